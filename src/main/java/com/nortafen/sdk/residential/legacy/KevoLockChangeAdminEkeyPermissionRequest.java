/*
 * Extends the base change-admin-ekey-permission request. After the parent has handled the
 * response, a successful response's payload is written to the LockAndPermissionStore.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.request.LockChangeAdminEkeyPermissionRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;

import java.util.UUID;

import org.json.JSONObject;

public class KevoLockChangeAdminEkeyPermissionRequest extends LockChangeAdminEkeyPermissionRequest {

    private final LockAndPermissionStore lockAndPermissionStore;

    public KevoLockChangeAdminEkeyPermissionRequest(UUID lockId, String permissionId, String permissionType, LockAndPermissionStore lockAndPermissionStore) {
        super(lockId, permissionId, permissionType);
        this.lockAndPermissionStore = lockAndPermissionStore;
    }

    @Override
    protected void handleResponse(Context context, KevoResponse<JSONObject> response) {
        // The parent runs first for every response, including null and failed ones; persistence is
        // added only for a non-null success.
        super.handleResponse(context, response);
        if (response != null && response.getSuccess()) {
            lockAndPermissionStore.persist(response.getPayload(), false);
        }
    }
}
