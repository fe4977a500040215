package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans

/**
 * Casts both elements to Fans, so sorting other types throws ClassCastException.
 */
class FormatResultFansComparator<T>() : Comparator<T> {
    override fun compare(arg0: T, arg1: T): Int {
        val param1 = arg0 as Fans
        val param2 = arg1 as Fans
        // Ascending by device_order_num; equal numbers compare as ties.
        return param1.device_order_num.compareTo(
            param2.device_order_num
        )
    }

}
