/*
 * Dagger factory that builds a DefaultRequestConfig from three String providers: the API root URL,
 * the API version and an OAuth client id. All three have the same type, String, so the constructor
 * and newInstance tell them apart only by position. get() reads the providers in that same order
 * on every call.
 */
package com.nortafen.sdk.residential.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRequestConfig_Factory implements Factory<DefaultRequestConfig> {
  private final Provider<String> apiRootUrlProvider;

  private final Provider<String> apiVersionProvider;

  private final Provider<String> cirrusOauthClientIdProvider;

  public DefaultRequestConfig_Factory(Provider<String> apiRootUrlProvider,
      Provider<String> apiVersionProvider, Provider<String> cirrusOauthClientIdProvider) {
    this.apiRootUrlProvider = apiRootUrlProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.cirrusOauthClientIdProvider = cirrusOauthClientIdProvider;
  }

  public static DefaultRequestConfig_Factory create(Provider<String> apiRootUrlProvider,
      Provider<String> apiVersionProvider, Provider<String> cirrusOauthClientIdProvider) {
    return new DefaultRequestConfig_Factory(apiRootUrlProvider, apiVersionProvider, cirrusOauthClientIdProvider);
  }

  public static DefaultRequestConfig newInstance(String apiRootUrl, String apiVersion, String cirrusOauthClientId) {
    return new DefaultRequestConfig(apiRootUrl, apiVersion, cirrusOauthClientId);
  }

  @Override
  public DefaultRequestConfig get() {
    // Each call resolves the three strings afresh and returns a new config object.
    return newInstance(apiRootUrlProvider.get(), apiVersionProvider.get(), cirrusOauthClientIdProvider.get());
  }
}
