/*
 * Base for the legacy network requests and the machinery that runs them. execute runs the Callable
 * given to setCallable, such as a NetworkRequestCallable wrapping this request, on a new single
 * thread and waits up to 60 seconds. The callable builds the connection through createConnection,
 * fills a KevoResponse, and calls handleSuccess or handleFailure. Each handler first calls the
 * subclass's handleResponse hook, then sends a local broadcast if the subclass supplies a name.
 * setCallable and setRequestConfig must both be called before execute.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.legacy.DefaultRequestConfig;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public abstract class UniKeyRequest<T> {

    /**
     * This prefix is shared by every broadcast action; each subclass name sits between it and FAIL
     * or SUCCESS.
     */
    public static final String BROADCAST_ROOT = "com.nortafen.kevo.request.";
    public static final String FAIL = ".FAIL";
    public static final String SUCCESS = ".SUCCESS";

    /**
     * This is the raw Callable run by execute; if it is unset, ExecutorService.submit throws
     * NullPointerException.
     */
    private Callable callable;
    /**
     * Subclasses read this in createConnection, and getUserId reads it too; it is set through
     * setRequestConfig.
     */
    protected DefaultRequestConfig requestConfig;

    /**
     * For example "LockChangeNameRequest" becomes
     * "com.nortafen.kevo.request.LockChangeNameRequest.FAIL".
     */
    protected static String createFailureBroadcastString(String requestName) {
        return BROADCAST_ROOT + requestName + FAIL;
    }

    /**
     * Same layout as the failure name, but ending in ".SUCCESS".
     */
    protected static String createSuccessBroadcastString(String requestName) {
        return BROADCAST_ROOT + requestName + SUCCESS;
    }

    /**
     * Returning null makes NetworkRequestCallable stop without calling either handler, so no
     * broadcast is sent.
     */
    public abstract UniKeyConnection createConnection(Context context) throws JSONException;

    /**
     * Runs one request on the worker thread: it connects, copies the result into a KevoResponse,
     * then dispatches to handleSuccess or handleFailure. It returns null on every path.
     */
    public static class NetworkRequestCallable implements Callable {

        private Context context;

        private UniKeyRequest request;

        public NetworkRequestCallable(Context context, UniKeyRequest request) {
            this.request = request;
            this.context = context;
        }

        @Override
        public Object call() throws Exception {
            // The response is created before the try, so the dispatch below still runs with an
            // object rather than null when an IOException cuts the connection short.
            KevoResponse response = new KevoResponse();
            try {
                UniKeyConnection connection = request.createConnection(context);
                if (connection == null) {
                    Log.error("Received a null connection!");
                    return null;
                }

                // The result of connect() decides which body is kept: the normal response on true,
                // the error response on false.
                if (connection.connect()) {
                    response.setSuccess(true)
                            .setPayload(connection.getResponse());
                }
                else {
                    response.setSuccess(false)
                            .setPayload(connection.getErrorResponse());
                }

                // The codes are copied for both outcomes, so handleResponse can inspect them on
                // failure too.
                response.setResponseCode(connection.getResponseCode())
                        .setResponseSubCode(connection.getResponseSubCode());
            }
            catch (IOException ioe) {
                // After an IOException the response holds only what was set before the throw, and
                // the dispatch below still runs.
                Log.wtf("Failed to process network request!", ioe);
            }

            // At this point we need to notify the appropriate listeners
            if (response.getSuccess()) {
                request.handleSuccess(context, request, response);
            }
            else {
                request.handleFailure(context, request, response);
            }
            return null;
        }
    }

    /**
     * Null by default, which means handleFailure sends nothing; subclasses that broadcast from
     * handleResponse keep it null to avoid a second intent.
     */
    protected String getFailureBroadcast() {
        return null;
    }

    protected String getSuccessBroadcast() {
        return null;
    }

    /**
     * Throws NullPointerException if requestConfig is unset or getAccount returns null.
     */
    protected String getUserId(Context context) {
        return requestConfig.getAccount(context).getUserId();
    }

    /**
     * The hook runs before the broadcast, so any state it updates is already in place when
     * receivers react. execute passes a null response here after a timeout or any other exception.
     */
    public void handleFailure(Context context, UniKeyRequest request, KevoResponse response) {
        request.handleResponse(context, response);
        String broadcastString = request.getFailureBroadcast();
        if (broadcastString != null) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            broadcastManager.sendBroadcast(new Intent(broadcastString));
        }
    }

    protected void handleResponse(Context context, KevoResponse<T> kevoResponse) {

    }

    /**
     * Mirrors handleFailure: the hook runs first, then the SUCCESS broadcast is sent if
     * getSuccessBroadcast is not null.
     */
    public void handleSuccess(Context context, UniKeyRequest request, KevoResponse response) {
        request.handleResponse(context, response);
        String broadcastString = request.getSuccessBroadcast();
        if (broadcastString != null) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            broadcastManager.sendBroadcast(new Intent(broadcastString));
        }
    }

    /**
     * Blocks the calling thread until the callable ends or 60 seconds pass; a null context makes
     * it do nothing, with no broadcast.
     */
    public void execute(Context context) {
        if (context != null) {
            // A new executor is made on each call, and shutdownNow below ends its thread each
            // time.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Future future = executorService.submit(callable);
            try {
                // Exceptions thrown inside call arrive here wrapped in ExecutionException and are
                // handled the same way as a timeout.
                future.get(60, TimeUnit.SECONDS);
            }
            catch (Exception ex) {
                // Timed out or some other problem. Send out failure message.
                Log.wtf("Timed out!", ex);
                // Passes this as the request and null as the response, so subclass hooks must cope
                // with null.
                handleFailure(context, this, null);
            }
            // Stop the executor and interrupt the request if it is still running
            executorService.shutdownNow();
        }
    }

    public void setCallable(Callable callable) {
        this.callable = callable;
    }

    public void setRequestConfig(DefaultRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }
}
