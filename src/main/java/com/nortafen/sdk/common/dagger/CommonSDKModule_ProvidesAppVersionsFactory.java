/*
 * Dagger factory that supplies AppVersionInfo: each get() asks the injected Provider for a Context
 * and passes it to CommonSDKModule.providesAppVersions. A null result from the module method is
 * rejected by checkNotNullFromProvides rather than being handed to dependents.
 */
package com.nortafen.sdk.common.dagger;

import android.content.Context;

import com.nortafen.sdk.AppVersionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonSDKModule_ProvidesAppVersionsFactory implements Factory<AppVersionInfo> {
  private final Provider<Context> contextProvider;

  public CommonSDKModule_ProvidesAppVersionsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersionInfo get() {
    // No caching happens here, so every call fetches a Context and runs the module method again.
    return providesAppVersions(contextProvider.get());
  }

  public static CommonSDKModule_ProvidesAppVersionsFactory create(
      Provider<Context> contextProvider) {
    return new CommonSDKModule_ProvidesAppVersionsFactory(contextProvider);
  }

  public static AppVersionInfo providesAppVersions(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.providesAppVersions(context));
  }
}
