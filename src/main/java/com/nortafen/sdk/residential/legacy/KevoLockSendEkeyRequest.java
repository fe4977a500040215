/*
 * Sends an ekey for a lock: the Ekey's fields become a JSON body, which is sent with authenticated
 * headers to that lock's Permissions endpoint. Success and failure are reported as local
 * broadcasts under this class's two action strings. A failure broadcast carries the server payload
 * as a JSON string extra when one is present.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.nortafen.sdk.residential.legacy.model.Ekey;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.logging.Unilog;

import org.json.JSONException;
import org.json.JSONObject;

public class KevoLockSendEkeyRequest extends UniKeyRequest {

    public static final String SUCCESS_BROADCAST = "com.nortafen.kevo.request.KevoLockSendEkeyRequest.SUCCESS";
    public static final String FAILURE_BROADCAST = "com.nortafen.kevo.request.KevoLockSendEkeyRequest.FAIL";
    public static final String ERROR_JSON = "errorJson";

    private final Ekey ekey;

    public KevoLockSendEkeyRequest(Ekey ekey) {
        this.ekey = ekey;
    }

    /**
     * Static and package-private, so the body can be built from an Ekey without a request object
     * or a Context. A JSONException is logged, and the body built up to that point is returned.
     */
    static JSONObject buildRequestBody(Ekey ekey) {
        JSONObject body = new JSONObject();
        try {
            body.put("toUsername", ekey.getEmail());
            body.put("name", ekey.getLockName());
            body.put("type", ekey.getPermissionType());
            body.put("message", ekey.getMessage());
            body.put("start", ekey.getStart());
            body.put("end", ekey.getEnd());
        } catch (JSONException e) {
            Unilog.wtf("Unable to build request body.");
        }

        return body;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        final JSONObject body = buildRequestBody(ekey);
        // For a lock id of abc, the endpoint is /Locks/abc/Permissions; the id is inserted in its
        // toString form.
        final String endpoint = "/Locks/" + ekey.getLockId() + "/Permissions";
        // body is declared as a JSONObject, so the instrumented toString branch is the one taken.
        String bodyString = (!(body instanceof JSONObject)) ? body.toString() : JSONObjectInstrumentation.toString((JSONObject) body);
        return new UniKeyConnection(context, endpoint, bodyString, 1, new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
    }


    @Override
    public void handleFailure(Context context, UniKeyRequest request, KevoResponse response) {
        Intent broadcast = new Intent(getFailureBroadcast());
        // The extra is added only when the payload is present, so receivers must handle its
        // absence.
        Object payload = response.getPayload();
        if (payload != null) {

            broadcast.putExtra(ERROR_JSON, payload.toString());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast);
    }

    @Override
    public String getFailureBroadcast() {
        return FAILURE_BROADCAST;
    }

    @Override
    public String getSuccessBroadcast() {
        return SUCCESS_BROADCAST;
    }
}
