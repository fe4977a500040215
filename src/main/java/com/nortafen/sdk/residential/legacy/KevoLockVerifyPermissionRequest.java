/*
 * Asks the server to verify a lock permission against a Base64 challenge certificate and turns the
 * reply into a local broadcast. createConnection builds the Verify endpoint and a one-field JSON
 * body, and returns null if anything throws. handleResponse sends a success or failure broadcast
 * that carries the permission id and the sub-status code. A success broadcast also carries the
 * challenge hash from the payload and the lock id as a UUID. A null response sends no broadcast at
 * all.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class KevoLockVerifyPermissionRequest extends UniKeyRequest<JSONObject> {

    public static final String NAME = "LockVerifyPermissionRequest";

    /**
     * The broadcast action names are built from NAME by the base-class helpers.
     */
    public static final String FAILURE_BROADCAST = UniKeyRequest.createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = UniKeyRequest.createSuccessBroadcastString(NAME);

    public static final String EXTRA_SUBSTATUS_CODE = "substatusCode";
    public static final String EXTRA_PERMISSION_ID = "permissionId";

    /**
     * The UUID is kept as a string for building the endpoint and is parsed back with
     * UUID.fromString for the success broadcast.
     */
    private String lockId;
    private String permissionId;
    private String challengeCertificate;

    public KevoLockVerifyPermissionRequest(UUID lockId, String permissionId, String challengeCertificate) {
        this.lockId = lockId.toString();
        this.permissionId = permissionId;
        this.challengeCertificate = challengeCertificate;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {

        UniKeyConnection connection = null;

        try {
            JSONObject body = new JSONObject().put("challengeCertificate", this.challengeCertificate);
            final String bodyString = (!(body instanceof JSONObject)) ?
                    body.toString() : JSONObjectInstrumentation.toString((JSONObject) body);
            // For lockId L and permissionId P, this gives /Locks/L/Permissions/P/Verify.
            final String endpoint = "/Locks" + "/" + lockId + "/Permissions" + "/" + this.permissionId + "/" + "Verify";

            connection = new UniKeyConnection(context, endpoint, bodyString,
                    2,
                    new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
        } catch (Exception e) {
            // Any exception, whether from building the JSON or from the connection constructor, is
            // logged and results in a null connection.
            Unilog.wtf(e);
            connection = null;
        }

        return connection;
    }


    @Override
    protected void handleResponse(Context context, KevoResponse<JSONObject> response) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);

        if (response != null) {
            JSONObject payload  = response.getPayload();
            // The action is left unset until the success check below chooses one.
            Intent broadcast = new Intent();
            broadcast.putExtra(EXTRA_PERMISSION_ID, permissionId);
            broadcast.putExtra(EXTRA_SUBSTATUS_CODE, response.getSubStatusCode());

            if (response.getSuccess()) {
                broadcast.setAction(SUCCESS_BROADCAST);

                try {
                    // If the payload lacks challengeHash, the JSONException skips both extras, yet
                    // the broadcast below still goes out as a success.
                    broadcast.putExtra("com.nortafen.kevo.LOCK_CHALLENGE_CERT_KEY", payload.getString("challengeHash"));
                    broadcast.putExtra("com.nortafen.kevo.LOCK_ID_KEY", UUID.fromString(lockId));
                } catch (JSONException e) {
                    Unilog.e("VerifyPermissionRequest failed: ", e);
                }
            } else {
                broadcast.setAction(FAILURE_BROADCAST);
            }

            localBroadcastManager.sendBroadcast(broadcast);

        }
    }

}
