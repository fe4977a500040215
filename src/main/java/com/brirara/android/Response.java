package com.brirara.android;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

/**
 * A message received from the ACS: a CRes (JWE-encrypted) or an error message (plain JSON).
 * parse() decrypts and maps it; validate() runs the checks shared by both kinds.
 */
abstract class Response {
    /** Agreement info (PartyVInfo) of the CReq/CRes key derivation, as used by ChallengeRequest. */
    static final String AGREEMENT_INFO = "3DS_LOA_SDK_MSIG_020301_01103";

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ErrorResponse2.class, new ErrorResponse2.ErrorResponseDeserializer())
            .registerTypeAdapter(ChallengeDataEntry.class, new ChallengeDataEntry.ChallengeDataEntryDeserializer())
            .registerTypeAdapter(UsdkMessageExtension.class, new UsdkMessageExtension.Deserializer())
            .create();

    /** The decrypted JSON text. */
    transient String rawBody;
    transient MessageType parsedType;
    transient JsonObject jsonObject;
    transient ResponseValidationHelper validationHelper = new ResponseValidationHelper();

    /**
     * A body that is a JSON object is read as is; anything else is taken as a compact JWE and
     * decrypted with the transaction's ephemeral keys.
     *
     * @throws DecryptionException the JWE could not be decrypted or authenticated
     * @throws WrappedException    the content is not JSON, or not a CRes or error message
     * @throws AcsCounterException a CRes whose acsCounterAtoS is not a number
     */
    static Response parse(String body, String contentType, TransactionContext transaction)
            throws DecryptionException, AcsCounterException, WrappedException {
        if (body == null) {
            throw new WrappedException();
        }
        String json = body.trim();
        if (!json.startsWith("{")) {
            try {
                json = new JoseHelper().decryptJwe(json.getBytes(), transaction.getSdkKeys().getBytes(),
                        transaction.getEncrypter().getEncryptionKey(), AGREEMENT_INFO);
            } catch (Exception e) {
                throw new DecryptionException("Unable to decrypt the ACS response", e);
            }
        }
        JsonObject object;
        try {
            object = GSON.fromJson(json, JsonObject.class);
        } catch (Exception e) {
            throw new WrappedException(e);
        }
        JsonElement type = object.get("messageType");
        MessageType messageType = type != null && type.isJsonPrimitive()
                ? (MessageType) Utils.findEnumByValue(MessageType.class, type.getAsString()) : null;
        if (!Utils.isMessageTypeAllowed(messageType)) {
            throw new WrappedException();
        }
        Response response;
        try {
            response = messageType == MessageType.C_RES
                    ? ChallengeResponse.fromJson(GSON, object, transaction)
                    : GSON.fromJson(object, ErrorResponse2.class);
        } catch (RuntimeException e) {
            throw new WrappedException(e);
        }
        response.rawBody = json;
        response.parsedType = messageType;
        response.jsonObject = object;
        return response;
    }

    /** @throws WrappedException the message type was not recognised */
    MessageType getParsedType() throws WrappedException {
        if (parsedType == null) {
            throw new WrappedException();
        }
        return parsedType;
    }

    /**
     * Checks the message version against the transaction's. A passing check gives a skipped result.
     */
    ValidationResult validate(Context context, TransactionContext transactionContext) {
        JsonElement version = jsonObject == null ? null : jsonObject.get("messageVersion");
        if (version == null || version.isJsonNull()
                || (version.isJsonPrimitive() && TextUtils.isEmpty(version.getAsString()))) {
            return errorResult(Error.REQUIRED_ELEMENT_MISSING, "messageVersion");
        }
        if (!version.isJsonPrimitive()
                || !transactionContext.getProtocolVersion().getValue().equals(version.getAsString())) {
            return errorResult(Error.MESSAGE_VERSION_NOT_SUPPORTED, "messageVersion");
        }
        return new ValidationResult();
    }

    ValidationResult errorResult(Error error, String detail) {
        return new ValidationResult(error, Collections.singleton(detail));
    }
}
