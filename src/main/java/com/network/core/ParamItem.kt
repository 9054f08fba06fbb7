package com.network.core

/** One request parameter. */
class ParamItem(val name: String, var value: String?)
