/*
 * Dagger factory for CompatibilityUpdateScheduler, combining a WorkManager, a set of work
 * Constraints and a ListenableWorker subclass. get() reads all three providers and constructs a
 * new scheduler on each call; create only captures the providers.
 */
package com.nortafen.sdk.common.compatibility.scheduling;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompatibilityUpdateScheduler_Factory implements Factory<CompatibilityUpdateScheduler> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Constraints> constraintsProvider;

  /**
   * Supplies a Class object, not a worker instance; it matches the type that
   * CommonCompatibilityModule's provideListenableWorkerClassName returns.
   */
  private final Provider<Class<? extends ListenableWorker>> workerClassNameProvider;

  public CompatibilityUpdateScheduler_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Constraints> constraintsProvider,
      Provider<Class<? extends ListenableWorker>> workerClassNameProvider) {
    this.workManagerProvider = workManagerProvider;
    this.constraintsProvider = constraintsProvider;
    this.workerClassNameProvider = workerClassNameProvider;
  }

  @Override
  public CompatibilityUpdateScheduler get() {
    // All three values are fetched at this point, so a failure in any provider surfaces here
    // rather than in create.
    return newInstance(workManagerProvider.get(), constraintsProvider.get(), workerClassNameProvider.get());
  }

  public static CompatibilityUpdateScheduler_Factory create(
      Provider<WorkManager> workManagerProvider, Provider<Constraints> constraintsProvider,
      Provider<Class<? extends ListenableWorker>> workerClassNameProvider) {
    return new CompatibilityUpdateScheduler_Factory(workManagerProvider, constraintsProvider, workerClassNameProvider);
  }

  public static CompatibilityUpdateScheduler newInstance(WorkManager workManager,
      Constraints constraints, Class<? extends ListenableWorker> workerClassName) {
    return new CompatibilityUpdateScheduler(workManager, constraints, workerClassName);
  }
}
