/*
 * Supplies a Vibrator by passing a Context from the stored provider to the static
 * providesVibrationService on ProtocolCallbackHandlerModule itself, not on its Companion.
 */
package com.nortafen.sdk.residential.dagger;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory implements Factory<Vibrator> {
  private final Provider<Context> contextProvider;

  public ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    // Each call fetches the Context again and invokes the module method again, because this class
    // keeps no instance.
    return providesVibrationService(contextProvider.get());
  }

  public static ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory create(
      Provider<Context> contextProvider) {
    return new ProtocolCallbackHandlerModule_ProvidesVibrationServiceFactory(contextProvider);
  }

  public static Vibrator providesVibrationService(Context context) {
    // The result is returned without a null check.
    return ProtocolCallbackHandlerModule.providesVibrationService(context);
  }
}
