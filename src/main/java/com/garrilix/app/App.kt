package com.garrilix.app

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Process

import app.startup.net.AppConfigRequester
import com.app.startup.UtdidHolder
import com.network.core.AppContextHolder
import com.network.core.NetworkConfig
import com.network.core.RequestParam
import com.network.core.config.SdkConfigHolder
import com.network.core.config.provider.OaidHelper

/**
 * Fills the network holders from the manifest's `<meta-data>` (config_base_url, config_app_id,
 * config_channel, config_secret) and requests the startup config; a fatal answer ("exitApp") ends the process.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        val meta = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        // aapt stores a numeric value such as the app id as a number, so read each as text.
        @Suppress("DEPRECATION")
        fun setting(key: String) = meta.get(key).toString()
        val baseUrl = setting("config_base_url")

        AppContextHolder.app = this
        AppContextHolder.isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        AppContextHolder.baseUrl = baseUrl
        NetworkConfig.instance.requestParams = listOf(RequestParam(baseUrl, setting("config_secret")))
        val config = SdkConfigHolder.getInstance()
        config.context = this
        config.appId = setting("config_app_id")
        config.channel = setting("config_channel")
        config.oaidHelper = object : OaidHelper {
            // No OAID provider in this app.
            override fun getOaid(): String = ""

            override fun getUtdid(): String = UtdidHolder.utdid
        }

        AppConfigRequester.requestAppConfig2(2, null) { tag, _ ->
            if (tag == "exitApp") {
                Process.killProcess(Process.myPid())
            }
        }
    }
}
