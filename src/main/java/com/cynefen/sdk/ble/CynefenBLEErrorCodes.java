package com.cynefen.sdk.ble;

/**
 * Codes run consecutively from -2000 to -2011, and each has a matching factory in CynefenBLEErrors.
 * As compile-time constants they are copied into calling code, so a changed value only takes
 * effect there after callers are recompiled. New codes go at -2012 and below rather than
 * renumbering.
 */
public class CynefenBLEErrorCodes {

    /* Error codes for Cynefen BLE API calls */

    /**
     * Unknown error
     */
    static public final int BLE_UNKNOWN_ERROR = -2000;
    /**
     * BLE is disabled
     */
    static public final int BLE_DISABLED_ON_DEVICE = -2001;
    /**
     * Bluetooth Connection Manger did not initialize
     */
    static public final int BLE_CONNECTION_MANAGER_FAILED_TO_INITIALIZE = -2002;
    /**
     * Failed to write data to GATT library
     */
    static public final int BLE_FAILED_TRANSMISSION = -2003;
    /**
     * Reader raised access denied on authorization enabling of Cynefen BLE
     */
    static public final int BLE_ACCESS_DENIED = -2004;
    /**
     * Failed to connect and send reader credentials within acceptable duration
     */
    static public final int BLE_AUTHENTICATION_TIMED_OUT = -2005;
    /**
     * Access location must be set to enabled before CYNEFEN BLE can be used unlock
     */
    static public final int BLE_LOCATION_PERMISSION_NOT_GRANTED = -2006;  // Must enable access to phone's Location to use CYNEFEN BLE
    /**
     * Phone Location must be set to enabled before CYNEFEN BLE can be used unlock
     */
    static public final int BLE_LOCATION_DISABLED_ON_DEVICE = -2007;  // Location must be enabled to use CYNEFEN BLE
    /**
     * Cynefen BLE credential is required at enabling Cynefen BLE Json Credentials
     */
    static public final int BLE_CONNECTION_MISSING_CYNEFEN_BLE_CREDENTIAL = -2008;  // Json Credentials must contain cynefenBLECredential at enabling Cynefen BLE
    /**
     * User Id is required to unlock a door via Cynefen BLE
     */
    static public final int BLE_CONNECTION_MISSING_USER_ID = -2009;  // User Id required in json Credentials to unlock a door via Cynefen BLE
    /**
     * Json Credentials must contain an Access Point to unlock a door via Cynefen BLE
     */
    static public final int BLE_CONNECTION_MISSING_ACCESS_POINT = -2010;  // Json Credentials must contain 1 or more access points to unlock a door via Cynefen BLE
    /**
     * Json Credentials must contain 1 or more bleCredentials to unlock a door via Cynefen BLE
     */
    static public final int BLE_CONNECTION_MISSING_BLE_CREDENTIALS = -2011;  // Json Credentials must contain 1 or more bleCredentials to unlock a door via Cynefen BLE
}
