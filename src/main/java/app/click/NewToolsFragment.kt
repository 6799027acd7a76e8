/*
 * Shows the tools screen. onCreateView inflates the binding and returns its root, and
 * onViewCreated, which Android calls afterwards, styles the system bars and attaches a click
 * listener to each tool tile. Every listener is built with this fragment and kind 0, so each tap
 * is handled by that listener with this fragment as its target. binding is usable only from
 * onCreateView onward, which is why onViewCreated can read it.
 */
package app.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentNewToolsBinding
import device.RomInfo
import statusbar.SystemBarStyle

class NewToolsFragment : Fragment() {
    /**
     * Being lateinit, reading binding before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNewToolsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every style setting is made on this one builder first, and init() is called last so all
        // of them are set before it runs.
        val bar = SystemBarStyle.with(this)
        bar.params.statusBarColor = 0 // 透明状态栏
        bar.fitsSystemWindows(false)
        bar.statusBarDarkFont(true, 0.2f) // 状态栏深色字体
        bar.navigationBarColor(android.R.color.white) // 底部导航栏颜色
        bar.params.navigationBarDarkIcon = true
        RomInfo.query()
        bar.init() // 初始化沉浸式状态栏
        // Each tile gets its own new listener object built with this fragment and kind 0, and that
        // listener keeps a reference to the fragment for as long as the view holds it.
        binding.imageEffectModule.setOnClickListener(PictureToolsClickListener(this, 0))
        binding.imagePixelModule.setOnClickListener(ToolActionClickListener2(this, 0))
        binding.imageMosaicModule.setOnClickListener(MosaicNavClickListener(this, 0))
        binding.imageHideModule.setOnClickListener(PictureHideClickListener(this, 0))
        binding.tabBarLayout.setOnClickListener(SettingsClickListener2(this, 0))
        binding.toolIdentifyFlowersModule.setOnClickListener(CameraToolsClickListener(this, 0))
        binding.toolScanQRCodeModule.setOnClickListener(TextEncodeClickListener(this, 0))
        binding.mRv.setOnClickListener(MenuClickListener(this, 0))
        binding.toolBlackWhiteWoloringModule.setOnClickListener(SettingsClickListener(this, 0))
        binding.toolCompassModule.setOnClickListener(CompassClickListener(this, 0))
        binding.toolMagnifierModule.setOnClickListener(ActionClickListener(this, 0))
        binding.toolFruitVegetableModule.setOnClickListener(ToolClickListener(this, 0))
        binding.toolGenerateQRCodeModule.setOnClickListener(TextDecodeClickListener(this, 0))
        binding.toolExchangeModule.setOnClickListener(DrawToolClickListener(this, 0))
        binding.textRecognitionModule.setOnClickListener(ToolsClickListener(this, 0))
        binding.toolAnimalRecognitionModule.setOnClickListener(MultiActionClickListener(this, 0))
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }
}
