/*
 * Builds RemoteLockServiceInteractor instances for Dagger. create wraps a provider of the
 * command-request use case. Each get pulls a use case from that provider and hands it to
 * newInstance, which calls the constructor directly, so every get returns a distinct interactor.
 */
package com.nortafen.sdk.residential.hardware.impl;

import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteLockServiceInteractor_Factory implements Factory<RemoteLockServiceInteractor> {
  private final Provider<RpuCommandRequestUseCase> commandRequestUseCaseProvider;

  public RemoteLockServiceInteractor_Factory(
      Provider<RpuCommandRequestUseCase> commandRequestUseCaseProvider) {
    this.commandRequestUseCaseProvider = commandRequestUseCaseProvider;
  }

  @Override
  public RemoteLockServiceInteractor get() {
    return newInstance(commandRequestUseCaseProvider.get());
  }

  public static RemoteLockServiceInteractor_Factory create(
      Provider<RpuCommandRequestUseCase> commandRequestUseCaseProvider) {
    return new RemoteLockServiceInteractor_Factory(commandRequestUseCaseProvider);
  }

  public static RemoteLockServiceInteractor newInstance(
      RpuCommandRequestUseCase commandRequestUseCase) {
    return new RemoteLockServiceInteractor(commandRequestUseCase);
  }
}
