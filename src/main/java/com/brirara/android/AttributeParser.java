/*
 * Splits a list of attributes into two maps keyed by name. A name starting with SW becomes a
 * Warning, with a localized description from the matching Warnings constant, but only when its
 * value is present and equals the string true. Every other attribute is stored as given. An SW
 * attribute with any other value lands in neither map, and a later duplicate name replaces the
 * earlier one.
 */
package com.brirara.android;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garmeza.threeds.core.Warning;

final class AttributeParser {

    private Map attributes = new HashMap();
    private Map warnings = new HashMap();

    AttributeParser(Context context, List<Attribute> attributeList) {
        for (Attribute attribute : attributeList) {
            if (attribute.getName().startsWith("SW")) {
                if (attribute.getValue().hasValue() && attribute.getValue().getData().equals("true")) {
                    // Warnings.valueOf throws IllegalArgumentException if no constant has exactly
                    // this name.
                    warnings.put(attribute.getName(), createWarning(context, Warnings.valueOf(attribute.getName())));
                }
            } else {
                attributes.put(attribute.getName(), attribute);
            }
        }
    }

    Map getAttributes() {
        return attributes;
    }

    Map getWarnings() {
        return warnings;
    }

    private Warning createWarning(Context context, Warnings warning) {
        String warningId = warning.getId();
        int descResId = warning.getMessageId();
        Warning.Severity severity = warning.getSeverity();

        return new Warning(warningId, context.getString(descResId), severity);
    }

}
