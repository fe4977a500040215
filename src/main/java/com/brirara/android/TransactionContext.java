package com.brirara.android;

import org.garmeza.threeds.core.ChallengeParameters;
import org.garmeza.threeds.core.ui.UICustomizationType;
import org.garmeza.threeds.core.ui.UiCustomization;

import java.io.Serializable;

/**
 * State of one running challenge. Travels to ChallengeActivity as an intent extra and through the
 * saved instance state, so it is Serializable: ChallengeParameters is not, and is kept as its
 * values; the CustomizationApplier is rebuilt by the activity.
 */
final class TransactionContext implements Serializable {
    private String threeDsServerTransId;
    private String acsTransactionId;
    private String acsRefNumber;
    private String challengeSignedContent;
    private String requestorAppUrl;
    /** SDK transaction id. */
    private String sdkTransactionId;
    private long challengeTimeout;
    private Encrypter encrypter;
    /** The ACS ephemeral public key (JWK JSON) from the ACS signed content. */
    private String sdkKeys;
    /** The ACS URL from the ACS signed content. */
    private String acsKeys;
    private MessageVersion protocolVersion;
    private String deviceInfo;
    private UiCustomization uiCustomization;
    private UICustomizationType uiType;
    /** Colour ints resolved from the activity theme: action bar, title text, status bar. */
    private Integer timeoutMinutes;
    private Integer retryCount;
    private Integer resendCount;
    private boolean challengeRequested;
    private transient CustomizationApplier transactionTimer;
    /** Expected acsCounterAtoS of the next CRes. */
    private int attemptCount;
    /** sdkCounterStoA of the next CReq. */
    private int errorCount;
    /** Body of the last accepted CRes, kept to rebuild the step after recreation. */
    private String acsSignedContent;

    /** The SDK ephemeral key pair: first part public JWK, second part private JWK. */
    static final class Encrypter implements Serializable {
        private final ByteArrayPair keys;

        Encrypter(ByteArrayPair keys) {
            this.keys = keys;
        }

        byte[] getEncryptionKey() {
            return keys.getSecondPart();
        }
    }

    void setChallengeParameters(ChallengeParameters p) {
        threeDsServerTransId = p.get3DSServerTransactionID();
        acsTransactionId = p.getAcsTransactionID();
        acsRefNumber = p.getAcsRefNumber();
        challengeSignedContent = p.getAcsSignedContent();
        requestorAppUrl = p.getThreeDSRequestorAppURL();
    }

    ChallengeParameters getChallengeParameters() {
        ChallengeParameters p = new ChallengeParameters();
        p.set3DSServerTransactionID(threeDsServerTransId);
        p.setAcsTransactionID(acsTransactionId);
        p.setAcsRefNumber(acsRefNumber);
        p.setAcsSignedContent(challengeSignedContent);
        p.setThreeDSRequestorAppURL(requestorAppUrl);
        return p;
    }

    /** The SDK transaction id (sdkTransID). */
    String getThreeDsServerTransId() {
        return sdkTransactionId;
    }

    void setThreeDsServerTransId(String id) {
        sdkTransactionId = id;
    }

    /** Where CReq and error messages go: the ACS URL. */
    String getAcsTransId() {
        return acsKeys;
    }

    /** The peer public key for the CReq/CRes key agreement: the ACS ephemeral key. */
    String getSdkTransId() {
        return sdkKeys;
    }

    long getChallengeTimeout() {
        return challengeTimeout;
    }

    void setChallengeTimeout(long challengeTimeout) {
        this.challengeTimeout = challengeTimeout;
    }

    Encrypter getEncrypter() {
        return encrypter;
    }

    void setEncrypter(ByteArrayPair keys) {
        encrypter = keys == null ? null : new Encrypter(keys);
    }

    String getSdkKeys() {
        return sdkKeys;
    }

    void setSdkKeys(String sdkKeys) {
        this.sdkKeys = sdkKeys;
    }

    String getAcsKeys() {
        return acsKeys;
    }

    void setAcsKeys(String acsKeys) {
        this.acsKeys = acsKeys;
    }

    MessageVersion getProtocolVersion() {
        return protocolVersion;
    }

    void setProtocolVersion(MessageVersion protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    String getDeviceInfo() {
        return deviceInfo;
    }

    void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    UiCustomization getUiCustomization() {
        return uiCustomization;
    }

    void setUiCustomization(UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }

    UICustomizationType getUiType() {
        return uiType;
    }

    void setUiType(UICustomizationType uiType) {
        this.uiType = uiType;
    }

    Integer getTimeoutMinutes() {
        return timeoutMinutes;
    }

    void setTimeoutMinutes(Integer timeoutMinutes) {
        this.timeoutMinutes = timeoutMinutes;
    }

    Integer getRetryCount() {
        return retryCount;
    }

    void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    Integer getResendCount() {
        return resendCount;
    }

    void setResendCount(Integer resendCount) {
        this.resendCount = resendCount;
    }

    boolean isChallengeRequested() {
        return challengeRequested;
    }

    void setChallengeRequested(boolean challengeRequested) {
        this.challengeRequested = challengeRequested;
    }

    CustomizationApplier getTransactionTimer() {
        return transactionTimer;
    }

    void setTransactionTimer(CustomizationApplier transactionTimer) {
        this.transactionTimer = transactionTimer;
    }

    int getAttemptCount() {
        return attemptCount;
    }

    void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    int getErrorCount() {
        return errorCount;
    }

    void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    String getAcsSignedContent() {
        return acsSignedContent;
    }

    void setAcsSignedContent(String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }
}
