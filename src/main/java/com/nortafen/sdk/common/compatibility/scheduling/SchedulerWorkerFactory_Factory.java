/*
 * Dagger factory for SchedulerWorkerFactory, built from a DeviceModel and a
 * DeviceCompatibilityUseCase. get() pulls one value from each provider and constructs a new object
 * on every call, and newInstance offers the same construction for callers holding both
 * dependencies.
 */
package com.nortafen.sdk.common.compatibility.scheduling;

import com.nortafen.sdk.common.compatibility.model.DeviceModel;
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerWorkerFactory_Factory implements Factory<SchedulerWorkerFactory> {
  private final Provider<DeviceModel> deviceModelProvider;

  private final Provider<DeviceCompatibilityUseCase> compatibilityUseCaseProvider;

  public SchedulerWorkerFactory_Factory(Provider<DeviceModel> deviceModelProvider,
      Provider<DeviceCompatibilityUseCase> compatibilityUseCaseProvider) {
    this.deviceModelProvider = deviceModelProvider;
    this.compatibilityUseCaseProvider = compatibilityUseCaseProvider;
  }

  @Override
  public SchedulerWorkerFactory get() {
    // Providers are read in constructor order, device model first; neither is touched before this
    // call.
    return newInstance(deviceModelProvider.get(), compatibilityUseCaseProvider.get());
  }

  public static SchedulerWorkerFactory_Factory create(Provider<DeviceModel> deviceModelProvider,
      Provider<DeviceCompatibilityUseCase> compatibilityUseCaseProvider) {
    return new SchedulerWorkerFactory_Factory(deviceModelProvider, compatibilityUseCaseProvider);
  }

  public static SchedulerWorkerFactory newInstance(DeviceModel deviceModel,
      DeviceCompatibilityUseCase compatibilityUseCase) {
    return new SchedulerWorkerFactory(deviceModel, compatibilityUseCase);
  }
}
