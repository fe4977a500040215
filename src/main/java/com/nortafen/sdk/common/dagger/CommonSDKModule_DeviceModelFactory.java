/*
 * Dagger factory that supplies the DeviceModel by asking the Configuration provider on each get()
 * call and returning its getDeviceModel() result.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.common.compatibility.model.DeviceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonSDKModule_DeviceModelFactory implements Factory<DeviceModel> {
  private final Provider<Configuration> configurationProvider;

  public CommonSDKModule_DeviceModelFactory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DeviceModel get() {
    return deviceModel(configurationProvider.get());
  }

  public static CommonSDKModule_DeviceModelFactory create(
      Provider<Configuration> configurationProvider) {
    return new CommonSDKModule_DeviceModelFactory(configurationProvider);
  }

  public static DeviceModel deviceModel(Configuration configuration) {
    // If the configuration returns a null device model, this call throws a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.deviceModel(configuration));
  }
}
