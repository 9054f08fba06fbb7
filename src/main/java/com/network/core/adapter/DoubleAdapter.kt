package com.network.core.adapter

/** Gson adapter for Double: numbers, numeric strings, and 0 for "" or null. */
class DoubleAdapter : NumberAdapter<Double>(0.0, String::toDouble)
