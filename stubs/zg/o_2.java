// Stand-in for Guava as shaded into ExoPlayer (ImmutableList): no maker's source recalled; written from the callers.
package zg;

import java.util.AbstractList;

public abstract class o_2<E> extends AbstractList<E> {
}
