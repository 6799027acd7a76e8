/*
 * Mode 0 forwards the click. Any other mode decodes the SaveEndActivity's imagePath downsampled to
 * about the size of resultImageView and shows it in that view. It then reads the bitmap back from
 * the view and hands it to a BitmapSaveTask on a new thread while a loading dialog is shown.
 */
package app.click2

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.click.DelegatingClickListener
import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity
import task.BitmapSaveTask
import common.ProgressDialogHolder

class SaveEndClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as DelegatingClickListener).onClick(view)

            }
            else -> {
                (target as SaveEndActivity).run {

                    val imageView = resultImageView!!
                    val image = imagePath
                    //缩放图片
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    //只解码边界，以获取图片的宽高
                    BitmapFactory.decodeFile(image, options)


                    // The view's measured size, which is only set after layout, gives the bounds
                    // that the decoded image is scaled to.
                    val vw = imageView.measuredWidth to imageView.measuredHeight

                    val maxW = vw.first
                    val maxH = vw.second

                    //获取图片原始的宽高
                    val raw = options.outHeight to options.outWidth
                    val rawHeight = raw.first
                    val rawWidth = raw.second

                    //和控件的宽高比较，计算压缩比 inSampleSize
                    var inSampleSize = 1
                    if (rawHeight > maxH || rawWidth > maxW) {

                        val halfHeight = rawHeight / 2
                        val halfWidth = rawWidth / 2
                        // The loop doubles the sample size while half the image still covers the
                        // view. Example: a 4000x3000 (height x width) image in a 1920x1080 view
                        // has halves 2000 and 1500. Size 1 passes and becomes 2, then 1000 < 1920
                        // stops the loop, so the image decodes at 2000x1500.
                        while (halfHeight / inSampleSize >= maxH && halfWidth / inSampleSize >= maxW) {
                            inSampleSize *= 2
                        }
                    }
                    options.inSampleSize = inSampleSize

                    //真正获取图片
                    options.inJustDecodeBounds = false;
                    var bm1 = BitmapFactory.decodeFile(image, options)

                    imageView.setImageBitmap(bm1);

                    // setImageBitmap wraps bm1 in a BitmapDrawable, so the cast succeeds and this
                    // is the freshly decoded bitmap.
                    val bitmap = ((imageView.drawable as BitmapDrawable)).bitmap
                    ProgressDialogHolder.showLoading(this)
                    // The save runs off the main thread, and the loading dialog is shown first so
                    // that it is already up while the task works.
                    val mThread = Thread(BitmapSaveTask(this, bitmap))
                    mThread.start()
                }

            }
        }
    }
}
