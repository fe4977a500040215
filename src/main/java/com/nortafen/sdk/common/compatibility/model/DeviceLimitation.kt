/*
 * Device limitations, mostly in BLE behaviour, whose declaration order fixes the ordinals that the
 * JSON adapter reads and writes.
 */
package com.nortafen.sdk.common.compatibility.model

enum class DeviceLimitation{
    TYPE_UNKNOWN,                   //0
    TYPE_BLE_ADVERTISING,           //1
    TYPE_BLE_SCANNING,              //2
    TYPE_BLE_SPEED,                 //3
    TYPE_BLE_DUAL_MODE,             //4
    TYPE_BLE_POOR_RSSI,             //5
    TYPE_BLE_DURATION               //6
}
