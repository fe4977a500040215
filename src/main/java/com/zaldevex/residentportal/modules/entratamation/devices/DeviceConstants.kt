/*
 * Holds the device module's shared values in a companion object, so they are read as
 * DeviceConstants.NAME without creating an instance. The groups are numeric device type ids, list
 * view types, key strings, recurrence and selection codes, section header labels, and thermostat
 * modes and limits. Two enums cover appliance type names and their drawable icons. Several groups
 * reuse the same numbers, so a value has meaning only against the group it is compared with.
 */
package com.zaldevex.residentportal.modules.entratamation.devices

import com.zaldevex.residentportal.R

/**
 * Class for devices related constants.
 */
class DeviceConstants {

    companion object {
        //Default Thermostat temperature
        val DESIRED_DEFAULT_THERMOSTAT_TEMPERATURE = 76

        //Device type ids
        const val LIGHT_SWITCH: Int = 5
        /**
         * The ids are not in numeric order, but each number from 3 through 32 appears exactly once
         * in this group. A type id in that range therefore matches exactly one of these names.
         */
        const val WATER_SENSOR: Int = 4
        const val WATER_VALVE: Int = 10
        const val HIGH_VOLTAGE_SHUTOFF_SWITCH: Int = 11
        const val ECOBEE_THERMOSTAT: Int = 12
        const val CONTACT_SENSOR: Int = 13
        const val MULTI_SENSOR: Int = 14
        const val ENERGY_METER: Int = 15
        const val WINDOW_SHADES: Int = 16
        const val MOTION_SENSOR: Int = 17
        const val NEST_THERMOSTAT_MDU: Int = 18
        const val ECOBEE_SMARTBUILDINGS_THERMOSTAT: Int = 23
        const val FAN_SWITCH: Int = 19
        const val DIMMER_FAN: Int = 20
        const val DIMMER_LIGHT: Int = 3
        const val WALL_OUTLET: Int = 6
        const val NEST_THERMOSTAT: Int = 7
        const val HONEYWELL_THERMOSTAT: Int = 8
        const val SMOKE_DETECTOR: Int = 9
        const val WIFI_GARAGE_DOOR: Int = 22
        const val ZWAVE_GARAGE_DOOR: Int = 21
        const val ALEXA_FOR_RESIDENTIAL: Int = 24
        const val OVEN: Int = 25
        const val REFRIGERATOR: Int = 26
        const val DISHWASHER: Int = 27
        const val WASHING_MACHINE: Int = 28
        const val DRYER: Int = 29
        const val MICROWAVE: Int = 30
        const val RANGE_EXTENDER: Int = 31
        const val COOKTOP: Int = 32
        /**
         * View Type
         */
        const val VIEW_TYPE_LIGHT: Int = 1
        /**
         * Some view types reuse the matching device type id: VIEW_TYPE_WATER_VALVE and WATER_VALVE
         * are both 10, and VIEW_TYPE_GARAGE_DOOR and WIFI_GARAGE_DOOR are both 22. For those
         * entries the type id and the view type are the same number.
         */
        const val VIEW_TYPE_LOCKS: Int = 2
        const val VIEW_TYPE_OUTLETS: Int = 3
        const val VIEW_TYPE_THERMOSTATS: Int = 4
        const val VIEW_TYPE_BINARY_SENSORS: Int = 5
        const val VIEW_TYPE_NEW_OUTLETS: Int = 6
        const val VIEW_TYPE_STRATIS_LOCKS: Int = 20
        const val VIEW_TYPE_DIMMER_FAN: Int = 20
        const val VIEW_TYPE_WATER_VALVE: Int = 10
        const val VIEW_TYPE_LIGHT_DIMMER: Int = 3
        const val VIEW_TYPE_LIGHT_SWITCH: Int = 5
        const val VIEW_TYPE_MOTION_SENSOR: Int = 17
        const val VIEW_TYPE_BINARY_FAN_SWITCH: Int = 19
        const val VIEW_TYPE_GARAGE_DOOR: Int = 22
        const val VIEW_TYPE_RANGE_EXTENDER: Int = 31
        /**
         * These values lie far above the device type ids 3 to 32, so neither can equal a type id.
         */
        const val VIEW_TYPE_MICROWAVE_HOOD_FAN: Int = 12300
        const val VIEW_TYPE_MICROWAVE_HOOD_LIGHT: Int = 12301
        const val VIEW_TYPE_SAMSUNG_MICROWAVE: Int = 420
        /**
         * Other Constants
         */
        const val DOOR_LOCK = 1
        /**
         * All of these key strings are distinct, so two of them used in the same key-value store
         * do not collide.
         */
        const val IS_SINGLE_ARGUMENT = "isSingle"
        const val WHICH_AUTOMTION_SCREEN_MODE = "automation_screen_mode"
        const val DEVICE_NICK_NAME = "NickName"
        const val SINGLE_DOOR_LOCK_OBJECT = "doorLockObject"
        const val EDIT_DOOR_OBJECT = "EditDoorModel"
        const val IS_GOOGLE_PIN_UPDATED = "isGooglePinUpdated"
        const val DEVICE_TYPE = "DeviceType"
        const val SCENE_OBJECT = "SceneObject"
        const val ANY_ARRAY_LIST = "any_array_list"
        /**
         * These codes are strings, so they match only by string equality. An Int 1, or the string
         * "01", does not equal FREQUENCY_TYPE_DAILY.
         */
        const val FREQUENCY_TYPE_DAILY = "1"
        const val FREQUENCY_TYPE_WEEKLY = "2"
        const val FREQUENCY_TYPE_MONTHLY = "3"
        const val FREQUENCY_TYPE_WEEKDAY_OF_MONTH = "4"
        const val DAILY_EVERY_SINGLE_DAY = "Every Day"
        const val FIRST = "1st"
        const val SECOND = "2nd"
        const val THIRD = "3rd"
        const val FOURTH = "4th"
        const val DAYS = "Days"
        const val MONTHLY = "Monthly"
        const val EVERY_TEXT = "Every"
        /**
         * DEVICE_TYPE_ID_LIGHTS equals LIGHT_SWITCH (5). DEVICE_TYPE_ID_LOCKS equals DOOR_LOCK
         * (1), a number that none of the device type ids above uses.
         */
        const val DEVICE_TYPE_ID_LOCKS = 1
        const val DEVICE_TYPE_ID_LIGHTS: Int = 5

        /**
         * Literal English text rather than string resources, so these labels are not localized.
         */
        const val HEADER_DEVICE_TYPE_LOCKS: String = "Doors"
        const val HEADER_DEVICE_TYPE_STRATIS_LOCKS: String = "Door Locks"
        const val HEADER_DEVICE_TYPE_BINARY_FAN: String = "Fans"
        const val HEADER_DEVICE_TYPE_LIGHT: String = "Lights"
        const val HEADER_DEVICE_TYPE_WATER_VALVE: String = "Water Valve"
        const val HEADER_DEVICE_TYPE_SENSORS: String = "Sensors"
        const val HEADER_DEVICE_TYPE_OUTLETS: String = "Outlets"
        const val HEADER_DEVICE_TYPE_GARAGE_DOORS: String = "Garage Doors"
        const val HEADER_DEVICE_TYPE_RANGE_EXTENDER: String = "range_extenders"

        const val NOTIFICATION : Long = 100001


        /**
         * Five distinct strings, one per source screen, compared by string equality.
         */
        const val FROM_MAIN_DEVICE_LISTS_SCREEN = "9001"
        const val FROM_SUB_DEVICE_LIST_SCREEN = "9002"
        const val FROM_DEVICE_DETAILS_SCREEN = "9003"
        const val FROM_ADD_EDIT_ACTION_SCREEN = "9004"
        const val FROM_NOTIFY_ME_SCREEN = "9005"

        /**
         * Fan modes and system modes share the texts "auto" and "off", so a bare value does not
         * show which setting it belongs to. Compare it only against the group it came from.
         */
        const val THERMOSTAT_FAN_MODE_AUTO = "auto"
        const val THERMOSTAT_FAN_MODE_ON = "on"
        const val THERMOSTAT_FAN_MODE_OFF = "off"
        const val THERMOSTAT_FAN_MODE_CIRCULATE = "circulate"
        const val THERMOSTAT_MODE_AUTO = "auto"
        const val THERMOSTAT_MODE_COOL = "cool"
        const val THERMOSTAT_MODE_HEAT = "heat"
        const val THERMOSTAT_MODE_OFF = "off"
        const val THERMOSTAT_MIN_TEMP = 50
        const val THERMOSTAT_MAX_TEMP = 90

        /**
         * A separate numbering from OVEN through DRYER (25 to 29) above. For example, a washer is
         * 28 in that set and 1101 in this one.
         */
        const val DEVICE_TYPE_WASHING_MACHINE = 1101
        const val DEVICE_TYPE_REFRIGERATOR = 1103
        const val DEVICE_TYPE_DISHWASHER = 1100
        const val DEVICE_TYPE_DRYER = 1102
        const val DEVICE_TYPE_OVEN = 1104
        /**
         * Selection codes are strings and are distinct across the washer, dishwasher, dryer and
         * trigger groups. One code therefore identifies both the appliance and the option.
         */
        const val SELECTION_TYPE_WASHING_MACHINE_CYCLE_OPTION = "50"
        const val SELECTION_TYPE_WASHING_MACHINE_SOIL_LEVEL = "51"
        const val SELECTION_TYPE_WASHING_MACHINE_WATER_TEMPERATURE = "52"
        const val SELECTION_TYPE_WASHING_MACHINE_RINSE_OPTION = "53"
        const val SELECTION_TYPE_WASHING_MACHINE_SPIN_LEVEL = "54"
        const val SELECTION_TYPE_DISHWASHER_CYCLE = "10"
        const val SELECTION_TYPE_DISHWASHER_WASH_OPTIONS = "11"
        const val SELECTION_TYPE_DISHWASHER_DELAYED_START = "12"
        const val SELECTION_TYPE_DRYER_CYCLE = "13"
        const val SELECTION_TYPE_DRYER_JOB_STATE = "14"
        const val SELECTION_TYPE_DRYER_DRY_TIME = "15"
        const val SELECTION_TYPE_DRYER_TEMPERATURE = "16"

        const val NOTIFY_ME_DEVICE_ID = 98677333
        const val DEVICE_TYPE_NOTIFY_ME = 989884684

        const val SELECTION_TYPE_TRIGGER_DEVICES_LIST = "795"
        const val SELECTION_TYPE_TRIGGER_DEVICE_STATE = "796"

        const val ON = "On"

        const val THERMOSTAT = 2

        const val SAMSUNG_DEVICE_LOCATION_ID = "YOUR_SAMSUNG_LOCATION_ID"
        const val SAMSUNG_MICROWAVE_MAXTIME = 6000000
        const val SAMSUNG_MICROWAVE_STEAMCLEAN_MAXTIME = 360030

        /**
         * An entry's value can differ from its name: WASHING_MACHINE carries "Washer" and HOOD_FAN
         * carries "Hood_Fan". Matching incoming text must therefore compare value, because
         * valueOf("Washer") finds no entry and throws IllegalArgumentException.
         */
        enum class SAMSUNG_DEVICE_TYPE(val value: String) {
            DRYER("Dryer"),
            REFRIGERATOR("Refrigerator"),
            DISHWASHER("Dishwasher"),
            WASHING_MACHINE("Washer"),
            OVEN("Oven"),
            HOOD_FAN("Hood_Fan"),
            HOOD_LIGHT("Hood_Light"),
            MICROWAVE("Microwave"),
            ERROR(""),
        }

        /**
         * Uses the same entry names as the type enum above, except that this one adds DEFAULT and
         * lacks ERROR. Each value is a drawable resource id, usable wherever an Int resource is
         * expected.
         */
        enum class SAMSUNG_DEVICE_ICON_BY_DEVICE_TYPE(val value: Int) {
            DISHWASHER(R.drawable.ic_dishwasher),
            WASHING_MACHINE(R.drawable.ic_washer),
            DRYER(R.drawable.ic_dryer),
            REFRIGERATOR(R.drawable.ic_refrigerator),
            OVEN(R.drawable.ic_oven),
            DEFAULT(R.drawable.ic_fullscreen_close),
            HOOD_FAN(R.drawable.ic_new_fan_off),
            HOOD_LIGHT(R.drawable.ic_lightbulb_on),
            MICROWAVE(R.drawable.ic_microwave),
        }

    }
}
