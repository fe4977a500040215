/*
 * Sorts Thermostat items ascending by device_order_num, so 0 precedes 4. Each argument is cast to
 * Thermostat, and any other type throws ClassCastException.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat

class FormatSmartAmenityThermostatComparator<T>() : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val first = a as Thermostat
        val second = b as Thermostat
        return first.device_order_num.compareTo(second.device_order_num)
    }

}
