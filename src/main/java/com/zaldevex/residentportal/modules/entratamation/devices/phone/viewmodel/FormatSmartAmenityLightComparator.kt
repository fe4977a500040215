/*
 * Sorts Light items ascending by device_order_num, the same key FormatResultLightComparator uses.
 * Both casts throw ClassCastException if an element is not a Light.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light

class FormatSmartAmenityLightComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as Light
        val second = b as Light
        return first.device_order_num.compareTo(
            second.device_order_num
        )
    }

}
