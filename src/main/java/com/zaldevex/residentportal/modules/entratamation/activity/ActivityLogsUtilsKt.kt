/*
 * Reduces free-text activity action text to one of the fixed status labels in
 * ActivityLogsConstant.DEVICE_STATUS_TYPE. getDeviceStatus tests the labels in a fixed order as
 * case-insensitive substrings of the action and returns the label of the first hit. Because of
 * this, branch order decides the result wherever one label occurs inside another. Not every enum
 * entry is searched: SMART_DEVICE_ADDED, SMART_DEVICE_REMOVED and SMART_DEVICE_UPDATED are never
 * returned here, and ERROR is only the fallback.
 */
package com.zaldevex.residentportal.modules.entratamation.activity

// Longer, more specific statuses are checked before the shorter ones they contain
fun getDeviceStatus(action: String): String{
    // The function returns the canonical label, not the action's own casing, so an action of "MOVE
    // IN" returns "Move in". An action that matches none of the tests falls through to ERROR.
    return when {
        // ON and OFF are tested first, so an action containing the letters on or off anywhere,
        // even inside a longer word, returns On or Off before any later test is reached.
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.ON.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.ON.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.OFF.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.OFF.value
        // "Unlocked" contains "Locked", so UNLOCKED must be tested before LOCKED; swapping them
        // would report an unlock as Locked.
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.UNLOCKED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.UNLOCKED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.LOCKED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.LOCKED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.WATER_NOT_PRESENT.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.WATER_NOT_PRESENT.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.WATER_PRESENT.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.WATER_PRESENT.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.GUEST_CODE_CREATED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.GUEST_CODE_CREATED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.GUEST_CODE_REMOVED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.GUEST_CODE_REMOVED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.PROPERTY_CODE_CREATED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.PROPERTY_CODE_CREATED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.PROPERTY_CODE_REMOVED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.PROPERTY_CODE_REMOVED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.ACCESS_CODE_RESET.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.ACCESS_CODE_RESET.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_CREATED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_CREATED.value
        // "Resident Code Reset Updated" contains "Resident Code Reset", so this test must stay
        // above RESIDENT_CODE_RESET.
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_RESET_UPDATED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_RESET_UPDATED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_RESET.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_RESET.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_DELETED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_DELETED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.MAINTENANCE_CODE_CREATED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.MAINTENANCE_CODE_CREATED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.MAINTENANCE_CODE_DELETED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.MAINTENANCE_CODE_DELETED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.MAINTENANCE_CODE_REMOVED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.MAINTENANCE_CODE_REMOVED.value
        // "Closed" contains "Close" and "Opened" contains "Open", so both past-tense labels are
        // tested before their shorter forms.
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.CLOSED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.CLOSED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.OPENED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.OPENED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.CLOSE.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.CLOSE.value
        // "Swipe to Open" contains "Open", so it must be tested before OPEN to be reported as
        // itself.
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.SWIPE_TO_OPEN.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.SWIPE_TO_OPEN.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.OPEN.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.OPEN.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.DOOR_CODE_VIEWED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.DOOR_CODE_VIEWED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.CALL_DECLINED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.CALL_DECLINED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.MOBILE_CALL.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.MOBILE_CALL.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.ENDED_CALL.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.ENDED_CALL.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.MISSED_CALL.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.MISSED_CALL.value
        // "Reverse move in" and "Reverse move out" contain "Move in" and "Move out" once case is
        // ignored, so the reverse forms are tested first.
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.REVERSE_MOVE_IN.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.REVERSE_MOVE_IN.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.REVERSE_MOVE_OUT.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.REVERSE_MOVE_OUT.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.MOVE_IN.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.MOVE_IN.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.MOVE_OUT.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.MOVE_OUT.value
        // "Added" is a generic word, so any action containing "added" that no earlier test caught
        // returns Added, whatever the device.
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.HUB_ADDED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.HUB_ADDED.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.HUB_RESTARTED.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.HUB_RESTARTED.value
        // Cool and Heat are tested last, so they apply only when no earlier label occurs in the
        // action.
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.COOL.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.COOL.value
        action.contains(ActivityLogsConstant.DEVICE_STATUS_TYPE.HEAT.value, true) -> ActivityLogsConstant.DEVICE_STATUS_TYPE.HEAT.value
        else -> ActivityLogsConstant.DEVICE_STATUS_TYPE.ERROR.value
    }
}
