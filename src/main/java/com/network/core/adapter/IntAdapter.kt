package com.network.core.adapter

/** Gson adapter for Int: numbers, numeric strings, and 0 for "" or null. */
class IntAdapter : NumberAdapter<Int>(0, String::toInt)
