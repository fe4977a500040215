/*
 * Base for requests that change one lock permission. The constructor stores the lock id as a
 * string. createConnection sends {"type": permissionType} to the path from getEndPoint, with
 * authenticated headers. Subclasses may override getEndPoint. Because NAME is taken from this
 * class, every subclass shares the same SUCCESS and FAILURE broadcast strings unless it overrides
 * the getters.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;

import java.util.UUID;

import org.json.JSONObject;

public abstract class LockChangeAdminEkeyPermissionRequest extends UniKeyRequest<JSONObject> {

    public static final String NAME = LockChangeAdminEkeyPermissionRequest.class.getSimpleName();
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    protected String mLockID;
    protected String mPermissionID;
    protected String mPermissionType;

    public LockChangeAdminEkeyPermissionRequest(UUID lockID, String permissionID, String permissionType) {
        // A null lockID throws NullPointerException here, before any request is built.
        mLockID = lockID.toString();
        mPermissionID = permissionID;
        mPermissionType = permissionType;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        UniKeyConnection connection = null;
        try {
            JSONObject body = new JSONObject();
            body.put("type", mPermissionType);
            connection = new UniKeyConnection(context, getEndPoint(), body.toString(), 2,
                    new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
        }
        catch (Exception ex) {

        }
        // If building the body or the connection throws, null is returned, and
        // NetworkRequestCallable then logs a null connection and sends no broadcast.
        return connection;
    }

    /**
     * For example, permission "p1" gives "/Locks/<lock uuid>/Permissions/p1".
     */
    protected String getEndPoint() {
        return "/Locks/" + mLockID + "/Permissions/" + mPermissionID;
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
