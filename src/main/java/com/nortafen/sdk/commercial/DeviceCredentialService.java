/*
 * Registers this device with the backend, redeems credential codes and keeps the push-notification
 * token in step with the server. registerDevice creates device credentials, stores the returned
 * account and signed certificate, then tries to send any token left pending in tokenStore.
 * requestNotificationTokenRegistration stores a token first and sends it only once an account
 * exists. The token stays under one fixed key in tokenStore until a send succeeds, so a non-null
 * value there means a send is still owed. Credential reads go to the synced data store, and
 * reconciliation pushes run the ReconcileCredentials use case.
 */
package com.nortafen.sdk.commercial;

import android.content.Context;
import android.provider.Settings;

import com.nortafen.sdk.commercial.data.devicecredential.DeviceCredentialSyncedDataStore;
import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceNotificationsClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceRegistrationClient;
import com.nortafen.sdk.commercial.network.wallet.values.Authentication;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredentialCreateRequest;
import com.nortafen.sdk.commercial.network.wallet.values.FcmToken;
import com.nortafen.sdk.commercial.network.wallet.values.PostCredentialsResponse;
import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.commercial.usecase.ReconcileCredentials;
import com.nortafen.sdk.common.UniKeyException;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.sync.DataEvent;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore;
import com.nortafen.sdk.support.crypto.DeviceCredentials;
import com.nortafen.sdk.support.crypto.KeyStoreCrypto;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.HttpException;

@Singleton
public class DeviceCredentialService {

    public static final String RECONCILIATION_NOTIFICATION_KEY = "com.nortafen.data";

    private final DeviceRegistrationClient deviceRegistrationClient;
    private final DeviceCredentialClient deviceCredentialClient;
    private final DeviceNotificationsClient deviceNotificationsClient;
    private final AccountStore accountStore;
    private final DeviceCredentialSyncedDataStore deviceCredentialSyncedDataStore;
    private final UniKeyDatabase uniKeyDatabase;
    /**
     * Holds the pending push token; removePendingNotificationToken clears it by writing null.
     */
    private final SharedPreferenceStore tokenStore;
    private final Context context;
    private final ReconcileCredentials reconcileCredentials;

    @Inject
    DeviceCredentialService(
            DeviceRegistrationClient deviceRegistrationClient,
            DeviceCredentialClient deviceCredentialClient,
            DeviceNotificationsClient deviceNotificationsClient,
            AccountStore accountStore,
            DeviceCredentialSyncedDataStore deviceCredentialSyncedDataStore,
            UniKeyDatabase uniKeyDatabase,
            SharedPreferenceStore tokenStore,
            Context context,
            ReconcileCredentials reconcileCredentials
    ) {
        this.deviceRegistrationClient = deviceRegistrationClient;
        this.deviceCredentialClient = deviceCredentialClient;
        this.deviceNotificationsClient = deviceNotificationsClient;
        this.accountStore = accountStore;
        this.deviceCredentialSyncedDataStore = deviceCredentialSyncedDataStore;
        this.uniKeyDatabase = uniKeyDatabase;
        this.tokenStore = tokenStore;
        this.context = context;
        this.reconcileCredentials = reconcileCredentials;
    }

    /**
     * The token is read when this method runs, not on subscription. A stored token is cleared only
     * after a successful send, so a failed send leaves it pending for a later retry; the error is
     * logged and still passed on. With no stored token the method logs a warning and completes at
     * once.
     */
    private Completable registerStoredNotificationToken() {
        String token = tokenStore.getData("UNIKEY_PUSH_NOTIFICATIONS_TOKEN");
        if (token != null) {
            return deviceNotificationsClient.registerFcmToken(new FcmToken(token))
                    .doOnError(Unilog::e)
                    .doOnComplete(() -> {
                        Unilog.i(UnikeyLogTags.UNIKEY_SDK, "FCM token registration succeeded");
                        removePendingNotificationToken();
                    });
        } else {
            Unilog.w("Call requestNotificationTokenRegistration to register token with ExampleCo servers");
            return Completable.complete();
        }
    }

    public Observable<DataEvent<List<DeviceCredential>>> getCredentials() {
        return deviceCredentialSyncedDataStore.getCredentials();
    }

    /**
     * skipCache is passed straight through; redeemCredential uses true so a newly redeemed
     * credential appears in the result.
     */
    public Single<DataEvent<List<DeviceCredential>>> getCredentials(boolean skipCache) {
        return deviceCredentialSyncedDataStore.getCredentials(skipCache);
    }

    /**
     * Registration is judged solely by whether an account is stored; registerDevice stores one on
     * its first success.
     */
    public boolean isDeviceRegistered() {
        return accountStore.hasAccount();
    }

    public boolean isNotificationTokenRegistrationPending() {
        String pendingToken = tokenStore.getData("UNIKEY_PUSH_NOTIFICATIONS_TOKEN");
        return pendingToken != null;
    }

    public Completable reconciliationNotificationReceived() {
        Unilog.i(UnikeyLogTags.DATA_STATE, "Refreshing Credentials");
        return reconcileCredentials.invoke();
    }

    /**
     * Posts the code, then fetches the credential list with the cache skipped so the caller sees
     * the updated list. The error mapping covers both steps, so an HTTP failure of the refetch
     * also arrives as UniKeyException.
     */
    public Single<DataEvent<List<DeviceCredential>>> redeemCredential(String code) {
        return deviceCredentialClient.postCredentials(new DeviceCredentialCreateRequest(code))
                .flatMap(deviceCreationResponse -> getCredentials(true))
                .onErrorResumeNext(e -> Single.error(handleRegisterCredentialError(e)));
    }

    @Deprecated
    public Single<PostCredentialsResponse> registerCredential(String code) {
        // Same request as redeemCredential, but it returns the raw server response and does not
        // refresh the credential list.
        return deviceCredentialClient.postCredentials(new DeviceCredentialCreateRequest(code))
                .onErrorResumeNext(e -> Single.error(handleRegisterCredentialError(e)));
    }

    private Throwable handleRegisterCredentialError(Throwable e) {
        // Only HTTP errors are wrapped into UniKeyException; any other error passes through
        // unchanged.
        return e instanceof HttpException ? new UniKeyException((Exception) e) : e;
    }

    public Completable registerDevice() {
        // The device credentials and ANDROID_ID are produced as soon as this method is called,
        // before any subscription; the public certificate sent in the request is later replaced
        // locally by the server-signed one.
        DeviceCredentials c = KeyStoreCrypto.createRegistration();

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        DeviceRegistrationClient.DeviceRegistrationRequest body =
                new DeviceRegistrationClient.DeviceRegistrationRequest(c.getPublicCertificate(), androidId);
        // The token step is chained after the device request, but its token is read now, when
        // registerDevice runs. A failure of that send is logged and swallowed so device
        // registration still completes, while an error thrown inside the success handler fails the
        // whole Completable and skips the token step.
        return deviceRegistrationClient.createDevice(body)
                .doOnSuccess(response -> {
                    // If an account already exists the response is ignored: the stored account and
                    // keys are kept and the credentials made by this call are not persisted, so a
                    // repeated call does not overwrite an earlier registration.
                    if (isDeviceRegistered()) {
                        return; // Nothing to do.
                    }
                    // Get Auth
                    Authentication auth = response.getAuthentication();
                    // Persist initial account.
                    accountStore.store(Account.unsafeCreateAccount("", "", auth.getId(), auth.getSharedSecret()));
                    // Initialize database.
                    uniKeyDatabase.initialize();
                    // Backfill signed certificate.
                    DeviceCredentials signedCredentials = c.withSignedPublicCertificate(response.getSignedCertificate());
                    // Persist device keys.
                    uniKeyDatabase.persistDevice(signedCredentials);

                }).ignoreElement()
                .andThen(registerStoredNotificationToken().doOnError(throwable ->
                        Unilog.e(UnikeyLogTags.UNIKEY_SDK, "Notification token registration failed")).onErrorComplete());
    }

    public void removePendingNotificationToken() {
        tokenStore.setData("UNIKEY_PUSH_NOTIFICATIONS_TOKEN", null);
    }

    public Completable requestNotificationTokenRegistration() {
        // Fails instead of completing quietly when nothing is pending, unlike
        // registerStoredNotificationToken.
        if (!isNotificationTokenRegistrationPending()) {
            return Completable.error(new Exception("No pending token is available for registration"));
        }
        return registerStoredNotificationToken();
    }

    public Completable requestNotificationTokenRegistration(String token) {
        // Always persist incoming token
        tokenStore.setData("UNIKEY_PUSH_NOTIFICATIONS_TOKEN", token);

        // Before registration the token is kept and the call completes without error. Example: a
        // token that arrives before registerDevice is called is stored, an error is logged, and
        // registerDevice sends it once the device request succeeds.
        if (isDeviceRegistered()) {
            // On failure the token stays stored, so the no-argument
            // requestNotificationTokenRegistration can retry it.
            return deviceNotificationsClient.registerFcmToken(new FcmToken(token))
                    .doOnError(throwable ->
                            Unilog.e(UnikeyLogTags.DATA_FAILURE, "Registering with FCM failed: " + throwable.getMessage()))
                    .doOnComplete(this::removePendingNotificationToken);
        } else {
            Unilog.e(UnikeyLogTags.DATA_FAILURE, "You must register device before registering notification tokens.");
            return Completable.complete();
        }
    }
}
