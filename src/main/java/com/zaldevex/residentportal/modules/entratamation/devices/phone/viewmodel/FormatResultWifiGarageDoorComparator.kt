/*
 * Sorts WifiGarageDoor items ascending by device_type_order_num, so an item numbered 2 precedes
 * one numbered 5. Both casts throw ClassCastException for other element types.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.WifiGarageDoor

class FormatResultWifiGarageDoorComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as WifiGarageDoor
        val second = b as WifiGarageDoor
        return first.device_type_order_num.compareTo(
            second.device_type_order_num
        )
    }

}
