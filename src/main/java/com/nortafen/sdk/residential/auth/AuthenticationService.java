package com.nortafen.sdk.residential.auth;

import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.residential.auth.network.AuthenticationResponseJson;
import com.nortafen.sdk.residential.auth.network.AuthenticationResponseJsonAdapter;
import com.nortafen.sdk.residential.auth.network.LoginRequestJson;
import com.nortafen.sdk.residential.auth.network.ProfileJson;
import com.nortafen.sdk.residential.auth.network.RegisterRequestJson;
import com.nortafen.sdk.residential.auth.network.UserClient;
import com.nortafen.sdk.residential.error.DuplicateException;
import com.nortafen.sdk.residential.error.NetworkUnavailableException;
import com.nortafen.sdk.residential.error.UnknownErrorException;
import com.nortafen.sdk.support.crypto.DeviceCredentials;
import com.nortafen.sdk.support.crypto.KeyStoreCrypto;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;

/**
 * Handle Login and registration of new users
 */
public class AuthenticationService {

    private final UserClient userClient;
    private final ClearableDataStore<SessionAuthentication> sessionStore;
    private final UniKeyDatabase database;
    private String deviceName;

    /**
     * Creates the service from the user client, device name, session store and database
     */
    @Inject
    protected AuthenticationService(
            UserClient userClient,
            @Named("deviceName") String deviceName,
            ClearableDataStore<SessionAuthentication> sessionStore,
            UniKeyDatabase database
    ) {
        this.userClient = userClient;
        this.deviceName = deviceName;
        this.sessionStore = sessionStore;
        this.database = database;
    }

    /**
     * Check that the user client is present
     */
    private void checkClient() throws IllegalStateException {
        if (userClient == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Retrieve the stored session authentication.
     */
    public SessionAuthentication getSessionAuthentication() {
        // This blocks the calling thread until the store emits. Calling it on the main thread
        // stalls that thread until the read finishes.
        return this.sessionStore.get().blockingGet();
    }

    /**
     * Login with the provided credentials.
     * <p>
     * The request runs on the io scheduler and reports on the main thread.
     *
     * @param username the unique account identification email
     * @param password the user defined password
     * @return completes once the session authentication is stored
     */
    public Completable login(String username, String password) {
        Objects.requireNonNull(username);
        Objects.requireNonNull(password);
        // Null arguments and a missing client fail here, synchronously at call time, not through
        // the returned Completable.
        checkClient();

        // The body runs once per subscription. Nothing is sent until the Completable is
        // subscribed, and each resubscription creates new device credentials and sends a new
        // request.
        return Completable.create(emitter -> {
            DeviceCredentials credentials = KeyStoreCrypto.createRegistration();
            LoginRequestJson loginRequest = new LoginRequestJson(username, password, deviceName, credentials.getPublicCertificate());

            try {
                // A synchronous execute() is used here because subscribeOn moves this body onto
                // the io scheduler.
                Response<AuthenticationResponseJson> httpResponse = userClient.login(loginRequest).execute();
                AuthenticationResponseJsonAdapter adapter = new AuthenticationResponseJsonAdapter();
                // NotAuthorizedException and UnknownErrorException thrown by adapt leave the
                // lambda, and Completable.create delivers them to the subscriber through onError.
                SessionAuthentication authentication =
                        adapter.adapt(httpResponse, credentials, username);

                // The database is initialized only after the session has been stored. A store
                // failure reaches the caller as that error and skips initialize().
                sessionStore.store(authentication)
                        .subscribe(
                                () -> {
                                    database.initialize();
                                    emitter.onComplete();
                                },
                                emitter::onError
                        );
            } catch (IOException e) {
                emitter.onError(new NetworkUnavailableException(e));
            } catch (DuplicateException e) {
                emitter.onError(new UnknownErrorException());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This logout will clear the UniKey session data storage, user information and authentication will be lost
     */
    public void logout() {
        checkClient();
        sessionStore.clear();
    }

    /**
     * Register with the unique email (sign up)
     *
     * @param username the unique id email address username
     * @param password the user created password
     * @param profile  the user profile information
     * @return completes once the registration response is handled
     */
    public Completable register(String username, String password, UserProfile profile) {
        Objects.requireNonNull(username);
        Objects.requireNonNull(password);
        Objects.requireNonNull(profile);
        checkClient();

        // As in login, each subscription creates new credentials and sends a new request on the io
        // scheduler.
        return Completable.create(emitter -> {
            DeviceCredentials credentials = KeyStoreCrypto.createRegistration();
            // The profile supplies only first and last name to the request, and deviceName is sent
            // just as it is for login.
            RegisterRequestJson registerRequest = new RegisterRequestJson(username, password, deviceName, credentials.getPublicCertificate(), new ProfileJson(profile.getFirstName(), profile.getLastName()));

            try {
                Response<AuthenticationResponseJson> nativeRegisterResponse = userClient.register(registerRequest).execute();
                AuthenticationResponseJsonAdapter authResponseJsonAdapter = new AuthenticationResponseJsonAdapter();
                SessionAuthentication authentication = authResponseJsonAdapter.adapt(nativeRegisterResponse, credentials, username);
                sessionStore.store(authentication)
                        .subscribe(
                                () -> {
                                    database.initialize();
                                    emitter.onComplete();
                                },
                                emitter::onError
                        );

            } catch (IOException e) {
                emitter.onError(new NetworkUnavailableException(e));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
}
