/*
 * Creates EmailSharedPrefsManager instances on demand: each get() takes a SharedPreferenceStore
 * from the stored provider and passes it to the constructor via newInstance.
 */
package com.nortafen.sdk.residential.persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailSharedPrefsManager_Factory implements Factory<EmailSharedPrefsManager> {
  private final Provider<SharedPreferenceStore> storeProvider;

  public EmailSharedPrefsManager_Factory(Provider<SharedPreferenceStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public EmailSharedPrefsManager get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Only stores the provider; the store itself is not requested until get() is called.
   */
  public static EmailSharedPrefsManager_Factory create(
      Provider<SharedPreferenceStore> storeProvider) {
    return new EmailSharedPrefsManager_Factory(storeProvider);
  }

  public static EmailSharedPrefsManager newInstance(SharedPreferenceStore store) {
    return new EmailSharedPrefsManager(store);
  }
}
