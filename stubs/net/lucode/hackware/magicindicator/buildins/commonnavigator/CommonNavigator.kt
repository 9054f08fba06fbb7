/*
 * A small replacement, written from its callers, for the MagicIndicator library (net.lucode.hackware.magicindicator),
 * which no reachable registry serves.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A centred row of the adapter's titles with the adapter's indicator drawn over it.
 */
class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    /**
     * In this stub the titles are a centred LinearLayout that never scrolls. In the library,
     * titles that do not fit sit in a horizontal scroll view.
     */
    private val titleContainer = LinearLayout(context)
    private val titles = mutableListOf<IPagerTitleView>()
    private var indicator: IPagerIndicator? = null

    // The last scroll state, applied again once the titles' positions are known.
    private var scrollPosition = 0
    private var scrollOffset = 0f
    private var scrollOffsetPixels = 0

    init {
        titleContainer.gravity = Gravity.CENTER
        addView(titleContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Replaces the titles and the indicator with the adapter's. */
    fun setAdapter(adapter: CommonNavigatorAdapter) {
        titleContainer.removeAllViews()
        titles.clear()
        (indicator as? View)?.let { removeView(it) }
        for (i in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, i)
            titles.add(title)
            titleContainer.addView(
                title as View,
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            )
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Title bounds are only known after layout, so the indicator gets them here. The last stored
     * scroll is then replayed so the indicator can place itself without waiting for a new page
     * event.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val indicator = indicator ?: return
        indicator.onPositionDataProvide(titles.map {
            val v = it as View
            PositionData(
                titleContainer.left + v.left,
                titleContainer.top + v.top,
                titleContainer.left + v.right,
                titleContainer.top + v.bottom
            )
        })
        indicator.onPageScrolled(scrollPosition, scrollOffset, scrollOffsetPixels)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollPosition = position
        scrollOffset = positionOffset
        scrollOffsetPixels = positionOffsetPixels
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        titles.forEachIndexed { i, title ->
            if (i == position) title.onSelected(i, titles.size) else title.onDeselected(i, titles.size)
        }
        indicator?.onPageSelected(position)
    }
}
