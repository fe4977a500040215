/*
 * Sorts BinarySensors ascending by device_order_num, while FormatResultBinarySensorsComparator
 * sorts them by device_type_order_num. Other element types throw ClassCastException.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors

class FormatSmartAmenityBinarySensorsComparator<T>() : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val first = a as BinarySensors
        val second = b as BinarySensors
        return first.device_order_num.compareTo(second.device_order_num)
    }

}
