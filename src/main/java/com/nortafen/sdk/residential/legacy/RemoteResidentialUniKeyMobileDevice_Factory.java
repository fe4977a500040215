/*
 * Supplies RemoteResidentialUniKeyMobileDevice instances to Dagger. get() pulls an
 * RpuCommandRequestUseCase and a BroadcastObservable from their providers and passes them to
 * newInstance, which calls the constructor. create() wraps a pair of providers in a new factory.
 */
package com.nortafen.sdk.residential.legacy;

import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCase;
import com.nortafen.sdk.support.broadcast.BroadcastObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteResidentialUniKeyMobileDevice_Factory implements
    Factory<RemoteResidentialUniKeyMobileDevice> {
  private final Provider<RpuCommandRequestUseCase> useCaseProvider;

  private final Provider<BroadcastObservable> observableProvider;

  public RemoteResidentialUniKeyMobileDevice_Factory(
      Provider<RpuCommandRequestUseCase> useCaseProvider,
      Provider<BroadcastObservable> observableProvider) {
    this.useCaseProvider = useCaseProvider;
    this.observableProvider = observableProvider;
  }

  /**
   * Both providers are asked again on each call, so every get() builds a new device object.
   */
  @Override
  public RemoteResidentialUniKeyMobileDevice get() {
    return newInstance(useCaseProvider.get(), observableProvider.get());
  }

  public static RemoteResidentialUniKeyMobileDevice_Factory create(
      Provider<RpuCommandRequestUseCase> useCaseProvider,
      Provider<BroadcastObservable> observableProvider) {
    return new RemoteResidentialUniKeyMobileDevice_Factory(useCaseProvider, observableProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static RemoteResidentialUniKeyMobileDevice newInstance(
      RpuCommandRequestUseCase useCase, BroadcastObservable observable) {
    return new RemoteResidentialUniKeyMobileDevice(useCase, observable);
  }
}
