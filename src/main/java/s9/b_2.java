package s9;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import r9.j_2;

/**
 * Displays the given drawable with a cross fade from the drawable the view currently shows.
 */
public class b_2 implements d_2 {

  public final int a;
  public final boolean b;

  public b_2(int duration, boolean isCrossFadeEnabled) {
    this.a = duration;
    this.b = isCrossFadeEnabled;
  }

  @Override
  public boolean a(Object current, d_2.a_2 adapter) {
    Drawable drawable = (Drawable) current;

    // adapter must be an r9.e_2 whose field b is an ImageView, or these casts throw
    // ClassCastException.
    j_2 target = (r9.e_2) adapter;
    Drawable previous = ((ImageView) target.b).getDrawable();
    // An empty view fades in from transparent, because the TransitionDrawable needs two layers.
    if (previous == null) {
      previous = new ColorDrawable(Color.TRANSPARENT);
    }
    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, drawable });
    // With cross fade off, the previous layer stays drawn under the incoming one.
    transitionDrawable.setCrossFadeEnabled(b);
    transitionDrawable.startTransition(a);
    ((ImageView) target.b).setImageDrawable(transitionDrawable);

    return true;
  }
}
