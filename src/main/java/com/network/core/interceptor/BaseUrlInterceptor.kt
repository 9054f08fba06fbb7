/*
 * Points each request's scheme, host and port at each configured server in turn, keeping the path
 * and query, and returns the first response that does not throw.
 */
package com.network.core.interceptor

import com.network.core.RequestParam

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/** Sends each request to the first server's base URL and, on an IOException, to the next one's. */
class BaseUrlInterceptor(private val requestParams: List<RequestParam>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        requestParams.forEachIndexed { i, param ->
            val base = HttpUrl.get(param.baseUrl)
            val url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()
            try {
                // A response with any status, even 500, ends the loop; only an IOException moves
                // on.
                return chain.proceed(request.newBuilder().url(url).build())
            } catch (e: IOException) {
                // Earlier failures are dropped. With servers A and B both failing, B's exception
                // is thrown.
                if (i == requestParams.lastIndex) throw e
            }
        }
        // Reached only when the server list is empty; the request then goes out unchanged.
        return chain.proceed(request)
    }
}
