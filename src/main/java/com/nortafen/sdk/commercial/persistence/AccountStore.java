/*
 * Keeps one Account in SharedPreferences as a serialized string under a fixed key. It hands the
 * account back only while Account.hasValidKeyStore() reports true. The injected context is passed
 * to every serialize and deserialize call.
 */
package com.nortafen.sdk.commercial.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.nortafen.sdk.residential.network.legacy.accounts.Account;

import javax.inject.Inject;

public class AccountStore {

  /**
   * Single key shared by store, get, hasAccount and clear, so a new store replaces any earlier
   * account.
   */
  private static final String ACCOUNT_DATA_KEY = "com.nortafen.android.commercial.service.ACCOUNT_DATA_KEY";

  private final Context context;
  private final SharedPreferences sharedPreferences;

  @Inject public AccountStore(Context context, SharedPreferences sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * removes the stored account from the shared preferences
   */
  public void clear() {
    sharedPreferences.edit().remove(ACCOUNT_DATA_KEY).apply();
  }

  /**
   * returns {@code null} if there is no stored account or the key store is not valid
   */
  public Account get() {
    String accountSerialized = sharedPreferences.getString(ACCOUNT_DATA_KEY, null);

    return (accountSerialized != null && Account.hasValidKeyStore())
         ? Account.deserialize(context, accountSerialized)
         : null;
  }

  public boolean hasAccount() {
    boolean canDecrypt = Account.hasValidKeyStore();
    boolean hasValue = sharedPreferences.getString(ACCOUNT_DATA_KEY, null) != null;

    // Mirrors get(): true in exactly the cases where get() would try to deserialize rather than
    // return null.
    return canDecrypt && hasValue;
  }

  public void store(Account account) {
    sharedPreferences.edit()
                     .putString(ACCOUNT_DATA_KEY, Account.serialize(context, account))
                     .apply();
  }
}
