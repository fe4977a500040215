/*
 * Fetches the signed-in user's keys from the permission endpoint and keeps the last good result in
 * memory as a fallback. retrieveKeys reads the session from SdkDataStore and sends the stored ETag
 * and FCM token with the request. It passes the response to LockJsonAdapter, then remembers the
 * new ETag and key list and starts storing the response through the data store. setFCMToken only
 * changes the header used by the next retrieveKeys call.
 */
package com.nortafen.sdk.residential.key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.error.DuplicateException;
import com.nortafen.sdk.residential.error.LimitReachedException;
import com.nortafen.sdk.residential.error.NetworkUnavailableException;
import com.nortafen.sdk.residential.error.NotAuthorizedException;
import com.nortafen.sdk.residential.error.UnknownErrorException;
import com.nortafen.sdk.residential.key.network.LockJsonAdapter;
import com.nortafen.sdk.residential.key.network.MultiLock;
import com.nortafen.sdk.residential.key.network.NoNewDataException;
import com.nortafen.sdk.residential.key.network.PermissionClient;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class KeyService {

    private final SdkDataStore dataStore;
    private final PermissionClient permissionClient;
    private final LockJsonAdapter lockJsonAdapter = new LockJsonAdapter();

    /**
     * Sent back on the next request and replaced only after the adapter accepts a response, so an
     * error reply keeps the previous value.
     */
    @Nullable
    private String etag;
    @Nullable
    private String fcmToken;
    /**
     * Last parsed key list; it stays null until one request succeeds and is the fallback for
     * unchanged-data and I/O failures.
     */
    @Nullable
    private Collection<Key> cachedKeys;

    @Inject
    protected KeyService(@NonNull SdkDataStore dataStore,
                         @NonNull PermissionClient permissionClient) {
        this.dataStore = dataStore;
        this.permissionClient = permissionClient;
    }

    private void checkAuthentication(@Nullable SessionAuthentication sessionAuthentication) throws NotAuthorizedException {
        // Rejects a missing session, a session without a certificate, or a missing client.
        // parseMultiLocks later reads the certificate's UUID, so the certificate must be present.
        if (sessionAuthentication == null || sessionAuthentication.getCertificate() == null || permissionClient == null) {
            throw new NotAuthorizedException();
        }
    }

    public Collection<Key> retrieveKeys() throws NetworkUnavailableException, UnknownErrorException, NotAuthorizedException {
        // Blocks the calling thread until the session is read; call.execute below is synchronous
        // as well.
        SessionAuthentication sessionAuthentication = dataStore.getSessionAuthentication().blockingGet();
        checkAuthentication(sessionAuthentication);

        Call<MultiLock> call = permissionClient.getPermissions(etag, fcmToken, sessionAuthentication.getUserId());
        try {

            Response<MultiLock> response = call.execute();
            cachedKeys = lockJsonAdapter.adaptMultiLockResponse(sessionAuthentication, response);
            etag = response.headers().get(PermissionClient.ETAG_HEADER);
            //pipe off storing keys we dont need the value. storing keys as side effect for the response.
            dataStore.getStoreKeysCompletable(response).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    Unilog.i("Storing keys from network response");
                }

                @Override
                public void onComplete() {
                    Unilog.i("Successfully stored keys");
                }

                @Override
                public void onError(Throwable e) {
                    Unilog.e(e);
                }
            });

            return Collections.unmodifiableCollection(cachedKeys);
        } catch (NoNewDataException e) {
            if (cachedKeys == null) {
                throw new UnknownErrorException();
            }
            return Collections.unmodifiableCollection(cachedKeys);
        } catch (DuplicateException | LimitReachedException e) {
            throw new UnknownErrorException();
        } catch (IOException e) {
            if (cachedKeys == null) {
                throw new NetworkUnavailableException(e);
            }
            return Collections.unmodifiableCollection(cachedKeys);
        }
    }

    public void setFCMToken(@Nullable String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
