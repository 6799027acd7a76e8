/*
 * Chooses the transition for each loaded drawable. Memory-cache hits get the shared no-op
 * transition. Every other source gets one DrawableCrossFadeTransition that is built lazily from
 * duration and isCrossFadeEnabled and then reused. isFirstResource plays no part in the choice.
 */
package com.bumptech.glide.request.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * Produces cross fade transitions, except for resources served from the memory cache.
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
  public final int duration;
  public final boolean isCrossFadeEnabled;
  /**
   * Null until the first load from a source other than the memory cache; after that, all such
   * loads share this instance, so it must not hold per-load state.
   */
  public DrawableCrossFadeTransition resourceTransition;

  public DrawableCrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
    this.duration = duration;
    this.isCrossFadeEnabled = isCrossFadeEnabled;
  }

  @Override
  public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
    Transition transition;
    // Memory-cache hits get the no-op transition, so cached images appear without fading.
    if (dataSource == DataSource.MEMORY_CACHE) {
      transition = NoTransition.NO_ANIMATION;
    } else {
      // Avoid allocating a new transition.
      if (resourceTransition == null) {
        // Built once and reused for every other source, with the cross fade setting given.
        resourceTransition = new DrawableCrossFadeTransition(duration, isCrossFadeEnabled);
      }
      transition = resourceTransition;
    }
    return transition;
  }
}
