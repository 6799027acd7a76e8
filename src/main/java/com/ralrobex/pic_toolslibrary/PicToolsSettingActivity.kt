/*
 * Settings screen that links to the policy, about and feedback pages through listeners and mirrors
 * one stored Boolean, personalRecommend, in a switch. The property is delegated to a
 * PreferenceDelegate keyed "personalRecommend" with a default of true, so every read and write
 * goes through that delegate instead of a backing field.
 */
package com.ralrobex.pic_toolslibrary

import android.os.Bundle
import android.view.View
import android.widget.Switch
import app.click.PictureToolsClickListener
import app.click.TextEncodeClickListener
import app.click.ToolClickListener
import app.sellelia.ui.ToolsSettingSwitchListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R
import preference.PreferenceDelegate
import kotlin.reflect.KProperty

class PicToolsSettingActivity : BaseActivity() {
    val settingDelegate = PreferenceDelegate("personalRecommend", true)
    var personalRecommend: Boolean by settingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_tools_setting)
        requireViewById<View>(R.id.back).setOnClickListener { finish() }
        requireViewById<View>(R.id.policy).setOnClickListener(PictureToolsClickListener(this, 3))
        requireViewById<View>(R.id.about).setOnClickListener(TextEncodeClickListener(this, 3))
        requireViewById<View>(R.id.feedback).setOnClickListener(ToolClickListener(this, 3))
        val switch = requireViewById<Switch>(R.id.recommendSwitch)
        // The switch value is set before its listener is attached, so loading the stored value
        // does not fire the change listener.
        switch.isChecked = personalRecommend
        switch.setOnCheckedChangeListener(ToolsSettingSwitchListener(this))
    }

    /**
     * delegatedProperties holds the KProperty for personalRecommend, and JvmField exposes it to
     * Java as a plain static field.
     */
    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PicToolsSettingActivity::personalRecommend)
    }
}
