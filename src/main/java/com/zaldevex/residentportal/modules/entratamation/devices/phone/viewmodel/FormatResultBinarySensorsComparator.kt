package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors

/**
 * Casts both elements to BinarySensors, so other types throw ClassCastException.
 */
class FormatResultBinarySensorsComparator<T>() : Comparator<T> {

    override fun compare(p1: T, p2: T): Int {
        val param1 = p1 as BinarySensors
        val param2 = p2 as BinarySensors
        // Sorts by device_type_order_num, not device_order_num.
        return param1.device_type_order_num.compareTo(param2.device_type_order_num)
    }

}
