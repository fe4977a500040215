/*
 * Sorts BinarySensors ascending by device_type_order_num. Each T is cast to BinarySensors, so any
 * other element type throws ClassCastException.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors

class FormatResultBinarySensorsComparator<T>() : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val first = a as BinarySensors
        val second = b as BinarySensors
        return first.device_type_order_num.compareTo(second.device_type_order_num)
    }

}
