package com.nortafen.sdk.support.protocol2;

interface StateIdProvider {

  /**
   * Get ID of state
   */
  int getStateId();
}
