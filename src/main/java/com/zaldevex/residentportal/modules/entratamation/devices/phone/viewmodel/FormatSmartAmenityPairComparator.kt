/*
 * Sorts pairs by their second value truncated to Int, so 2.9 and 2.1 tie. A second value that is
 * not a Number throws ClassCastException.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

class FormatSmartAmenityPairComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val firstPair = a as Pair<*, *>
        val secondPair = b as Pair<*, *>
        return (firstPair.second as Number).toInt().compareTo(
            (secondPair.second as Number).toInt()
        )
    }

}
