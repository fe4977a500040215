package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanResult;

/**
 * Defines a contract to execute logic when a {@link FilteredScanCallback#onScanResult(int, ScanResult)} call occurs.
 */
public interface ScanResultMatcher {

  /**
   * @param result the received scan result
   * @return true if the 'result' satisfies the matcher's check.
   */
  boolean matches(ScanResult result);
}
