package app.web.bridge.client

import android.webkit.WebViewClient

/**
 * WebView 页面的基础 WebViewClient，页面回调由子类覆写
 */
open class BaseWebViewClient : WebViewClient()
