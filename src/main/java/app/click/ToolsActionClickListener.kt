/*
 * Routes a click by actionId to one of five actions, casting target to the type each needs, so a
 * null or wrong target throws. Id 0 starts ToolsWaterMarkActivity from a fragment, 1 builds an
 * intent from LedActivity's text, colours and seek bars, 2 forwards the click, 3 compresses the
 * selected image to JPEG in the app's files directory and reports through Alerter, and any other
 * id renders the input text into SpecialTextActivity's result view. Everything, including the
 * compress call, runs inside onClick on the calling thread.
 */
package app.click

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.transition.AutoTransition
import android.transition.TransitionManager
import com.base.toolslibrary.activity.Led1Activity
import com.base.toolslibrary.activity.Led2Activity
import com.base.toolslibrary.activity.LedActivity
import com.ralrobex.pic_toolslibrary.PCCompressActivity
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.ralrobex.smalltoolslibrary.SpecialTextActivity
import com.jyxf.miaobihuimeng.R
import events.BaseEvent
import events.EventDispatcher
import media.MediaScanHelper
import com.tapadoo.alerter.Alerter

/**
 * 按 actionId 分发到不同点击动作的监听器，target 为该动作的接收者。
 */
class ToolsActionClickListener(val target: Any?, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            // context is null once the fragment is detached, and the safe call then skips both
            // building the intent and starting it.
            0 -> { val b = target!! as NewGraffitiFragment; b.context?.startActivity(Intent(b.context, ToolsWaterMarkActivity::class.java)) }
            1 -> { val b = target!! as LedActivity;  val intent: Intent
                // Empty input posts a BaseEvent through EventDispatcher instead of opening a
                // screen; otherwise a visible speed row picks Led1Activity, which also carries the
                // speed progress, and a hidden one picks Led2Activity.
                if (TextUtils.isEmpty(b.inputEdit.text.toString())) {
                    EventDispatcher.post(BaseEvent<Any?>("", 0))
                } else {
                    if (b.speedLayout.visibility == View.VISIBLE) {
                        intent =  Intent(b, Led1Activity::class.java).apply {
                            putExtra("", b.inputEdit.text.toString())
                            putExtra("", b.textColor)
                            putExtra("", b.backgroundColor)
                            putExtra("", b.speedSeekBar.progress)
                        }
                    } else {
                        intent = Intent(b, Led2Activity::class.java).apply {
                            putExtra("", b.inputEdit.text.toString())
                            putExtra("", b.textColor)
                            putExtra("", b.backgroundColor)
                        }
                    }
                    // Added after either branch builds its intent, so both screens receive the
                    // size progress.
                    intent.putExtra("", b.sizeSeekBar.progress)
                    b.startActivity(intent)
                } }
            2 -> { (target!! as View.OnClickListener).onClick(v) }
            3 -> { val b = target!! as PCCompressActivity;
                // With no bitmap chosen, only an error alert is shown and nothing is compressed.
                if(b.bitmap == null){
                    val start = Alerter.create(b)
                    start.setTitle(R.string.warm_tips)
                    start.setText(R.string.please_select_pic)
                    start.setBackgroundColorInt(b.getResources().getColor(R.color.error))
                    start.show()
                }else{
                    // Any exception from reading, compressing or decoding the preview lands in the
                    // catch below, which shows the exception text in an error alert instead of
                    // ending the click.
                    try {
                        val name = b.sourceFile.getName()
                        val compress = PCCompressActivity.Compressor(b,null)
                        // The limits copy the loaded bitmap's own size, for example 1200f and 800f
                        // for a 1200x800 bitmap, while quality comes from the quality seek bar's
                        // progress.
                        compress.maxWidth = b.bitmap.getWidth().toFloat()
                        compress.maxHeight = b.bitmap.getHeight().toFloat()
                        compress.quality = b.binding.seekQuality.progress
                        compress.format = Bitmap.CompressFormat.JPEG
                        compress.fileName = name
                        compress.outputDir = b.getFilesDir().getAbsolutePath().plus("")
                        // The returned file is stored on the activity, and the preview and size
                        // label below read it through !!, which throws into the catch if it is
                        // null.
                        b.compressedFile = compress.compress(b.sourceFile)
                        //设置预览图
                        b.binding.ivPreview.setImageBitmap(BitmapFactory.decodeFile(b.compressedFile!!.getAbsolutePath()))
                        //显示图片压缩后的大小
                        b.binding.tvSize.setText(String.format("", b.formatSize(b.compressedFile!!.length())))
                        val start = Alerter.create(b)
                        start.setTitle(R.string.quality_success)
                        start.setText(b.getString(R.string.save_to)+b.getFilesDir().getAbsolutePath().plus("")+name)
                        start.setBackgroundColorInt(b.getResources().getColor(R.color.success))
                        start.show()
                        // The scan helper is created on first use and kept on the activity, so
                        // later compressions reuse the same instance.
                        if (b.mediaScanHelper == null) {
                            b.mediaScanHelper = MediaScanHelper(b)
                        }
                        b.mediaScanHelper!!.scan(b.getFilesDir().getAbsolutePath().plus(""), "")
                    }catch (e :Exception){
                        val start = Alerter.create(b)
                        start.setTitle(R.string.warm_tips)
                        start.setText(e.toString())
                        start.setBackgroundColorInt(b.getResources().getColor(R.color.error))
                        start.show()
                    }
                }
            }
            else -> { val b = target!! as SpecialTextActivity; if (TextUtils.isEmpty(b.inputEdit.text.toString())) {
                // Empty input marks the input layout with an error and leaves the result layout as
                // it was.
                b.inputLayout.error ="${b.getString(R.string.请输入文本内容)}"
                b.inputLayout.isErrorEnabled = true
            } else {
                // beginDelayedTransition must come before the visibility change so the result
                // layout appears with an animated transition.
                TransitionManager.beginDelayedTransition(b.inputContainer, AutoTransition())
                b.resultLayout.visibility = View.VISIBLE
                // Each check rereads styleText and may overwrite resultText, so when several
                // match, the last matching branch sets the result; any exception here is caught
                // and ignored, leaving the current text.
                try {
                    if (b.styleText.text.toString() == "") {
                        b.resultText.text = b.inputEdit.text.toString().replace("", "")
                    }
                    if (b.styleText.text.toString() == "") {
                        b.resultText.text = b.inputEdit.text.toString().replace("", "")
                    }
                    if (b.styleText.text.toString() == "") {
                        b.resultText.text = "".plus(b.inputEdit.text.toString())
                    }
                    if (b.styleText.text.toString() == "") {
                        b.resultText.text = b.inputEdit.text.toString().replace("", "")
                    }
                    if (b.styleText.text.toString() == "") {
                        b.resultText.text = b.inputEdit.text.toString().replace("", "")
                    }
                    if (b.styleText.text.toString() == "") {
                        b.resultText.text = b.inputEdit.text.toString().replace("", "")
                    }
                    if (b.styleText.text.toString() == "") {
                        b.resultText.text = b.inputEdit.text.toString().replace("", "\u0336\u0336\u0336\u0336\u0336\u0336\u0336\u0336")
                    }
                    if (b.styleText.text.toString() == "") {
                        b.resultText.text = b.inputEdit.text.toString().replace("", "").replace(" ", "")
                    }
                    if (b.styleText.text.toString() == "") {
                        b.resultText.text = b.inputEdit.text.toString().replace("", "\u0489\u0489\u0489\u0489")
                    }
                    if (b.styleText.text.toString() == "") {
                        b.resultText.text = b.inputEdit.text.toString().replace("", "").replace(" ", "").plus("")
                    }
                } catch (e: Exception) {
                }
            } }
        }
    }
}
