/*
 * Supplies Secret.Builder instances for dependency injection, each built from three providers.
 * Every get call makes a new Builder and asks each provider again, so whether the delegates and
 * data store are shared depends on the providers. newInstance builds a Builder directly from ready
 * objects.
 */
package com.nortafen.sdk.support.crypto;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretBuilderFactory implements Factory<Secret.Builder> {

    private final Provider<DataDelegate> dataDelegateProvider;
    private final Provider<CryptoDelegate> cryptoDelegateProvider;
    private final Provider<SdkDataStore> dataStoreProvider;

    public SecretBuilderFactory(
            Provider<DataDelegate> dataDelegateProvider,
            Provider<CryptoDelegate> cryptoDelegateProvider,
            Provider<SdkDataStore> dataStoreProvider) {
        this.dataDelegateProvider = dataDelegateProvider;
        this.cryptoDelegateProvider = cryptoDelegateProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static Secret.Builder newInstance(DataDelegate dataDelegate, CryptoDelegate cryptoDelegate, SdkDataStore dataStore) {
        return new Secret.Builder(dataDelegate, cryptoDelegate, dataStore);
    }

    /**
     * Only stores the providers; nothing is resolved until get or createBuilder is called.
     */
    public static SecretBuilderFactory create(
            Provider<DataDelegate> dataDelegateProvider,
            Provider<CryptoDelegate> cryptoDelegateProvider,
            Provider<SdkDataStore> dataStoreProvider) {
        return new SecretBuilderFactory(dataDelegateProvider, cryptoDelegateProvider, dataStoreProvider);
    }

    @Override
    public Secret.Builder get() {
        return createBuilder();
    }

    public Secret.Builder createBuilder() {
        return newInstance(dataDelegateProvider.get(), cryptoDelegateProvider.get(), dataStoreProvider.get());
    }
}
