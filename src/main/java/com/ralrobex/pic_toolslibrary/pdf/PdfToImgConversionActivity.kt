/*
 * Renders every page of the PDF given as intent data into a bitmap at twice the page size, writes
 * each one as a PNG in the cache directory, and stacks the pages as image views. Tapping a page
 * opens SaveEndActivity with that page's file path. All of this runs in onCreate on the main
 * thread, so a long document delays the screen's appearance.
 */
package com.ralrobex.pic_toolslibrary.pdf

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import app.click2.NavClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R
import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity
import java.io.File
import java.io.FileOutputStream

class PdfToImgConversionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_to_img_conversion)
        requireViewById<View>(R.id.close).setOnClickListener(NavClickListener(this, 1))
        val pages = requireViewById<LinearLayout>(R.id.pages)
        // Without a URI the screen stays empty, with only the close listener set.
        val uri = intent.data ?: return
        try {
            // openFileDescriptor can return null; the !! turns that into an exception, which the
            // catch below reports with the error toast.
            val fd = contentResolver.openFileDescriptor(uri, "r")!!
            val renderer = PdfRenderer(fd)
            for (i in 0 until renderer.pageCount) {
                val page = renderer.openPage(i)
                // Page sizes are in points, and doubling them gives a sharper image: a 600x800
                // page becomes a 1200x1600 bitmap.
                val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                // Rendering draws over the existing pixels, and a new ARGB bitmap is transparent,
                // so filling it with white first gives each page a white background.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // The renderer allows only one open page at a time, so each page must be closed
                // before the next openPage call.
                page.close()
                // File names use the 1-based page number, so converting another PDF overwrites the
                // earlier files that have the same page numbers.
                val file = File(cacheDir, "pdf_page_" + (i + 1) + ".png")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                val image = ImageView(this)
                image.adjustViewBounds = true
                image.setImageBitmap(bitmap)
                image.setOnClickListener {
                    startActivity(Intent(this, SaveEndActivity::class.java).putExtra("imagePath", file.absolutePath))
                }
                pages.addView(image)
            }
            renderer.close()
        } catch (e: Exception) {
            Toast.makeText(this, "无法打开该PDF文件", Toast.LENGTH_SHORT).show()
        }
    }
}
