/*
 * Supplies the clearable store of SessionAuthentication values to the dependency graph. Each get()
 * resolves an SdkDataStore from its provider, hands it to
 * ResidentialSdkComponent.Module.provideSessionAuthenticationDataStore, and checks the result for
 * null before returning it.
 */
package com.nortafen.sdk.residential;

import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataStoreFactory implements Factory<ClearableDataStore<SessionAuthentication>> {
  private final Provider<SdkDataStore> sdkDataStoreProvider;

  public ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataStoreFactory(
      Provider<SdkDataStore> sdkDataStoreProvider) {
    this.sdkDataStoreProvider = sdkDataStoreProvider;
  }

  @Override
  public ClearableDataStore<SessionAuthentication> get() {
    // No instance is kept here, so every call repeats both the provider lookup and the module
    // call. Any sharing of the store comes from the provider or the module.
    return provideSessionAuthenticationDataStore(sdkDataStoreProvider.get());
  }

  public static ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataStoreFactory create(
      Provider<SdkDataStore> sdkDataStoreProvider) {
    return new ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataStoreFactory(sdkDataStoreProvider);
  }

  public static ClearableDataStore<SessionAuthentication> provideSessionAuthenticationDataStore(
      SdkDataStore sdkDataStore) {
    // A null result from the module fails here with a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(ResidentialSdkComponent.Module.provideSessionAuthenticationDataStore(sdkDataStore));
  }
}
