package com.network.core.config.provider

/** Handed in by the app: the device's OAID and the utdid, "" when unknown. */
interface OaidHelper {
    fun getOaid(): String
    fun getUtdid(): String
}
