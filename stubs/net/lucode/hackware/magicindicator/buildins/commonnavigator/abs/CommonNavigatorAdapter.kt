/*
 * A small replacement, written from its callers, for the MagicIndicator library (net.lucode.hackware.magicindicator),
 * which no reachable registry serves.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

/**
 * Supplies a CommonNavigator with its titles and its indicator.
 */
abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    /** Null for a bar without an indicator. */
    abstract fun getIndicator(context: Context): IPagerIndicator?
}
