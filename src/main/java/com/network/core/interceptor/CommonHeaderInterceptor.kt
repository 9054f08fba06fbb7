package com.network.core.interceptor

import com.device.core.cache.DeviceInfoCache
import com.network.core.config.SdkConfigHolder

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the `app_id`, `channel` and `version` headers, and the user agent when it is known. */
class CommonHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val config = SdkConfigHolder.getInstance()
        val builder = chain.request().newBuilder()
            .header("app_id", config.appId)
            .header("channel", config.channel)
            .header("version", DeviceInfoCache.version)
        if (DeviceInfoCache.userAgent.isNotEmpty()) {
            builder.header("User-Agent", DeviceInfoCache.userAgent)
        }
        return chain.proceed(builder.build())
    }
}
