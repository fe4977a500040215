package com.zaldevex.residentportal.common.components.signature

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Data class that captures coordinates of a [MotionEvent] along with
 * the time of event.
 */
data class Point(val x: Float, val y: Float, val time: Long) {
    /**
     * Distance over elapsed time: (0,0,0) to (3,4,2) gives 5/2 = 2.5; equal times give Infinity,
     * or NaN when also unmoved.
     */
    fun velocityFrom(start: Point) = distanceTo(start) / (this.time - start.time)

    private fun distanceTo(start: Point) =
            sqrt((x - start.x).toDouble().pow(2.0) + (y - start.y).toDouble().pow(2.0)).toFloat()
}
