/*
 * Produces an auth header string by delegating to an AuthenticatedHeaderProvider built from the
 * account provider and context, then putting a scheme word in front of the result.
 */
package com.nortafen.sdk.commercial.network;

import android.content.Context;

import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;

import javax.inject.Inject;

public class SmartReaderAuthHeaderProvider implements AuthHeaderProvider {

    private final AuthHeaderProvider wrappedAuthHeaderProvider;

    @Inject
    SmartReaderAuthHeaderProvider(AccountProvider accountProvider,
                                  Context context) {
        wrappedAuthHeaderProvider = new AuthenticatedHeaderProvider(accountProvider, context);
    }

    @Override
    public String calculateHeader(byte[] bodyArray, String httpVerb, String path) {
        String baseAuthHeader = wrappedAuthHeaderProvider.calculateHeader(bodyArray, httpVerb, path);
        // A null or empty base value yields null instead of a bare prefix. For example, "abc"
        // becomes "unikey abc", while "" becomes null.
        if (baseAuthHeader != null && !baseAuthHeader.equals("")) {
            return "unikey " + baseAuthHeader;
        }
        else {
            return null;
        }
    }
}
