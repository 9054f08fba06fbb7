/*
 * Full-size TextView shown when a page fails to load: a centred message on a solid background,
 * with colors and text read from resources at construction.
 */
package com.garrilix.toolweblib.widget

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrilix.toolweblib.R

/**
 * 页面加载失败时盖住整个页面的提示
 */
class NativeFailBorderView(context: Context) : TextView(context) {
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.web_fail_background))
        setTextColor(ContextCompat.getColor(context, R.color.web_fail_text))
        // Keeps the message centred at any size.
        gravity = Gravity.CENTER
        setText(R.string.web_load_fail)
    }
}
