package com.garrilix.toolweblib.widget

import android.content.Context
import android.view.View

/**
 * 盖在页面上的透明视图：不绘制、不拦截触摸，页面照常显示
 */
class NativeBorderView(context: Context) : View(context)
