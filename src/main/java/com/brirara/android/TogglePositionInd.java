/*
 * Enum of toggle position codes: one defined code plus a reserved range that Utils.parseRange
 * expands on request.
 */
package com.brirara.android;

import java.util.List;

// 01-99
public enum TogglePositionInd implements ExtensibleEnum {
  ABOVE_BUTTONS("01"),
  /**
   * Holds range text, not a single code.
   */
  RESERVED_VALUE("02..99");

  private final String value;

  TogglePositionInd(String value) {
    this.value = value;
  }

  @Override
  public ExtensibleEnum getReservedEnum() {
    return RESERVED_VALUE;
  }

  @Override
  public List<String> getReservedValues() {
    return Utils.parseRange(RESERVED_VALUE.value);
  }

  @Override
  public String getValue() {
    return value;
  }
}
