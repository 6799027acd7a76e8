/*
 * Routes a click by actionId: id 0 opens OffLineTypeActivity from NewGraffitiFragment, 1 forwards
 * the click, 2 starts a QR-only scan from PicToolsMainActivity, and the fallback loads the saved
 * image into QrCodeSaveEndActivity's qrImage and then saves that view on a background thread. The
 * fallback decodes twice, first for size only and then with a power-of-two sample size fitted to
 * the view's measured size.
 */
package app.click

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import com.ralrobex.pic_toolslibrary.PicToolsMainActivity
import com.ralrobex.smalltoolslibrary.ewm.base.QrCodeSaveEndActivity
import com.example.coloring_book.activity.OffLineTypeActivity
import com.jyxf.miaobihuimeng.R
import common.ProgressDialogHolder
import scan.ScanIntentBuilder
import tasks.SaveImageTask

/**
 * 按 actionId 分发到不同点击动作的监听器，target 为该动作的接收者。
 */
class QrScanClickListener(val target: Any?, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> { val b = target!! as NewGraffitiFragment; val intent = Intent(b.requireActivity(), OffLineTypeActivity::class.java)
                intent.putExtra("classify", "")
                b.startActivity(intent)  }
            1 -> { (target!! as View.OnClickListener).onClick(v) }
            2 -> { val b = target!! as PicToolsMainActivity;
                var builder = ScanIntentBuilder(b)
                // Restricts the scan to QR codes, uses camera 0, turns off the beep, locks
                // orientation, keeps the barcode image, and shows results in CaptureScanActivity.
                builder.setDesiredFormats("QR_CODE")
                builder.setPrompt(b.getString(R.string.scan_for_camera))
                builder.setCameraId(0)
                builder.setBeepEnabled(false)
                builder.setOrientationLocked(true)
                builder.setBarcodeImageEnabled(true)
                builder.captureActivity = CaptureScanActivity::class.java
                builder.initiateScan()
            }
            else -> { val b = target!! as QrCodeSaveEndActivity;
                val targetView = b.qrImage!!
                val filePath = b.imagePath

                // 1. 获取图片尺寸
                val options = BitmapFactory.Options()
                // A bounds-only decode returns no bitmap but fills outWidth and outHeight, so the
                // size is known without allocating pixels.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, options)

                // 2. 获取目标视图尺寸
                val (targetWidth, targetHeight) = targetView.measuredWidth to targetView.measuredHeight

                // 3. 计算合适的缩放比例
                val (imageHeight, imageWidth) = options.outHeight to options.outWidth
                var inSampleSize = 1

                // Example: a 4000x3000 image for a 1000x750 view gives halves 2000 and 1500;
                // sample 1 and 2 both still fit, so the loop ends at 4 and decodes about 1000x750,
                // never smaller than the view.
                if (imageHeight > targetHeight || imageWidth > targetWidth) {
                    val halfHeight = imageHeight / 2
                    val halfWidth = imageWidth / 2

                    while (halfHeight / inSampleSize >= targetHeight &&
                        halfWidth / inSampleSize >= targetWidth) {
                        inSampleSize *= 2
                    }
                }

                // 4. 使用计算好的inSampleSize重新加载图片
                options.inSampleSize = inSampleSize
                // With bounds-only off, the second decode returns pixels scaled down by the chosen
                // factor.
                options.inJustDecodeBounds = false
                targetView.setImageBitmap(BitmapFactory.decodeFile(filePath, options))
                try {
                    // The loading dialog is shown on the calling thread before SaveImageTask
                    // starts on a new plain Thread with the activity and the now-filled view.
                    ProgressDialogHolder.showLoading(b)
                    Thread(SaveImageTask(b, targetView)).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
