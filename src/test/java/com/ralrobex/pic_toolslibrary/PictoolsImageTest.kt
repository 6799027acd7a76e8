/*
 * Robolectric tests of the image tools. Each builds a screen with start, feeds it a generated
 * picture through pick (which answers the image selector), then reads the bitmap shown in an
 * ImageView, or the files written, and checks pixels, colour counts or file bytes. The default
 * picture is 40x30 with a red left half and a blue right half, so x < 20 is red and x ≥ 20 is
 * blue. Work done on background threads is awaited with await, which idles the main looper until
 * its condition holds or 10 s pass.
 */
package com.ralrobex.pic_toolslibrary

import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.SeekBar
import com.jyxf.miaobihuimeng.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import utils.FileUtils
import java.io.File

/** The picture tools through their registered views, on pictures the test makes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictoolsImageTest : PictoolsTestBase() {

    @Test
    fun watermarkRendersTextsEmptyShowsOriginalAndSaves() {
        val a = start(ToolsWaterMarkActivity::class.java)
        pick(a, R.id.pickImage)
        val bind = a.binding!!
        // The watermark text size is fixed first so that both renders use the same size.
        bind.sizeSeekBar.progress = 10
        bind.textInput.setText("AB")
        // bitmap() does no idling, so the preview has already been redrawn synchronously when the
        // text changed.
        val ab = bitmap(a, R.id.previewImage)
        bind.textInput.setText("CD")
        val cd = bitmap(a, R.id.previewImage)
        // Rendering must change the picture, and different texts must give different pixels.
        assertFalse(ab.sameAs(a.originalBitmap))
        assertFalse(ab.sameAs(cd))
        bind.textInput.setText("")
        // Empty text puts an error on the input layout and sets the preview back to the original
        // picture.
        assertEquals(a.getString(R.string.please_input_shuiying), bind.textInputLayout.error.toString())
        assertTrue(bitmap(a, R.id.previewImage).sameAs(a.originalBitmap))
        bind.textInput.setText("AB")
        click(a, R.id.save)
        val dir = File(FileUtils.getRootPath() + "tools/tools/sellelia/")
        // The save runs in the background; the test waits until the output folder holds at least
        // one file.
        await { dir.listFiles()?.isNotEmpty() == true }
    }

    @Test
    fun greyWarnsWithoutPictureThenConverts() {
        val a = start(PictureGreyActivity::class.java)
        // Without a picture, convert only shows a warning text.
        click(a, R.id.convert)
        assertTrue(shows(a, a.getString(R.string.请先选择图片)))
        pick(a, R.id.pickImage)
        click(a, R.id.convert)
        // Conversion runs off the main thread; pixel (5,5) lies in the red half and counts as
        // converted once its red and blue channels are equal.
        await { bitmap(a, R.id.greyImage).getPixel(5, 5).let { Color.red(it) == Color.blue(it) } }
        // Pixel (30,5) lies in the blue half and must have all three channels equal.
        val p = bitmap(a, R.id.greyImage).getPixel(30, 5)
        assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p))
    }

    @Test
    fun hideExecutesAndRunSaves() {
        val a = start(PictureHideActivity::class.java)
        pick(a, R.id.pickImage)
        click(a, R.id.execute)
        val p = bitmap(a, R.id.resultImage).getPixel(5, 5)
        // ORing full alpha into both sides compares only the colour channels, which must be white.
        assertEquals(Color.WHITE or 0xFF000000.toInt(), p or 0xFF000000.toInt())
        // Alpha carries the pixel's weighted brightness: a pure red pixel at 299 per thousand
        // gives 255 × 299 / 1000 = 76 with integer division.
        assertEquals((255 * 299) / 1000, Color.alpha(p))
        click(a, R.id.run)
        // The save started by run finishes once the activity reports idle.
        await { a.idle }
        assertTrue(File(FileUtils.getRootPath() + "tools/图片工具/图片隐藏/").listFiles()!!.isNotEmpty())
    }

    @Test
    fun compressWarnsWithoutPictureThenCompresses() {
        val a = start(PCCompressActivity::class.java)
        click(a, R.id.compress)
        assertTrue(shows(a, a.getString(R.string.please_select_pic)))
        // The varied picture has no flat areas, so the JPEG size actually depends on the quality
        // setting.
        pick(a, R.id.pickImage, varied = true)
        val sizes = listOf(90, 10).map {
            a.requireViewById<SeekBar>(R.id.seekQuality).progress = it
            click(a, R.id.compress)
            // Every output must begin with 0xFF 0xD8, the JPEG start-of-image marker.
            assertEquals(listOf(0xFF, 0xD8), a.compressedFile.readBytes().take(2).map { b -> b.toInt() and 0xFF })
            a.compressedFile.length()
        }
        // Quality 10 must give a smaller file than quality 90; the message prints both sizes.
        assertTrue(sizes.toString(), sizes[1] < sizes[0])
        assertTrue(shows(a, a.getString(R.string.quality_success)))
    }

    @Test
    fun pixelAndLowPolyRedrawThePicture() {
        for (c in listOf(PicturePixelActivity::class.java, PictureLowPolyActivity::class.java)) {
            val a = start(c)
            // In the varied input, (0,0) and (1,1) differ; the redrawn picture must merge them
            // into one colour and use fewer than half as many distinct colours.
            val input = BitmapFactory.decodeFile(pick(a, R.id.pickImage, varied = true).path)
            val b = bitmap(a, R.id.resultImage)
            assertTrue(input.getPixel(0, 0) != input.getPixel(1, 1) && b.getPixel(0, 0) == b.getPixel(1, 1))
            assertTrue(colours(b) < colours(input) / 2)
        }
    }

    @Test
    fun saveEndSavesItsImage() {
        val a0 = start(PicToolsMainActivity::class.java)
        // The picture is written to the cache folder and handed to the save screen by its absolute
        // path under "imagePath".
        val f = picture(a0)
        val intent = android.content.Intent(a0, com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity::class.java)
            .putExtra("imagePath", f.absolutePath)
        val a = start(com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity::class.java, intent)
        click(a, R.id.save)
        val dir = File(FileUtils.getRootPath() + "tools/图片工具/PDF转图片/")
        // The success text appears only after the background copy, so the folder is checked after
        // it.
        await { shows(a, a.getString(R.string.save_success)) }
        assertTrue(dir.listFiles()!!.isNotEmpty())
        // Drains whatever the save posted after the success text appeared.
        idleMainLooper()
    }
}
