/*
 * Renames a lock through the base LockChangeNameRequest and, when the server reports success,
 * stores the returned payload in the LockAndPermissionStore.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.request.LockChangeNameRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;

import java.util.UUID;

import org.json.JSONObject;

public class KevoLockChangeNameRequest extends LockChangeNameRequest {

    private final LockAndPermissionStore lockAndPermissionStore;

    public KevoLockChangeNameRequest(UUID lockId, String migrationId, String lockName, LockAndPermissionStore lockAndPermissionStore) {
        super(lockId, migrationId, lockName);
        this.lockAndPermissionStore = lockAndPermissionStore;
    }

    @Override
    protected void handleResponse(Context context, KevoResponse<JSONObject> response) {
        // This override handles the response itself without calling the parent; null or failed
        // responses cause no store write.
        if (response != null && response.getSuccess()) {
            lockAndPermissionStore.persist(response.getPayload(), false);
        }
    }
}
