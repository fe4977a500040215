/*
 * Pulls the optional challengeData map out of a UsdkMessageExtension and exposes its out-of-band
 * app label, app URL and entry-masking value. parse copies each present, non-null entry as a
 * string and resolves the masking string to a ChallengeDataEntryMasking constant. isValid then
 * rechecks the raw map, so a key that was present but gave no usable value makes the whole object
 * invalid.
 */
package com.brirara.android;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

class ChallengeData {
    /**
     * Raw map from the extension; it stays null when the extension has none, and isValid treats
     * that as valid.
     */
    private Map challengeData;

    @FormatValidation(minLength = 1, maxLength = 45)
    @SerializedName("oobAppLabel")
    private String oobAppLabel;

    @FormatValidation(minLength = 1, maxLength = 2048)
    @SerializedName("oobAppURL")
    private String oobAppUrl;

    @FormatValidation(minLength = 1, maxLength = 1)
    @SerializedName("challengeDataEntryMasking")
    private String maskingText;

    private ChallengeDataEntryMasking masking;

    /**
     * Always returns an object, never null; a missing or non-map challengeData leaves every field
     * null. Values go through toString, so a number 5 becomes "5" here and is only rejected later
     * by isValid's instanceof check.
     */
    static ChallengeData parse(UsdkMessageExtension extension) {
        ChallengeData result = new ChallengeData();
        if (extension.getData() != null && extension.getData().get("challengeData") instanceof Map) {
            result.challengeData = (Map) extension.getData().get("challengeData");

            if (result.challengeData.containsKey("oobAppLabel") && result.challengeData.get("oobAppLabel") != null) {
                result.oobAppLabel = result.challengeData.get("oobAppLabel").toString();
            }
            if (result.challengeData.containsKey("oobAppURL") && result.challengeData.get("oobAppURL") != null) {
                result.oobAppUrl = result.challengeData.get("oobAppURL").toString();
            }
            if (result.challengeData.containsKey("challengeDataEntryMasking") && result.challengeData.get("challengeDataEntryMasking") != null) {
                result.maskingText = result.challengeData.get("challengeDataEntryMasking").toString();
                result.masking = (ChallengeDataEntryMasking) Utils.findEnumByValue(ChallengeDataEntryMasking.class, result.maskingText);
            }
        }
        return result;
    }

    String getMaskingText() {
        return maskingText;
    }

    String getOobAppLabel() {
        return oobAppLabel;
    }

    String getOobAppUrl() {
        return oobAppUrl;
    }

    /**
     * A key counts against validity whenever it is present: oobAppLabel mapped to null leaves the
     * field null and fails, and a 46-character label fails the length bound.
     */
    boolean isValid() {
        if (challengeData == null) return true;
        if (challengeData.containsKey("oobAppLabel")) {
            if (oobAppLabel == null || !(challengeData.get("oobAppLabel") instanceof String) || oobAppLabel.length() > 45) {
                return false;
            }
        }
        if (challengeData.containsKey("oobAppURL")) {
            if (oobAppUrl == null || !(challengeData.get("oobAppURL") instanceof String) || oobAppUrl.length() > 2048) {
                return false;
            }
        }
        // Masking is judged only by whether parse resolved its string to an enum constant.
        if (challengeData.containsKey("challengeDataEntryMasking")) {
            if (masking == null) {
                return false;
            }
        }
        return true;
    }

    ChallengeDataEntryMasking getMasking() {
        return masking;
    }
}
