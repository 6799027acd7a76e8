// Stand-in for androidx.core's ContextCompat (no maker's source recalled; written from the callers).
package androidx.core.content

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import java.io.File
import java.util.concurrent.Executor

open class ContextCompat protected constructor() {
    companion object {
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int = context.checkPermission(
            permission, android.os.Process.myPid(), android.os.Process.myUid()
        )

        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)

        @JvmStatic
        fun getColor(context: Context, id: Int): Int = context.getColor(id)

        @JvmStatic
        fun getColorStateList(context: Context, id: Int): ColorStateList? = context.getColorStateList(id)

        /**
         * Context.getMainExecutor exists only from API 28, while ContextCompat.getMainExecutor
         * falls back to a main-looper executor on older releases.
         */
        @JvmStatic
        fun getMainExecutor(context: Context): Executor = context.mainExecutor

        @JvmStatic
        fun startActivity(context: Context, intent: Intent, options: Bundle?) = context.startActivity(intent, options)

        @JvmStatic
        fun getExternalFilesDirs(context: Context, type: String?): Array<File?> = context.getExternalFilesDirs(type)
    }
}
