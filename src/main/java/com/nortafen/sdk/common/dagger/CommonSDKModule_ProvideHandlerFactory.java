/*
 * Dagger factory with no inputs that returns a new main-looper Handler on each get() call, from
 * one shared factory instance.
 */
package com.nortafen.sdk.common.dagger;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonSDKModule_ProvideHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return provideHandler();
  }

  public static CommonSDKModule_ProvideHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler provideHandler() {
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.provideHandler());
  }

  /**
   * Lazy holder: INSTANCE is built the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final CommonSDKModule_ProvideHandlerFactory INSTANCE = new CommonSDKModule_ProvideHandlerFactory();
  }
}
