package app.click.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.click.ActionClickListener
import app.click.MenuClickListener
import com.jyxf.miaobihuimeng.R

class ConfirmDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    var listener: Callback? = null

    fun setCallback(callback: Callback?) {
        listener = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pt_dialog_confirm)
        requireViewById<View>(R.id.cancel).setOnClickListener(ActionClickListener(this, 3))
        requireViewById<View>(R.id.confirm).setOnClickListener(MenuClickListener(this, 3))
    }
}
