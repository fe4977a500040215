/*
 * Source of the advertiser and scanner wrappers, plus the adapter's enabled state.
 */
package com.nortafen.sdk.support.bluetooth.peripheral;

public interface BleAdapter {
  boolean isEnabled();

  Advertiser getAdvertiser();

  Scanner getScanner();
}
