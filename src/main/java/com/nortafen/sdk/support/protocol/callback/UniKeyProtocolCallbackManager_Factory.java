/*
 * Dagger-style factory for UniKeyProtocolCallbackManager. Its constructor stores the two
 * providers. Each get() call pulls a Handler and a callback set from them and builds a new manager
 * through newInstance. The static create and newInstance methods let code build the factory or the
 * manager without going through get().
 */
package com.nortafen.sdk.support.protocol.callback;

import android.os.Handler;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class UniKeyProtocolCallbackManager_Factory implements Factory<UniKeyProtocolCallbackManager> {
  private final Provider<Handler> handlerProvider;

  private final Provider<Set<BaseCallback<?>>> callbacksProvider;

  public UniKeyProtocolCallbackManager_Factory(Provider<Handler> handlerProvider,
      Provider<Set<BaseCallback<?>>> callbacksProvider) {
    this.handlerProvider = handlerProvider;
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public UniKeyProtocolCallbackManager get() {
    // Provider values are read on every get() call, not once when the factory is constructed.
    return newInstance(handlerProvider.get(), callbacksProvider.get());
  }

  public static UniKeyProtocolCallbackManager_Factory create(Provider<Handler> handlerProvider,
      Provider<Set<BaseCallback<?>>> callbacksProvider) {
    return new UniKeyProtocolCallbackManager_Factory(handlerProvider, callbacksProvider);
  }

  public static UniKeyProtocolCallbackManager newInstance(Handler handler,
      Set<BaseCallback<?>> callbacks) {
    return new UniKeyProtocolCallbackManager(handler, callbacks);
  }
}
