/*
 * Times each call and logs its method, URL, status code and elapsed milliseconds through SdkLog
 * once the response arrives.
 */
package com.network.core.interceptor

import com.network.core.util.SdkLog

import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method, URL, response code and time. */
class NetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        // A call that throws is never logged, because logging runs only after proceed returns.
        val response = chain.proceed(request)
        SdkLog.d(
            "NetworkInterceptor",
            "${request.method()} ${request.url()} ${response.code()} ${System.currentTimeMillis() - start}ms"
        )
        return response
    }
}
