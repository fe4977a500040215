/*
 * Produces UpdateServerPublicCertificateInteractor objects for Dagger from a ServerInfoClient
 * provider and a UniKeyCertificateStore provider, bringing residential-package network and
 * persistence types into this commercial use-case package. The providers are stored at
 * construction and resolved only when get is called, once each per call, before newInstance
 * invokes the constructor.
 */
package com.nortafen.sdk.commercial.usecase.impl;

import com.nortafen.sdk.residential.network.authorization.ServerInfoClient;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateServerPublicCertificateInteractor_Factory implements Factory<UpdateServerPublicCertificateInteractor> {
  private final Provider<ServerInfoClient> serverInfoClientProvider;

  private final Provider<UniKeyCertificateStore> uniKeyCertificateStoreProvider;

  public UpdateServerPublicCertificateInteractor_Factory(
      Provider<ServerInfoClient> serverInfoClientProvider,
      Provider<UniKeyCertificateStore> uniKeyCertificateStoreProvider) {
    this.serverInfoClientProvider = serverInfoClientProvider;
    this.uniKeyCertificateStoreProvider = uniKeyCertificateStoreProvider;
  }

  @Override
  public UpdateServerPublicCertificateInteractor get() {
    // The providers are read in constructor-parameter order, client first and certificate store
    // second. Each get call builds a new interactor rather than reusing an earlier one.
    return newInstance(serverInfoClientProvider.get(), uniKeyCertificateStoreProvider.get());
  }

  public static UpdateServerPublicCertificateInteractor_Factory create(
      Provider<ServerInfoClient> serverInfoClientProvider,
      Provider<UniKeyCertificateStore> uniKeyCertificateStoreProvider) {
    return new UpdateServerPublicCertificateInteractor_Factory(serverInfoClientProvider, uniKeyCertificateStoreProvider);
  }

  public static UpdateServerPublicCertificateInteractor newInstance(
      ServerInfoClient serverInfoClient, UniKeyCertificateStore uniKeyCertificateStore) {
    return new UpdateServerPublicCertificateInteractor(serverInfoClient, uniKeyCertificateStore);
  }
}
