package s9;

import android.graphics.drawable.Drawable;

public interface d_2<R> {

  boolean a(R current, a_2 adapter);

  interface a_2 {
    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);
  }
}
