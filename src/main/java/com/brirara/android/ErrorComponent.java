package com.brirara.android;

import java.util.Collections;
import java.util.List;

/**
 * Values of the errorComponent field: the component that found the error.
 */
public enum ErrorComponent implements ExtensibleEnum {
    THREE_DS_SDK("C", "3DS SDK"),
    THREE_DS_SERVER("S", "3DS Server"),
    DIRECTORY_SERVER("D", "DS"),
    ACS("A", "ACS");

    private final String value;
    private final String humanReadableValue;

    ErrorComponent(String value, String humanReadableValue) {
        this.value = value;
        this.humanReadableValue = humanReadableValue;
    }

    /**
     * The component's name, as the app sees it in a protocol error.
     */
    public String getHumanReadableValue() {
        return humanReadableValue;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * This type has no reserved values and no reserved enum.
     */
    @Override
    public ExtensibleEnum getReservedEnum() {
        return null;
    }

    @Override
    public List<String> getReservedValues() {
        return Collections.emptyList();
    }
}
