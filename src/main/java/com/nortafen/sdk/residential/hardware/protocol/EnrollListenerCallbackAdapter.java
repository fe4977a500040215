package com.nortafen.sdk.residential.hardware.protocol;

import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.hardware.EnrollInteractionMode;
import com.nortafen.sdk.residential.hardware.network.HardwareClient;
import com.nortafen.sdk.residential.hardware.network.LockInfoJson;
import com.nortafen.sdk.residential.key.Key;
import com.nortafen.sdk.residential.key.LegacyKeyStore;
import com.nortafen.sdk.residential.key.network.LockJsonAdapter;
import com.nortafen.sdk.residential.key.network.SingleLock;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockEnrollBeginCallback;
import com.nortafen.sdk.support.protocol.callback.LockEnrollFailedCallback;
import com.nortafen.sdk.support.protocol.callback.LockEnrollSuccessCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockEnrollResult;
import com.squareup.moshi.Moshi;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.TimeZone;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Passes a lock enrollment to the app's EnrollInteractionListener. When the lock reports success,
 * the lock is created on the server; the key the server returns is stored and handed to the
 * listener.
 */
public class EnrollListenerCallbackAdapter implements ListenerCallbackAdapter {
    private final EnrollInteractionMode mode;
    private final SessionAuthentication auth;
    private final HardwareClient hardwareClient;
    private final SdkDataStore sdkDataStore;
    private final LegacyKeyStore legacyKeyStore;
    private final Moshi moshi;

    private final LockEnrollBeginCallback beginCallback = bundle -> listener().onInteractionStart();
    private final LockEnrollFailedCallback failedCallback = bundle -> listener().onUnknownInteractionError();
    private final LockEnrollSuccessCallback successCallback = result ->
            Completable.fromAction(() -> createLock(result)).subscribeOn(Schedulers.io()).subscribe(() -> { }, Unilog::e);

    public EnrollListenerCallbackAdapter(EnrollInteractionMode mode, SessionAuthentication auth,
                                         HardwareClient hardwareClient, SdkDataStore sdkDataStore,
                                         LegacyKeyStore legacyKeyStore, Moshi moshi) {
        this.mode = mode;
        this.auth = auth;
        this.hardwareClient = hardwareClient;
        this.sdkDataStore = sdkDataStore;
        this.legacyKeyStore = legacyKeyStore;
        this.moshi = moshi;
    }

    private EnrollInteractionMode.EnrollInteractionListener listener() {
        return mode.getListener();
    }

    @Override
    public void register(UniKeyProtocolCallbackManager callbackManager) {
        callbackManager.addCallback(beginCallback);
        callbackManager.addCallback(failedCallback);
        callbackManager.addCallback(successCallback);
    }

    @Override
    public void unregister(UniKeyProtocolCallbackManager callbackManager) {
        callbackManager.removeCallback(beginCallback);
        callbackManager.removeCallback(failedCallback);
        callbackManager.removeCallback(successCallback);
    }

    private void createLock(LockEnrollResult result) {
        // The zone offset in hours at the time of enrollment.
        double timeOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;
        LockInfoJson lockInfo = new LockInfoJson(result.getLockId().toString(), mode.getName(), mode.getBrand(),
                result.getHardwareCert().getProductDescriptor(), result.getDeviceCert(),
                result.getHardwareCert().asBase64EncodedString(), result.getSessionCert(), result.getDeviceVersion(),
                timeOffset, mode.getZipcode());
        try {
            Response<ResponseBody> response = hardwareClient.createLock(lockInfo).execute();
            int code = response.code();
            if (code == HttpURLConnection.HTTP_CONFLICT) {
                listener().onDuplicateError(result.getLockId());
            } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                listener().onNotAuthorizedInteractionError();
            } else if (!response.isSuccessful() || response.body() == null) {
                listener().onUnknownInteractionError();
            } else {
                String body = response.body().string();
                sdkDataStore.getStoreSharedSecretBetweenLockAndMobileDeviceSingle(result.getLockId(), result.getSecret())
                        .blockingGet();
                legacyKeyStore.addKey(new JSONObject(body));
                SingleLock lock = moshi.adapter(SingleLock.class).fromJson(body);
                Iterator<Key> keys = new LockJsonAdapter().adaptSingleLockResponse(auth, lock).iterator();
                if (keys.hasNext()) {
                    listener().onInteractionFinish(keys.next());
                } else {
                    listener().onUnknownInteractionError();
                }
            }
        } catch (IOException e) {
            listener().onNetworkUnavailableInteractionError();
        } catch (Exception e) {
            Unilog.e(e);
            listener().onUnknownInteractionError();
        }
    }
}
