/*
 * Supplies the X509TrustManager that OkHttpClientModule returns from systemDefaultTrustManager.
 * Callers use either get() on an instance made by create() or the static helper that takes the
 * module directly.
 */
package com.elnorel.sdk.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class OkHttpClientModule_SystemDefaultTrustManagerFactory implements Factory<X509TrustManager> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_SystemDefaultTrustManagerFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    // Each get() asks the module anew, and a null trust manager throws a NullPointerException
    // instead of being handed out.
    return Preconditions.checkNotNullFromProvides(module.systemDefaultTrustManager());
  }

  public static OkHttpClientModule_SystemDefaultTrustManagerFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_SystemDefaultTrustManagerFactory(module);
  }

  public static X509TrustManager systemDefaultTrustManager(OkHttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.systemDefaultTrustManager());
  }
}
