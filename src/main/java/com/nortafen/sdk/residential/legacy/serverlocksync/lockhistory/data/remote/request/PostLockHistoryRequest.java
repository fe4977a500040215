/*
 * Builds the authenticated POST that uploads a lock history certificate for one lock. The
 * constructor copies the lock id and the Base64 certificate from a LockHistoryCertResult.
 * createConnection then wraps the certificate in a JSON body and targets a history path specific
 * to that lock.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.request;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PostLockHistoryRequest extends UniKeyRequest<JSONObject> {

    private final String lockId;
    private final String lockHistoryCert;

    /**
     * Throws NullPointerException at construction if either the lock id or the certificate is
     * null, so every created request carries both.
     */
    protected PostLockHistoryRequest(LockHistoryCertResult result) {
        this.lockId = Objects.requireNonNull(result.getLockId());
        this.lockHistoryCert = Objects.requireNonNull(result.getBase64EncodedLockHistoryCert());
    }

    @Override
    public UniKeyConnection createConnection(Context context) {

        // Stays null if building the JSON fails; the error is logged and the connection is still
        // created, with a null body.
        String postBody = null;
        try {
            JSONObject object = new JSONObject().put("certificate", lockHistoryCert);
            if (object instanceof JSONObject) {
                postBody = JSONObjectInstrumentation.toString(object);
            } else {
                postBody = object.toString();
            }
        } catch (JSONException e) {
            Unilog.e(e, "Error occurred while attempting to put the LIC in a JSON object!");
        }

        // For a lock id of "abc" the path is "/Locks/abc/History".
        String postUrl = String.format("/Locks/%s/History", lockId);

        // requestConfig is inherited from UniKeyRequest and is passed to both the header provider
        // and the connection.
        AuthenticatedHeaderProvider headerProvider = new AuthenticatedHeaderProvider(requestConfig, context);
        // 1 is the POST request method
        return new UniKeyConnection(context,
                postUrl,
                postBody,
                1,
                headerProvider,
                requestConfig);
    }

    @Override
    public String getFailureBroadcast() {
        return null;
    }

    @Override
    public String getSuccessBroadcast() {
        return null;
    }
}
