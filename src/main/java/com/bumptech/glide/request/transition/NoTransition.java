/*
 * No-op transition: transition leaves the target untouched and returns false, leaving the caller
 * to set the resource. The nested factory hands out the single shared instance for every source.
 */
package com.bumptech.glide.request.transition;

import com.bumptech.glide.load.DataSource;

/**
 * A transition that never runs.
 */
public class NoTransition<R> implements Transition<R> {
  /**
   * Shared instances; the factory always hands out this same transition.
   */
  public static final NoTransition<?> NO_ANIMATION = new NoTransition<>();
  /**
   * The factory is shared too, and it ignores both build arguments.
   */
  public static final TransitionFactory<?> NO_ANIMATION_FACTORY = new NoTransition.NoAnimationFactory<>();

  @Override
  public boolean transition(Object current, Transition.ViewAdapter adapter) {
    return false;
  }

  public static class NoAnimationFactory<R> implements TransitionFactory<R> {
    @Override
    @SuppressWarnings("unchecked")
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      // One instance serves every R because NoTransition holds no state of type R.
      return (Transition<R>) NoTransition.NO_ANIMATION;
    }
  }
}
