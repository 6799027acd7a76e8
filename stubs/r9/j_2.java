// Stand-in for Glide's ViewTarget (shrunk to r9.j_2); no maker's source recalled, written from the callers.
package r9;

import android.view.View;

/** A load target that is a view. */
public abstract class j_2<T extends View, Z> {
  /** The target view. */
  public final T b;

  public j_2(T view) {
    this.b = view;
  }

  /** Called with the loaded resource and the transition to show it with (may be null). */
  public abstract void onResourceReady(Z resource, s9.d_2<? super Z> transition);
}
