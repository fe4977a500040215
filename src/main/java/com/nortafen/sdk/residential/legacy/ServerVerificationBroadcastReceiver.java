/*
 * Turns the success and failure broadcasts of KevoLockVerifyPermissionRequest into
 * LockVerifyPermissionResult objects. These are delivered through the protocol callback manager to
 * LockVerifyPermissionCallback listeners. createFilter limits the receiver to those two actions,
 * and onReceive picks a branch by action.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Base64;

import com.nortafen.sdk.residential.RegistrableBroadcastReceiver;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockVerifyPermissionResult;

import java.util.UUID;

public class ServerVerificationBroadcastReceiver extends RegistrableBroadcastReceiver {
    private UniKeyProtocolCallbackManager callbackManager;

    public ServerVerificationBroadcastReceiver(UniKeyProtocolCallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    /**
     * Registering with this filter means only the two request actions reach onReceive; any other
     * action would match neither branch and be ignored.
     */
    @Override
    protected IntentFilter createFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KevoLockVerifyPermissionRequest.SUCCESS_BROADCAST);
        intentFilter.addAction(KevoLockVerifyPermissionRequest.FAILURE_BROADCAST);
        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras();

        // The success intent must carry the certificate as a String and the lock id as a
        // serialized UUID under these keys. A missing entry yields null, and a lock id of another
        // type makes the cast throw ClassCastException.
        if (KevoLockVerifyPermissionRequest.SUCCESS_BROADCAST.equals(action)) {
            String lockCrossAppCert = extras.getString("com.nortafen.kevo.LOCK_CHALLENGE_CERT_KEY");
            UUID uuid = (UUID) extras.getSerializable("com.nortafen.kevo.LOCK_ID_KEY");
            LockVerifyPermissionResult result = new LockVerifyPermissionResult(uuid, lockCrossAppCert);
            callbackManager.fireCallback(LockVerifyPermissionCallback.class, result);
        } else if (KevoLockVerifyPermissionRequest.FAILURE_BROADCAST.equals(action)) {
            byte[] emptyBytes = new byte[4]; // on failure the cert is four zero bytes rather than empty
            // A failure result carries a null lock id, so listeners can't tell from the result
            // alone which lock the failure belongs to.
            LockVerifyPermissionResult result = new LockVerifyPermissionResult(null, Base64.encodeToString(emptyBytes, Base64.NO_WRAP));
            callbackManager.fireCallback(LockVerifyPermissionCallback.class, result);
        }
    }
}
