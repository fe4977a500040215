/*
 * Dagger factory that supplies the ListenableWorker subclass chosen by
 * CommonCompatibilityModule.provideListenableWorkerClassName. It has no dependencies, so one
 * shared instance serves every create() call.
 */
package com.nortafen.sdk.common.dagger;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory implements Factory<Class<? extends ListenableWorker>> {
  @Override
  public Class<? extends ListenableWorker> get() {
    return provideListenableWorkerClassName();
  }

  public static CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends ListenableWorker> provideListenableWorkerClassName() {
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.provideListenableWorkerClassName());
  }

  /**
   * Lazy holder: the JVM initializes this class, and so builds INSTANCE, only on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory INSTANCE = new CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory();
  }
}
