/*
 * Runs the app end to end on the paused main looper and prints what it finds instead of asserting.
 * idleUntil pumps the looper until a condition holds or 30 s pass, and views flattens a view tree
 * so widgets can be found by type. run chains three steps in order: the config result, then the
 * web screen, then the scan screen. Each screen is started from the intent its caller produced.
 */
package com.garrilix.app

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.encrypt.AppInfo
import com.app.startup.UtdidHolder
import com.app.startup.user.UserIdHolder
import com.garrilix.lib_scan.ImageScanActivity
import com.garrilix.toolweblib.R
import com.garrilix.toolweblib.ToolWebActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.takeTestPicture
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric as its host (README, "Run"), with the config server up on the manifest's port:
 * the App's config request, then the web screen and the scan screen opened as a caller opens them. It prints what
 * each shows; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class AppHostRun {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        // The sleep between idles gives background threads time to post their work. On timeout the
        // loop simply ends, and run continues with whatever state exists at that point.
        while (!done() && System.currentTimeMillis() < end) looper.idle().also { Thread.sleep(20) }
    }

    /**
     * Walks depth first, putting each parent before its children and starting with v itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // A non-empty uid is used as the sign that the config request has completed.
        idleUntil { UserIdHolder.getInstance().uid.isNotEmpty() }
        println("config: uid=${UserIdHolder.getInstance().uid} utdid=${UtdidHolder.utdid}")
        // Prints every key set the config stored in AppInfo.encryptMap.
        AppInfo.encryptMap.forEach { (type, keys) -> println("config: key set $type = $keys") }

        // A bare activity acts as the caller, so the startActivity issued by startWithUrl is
        // captured by its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ToolWebActivity.startWithUrl(caller, "https://example.com/help", "Help", true)
        // The captured intent builds the web screen, so it receives exactly the extras
        // startWithUrl set.
        val web = Robolectric.buildActivity(ToolWebActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        println("web: title '${web.findViewById<TextView>(R.id.tvTitle).text}' shown=${web.titleLayout.isShown}, " +
            "page ${shadowOf(web.getWebView()).lastLoadedUrl}")

        // The shadow application grants CAMERA, so permission checks made by the scan screen pass.
        shadowOf(app).grantPermissions(CAMERA)
        // The scanOption JSON lists the sub-types shown in the scan screen's bar, in order.
        val option = """{"subTypes":[{"name":"Text","type":1},{"name":"Card","type":3}]}"""
        val intent = Intent(app, ImageScanActivity::class.java).putExtra("scanType", 0).putExtra("scanOption", option)
        val scan = Robolectric.buildActivity(ImageScanActivity::class.java, intent).setup().get()
        val titles = views(scan.window.decorView).filterIsInstance<SimplePagerTitleView>()
        // A title whose text colour is -1, which is opaque white, is counted as selected.
        println("scan: bar ${titles.map { it.text }}, selected ${titles.filter { it.currentTextColor == -1 }.map { it.text }}")
        // Clicking the last title selects Card before the picture is delivered.
        titles.last().performClick()
        val metrics = scan.resources.displayMetrics
        // An all-black image twice the screen size in each dimension is encoded and used as the
        // captured JPEG.
        val picture = BufferedImage(metrics.widthPixels * 2, metrics.heightPixels * 2, BufferedImage.TYPE_INT_RGB)
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(picture, "jpg", it) }.toByteArray()
        // takeTestPicture delivers these bytes through the screen's only CameraView; single()
        // fails the run if there is not exactly one.
        views(scan.window.decorView).filterIsInstance<CameraView>().single().takeTestPicture(jpeg)
        // The result intent is read only after the screen has finished.
        idleUntil { scan.isFinishing }
        val result = shadowOf(scan).resultIntent
        // scanPath names the produced image file, which is read back so its size can be printed.
        val file = File(result.getStringExtra("scanPath")!!)
        val image = ImageIO.read(file)
        println("scan: result ${shadowOf(scan).resultCode} scanType=${result.getIntExtra("scanType", -1)} " +
            "scanPath=$file (${image.width}x${image.height}, ${file.length()} bytes)")
    }
}
