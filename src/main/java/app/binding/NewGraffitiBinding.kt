package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jyxf.miaobihuimeng.R

class NewGraffitiBinding private constructor(val root: LinearLayout) {
    val titleBar: TextView = root.findViewById<TextView>(R.id.titleBar)!!
    val coloringModule: TextView = root.findViewById<TextView>(R.id.coloringModule)!!
    val scanRecognitionModule: TextView = root.findViewById<TextView>(R.id.scanRecognitionModule)!!
    val creativeColoringModule: TextView = root.findViewById<TextView>(R.id.creativeColoringModule)!!
    val drawingMosaicModule: TextView = root.findViewById<TextView>(R.id.drawingMosaicModule)!!
    val drawingRemoveWatermarkModule: TextView = root.findViewById<TextView>(R.id.drawingRemoveWatermarkModule)!!
    val mosaicModule: TextView = root.findViewById<TextView>(R.id.mosaicModule)!!
    val offlineCartoonModule: TextView = root.findViewById<TextView>(R.id.offlineCartoonModule)!!
    val offlineFlowerModule: TextView = root.findViewById<TextView>(R.id.offlineFlowerModule)!!
    val offlineTrafficModule: TextView = root.findViewById<TextView>(R.id.offlineTrafficModule)!!
    val offlineAnimalModule: TextView = root.findViewById<TextView>(R.id.offlineAnimalModule)!!
    val offlineMclModule: TextView = root.findViewById<TextView>(R.id.offlineMclModule)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NewGraffitiBinding =
            NewGraffitiBinding(inflater.inflate(R.layout.fragment_new_graffiti, parent, false) as LinearLayout).also { if (attachToParent) parent!!.addView(it.root) }
    }
}
