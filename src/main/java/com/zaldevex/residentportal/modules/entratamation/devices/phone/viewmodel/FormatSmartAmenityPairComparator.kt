package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

/**
 * Elements must be Pairs whose second is a Number.
 */
class FormatSmartAmenityPairComparator<T>() : Comparator<T> {
    override fun compare(arg0: T, arg1: T): Int {
        val param1 = arg0 as Pair<*, *>
        val param2 = arg1 as Pair<*, *>
        // Compares only second, truncated to Int: 2.9 and 2.1 tie.
        return (param1.second as Number).toInt().compareTo(
            (param2.second as Number).toInt()
        )
    }

}
