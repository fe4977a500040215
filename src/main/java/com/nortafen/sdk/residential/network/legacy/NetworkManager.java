package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.nortafen.sdk.residential.legacy.KevoAccountProvider;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Runs legacy requests off the caller's thread and opens the account's web socket.
 */
public final class NetworkManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private NetworkManager() {
    }

    /** Queues the request; its result goes out through the request's own broadcasts. */
    @SuppressWarnings("rawtypes")
    public static void sendRequest(final Context context, final UniKeyRequest request) {
        request.setCallable(new UniKeyRequest.NetworkRequestCallable(context, request));
        EXECUTOR.execute(() -> request.execute(context));
    }

    /** Opens the account's socket, or returns null when there is no account or no answer in time. */
    public static com.koushikdutta.async.http.WebSocket openWebSocket(Context context, long timeoutMs) {
        KevoAccountProvider accountProvider = new KevoAccountProvider();
        Account account = accountProvider.getAccount(context);
        if (account == null) return null;
        AsyncHttpRequest request = new UniKeyConnection(context, "/mobile/" + account.getUserId(), null, 0,
                new AuthenticatedHeaderProvider(accountProvider, context), null).getAsyncHttpRequest();
        if (request == null) return null;
        Future<com.koushikdutta.async.http.WebSocket> socket =
                AsyncHttpClient.getDefaultInstance().websocket(request, (String) null, null);
        try {
            return socket.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            socket.cancel(true);
            return null;
        }
    }
}
