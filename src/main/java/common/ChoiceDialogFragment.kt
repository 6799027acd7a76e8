/*
 * Shows a confirm and cancel dialog fragment whose two buttons get separate click listener
 * classes, each given this fragment and kind 2, and holds an optional Listener that takes a
 * Boolean result.
 */
package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.click.NaturalFilterClickListener
import app.click.ToolActionClickListener
import com.jyxf.miaobihuimeng.R

class ChoiceDialogFragment : DialogFragment() {

    interface Listener {
        fun onResult(result: Boolean)
    }

    /**
     * This stays null until a caller assigns it.
     */
    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.pt_dialog_confirm, container, false)
        // requireViewById throws if the inflated layout lacks the id, so a missing button fails
        // while the view is created.
        view.requireViewById<View>(R.id.confirm).setOnClickListener(ToolActionClickListener(this, 2))
        view.requireViewById<View>(R.id.cancel).setOnClickListener(NaturalFilterClickListener(this, 2))
        return view
    }

    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        dismiss()
    }
}
