/*
 * Mutable holder for the values a challenge needs, filled through setters after construction.
 * Every field starts null, so a getter called before its setter returns null.
 */
package org.garmeza.threeds.core;

/**
 * The ARes values the SDK needs to run a challenge with the ACS.
 */
public class ChallengeParameters {

    private String threeDSServerTransactionID;
    private String acsTransactionID;
    private String acsRefNumber;
    private String acsSignedContent;
    private String threeDSRequestorAppURL;

    public String get3DSServerTransactionID() {
        return threeDSServerTransactionID;
    }

    /**
     * Overwrites any earlier value; the last call wins.
     */
    public void set3DSServerTransactionID(String transactionID) {
        this.threeDSServerTransactionID = transactionID;
    }

    public String getAcsTransactionID() {
        return acsTransactionID;
    }

    public void setAcsTransactionID(String acsTransactionID) {
        this.acsTransactionID = acsTransactionID;
    }

    public String getAcsRefNumber() {
        return acsRefNumber;
    }

    public void setAcsRefNumber(String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }

    public String getAcsSignedContent() {
        return acsSignedContent;
    }

    public void setAcsSignedContent(String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }

    public String getThreeDSRequestorAppURL() {
        return threeDSRequestorAppURL;
    }

    public void setThreeDSRequestorAppURL(String threeDSRequestorAppURL) {
        this.threeDSRequestorAppURL = threeDSRequestorAppURL;
    }
}
