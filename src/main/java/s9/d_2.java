package s9;

import android.graphics.drawable.Drawable;

/**
 * Glide's transition (shrunk to s9.d_2): shows a new resource in a target, animating from what it
 * shows now.
 */
public interface d_2<R> {

  /**
   * Returns true when it has put current into the target itself; false leaves that to the target.
   */
  boolean a(R current, a_2 adapter);

  /** The view side of a target that a transition works on. */
  interface a_2 {
    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);
  }
}
