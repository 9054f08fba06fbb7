/*
 * WebView that turns JavaScript on for every instance and exposes objects to page scripts by name,
 * skipping null objects so callers can pass optional bridges unchecked.
 */
package com.garrilix.toolweblib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 开启 JavaScript 的 WebView，可按命名空间挂 JS 对象
 */
@SuppressLint("SetJavaScriptEnabled")
class JlWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    init {
        // Set in init so that scripts can run from the first load.
        settings.javaScriptEnabled = true
    }

    /**
     * 把 [obj] 以 [namespace] 为名挂到页面上，null 则跳过
     */
    fun addJavascriptObject(obj: Any?, namespace: String) {
        if (obj != null) {
            addJavascriptInterface(obj, namespace)
        }
    }
}
