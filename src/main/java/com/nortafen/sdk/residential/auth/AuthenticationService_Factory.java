/*
 * Builds AuthenticationService instances for the dependency graph from four providers: the user
 * client, the device name string, the session authentication store and the UniKey database. On
 * each call, get() resolves all four in that order and passes them to newInstance. newInstance can
 * invoke the protected AuthenticationService constructor because it is in the same package.
 */
package com.nortafen.sdk.residential.auth;

import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.residential.auth.network.UserClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationService_Factory implements Factory<AuthenticationService> {
  private final Provider<UserClient> userClientProvider;

  private final Provider<String> deviceNameProvider;

  private final Provider<ClearableDataStore<SessionAuthentication>> sessionStoreProvider;

  private final Provider<UniKeyDatabase> databaseProvider;

  public AuthenticationService_Factory(Provider<UserClient> userClientProvider,
      Provider<String> deviceNameProvider,
      Provider<ClearableDataStore<SessionAuthentication>> sessionStoreProvider,
      Provider<UniKeyDatabase> databaseProvider) {
    this.userClientProvider = userClientProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthenticationService get() {
    return newInstance(userClientProvider.get(), deviceNameProvider.get(), sessionStoreProvider.get(), databaseProvider.get());
  }

  public static AuthenticationService_Factory create(Provider<UserClient> userClientProvider,
      Provider<String> deviceNameProvider,
      Provider<ClearableDataStore<SessionAuthentication>> sessionStoreProvider,
      Provider<UniKeyDatabase> databaseProvider) {
    return new AuthenticationService_Factory(userClientProvider, deviceNameProvider, sessionStoreProvider, databaseProvider);
  }

  /**
   * A null UserClient is accepted here. AuthenticationService only rejects it later, when login,
   * register or logout call checkClient and throw IllegalStateException.
   */
  public static AuthenticationService newInstance(UserClient userClient, String deviceName,
      ClearableDataStore<SessionAuthentication> sessionStore, UniKeyDatabase database) {
    return new AuthenticationService(userClient, deviceName, sessionStore, database);
  }
}
