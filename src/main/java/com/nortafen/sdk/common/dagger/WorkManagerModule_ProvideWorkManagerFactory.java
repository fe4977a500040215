/*
 * Dagger factory for WorkManager that combines two dependencies. Each get() resolves a Context and
 * a WorkerFactory from their providers and passes both to WorkManagerModule.provideWorkManager. A
 * null result becomes a failure through checkNotNullFromProvides.
 */
package com.nortafen.sdk.common.dagger;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  /**
   * Both providers are stored as given, and nothing is resolved until get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WorkerFactory> workerFactoryProvider;

  public WorkManagerModule_ProvideWorkManagerFactory(Provider<Context> contextProvider,
      Provider<WorkerFactory> workerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public WorkManager get() {
    // The Context provider is queried before the WorkerFactory provider on every call.
    return provideWorkManager(contextProvider.get(), workerFactoryProvider.get());
  }

  public static WorkManagerModule_ProvideWorkManagerFactory create(
      Provider<Context> contextProvider, Provider<WorkerFactory> workerFactoryProvider) {
    return new WorkManagerModule_ProvideWorkManagerFactory(contextProvider, workerFactoryProvider);
  }

  public static WorkManager provideWorkManager(Context context, WorkerFactory workerFactory) {
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.provideWorkManager(context, workerFactory));
  }
}
