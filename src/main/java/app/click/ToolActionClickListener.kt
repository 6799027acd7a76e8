/*
 * Handles clicks by kind. The branches open the animal category on a drawing board, forward a
 * click, confirm a choice dialog, or, on the QR-code screen, validate the input and show a preview
 * dialog. The QR branch reads the text, the size seek bar, the colors and the logo from
 * QRCodeActivity at click time. It renders a bitmap and wires the dialog's Cancel and Confirm
 * buttons to further listeners.
 */
package app.click

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.ralrobex.smalltoolslibrary.QRCodeActivity
import com.google.android.material.button.MaterialButton
import com.jyxf.miaobihuimeng.R
import common.ChoiceDialogFragment
import dialog.QrCodeConfirmClickListener
import qrcode.QrCodeGenerator

/**
 * kind decides what target must be: 0 DrawBoardFragment, 1 View.OnClickListener, 2 ChoiceDialogFragment, any
 * other value QRCodeActivity. The cast runs only on click, so a mismatch throws ClassCastException
 * then.
 */
class ToolActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as DrawBoardFragment).openCategory("动物")
            1 -> (target as View.OnClickListener).onClick(v)
            2 -> {
                val confirmDialog = target as ChoiceDialogFragment
                // With no listener set, the callback is skipped but the dialog is still dismissed.
                confirmDialog.listener?.onResult(true)
                // The listener is called before dismissInternal, so its callback runs while the
                // dialog is still showing.
                confirmDialog.dismissInternal(false, false)
            }
            else -> {
                val activity = target as QRCodeActivity
                // Text made only of spaces is not empty, so it passes this check and gets encoded.
                if (TextUtils.isEmpty(activity.binding.contentInput.text.toString())) {
                    //为空时候
                    activity.binding.contentInputLayout.error = "请输入二维码内容"
                    activity.binding.contentInputLayout.isErrorEnabled = true
                } else {
                    // Theme id 0 makes AlertDialog fall back to the default dialog theme of the
                    // activity's context.
                    val builder: AlertDialog.Builder = AlertDialog.Builder(activity, 0)

                    // 创建Dialog
                    val dialog: AlertDialog = builder.create()
                    // 创建Dialog的布局
                    val view: android.view.View = View.inflate(activity, R.layout.dialog_tp, null)
                    dialog.setView(view)
                    // The layout was inflated and set with setView before show, so the
                    // findViewById calls below find the dialog's own views.
                    dialog.show()
                    val imageView: ImageView = view.findViewById<ImageView>(R.id.imageView)!!
                    val button1 = view.findViewById<MaterialButton>(R.id.button1)!!
                    val button2 = view.findViewById<MaterialButton>(R.id.button2)!!
                    button1.setText("取消")
                    button1.setBackgroundColor(activity.resources.getColor(R.color.itemBackColor))
                    button2.setText("确定")
                    button2.setBackgroundColor(activity.resources.getColor(R.color.zts))
                    // The seek bar's progress is passed as both size arguments, so the request is
                    // square; a progress of 600 gives 600 and 600.
                    imageView.setImageBitmap(
                        QrCodeGenerator.generate(
                            activity.binding.contentInput.text.toString(),
                            activity.binding.sizeSeekBar.getProgress(),
                            activity.binding.sizeSeekBar.getProgress(),
                            activity.foregroundColor,
                            activity.backgroundColor,
                            activity.logoBitmap
                        )
                    )
                    button1.setOnClickListener(MosaicClickListener(dialog, 2))
                    // Confirm's listener gets the activity, the dialog and the ImageView that
                    // holds the rendered QR bitmap.
                    button2.setOnClickListener(QrCodeConfirmClickListener(activity, dialog, imageView))
                    val params = dialog.window!!.attributes //获取对话框当前的参数值
                    //宽度占屏幕十分之九
                    params.width = activity.resources.getDisplayMetrics().widthPixels / 10 * 9
                    // The attributes are applied after show(), so the new width takes effect on
                    // the dialog already on screen.
                    dialog.window!!.setAttributes(params) //设置生效
                }
            }
        }
    }

}
