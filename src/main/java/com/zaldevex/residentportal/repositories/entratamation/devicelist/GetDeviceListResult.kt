/*
 * Groups a resident token with one list per device category, and every list is a reassignable var.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

/**
 * Declared open, not data, so it can be subclassed but gets no generated equals or copy.
 */
open class GetDeviceListResult(
    var lights: List<Light>,
    var fans: List<Light>,
    var locks: List<Lock>,
    val residentToken: String,
    var thermostats: List<Thermostat>,
    var binary_switches: List<BinarySwitch>,
    var binary_sensors: List<BinarySensors>,
    var water_shut_off_valves: List<WaterValve>,
    var range_extenders: List<RangeExtender>,
    var genie_wifi_garage_door: List<WifiGarageDoor>,
)
