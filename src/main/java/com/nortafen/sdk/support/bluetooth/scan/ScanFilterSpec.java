package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanFilter;

/**
 * A facade for the Android stock ScanFilter.
 * This allows us to have different filter implementations that can be comparable against one another
 * for equivalency checking.
 */
public interface ScanFilterSpec extends Comparable {
  ScanFilter build();
  /**
   * True when the other spec describes an equivalent filter, whatever builder it holds.
   */
  boolean matches(ScanFilterSpec other);
}
