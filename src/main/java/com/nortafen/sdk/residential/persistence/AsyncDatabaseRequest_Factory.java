/*
 * Builds AsyncDatabaseRequest instances for dependency injection: get() asks the processor
 * provider, then the loader provider, for a value and hands both to newInstance, which calls the
 * constructor. create() only wraps the two providers; nothing is fetched from them until get()
 * runs.
 */
package com.nortafen.sdk.residential.persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AsyncDatabaseRequest_Factory implements Factory<AsyncDatabaseRequest> {
  private final Provider<AsyncDatabaseRequest.Processor> processorProvider;

  private final Provider<AsyncDatabaseRequest.Loader> loaderProvider;

  public AsyncDatabaseRequest_Factory(
      Provider<AsyncDatabaseRequest.Processor> processorProvider,
      Provider<AsyncDatabaseRequest.Loader> loaderProvider) {
    this.processorProvider = processorProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public AsyncDatabaseRequest get() {
    // Each call fetches from both providers again, so whether instances are shared depends on how
    // the providers are bound.
    return newInstance(processorProvider.get(), loaderProvider.get());
  }

  public static AsyncDatabaseRequest_Factory create(
      Provider<AsyncDatabaseRequest.Processor> processorProvider,
      Provider<AsyncDatabaseRequest.Loader> loaderProvider) {
    return new AsyncDatabaseRequest_Factory(processorProvider, loaderProvider);
  }

  public static AsyncDatabaseRequest newInstance(
      AsyncDatabaseRequest.Processor processor, AsyncDatabaseRequest.Loader loader) {
    return new AsyncDatabaseRequest(processor, loader);
  }
}
