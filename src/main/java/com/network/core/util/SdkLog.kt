package com.network.core.util

import android.util.Log

import com.network.core.AppContextHolder

/** Debug logging, in debug builds only. */
object SdkLog {

    fun d(tag: String, msg: String) {
        if (AppContextHolder.isDebug) {
            Log.d(tag, msg)
        }
    }
}
