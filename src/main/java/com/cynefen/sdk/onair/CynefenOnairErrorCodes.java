/*
 * Negative integer codes from -3001 to -3004 that CynefenOnairErrors pairs with messages and the
 * onair repository reports to listeners.
 */
package com.cynefen.sdk.onair;

public class CynefenOnairErrorCodes {
    public static final int ONAIR_SERVER_CALL_FAILED = -3001;
    public static final int ONAIR_AUTHENTICATION_MISSING_DATA = -3002;
    public static final int ONAIR_REDEEM_PASS_MISSING_RESPONSE = -3003;
    public static final int ONAIR_REDEEM_PASS_MISSING_PASS = -3004;
}
