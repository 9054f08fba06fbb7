package com.garrilix.lib_scan.common.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import kotlin.math.abs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Description:标题上方的圆点指示器
 * A dot at the top of the bar, centred over the selected title. While a page scrolls the dot moves
 * towards the next title, shrinking to minCircleRadius half-way and back to maxCircleRadius.
 */
class TopBezierPagerIndicator(context: Context) : View(context), IPagerIndicator {
    var maxCircleRadius = 0f
    var minCircleRadius = 0f

    private var colors = intArrayOf()
    private var positions: List<PositionData> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circleX = 0f
    private var circleY = 0f
    private var circleRadius = 0f

    /** The dot takes colors[position % size]. */
    fun setColors(vararg colors: Int) {
        this.colors = colors
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val current = positions.getOrNull(position) ?: return
        val next = positions.getOrNull(position + 1) ?: current
        circleX = current.horizontalCenter() +
                (next.horizontalCenter() - current.horizontalCenter()) * positionOffset
        circleY = current.top + maxCircleRadius
        circleRadius = minCircleRadius + (maxCircleRadius - minCircleRadius) * abs(1 - 2 * positionOffset)
        if (colors.isNotEmpty()) {
            paint.color = colors[position % colors.size]
        }
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onDraw(canvas: Canvas) {
        if (positions.isNotEmpty()) {
            canvas.drawCircle(circleX, circleY, circleRadius, paint)
        }
    }
}
