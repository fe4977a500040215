/*
 * Supplies the onair-specific CynefenError values that the repository hands to listeners when a
 * token or pass request fails or returns no body.
 */
package com.cynefen.sdk.onair;

import com.cynefen.sdk.model.CynefenError;

/**
 * Each factory builds a new CynefenError that pairs a fixed message with its code from
 * CynefenOnairErrorCodes.
 */
public class CynefenOnairErrors {
    /**
     * On network failures the repository builds code -3001 itself, using the exception's message
     * instead of this text.
     */
    public static CynefenError getOnAirServerCallFailed() {
        return new CynefenError("OnAir Server call failed", CynefenOnairErrorCodes.ONAIR_SERVER_CALL_FAILED);
    }

    public static CynefenError getOnAirAuthenticationMissingData() {
        return new CynefenError("OnAir required data is missing", CynefenOnairErrorCodes.ONAIR_AUTHENTICATION_MISSING_DATA);
    }

    /**
     * authenticate uses this when the token endpoint answers 2xx with an empty body, which is why
     * the message mentions authentication.
     */
    public static CynefenError getOnAirRedeemPassMissingResponse() {
        return new CynefenError("Authentication response is null", CynefenOnairErrorCodes.ONAIR_REDEEM_PASS_MISSING_RESPONSE);
    }

    public static CynefenError getOnAirRedeemPassMissingPass() {
        return new CynefenError("Failed to get pass", CynefenOnairErrorCodes.ONAIR_REDEEM_PASS_MISSING_PASS);
    }
}
