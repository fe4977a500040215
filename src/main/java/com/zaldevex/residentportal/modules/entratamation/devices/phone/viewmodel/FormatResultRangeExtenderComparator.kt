/*
 * Sorts RangeExtender items by device_type_order_num, smallest first. Items with equal numbers
 * compare as 0 and count as tied; a non-RangeExtender element throws ClassCastException.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.RangeExtender

class FormatResultRangeExtenderComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as RangeExtender
        val second = b as RangeExtender
        return first.device_type_order_num.compareTo(
            second.device_type_order_num
        )
    }

}
