/*
 * Each tab test builds one HomeActivity, switches tabs by clicking the tab view, then taps every
 * listed tile in order on that same activity. After each tap it pops the started intent, so no
 * tile sees another's launch. The last test drives the permission rationale dialog on the two tabs
 * that share the scan tile.
 */
package app.click

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import app.main.HomeActivity
import cn.hzw.doodledemo.guide.MosaicDemo
import cn.hzw.doodledemo.new_color.activity.GridViewActivity
import com.Leenah.coloringbook.CategoryItemsActivity
import com.base.toolslibrary.activity.CompassActivity
import com.base.toolslibrary.activity.HuiLvConversionActivity
import com.base.toolslibrary.activity.draw.DrawActivity
import com.base.toolslibrary.draw.Drawing3Activity
import com.cln.setting.SettSet2Activity
import com.example.coloring_book.activity.OffLineTypeActivity
import com.jyxf.miaobihuimeng.R
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import com.ralrobex.pic_toolslibrary.PictureGreyActivity
import com.ralrobex.pic_toolslibrary.PictureHideActivity
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity
import com.ralrobex.pic_toolslibrary.PicturePixelActivity
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.ralrobex.smalltoolslibrary.QRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast

/** Every tile of the three home fragments opens its screen with its extras. */
@RunWith(RobolectricTestRunner::class)
class ListenersTilesTest {
    /**
     * Expected outcome for one tile: view id, target activity class and key-value extras; extras
     * that are not listed go unchecked.
     */
    private class Tile(val id: Int, val screen: Class<*>, vararg val extras: Pair<String, Any>)

    /**
     * Scanner extras expected from the scan tile on both drawing tabs; values are compared with
     * equals, so the camera id must stay an Int.
     */
    private val qr = arrayOf("SCAN_FORMATS" to "QR_CODE", "PROMPT_MESSAGE" to "请对准二维码", "SCAN_CAMERA_ID" to 0)

    /** HomeActivity on the given tab, with camera and storage granted unless told otherwise. */
    private fun home(tab: Int, grant: Boolean = true): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        if (grant) shadowOf(activity.application).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        tap(activity, tab)
        return activity
    }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // Idling the main looper runs the work the click posted, such as dialogs, toasts and
        // fragment transactions, before the assertions look.
        idleMainLooper()
    }

    private fun check(tab: Int, tiles: List<Tile>) {
        val activity = home(tab)
        for (tile in tiles) {
            tap(activity, tile.id)
            // The resource entry name labels each assertion, so a failure names the tile rather
            // than a number.
            val name = activity.resources.getResourceEntryName(tile.id)
            // nextStartedActivity removes the intent it returns, so the next tile sees only its
            // own launch; a tile that starts nothing fails here on a null intent.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(name, tile.screen.name, intent.component!!.className)
            // Extras are compared with equals against Bundle.get, so the boxed type must match
            // too: 1 as an Int differs from 1L.
            for ((key, value) in tile.extras) assertEquals("$name $key", value, intent.extras!!.get(key))
        }
    }

    /**
     * Tools tab: four recognition tiles open the same camera screen and differ only in
     * viewFromType 1, 2, 4 and 5, while the magnifier tile opens it with isBlowUp instead.
     */
    @Test
    fun newToolsTilesOpenTheirScreens() = check(
        R.id.tabTools, listOf(
            Tile(R.id.toolCompassModule, CompassActivity::class.java),
            Tile(R.id.toolExchangeModule, HuiLvConversionActivity::class.java),
            Tile(R.id.toolMagnifierModule, NewCameraMagnifygActivity::class.java, "isBlowUp" to true),
            Tile(R.id.mRv, SpyglassToolsActivity::class.java),
            Tile(R.id.imageMosaicModule, MosaicDemo::class.java),
            Tile(R.id.imageHideModule, PictureHideActivity::class.java),
            Tile(R.id.imageEffectModule, PictureLowPolyActivity::class.java),
            Tile(R.id.toolBlackWhiteWoloringModule, PictureGreyActivity::class.java),
            Tile(R.id.tabBarLayout, SettSet2Activity::class.java),
            Tile(R.id.toolIdentifyFlowersModule, NewCameraMagnifygActivity::class.java, "viewFromType" to 1),
            Tile(R.id.toolFruitVegetableModule, NewCameraMagnifygActivity::class.java, "viewFromType" to 2),
            Tile(R.id.textRecognitionModule, NewCameraMagnifygActivity::class.java, "viewFromType" to 4),
            Tile(R.id.toolAnimalRecognitionModule, NewCameraMagnifygActivity::class.java, "viewFromType" to 5),
            Tile(R.id.toolGenerateQRCodeModule, QRCodeActivity::class.java),
            Tile(R.id.toolScanQRCodeModule, CaptureScanActivity::class.java),
            Tile(R.id.imagePixelModule, PicturePixelActivity::class.java),
        )
    )

    /**
     * Draw-board tab: the two drawing tiles open one screen and are told apart by their string
     * extra, and the six offline tiles open one category screen and are told apart by code.
     */
    @Test
    fun drawBoardTilesOpenTheirScreens() = check(
        R.id.tabDrawBoard, listOf(
            Tile(R.id.coloringModule, GridViewActivity::class.java),
            Tile(R.id.scanRecognitionModule, CaptureScanActivity::class.java, *qr),
            Tile(R.id.watermarkStickerModule, ToolsWaterMarkActivity::class.java),
            Tile(R.id.mosaicModule, MosaicDemo::class.java),
            Tile(R.id.referenceDrawingModule, Drawing3Activity::class.java, "标题" to "跟踪"),
            Tile(R.id.shapeDrawingModule, Drawing3Activity::class.java, "标题" to "图形"),
            Tile(R.id.drawingBoardModule, DrawActivity::class.java),
            Tile(R.id.blackWhiteColoringModule, PictureGreyActivity::class.java),
            Tile(R.id.pixelArtModule, PicturePixelActivity::class.java),
            Tile(R.id.offlineAnimalModule, CategoryItemsActivity::class.java, "code" to 3),
            Tile(R.id.offlineCartoonModule, CategoryItemsActivity::class.java, "code" to 2),
            Tile(R.id.offlineFlowerModule, CategoryItemsActivity::class.java, "code" to 1),
            Tile(R.id.offlineFoodModule, CategoryItemsActivity::class.java, "code" to 4),
            Tile(R.id.offlineNatureModule, CategoryItemsActivity::class.java, "code" to 6),
            Tile(R.id.offlineTrafficModule, CategoryItemsActivity::class.java, "code" to 5),
        )
    )

    /**
     * Graffiti tab: the same scan tile as on the draw-board tab, but several ids map to different
     * screens here, such as offlineFlowerModule opening OffLineTypeActivity with a classify extra
     * instead of a category code.
     */
    @Test
    fun graffitiTilesOpenTheirScreens() = check(
        R.id.tabGraffiti, listOf(
            Tile(R.id.coloringModule, GridViewActivity::class.java),
            Tile(R.id.scanRecognitionModule, CaptureScanActivity::class.java, *qr),
            Tile(R.id.titleBar, ToolsWaterMarkActivity::class.java),
            Tile(R.id.drawingRemoveWatermarkModule, ToolsWaterMarkActivity::class.java),
            Tile(R.id.creativeColoringModule, GridViewActivity::class.java),
            Tile(R.id.drawingMosaicModule, MosaicDemo::class.java),
            Tile(R.id.mosaicModule, MosaicDemo::class.java),
            Tile(R.id.offlineCartoonModule, CategoryItemsActivity::class.java, "code" to 2),
            Tile(R.id.offlineFlowerModule, OffLineTypeActivity::class.java, "classify" to "水果"),
            Tile(R.id.offlineTrafficModule, OffLineTypeActivity::class.java, "classify" to ""),
            Tile(R.id.offlineAnimalModule, OffLineTypeActivity::class.java, "classify" to "数字"),
            Tile(R.id.offlineMclModule, OffLineTypeActivity::class.java, "classify" to "曼茶罗"),
        )
    )

    /** Denied camera: the flag is saved and the list toasted; then the settings toast, with no new request. */
    @Test
    fun refusedCameraIsRememberedOnBothFragments() {
        // Both drawing tabs must behave alike, so the same steps run once per tab on a fresh
        // activity without permissions.
        for (tab in listOf(R.id.tabDrawBoard, R.id.tabGraffiti)) {
            // The flag is set on a new instance and later read from new instances of both
            // fragments, so it must be shared across instances and fragments; resetting it here
            // keeps the first tab's pass from leaking into the second.
            DrawBoardFragment().hasRefusePermission = false
            val activity = home(tab, grant = false)
            tap(activity, R.id.scanRecognitionModule)
            // The first tap without the camera permission shows a rationale alert, and its
            // negative button refuses.
            val reason = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            reason.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            idleMainLooper()
            assertEquals("这些权限被拒绝: [$CAMERA]", ShadowToast.getTextOfLatestToast())
            assertTrue(DrawBoardFragment().hasRefusePermission && NewGraffitiFragment().hasRefusePermission)

            // Clearing the recorded dialogs makes the later null check cover only the second tap.
            ShadowAlertDialog.reset()
            tap(activity, R.id.scanRecognitionModule)
            assertEquals("获取相机权限被拒绝，请到设置页面开启权限", ShadowToast.getTextOfLatestToast())
            // Each null check proves that one path was skipped on the second tap: the rationale
            // dialog, the permission request and any screen start.
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
            assertNull(shadowOf(activity).lastRequestedPermission)
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
