package com.network.core.config.error

/** A server answer with a non-zero [code]. */
class ApiException(val code: Int, msg: String? = null) : Exception(msg ?: "code $code")
