/*
 * Orders BinarySwitch items by device_order_num, lowest first; it uses the same key as
 * FormatResultBinarySwitchComparator. Casting throws ClassCastException for any other element
 * type.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch

class FormatSmartAmenityBinarySwitchComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as BinarySwitch
        val second = b as BinarySwitch
        return first.device_order_num.compareTo(
            second.device_order_num
        )
    }

}
