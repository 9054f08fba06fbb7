// A small replacement, written from its callers, for OkGo's HttpLoggingInterceptor (OkGo is not served by
// any registry): it hands the work on to OkHttp's logging-interceptor and logs through java.util.logging.
package com.lzy.okgo.interceptor

import java.util.logging.Logger

import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request and response through the [tag] logger at the colour level, as much as the print level asks. */
class HttpLoggingInterceptor(tag: String) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    private val logger: Logger = Logger.getLogger(tag)
    private var colorLevel: java.util.logging.Level = java.util.logging.Level.INFO
    private val delegate = okhttp3.logging.HttpLoggingInterceptor { message -> logger.log(colorLevel, message) }

    fun setPrintLevel(level: Level) {
        delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name))
    }

    fun setColorLevel(level: java.util.logging.Level) {
        colorLevel = level
    }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
