/*
 * Builds a Bluetooth for dependency injection: get() pulls a Context from the held provider on
 * each call and passes it to newInstance, so every call yields a new Bluetooth.
 */
package com.nortafen.sdk.commercial.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Bluetooth_Factory implements Factory<Bluetooth> {
  private final Provider<Context> contextProvider;

  public Bluetooth_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Bluetooth get() {
    return
        newInstance(contextProvider.get());
  }

  public static Bluetooth_Factory create(Provider<Context> contextProvider) {
    return new Bluetooth_Factory(contextProvider);
  }

  public static Bluetooth newInstance(Context context) {
    return new Bluetooth(context);
  }
}
