package com.network.core.adapter

/** Gson adapter for Long: numbers, numeric strings, and 0 for "" or null. */
class LongAdapter : NumberAdapter<Long>(0L, String::toLong)
