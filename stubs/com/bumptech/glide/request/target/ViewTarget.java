// Stand-in for Glide's ViewTarget; no maker's source recalled, written from the callers.
package com.bumptech.glide.request.target;

import android.view.View;

import com.bumptech.glide.request.transition.Transition;

public abstract class ViewTarget<T extends View, Z> {
  /**
   * view is public here, while Glide's is protected.
   */
  public final T view;

  public ViewTarget(T view) {
    this.view = view;
  }

  public abstract void onResourceReady(Z resource, Transition<? super Z> transition);
}
