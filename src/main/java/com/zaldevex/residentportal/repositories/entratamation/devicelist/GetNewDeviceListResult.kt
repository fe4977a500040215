package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.zaldevex.residentportal.repositories.entratamation.community.Cynefen
import com.zaldevex.residentportal.repositories.entratamation.community.Elnorel
import com.zaldevex.residentportal.repositories.entratamation.community.Pdk
import com.zaldevex.residentportal.repositories.entratamation.community.SaltoKS
import com.zaldevex.residentportal.repositories.entratamation.community.SaltoSpace

/**
 * Every device category is a declared non-null list, so an empty category is an empty
 * list. Equality and hashCode cover all fifteen properties, including list contents, so mutating
 * any list changes both.
 */
data class GetNewDeviceListResult(
    var lights: List<Light>, var fans: List<Fans>, var locks: List<Lock>,
    val residentToken: String, var thermostats: List<Thermostat>, var binary_switches: List<BinarySwitch>,
    var binary_sensors: List<BinarySensors>,var water_shut_off_valves: List<WaterValve>,
    var range_extenders: List<RangeExtender>,  var elnorel: List<Elnorel>,
    var cynefen: List<Cynefen>,var saltoKSList: List<SaltoKS>,
    var genie_wifi_garage_door: List<WifiGarageDoor>, var pdkList: List<Pdk>, var saltoSpaceList: List<SaltoSpace>)
