/*
 * Parses and validates a received error message. ErrorResponseDeserializer lets Gson fill the
 * annotated string fields, then maps the errorMessageType and errorComponent strings to enum
 * values with Utils.findEnumByValue. validate runs the base class checks first and continues only
 * when their result is skipped. It then requires the four mandatory fields, checks the format
 * annotations and enum mappings, and compares any present transaction IDs with the
 * TransactionContext. Each stage returns its failure at once, so later stages run only when the
 * earlier ones pass.
 */
package com.brirara.android;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

final class ErrorResponse2 extends Response {
    @SerializedName("threeDSServerTransID")
    @FormatValidation(type = ResponseFieldType.UUID, maxLength = 36, minLength = 36, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String threeDsServerTransId;

    @SerializedName("acsTransID")
    @FormatValidation(type = ResponseFieldType.UUID, maxLength = 36, minLength = 36, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String acsTransId;

    @SerializedName("sdkTransID")
    @FormatValidation(type = ResponseFieldType.UUID, maxLength = 36, minLength = 36, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String sdkTransId;

    @SerializedName("errorCode")
    @FormatValidation(maxLength = 3, minLength = 3, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String errorCode;

    @SerializedName("errorDescription")
    @FormatValidation(maxLength = 2048, minLength = 1, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String errorDescription;

    @SerializedName("errorDetail")
    @FormatValidation(maxLength = 2048, minLength = 1, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String errorDetail;

    @SerializedName("errorComponent")
    @FormatValidation(maxLength = 1, minLength = 1, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String errorComponentCode;
    /**
     * Set by the deserializer; it is null both when the field is absent and when its value matches
     * no known or reserved value, and validateFormat tells these cases apart through
     * errorComponentCode.
     */
    transient ErrorComponent errorComponent;

    @SerializedName("errorMessageType")
    @FormatValidation(maxLength = 4, minLength = 4, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String errorMessageTypeCode;
    transient MessageType errorMessageType;

    /**
     * All missing required names are reported together as REQUIRED_ELEMENT_MISSING before format
     * is checked, and only a message with correct format reaches the ID comparison.
     */
    private ValidationResult validateErrorFields(Context context, TransactionContext transactionContext) {
        validationHelper.checkPresenceRequiredElement("errorCode", errorCode);
        validationHelper.checkPresenceRequiredElement("errorDescription", errorDescription);
        validationHelper.checkPresenceRequiredElement("errorDetail", errorDetail);
        validationHelper.checkPresenceRequiredElement("errorComponent", errorComponentCode);

        Set<String> missingKeys = validationHelper.getInvalidElementsNames();

        if (!missingKeys.isEmpty()) {
            return new ValidationResult(Error.REQUIRED_ELEMENT_MISSING, missingKeys);
        }
        ValidationResult validationResult = validateFormat();
        // Only an empty result from validateFormat lets validation go on; otherwise the
        // INVALID_FORMAT_OF_ELEMENTS result is returned.
        if (!validationResult.isSkipped()) return validationResult;

        // An ID is compared only when present, so an empty or absent one passes. sdkTransID is
        // checked against the context's getThreeDsServerTransId, and the other two against the
        // challenge parameters. For example, a matching sdkTransID with a different acsTransID
        // gives TRANSACTION_ID_NOT_RECOGNIZED.
        if (!TextUtils.isEmpty(sdkTransId) && !transactionContext.getThreeDsServerTransId().equals(sdkTransId)
                || !TextUtils.isEmpty(threeDsServerTransId) && !transactionContext.getChallengeParameters().get3DSServerTransactionID().equals(threeDsServerTransId)
                || !TextUtils.isEmpty(acsTransId) && !transactionContext.getChallengeParameters().getAcsTransactionID().equals(acsTransId)) {
            return errorResult(Error.TRANSACTION_ID_NOT_RECOGNIZED, context.getString(R.string.msg_invalid_transaction_id));
        }
        return new ValidationResult();
    }


    private ValidationResult validateFormat() {
        // The annotation results are copied into a new set so that enum-mapping failures can be
        // added. For example, an errorComponent of one character that maps to no ErrorComponent
        // passes its length check but is added here.
        Set<String> invalidValues = new HashSet<>(validationHelper.validationReasonsByFormatAnnotation(ErrorResponse2.class, jsonObject));
        // A code that is present but mapped to null is an unknown value; an absent code is not
        // reported at this point.
        if (errorComponentCode != null && errorComponent == null) {
            invalidValues.add("errorComponent");
        }
        if (errorMessageTypeCode != null && errorMessageType == null) {
            invalidValues.add("errorMessageType");
        }
        if (invalidValues.isEmpty()) {
            return new ValidationResult();
        }
        return new ValidationResult(Error.INVALID_FORMAT_OF_ELEMENTS, invalidValues);
    }

    @Override
    ValidationResult validate(Context context, TransactionContext transactionContext) {
        ValidationResult result = super.validate(context, transactionContext);
        if (!result.isSkipped()) return result;
        return validateErrorFields(context, transactionContext);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    static class ErrorResponseDeserializer implements JsonDeserializer {
        @Override
        public ErrorResponse2 deserialize(JsonElement json, Type typeOfT,
                                                    JsonDeserializationContext context) {

            Gson gson = UsdkUtils.getGson();

            String jsonString = json.toString();
            // The element is turned back into a string and parsed with the Gson from UsdkUtils,
            // not with the supplied context.
            Object gsonFromJson = !(gson instanceof Gson) ? gson.fromJson(jsonString, ErrorResponse2.class) : GsonInstrumentation.fromJson(gson, jsonString, ErrorResponse2.class);
            ErrorResponse2 errorResponse = (ErrorResponse2) gsonFromJson;
            JsonObject jsonObject = json.getAsJsonObject();

            JsonElement errorMessageType = jsonObject.get("errorMessageType");
            // Only primitive JSON values are looked up; any other shape leaves the enum field
            // null.
            if (errorMessageType != null && errorMessageType.isJsonPrimitive()) {
                errorResponse.errorMessageType = (MessageType) Utils.findEnumByValue(MessageType.class, errorMessageType.getAsString());
            }
            JsonElement errorComponent = jsonObject.get("errorComponent");
            if (errorComponent != null && errorComponent.isJsonPrimitive()) {
                errorResponse.errorComponent = (ErrorComponent) Utils.findEnumByValue(ErrorComponent.class, errorComponent.getAsString());
            }
            return errorResponse;
        }
    }
}
