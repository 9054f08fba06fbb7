package com.network.core

/** The request parameters in the order they were added. */
class NetworkRequestParams : ArrayList<ParamItem>() {

    /** Name -> value, in order. */
    fun getParams(): Map<String, String?> = associate { it.name to it.value }
}
