package s9;

import android.graphics.drawable.Drawable;

/**
 * Produces cross fade transitions, except for resources served from the memory cache.
 */
public class a_2 implements e_2<Drawable> {
  public final int a;
  public final boolean c;
  public b_2 b;

  public a_2(int duration, boolean isCrossFadeEnabled) {
    this.a = duration;
    this.c = isCrossFadeEnabled;
  }

  @Override
  public d_2<Drawable> a(z8.a_2 dataSource, boolean isFirstResource) {
    d_2 transition;
    // Memory-cache hits get the no-op transition, so cached images appear without fading.
    if (dataSource == z8.a_2.MEMORY_CACHE) {
      transition = c_2.a;
    } else {
      // Avoid allocating a new transition.
      if (b == null) {
        // Built once and reused for every other source, with the cross fade setting given.
        b = new b_2(a, c);
      }
      transition = b;
    }
    return transition;
  }
}
