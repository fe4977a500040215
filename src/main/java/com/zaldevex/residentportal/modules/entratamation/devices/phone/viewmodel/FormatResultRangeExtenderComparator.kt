package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.RangeExtender

/**
 * Casts both elements to RangeExtender, so sorting other types throws ClassCastException.
 */
class FormatResultRangeExtenderComparator<T>() : Comparator<T> {
    override fun compare(arg0: T, arg1: T): Int {
        val param1 = arg0 as RangeExtender
        val param2 = arg1 as RangeExtender
        // Sorts ascending by device_type_order_num, not device_order_num.
        return param1.device_type_order_num.compareTo(
            param2.device_type_order_num
        )
    }

}
