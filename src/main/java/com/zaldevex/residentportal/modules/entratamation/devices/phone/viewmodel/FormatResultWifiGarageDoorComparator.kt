package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.WifiGarageDoor

/**
 * Casts both elements to WifiGarageDoor, so other types throw ClassCastException.
 */
class FormatResultWifiGarageDoorComparator<T>() : Comparator<T> {
    override fun compare(arg0: T, arg1: T): Int {
        val param1 = arg0 as WifiGarageDoor
        val param2 = arg1 as WifiGarageDoor
        // Sorts ascending by device_type_order_num, not device_order_num.
        return param1.device_type_order_num.compareTo(
            param2.device_type_order_num
        )
    }

}
