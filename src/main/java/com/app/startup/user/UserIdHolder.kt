package com.app.startup.user

import com.network.core.util.PrefStore

/** The uid the config server issued, kept in PrefStore ("" when none). */
class UserIdHolder private constructor() {

    val uid: String
        get() = PrefStore[KEY_UID, ""]

    fun saveUid(uid: String) {
        PrefStore[KEY_UID] = uid
    }

    fun cleanUid() {
        saveUid("")
    }

    companion object {
        private const val KEY_UID = "user_uid"
        private val holder = UserIdHolder()

        @JvmStatic
        fun getInstance(): UserIdHolder = holder
    }
}
