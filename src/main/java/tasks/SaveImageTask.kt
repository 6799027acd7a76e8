/*
 * Delegates run to a BitmapSaveTask for the ImageView's bitmap; the drawable is read and cast to
 * BitmapDrawable when the task is constructed, not when it runs.
 */
package tasks

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import task.BitmapSaveTask

class SaveImageTask(activity: Activity, imageView: ImageView) :
    Runnable by BitmapSaveTask(activity, (imageView.drawable as BitmapDrawable).bitmap, "/工具箱/二维码生成/")
