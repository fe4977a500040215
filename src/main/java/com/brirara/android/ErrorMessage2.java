/*
 * Builds the SDK's outgoing error message and serializes it to JSON with Gson. createErrorMessage
 * fills the message version and the transaction IDs from a TransactionContext, the code and
 * description from an Error, and the detail from the caller. errorComponent defaults to the SDK
 * component value. setErrorMessageType may be called before serialize to add the message type.
 */
package com.brirara.android;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

final class ErrorMessage2 extends BaseMessage implements SimpleTaskParams {
    @SerializedName("errorCode")
    String errorCode;

    @SerializedName("errorDescription")
    String errorDescription;

    @SerializedName("errorDetail")
    String errorDetail;

    @SerializedName("errorMessageType")
    String errorMessageType;

    @SerializedName("errorComponent")
    String errorComponent = ErrorComponent.THREE_DS_SDK.getValue();

    /**
     * Transient, so Gson leaves it out of the JSON; createErrorMessage fills it from the
     * transaction's getAcsTransId.
     */
    transient String rawJson;

    private ErrorMessage2() {
        this.messageType = MessageType.ERROR.getValue();
    }

    static ErrorMessage2 createErrorMessage(TransactionContext transactionContext,
                                          Error error,
                                          String errorDetail) {
        ErrorMessage2 errorMessage = new ErrorMessage2();
        errorMessage.messageVersion = transactionContext.getProtocolVersion().getValue();
        errorMessage.acsTransId = transactionContext.getChallengeParameters().getAcsTransactionID();
        errorMessage.threeDsServerTransId = transactionContext.getChallengeParameters().get3DSServerTransactionID();
        errorMessage.sdkTransId = transactionContext.getThreeDsServerTransId();
        errorMessage.errorCode = error.getCode();
        errorMessage.errorDescription = error.getDescription();
        errorMessage.errorDetail = errorDetail;
        errorMessage.rawJson = transactionContext.getAcsTransId();
        return errorMessage;
    }

    /**
     * Without this call errorMessageType stays null.
     */
    void setErrorMessageType(String errorMessageType) {
        this.errorMessageType = errorMessageType;
    }

    String serialize() {
        Gson gson = UsdkUtils.getGson();
        String result = !(gson instanceof Gson) ? gson.toJson(this) : GsonInstrumentation.toJson(gson, this);
        return result;
    }
}
