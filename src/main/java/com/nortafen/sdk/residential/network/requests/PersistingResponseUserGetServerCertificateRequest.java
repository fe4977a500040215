/*
 * Extends the server-certificate request so that its result is both stored and reported through an
 * RxJava SingleEmitter supplied by the subclass. After the parent's handling, a successful
 * response's serverPublicCertificate string is saved in a UniKeyCertificateStore backed by the
 * default shared preferences, and the emitter receives Notification.INSTANCE. A null or failed
 * response, or a payload without that key, ends the emitter with an error instead.
 */
package com.nortafen.sdk.residential.network.requests;

import android.content.Context;
import android.preference.PreferenceManager;

import com.nortafen.sdk.common.rxadapter.Notification;
import com.nortafen.sdk.residential.network.legacy.request.UserGetServerCertificateRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;

import io.reactivex.SingleEmitter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * When this completes successfully, we can assume the server certificate has been stored.
 */
public abstract class PersistingResponseUserGetServerCertificateRequest extends UserGetServerCertificateRequest {

    /**
     * Called once per response and used without a null check, so the subclass must have a live
     * emitter ready before the response arrives.
     */
    protected abstract SingleEmitter<Notification> getEmitter();

    @Override
    protected void handleResponse(Context context, KevoResponse<JSONObject> kevoResponse) {
        // The parent's handling runs first, before the certificate is stored or the emitter is
        // signalled.
        super.handleResponse(context, kevoResponse);

        SingleEmitter<Notification> emitter = getEmitter();

        if (kevoResponse != null && kevoResponse.getSuccess()) {
            JSONObject json = kevoResponse.getPayload();
            try {
                UniKeyCertificateStore serverCertStore = new UniKeyCertificateStore(
                    new SharedPreferenceStore(PreferenceManager.getDefaultSharedPreferences(context)), context
                );
                serverCertStore.setServerPublicCertificate(json.getString("serverPublicCertificate"));

                emitter.onSuccess(Notification.INSTANCE);
            } catch (JSONException e) {
                // tryOnError, unlike onError, does not pass the error to RxJava's global handler
                // when the subscriber has already disposed.
                emitter.tryOnError(new Throwable("Failed to parse server public cert!", e));
            }
        } else {
            emitter.tryOnError(new Throwable("Failed to get server public cert!"));
        }
    }
}
