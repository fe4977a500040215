/*
 * Level bounds on a 1–99 scale: each speed's upper value and its lower bound.
 */
package com.zaldevex.residentportal.common.components.entratamation

enum class FanLevelValues(val value: Int) {
    LOW_MIN(1),
    LOW(30),
    MED_MIN(31),
    MED(60),
    HIGH_MIN(61),
    HIGH(99)
}
