// Stand-in for Glide (com.bumptech.glide); no maker's source recalled, written from the callers.
package com.bumptech.glide

import android.content.Context
import android.view.View

/** Entry point: Glide.with(x).load(model).apply(options).into(imageView). */
object Glide {
    @JvmStatic
    fun with(context: Context) = RequestManager(context)

    @JvmStatic
    fun with(view: View) = RequestManager(view.context)
}
