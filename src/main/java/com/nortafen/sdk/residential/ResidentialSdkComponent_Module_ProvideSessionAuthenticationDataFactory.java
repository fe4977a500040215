/*
 * Dagger factory that turns a provided ClearableDataStore of SessionAuthentication into the
 * DataStore exposed for injection, through the provider method on ResidentialSdkComponent.Module.
 */
package com.nortafen.sdk.residential;

import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.SessionAuthentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataFactory implements Factory<DataStore<SessionAuthentication>> {
  private final Provider<ClearableDataStore<SessionAuthentication>> storeProvider;

  public ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataFactory(
      Provider<ClearableDataStore<SessionAuthentication>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DataStore<SessionAuthentication> get() {
    // The store provider and the module method run again on every get; this factory holds no store
    // itself.
    return provideSessionAuthenticationData(storeProvider.get());
  }

  public static ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataFactory create(
      Provider<ClearableDataStore<SessionAuthentication>> storeProvider) {
    // Each call returns a new factory bound to the given store provider.
    return new ResidentialSdkComponent_Module_ProvideSessionAuthenticationDataFactory(storeProvider);
  }

  public static DataStore<SessionAuthentication> provideSessionAuthenticationData(
      ClearableDataStore<SessionAuthentication> store) {
    // checkNotNullFromProvides throws if the module method returns null, so injected code never
    // receives a null DataStore.
    return Preconditions.checkNotNullFromProvides(ResidentialSdkComponent.Module.provideSessionAuthenticationData(store));
  }
}
