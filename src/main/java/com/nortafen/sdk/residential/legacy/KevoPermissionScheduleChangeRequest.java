/*
 * Changes the start and end of a time-limited permission by reusing the admin-ekey permission
 * request, with the permission type fixed to TimeLimited. It builds its own body, a JSON object
 * holding only start and end, and sends it to the parent's getEndPoint(). It also uses its own
 * broadcast action names, built from NAME. On a successful response the payload is persisted to
 * the LockAndPermissionStore; the parent's response handling is not called.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.LockChangeAdminEkeyPermissionRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Sends a new start and end for a time-limited permission.
 */
public class KevoPermissionScheduleChangeRequest extends LockChangeAdminEkeyPermissionRequest {

    public static final String NAME = "LockChangeTimeLimitedEkeyPermissionRequest";

    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    private final LockAndPermissionStore lockAndPermissionStore;
    /**
     * Both values are sent as given; this class does no parsing or range check on them.
     */
    private String start;
    private String end;

    public KevoPermissionScheduleChangeRequest(UUID lockId, String permissionId, LockAndPermissionStore lockAndPermissionStore, String start, String end) {
        // The type is fixed here, so callers pass only the lock, the permission and the new
        // window.
        super(lockId, permissionId, "TimeLimited");
        this.lockAndPermissionStore = lockAndPermissionStore;
        this.start = start;
        this.end = end;
    }


    @Override
    public UniKeyConnection createConnection(Context context) {
        UniKeyConnection connection = null;
        try {
            // Any exception while building the body or the connection leaves connection null, and
            // that null is returned.
            JSONObject body = new JSONObject().put("start", start).put("end", end);
            String bodyString = (!(body instanceof JSONObject)) ? body.toString() : JSONObjectInstrumentation.toString((JSONObject) body);
            connection = new UniKeyConnection(context, getEndPoint(), bodyString, 2, new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
        } catch (Exception e) {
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
        // Null and failed responses leave the store untouched.
        if (response != null && response.getSuccess()) {
            lockAndPermissionStore.persist(response.getPayload(), false);
        }
    }
}
