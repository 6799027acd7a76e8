// Stand-in for Glide's ImageViewTarget (shrunk to r9.e_2); no maker's source recalled, written from the callers.
package r9;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class e_2 extends j_2<ImageView, Drawable> implements s9.d_2.a_2 {

  public e_2(ImageView view) {
    super(view);
  }

  @Override
  public void onResourceReady(Drawable resource, s9.d_2<? super Drawable> transition) {
    if (transition == null || !transition.a(resource, this)) {
      setDrawable(resource);
    }
  }

  @Override
  public Drawable getCurrentDrawable() {
    return b.getDrawable();
  }

  @Override
  public void setDrawable(Drawable drawable) {
    b.setImageDrawable(drawable);
  }
}
