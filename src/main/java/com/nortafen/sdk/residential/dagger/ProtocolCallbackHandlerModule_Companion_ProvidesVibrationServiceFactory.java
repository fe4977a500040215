/*
 * Supplies a Vibrator by taking a Context from the stored provider and passing it to
 * providesVibrationService on ProtocolCallbackHandlerModule.Companion.
 */
package com.nortafen.sdk.residential.dagger;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolCallbackHandlerModule_Companion_ProvidesVibrationServiceFactory implements Factory<Vibrator> {
  private final Provider<Context> contextProvider;

  public ProtocolCallbackHandlerModule_Companion_ProvidesVibrationServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    // The Context is fetched again on every call and nothing is cached, so each get() runs the
    // module method again.
    return providesVibrationService(contextProvider.get());
  }

  public static ProtocolCallbackHandlerModule_Companion_ProvidesVibrationServiceFactory create(
      Provider<Context> contextProvider) {
    return new ProtocolCallbackHandlerModule_Companion_ProvidesVibrationServiceFactory(contextProvider);
  }

  public static Vibrator providesVibrationService(Context context) {
    // No null check is applied, so whatever the module method returns reaches the caller
    // unchanged.
    return ProtocolCallbackHandlerModule.Companion.providesVibrationService(context);
  }
}
