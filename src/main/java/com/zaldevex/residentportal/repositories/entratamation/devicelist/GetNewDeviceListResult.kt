package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.zaldevex.residentportal.repositories.entratamation.community.Cynefen
import com.zaldevex.residentportal.repositories.entratamation.community.Elnorel
import com.zaldevex.residentportal.repositories.entratamation.community.Pdk
import com.zaldevex.residentportal.repositories.entratamation.community.SaltoKS
import com.zaldevex.residentportal.repositories.entratamation.community.SaltoSpace

/**
 * Every device category is a declared non-null mutable list, so an empty category is an empty
 * list. Equality and hashCode cover all fifteen properties, including list contents, so mutating
 * any list changes both.
 */
data class GetNewDeviceListResult(
    var lights: MutableList<Light>, var fans: MutableList<Fans>, var locks: MutableList<Lock>,
    val residentToken: String, var thermostats: MutableList<Thermostat>, var binary_switches: MutableList<BinarySwitch>,
    var binary_sensors: MutableList<BinarySensors>,var water_shut_off_valves: MutableList<WaterValve>,
    var range_extenders: MutableList<RangeExtender>,  var elnorel: MutableList<Elnorel>,
    var cynefen: MutableList<Cynefen>,var saltoKSList: MutableList<SaltoKS>,
    var genie_wifi_garage_door: MutableList<WifiGarageDoor>, var pdkList: MutableList<Pdk>, var saltoSpaceList: MutableList<SaltoSpace>)
