// Stand-in for Glide's Transition (shrunk to s9.d_2); no maker's source recalled, written from the callers.
package s9;

import android.graphics.drawable.Drawable;

public interface d_2<R> {

  boolean a(R current, a_2 adapter);

  interface a_2 {
    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);
  }
}
