/*
 * Orders Lock items by device_order_num, lowest first. Both elements are cast to Lock, so a list
 * of another type throws ClassCastException.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock

class FormatResultLockComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as Lock
        val second = b as Lock
        return first.device_order_num.compareTo(
            second.device_order_num
        )
    }

}
