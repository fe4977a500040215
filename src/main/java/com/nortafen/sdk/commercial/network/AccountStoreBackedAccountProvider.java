/*
 * Supplies the Account by reading whatever the injected AccountStore holds.
 */
package com.nortafen.sdk.commercial.network;

import android.content.Context;

import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;

import javax.inject.Inject;

/**
 * This implementation of AccountProvider returns the Account held in the AccountStore.
 */
public class AccountStoreBackedAccountProvider implements AccountProvider {
    private final AccountStore accountStore;
    @Inject
    AccountStoreBackedAccountProvider(AccountStore accountStore) {
        this.accountStore = accountStore;
    }

    @Override
    public Account getAccount(Context context) {
        // The Context argument is not used; each call reads the store again instead of caching the
        // result.
        return accountStore.get();
    }
}
