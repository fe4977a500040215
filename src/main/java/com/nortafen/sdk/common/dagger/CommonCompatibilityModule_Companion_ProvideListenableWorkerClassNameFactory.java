/*
 * Dagger factory for the ListenableWorker subclass that the companion of CommonCompatibilityModule
 * names; with no inputs, create hands out one shared instance and get() asks the companion on
 * every call.
 */
package com.nortafen.sdk.common.dagger;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonCompatibilityModule_Companion_ProvideListenableWorkerClassNameFactory implements Factory<Class<? extends ListenableWorker>> {
  @Override
  public Class<? extends ListenableWorker> get() {
    return provideListenableWorkerClassName();
  }

  public static CommonCompatibilityModule_Companion_ProvideListenableWorkerClassNameFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends ListenableWorker> provideListenableWorkerClassName() {
    // Throws NullPointerException if the companion returns null instead of a Class.
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.Companion.provideListenableWorkerClassName());
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create() touches InstanceHolder.
     */
    private static final CommonCompatibilityModule_Companion_ProvideListenableWorkerClassNameFactory INSTANCE = new CommonCompatibilityModule_Companion_ProvideListenableWorkerClassNameFactory();
  }
}
