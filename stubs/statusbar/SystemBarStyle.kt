// Stand-in for ImmersionBar (no maker's source recalled; written from the callers).
package statusbar

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment

class SystemBarStyle private constructor(private val activity: Activity) {

    class BarParams {
        @JvmField var statusBarColor: Int = Color.TRANSPARENT
        @JvmField var navigationBarColor: Int = Color.BLACK
        @JvmField var statusBarDarkFont: Boolean = false
        @JvmField var statusBarAlpha: Float = 0f
        /**
         * No method here sets this, so init never asks for dark navigation icons, though
         * ImmersionBar offers navigationBarDarkIcon for it.
         */
        @JvmField var navigationBarDarkIcon: Boolean = false
        @JvmField var fits: Boolean = false
    }

    @JvmField
    val params = BarParams()

    fun fitsSystemWindows(fits: Boolean): SystemBarStyle = apply { params.fits = fits }

    /**
     * The alpha is stored but init never reads it, whereas ImmersionBar uses it to darken the
     * status bar where dark font is not supported.
     */
    fun statusBarDarkFont(isDarkFont: Boolean, statusAlpha: Float): SystemBarStyle = apply {
        params.statusBarDarkFont = isDarkFont
        params.statusBarAlpha = statusAlpha
    }

    fun navigationBarColor(colorRes: Int): SystemBarStyle = apply {
        params.navigationBarColor = activity.getColor(colorRes)
    }

    @Suppress("DEPRECATION")
    fun init() {
        val window: Window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = params.statusBarColor
        window.navigationBarColor = params.navigationBarColor
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Color.alpha(params.statusBarColor) < 255) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (params.statusBarDarkFont) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (params.navigationBarDarkIcon && Build.VERSION.SDK_INT >= 26) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.decorView.systemUiVisibility = flags
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content?.getChildAt(0)?.let {
            it.fitsSystemWindows = params.fits
            it.requestApplyInsets()
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): SystemBarStyle = SystemBarStyle(activity)

        @JvmStatic
        fun with(fragment: Fragment): SystemBarStyle = SystemBarStyle(fragment.requireActivity())
    }
}
