package app.click.about

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.click.ActionClickListener
import app.click.CompassClickListener
import app.click.DrawToolClickListener
import app.click.MenuClickListener
import app.click.SettingsClickListener2
import com.jyxf.miaobihuimeng.R

class AboutFragment : Fragment(R.layout.cl_fragment_about) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.back).setOnClickListener(ActionClickListener(this, 4))
        view.requireViewById<View>(R.id.cl_user_agreement).setOnClickListener(MenuClickListener(this, 4))
        view.requireViewById<View>(R.id.cl_privacy_policy).setOnClickListener(SettingsClickListener2(this, 4))
        view.requireViewById<View>(R.id.cl_about).setOnClickListener(CompassClickListener(this, 4))
        view.requireViewById<View>(R.id.cl_feedback).setOnClickListener(DrawToolClickListener(this, 4))
    }
}
