/*
 * Names the categories of operation for smart devices, with no numeric codes.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

enum class SmartOperatingDevice {
    FAN, WATER_VALVE, DOOR, TEMPRATURE, BINARY_SENSOR, BINARY_SWITCH, THERMOSTAT, RANGE_EXTEDER
}
