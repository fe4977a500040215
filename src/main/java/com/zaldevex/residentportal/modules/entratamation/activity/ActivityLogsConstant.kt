/*
 * Defines the shared codes and labels for the activity log: integer codes for device kinds and
 * community device kinds, display labels for device statuses, a three-state load status, and
 * constants for a date pattern and row view types. getDeviceStatus searches action text for the
 * DEVICE_STATUS_TYPE labels and returns them, so editing a label changes both what is detected and
 * what is shown. Nothing here holds state.
 */
package com.zaldevex.residentportal.modules.entratamation.activity

class ActivityLogsConstant {

        /**
         * Codes are not contiguous (9, 11, 13 to 17 and 21 are absent), so an entry's ordinal
         * differs from its value: WATER_VALVE has ordinal 8 but value 10, and a lookup by code
         * must compare value, not position.
         */
        enum class DEVICE_TYPE(val value: Int) {
            DOOR_LOCK(1),
            THERMOSTAT(2),
            DIMMER_SWITCH(3),
            WATER_SENSOR(4),
            LIGHT_SWITCH(5),
            WALL_OUTLET(6),
            THERMOSTAT_NEST(7),
            THERMOSTAT_HONEYWELL(8),
            WATER_VALVE(10),
            THERMOSTAT_ECOBEE(12),
            THERMOSTAT_NEST_MDU(18),
            FAN_SWITCH(19),
            DIMMER_FAN(20),
            WIFI_GARAGE_DOOR(22)
        }
        /**
         * Numbered separately from DEVICE_TYPE, so the same integer, such as 1, names different
         * entries in the two enums.
         */
        enum class COMMUNITY_DEVICE_TYPE(val value: Int){
            CYNEFEN(1),
            BUTTERFLY_MX(2),
            STRATIS(3),
            SALTO_KS(15)
        }
        enum class DEVICE_STATUS_TYPE(val value: String){
            ERROR(""),
            ON("On"),
            OFF("Off"),
            UNLOCKED("Unlocked"),
            LOCKED("Locked"),
            WATER_NOT_PRESENT("Water Not Present"),
            WATER_PRESENT("Water Present"),
            GUEST_CODE_CREATED("Guest Code Created"),
            GUEST_CODE_REMOVED("Guest Code Removed"),
            PROPERTY_CODE_CREATED("Property Code Created"),
            PROPERTY_CODE_REMOVED("Property Code Removed"),
            ACCESS_CODE_RESET("Access Code Reset"),
            RESIDENT_CODE_RESET_UPDATED("Resident Code Reset Updated"),
            RESIDENT_CODE_CREATED("Resident Code Created"),
            RESIDENT_CODE_DELETED("Resident Code Deleted"),
            RESIDENT_CODE_RESET("Resident Code Reset"),
            MAINTENANCE_CODE_CREATED("Maintenance Code Created"),
            MAINTENANCE_CODE_DELETED("Maintenance Code Deleted"),
            MAINTENANCE_CODE_REMOVED("Maintenance Code Removed"),
            SMART_DEVICE_ADDED("Smart Device Added"),
            SMART_DEVICE_REMOVED("Smart Device Removed"),
            SMART_DEVICE_UPDATED("Smart Device Updated"),
            DOOR_CODE_VIEWED("Code Viewed"),
            SWIPE_TO_OPEN("Swipe to Open"),
            CALL_DECLINED("Call Declined"),
            MOBILE_CALL("Mobile Call"),
            ENDED_CALL("Ended Call"),
            MISSED_CALL("Missed Call"),
            COOL("Cool"),
            HEAT("Heat"),
            REVERSE_MOVE_IN("Reverse move in"),
            REVERSE_MOVE_OUT("Reverse move out"),
            MOVE_IN("Move in"),
            MOVE_OUT("Move out"),
            HUB_ADDED("Added"),
            HUB_RESTARTED("Restarted"),
            OPENED("Opened"),
            CLOSED("Closed"),
            OPEN("Open"),
            CLOSE("Close")
        }

         enum class State{
            DONE,
            LOADING,
            ERROR
        }
    companion object {
        /**
         * Month, day and four-digit year, the same pattern getTimeStampFromDateString parses its
         * inputs with.
         */
        const val ACTIVITY_LOG_MOVE_IN_DATE_FORMAT = "MM/dd/yyyy"
        /**
         * The three view types must stay distinct, since code that switches on a row's type maps
         * each value to one kind of row.
         */
        const val ITEM_VIEW_TYPE_HEADER = 0
        const val ITEM_VIEW_TYPE_ITEM = 1
        const val ITEM_VIEW_TYPE_FOOTER = 2
    }
}
