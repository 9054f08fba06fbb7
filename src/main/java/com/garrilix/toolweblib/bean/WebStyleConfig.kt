package com.garrilix.toolweblib.bean

import java.io.Serializable

/**
 * 通用WebView的样式配置
 * @param url 链接URL
 * @param title 标题内容，为空时不显示标题栏
 * @param bgColor 标题栏背景色，如 "#FFFFFF"
 * @param titleColor 标题文字颜色，如 "#333333"
 */
class WebStyleConfig(
    val url: String,
    val title: String,
    val bgColor: String? = null,
    val titleColor: String? = null
) : Serializable {
    val bgColorOrDefault: String
        get() = if (bgColor.isNullOrEmpty()) "#FFFFFF" else bgColor

    val titleColorOrDefault: String
        get() = if (titleColor.isNullOrEmpty()) "#333333" else titleColor
}
