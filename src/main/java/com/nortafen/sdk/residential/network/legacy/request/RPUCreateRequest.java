/*
 * Registers an RPU with the server. createConnection sends a body holding a fixed display name,
 * the session certificate and the firmware version to "/Rpus/<rpuId>", with authenticated headers.
 * handleResponse only logs the payload. The caller learns the result from the SUCCESS or FAILURE
 * broadcast that UniKeyRequest sends after handleResponse returns.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;

import org.json.JSONObject;

public class RPUCreateRequest extends UniKeyRequest<JSONObject> {

    public static final String NAME = RPUCreateRequest.class.getSimpleName();
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    private String sessionCertificate;
    private String firmwareVersion;
    private String rpuId;

    public RPUCreateRequest(String sessionCertificate, String firmwareVersion, String rpuId) {
        this.sessionCertificate = sessionCertificate;
        this.firmwareVersion = firmwareVersion;
        this.rpuId = rpuId;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        UniKeyConnection connection = null;
        try {
            JSONObject body = new JSONObject();
            // The name is always "My RPU"; no constructor argument changes it.
            body.put("name", "My RPU");
            body.put("sessionCertificate", sessionCertificate);
            body.put("firmwareVersion", firmwareVersion);
            Log.verbose(rpuId + " " + body.toString());
            connection = new UniKeyConnection(context, "/Rpus/" + rpuId, body.toString(), 1,
                    new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
        }
        catch (Exception ex) {
            // Any exception leaves connection null, so the callable logs a null connection and no
            // broadcast is sent.
            Log.wtf("Dang it Bobby!", ex);
        }
        return connection;
    }

    @Override
    public String getFailureBroadcast() {
        return FAILURE_BROADCAST;
    }

    @Override
    public String getSuccessBroadcast() {
        return SUCCESS_BROADCAST;
    }

    @Override
    protected void handleResponse(Context context, KevoResponse<JSONObject> response) {
        // The response is null after a timeout in execute; this check skips logging then, while
        // handleFailure still sends FAILURE.
        if (response != null) {
            JSONObject payload = response.getPayload();
            Log.verbose(String.valueOf(payload));
        }
    }
}
