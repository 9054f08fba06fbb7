/*
 * A small replacement, written from its callers, for the MagicIndicator library (net.lucode.hackware.magicindicator),
 * which no reachable registry serves.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/**
 * One title of a CommonNavigator, told whether its page is the selected one.
 */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)
}
