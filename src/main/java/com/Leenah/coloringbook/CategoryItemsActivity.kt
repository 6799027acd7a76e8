/*
 * Shows one category's pictures in a grid. The int extra "code" picks a row from the
 * categories.txt data read through PictureAdapter. Column 1 of that row becomes the title, and
 * column 2 goes to showPictures, which OffLineTypeActivity also reuses. Tapping a picture opens
 * ColoringBookActivity with it.
 */
package com.Leenah.coloringbook

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.TextView
import base.BaseActivity
import cn.hzw.doodledemo.new_color.activity.ColoringBookActivity
import coloring.PictureAdapter
import com.jyxf.miaobihuimeng.R

class CategoryItemsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cl_activity_list)
        // Rows are matched as text, so the number is turned into a string; a missing extra is read
        // as 0 and becomes "0".
        val code = intent.getIntExtra("code", 0).toString()
        val row = PictureAdapter.readData(this, "categories.txt").firstOrNull { it[0] == code }
        requireViewById<TextView>(R.id.cl_title).text = row?.get(1) ?: ""
        // When no row matches, null is passed on, so the grid is empty and the empty view shows.
        showPictures(this, row?.get(2))
    }

    companion object {
        fun showPictures(activity: BaseActivity, names: String?) {
            val pictures = names.orEmpty().split(",").filter { it.isNotBlank() }.map { "assets://SecretGarden/" + it.trim() }
            activity.requireViewById<View>(R.id.cl_empty).visibility = if (pictures.isEmpty()) View.VISIBLE else View.GONE
            val adapter = PictureAdapter(activity, pictures)
            val grid = activity.requireViewById<GridView>(R.id.cl_grid)
            grid.adapter = adapter
            grid.setOnItemClickListener { _, _, position, _ ->
                val intent = Intent(activity, ColoringBookActivity::class.java)
                // The extra carries the adapter's item at the tapped position, so the adapter and
                // this list must stay in the same order.
                intent.putExtra("bigpic", adapter.getItem(position))
                activity.startActivity(intent)
            }
        }
    }
}
