/*
 * Saves a settings switch's new state and confirms the change with a short toast.
 */
package app.sellelia.ui

import android.widget.CompoundButton
import android.widget.Toast
import com.ralrobex.pic_toolslibrary.PicToolsSettingActivity

class ToolsSettingSwitchListener(
    val activity: PicToolsSettingActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        // Writes through the setting delegate for the first delegated property of
        // PicToolsSettingActivity.
        activity.settingDelegate.setValue(activity, PicToolsSettingActivity.delegatedProperties[0], checked)
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show()
    }
}
