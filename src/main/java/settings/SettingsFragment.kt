/*
 * Inflates the settings layout and, once its view exists, wires the user-agreement, privacy-policy
 * and feedback rows to three click listeners, each built with this fragment and the same code 5;
 * requireViewById throws at once if a row is missing from the layout.
 */
package settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.click.CameraToolsClickListener
import app.click.SettingsClickListener
import app.click.ToolsClickListener
import com.jyxf.miaobihuimeng.R

class SettingsFragment : Fragment(R.layout.cl_fragment_settings) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.cl_user_agreement).setOnClickListener(ToolsClickListener(this, 5))
        view.requireViewById<View>(R.id.cl_privacy_policy).setOnClickListener(SettingsClickListener(this, 5))
        view.requireViewById<View>(R.id.cl_feedback).setOnClickListener(CameraToolsClickListener(this, 5))
    }
}
