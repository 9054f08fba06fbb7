package com.network.core.config

import android.content.Context

import com.network.core.config.provider.OaidHelper
import com.network.core.util.PrefStore

/** The app's settings for the SDK requests: context, app id, channel and the OAID/utdid provider. */
class SdkConfigHolder private constructor() {
    lateinit var context: Context
    var appId = ""
    var channel = ""
    var oaidHelper: OaidHelper? = null

    companion object {
        private val holder = SdkConfigHolder()

        @JvmStatic
        fun getInstance(): SdkConfigHolder = holder

        /** Persists one key set under its [type] ("2", "3"), as keys "key_<type>_<field>". */
        @JvmStatic
        fun saveKeys(
            cKey: String,
            sKey: String,
            cIndex: Int,
            sIndex: Int,
            base64ReplaceKey: String,
            base64ReplaceValue: String,
            type: String
        ) {
            PrefStore["key_${type}_cKey"] = cKey
            PrefStore["key_${type}_sKey"] = sKey
            PrefStore["key_${type}_cIndex"] = cIndex.toString()
            PrefStore["key_${type}_sIndex"] = sIndex.toString()
            PrefStore["key_${type}_base64ReplaceKey"] = base64ReplaceKey
            PrefStore["key_${type}_base64ReplaceValue"] = base64ReplaceValue
        }
    }
}
