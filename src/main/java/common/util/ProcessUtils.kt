/*
 * Gives an activity without a title bar a white status bar, and sets the shade of the status bar
 * icons through WindowInsetsControllerCompat on the activity's decor view.
 */
package common.util

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

object ProcessUtils {
    /**
     * 无标题栏页面的状态栏样式：白色状态栏
     * @param darkIcons true 时状态栏图标为深色
     */
    @JvmStatic
    fun applyNoTitleStyle(activity: Activity, darkIcons: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }
}
