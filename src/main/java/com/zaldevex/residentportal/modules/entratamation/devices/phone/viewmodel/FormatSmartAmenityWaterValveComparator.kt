/*
 * Sorts WaterValve items ascending by device_order_num, while FormatResultWaterValveComparator
 * keys on device_type_order_num. Elements that are not WaterValve throw ClassCastException.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.WaterValve

class FormatSmartAmenityWaterValveComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as WaterValve
        val second = b as WaterValve
        return first.device_order_num.compareTo(
            second.device_order_num
        )
    }

}
