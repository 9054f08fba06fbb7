package com.garrilix.toolweblib.jsinterfaces

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/**
 * 以 "android" 为名挂到页面上的 JS 接口对象
 */
class ToolJsInterface(val webView: WebView, val activity: FragmentActivity)
