/*
 * Stateless Dagger factory for WorkManager Constraints that calls the provider method on
 * WorkManagerModule's Companion object and fails if it returns null.
 */
package com.nortafen.sdk.common.dagger;

import androidx.work.Constraints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkManagerModule_Companion_ProvideConstraintsFactory implements Factory<Constraints> {
  @Override
  public Constraints get() {
    return provideConstraints();
  }

  public static WorkManagerModule_Companion_ProvideConstraintsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Constraints provideConstraints() {
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.Companion.provideConstraints());
  }

  /**
   * Lazy holder: the single instance is created only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final WorkManagerModule_Companion_ProvideConstraintsFactory INSTANCE = new WorkManagerModule_Companion_ProvideConstraintsFactory();
  }
}
