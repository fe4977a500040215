/*
 * Converts BLE failure codes into CynefenError objects, each carrying a short message and its
 * code, so callers report a failure by calling the matching static method. No state is kept, so
 * the methods are independent and can be called in any order.
 */
package com.cynefen.sdk.ble;

import com.cynefen.sdk.model.CynefenError;

/**
 * One factory per code in CynefenBLEErrorCodes, pairing it with a fixed message. Each call builds a
 * new CynefenError, so instances are never shared between callers.
 */
public class CynefenBLEErrors {
    static public CynefenError getBleUnknownError() {
        // This is the catch-all code -2000, but its message speaks of a failed door unlock rather
        // than a generic failure.
        return new CynefenError("Failed to unlock bluetooth door", CynefenBLEErrorCodes.BLE_UNKNOWN_ERROR);
    }

    static public CynefenError getBleDisabledOnDevice() {
        return new CynefenError("BLE disabled on device", CynefenBLEErrorCodes.BLE_DISABLED_ON_DEVICE);
    }

    static public CynefenError getBleConnectionManagerFailedToInitialize() {
        return new CynefenError("Ble connection manager did not initialize", CynefenBLEErrorCodes.BLE_CONNECTION_MANAGER_FAILED_TO_INITIALIZE);
    }

    /**
     * Code -2003 covers a write to GATT that did not go through.
     */
    static public CynefenError getBleFailedTransmission() {
        return new CynefenError("Failed BLE transmission", CynefenBLEErrorCodes.BLE_FAILED_TRANSMISSION);
    }
    static public CynefenError getBleAccessDenied() {
        // Code -2004 is the only message without a BLE prefix.
        return new CynefenError("Access Denied", CynefenBLEErrorCodes.BLE_ACCESS_DENIED);
    }

    static public CynefenError getBleAuthenticationTimedOut() {
        return new CynefenError("BLE Authentication timed out", CynefenBLEErrorCodes.BLE_AUTHENTICATION_TIMED_OUT);
    }

    /**
     * Code -2006 means the app lacks the location permission, unlike -2007 below, which means
     * location is switched off on the phone.
     */
    static public CynefenError getBleLocationPermissionNotGranted() {
        return new CynefenError("Location Permission not granted", CynefenBLEErrorCodes.BLE_LOCATION_PERMISSION_NOT_GRANTED);
    }
    static public CynefenError getBleLocationDisabledOnDevice() {
        return new CynefenError("Location disabled on device", CynefenBLEErrorCodes.BLE_LOCATION_DISABLED_ON_DEVICE);
    }
    /**
     * Codes -2008 to -2011 follow in order, and each message names the JSON field that was
     * missing.
     */
    static public CynefenError getBleConnectionMissingCynefenBleCredential() {
        return new CynefenError("Missing cynefenBLECredential", CynefenBLEErrorCodes.BLE_CONNECTION_MISSING_CYNEFEN_BLE_CREDENTIAL);
    }
    static public CynefenError getBleConnectionMissingUserId() {
        return new CynefenError("Missing userId", CynefenBLEErrorCodes.BLE_CONNECTION_MISSING_USER_ID);
    }
    static public CynefenError getBleConnectionMissingAccessPoint() {
        return new CynefenError("Missing accessPoint data", CynefenBLEErrorCodes.BLE_CONNECTION_MISSING_ACCESS_POINT);
    }
    static public CynefenError getBleConnectionMissingBleCredentials() {
        return new CynefenError("Missing bleCredentials", CynefenBLEErrorCodes.BLE_CONNECTION_MISSING_BLE_CREDENTIALS);
    }
}
