// Stand-in for Glide (com.bumptech.glide.request); no maker's source recalled, written from the callers.
package com.bumptech.glide.request

import android.widget.ImageView

class RequestOptions {
    internal var scaleType: ImageView.ScaleType? = null

    /**
     * Only the view's scale type is set here, while Glide crops the bitmap itself.
     */
    fun centerCrop(): RequestOptions {
        scaleType = ImageView.ScaleType.CENTER_CROP
        return this
    }
}
