/*
 * Holds one challenge data-entry description read from JSON, and reports which of its fields are
 * missing, malformed or reserved. The nested deserializer sets each raw string field only when the
 * JSON member is a string primitive. Next to it, the deserializer sets a transient typed value, an
 * enum or an Integer, parsed from that string. The validation methods then compare each raw and
 * typed pair: a raw string with no typed value marks that field as having an unrecognised format.
 * Each reported field is a path made of the caller's fieldId, a dot and the JSON member name.
 */
package com.brirara.android;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

class ChallengeDataEntry {
    @FormatValidation(minLength = 2, maxLength = 2)
    @SerializedName("challengeDataEntryKeyboardType")
    String keyboardType;
    /**
     * The transient typed fields are filled by the deserializer below, not by Gson's field
     * mapping. Each one stays null when its string is absent or does not resolve.
     */
    transient ChallengeKeyboardType keyboardTypeEnum;

    @FormatValidation(minLength = 1, maxLength = 1)
    @SerializedName("challengeDataEntryAutofill")
    String autofill;
    /**
     * Only the YES value is mapped here, by the deserializer's own comparison rather than through
     * Utils.findEnumByValue.
     */
    transient YesNoEnum autofillEnum;

    @FormatValidation(minLength = 2, maxLength = 2)
    @SerializedName("challengeDataEntryAutofillType")
    String autofillType;
    transient ChallengeAutofillType autofillTypeEnum;

    @FormatValidation(minLength = 2, maxLength = 2)
    @SerializedName("challengeDataEntryLengthMax")
    String lengthMax;
    /**
     * This is null both when lengthMax is absent and when Integer.valueOf rejects it, as with
     * "ab"; whether lengthMax is non-null tells the two cases apart.
     */
    transient Integer lengthMaxValue;

    @FormatValidation(inclusionType = FormatValidation.InclusionType.REQUIRED, minLength = 1, maxLength = 45)
    @SerializedName("challengeDataEntryLabel")
    String label;

    @FormatValidation(minLength = 1, maxLength = 1)
    @SerializedName("challengeDataEntryMasking")
    String masking;
    transient ChallengeDataEntryMasking maskingEnum;

    @FormatValidation(minLength = 1, maxLength = 1)
    @SerializedName("challengeDataEntryToggle")
    String toggle;
    transient YesNoEnum toggleEnum;

    /**
     * Handed to rvh.validationReasonsByFormatAnnotation together with this class, as the JSON to
     * check against the format annotations.
     */
    transient JsonObject rawJson;

    /**
     * The label is always required; the autofill type is required only when autofill is YES, and
     * the toggle only when masking is YES. Each check gets the dotted path so the helper can name
     * the field; fieldId "f1" gives "f1.challengeDataEntryLabel".
     */
    void checkRequiredElements(ResponseValidationHelper rvh, String fieldId) {
        if (autofillEnum == YesNoEnum.YES) {
            rvh.checkPresenceRequiredElement(buildPath(fieldId, "challengeDataEntryAutofillType"), autofillType);
        }
        rvh.checkPresenceRequiredElement(buildPath(fieldId, "challengeDataEntryLabel"), label);
        if (maskingEnum == ChallengeDataEntryMasking.YES) {
            rvh.checkPresenceRequiredElement(buildPath(fieldId, "challengeDataEntryToggle"), toggle);
        }
    }

    /**
     * Merges annotation-based failures with enum and number parse failures. The HashSet keeps one
     * entry per path even when two checks flag the same field.
     */
    Set getInvalidFormatFields(ResponseValidationHelper rvh, String fieldId) {
        Set invalidFields = new HashSet();

        for (String invalidField : rvh.validationReasonsByFormatAnnotation(getClass(), rawJson))
            invalidFields.add(buildPath(fieldId, invalidField));

        if (keyboardType != null && keyboardTypeEnum == null) {
            invalidFields.add(buildPath(fieldId, "challengeDataEntryKeyboardType"));
        }

        if (autofill != null && autofillEnum == null) {
            invalidFields.add(buildPath(fieldId, "challengeDataEntryAutofill"));
        }

        if (autofillType != null && autofillTypeEnum == null) {
            invalidFields.add(buildPath(fieldId, "challengeDataEntryAutofillType"));
        }

        if (lengthMax != null && lengthMaxValue == null) {
            invalidFields.add(buildPath(fieldId, "challengeDataEntryLengthMax"));
        }

        // Only reached when the number parsed. "00" gives 0 and "46" gives 46, both outside 1..45
        // and both flagged, while "07" gives 7 and passes.
        if (lengthMaxValue != null && (lengthMaxValue < 1 || lengthMaxValue > 45)) {
            invalidFields.add(buildPath(fieldId, "challengeDataEntryLengthMax"));
        }

        if (masking != null && maskingEnum == null) {
            invalidFields.add(buildPath(fieldId, "challengeDataEntryMasking"));
        }

        if (toggle != null && toggleEnum == null) {
            invalidFields.add(buildPath(fieldId, "challengeDataEntryToggle"));
        }

        return invalidFields;
    }

    // Fields whose parsed value is a reserved one
    Set getReservedValueFields(String fieldId) {
        Set invalidFields = new HashSet();
        // A reserved constant still counts as a successful parse, so getInvalidFormatFields does
        // not report it; this separate check is needed to catch it.
        if (autofillTypeEnum == ChallengeAutofillType.RESERVED_VALUE) {
            invalidFields.add(buildPath(fieldId, "challengeDataEntryAutofillType"));
        }
        if (keyboardTypeEnum == ChallengeKeyboardType.RESERVED_VALUE) {
            invalidFields.add(buildPath(fieldId, "challengeDataEntryKeyboardType"));
        }
        return invalidFields;
    }

    private String buildPath(String root, String s) {
        return root + "." + s;
    }

    /**
     * Members are read by name rather than through Gson's reflective mapping. A member that is
     * present but is not a JSON string (a number, an object or null) therefore leaves both its raw
     * and typed fields null, as if it were absent.
     */
    static class ChallengeDataEntryDeserializer implements JsonDeserializer<ChallengeDataEntry> {
        @Override
        public ChallengeDataEntry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            ChallengeDataEntry cde = new ChallengeDataEntry();

            // Gson's getAsJsonObject throws when the element is not an object, so a non-object
            // entry fails the whole deserialization.
            JsonObject jo = json.getAsJsonObject();

            JsonElement element = jo.get("challengeDataEntryKeyboardType");
            if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                cde.keyboardType = element.getAsString();
                cde.keyboardTypeEnum = (ChallengeKeyboardType) Utils.findEnumByValue(ChallengeKeyboardType.class, cde.keyboardType);
            }

            element = jo.get("challengeDataEntryAutofill");
            if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                cde.autofill = element.getAsString();
                if (YesNoEnum.YES.getValue().equals(cde.autofill)) {
                    cde.autofillEnum = YesNoEnum.YES;
                }
            }

            element = jo.get("challengeDataEntryAutofillType");
            if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                cde.autofillType = element.getAsString();
                cde.autofillTypeEnum = (ChallengeAutofillType) Utils.findEnumByValue(ChallengeAutofillType.class, cde.autofillType);
            }

            element = jo.get("challengeDataEntryLengthMax");
            if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                cde.lengthMax = element.getAsString();
                // The catch keeps a non-numeric or overflowing value from aborting the parse.
                // lengthMaxValue then stays null, and getInvalidFormatFields reports the field.
                try {
                    cde.lengthMaxValue = Integer.valueOf(cde.lengthMax);
                } catch (Exception e) {
                    LogInstrumentation.e("i", "Can not parse challengeDataEntryLengthMax with value");
                }
            }

            element = jo.get("challengeDataEntryLabel");
            if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                cde.label = element.getAsString();
            }

            element = jo.get("challengeDataEntryMasking");
            if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                cde.masking = element.getAsString();
                cde.maskingEnum = (ChallengeDataEntryMasking) Utils.findEnumByValue(ChallengeDataEntryMasking.class, cde.masking);
            }

            element = jo.get("challengeDataEntryToggle");
            if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                cde.toggle = element.getAsString();
                cde.toggleEnum = (YesNoEnum) Utils.findEnumByValue(YesNoEnum.class, cde.toggle);
            }

            return cde;
        }
    }
}
