// Stand-in for Glide (com.bumptech.glide); no maker's source recalled, written from the callers.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import java.io.File

/**
 * into() decodes on the calling thread before it returns and caches nothing, while Glide loads in
 * the background and sets the drawable later on the main thread.
 */
class RequestBuilder(private val context: Context, private val model: Any?) {
    private var options = RequestOptions()

    fun apply(options: RequestOptions): RequestBuilder {
        this.options = options
        return this
    }

    fun into(view: ImageView): ViewTarget<ImageView, Drawable> {
        val target = ImageViewTarget(view)
        options.scaleType?.let { view.scaleType = it }
        val drawable = decode()
        if (drawable == null) {
            Log.w("Glide", "Load failed for $model")
            return target
        }
        target.onResourceReady(drawable, transitions.build(DataSource.LOCAL, true))
        return target
    }

    private fun decode(): Drawable? = when (model) {
        is Drawable -> model
        is Bitmap -> BitmapDrawable(context.resources, model)
        is Int -> context.resources.getDrawable(model, context.theme)
        is String -> file(File(model))
        is File -> file(model)
        is Uri -> context.contentResolver.openInputStream(model)?.use { bitmap(BitmapFactory.decodeStream(it)) }
        else -> null
    }

    private fun file(f: File) = if (f.isFile) f.inputStream().use { bitmap(BitmapFactory.decodeStream(it)) } else null

    private fun bitmap(b: Bitmap?) = b?.let { BitmapDrawable(context.resources, it) }

    companion object {
        private val transitions = DrawableCrossFadeFactory(300, false)
    }
}
