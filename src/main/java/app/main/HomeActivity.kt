package app.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.click.DrawBoardFragment
import app.click.NewGraffitiFragment
import app.click.NewToolsFragment
import base.BaseActivity
import cn.hzw.doodledemo.ToolsMainActivity
import com.jyxf.miaobihuimeng.R

class HomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        findViewById<View>(R.id.tabTools)!!.setOnClickListener { showTab(it, NewToolsFragment()) }
        findViewById<View>(R.id.tabDrawBoard)!!.setOnClickListener { showTab(it, DrawBoardFragment()) }
        findViewById<View>(R.id.tabGraffiti)!!.setOnClickListener { showTab(it, NewGraffitiFragment()) }
        findViewById<View>(R.id.tabColoring)!!.setOnClickListener {
            startActivity(Intent(this, ToolsMainActivity::class.java))
        }
        if (savedInstanceState == null) {
            showTab(findViewById(R.id.tabTools)!!, NewToolsFragment())
        }
    }

    private fun showTab(tab: View, fragment: Fragment) {
        for (id in intArrayOf(R.id.tabTools, R.id.tabDrawBoard, R.id.tabGraffiti)) findViewById<View>(id)!!.isSelected = id == tab.id
        supportFragmentManager.beginTransaction().replace(R.id.homeContainer, fragment).commit()
    }
}
