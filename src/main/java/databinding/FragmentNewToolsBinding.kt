/*
 * Binds a tools screen layout to typed TextView fields. inflate always inflates the layout
 * detached from any parent, and the constructor then resolves every field by id. Only after that,
 * when attachToParent is true, is the root added to the parent.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jyxf.miaobihuimeng.R

/**
 * Every field, mRv and tabBarLayout included, is read as a TextView, so each id must exist in the
 * layout. A missing id fails the !! check while the binding is built.
 */
class FragmentNewToolsBinding private constructor(val root: LinearLayout) {
    val imageEffectModule: TextView = root.findViewById<TextView>(R.id.imageEffectModule)!!
    val imagePixelModule: TextView = root.findViewById<TextView>(R.id.imagePixelModule)!!
    val imageMosaicModule: TextView = root.findViewById<TextView>(R.id.imageMosaicModule)!!
    val imageHideModule: TextView = root.findViewById<TextView>(R.id.imageHideModule)!!
    val tabBarLayout: TextView = root.findViewById<TextView>(R.id.tabBarLayout)!!
    val toolIdentifyFlowersModule: TextView = root.findViewById<TextView>(R.id.toolIdentifyFlowersModule)!!
    val toolScanQRCodeModule: TextView = root.findViewById<TextView>(R.id.toolScanQRCodeModule)!!
    val mRv: TextView = root.findViewById<TextView>(R.id.mRv)!!
    val toolBlackWhiteWoloringModule: TextView = root.findViewById<TextView>(R.id.toolBlackWhiteWoloringModule)!!
    val toolCompassModule: TextView = root.findViewById<TextView>(R.id.toolCompassModule)!!
    val toolMagnifierModule: TextView = root.findViewById<TextView>(R.id.toolMagnifierModule)!!
    val toolFruitVegetableModule: TextView = root.findViewById<TextView>(R.id.toolFruitVegetableModule)!!
    val toolGenerateQRCodeModule: TextView = root.findViewById<TextView>(R.id.toolGenerateQRCodeModule)!!
    val toolExchangeModule: TextView = root.findViewById<TextView>(R.id.toolExchangeModule)!!
    val textRecognitionModule: TextView = root.findViewById<TextView>(R.id.textRecognitionModule)!!
    val toolAnimalRecognitionModule: TextView = root.findViewById<TextView>(R.id.toolAnimalRecognitionModule)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNewToolsBinding =
            FragmentNewToolsBinding(inflater.inflate(R.layout.fragment_new_tools, parent, false) as LinearLayout).also { if (attachToParent) parent!!.addView(it.root) }
    }
}
