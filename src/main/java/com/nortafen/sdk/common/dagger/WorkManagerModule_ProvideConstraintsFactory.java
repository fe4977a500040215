/*
 * Stateless Dagger factory for Constraints that calls the static
 * WorkManagerModule.provideConstraints directly, not the Companion method, and rejects a null
 * result.
 */
package com.nortafen.sdk.common.dagger;

import androidx.work.Constraints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkManagerModule_ProvideConstraintsFactory implements Factory<Constraints> {
  @Override
  public Constraints get() {
    return provideConstraints();
  }

  public static WorkManagerModule_ProvideConstraintsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Constraints provideConstraints() {
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.provideConstraints());
  }

  /**
   * The single shared instance is created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final WorkManagerModule_ProvideConstraintsFactory INSTANCE = new WorkManagerModule_ProvideConstraintsFactory();
  }
}
