/*
 * Keeps the application context from init and shows short toasts from any thread by posting them
 * to the main looper.
 */
package utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun show(text: CharSequence) {
        // Before init this returns without showing a toast.
        val appContext = context ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show() }
    }
}
