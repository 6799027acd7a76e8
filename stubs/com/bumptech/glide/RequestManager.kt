// Stand-in for Glide (com.bumptech.glide); no maker's source recalled, written from the callers.
package com.bumptech.glide

import android.content.Context

class RequestManager(private val context: Context) {
    /** model: a file path or File, a drawable resource id, a Uri, a Bitmap or a Drawable. */
    fun load(model: Any?) = RequestBuilder(context, model)
}
