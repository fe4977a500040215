// Stand-in for the Cynefen passes SDK (no registry serves it): outcome of a BLE unlock attempt.
package com.cynefen.sdk.enums;

public enum UnlockResult {
    SUCCEEDED, SUCCESSFUL_BLE_TRANSMISSION, FAILED_BLE_TRANSMISSION, TIMEOUT, BLE_DISABLED_ON_DEVICE,
    LOCATION_DISABLED_ON_DEVICE, REQUIRED_PERMISSION_NOT_GRANTED, DENIED, DENIED_PROXIMITY, ERROR
}
