package com.app.startup

import com.garrilix.common.bean.AppConfigBean
import com.network.core.util.PrefStore

/** The utdid the config server gave, kept in PrefStore ("" when none). */
object UtdidHolder {
    private const val KEY_UTDID = "utdid"

    val utdid: String
        get() = PrefStore[KEY_UTDID, ""]

    fun saveUtdid(config: AppConfigBean) {
        PrefStore[KEY_UTDID] = config.utdid
    }
}
