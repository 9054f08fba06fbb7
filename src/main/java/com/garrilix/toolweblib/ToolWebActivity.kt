/*
 * Shows one web page in a WebView, launched with a serialized WebStyleConfig that supplies the
 * URL, an optional title and the title-bar colors. onCreate reads the config, attaches the custom
 * view and chrome clients, and registers JavaScript objects, some built by reflection from
 * HttpConfigHolder. It then loads the URL and lays a NativeBorderView over the layout. The chrome
 * client records progress, and the view client moves loadState through LOADING, FINISH or FAIL,
 * but only for callbacks whose URL equals currentUrl. On failure the overlay is swapped for a
 * NativeFailBorderView and the WebView is hidden; file-chooser results come back through
 * onActivityResult.
 */
package com.garrilix.toolweblib

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.web.bridge.HttpConfigHolder
import app.web.bridge.client.BaseWebChromeClient
import app.web.bridge.client.BaseWebViewClient
import com.garrilix.toolweblib.bean.WebStyleConfig
import com.garrilix.toolweblib.jsinterfaces.ToolJsInterface
import com.garrilix.toolweblib.widget.JlWebView
import com.garrilix.toolweblib.widget.NativeBorderView
import com.garrilix.toolweblib.widget.NativeFailBorderView
import common.util.ProcessUtils

/**
 * 通用WebView
 * 使用帮助参考 [WebStyleConfig]
 */
class ToolWebActivity : AppCompatActivity() {
    companion object {
        /**
         * Serves both as the starting progress and as the idle loadState, which is none of
         * LOADING, FINISH or FAIL.
         */
        const val DEFAULT_ZERO = 0

        /**
         * @param context 上下文
         * @param url 链接URL
         * @param title 标题内容
         * @param hasTitle 是否启用标题，默认禁用
         */
        @JvmStatic
        fun startWithUrl(
            context: Context,
            url: String,
            title: String,
            hasTitle: Boolean = false
        ) {
            // When hasTitle is false the title becomes an empty string, which onCreate treats as
            // having no title, so the title bar is hidden.
            startWithConfig(
                context,
                WebStyleConfig(url, if (hasTitle) title else "")
            )
        }

        @JvmStatic
        fun startWithConfig(
            context: Context,
            config: WebStyleConfig
        ) {
            context.startActivity(
                Intent(context, ToolWebActivity::class.java)
                    .apply {
                        // The key must match the one onCreate reads with getSerializableExtra.
                        putExtra("STYLE_CONFIG", config)
                    }
            )
        }
    }
    private val logTag = ToolWebActivity::class.java.simpleName


    /**
     * Null when the intent has no STYLE_CONFIG extra or it is not a WebStyleConfig, because
     * onCreate uses a safe cast.
     */
    private var config: WebStyleConfig? = null
    /**
     * 通过保存的URL检查加载状态
     */
    private var currentUrl: String? = null

    /**
     * 加载进度。最终表现为完全加载完毕
     */
    private var loadProgress: Int = DEFAULT_ZERO

    /**
     * Limits loadState to these four constants for lint checks; the annotation has no effect at
     * runtime.
     */
    @IntDef(
        value = [
            DEFAULT_ZERO,
            LoadState.LOADING,
            LoadState.FINISH,
            LoadState.FAIL
        ]
    )
    annotation class LoadState {
        companion object {
            /**
             * 加载中
             */
            const val LOADING = 1

            /**
             * 加载完成
             */
            const val FINISH = 2

            /**
             * 加载失败
             */
            const val FAIL = -1
        }
    }


    /**
     * 加载状态。 [.LoadState.LOADING] , [.LoadState.FINISH]
     */
    @LoadState
    var loadState =
        DEFAULT_ZERO

    /**
     * 是否存在标题
     */
    private var hasTitle = false
    private var title: String? = null
    /**
     * These views are looked up on first access, so they must only be used after setContentView in
     * onCreate.
     */
    val titleLayout: ConstraintLayout by lazy {
        findViewById(R.id.layoutTitle)
    }
    private val rootLayout: ConstraintLayout by lazy {
        findViewById(R.id.layoutRoot)
    }
    private val goBackIcon: ImageView by lazy {
        findViewById(R.id.ivGoBack)
    }
    private val titleText: TextView by lazy {
        findViewById(R.id.tvTitle)
    }
    private val bodyLayout: ConstraintLayout by lazy {
        findViewById(R.id.layoutBody)
    }
    private val mWebView: JlWebView by lazy {
        findViewById(R.id.web)
    }

    /**
     * The overlay added in onCreate; onReceivedError removes it from rootLayout when the main page
     * fails.
     */
    private var borderView: NativeBorderView? = null

    fun getWebView(): JlWebView {
        return mWebView
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_tool_web_activity_tool_web)

        val serializable = intent?.getSerializableExtra("STYLE_CONFIG")
        config = serializable as? WebStyleConfig

        this.currentUrl = config?.url
        this.title = config?.title
        // Any empty or null title counts as no title, whatever hasTitle was passed to
        // startWithUrl.
        this.hasTitle = !title.isNullOrEmpty()

        // Both clients are attached before loadUrl, so they receive the callbacks for the first
        // page.
        getWebView().apply {
            this.webViewClient = this@ToolWebActivity.webClient
            this.webChromeClient = this@ToolWebActivity.chromeClient

            // Page scripts reach ToolJsInterface under the global name "android".
            addJavascriptInterface(
                ToolJsInterface(this, this@ToolWebActivity),
                "android"
            )
        }

        // Each entry maps a JavaScript name to a class that must have a (WebView,
        // FragmentActivity) constructor; a reflection failure here is not caught, so it propagates
        // out of onCreate.
        HttpConfigHolder.config.functionClass.forEach {
            val constructor =
                    it.value.getDeclaredConstructor(WebView::class.java, FragmentActivity::class.java)
            val jsObject = constructor.newInstance(getWebView(), this)
            getWebView().addJavascriptInterface(jsObject, it.key)
        }
        // Tries a (WebView, Any) constructor first and falls back to (WebView, FragmentActivity);
        // if both throw, jsObject is null when it is passed to addJavascriptObject.
        HttpConfigHolder.config.namespaceClass.forEach {
            val jsObject: Any? = try {
                it.value.getDeclaredConstructor(WebView::class.java, Any::class.java)
                    .newInstance(getWebView(), this)
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    it.value.getDeclaredConstructor(WebView::class.java, FragmentActivity::class.java)
                        .newInstance(getWebView(), this)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    null
                }
            }
            getWebView().addJavascriptObject(
                    jsObject, it.key)
        }
        goBackIcon.setOnClickListener {
            onBackPressed()
        }
        if (hasTitle) {
            titleLayout.visibility = View.VISIBLE
            titleText.text = title
        } else {
            ProcessUtils.applyNoTitleStyle(this, true)
            titleLayout.visibility = View.GONE
        }
        // Both a null color and an unparsable string fall back to white.
        titleLayout.setBackgroundColor(
            config?.bgColorOrDefault?.let {
                try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Color.WHITE
                }
            } ?: Color.WHITE
        )
        // 0xFF333333 is a Long literal; toInt() keeps the ARGB bits as the opaque dark-gray Int
        // -13421773.
        titleText.setTextColor(
            config?.titleColorOrDefault?.let {
                try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0xFF333333.toInt()
                }
            } ?: 0xFF333333.toInt()
        )
        // With no URL nothing is loaded, and the WebView stays blank.
        currentUrl?.let {
            mWebView.loadUrl(it)
        }
        // Added as the last child of rootLayout, so it is drawn above the children added before
        // it.
        borderView = NativeBorderView(this)
          .apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
        rootLayout.addView(borderView)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The client is always the BaseWebChromeClient set in onCreate, so this check only guards
        // the cast.
        val chromeClient = getWebView().webChromeClient
        if (chromeClient is BaseWebChromeClient) {
            when (requestCode) {
                // Request code 104 is accepted but deliberately does nothing.
                104 -> {}
                BaseWebChromeClient.REQUEST_FILE_CHOOSER -> if (resultCode == RESULT_OK) {
                    // Null data means the camera wrote to cameraPhotoPath; otherwise the picked
                    // item's URI comes from dataString.
                    val results = if (data == null) {
                        //利用照相返回的数据
                        val cameraPhotoPath = chromeClient.cameraPhotoPath
                        if (cameraPhotoPath != null) {
                            Log.d("AppChooserFragment", cameraPhotoPath)
                            arrayOf(Uri.parse(cameraPhotoPath))
                        } else {
                            null
                        }
                    } else {
                        //  利用选择资源返回的数据
                        val dataString = data.dataString
                        if (dataString != null) arrayOf(Uri.parse(dataString)) else null
                    }
                    // Answering the callback ends the page's pending file-input request, and
                    // clearing it marks that none is pending.
                    chromeClient.filePathCallback.onReceiveValue(results)
                    chromeClient.filePathCallback = null
                } else {
                    // A cancelled chooser answers with null, so the page sees that no file was
                    // selected.
                    chromeClient.filePathCallback.onReceiveValue(null)
                    chromeClient.filePathCallback = null
                }
            }
        }
    }

    /**
     * 进度
     */
    private val chromeClient: BaseWebChromeClient =
        object : BaseWebChromeClient(this) {
            // Only stores the value; onPageFinished reads it later to decide whether loading is
            // really complete.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.d(
                    logTag,
                    "onProgressChanged() called with: view = $view, newProgress = $newProgress"
                )
                loadProgress = newProgress
            }
        }

    /**
     * Both client properties are created during construction, before onCreate reads them.
     */
    private val webClient: BaseWebViewClient =
        object : BaseWebViewClient() {
            // Success requires three things: the URL equals currentUrl, onPageStarted has set
            // LOADING, and progress has reached 100. For example, if a finish arrives at progress
            // 80, the state stays FINISH and loadSuccess is not called until the next start.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(
                    logTag,
                    "onPageFinished() , url = $url"
                )
                if (checkIsSuccess(url)) {
                    if (loadState == LoadState.LOADING) {
                        loadState = LoadState.FINISH
                    }
                    Log.d(
                        logTag,
                        "checkIsSuccess() called loadProgress=$loadProgress loadState=$loadState"
                    )
                    //真实完成了
                    if (loadProgress >= 100 && loadState == LoadState.FINISH) {
                        loadSuccess()
                    }
                }
            }

            // Runs for every started URL, including ones other than currentUrl, and begins each
            // load at progress 0 in LOADING.
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                Log.d(
                    logTag,
                    "onPageStarted() , url = $url"
                )
                resetLoadState()
                loadState = LoadState.LOADING

            }

            // Errors for other URLs, such as subresources, are ignored; only a failure of
            // currentUrl replaces the page.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (checkIsSuccess(request?.url?.toString())) {
                    if (loadState == LoadState.LOADING) {
                        loadState = LoadState.FAIL
                    }
                    // FAIL is short-lived, because loadFail at once resets loadState to 0.
                    loadFail()
                    if (borderView != null) {
                        rootLayout.removeView(borderView)
                    }
                    val failView = NativeFailBorderView(this@ToolWebActivity)
                        .apply {
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT
                            )
                        }
                    rootLayout.addView(failView)
                    // The WebView is hidden so the fail view is all that remains visible.
                    mWebView.visibility = View.GONE
                }
            }

            // Dial links are handed to another app through ACTION_VIEW, and returning true stops
            // the WebView from loading them; every other URL goes to the base client.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Log.d(
                    logTag,
                    "shouldOverrideUrlLoading() called with: view = $view, request = $request"
                )
                if (request != null && request.url != null && request.url.toString()
                        .startsWith("tel:")
                ) {
                    val intent =
                        Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(request.url.toString())
                    startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }


    /**
     * 对链接参数判断是否当前Activity的唯一链接
     *
     * @return true：一致。 false：不一致
     */
    private fun checkIsSuccess(loadedUrl: String?): Boolean {
        return currentUrl == loadedUrl
    }


    /**
     * 重置加载状态。
     */
    fun resetLoadState() {
        // Public, so callers can also return both values to the idle 0 state.
        loadProgress = DEFAULT_ZERO
        loadState = DEFAULT_ZERO
    }

    /**
     * 真正的加载完成
     */
    private fun loadSuccess() {
        // Only logs and resets the state, so FINISH lasts only until the end of onPageFinished.
        Log.e(logTag, "loadSuccess() called")
        resetLoadState()
    }

    /**
     * 加载失败
     */
    private fun loadFail() {
        // Same reset as loadSuccess, so the fail view, not loadState, is what records the failure.
        Log.e(logTag, "loadFail() called")
        resetLoadState()
    }
}
