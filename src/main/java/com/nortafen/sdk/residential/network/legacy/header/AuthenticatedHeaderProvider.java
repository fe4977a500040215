/*
 * Builds the authorization header for a request from the account held by the AccountProvider. The
 * account's authId is followed directly by a MAC that HeaderMacBuilder computes from the auth
 * token, the request body bytes, the timestamp string and the server nonce. If no account is
 * available, the failure is logged and an empty string is returned.
 */
package com.nortafen.sdk.residential.network.legacy.header;

import android.content.Context;

import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.residential.network.authorization.HeaderMacBuilder;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.Assert;

public class AuthenticatedHeaderProvider implements AuthHeaderProvider {

    private final AccountProvider accountProvider;
    private final Context context;

    public AuthenticatedHeaderProvider(final AccountProvider accountProvider, final Context context) {
        this.accountProvider = accountProvider;
        this.context = context;
    }

    @Override
    public String calculateHeader(byte[] bodyData, String timestampString, String serverNonce) {
        String authHeader;
        Account account = accountProvider.getAccount(context);
        Assert.notNull(account);
        if (account == null) {
            Unilog.e(UnikeyLogTags.DATA_FAILURE, "Account is null! Unable to compute authorization header!");
            authHeader = "";
        } else {
            String authToken = account.getAuthToken();
            // The two parts are joined with no separator between them.
            authHeader = account.getAuthId() + new HeaderMacBuilder(authToken, bodyData, timestampString, serverNonce).compute();
        }
        return authHeader;
    }

}
