/*
 * Adds a bottom tab bar to the scan screen, with one tab per sub-type parsed from the scanOption
 * JSON, and reports the active sub-type with the result. onCreateView lets the base class inflate
 * the layout and store the indicator first, and then builds the bar. Tapping a tab, or the initial
 * selection of tab 0, writes that tab's type into mScanType, which setResult sends back.
 */
package com.garrilix.lib_scan.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.garrilix.lib_scan.common.bean.ScanItemMenu
import com.garrilix.lib_scan.common.bean.ScanOption
import com.garrilix.lib_scan.common.widget.indicator.TopBezierPagerIndicator

import java.io.File

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Description:扫码UI底部导航条实现(区分多种扫描业务)
 */
open class LibScanIndicatorViewImpl(activity: AppCompatActivity) : LibScanViewImpl(activity) {
    private val TAG = "MyLibScanView"

    /**
     * The order matters: optionBar reads the indicator that super.onCreateView stores, so running
     * it first would find null and return.
     */
    override fun onCreateView(): View {
        val v = super.onCreateView()
        optionBar()
        return v
    }

    fun optionBar() {
        val indicator = indicator ?: return
        // An empty list hides the bar and leaves mScanType as read from the intent. The list is
        // empty when mScanOptionStr is still null or empty, or when it lists no sub-types.
        if(getList().isEmpty()){
            indicator.visibility = View.GONE
            return
        }else{
            indicator.visibility = View.VISIBLE
        }
        val commonNavigator = CommonNavigator(activity)
        val menus = getList()
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return menus.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = menus[index].name
                titleView.textSize = 14f
                titleView.normalColor = Color.parseColor("#999999")
                titleView.selectedColor = Color.parseColor("#FFFFFF")
                // Nothing else drives this indicator, so a tap moves the highlight by hand. It
                // selects the index and then scrolls to it with zero offset, so the dot sits
                // exactly under that title.
                titleView.setOnClickListener {
                    indicator.onPageSelected(index)
                    indicator.onPageScrolled(index, 0f, 0)
                    mScanType = menus[index].type
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = TopBezierPagerIndicator(context)
                // Equal min and max radii keep the dot at a fixed size. The 3 is in dp, so a
                // density of 2.5 gives 7.5 px.
                indicator.maxCircleRadius = 3 * activity.resources.displayMetrics.density
                indicator.minCircleRadius = 3 * activity.resources.displayMetrics.density
                indicator.setColors(Color.parseColor("#FFFFFF"))
                return indicator
            }
        })
        indicator.navigator = commonNavigator
        // Starts on the first tab, and its type replaces the scanType extra. menus[0] cannot fail
        // here because the empty case has already returned.
        indicator.navigator?.onPageSelected(0)
        indicator.navigator?.onPageScrolled(0, 0f, 0)
        mScanType = menus[0].type
    }

    fun getList(): List<ScanItemMenu> {
        if(mScanOptionStr.isNullOrEmpty()){
            return mutableListOf()
        }
        // Gson parses the string again on every call, so optionBar's two calls each build their
        // own list.
        return Gson().fromJson(mScanOptionStr,ScanOption::class.java).subTypes
    }

    override fun setResult(file: File?) {
        val intent = Intent()
        intent.putExtra("scanPath", file?.absolutePath.toString())
        intent.putExtra("scanType", mScanType)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
