/*
 * Creates RpuCommandRequestUseCaseImpl instances for Dagger from a Context provider and a provider
 * of the Moshi JSON adapter for RpuCommand. get resolves both providers and passes the results to
 * the constructor through newInstance, so every call gives a new use case.
 */
package com.nortafen.sdk.residential.hardware.command;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;
import com.nortafen.sdk.residential.network.rpu.RpuCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RpuCommandRequestUseCaseImpl_Factory implements Factory<RpuCommandRequestUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonAdapter<RpuCommand>> adapterProvider;

  public RpuCommandRequestUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<JsonAdapter<RpuCommand>> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  public static RpuCommandRequestUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<JsonAdapter<RpuCommand>> adapterProvider) {
    return new RpuCommandRequestUseCaseImpl_Factory(contextProvider, adapterProvider);
  }

  public static RpuCommandRequestUseCaseImpl newInstance(Context context,
      JsonAdapter<RpuCommand> rpuCommandJsonAdapter) {
    return new RpuCommandRequestUseCaseImpl(context, rpuCommandJsonAdapter);
  }

  @Override
  public RpuCommandRequestUseCaseImpl get() {
    // The Context is resolved before the adapter, matching the constructor's parameter order; both
    // providers are asked again on every call.
    return newInstance(contextProvider.get(), adapterProvider.get());
  }
}
