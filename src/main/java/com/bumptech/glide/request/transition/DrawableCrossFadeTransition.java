/*
 * Cross-fades an ImageViewTarget's view from the drawable it currently shows to the new one. Both
 * drawables go into a two-layer TransitionDrawable, which is started and set on the view.
 * Returning true tells Glide the transition has set the drawable itself.
 */
package com.bumptech.glide.request.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Displays the given drawable with a cross fade from the drawable the view currently shows.
 */
public class DrawableCrossFadeTransition implements Transition {

  public final int duration;
  public final boolean isCrossFadeEnabled;

  public DrawableCrossFadeTransition(int duration, boolean isCrossFadeEnabled) {
    this.duration = duration;
    this.isCrossFadeEnabled = isCrossFadeEnabled;
  }

  @Override
  public boolean transition(Object current, Transition.ViewAdapter adapter) {
    // current must be a Drawable; anything else throws ClassCastException.
    Drawable drawable = (Drawable) current;

    // adapter must be an ImageViewTarget, or this cast throws ClassCastException.
    ImageViewTarget target = (ImageViewTarget) adapter;
    Drawable previous = target.view.getDrawable();
    // An empty view fades in from transparent, because the TransitionDrawable needs two layers.
    if (previous == null) {
      previous = new ColorDrawable(Color.TRANSPARENT);
    }
    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, drawable });
    // With cross fade off, the previous layer stays drawn under the incoming one.
    transitionDrawable.setCrossFadeEnabled(isCrossFadeEnabled);
    // The duration is in milliseconds, as TransitionDrawable takes it.
    transitionDrawable.startTransition(duration);
    target.view.setImageDrawable(transitionDrawable);

    return true;
  }
}
