package com.app.encrypt

import com.garrilix.lib_jlnet.bean.EncryptBean

object AppInfo {
    /** Key sets by [com.app.encrypt.data.type.EncryptType.key]. */
    val encryptMap = HashMap<String, EncryptBean>()
}
