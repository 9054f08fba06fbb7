package com.device.core.cache

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import java.security.MessageDigest

/** Device and app facts gathered for the requests, "" until filled. */
object DeviceInfoCache {
    var userAgent = ""
    var imei = ""
    var imei1 = ""
    var imei2 = ""
    var mac = ""
    var imeiY = ""
    var imei1Y = ""
    var imei2Y = ""
    var macY = ""
    var androidId = ""
    var androidIdY = ""
    var appVersion: String? = ""
    var osVersion = ""
    var brand = ""
    var uuid = ""
    var version = ""
    var model = ""
    var simCard = ""

    /** Lowercase hex MD5 of a non-empty [value], else "". */
    fun encode(value: String): String =
        if (value.isEmpty()) "" else MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** The app's own PackageInfo, or null. */
    fun packageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
