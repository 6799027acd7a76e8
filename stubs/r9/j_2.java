// Stand-in for Glide's ViewTarget (shrunk to r9.j_2); no maker's source recalled, written from the callers.
package r9;

import android.view.View;

public abstract class j_2<T extends View, Z> {
  public final T b;

  public j_2(T view) {
    this.b = view;
  }

  public abstract void onResourceReady(Z resource, s9.d_2<? super Z> transition);
}
