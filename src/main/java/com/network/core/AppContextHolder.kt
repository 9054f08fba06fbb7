package com.network.core

import android.app.Application

/** What the network code needs from the app: the Application, whether it is a debug build, and Retrofit's base URL. */
object AppContextHolder {
    lateinit var app: Application
    var isDebug = false
    var baseUrl = ""
}
