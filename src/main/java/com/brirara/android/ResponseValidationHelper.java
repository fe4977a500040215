package com.brirara.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Collects the names of missing required elements, and checks received JSON against the
 * FormatValidation rules of a message class.
 */
final class ResponseValidationHelper {
    private static final Pattern UUID_PATTERN =
            Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    private final Set<String> invalidElements = new LinkedHashSet<>();

    /**
     * Null, and a string that is empty, count as missing; the name is remembered in call order.
     */
    void checkPresenceRequiredElement(String name, Object value) {
        if (value == null || (value instanceof CharSequence && ((CharSequence) value).length() == 0)) {
            invalidElements.add(name);
        }
    }

    Set<String> getInvalidElementsNames() {
        return invalidElements;
    }

    /**
     * Returns the JSON names of clazz's annotated fields (its superclasses' too) whose value in json
     * breaks the rule: wrong JSON type, wrong length, or no regexp match. Absent fields are left to
     * the presence checks.
     */
    List<String> validationReasonsByFormatAnnotation(Class clazz, JsonObject json) {
        List<String> invalid = new ArrayList<>();
        if (json == null) {
            return invalid;
        }
        for (Class c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                FormatValidation rule = field.getAnnotation(FormatValidation.class);
                SerializedName name = field.getAnnotation(SerializedName.class);
                if (rule == null || name == null) {
                    continue;
                }
                JsonElement element = json.get(name.value());
                if (element != null && !element.isJsonNull() && !isValid(rule, element)) {
                    invalid.add(name.value());
                }
            }
        }
        return invalid;
    }

    private static boolean isValid(FormatValidation rule, JsonElement element) {
        String text;
        if (rule.type() == ResponseFieldType.OBJECT) {
            if (!element.isJsonObject()) return false;
            text = element.toString();
        } else if (!element.isJsonPrimitive()) {
            return false;
        } else if (rule.type() == ResponseFieldType.BOOLEAN) {
            if (!element.getAsJsonPrimitive().isBoolean()) return false;
            text = element.getAsString();
        } else {
            if (!element.getAsJsonPrimitive().isString()) return false;
            text = element.getAsString();
            if (rule.type() == ResponseFieldType.UUID && !UUID_PATTERN.matcher(text).matches()) return false;
        }
        int length = rule.units() == FormatValidation.Units.bytes
                ? text.getBytes(StandardCharsets.UTF_8).length : text.length();
        if (length < rule.minLength() || length > rule.maxLength()) {
            return false;
        }
        return rule.regexp().isEmpty() || text.matches(rule.regexp());
    }
}
