/*
 * Builds a Reader from three injected providers. get() asks each provider for a value at call
 * time, in the order reader value, callback manager, Bluetooth-disabled observable. It passes them
 * to newInstance, which calls the Reader constructor in that same order. create() only wraps the
 * providers and resolves none of them.
 */
package com.nortafen.sdk.commercial.model;

import com.nortafen.sdk.commercial.values.ReaderValue;
import com.nortafen.sdk.common.rxadapter.Notification;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class Reader_Factory implements Factory<Reader> {
  private final Provider<ReaderValue> readerProvider;
  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;
  private final Provider<Observable<Notification>> bluetoothDisabledObservableProvider;

  public Reader_Factory(
      Provider<ReaderValue> readerProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<Observable<Notification>> bluetoothDisabledObservableProvider) {
    this.readerProvider = readerProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.bluetoothDisabledObservableProvider = bluetoothDisabledObservableProvider;
  }

  @Override
  public Reader get() {
    // Providers are resolved here, not in the constructor, so each get() sees what the providers
    // return now and builds a fresh Reader.
    return
        newInstance(
            readerProvider.get(),
            callbackManagerProvider.get(),
            bluetoothDisabledObservableProvider.get());
  }

  public static Reader_Factory create(
      Provider<ReaderValue> readerProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<Observable<Notification>> bluetoothDisabledObservableProvider) {
    // Stores the providers only; no dependency is fetched until get() is called.
    return new Reader_Factory(
        readerProvider, callbackManagerProvider, bluetoothDisabledObservableProvider);
  }

  public static Reader newInstance(
      ReaderValue reader,
      UniKeyProtocolCallbackManager callbackManager,
      Observable<Notification> bluetoothDisabledObservable) {
    return new Reader(reader, callbackManager, bluetoothDisabledObservable);
  }
}
