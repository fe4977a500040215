/*
 * Dagger factory for PostLegacyEventCallbackHandler: create() only keeps the AccountManager
 * provider, and each get() asks it for an instance and passes that to newInstance, which calls the
 * handler constructor.
 */
package com.nortafen.sdk.residential.protocol.handler;

import com.nortafen.sdk.residential.legacy.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostLegacyEventCallbackHandler_Factory implements Factory<PostLegacyEventCallbackHandler> {
  private final Provider<AccountManager> accountManagerProvider;

  public PostLegacyEventCallbackHandler_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static PostLegacyEventCallbackHandler_Factory create(Provider<AccountManager> accountManagerProvider) {
    return new PostLegacyEventCallbackHandler_Factory(accountManagerProvider);
  }

  public static PostLegacyEventCallbackHandler newInstance(AccountManager accountManager) {
    return new PostLegacyEventCallbackHandler(accountManager);
  }

  @Override
  public PostLegacyEventCallbackHandler get() {
    // A new handler is built on every call and none is cached here.
    return newInstance(accountManagerProvider.get());
  }
}
