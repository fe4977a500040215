/*
 * Gets a web token for the current account and hands it to listeners in encrypted form.
 * createConnection targets the account's "/Authentications/<authId>/Tokens" path. handleResponse
 * decodes the returned token, encrypts it with the account's auth token through
 * KeyStoreCrypto.aesEncrypt, and broadcasts the result with the token id. It broadcasts from
 * handleResponse itself and keeps the base getters returning null, so each handled response yields
 * one intent.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.crypto.KeyStoreCrypto;
import com.nortafen.sdk.support.util.Assert;

import org.json.JSONObject;

public class UserGetWebtokenRequest extends UniKeyRequest<JSONObject> {

    public static final String NAME = UserGetWebtokenRequest.class.getSimpleName();
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    @Override
    public UniKeyConnection createConnection(Context context) {
        Account account = requestConfig.getAccount(context);
        // Past the assertion, a null account still returns null, which makes the callable stop
        // without any broadcast.
        Assert.notNull(account);
        if (account == null) {
            return null;
        }
        String webtokenUrl = "/Authentications/" + account.getAuthId() + "/Tokens";
        UniKeyConnection connection = new UniKeyConnection(context, webtokenUrl, "", 1,
                                                     new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
        return connection;
    }

    @Override
    protected void handleResponse(Context context, KevoResponse<JSONObject> response) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        if ((response != null) && response.getSuccess()) {
            JSONObject payload = response.getPayload();
            try {
                // The server sends the token as Base64; DEFAULT decoding accepts line breaks
                // inside it.
                byte[] token = Base64.decode(payload.getString("token"), Base64.DEFAULT);
                String tokenId = payload.getString("tokenId");
                // The stored auth token is also Base64 and is decoded to raw bytes before being
                // passed as the second argument to aesEncrypt.
                byte[] authToken = Base64.decode(requestConfig.getAccount(context).getAuthToken(), Base64.DEFAULT);
                byte[] encryptedToken = KeyStoreCrypto.aesEncrypt(token, authToken);
                // NO_WRAP keeps the result on one line, so the extra is a single unbroken string.
                String webtoken = Base64.encodeToString(encryptedToken, 0, encryptedToken.length, Base64.NO_WRAP);
                Intent intent = new Intent(SUCCESS_BROADCAST);
                intent.putExtra("com.nortafen.kevo.USER_WEBTOKEN_KEY", webtoken);
                intent.putExtra("com.nortafen.kevo.USER_WEBTOKEN_ID_KEY", tokenId);
                broadcastManager.sendBroadcast(intent);
                return;
            }
            catch (Exception ex) {
                // A missing JSON key or a failure in decoding or encrypting lands here and turns
                // the outcome into FAILURE.
                Log.wtf("Unable to parse response!", ex);
                broadcastManager.sendBroadcast(new Intent(FAILURE_BROADCAST));
                return;
            }
        }

        // Reached for a null response after a timeout, or for an unsuccessful one.
        broadcastManager.sendBroadcast(new Intent(FAILURE_BROADCAST));
    }
}
