// Stand-in for Glide's Transition; no maker's source recalled, written from the callers.
package com.bumptech.glide.request.transition;

import android.graphics.drawable.Drawable;

public interface Transition<R> {

  boolean transition(R current, ViewAdapter adapter);

  /**
   * Glide's ViewAdapter also declares getView(), which this one lacks.
   */
  interface ViewAdapter {
    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);
  }
}
