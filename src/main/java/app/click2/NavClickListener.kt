/*
 * Mode 0 forwards the click to a DelegatingClickListener, mode 1 finishes a
 * PdfToImgConversionActivity, and any other mode sends a back press to a LedActivity.
 */
package app.click2

import android.view.View
import com.ralrobex.pic_toolslibrary.pdf.PdfToImgConversionActivity
import app.click.DelegatingClickListener
import com.base.toolslibrary.activity.LedActivity

class NavClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as DelegatingClickListener).onClick(view)

            }
            1 -> {
                (target as PdfToImgConversionActivity).finish()
            }
            else -> {
                (target as LedActivity).onBackPressed()
            }
        }
    }
}
