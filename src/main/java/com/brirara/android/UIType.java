/*
 * Enum of challenge UI type codes 01 to 07, with 08..99 kept as a reserved range.
 */
package com.brirara.android;

import java.util.List;

// 01-99
enum UIType implements ExtensibleEnum {
  TEXT("01"),
  SINGLE_SELECT("02"),
  MULTI_SELECT("03"),
  OOB("04"),
  HTML("05"),
  HTML_OOB("06"),
  INFORMATION("07"),
  /**
   * Range text that Utils.parseRange expands in getReservedValues.
   */
  RESERVED_VALUE("08..99");

  private final String value;

  UIType(String value) {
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
