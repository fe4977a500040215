/*
 * Enum of transaction outcome names, each mapped to a lowercase string. It has no reserved range,
 * so getReservedValues is empty and getReservedEnum returns null.
 */
package com.brirara.android;

import java.util.Collections;
import java.util.List;

enum TransactionResult implements ExtensibleEnum {

  AUTHENTICATED("authenticated"),
  NOT_AUTHENTICATED("not_authenticated"),
  DECOUPLED("decoupled"),

  CANCELLED("cancelled"),
  PROTOCOL_ERROR("protocol_error"),
  RUNTIME_ERROR("runtime_error"),
  TIMEOUT("timeout");

  private final String value;

  TransactionResult(String value) {
    this.value = value;
  }

  @Override
  public List<String> getReservedValues() {
    return Collections.emptyList();
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public ExtensibleEnum getReservedEnum() {
    return null;
  }
}
