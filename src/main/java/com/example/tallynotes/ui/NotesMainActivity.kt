/*
 * Sets up the notes home screen: it loads the layout, gives the search view a click listener that
 * holds this activity, and, on first creation only, adds a file-selection fragment and a gallery
 * fragment to their two containers.
 */
package com.example.tallynotes.ui

import android.os.Bundle
import android.view.View
import app.click2.NotesClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R
import fragments.FileSelectFragment
import fragments.GalleryFragment

class NotesMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cl_activity_notes_main)
        requireViewById<View>(R.id.cl_search).setOnClickListener(NotesClickListener(this, 2))
        // On recreation the fragment manager restores the fragments it already holds, so adding
        // them again here would put a second copy in each container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.cl_file_container, FileSelectFragment())
                .add(R.id.cl_gallery_container, GalleryFragment())
                .commit()
        }
    }
}
