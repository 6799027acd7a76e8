// Stand-in for Glide (com.bumptech.glide); no maker's source recalled, written from the callers.
package com.bumptech.glide

import android.content.Context
import android.view.View

object Glide {
    @JvmStatic
    fun with(context: Context) = RequestManager(context)

    /**
     * The view's lifecycle is ignored here, while Glide ties the request to it.
     */
    @JvmStatic
    fun with(view: View) = RequestManager(view.context)
}
