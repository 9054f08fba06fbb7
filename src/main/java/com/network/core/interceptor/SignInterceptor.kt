package com.network.core.interceptor

import com.device.core.cache.DeviceInfoCache
import com.network.core.NetworkConfig

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a `sign` form field: lowercase hex MD5 of the form fields sorted by name, joined as `name=value` with
 * `&`, then `&secret=` and the secret of requestParams[0]. Values are the decoded ones.
 */
class SignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body() as? FormBody ?: return chain.proceed(request)
        val fields = (0 until body.size()).map { body.name(it) to body.value(it) }
        val text = fields.sortedBy { it.first }.joinToString("&") { "${it.first}=${it.second}" } +
            "&secret=" + NetworkConfig.instance.requestParams[0].secret
        val sign = DeviceInfoCache.encode(text)
        val signed = FormBody.Builder()
        fields.forEach { signed.add(it.first, it.second) }
        signed.add("sign", sign)
        return chain.proceed(request.newBuilder().method(request.method(), signed.build()).build())
    }
}
