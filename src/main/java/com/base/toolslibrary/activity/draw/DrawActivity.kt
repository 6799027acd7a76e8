/*
 * Simple drawing board around a PaletteView. The pen and eraser cards switch modes through their
 * listeners and are coloured to show which one is selected. Back, undo and redo go to listeners
 * that are given this activity, while the size and save buttons call local methods. Saving renders
 * the canvas on the UI thread, writes a PNG on a worker thread, and then asks the media scanner to
 * index the file.
 */
package com.base.toolslibrary.activity.draw

import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.click.CompassClickListener
import app.click.DrawToolClickListener
import app.click.SettingsClickListener2
import app.tools.ui.DrawDialogShowListener
import app.tools.ui.DrawDismissListener
import app.tools.ui.DrawModeClickListener
import app.tools.ui.DrawSaveCompleteListener
import app.tools.ui.EraserModeClickListener
import base.BaseActivity
import com.base.toolslibrary.view.PaletteView
import com.google.android.material.card.MaterialCardView
import com.jyxf.miaobihuimeng.R
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import utils.BitmapSaver
import java.text.SimpleDateFormat
import java.util.Date

class DrawActivity : BaseActivity() {
    lateinit var paletteView: PaletteView
    lateinit var penCard: MaterialCardView
    lateinit var eraserCard: MaterialCardView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_draw)
        paletteView = findViewById<PaletteView>(R.id.palette)!!
        penCard = findViewById<MaterialCardView>(R.id.draw_pen)!!
        eraserCard = findViewById<MaterialCardView>(R.id.draw_eraser)!!
        // The pen starts out selected, matching PaletteView's initial draw mode.
        penCard.setCardBackgroundColor(resources.getColor(R.color.SelectedBackColor))
        eraserCard.setCardBackgroundColor(resources.getColor(R.color.appbarColor))
        findViewById<View>(R.id.back)!!.setOnClickListener(SettingsClickListener2(this, 1))
        findViewById<View>(R.id.draw_undo)!!.setOnClickListener(CompassClickListener(this, 1))
        findViewById<View>(R.id.draw_redo)!!.setOnClickListener(DrawToolClickListener(this, 1))
        penCard.setOnClickListener(DrawModeClickListener(this))
        eraserCard.setOnClickListener(EraserModeClickListener(this))
        findViewById<View>(R.id.draw_size)!!.setOnClickListener { showPenSizeDialog() }
        findViewById<View>(R.id.draw_save)!!.setOnClickListener { save() }
    }

    fun showPenSizeDialog() {
        val view = layoutInflater.inflate(R.layout.st_dialog_pen_size, null)
        val seekBar = view.findViewById<DiscreteSeekBar>(R.id.pen_size)!!
        // The bar runs from 1 to 50 in density-independent units, the same units that
        // PaletteView.setPenRawSize takes.
        seekBar.setMin(1)
        seekBar.setMax(50)
        // The pen size is stored in pixels, so dividing by density gives bar units: the default 8
        // px at density 2 shows as 4.
        seekBar.setProgress((paletteView.getPenSize() / resources.displayMetrics.density).toInt())
        val dialog = AlertDialog.Builder(this)
            .setTitle("画笔粗细")
            .setView(view)
            .setPositiveButton(getString(R.string.确定), DrawDismissListener.INSTANCE)
            .setNegativeButton(getString(R.string.取消), DrawDismissListener.INSTANCE)
            .create()
        // The dialog and seek bar are passed to the show listener, which runs once the dialog is
        // on screen.
        dialog.setOnShowListener(DrawDialogShowListener(this, dialog, seekBar))
        dialog.show()
    }

    fun save() {
        // The bitmap is taken from the view before the thread starts, so the worker never touches
        // the view.
        val bitmap = paletteView.buildBitmap()
        Thread {
            // Names are precise to the second, so two saves within the same second get the same
            // name.
            val name = "Image-" + SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Date()) + ".png"
            val path = BitmapSaver.saveBitmap(this, bitmap, "/工具箱/简易画板/", name)
            // A null path means nothing is scanned.
            if (path != null) {
                MediaScannerConnection.scanFile(this, arrayOf(path), null, DrawSaveCompleteListener(this, path))
            }
        }.start()
    }
}
