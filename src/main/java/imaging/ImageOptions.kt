package imaging

import com.bumptech.glide.request.RequestOptions

/**
 * Glide display options used by the camera screens.
 */
object ImageOptions {

    @JvmStatic
    fun centerCrop(): RequestOptions = RequestOptions().centerCrop()
}
