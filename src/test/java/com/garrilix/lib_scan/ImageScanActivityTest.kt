/*
 * Tests ImageScanActivity under Robolectric across three areas: the sub-type bar built from the
 * scanOption JSON, the camera path that crops to the overlay, and the album path that resolves a
 * content URI and compresses the image. start builds the activity from an intent, and views
 * flattens its view tree. shoot, pick, finished and result chain into each test's flow: deliver a
 * picture, wait until the activity finishes, then read scanType and scanPath from its result
 * intent. Gallery maps a content URI back to a file path, so picked files resolve to real files.
 */
package com.garrilix.lib_scan

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Color.WHITE
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrilix.lib_scan.common.bean.ScanItemMenu
import com.garrilix.lib_scan.common.widget.indicator.TopBezierPagerIndicator
import com.garrilix.lib_scan.impl.LibScanIndicatorViewImpl
import com.luck.picture.lib.utils.DoubleUtils
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.takeTestPicture
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Random
import javax.imageio.ImageIO
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory

/** The system gallery's answer: content://media/<path> has that file as its `_data`. */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(u.path)) }
    override fun getType(u: Uri) = "image/jpeg"
    /**
     * Only queries are needed here; writes change nothing and report zero rows.
     */
    override fun insert(u: Uri, v: ContentValues?) = null
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ImageScanActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Three sub-types; their order in the JSON fixes the title order Text, Table, Card in the bar.
     */
    private val types = """{"subTypes":[{"name":"Text","type":1},{"name":"Table","type":2},{"name":"Card","type":3}]}"""
    /**
     * The fixed seed makes the noise image, and therefore its JPEG size, the same on every run.
     */
    private val random = Random(1)
    /**
     * Gives each pixel a random colour. Noise compresses poorly, so the input JPEG stays large and
     * the size comparisons after compression mean something.
     */
    private val noise = { _: Int, _: Int -> random.nextInt() }
    /**
     * Text colour of unselected titles.
     */
    private val GREY = Color.parseColor("#999999")

    private fun start(option: String?): ImageScanActivity {
        shadowOf(app).grantPermissions(CAMERA, READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE)
        // scanType 7 comes back unchanged when no sub-type bar is shown, as
        // albumReturnsCompressedImageAndTheGivenType checks.
        val intent = Intent(app, ImageScanActivity::class.java).putExtra("scanType", 7).putExtra("scanOption", option)
        return Robolectric.buildActivity(ImageScanActivity::class.java, intent).setup().get()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /**
     * single throws unless exactly one TextView shows that text, so a missing or duplicated label
     * fails the test.
     */
    private fun ImageScanActivity.title(text: String) = views(window.decorView).filterIsInstance<TextView>().single { it.text == text }

    private fun ImageScanActivity.bar() = findViewById<View>(R.id.bottomIndicator)!!.visibility

    /**
     * Draws the indicator onto a shadow canvas and reads the centre x of the first circle drawn,
     * which is the dot under the selected title.
     */
    private fun ImageScanActivity.dotX(): Float {
        val canvas = Canvas()
        views(window.decorView).filterIsInstance<TopBezierPagerIndicator>().single().draw(canvas)
        return shadowOf(canvas).getDrawnCircle(0).centerX
    }

    /**
     * Uses left and right in the parent's coordinates; the result is compared with the dot's x.
     */
    private fun center(v: View) = ((v.left + v.right) / 2).toFloat()

    /**
     * Builds an RGB image pixel by pixel from rgb(x, y) and encodes it as JPEG through ImageIO.
     */
    private fun jpeg(w: Int, h: Int, rgb: (Int, Int) -> Int): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until w) for (y in 0 until h) img.setRGB(x, y, rgb(x, y))
        return ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray()
    }

    private fun ImageScanActivity.shoot(jpeg: ByteArray) {
        // Shoot is tapped before takeTestPicture, which delivers the bytes through the screen's
        // only CameraView.
        title("Shoot").performClick()
        views(window.decorView).filterIsInstance<CameraView>().single().takeTestPicture(jpeg)
    }

    private fun ImageScanActivity.pick(file: File) {
        // PictureSelector drops a click within 600 ms of the last one, a time it keeps across tests.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600)
        title("Album").performClick()
        // Runs the work posted by the click, so the album activity has been started before it is
        // read.
        looper.idle()
        // Registers Gallery under the authority media so the returned content URI can be resolved
        // to a file path.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        val started = shadowOf(this).nextStartedActivityForResult
        val data = Intent().setData(Uri.parse("content://media" + file.path))
        // Delivers the picked image as the result of the activity that the album click started.
        shadowOf(this).receiveResult(started.intent, RESULT_OK, data)
    }

    /** Waits out Luban's thread; gives the result code. */
    private fun ImageScanActivity.finished(): Int {
        val end = System.currentTimeMillis() + 30000
        while (!isFinishing && System.currentTimeMillis() < end) looper.idle().also { Thread.sleep(10) }
        // The assert after the loop turns a timeout into a failure instead of a wrong result code.
        assertTrue(isFinishing)
        return shadowOf(this).resultCode
    }

    /** Gives the returned type and file. */
    private fun ImageScanActivity.result(): Pair<Int, File> {
        assertEquals(RESULT_OK, finished())
        val data = shadowOf(this).resultIntent
        return data.getIntExtra("scanType", 0) to File(data.getStringExtra("scanPath")!!)
    }

    @Test
    fun barShowsTypesAndTapSelectsOne() {
        val a = start(types)
        // title throws unless each label appears exactly once on screen.
        val titles = listOf("Text", "Table", "Card").map { a.title(it) }
        assertEquals(View.VISIBLE, a.bar())
        // The first title starts selected in white, with the dot under its centre; the others are
        // GREY.
        assertEquals(listOf(WHITE, GREY, GREY), titles.map { it.currentTextColor })
        assertEquals(center(titles[0]), a.dotX())
        // Tapping Card moves both the white colour and the dot to it.
        titles[2].performClick()
        assertEquals(listOf(GREY, GREY, WHITE), titles.map { it.currentTextColor })
        assertEquals(center(titles[2]), a.dotX())
    }

    @Test
    fun shutterReturnsCroppedCompressedPicture() {
        val a = start(types)
        val dm = a.resources.displayMetrics
        val overlay = a.findViewById<View>(R.id.cropOverlay)!!
        // Choosing Table makes the returned scanType 2, its type in the option JSON.
        a.title("Table").performClick()
        // A noise picture twice the screen size in each dimension.
        a.shoot(jpeg(dm.widthPixels * 2, dm.heightPixels * 2, noise))
        val (type, file) = a.result()
        // The uncropped picture is saved under externalCacheDir/camera; single() asserts that
        // exactly one file is there.
        val saved = File(a.externalCacheDir, "camera").listFiles()!!.single()
        val img = ImageIO.read(file)
        assertEquals(2, type)
        // The crop is the overlay's rectangle scaled by the picture-to-screen ratio of 2.
        assertEquals(overlay.width * 2 to overlay.height * 2, img.width to img.height)
        // A returned file smaller than the saved original shows that compression was applied.
        assertTrue(file.length() < saved.length())
    }

    @Test
    fun albumReturnsCompressedImageAndTheGivenType() {
        // A null option means no sub-types, so the bar is hidden and the intent's scanType 7 comes
        // back.
        val a = start(null)
        val chosen = File(app.cacheDir, "chosen.jpg").apply { writeBytes(jpeg(1600, 1000, noise)) }
        assertEquals(View.GONE, a.bar())
        a.pick(chosen)
        val (type, file) = a.result()
        val img = ImageIO.read(file)
        assertEquals(7, type)
        // The 1600x1000 input comes back at 800x500, half its size in each dimension.
        assertEquals(800 to 500, img.width to img.height)
        assertTrue(file.length() < chosen.length())
    }

    @Test
    fun smallImageComesBackAsItIs() {
        val a = start(null)
        // A 300x200 black JPEG is far below 100 KB, so the chosen file's own path is returned.
        val chosen = File(app.cacheDir, "small.jpg").apply { writeBytes(jpeg(300, 200) { _, _ -> 0 }) }
        a.pick(chosen)
        assertEquals(chosen.path, a.result().second.path)
    }

    @Test
    fun unreadableAlbumFileCancels() {
        val a = start(null)
        // With this off, ShadowBitmapFactory rejects bytes that are not a real image, so the 200
        // KB of zeros cannot be decoded.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        a.pick(File(app.cacheDir, "broken.jpg").apply { writeBytes(ByteArray(200 * 1024)) })
        assertEquals(RESULT_CANCELED, a.finished())
    }

    @Test
    fun optionJson() {
        // An empty subTypes list also hides the bar.
        val view = LibScanIndicatorViewImpl(start("""{"subTypes":[]}""").also { assertEquals(View.GONE, it.bar()) })
        // getList parses mScanOptionStr into ScanItemMenu entries in JSON order.
        view.mScanOptionStr = types
        assertEquals(listOf(ScanItemMenu("Text", 1), ScanItemMenu("Table", 2), ScanItemMenu("Card", 3)), view.getList())
    }

    @Test
    fun cropScalesTheOverlayByThePictureToScreenRatio() {
        val a = start(null)
        val dm = a.resources.displayMetrics
        val overlay = a.findViewById<View>(R.id.cropOverlay)!!
        // Screen position of the overlay's top-left corner, in screen pixels.
        val at = IntArray(2).also { overlay.getLocationOnScreen(it) }
        // A picture 1.5 times the screen, white only where the overlay falls.
        val x = (at[0] * 1.5).roundToInt() until ((at[0] + overlay.width) * 1.5).roundToInt()
        val y = (at[1] * 1.5).roundToInt() until ((at[1] + overlay.height) * 1.5).roundToInt()
        a.shoot(jpeg(dm.widthPixels * 3 / 2, dm.heightPixels * 3 / 2) { px, py -> if (px in x && py in y) -1 else 0 })
        val img = ImageIO.read(a.result().second)
        // The output size must equal the white range, which shows the crop followed the scaled
        // overlay.
        assertEquals(x.count() to y.count(), img.width to img.height)
        // Each corner of the result must be near white; the low byte, the blue channel, must
        // exceed 200 to allow for JPEG blur at the edges.
        for (px in listOf(0, img.width - 1)) for (py in listOf(0, img.height - 1)) assertTrue(img.getRGB(px, py) and 0xff > 200)
    }

    @Test
    fun lubanLeavesUpTo100KbAndCompressesMore() {
        val view = LibScanIndicatorViewImpl(start(null))
        val image = jpeg(300, 200) { _, _ -> 0 }
        val results = mutableListOf<Pair<File, File?>>()
        // Exactly 100 KB and one byte more sit on either side of the size limit.
        for (size in listOf(100 * 1024, 100 * 1024 + 1)) {
            // A JPEG padded with zeros after its end to the size.
            val file = File(app.cacheDir, "$size.jpg").apply { writeBytes(image.copyOf(size)) }
            // compress hands its output file to the first lambda; pairing it with the input file
            // lets the test tell the two calls apart.
            view.compress(file, { results.add(file to it) }, {})
        }
        val end = System.currentTimeMillis() + 10000
        while (results.size < 2 && System.currentTimeMillis() < end) looper.idle().also { Thread.sleep(10) }
        // The results may arrive in either order, so they are sorted by input size.
        val (small, large) = results.sortedBy { it.first.length() }
        // At exactly 100 KB the input file itself is returned.
        assertEquals(small.first, small.second)
        // One byte over the limit, a new and smaller file is produced.
        assertTrue(large.second!!.length() < large.first.length())
    }
}
