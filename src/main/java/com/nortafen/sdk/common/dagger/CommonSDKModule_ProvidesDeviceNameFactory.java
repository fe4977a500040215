/*
 * Dagger factory for the device-name String, delegating to CommonSDKModule.providesDeviceName and
 * refusing a null result.
 */
package com.nortafen.sdk.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonSDKModule_ProvidesDeviceNameFactory implements Factory<String> {
  @Override
  public String get() {
    return providesDeviceName();
  }

  public static CommonSDKModule_ProvidesDeviceNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesDeviceName() {
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.providesDeviceName());
  }

  /**
   * The factory has no state, so one shared instance is built lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CommonSDKModule_ProvidesDeviceNameFactory INSTANCE = new CommonSDKModule_ProvidesDeviceNameFactory();
  }
}
