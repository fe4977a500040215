package com.nortafen.sdk.support.crypto;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for Secret.Builder's @Inject constructor.
 */
public final class Secret_Builder_Factory implements Factory<Secret.Builder> {
  private final Provider<DataDelegate> dataDelegateProvider;

  private final Provider<CryptoDelegate> cryptoDelegateProvider;

  private final Provider<SdkDataStore> dataStoreProvider;

  public Secret_Builder_Factory(
      Provider<DataDelegate> dataDelegateProvider,
      Provider<CryptoDelegate> cryptoDelegateProvider,
      Provider<SdkDataStore> dataStoreProvider) {
    this.dataDelegateProvider = dataDelegateProvider;
    this.cryptoDelegateProvider = cryptoDelegateProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Secret.Builder get() {
    return newInstance(dataDelegateProvider.get(), cryptoDelegateProvider.get(), dataStoreProvider.get());
  }

  public static Secret_Builder_Factory create(Provider<DataDelegate> dataDelegateProvider,
      Provider<CryptoDelegate> cryptoDelegateProvider,
      Provider<SdkDataStore> dataStoreProvider) {
    return new Secret_Builder_Factory(dataDelegateProvider, cryptoDelegateProvider, dataStoreProvider);
  }

  public static Secret.Builder newInstance(DataDelegate dataDelegate, CryptoDelegate cryptoDelegate, SdkDataStore dataStore) {
    return new Secret.Builder(dataDelegate, cryptoDelegate, dataStore);
  }
}
