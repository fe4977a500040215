/*
 * Turns a decrypted CRes JSON object into typed fields, checks it against the running transaction,
 * and offers decoded views of its content to the challenge UI. fromJson lets Gson fill the wire
 * strings, then derives the counter and the enum twins, stores the shared images and copies the
 * transaction's keys. validate must run after Response.parse has set jsonObject, and it relies on
 * those twins. Images sit in static fields shared by every instance and are loaded through
 * loadImages. Validation stops at the first failing stage: missing elements, then an unrecognised
 * critical extension, then format errors, then mismatched transaction ids.
 */
package com.brirara.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A decrypted CRes. Wire fields keep the raw strings; transient twins hold the parsed enums (null
 * when a present code is not recognised, which validate() reports).
 */
final class ChallengeResponse extends Response {
    /**
     * Critical extensions with this id, compared ignoring case, are accepted by validate; any
     * other critical extension fails the CRes.
     */
    private static final String BRIDGING_EXTENSION_ID = "A000000802-004";

    /** Images of the running challenge; set from the first CRes that has them, loaded once. */
    static ImageSelector issuerImage;
    static ImageSelector psImage;

    /**
     * loadImages calls this once, after both image slots have finished or been skipped.
     */
    interface ImageCallback {
        void onImagesLoaded();
    }

    @SerializedName("threeDSServerTransID")
    @FormatValidation(type = ResponseFieldType.UUID, minLength = 36, maxLength = 36, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String threeDsServerTransId;

    @SerializedName("acsTransID")
    @FormatValidation(type = ResponseFieldType.UUID, minLength = 36, maxLength = 36, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String acsTransId;

    @SerializedName("sdkTransID")
    @FormatValidation(type = ResponseFieldType.UUID, minLength = 36, maxLength = 36, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String sdkTransId;

    @SerializedName("acsCounterAtoS")
    @FormatValidation(minLength = 3, maxLength = 3, regexp = "\\d{3}", inclusionType = FormatValidation.InclusionType.REQUIRED)
    String acsCounterAtoS;
    /**
     * Numeric form of acsCounterAtoS, filled by fromJson; for example "007" becomes 7. It stays
     * null when the field is absent.
     */
    private transient Integer acsCounter;

    @SerializedName("acsUiType")
    @FormatValidation(minLength = 2, maxLength = 2, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String acsUiType;
    transient UIType uiType;

    @SerializedName("challengeCompletionInd")
    @FormatValidation(minLength = 1, maxLength = 1, inclusionType = FormatValidation.InclusionType.REQUIRED)
    String challengeCompletionInd;
    private transient ChallengeCompletionIndicator completionIndicator;

    @SerializedName("transStatus")
    @FormatValidation(minLength = 1, maxLength = 1, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String transStatus;
    private transient TransactionStatus transactionStatus;

    @SerializedName("acsHTML")
    @FormatValidation(minLength = 1, maxLength = 100000, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String acsHtml;

    @SerializedName("acsHTMLRefresh")
    @FormatValidation(minLength = 1, maxLength = 100000)
    String acsHtmlRefresh;

    @SerializedName("challengeInfoHeader")
    @FormatValidation(minLength = 1, maxLength = 45)
    String challengeInfoHeader;

    @SerializedName("challengeInfoLabel")
    @FormatValidation(minLength = 1, maxLength = 45)
    String challengeInfoLabel;

    @SerializedName("challengeInfoText")
    @FormatValidation(minLength = 1, maxLength = 350, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String challengeInfoText;

    @SerializedName("challengeInfoTextIndicator")
    @FormatValidation(minLength = 1, maxLength = 1)
    String challengeInfoTextIndicatorCode;
    transient ChallengeInfoTextIndicator challengeInfoTextIndicator;

    @SerializedName("challengeAddInfo")
    @FormatValidation(minLength = 1, maxLength = 256)
    String challengeAddInfo;

    @SerializedName("challengeSelectInfo")
    List<Map<String, String>> challengeSelectInfo;

    @SerializedName("expandInfoLabel")
    @FormatValidation(minLength = 1, maxLength = 45)
    String expandInfoLabel;

    @SerializedName("expandInfoText")
    @FormatValidation(minLength = 1, maxLength = 256)
    String expandInfoText;

    @SerializedName("whyInfoLabel")
    @FormatValidation(minLength = 1, maxLength = 45)
    String whyInfoLabel;

    @SerializedName("whyInfoText")
    @FormatValidation(minLength = 1, maxLength = 256)
    String whyInfoText;

    @SerializedName("resendInformationLabel")
    @FormatValidation(minLength = 1, maxLength = 45)
    String resendInformationLabel;

    @SerializedName("submitAuthenticationLabel")
    @FormatValidation(minLength = 1, maxLength = 45, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String submitLabel;

    @SerializedName("oobAppURL")
    @FormatValidation(minLength = 1, maxLength = 2048)
    String oobAppUrl;

    @SerializedName("oobAppLabel")
    @FormatValidation(minLength = 1, maxLength = 45)
    String oobAppLabel;

    @SerializedName("oobContinueLabel")
    @FormatValidation(minLength = 1, maxLength = 45, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    String oobContinueLabel;

    /** 2.3.1 data entry boxes of a text challenge. */
    @SerializedName("challengeDataEntryOne")
    ChallengeDataEntry firstDataEntry;

    @SerializedName("challengeDataEntryTwo")
    ChallengeDataEntry secondDataEntry;

    /** 2.3.1 toggles: device binding (first) and trust list (second). */
    @SerializedName("deviceBindingInfoLabel")
    @FormatValidation(minLength = 1, maxLength = 45)
    String firstToggleLabel;

    @SerializedName("deviceBindingInfoText")
    @FormatValidation(minLength = 1, maxLength = 256)
    String firstToggleText;

    @SerializedName("trustListInfoLabel")
    @FormatValidation(minLength = 1, maxLength = 45)
    String secondToggleLabel;

    @SerializedName("trustListInfoText")
    @FormatValidation(minLength = 1, maxLength = 256)
    String secondToggleText;

    @SerializedName("togglePositionInd")
    @FormatValidation(minLength = 2, maxLength = 2)
    String togglePositionCode;
    transient TogglePositionInd togglePosition;

    @SerializedName("messageExtension")
    List<UsdkMessageExtension> messageExtensions;

    /** The transaction's ACS key and URL when this CRes was received. */
    private transient String sdkKeys;
    private transient String acsKeys;

    /**
     * Maps the JSON object and its codes.
     *
     * @throws AcsCounterException acsCounterAtoS is present but not a number
     */
    static ChallengeResponse fromJson(Gson gson, JsonObject json, TransactionContext transaction) throws AcsCounterException {
        // Gson skips transient fields, so it fills only the wire strings, and every twin below has
        // to be derived by hand.
        ChallengeResponse r = gson.fromJson(json, ChallengeResponse.class);
        // An absent counter stays null here and is reported as missing by validate. A non-numeric
        // one such as "abc" ends mapping before any enum is looked up.
        if (r.acsCounterAtoS != null) {
            try {
                r.acsCounter = Integer.valueOf(r.acsCounterAtoS);
            } catch (NumberFormatException e) {
                throw new AcsCounterException();
            }
        }
        // A null code maps to null without a lookup, and an unknown code also ends as null.
        // validate tells the two apart by checking the raw string.
        r.uiType = (UIType) enumOf(UIType.class, r.acsUiType);
        r.completionIndicator = (ChallengeCompletionIndicator) enumOf(ChallengeCompletionIndicator.class, r.challengeCompletionInd);
        r.transactionStatus = (TransactionStatus) enumOf(TransactionStatus.class, r.transStatus);
        r.challengeInfoTextIndicator = (ChallengeInfoTextIndicator) enumOf(ChallengeInfoTextIndicator.class, r.challengeInfoTextIndicatorCode);
        r.togglePosition = (TogglePositionInd) enumOf(TogglePositionInd.class, r.togglePositionCode);
        // Attaches the entry's own JSON object, so the entry has its original members as well as
        // its mapped fields.
        if (r.firstDataEntry != null) r.firstDataEntry.rawJson = json.getAsJsonObject("challengeDataEntryOne");
        if (r.secondDataEntry != null) r.secondDataEntry.rawJson = json.getAsJsonObject("challengeDataEntryTwo");
        // Each static slot is filled only while it is null, so once set, images from later CRes
        // are ignored here.
        if (issuerImage == null && json.has("issuerImage")) issuerImage = ImageSelector.fromJson(json.get("issuerImage"));
        if (psImage == null && json.has("psImage")) psImage = ImageSelector.fromJson(json.get("psImage"));
        // Copies the transaction's key strings at parse time, so this CRes keeps the values it was
        // received with.
        r.sdkKeys = transaction.getSdkKeys();
        r.acsKeys = transaction.getAcsKeys();
        return r;
    }

    private static Enum enumOf(Class clazz, String value) {
        return value == null ? null : Utils.findEnumByValue(clazz, value);
    }

    /**
     * Loads the bitmaps of the issuer and payment system images, for the transaction's UI type from
     * 2.3.1 on, else the best density. The callback runs once both are done.
     */
    void loadImages(TransactionContext transaction, final ImageCallback callback) {
        // Reads the static slots once, so an image set while loading is under way is not picked up
        // by this call.
        final ImageSelector[] images = {issuerImage, psImage};
        // A one-element array lets the anonymous listener decrement a shared count; it starts at
        // 2, one per slot.
        final int[] pending = {images.length};
        ImageSelector.ImageDoneListener done = new ImageSelector.ImageDoneListener() {
            @Override
            public void onDone() {
                // Fires the callback when the count reaches zero. For example, with issuerImage
                // null and psImage loading, the loop drops the count to 1 at once and psImage's
                // completion drops it to 0.
                if (--pending[0] == 0) callback.onImagesLoaded();
            }
        };
        for (ImageSelector image : images) {
            // A missing image, or one with no variant for this protocol version, counts as done at
            // once. If both slots are skipped, the callback runs before loadImages returns.
            if (image == null || !image.hasImageFor(transaction.getProtocolVersion())) {
                done.onDone();
            } else if (transaction.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0) {
                image.loadForUiType(transaction.getUiType(), done);
            } else {
                image.loadExtraHighImage(done);
            }
        }
    }

    UIType getUiType() {
        return uiType;
    }

    ChallengeCompletionIndicator getCompletionIndicator() {
        return completionIndicator;
    }

    TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    Integer getAcsCounter() {
        return acsCounter;
    }

    String getSdkKeys() {
        return sdkKeys;
    }

    String getAcsKeys() {
        return acsKeys;
    }

    /** acsHTML is Base64url-encoded HTML. */
    String getChallengeHtml() {
        return decodeHtml(acsHtml);
    }

    String getRefreshHtml() {
        return decodeHtml(acsHtmlRefresh);
    }

    private static String decodeHtml(String encoded) {
        if (encoded == null) return null;
        // Uses the same URL-safe, no-wrap flags as isBase64Url, so an acsHTML that passed validate
        // decodes without throwing; the bytes are read as UTF-8.
        return new String(Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    String getAdditionalInfoText() {
        return challengeAddInfo;
    }

    String getOobAppUrl() {
        return oobAppUrl;
    }

    String getOobAppLabel() {
        return oobAppLabel;
    }

    String getOobContinueLabel() {
        return oobContinueLabel;
    }

    /** Option key to display text, in the ACS's order. */
    Map<String, String> getSelectOptions() {
        // Absent select info yields null, while an empty list yields an empty map.
        if (challengeSelectInfo == null) return null;
        // LinkedHashMap keeps the ACS's option order. A key repeated in a later entry overwrites
        // the text but keeps its first position, so [{"1":"SMS"},{"1":"Email"}] gives
        // {"1":"Email"}.
        Map<String, String> options = new LinkedHashMap<>();
        for (Map<String, String> option : challengeSelectInfo) {
            // Null entries in the list are skipped.
            if (option != null) options.putAll(option);
        }
        return options;
    }

    /** The challengeData of the bridging message extension (2.2.0), or null. */
    ChallengeData getChallengeExtension() {
        UsdkMessageExtension extension = UsdkUtils.findExtension(messageExtensions);
        // Returns null when findExtension gives none; otherwise the extension is parsed into
        // challenge data.
        return extension == null ? null : ChallengeData.parse(extension);
    }

    /**
     * Order: message version, required elements, critical extensions, formats, transaction ids.
     */
    @Override
    ValidationResult validate(Context context, TransactionContext transactionContext) {
        // Only a skipped base result lets checking go on; any other result comes from the version
        // check and is returned as is.
        ValidationResult result = super.validate(context, transactionContext);
        if (!result.isSkipped()) return result;
        MessageVersion version = transactionContext.getProtocolVersion();

        // The helper collects missing names across all the presence checks below, so one error
        // lists every missing element.
        ResponseValidationHelper rvh = validationHelper;
        rvh.checkPresenceRequiredElement("threeDSServerTransID", threeDsServerTransId);
        rvh.checkPresenceRequiredElement("acsTransID", acsTransId);
        rvh.checkPresenceRequiredElement("sdkTransID", sdkTransId);
        rvh.checkPresenceRequiredElement("acsCounterAtoS", acsCounterAtoS);
        rvh.checkPresenceRequiredElement("challengeCompletionInd", challengeCompletionInd);
        // Conditional elements depend on the parsed indicator. An unrecognised
        // challengeCompletionInd leaves it null, so neither branch runs and the code is reported
        // later as a format error.
        if (completionIndicator == ChallengeCompletionIndicator.COMPLETED) {
            rvh.checkPresenceRequiredElement("transStatus", transStatus);
        } else if (completionIndicator == ChallengeCompletionIndicator.NOT_COMPLETED) {
            rvh.checkPresenceRequiredElement("acsUiType", acsUiType);
            // Each UI type adds its own required set. For example, a single-select CRes must carry
            // challengeInfoText, submitAuthenticationLabel and challengeSelectInfo, while a text
            // one does not need the select info.
            if (uiType == UIType.HTML || uiType == UIType.HTML_OOB) {
                rvh.checkPresenceRequiredElement("acsHTML", acsHtml);
            } else if (uiType == UIType.TEXT || uiType == UIType.SINGLE_SELECT || uiType == UIType.MULTI_SELECT) {
                rvh.checkPresenceRequiredElement("challengeInfoText", challengeInfoText);
                rvh.checkPresenceRequiredElement("submitAuthenticationLabel", submitLabel);
                if (uiType != UIType.TEXT) rvh.checkPresenceRequiredElement("challengeSelectInfo", challengeSelectInfo);
            } else if (uiType == UIType.OOB) {
                rvh.checkPresenceRequiredElement("challengeInfoText", challengeInfoText);
                rvh.checkPresenceRequiredElement("oobContinueLabel", oobContinueLabel);
            }
            // Data entry boxes are checked only for text challenges from 2.3.1 on, and only when
            // present.
            if (uiType == UIType.TEXT && version.compareTo(MessageVersion.V2_3_1) >= 0) {
                if (firstDataEntry != null) firstDataEntry.checkRequiredElements(rvh, "challengeDataEntryOne");
                if (secondDataEntry != null) secondDataEntry.checkRequiredElements(rvh, "challengeDataEntryTwo");
            }
        }
        // Missing elements are reported before any format or extension problem.
        if (!rvh.getInvalidElementsNames().isEmpty()) {
            return new ValidationResult(Error.REQUIRED_ELEMENT_MISSING, rvh.getInvalidElementsNames());
        }

        // A set, so a name reported by both the annotation rules and the checks below appears
        // once.
        Set<String> invalid = new HashSet<>(rvh.validationReasonsByFormatAnnotation(ChallengeResponse.class, jsonObject));
        if (messageExtensions != null) {
            for (UsdkMessageExtension extension : messageExtensions) {
                // A null or incomplete extension is a format error rather than a criticality
                // failure, and the loop goes on.
                if (extension == null || extension.isIncomplete()) {
                    invalid.add("messageExtension");
                } else if (Boolean.TRUE.equals(extension.getCriticalityIndicator())
                        && !BRIDGING_EXTENSION_ID.equalsIgnoreCase(extension.getId())) {
                    // The first critical extension with another id ends validation at once, even
                    // if format errors were already collected.
                    return errorResult(Error.CRITICAL_EXTENSION_NOT_RECOGNISED, extension.getId());
                }
            }
        }
        // RESERVED_VALUE counts as invalid for acsUiType and togglePositionInd, unlike the other
        // coded fields.
        if (acsUiType != null && (uiType == null || uiType == UIType.RESERVED_VALUE)) invalid.add("acsUiType");
        if (challengeCompletionInd != null && completionIndicator == null) invalid.add("challengeCompletionInd");
        // && binds tighter than ||. transStatus fails if it is unrecognised, or if the challenge
        // is completed and the status is not allowed in a final CRes for this version.
        if (transStatus != null && (transactionStatus == null || completionIndicator == ChallengeCompletionIndicator.COMPLETED
                && !TransactionStatus.isValidStatusForFinalCRes(transactionStatus, version))) invalid.add("transStatus");
        if (challengeInfoTextIndicatorCode != null && challengeInfoTextIndicator == null) invalid.add("challengeInfoTextIndicator");
        if (togglePositionCode != null && (togglePosition == null || togglePosition == TogglePositionInd.RESERVED_VALUE)) invalid.add("togglePositionInd");
        // A present but empty option list is invalid.
        if (challengeSelectInfo != null && challengeSelectInfo.isEmpty()) invalid.add("challengeSelectInfo");
        if (acsHtml != null && !isBase64Url(acsHtml)) invalid.add("acsHTML");
        // Each entry adds its own invalid-format and reserved-value field names, labelled with the
        // entry's JSON name.
        if (firstDataEntry != null) {
            invalid.addAll(firstDataEntry.getInvalidFormatFields(rvh, "challengeDataEntryOne"));
            invalid.addAll(firstDataEntry.getReservedValueFields("challengeDataEntryOne"));
        }
        if (secondDataEntry != null) {
            invalid.addAll(secondDataEntry.getInvalidFormatFields(rvh, "challengeDataEntryTwo"));
            invalid.addAll(secondDataEntry.getReservedValueFields("challengeDataEntryTwo"));
        }
        // The bridging extension's challenge data is parsed and checked only for 2.2.0 messages.
        ChallengeData challengeData = version == MessageVersion.V2_2_0 ? getChallengeExtension() : null;
        if (challengeData != null && !challengeData.isValid()) invalid.add("messageExtension");
        if (!invalid.isEmpty()) {
            return new ValidationResult(Error.INVALID_FORMAT_OF_ELEMENTS, invalid);
        }

        // All three ids must match the transaction's values. Any mismatch returns a transaction-id
        // error whose detail is a localised message.
        if (!transactionContext.getThreeDsServerTransId().equals(sdkTransId)
                || !transactionContext.getChallengeParameters().get3DSServerTransactionID().equals(threeDsServerTransId)
                || !transactionContext.getChallengeParameters().getAcsTransactionID().equals(acsTransId)) {
            return errorResult(Error.TRANSACTION_ID_NOT_RECOGNIZED, context.getString(R.string.msg_invalid_transaction_id));
        }
        // Passing every stage yields the same no-arg result the base class returns.
        return new ValidationResult();
    }

    private static boolean isBase64Url(String s) {
        // Decodes only to test the input and discards the bytes; an IllegalArgumentException from
        // decode means the input is invalid.
        try {
            Base64.decode(s, Base64.URL_SAFE | Base64.NO_WRAP);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
