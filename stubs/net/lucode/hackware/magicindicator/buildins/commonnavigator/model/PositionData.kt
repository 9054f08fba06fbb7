/*
 * A small replacement, written from its callers, for the MagicIndicator library (net.lucode.hackware.magicindicator),
 * which no reachable registry serves.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

/**
 * A title's bounds, in pixels, inside its CommonNavigator.
 */
class PositionData(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    fun horizontalCenter(): Int = left + (right - left) / 2
}
