/*
 * Fetches firmware for one lock from "/Locks/<lockId>/Firmwares", with an empty body and
 * authenticated headers, and turns the reply into a broadcast. Unlike most requests here, it sends
 * its own broadcasts from handleResponse. It keeps the base getters returning null, so
 * handleSuccess and handleFailure add no second intent. The SUCCESS intent carries the
 * certificate, image and version strings from the payload as extras.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LockGetFirmwareRequest extends UniKeyRequest<JSONObject> {

    public static final String NAME = LockGetFirmwareRequest.class.getSimpleName();
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);
    /**
     * These are the JSON keys read from the response payload; each must be present or getString
     * throws.
     */
    public static final String CERTIFICATE_JSON_KEY = "certificate";
    public static final String IMAGE_JSON_KEY = "image";
    public static final String VERSION_JSON_KEY = "version";

    private String lockId;

    public LockGetFirmwareRequest(UUID lockId) {
        this.lockId = lockId.toString();
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        return new UniKeyConnection(context, "/Locks/" + lockId + "/Firmwares", "", 0,
                new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
    }

    @Override
    protected void handleResponse(Context context, KevoResponse<JSONObject> response) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        // A null response, which execute passes after a timeout, or an unsuccessful one falls
        // through to the FAILURE broadcast at the end.
        if ((response != null) && response.getSuccess()) {
            try {
                JSONObject payload = response.getPayload();
                Intent intent = new Intent(SUCCESS_BROADCAST);
                // If any of the three keys is missing, the JSONException skips the remaining puts
                // and the catch sends FAILURE, so a receiver never gets a SUCCESS intent with only
                // some extras.
                intent.putExtra("com.nortafen.kevo.LOCK_FIRMWARE_HEADER_KEY", payload.getString(CERTIFICATE_JSON_KEY));
                intent.putExtra("com.nortafen.kevo.LOCK_FIRMWARE_IMAGE_KEY", payload.getString(IMAGE_JSON_KEY));
                intent.putExtra("com.nortafen.kevo.LOCK_VERSION_KEY", payload.getString(VERSION_JSON_KEY));
                broadcastManager.sendBroadcast(intent);
                // Returning here keeps the trailing FAILURE broadcast from also firing after a
                // success.
                return;
            }
            catch (JSONException e) {
                Unilog.e("Failed to parse response!", e);
                broadcastManager.sendBroadcast(new Intent(FAILURE_BROADCAST));
                return;
            }
        }
        broadcastManager.sendBroadcast(new Intent(FAILURE_BROADCAST));
    }
}
