/*
 * Dagger factory that builds the ClearableDataStore of SessionAuthentication from a provided
 * SdkDataStore, through the provider method on ResidentialSdkComponent.Module.Companion.
 */
package com.nortafen.sdk.residential;

import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataStoreFactory implements Factory<ClearableDataStore<SessionAuthentication>> {
  private final Provider<SdkDataStore> sdkDataStoreProvider;

  public ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataStoreFactory(
      Provider<SdkDataStore> sdkDataStoreProvider) {
    this.sdkDataStoreProvider = sdkDataStoreProvider;
  }

  @Override
  public ClearableDataStore<SessionAuthentication> get() {
    // An SdkDataStore is requested and the module method is called on every get; the result is not
    // cached here.
    return provideSessionAuthenticationDataStore(sdkDataStoreProvider.get());
  }

  public static ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataStoreFactory create(
      Provider<SdkDataStore> sdkDataStoreProvider) {
    // Each call returns a new factory bound to the given SdkDataStore provider.
    return new ResidentialSdkComponent_Module_Companion_ProvideSessionAuthenticationDataStoreFactory(sdkDataStoreProvider);
  }

  public static ClearableDataStore<SessionAuthentication> provideSessionAuthenticationDataStore(
      SdkDataStore sdkDataStore) {
    // checkNotNullFromProvides throws if the module method returns null, so the
    // provide-session-data factory never receives a null ClearableDataStore from this path.
    return Preconditions.checkNotNullFromProvides(ResidentialSdkComponent.Module.Companion.provideSessionAuthenticationDataStore(sdkDataStore));
  }
}
