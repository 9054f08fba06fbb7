/*
 * Tests ToolWebActivity by launching it the way a caller does and then calling its WebView clients
 * directly. launch runs a start helper from a real activity and builds the screen from the
 * captured intent, so only the extras that helper set reach it. Further tests cover title styling
 * and colour fallbacks, closing from the back arrow, tel: links, the fail view for load errors,
 * the file chooser's three outcomes, objects exposed to the page, and loadState. req builds
 * requests in which only the URL varies, so each client method is judged on how it treats that
 * URL.
 */
package com.garrilix.toolweblib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import app.web.bridge.HttpConfigHolder
import app.web.bridge.client.BaseWebChromeClient
import com.garrilix.toolweblib.ToolWebActivity.LoadState
import com.garrilix.toolweblib.bean.WebStyleConfig
import com.garrilix.toolweblib.jsinterfaces.ToolJsInterface
import com.garrilix.toolweblib.widget.NativeFailBorderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolWebActivityTest {
    /**
     * Constructor shapes for registered page objects: Fn takes (WebView, FragmentActivity), NsAny
     * takes (WebView, Any) and NsNone takes nothing.
     */
    class Fn(val w: WebView, val a: FragmentActivity)
    class NsAny(val w: WebView, val o: Any)
    class NsNone

    private val url = "https://example.com/page"

    private fun launch(start: (Context) -> Unit): ToolWebActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(ToolWebActivity::class.java, intent).setup().get()
    }

    private fun launch(title: String, bg: String?, fg: String?) =
        launch { ToolWebActivity.startWithConfig(it, WebStyleConfig(url, title, bg, fg)) }

    /**
     * Only getUrl varies; the other answers are fixed, and isForMainFrame is false even for the
     * page's own URL.
     */
    private fun req(u: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(u)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Gives the title bar's background colour and the title text colour, in that order.
     */
    private fun colours(a: ToolWebActivity) = listOf(
        (a.titleLayout.background as ColorDrawable).color,
        a.findViewById<TextView>(R.id.tvTitle)!!.currentTextColor
    )

    @Test
    fun titleBarOrNoTitleStyleAndUrlLoaded() {
        val a = launch("Help", "#112233", "#445566")
        assertEquals(View.VISIBLE, a.titleLayout.visibility)
        assertEquals("Help", a.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // #112233 is read as opaque 0xFF112233, so a six-digit string gets full alpha.
        assertEquals(listOf(0xFF112233.toInt(), 0xFF445566.toInt()), colours(a))
        assertEquals(url, shadowOf(a.getWebView()).lastLoadedUrl)

        // Without the trailing flag that AppHostRun passes as true, the title bar is hidden and
        // the status bar is white with dark icons.
        val b = launch { ToolWebActivity.startWithUrl(it, url, "Help") }
        assertEquals(View.GONE, b.titleLayout.visibility)
        assertEquals(Color.WHITE, b.window.statusBarColor)
        assertTrue(WindowInsetsControllerCompat(b.window, b.window.decorView).isAppearanceLightStatusBars)
        assertEquals(url, shadowOf(b.getWebView()).lastLoadedUrl)
    }

    @Test
    fun badOrMissingColoursFallBack() {
        // An unparsable name and a too-short hex string both fall back to a white background and
        // 0xFF333333 text.
        assertEquals(listOf(Color.WHITE, 0xFF333333.toInt()), colours(launch("Help", "nope", "#12")))
        // An empty string and null fall back the same way.
        assertEquals(listOf(Color.WHITE, 0xFF333333.toInt()), colours(launch("Help", "", null)))
    }

    @Test
    fun backArrowClosesScreen() {
        val a = launch("Help", null, null)
        a.findViewById<View>(R.id.ivGoBack)!!.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun telLinkOpensDialerAndPageStays() {
        val a = launch("", null, null)
        val web = a.getWebView()
        // true means the screen handled the tel: link itself by starting an ACTION_VIEW intent for
        // it.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, req("tel:10086")))
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "tel:10086", dial.action to dial.dataString)
        // An https link returns false, leaving the load to the WebView. The shadow records only
        // loadUrl calls, so lastLoadedUrl is still the first page.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web, req("https://example.com/next")))
        assertFalse(a.isFinishing)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun ownUrlErrorShowsFailViewOtherErrorDoesNot() {
        val a = launch("", null, null)
        val web = a.getWebView()
        val root = a.findViewById<ViewGroup>(R.id.layoutRoot)!!
        val children = root.childCount
        // An error for a sub-resource URL that is not the page's own leaves the WebView visible
        // and adds no view.
        web.webViewClient.onReceivedError(web, req("https://example.com/ad.js"), null)
        assertEquals(View.VISIBLE to children, web.visibility to root.childCount)
        // An error for the page's own URL hides the WebView and appends a NativeFailBorderView as
        // the root's last child.
        web.webViewClient.onReceivedError(web, req(url), null)
        assertEquals(View.GONE, web.visibility)
        val fail = root.getChildAt(root.childCount - 1) as NativeFailBorderView
        assertEquals(a.getString(R.string.web_load_fail), fail.text.toString())
    }

    @Test
    fun fileChooserGivesFilePhotoOrNull() {
        val a = launch("", null, null)
        val web = a.getWebView()
        val chrome = web.webChromeClient as BaseWebChromeClient
        val got = mutableListOf<List<Uri>?>()
        val params = object : FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        // Each call opens a new chooser, which must be reported as handled and started for result
        // with request code 105.
        fun choose(): Intent {
            assertTrue(chrome.onShowFileChooser(web, ValueCallback { got.add(it?.toList()) }, params))
            val started = shadowOf(a).nextStartedActivityForResult
            assertEquals(105, started.requestCode)
            return started.intent
        }
        val chooser = choose()
        val content = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", content.action to content.type)
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The capture writes to a FileProvider URI, which the chrome client also keeps as
        // cameraPhotoPath.
        assertEquals(chrome.cameraPhotoPath, photo.toString())
        assertEquals("com.garrilix.app.fileprovider", photo.authority)

        val file = Uri.parse("content://media/external/images/1")
        // A result carrying data passes the picked URI back.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(file))
        shadowOf(a).receiveResult(choose(), Activity.RESULT_OK, null)
        // An OK result with no data passes back the camera photo URI; it is read before the next
        // chooser is opened.
        val photo2 = Uri.parse(chrome.cameraPhotoPath)
        // A cancelled result passes null.
        shadowOf(a).receiveResult(choose(), Activity.RESULT_CANCELED, null)
        // A result under request code 104 does not reach the callback, so got keeps only three
        // entries.
        shadowOf(a).callOnActivityResult(104, Activity.RESULT_OK, null)
        assertEquals(listOf(listOf(file), listOf(photo2), null), got)
    }

    @Test
    fun pageGetsAndroidAndRegisteredObjects() {
        // The maps live in the shared HttpConfigHolder config and are cleared in finally, so other
        // tests start with them empty.
        val cfg = HttpConfigHolder.config
        cfg.functionClass["fn"] = Fn::class.java
        cfg.namespaceClass["nsAny"] = NsAny::class.java
        cfg.namespaceClass["nsAct"] = Fn::class.java
        cfg.namespaceClass["none"] = NsNone::class.java
        try {
            val web = shadowOf(launch("", null, null).getWebView())
            // The screen exposes a ToolJsInterface to the page under the name android.
            assertTrue(web.getJavascriptInterface("android") is ToolJsInterface)
            assertTrue(web.getJavascriptInterface("fn") is Fn)
            assertTrue(web.getJavascriptInterface("nsAny") is NsAny)
            // A class with a (WebView, FragmentActivity) constructor also works when registered
            // under a namespace name.
            assertTrue(web.getJavascriptInterface("nsAct") is Fn)
            // NsNone, which lacks both constructor shapes, is left out without an error.
            assertNull(web.getJavascriptInterface("none"))
        } finally {
            cfg.functionClass.clear()
            cfg.namespaceClass.clear()
        }
    }

    @Test
    fun loadStateFollowsPageAndProgress() {
        val a = launch("", null, null)
        val web = a.getWebView()
        val client = web.webViewClient
        client.onPageStarted(web, url, null)
        assertEquals(LoadState.LOADING, a.loadState)
        // The state set at finish depends on the last progress: 60 gives FINISH, while 100 gives
        // DEFAULT_ZERO.
        web.webChromeClient!!.onProgressChanged(web, 60)
        client.onPageFinished(web, url)
        assertEquals(LoadState.FINISH, a.loadState)
        client.onPageStarted(web, url, null)
        web.webChromeClient!!.onProgressChanged(web, 100)
        client.onPageFinished(web, url)
        assertEquals(ToolWebActivity.DEFAULT_ZERO, a.loadState)
    }
}
