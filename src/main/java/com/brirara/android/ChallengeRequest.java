/*
 * Builds the challenge request message, serializes it to JSON with Gson and encrypts it.
 * createChallengeRequest copies IDs, the protocol version and the counter from a
 * TransactionContext and sets the fields that depend on the version; the setters then record the
 * user's input. encrypt calls serialize, passes the JSON to JoseHelper.encryptJwe with the
 * transaction's encryption key and error count, and then increments that count on the transaction.
 * Transient fields carry context for encryption and are left out of the JSON by Gson.
 */
package com.brirara.android;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brirara.EncryptionException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.garmeza.threeds.core.ChallengeParameters;

final class ChallengeRequest extends BaseMessage implements ResultTaskParams {
    private static  final String CREQ_LOG_TAG = "k";

    @SerializedName("threeDSRequestorAppURL")
    String threeDsRequestorAppUrl;

    @SerializedName("challengeCancel")
    String challengeCancel;

    @SerializedName("challengeAddCode")
    String challengeAddCode;

    @SerializedName("resendChallenge")
    String resendChallenge;

    @SerializedName("challengeDataEntry")
    String challengeDataEntry;

    @SerializedName("challengeHTMLDataEntry")
    String challengeHtmlDataEntry;

    @SerializedName("oobContinue")
    Object oobContinue;

    @SerializedName("challengeNoEntry")
    String challengeNoEntry;

    @SerializedName("sdkCounterStoA")
    String sdkCounterStoA;

    @SerializedName("whitelistingDataEntry")
    String whitelistingDataEntry;

    @SerializedName("oobAppURLInd")
    String oobAppUrlInd;

    @SerializedName("challengeDataEntryTwo")
    String challengeDataEntryTwo;

    @SerializedName("deviceBindingDataEntry")
    String deviceBindingDataEntry;

    @SerializedName("trustListDataEntry")
    String trustListDataEntry;

    @SerializedName("oobAppStatus")
    String oobAppStatus;

    @SerializedName("infoContinueIndicator")
    Boolean infoContinueIndicator;

    @SerializedName("merchantData")
    String merchantData;

    @SerializedName("messageExtension")
    List<UsdkMessageExtension> messageExtensions;

    /**
     * Transient, so Gson skips these; they hold the transaction context that encrypt and serialize
     * read.
     */
    transient String transactionData;
    transient TransactionContext transaction;
    transient OobExtensionBuilder sdkInfo;

    private ChallengeRequest() {
        this.messageType = MessageType.C_REQ.getValue();
    }

    static ChallengeRequest createChallengeRequest(TransactionContext transactionContext) {
        ChallengeParameters params = transactionContext.getChallengeParameters();
        ChallengeRequest challengeRequest = new ChallengeRequest();
        challengeRequest.transaction = transactionContext;
        challengeRequest.threeDsServerTransId = params.get3DSServerTransactionID();
        challengeRequest.messageVersion = transactionContext.getProtocolVersion().getValue();
        challengeRequest.transactionData = transactionContext.getAcsTransId();
        challengeRequest.sdkTransId = transactionContext.getThreeDsServerTransId();
        // Zero-padded to three digits in US locale, so an error count of 7 gives "007"; this is
        // the count at creation time, before encrypt increments it.
        challengeRequest.sdkCounterStoA = String.format(Locale.US, "%03d", transactionContext.getErrorCount());
        challengeRequest.acsTransId = params.getAcsTransactionID();
        // Set only when the version is not 2.1.0 and the parameter is non-empty; otherwise the
        // field stays null.
        if (MessageVersion.V2_1_0 != transactionContext.getProtocolVersion() && !TextUtils.isEmpty(params.getThreeDSRequestorAppURL())) {
            challengeRequest.threeDsRequestorAppUrl = params.getThreeDSRequestorAppURL();
        }
        // Only exactly version 2.2.0 gets sdkInfo, which serialize turns into the message
        // extension.
        if (transactionContext.getProtocolVersion().compareTo(MessageVersion.V2_2_0) == 0) {
            challengeRequest.sdkInfo = new OobExtensionBuilder(transactionContext.getDeviceInfo());
        }
        // Versions 2.3.1 and later always carry "01" here.
        if (transactionContext.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0) {
            challengeRequest.oobAppUrlInd = "01";
        }

        return challengeRequest;
    }

    /**
     * Each successful call increments the transaction's error count, so encrypting again uses the
     * next count; if encryptJwe throws, the count is left unchanged. The sdkCounterStoA value in
     * the JSON is not updated by this.
     */
    String encrypt() throws EncryptionException, ParseException {
        LogInstrumentation.d(CREQ_LOG_TAG, "Encryption CReq was started");
        JoseHelper joseHelper = new JoseHelper();

        String s = joseHelper.encryptJwe(
                serialize().getBytes(),
                transaction.getSdkTransId().getBytes(),
                transaction.getEncrypter().getEncryptionKey(),
                this.acsTransId,
                "3DS_LOA_SDK_MSIG_020301_01103",
                transaction.getErrorCount()
        );

        LogInstrumentation.d(CREQ_LOG_TAG, "CReq was successfully encrypted. Result: " + s);
        transaction.setErrorCount(transaction.getErrorCount() + 1);
        return s;
    }

    /**
     * When sdkInfo is set, each call replaces messageExtensions with a new one-element list, so
     * repeated calls do not pile up extensions; without sdkInfo the field is left as it is.
     */
    String serialize() {
        if (sdkInfo != null) {
            this.messageExtensions = new ArrayList<>();
            this.messageExtensions.add(sdkInfo.buildMessageExtension());
        }
        Gson gson = UsdkUtils.getGson();
        String result = !(gson instanceof Gson) ? gson.toJson(this) : GsonInstrumentation.toJson(gson, this);
        return result;
    }

    /**
     * A null state leaves the field unset; true maps to "Y" and false to "N". The trust-list and
     * whitelisting setters follow the same rule.
     */
    public void setDeviceBindingDataEntry(Boolean state) {
        if (state != null) {
            deviceBindingDataEntry = state ? "Y" : "N";
        }
    }

    public void setTrustListDataEntry(Boolean state) {
        if (state != null) {
            trustListDataEntry = state ? "Y" : "N";
        }
    }

    void setChallengeCancel(String challengeCancel) {
        this.challengeCancel = challengeCancel;
    }

    void setOobAppStatus(String oobAppStatus) {
        this.oobAppStatus = oobAppStatus;
    }

    /**
     * Only true sets "Y"; false leaves the field unchanged, and a null argument throws
     * NullPointerException when unboxed.
     */
    void setChallengeNoEntry(Boolean state) {
        if (state) {
            challengeNoEntry = "Y";
        }
    }

    void setChallengeDataEntry(String challengeDataEntry) {
        this.challengeDataEntry = challengeDataEntry;
    }

    void setChallengeDataEntryTwo(String challengeDataEntryTwo) {
        this.challengeDataEntryTwo = challengeDataEntryTwo;
    }

    void setOobContinue(Object oobContinue) {
        this.oobContinue = oobContinue;
    }

    void setInfoContinueIndicator(Boolean infoContinueIndicator) {
        this.infoContinueIndicator = infoContinueIndicator;
    }

    void setChallengeHtmlDataEntry(String challengeHtmlDataEntry) {
        this.challengeHtmlDataEntry = challengeHtmlDataEntry;
    }

    void setResendChallenge(String resendChallenge) {
        this.resendChallenge = resendChallenge;
    }

    void setWhitelistingDataEntry(Boolean data) {
        if (data != null) {
            whitelistingDataEntry = data ? "Y" : "N";
        }
    }

    /**
     * Like setChallengeNoEntry: true sets "Y", false changes nothing, and null fails on unboxing.
     */
    public void setChallengeAddCode(Boolean data) {
        if (data) challengeAddCode = "Y";
    }
}
