package com.app.encrypt.data.type

/** Which key set a request uses; [key] is the set's type as the config saves it. */
enum class EncryptType(private val type: String) {
    NORMAL("3"),
    WITHDRAWAL("2");

    fun key(): String = type
}
