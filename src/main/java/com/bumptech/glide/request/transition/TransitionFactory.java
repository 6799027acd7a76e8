package com.bumptech.glide.request.transition;

import com.bumptech.glide.load.DataSource;

/**
 * Builds a transition for a resource loaded from the given data source.
 */
public interface TransitionFactory<R> {

  /**
   * Called once per loaded resource; dataSource lets implementations choose a transition per
   * source.
   */
  Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
