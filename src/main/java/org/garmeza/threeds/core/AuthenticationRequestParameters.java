/*
 * Immutable holder for the six values of an authentication request: SDK transaction id, device
 * data, ephemeral public key, app id, reference number and message version. The constructor stores
 * them and the getters return them unchanged.
 */
package org.garmeza.threeds.core;

/**
 * The values the 3DS Server puts into the authentication request (AReq).
 */
public class AuthenticationRequestParameters {

    private final String sdkTransactionID;
    private final String deviceData;
    private final String sdkEphemeralPublicKey;
    private final String sdkAppID;
    private final String sdkReferenceNumber;
    private final String messageVersion;

    /**
     * No validation: null or empty values are kept and returned as is. All six parameters are
     * Strings, so swapped arguments still compile.
     */
    public AuthenticationRequestParameters(String sdkTransactionID, String deviceData,
            String sdkEphemeralPublicKey, String sdkAppID, String sdkReferenceNumber, String messageVersion) {
        this.sdkTransactionID = sdkTransactionID;
        this.deviceData = deviceData;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.sdkAppID = sdkAppID;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.messageVersion = messageVersion;
    }

    public String getSDKTransactionID() {
        return sdkTransactionID;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public String getSDKEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    public String getSDKAppID() {
        return sdkAppID;
    }

    public String getSDKReferenceNumber() {
        return sdkReferenceNumber;
    }

    public String getMessageVersion() {
        return messageVersion;
    }
}
