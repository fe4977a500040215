package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans

/**
 * Casts both elements to Fans, so sorting other types throws ClassCastException.
 */
class FormatResultFansComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as Fans
        val second = b as Fans
        // Ascending by device_order_num; equal numbers compare as ties.
        return first.device_order_num.compareTo(
            second.device_order_num
        )
    }

}
