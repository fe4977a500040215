/*
 * Supplies TimeSyncService instances to Dagger, building each one from the
 * LockInformationDataRepository that the injected provider returns. get() resolves the provider on
 * every call and passes the repository to newInstance, which calls the constructor.
 */
package com.nortafen.sdk.residential.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeSyncService_Factory implements Factory<TimeSyncService> {
  private final Provider<LockInformationDataRepository> repositoryProvider;

  public TimeSyncService_Factory(Provider<LockInformationDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimeSyncService get() {
    return newInstance(repositoryProvider.get());
  }

  public static TimeSyncService_Factory create(
      Provider<LockInformationDataRepository> repositoryProvider) {
    return new TimeSyncService_Factory(repositoryProvider);
  }

  public static TimeSyncService newInstance(LockInformationDataRepository repository) {
    return new TimeSyncService(repository);
  }
}
