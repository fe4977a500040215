/*
 * Contract for enum-like types exposing a raw value, a reserved constant and the list of reserved
 * values.
 */
package com.brirara.android;

import java.util.List;

interface ExtensibleEnum {
    Object getValue();

    ExtensibleEnum getReservedEnum();

    List getReservedValues();
}
