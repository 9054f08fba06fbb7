/*
 * Reads device identifiers through the Application in AppContextHolder, which must be set first. A
 * null answer, or a SecurityException from a denied phone permission, becomes "".
 */
package com.network.core.util

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

import com.network.core.AppContextHolder

/** The device's identifiers from the platform, "" where denied or unknown; the MACs are kept in memory. */
object DeviceIds {
    var rawMac = ""
    var rawMacY = ""

    /**
     * The service is looked up on every access and not cached.
     */
    private val telephony: TelephonyManager
        get() = AppContextHolder.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Suppress("DEPRECATION")
    fun getDeviceId(): String = try {
        telephony.deviceId ?: ""
    } catch (e: SecurityException) {
        ""
    }

    /**
     * slot is the SIM slot index, 0 for the first.
     */
    fun getImei(slot: Int): String = try {
        telephony.getImei(slot) ?: ""
    } catch (e: SecurityException) {
        ""
    }

    fun getAndroidId(): String =
        Settings.Secure.getString(AppContextHolder.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
