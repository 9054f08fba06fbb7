/*
 * Checks that IntAdapter, LongAdapter and DoubleAdapter read both a JSON number and a numeric
 * string as the value, and read an empty string or null as zero of their own type.
 */
package com.network.core.adapter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberAdapterTest {

    @Test
    fun readsNumbersNumericStringsAndEmptyAsZero() {
        for ((adapter, seven, zero) in listOf(Triple(IntAdapter(), 7, 0), Triple(LongAdapter(), 7L, 0L), Triple(DoubleAdapter(), 7.0, 0.0))) {
            assertEquals(seven, adapter.fromJson("7"))
            assertEquals(seven, adapter.fromJson("\"7\""))
            assertEquals(zero, adapter.fromJson("\"\""))
            assertEquals(zero, adapter.fromJson("null"))
        }
    }
}
