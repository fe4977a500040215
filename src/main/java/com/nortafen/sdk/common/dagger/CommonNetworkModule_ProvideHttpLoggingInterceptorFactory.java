/*
 * Dagger factory that supplies the HTTP logging interceptor from CommonNetworkModule. The module
 * method is unscoped, so each get() builds a new BASIC-level interceptor, while create() always
 * returns the same factory object.
 */
package com.nortafen.sdk.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonNetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static CommonNetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.provideHttpLoggingInterceptor());
  }

  /**
   * The JVM initializes this class on first access, so INSTANCE exists only once create() runs.
   */
  private static final class InstanceHolder {
    private static final CommonNetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new CommonNetworkModule_ProvideHttpLoggingInterceptorFactory();
  }
}
