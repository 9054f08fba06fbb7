package com.garrilix.lib_jlnet.bean

/** One key set for encrypting the app's requests. */
data class EncryptBean(
    val cKey: String,
    val sKey: String,
    val cIndex: Int,
    val sIndex: Int,
    val base64ReplaceKey: String,
    val base64ReplaceValue: String
)
