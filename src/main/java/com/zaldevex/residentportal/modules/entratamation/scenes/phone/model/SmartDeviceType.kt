/*
 * Gives each kind of smart device a fixed integer code.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

/**
 * The codes do not follow declaration order, so look a type up by value, not by ordinal or
 * position.
 */
enum class SmartDeviceType(val value: Int) {
    WALL_OUTLET(6),
    LIGHT_SWITCH(5),
    FAN_SWITCH(19),
    DOOR_LOCK(1),
    DIMMER_LIGHT(3),
    THERMOSTAT(2),
    NEST_THERMOSTAT_MDU(18),
    HONEYWELL_THERMOSTAT(8),
    ECOBEE_THERMOSTAT(12),
    NEST_THERMOSTAT(7),
    ECOBEE_SMARTBUILDINGS_THERMOSTAT(23),
    WATER_SENSOR(4),
    MOTION_SENSOR(17),
    RANGE_EXTENDER(31),
    DIMMER_FAN(20),
    WATER_VALVE(10), WIFI_GARAGE_DOOR(22)
}
