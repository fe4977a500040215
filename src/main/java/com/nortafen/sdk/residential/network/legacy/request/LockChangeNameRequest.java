/*
 * Renames a lock by sending {"name": lockName} to "/Locks/<lockId>/Permissions/<permissionId>",
 * with authenticated headers. Callers see the outcome only through the SUCCESS and FAILURE
 * broadcasts named after this class, because handleResponse is left as the empty base hook.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;

import java.util.UUID;

import org.json.JSONObject;

public class LockChangeNameRequest extends UniKeyRequest<JSONObject> {

    public static final String NAME = LockChangeNameRequest.class.getSimpleName();
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    private String lockId;
    private String lockName;
    private String permissionId;

    public LockChangeNameRequest(UUID lockId, String lockname, String permissionId) {
        this.lockId = lockId.toString();
        this.lockName = lockname;
        this.permissionId = permissionId;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        UniKeyConnection connection = null;
        try {
            JSONObject body = new JSONObject();
            body.put("name", lockName);
            String endpoint = "/Locks/" + lockId + "/Permissions/" + permissionId;
            connection = new UniKeyConnection(context, endpoint, body.toString(), 2,
                    new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
        }
        catch (Exception ex) {

        }
        // Any exception above leaves this null, which makes the callable stop before handleSuccess
        // or handleFailure, so neither broadcast fires.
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

}
