package com.nortafen.sdk.support.protocol.delegate;

import dagger.internal.Factory;

/**
 * Dagger factory for CryptoDelegate's @Inject constructor.
 */
public final class CryptoDelegate_Factory implements Factory<CryptoDelegate> {

  @Override
  public CryptoDelegate get() {
    return newInstance();
  }

  public static CryptoDelegate_Factory create() {
    return new CryptoDelegate_Factory();
  }

  public static CryptoDelegate newInstance() {
    return new CryptoDelegate();
  }
}
