/*
 * Enum of one-letter transaction status codes, with a check for which statuses may end a
 * challenge.
 */
package com.brirara.android;

import java.util.Collections;
import java.util.List;

enum TransactionStatus implements ExtensibleEnum {

  AUTHENTICATED("Y"),
  NOT_AUTHENTICATED("N"),
  NOT_AUTHENTICATED_TECHNICAL_OR_OTHER_PROBLEM("U"),
  CHALLENGE_REQUESTED("C"),
  DECOUPLED_AUTHENTICATION("D"),
  REJECTED("R"),
  INFORMATIONAL_ONLY("I"),
  PROOF("A");

  private final String value;

  TransactionStatus(String value) {
    this.value = value;
  }

  /**
   * Versions from V2_3_1 upward also accept D besides Y and N, so D with V2_2_0 gives false.
   * compareTo follows MessageVersion's declaration order, and a null version throws
   * NullPointerException.
   */
  static boolean isValidStatusForFinalCRes(TransactionStatus status, MessageVersion messageVersion) {
    if (messageVersion.compareTo(MessageVersion.V2_3_1) >= 0) {
      return status == AUTHENTICATED || status == NOT_AUTHENTICATED || status == DECOUPLED_AUTHENTICATION;
    } else {
      return status == AUTHENTICATED || status == NOT_AUTHENTICATED;
    }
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
