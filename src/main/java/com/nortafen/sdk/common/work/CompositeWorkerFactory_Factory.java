/*
 * Builds CompositeWorkerFactory objects for Dagger from a provided set of WorkManager
 * WorkerFactory objects.
 */
package com.nortafen.sdk.common.work;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class CompositeWorkerFactory_Factory implements Factory<CompositeWorkerFactory> {
  private final Provider<Set<WorkerFactory>> workerFactoriesProvider;

  public CompositeWorkerFactory_Factory(Provider<Set<WorkerFactory>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public CompositeWorkerFactory get() {
    // The set provider is asked again on every get, so each new CompositeWorkerFactory receives
    // whatever set the provider returns at that moment.
    return newInstance(workerFactoriesProvider.get());
  }

  public static CompositeWorkerFactory_Factory create(
      Provider<Set<WorkerFactory>> workerFactoriesProvider) {
    return new CompositeWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static CompositeWorkerFactory newInstance(Set<WorkerFactory> workerFactories) {
    return new CompositeWorkerFactory(workerFactories);
  }
}
