/*
 * A small replacement, written from its callers, for the MagicIndicator library (net.lucode.hackware.magicindicator),
 * which no reachable registry serves.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * The mark a CommonNavigator draws over its titles. It is told where the titles are after each
 * layout and follows the page events.
 */
interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPositionDataProvide(dataList: List<PositionData>)
}
