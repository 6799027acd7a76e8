// Stand-in for Glide (com.bumptech.glide); no maker's source recalled, written from the callers.
package com.bumptech.glide

import android.content.Context

class RequestManager(private val context: Context) {
    fun load(model: Any?) = RequestBuilder(context, model)
}
