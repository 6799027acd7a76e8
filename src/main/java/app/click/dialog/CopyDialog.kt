package app.click.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.click.CompassClickListener
import app.click.SettingsClickListener2
import com.jyxf.miaobihuimeng.R

class CopyDialog(context: Context, val copyText: String?) : Dialog(context, R.style.dialog) {

    val hostContext: Context? = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pt_dialog_copy)
        requireViewById<TextView>(R.id.content).text = copyText
        requireViewById<View>(R.id.close).setOnClickListener(CompassClickListener(this, 3))
        requireViewById<View>(R.id.copy).setOnClickListener(SettingsClickListener2(this, 3))
    }
}
