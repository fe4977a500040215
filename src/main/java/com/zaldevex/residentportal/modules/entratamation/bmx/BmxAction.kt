/*
 * Named BMX actions, each paired with a display string in value.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

enum class BmxAction(val value : String) {
    OPEN_DOOR("Swipe to Open"),
    CALL_DECLINED("Call declined"),
    CALL_ANSWERED("Mobile Call");
}
