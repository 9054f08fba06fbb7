package com.network.core.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/** Tries a call up to 3 times while it fails with an IOException. */
class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var tries = 1
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (tries++ >= MAX_TRIES) throw e
            }
        }
    }

    private companion object {
        const val MAX_TRIES = 3
    }
}
