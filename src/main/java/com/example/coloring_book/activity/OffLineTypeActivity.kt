/*
 * Lists the pictures for the category named by the "classify" extra. The offline.txt row whose
 * first column matches supplies the comma-separated names in column 1, which are shown through
 * CategoryItemsActivity.showPictures.
 */
package com.example.coloring_book.activity

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.Leenah.coloringbook.CategoryItemsActivity
import coloring.PictureAdapter
import com.jyxf.miaobihuimeng.R

class OffLineTypeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cl_activity_list)
        val classify = intent.getStringExtra("classify")
        requireViewById<TextView>(R.id.cl_title).text = classify
        // A missing extra or no matching row passes null, which leaves the grid empty and shows
        // the empty view.
        val row = PictureAdapter.readData(this, "offline.txt").firstOrNull { it[0] == classify }
        CategoryItemsActivity.showPictures(this, row?.get(1))
    }
}
