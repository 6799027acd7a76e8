/*
 * Hosts SettingsFragment in the container, adding it only on first creation so a restored instance
 * is not duplicated.
 */
package com.cln.setting

import android.os.Bundle
import base.BaseActivity
import com.jyxf.miaobihuimeng.R
import settings.SettingsFragment

class SettSetActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cl_activity_fragment_host)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.cl_container, SettingsFragment()).commit()
        }
    }
}
