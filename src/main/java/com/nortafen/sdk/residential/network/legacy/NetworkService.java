/*
 * Runs blocking account, lock and security-question network requests on a background thread and
 * reports each outcome through local broadcasts. initialize must run first, because it sets the
 * static request config, account provider and persister that every intent reads. onHandleIntent
 * hands each intent to processAction and waits at most 20 seconds. processAction checks the action
 * and extras, loads the account and picks one branch by action string. That branch builds a
 * UniKeyConnection, broadcasts a success or fail intent, and disconnects in finally. A missing
 * account, a JSON or IO error, any other thrown exception and a timeout each end in the generic
 * connection-fail broadcast.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.app.IntentService;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.legacy.DefaultRequestConfig;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.support.crypto.KeyStoreCrypto;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.Assert;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 * <p>
 * Intent Service which handles all blocking network tasks.
 * Any service action will be processed in the onHandleIntent method.
 */

public class NetworkService extends IntentService {
    /**
     * Sent with no extras when the account is missing, a JSON or IO error escapes a request, or
     * the wait in onHandleIntent throws.
     */
    public static final String CONNECTION_FAIL_BROADCAST = "com.nortafen.kevo.CONNECTION_FAIL_BROADCAST";
    public static final String TARGET = "com.nortafen.kevo.NetworkService.TARGET";
    // basic key information
    public static final String JOB_ID_KEY = "com.nortafen.kevo.JOB_ID_KEY";

    // master index of network actions

    // Lock History retrieval
    public static final String USER_GET_LOCK_EVENTS_ACTION = "com.nortafen.kevo.USER_GET_LOCK_HISTORY_ACTION";
    public static final String USER_GET_LOCK_EVENTS_SUCCESS_BROADCAST = "com.nortafen.kevo.USER_GET_LOCK_HISTORY_SUCCESS_BROADCAST";
    public static final String USER_GET_LOCK_EVENTS_FAIL_BROADCAST = "com.nortafen.kevo.USER_GET_LOCK_HISTORY_FAIL_BROADCAST";
    /**
     * Read with Bundle.getInt, so a missing page number becomes 0 in the query string.
     */
    public static final String EVENT_PAGE_NUMBER = "com.nortafen.kevo.EVENT_PAGE_NUMBER";
    /**
     * The success broadcast carries the whole response object as a JSON string under this key,
     * next to the lock UUID.
     */
    public static final String LOCK_EVENT_KEY = "com.nortafen.kevo.LOCK_EVENT_KEY";
    public static final String LOCK_EVENT_TIME_KEY = "com.nortafen.kevo.LOCK_EVENT_TIME_KEY";
    public static final String LOCK_EVENT_TIME_ZONE_OFFSET = "com.nortafen.kevo.LOCK_EVENT_TIMEZONE_OFFEST";

    // Advertising diagnostics reporting
    public static final String USER_PUT_ADVERTISING_ERROR_ACTION = "com.nortafen.kevo.USER_PUT_ADVERTISING_ERROR_ACTION";
    /**
     * The int code read from this key is written as a string value inside the diagnostics
     * attribute body.
     */
    public static final String ADVERTISING_ERROR_KEY = "com.nortafen.kevo.ADVERTISING_ERROR_KEY";

    // User actions/keys
    public static final String USER_RESEND_EMAIL_CONFIRMATION_ACTION =
            "com.nortafen.kevo.USER_RESEND_EMAIL_CONFIRMATION_ACTION";
    public static final String USER_RESEND_EMAIL_CONFIRMATION_SUCCESS_BROADCAST =
            "com.nortafen.kevo.USER_RESEND_EMAIL_CONFIRMATION_SUCCESS_BROADCAST";
    public static final String USER_RESEND_EMAIL_CONFIRMATION_FAIL_BROADCAST =
            "com.nortafen.kevo.USER_RESEND_EMAIL_CONFIRMATION_FAIL_BROADCAST";

    // Web Token Retrieval
    public static final String USER_GET_WEBTOKEN_ACTION = "com.nortafen.kevo.USER_GET_WEBTOKEN_ACTION";
    public static final String USER_GET_WEBTOKEN_SUCCESS_BROADCAST =
            "com.nortafen.kevo.USER_GET_WEBTOKEN_SUCCESS_BROADCAST";
    public static final String USER_GET_WEBTOKEN_FAIL_BROADCAST =
            "com.nortafen.kevo.USER_GET_WEBTOKEN_FAIL_BROADCAST";
    /**
     * Holds the server token after AES encryption with the account auth token, Base64-encoded
     * without line wrapping.
     */
    public static final String USER_WEBTOKEN_KEY = "com.nortafen.kevo.USER_WEBTOKEN_KEY";
    public static final String USER_WEBTOKEN_ID_KEY = "com.nortafen.kevo.USER_WEBTOKEN_ID_KEY";

    // Security Questions Retrieval
    public static final String USER_GET_SECURITY_QUESTIONS_ACTION =
            "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_ACTION";
    public static final String USER_GET_SECURITY_QUESTIONS_SUCCESS_BROADCAST =
            "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_SUCCESS_BROADCAST";
    public static final String USER_GET_SECURITY_QUESTIONS_FAIL_BROADCAST =
            "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_FAIL_BROADCAST";
    /**
     * Used both ways: the fetch branch returns the response JSON under it, and the post branch
     * sends its value unchanged as the request body.
     */
    public static final String USER_SECURITY_QUESTIONS_KEY = "com.nortafen.kevo.USER_SECURITY_QUESTIONS_KEY";

    // Security Questions Posting
    public static final String USER_POST_SECURITY_QUESTIONS_ACTION =
            "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_ACTION";
    public static final String USER_POST_SECURITY_QUESTIONS_SUCCESS_BROADCAST =
            "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_SUCCESS_BROADCAST";
    public static final String USER_POST_SECURITY_QUESTIONS_FAIL_BROADCAST =
            "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_FAIL_BROADCAST";

    // User profile retrieval and persistence
    public static final String USER_GET_PROFILE_ACTION = "com.nortafen.kevo.USER_GET_PROFILE_ACTION";
    public static final String USER_GET_PROFILE_SUCCESS_BROADCAST =
            "com.nortafen.kevo.USER_GET_PROFILE_SUCCESS_BROADCAST";
    public static final String USER_GET_PROFILE_FAIL_BROADCAST = "com.nortafen.kevo.USER_GET_PROFILE_FAIL_BROADCAST";
    /**
     * Branches that take a user id read it from this extra rather than from the account, except
     * the advertising branch, which uses the account's id.
     */
    public static final String USER_ID_KEY = "com.nortafen.kevo.USER_ID_KEY";

    // Lock status change and persistence

    public static final String LOCK_STATUS_CHANGE_ACTION = "com.nortafen.kevo.LOCK_STATUS_CHANGE_ACTION";
    public static final String LOCK_STATUS_CHANGE_SUCCESS_BROADCAST =
            "com.nortafen.kevo.LOCK_STATUS_CHANGE_SUCCESS_BROADCAST";
    public static final String LOCK_STATUS_CHANGE_FAIL_BROADCAST =
            "com.nortafen.kevo.LOCK_STATUS_CHANGE_FAIL_BROADCAST";
    /**
     * The status string is placed verbatim between quotes in the JSON body, for example "locked"
     * gives { "status":"locked" }.
     */
    public static final String LOCK_STATUS_KEY = "com.nortafen.kevo.LOCK_STATUS_KEY";
    public static final String LOCK_VERSION_KEY = "com.nortafen.kevo.LOCK_VERSION_KEY";
    /**
     * Must hold a Serializable UUID. Any other type makes the cast throw, and that arrives in
     * onHandleIntent as an ExecutionException, which leads to a connection-fail broadcast.
     */
    public static final String LOCK_ID_KEY = "com.nortafen.kevo.LOCK_ID_KEY";
    @Deprecated
    public static final String LOCK_EVENT = "com.nortafen.kevo.LOCK_EVENT";
    public static final String LOCK_PERMISSION_ID_KEY = "com.nortafen.kevo.LOCK_PERMISSION_ID_KEY";
    public static final String LOCK_NONCE = "com.nortafen.kevo.LOCK_NONCE";
    public static final String LOCK_ZIP_CODE_KEY = "com.nortafen.kevo.LOCK_ZIP_CODE_KEY";
    public static final String LOCK_UPGRADE_STATUS_KEY = "com.nortafen.kevo.LOCK_UPGRADE_STATUS";
    public static final String LOCK_FIRMWARE_IMAGE_KEY = "com.nortafen.kevo.LOCK_FIRMWARE_IMAGE_KEY";
    public static final String LOCK_FIRMWARE_HEADER_KEY = "com.nortafen.kevo.LOCK_FIRMWARE_HEADER_KEY";
    public static final String LOCK_BATTERY_KEY = "com.nortafen.kevo.LOCK_BATTERY_KEY";
    public static final String LOCK_DEVICE_CERT_KEY = "com.nortafen.kevo.LOCK_DEVICE_CERT_KEY";
    public static final String LOCK_HARDWARE_CERT_KEY = "com.nortafen.kevo.LOCK_HARDWARE_CERT_KEY";
    public static final String LOCK_SESSION_CERT_KEY = "com.nortafen.kevo.LOCK_SESSION_CERT_KEY";
    public static final String LOCK_CHALLENGE_CERT_KEY = "com.nortafen.kevo.LOCK_CHALLENGE_CERT_KEY";

    // RPU command/feedback
    public static final String BROADCAST_RPU_COMMAND_STATUS_UPDATE = "com.nortafen.kevo.RPU_COMMAND_STATUS_UPDATE_BROADCAST";
    public static final String RPU_STATUS_KEY = "com.nortafen.kevo.RPU_STATUS_KEY";
    public static final String RPU_COMMAND_ID_KEY = "com.nortafen.kevo.RPU_COMMAND_ID_KEY";

    // all other common strings
    public static final String BROADCAST_WHEN_FINISHED_KEY = "com.nortafen.kevo.BROADCAST_WHEN_FINISHED_KEY";

    /**
     * Echoed back in the processed broadcast so a caller can match it to its request; it is 0 when
     * extras exist without it and -1 when there are no extras.
     */
    public static final String ACTION_ID_KEY = "com.nortafen.kevo.ACTION_ID_KEY";

    /**
     * Sent only when BROADCAST_WHEN_FINISHED_KEY is true and processAction reaches its end. The
     * illegal-argument and missing-account returns skip it.
     */
    public static final String PROCESSED_ACTION_BROADCAST = "com.nortafen.kevo.PROCESSED_ACTION_BROADCAST";

    // services requiring data in the form of extras.
    private static final List<String> extrasRequiredActions = Arrays.asList(
            USER_PUT_ADVERTISING_ERROR_ACTION,
            LOCK_STATUS_CHANGE_ACTION,
            USER_RESEND_EMAIL_CONFIRMATION_ACTION,
            USER_GET_PROFILE_ACTION,
            NetworkService.USER_GET_LOCK_EVENTS_ACTION,
            USER_POST_SECURITY_QUESTIONS_ACTION
    );

    /**
     * Static and shared by every instance, set only through initialize. accountProvider is
     * dereferenced without a null check, so an intent handled before initialize fails; persister
     * may stay null and is checked before each use.
     */
    private static DefaultRequestConfig requestConfig;
    private static AccountProvider accountProvider;
    private static Persister persister;

    // the current job in queue
    public int mCurrentJobId = -1;

    public NetworkService() {
        super("NetworkService");
        // With redelivery off, an intent that is being handled when the process is killed is not
        // delivered again.
        setIntentRedelivery(false);
    }

    /**
     * Runs on the executor thread from onHandleIntent. It validates the intent, fetches the
     * account, performs one request chosen by the action, and always disconnects the connection it
     * opened.
     */
    private void processAction(Intent intent) {

        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        UniKeyConnection connection = null;

        if (extras != null) {
            // A present bundle overwrites the id, with -1 as the default. A null bundle keeps the
            // id from the previous intent, because the field lives on the instance.
            mCurrentJobId = extras.getInt(JOB_ID_KEY, -1);
        }

        // The random replacement can itself be negative, since nextInt covers the whole int range.
        if (mCurrentJobId < 0) {
            // set the job id randomly.
            mCurrentJobId = new SecureRandom().nextInt();
        }

        // either the action is empty/null or the extras are missing and shouldn't be.
        if (action == null || (extras == null && isExtrasRequiredAction(action))) {
            // The bad intent is reported through Assert.never and logged, and processAction
            // returns without sending any broadcast.
            String message = "Illegal arguments for: " + intent;
            Assert.never(new IllegalArgumentException(message));
            Unilog.d(message);
            return;
        }

        Log.verbose("Action Received: " + action);
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);

        // Read before the try so the flag is still available after the catch blocks have run.
        boolean broadcastWhenFinished = intent.getBooleanExtra(BROADCAST_WHEN_FINISHED_KEY, false);

        AuthenticatedHeaderProvider headerProvider = new AuthenticatedHeaderProvider(accountProvider,
                getApplicationContext());
        try {
            // A null account ends processing with only the connection-fail broadcast. The return
            // also skips the processed broadcast, and finally finds no connection yet.
            Account account = accountProvider.getAccount(this);
            if (account == null) {
                Unilog.w(UnikeyLogTags.DATA_FAILURE, "Failed to get account information");
                broadcastConnectionFailure(intent);
                return;
            }
            // The path is built from the auth id with an empty body. The account auth token is
            // kept because buildWebTokenIntent uses it as the encryption key.
            if (action.equals(USER_GET_WEBTOKEN_ACTION)) {
                String authToken = account.getAuthToken();
                String authId = account.getAuthId();
                connection = new UniKeyConnection(this, "/Authentications/" + authId + "/Tokens", "",
                        1, headerProvider, requestConfig);
                if (connection.connect()) {
                    broadcaster.sendBroadcast(buildWebTokenIntent(connection, authToken));
                } else {
                    broadcaster.sendBroadcast(new Intent(USER_GET_WEBTOKEN_FAIL_BROADCAST));
                }
            } else if (action.equals(USER_PUT_ADVERTISING_ERROR_ACTION)) {
                // getInt yields 0 when the key is absent, so the body then reports "0".
                int errorCode = extras.getInt(ADVERTISING_ERROR_KEY);
                String userId = account.getUserId();
                String body = "{ \"attributes\":[{ \"event\":\"AndroidDiagnostics\", \"attribute\":\"AdvertisementError\", \"attributeValue\":\"" + errorCode + "\" }]}";
                connection = new UniKeyConnection(this, "/Users/" + userId, body, 2, headerProvider,
                        requestConfig);
                // The result of connect is ignored, and this action sends no success or fail
                // broadcast.
                connection.connect();
            } else if (action.equals(LOCK_STATUS_CHANGE_ACTION)) {
                UUID lockId = (UUID) extras.getSerializable(LOCK_ID_KEY);
                String permissionId = extras.getString(LOCK_PERMISSION_ID_KEY);
                String body = "{ \"status\":\"" + extras.getString(LOCK_STATUS_KEY) + "\" }";
                connection = new UniKeyConnection(this, "/Locks/" + lockId + "/Permissions/" + permissionId, body,
                        2, headerProvider, requestConfig);
                // Copying the incoming intent returns all of the caller's extras (lock id,
                // permission id, status) with the result, after only the action is replaced.
                Intent lockBroadcast = new Intent(intent);
                String broadcastString = connection.connect()
                        ? LOCK_STATUS_CHANGE_SUCCESS_BROADCAST
                        : LOCK_STATUS_CHANGE_FAIL_BROADCAST;
                // The static field is copied to a local so the null check and the call see the
                // same object even if initialize runs meanwhile.
                Persister p = persister;
                if (p != null) {
                    // Runs whether connect succeeded or not, passing whatever getResponse returns.
                    p.persistLock(this, connection.getResponse(), false);
                }
                lockBroadcast.setAction(broadcastString);
                broadcaster.sendBroadcast(lockBroadcast);
            } else if (action.equals(USER_RESEND_EMAIL_CONFIRMATION_ACTION)) {
                String userId = extras.getString(USER_ID_KEY);
                connection = new UniKeyConnection(this, "/Users/" + userId + "/Emails", "{ \"action\":\"Confirm\" }",
                        2, headerProvider, requestConfig);
                if (connection.connect()) {
                    broadcaster.sendBroadcast(new Intent(USER_RESEND_EMAIL_CONFIRMATION_SUCCESS_BROADCAST));
                } else {
                    broadcaster.sendBroadcast(new Intent(USER_RESEND_EMAIL_CONFIRMATION_FAIL_BROADCAST));
                }
            } else if (action.equals(USER_GET_PROFILE_ACTION)) {
                String userId = extras.getString(USER_ID_KEY);
                // Fetches the profile with an empty body. On success the response is handed to the
                // persister before the success broadcast, so receivers can read stored data.
                connection = new UniKeyConnection(this, "/Users/" + userId, "", 0,
                        headerProvider, requestConfig);
                if (connection.connect()) {
                    JSONObject response = connection.getResponse();
                    Persister p = persister;
                    if (p != null) {
                        p.persistProfile(this, response);
                    }
                    broadcaster.sendBroadcast(new Intent(USER_GET_PROFILE_SUCCESS_BROADCAST));
                } else {
                    broadcaster.sendBroadcast(new Intent(USER_GET_PROFILE_FAIL_BROADCAST));
                }
            } else if (action.equalsIgnoreCase(USER_GET_LOCK_EVENTS_ACTION)) {
                UUID lockId = (UUID) extras.getSerializable(LOCK_ID_KEY);
                int pageNumber = extras.getInt(EVENT_PAGE_NUMBER);
                // For example, page 3 of a lock gives "/locks/<uuid>/Events?page=3", with the UUID
                // in its standard string form.
                String query = "/locks/" + lockId + "/Events?page=" + pageNumber;
                connection = new UniKeyConnection(this, query, "", 0, headerProvider, requestConfig);
                if (connection.connect()) {
                    JSONObject response = connection.getResponse();
                    Intent broadcast = new Intent(USER_GET_LOCK_EVENTS_SUCCESS_BROADCAST);
                    broadcast.putExtra(LOCK_EVENT_KEY, response.toString());
                    broadcast.putExtra(LOCK_ID_KEY, lockId);
                    broadcaster.sendBroadcast(broadcast);
                } else {
                    broadcaster.sendBroadcast(new Intent(USER_GET_LOCK_EVENTS_FAIL_BROADCAST));
                }
            } else if (action.equalsIgnoreCase(USER_GET_SECURITY_QUESTIONS_ACTION)) {
                connection = new UniKeyConnection(this,
                        "/SecurityQuestions", "", 0, headerProvider, requestConfig);
                if (connection.connect()) {
                    JSONObject jsonObject = connection.getResponse();
                    Intent broadcast = new Intent(USER_GET_SECURITY_QUESTIONS_SUCCESS_BROADCAST);

                    // The questions travel as a JSON string because the broadcast extra is a plain
                    // String.
                    String questions = jsonObject.toString();
                    broadcast.putExtra(USER_SECURITY_QUESTIONS_KEY, questions);
                    broadcaster.sendBroadcast(broadcast);
                } else {
                    broadcaster.sendBroadcast(new Intent(USER_GET_SECURITY_QUESTIONS_FAIL_BROADCAST));
                }
            } else if (action.equalsIgnoreCase(USER_POST_SECURITY_QUESTIONS_ACTION)) {
                // The caller supplies the complete JSON body; it is not checked or changed here.
                String securityQuestions = extras.getString(USER_SECURITY_QUESTIONS_KEY);
                String userId = extras.getString(USER_ID_KEY);
                String urlPath = "/Users/" + userId + "/SecurityQuestions";
                connection = new UniKeyConnection(this,
                        urlPath, securityQuestions, 1, headerProvider, requestConfig);
                Intent broadcast;
                if (connection.connect()) {
                    broadcast = new Intent(USER_POST_SECURITY_QUESTIONS_SUCCESS_BROADCAST);
                } else {
                    broadcast = new Intent(USER_POST_SECURITY_QUESTIONS_FAIL_BROADCAST);
                }
                broadcaster.sendBroadcast(broadcast);
            }
        } catch (JSONException e) {
            // JSON errors include a missing "token" or "tokenId" field in buildWebTokenIntent.
            // Such a request gets the connection-fail broadcast instead of its own fail broadcast.
            Unilog.e(e);
            broadcastConnectionFailure(intent);
        } catch (IOException e) {
            Unilog.wtf(e);
            broadcastConnectionFailure(intent);
        } finally {
            // finally also runs on the return after a missing account, where connection is still
            // null and nothing is disconnected.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // This point follows the catch blocks too, so a failed request with the flag set sends
        // both the failure broadcast and the processed broadcast.
        if (broadcastWhenFinished) {
            Intent processedIntent = new Intent(PROCESSED_ACTION_BROADCAST);
            processedIntent.putExtra(ACTION_ID_KEY, extras != null ? extras.getInt(ACTION_ID_KEY) : -1);
            broadcaster.sendBroadcast(processedIntent);
        }
    }

    /**
     * Decodes the account auth token from Base64 into AES key bytes and decodes the server's
     * "token" field the same way. It then encrypts the token with KeyStoreCrypto and re-encodes it
     * with NO_WRAP so the extra holds no line breaks.
     */
    private Intent buildWebTokenIntent(UniKeyConnection connection, String key) throws JSONException {
        JSONObject jsonObject = connection.getResponse();
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        byte[] encryptedJwtBytes = KeyStoreCrypto.aesEncrypt(Base64.decode(jsonObject.getString("token"), Base64.DEFAULT),
                keyBytes);
        String token = Base64.encodeToString(encryptedJwtBytes, 0, encryptedJwtBytes.length, Base64.NO_WRAP);
        String tokenId = jsonObject.getString("tokenId");
        Intent intent = new Intent(USER_GET_WEBTOKEN_SUCCESS_BROADCAST);
        intent.putExtra(USER_WEBTOKEN_KEY, token);
        intent.putExtra(USER_WEBTOKEN_ID_KEY, tokenId);
        return intent;
    }

    private boolean isExtrasRequiredAction(String action) {
        // Linear, case-sensitive scan of the six actions that need extras; any other action passes
        // the check even when its bundle is null.
        return extrasRequiredActions.stream().anyMatch(s -> s.equals(action));
    }

    /**
     * Broadcasts MINIMAL connection failure information back to the UI.
     *
     * @param originIntent intent originated from the UI
     */
    @Deprecated
    private void broadcastConnectionFailure(Intent originIntent) {
        // Only the action is sent; nothing from originIntent is copied, so receivers cannot tell
        // which request failed.
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
        broadcaster.sendBroadcast(new Intent(CONNECTION_FAIL_BROADCAST));
    }

    //------------------------------------ Static Methods
    public synchronized static void clear(Context context) {
        // Synchronized on the class so concurrent clears do not interleave. It drops the static
        // nonce and ETag state, then cancels every job this app has in the JobScheduler.
        UniKeyConnection.clearNonces();
        UniKeyConnection.clearEtags(context);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancelAll();
    }

    @Deprecated
    public static void initialize(final DefaultRequestConfig config, final AccountProvider account, final Persister laundry) {
        // Overwrites all three static fields at once; intents handled afterwards use the new
        // values, including a null persister.
        NetworkService.requestConfig = config;
        NetworkService.accountProvider = account;
        persister = laundry;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A new single-thread executor per intent runs processAction while the IntentService
        // worker blocks on the future, which puts a time limit on one request.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<?> future = executor.submit(() -> processAction(intent));
        long timeoutSeconds = 20;
        try {
            // Waits 20 seconds before a TimeoutException. Any exception thrown inside
            // processAction also lands here, wrapped in an ExecutionException, and both cases are
            // logged as a timeout.
            future.get(timeoutSeconds, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.wtf("Network request timed out!", e);
            broadcastConnectionFailure(intent);
        }
        // Interrupts processAction if it is still running and lets the executor's thread end, so
        // executors do not pile up across intents.
        executor.shutdownNow();
    }
}
