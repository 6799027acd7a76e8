/*
 * Hosts AboutFragment in the container; it is added only on first creation, because after
 * recreation the fragment manager restores the existing one.
 */
package com.cln.setting

import android.os.Bundle
import app.click.about.AboutFragment
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class SettSet2Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cl_activity_fragment_host)
        // Adding the fragment again after recreation would stack a second copy over the restored
        // one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.cl_container, AboutFragment()).commit()
        }
    }
}
