// Stand-in for Glide's ImageViewTarget; no maker's source recalled, written from the callers.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

/**
 * This class is concrete and fixed to Drawable here, while Glide's ImageViewTarget is abstract and
 * generic.
 */
public class ImageViewTarget extends ViewTarget<ImageView, Drawable> implements Transition.ViewAdapter {

  public ImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    if (transition == null || !transition.transition(resource, this)) {
      setDrawable(resource);
    }
  }

  @Override
  public Drawable getCurrentDrawable() {
    return view.getDrawable();
  }

  @Override
  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
