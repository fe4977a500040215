/*
 * Describes a network request that uploads a lock information certificate for one lock. The
 * constructor captures the lock id and the Base64 certificate from a LockInformationCertResult.
 * createConnection later wraps the certificate in a JSON body and builds an authenticated
 * UniKeyConnection aimed at that lock's Communications path. Neither broadcast action is set.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PutLockInformationCertRequest extends UniKeyRequest<JSONObject> {
    protected static final String STI_JSON_KEY = "serverTimingInformationCertificate";

    private final String lockId;
    private final String lockInfoCert;

    /**
     * requireNonNull throws NullPointerException when the result lacks a lock id or a certificate,
     * so a request can't be built without both.
     */
    protected PutLockInformationCertRequest(LockInformationCertResult lockInformationCertResult) {
        this.lockId = Objects.requireNonNull(lockInformationCertResult.getLockId());
        this.lockInfoCert = Objects.requireNonNull(lockInformationCertResult.getBase64EncodedLockInfoCert());
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        JSONObject jsonObject = null;
        String jsonPayload = null;

        // If building the JSON fails, the error is only logged and jsonPayload stays null, so the
        // connection below is still created with a null body.
        try {
            jsonObject = new JSONObject()
                    .put("certificate", lockInfoCert);
            jsonPayload = JSONObjectInstrumentation.toString(jsonObject);
        } catch (JSONException e) {
            Unilog.e("Error occured while attempting to put the LIC in a JSON object!");
        }

        // For lock id "abc" the path becomes "/Locks/abc/Communications".
        String pathParams = "/Locks/" + lockId + "/Communications";
        AuthenticatedHeaderProvider headerProvider = new AuthenticatedHeaderProvider(requestConfig, context);

        return new UniKeyConnection(context, pathParams, jsonPayload, 2, headerProvider, requestConfig);
    }

    @Override
    public String getSuccessBroadcast() {
        return null;
    }

    @Override
    public String getFailureBroadcast() {
        return null;
    }
}
