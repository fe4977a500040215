/*
 * Answers AccountProvider requests with whatever the RUniKey.AccountManager INSTANCE holds at the
 * moment of the call.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import com.nortafen.sdk.residential.RUniKey;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;

import javax.inject.Inject;

public class KevoAccountProvider implements AccountProvider {

    @Inject public KevoAccountProvider() {
    }

    @Override
    public Account getAccount(Context context) {
        // Looked up on each call instead of injected, so the result reflects the current instance.
        RUniKey.AccountManager accountManager = RUniKey.AccountManager.INSTANCE;
        return accountManager.getAccount();
    }
}
