/*
 * Longest sleep first, so finishing order is reversed while the results must keep input order.
 */
package com.bratelor.core.util

import org.junit.Assert.assertEquals
import org.junit.Test

class ListUtilTest {

    @Test
    fun mapInParallelKeepsTheInputOrder() {
        val delays = listOf(300L, 200L, 100L, 0L)
        assertEquals(delays, delays.mapInParallel { Thread.sleep(it); it })
    }
}
