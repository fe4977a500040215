package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.koushikdutta.async.http.AsyncHttpRequest;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.legacy.DefaultRequestConfig;
import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that manages an individual REST connection to a UniKey server with the given authorization header. The
 * constructor generates the UniKeyConnections without actually connecting. Connections are then made with either connect()
 * for synchronous connections or with getAsyncHttpRequest() and the corresponding AsyncHttpClient method for
 * asynchronous connections.
 */
public class UniKeyConnection {
    public static final int HTTP_REQUEST_GET = 0;
    public static final int HTTP_REQUEST_POST = 1;
    public static final int HTTP_REQUEST_PUT = 2;
    private static String appVersion = null;
    /**
     * Shared by all instances. Every response's nonce header replaces it, and 401 or 403 resets it
     * to this sentinel.
     */
    private static String serverNonce = "com.nortafen.kevo.SERVER_NONCE_INVALID";


    private Context context;
    private HttpsURLConnection connection;
    private String endpoint;
    private String requestBody;

    private JSONObject response = null;
    private JSONObject errorResponse = null;

    private boolean useEtag = false;

    private int responseCode = 0;
    private int responseSubCode = 0;

    private IOException connectException = null;

    private final DefaultRequestConfig requestConfig;

    /**
     * Generate a connection for the given endpoint, using the given authorization header if not null.
     * The resulting connection is configured as da standard request that accepts and returns data in JSON format.
     *
     * @param endpoint              Endpoint string
     * @param requestBody           Post or Put request body encoded in UTF-8 (ASCII format)
     * @param authHeaderProvider       AuthHeaderProvider to generate the Authorization header
     * @param method                One of UniKeyConnection.HTTP_REQUEST_XXX
     */
    public UniKeyConnection(Context context, String endpoint, String requestBody, int method, AuthHeaderProvider authHeaderProvider, DefaultRequestConfig defaultRequestConfig) {
        this.requestConfig = defaultRequestConfig;

        // The version is read once per process and cached statically. Only the first Context
        // passed in determines it.
        initAppVersion(context);

        this.connection = null;
        this.context = context;
        this.endpoint = endpoint;
        if (requestBody == null) {
            this.requestBody = "";
        } else {
            this.requestBody = requestBody;
        }

        try {
            this.connection = this.createConnection(endpoint, authHeaderProvider);
            try {
                // PUT falls through to the POST setup so that the body is sent as well
                switch (method) {
                    case HTTP_REQUEST_PUT:
                        this.connection.setRequestMethod("PUT");
                    case HTTP_REQUEST_POST:
                        // Fixed-length mode needs the byte count, not the character count, of the
                        // body.
                        this.connection.setFixedLengthStreamingMode(this.requestBody.getBytes().length);
                        this.connection.setDoOutput(true);
                    case HTTP_REQUEST_GET:
                        break;
                }
            } catch (ProtocolException e) {
                // On a method error the connection is kept, with whatever setup was already
                // applied.
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "error");
            }
        } catch (IOException e) {
            this.connection = null;
            // Kept so connect() can rethrow it.
            this.connectException = e;
        }
    }

    /**
     * Builds the header's for a given UniKeyConnection and set's up an SSL HTTP connection.
     *
     * @param endpoint              Endpoint string
     * @param authHeaderProvider       AuthHeaderProvider to generate the Authorization header
     * @return an HttpsURLConnection for passing to the UniKeyConnection's constructor.
     */
    private HttpsURLConnection createConnection(String endpoint, AuthHeaderProvider authHeaderProvider) throws IOException {
        //Generate client nonce
        byte[] clientNonceBytes = new byte[64];
        SecureRandom rand = new SecureRandom();
        rand.nextBytes(clientNonceBytes);
        // 64 random bytes encode to 88 Base64 characters.
        String clientNonce = Base64.encodeToString(clientNonceBytes, Base64.NO_WRAP);

        //Get server nonce
        String serverNonce = this.getServerNonce();

        //Get connection
        HttpsURLConnection conn = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(new URL(requestConfig.getApiRootUrl() + requestConfig.getApiVersion() + endpoint).openConnection());

        conn.setRequestProperty("Accept", "application/json");

        conn.setRequestProperty("Content-Type","application/json");
        conn.setRequestProperty("X-unikey-context", "Mobile");
        conn.setRequestProperty("X-unikey-device-type", "2");
        conn.setRequestProperty("X-unikey-device-os-version", String.valueOf(Build.VERSION.SDK_INT));
        conn.setRequestProperty("X-unikey-device-make", Build.MANUFACTURER);
        conn.setRequestProperty("X-unikey-device-model", Build.MODEL);
        conn.setRequestProperty("X-unikey-cnonce", clientNonce);
        conn.setRequestProperty("X-unikey-nonce",serverNonce);
        if (UniKeyConnection.appVersion != null) {
            conn.setRequestProperty("x-device-version", UniKeyConnection.appVersion);
            conn.setRequestProperty("x-unikey-device-version",UniKeyConnection.appVersion);
        }
        if (authHeaderProvider != null) {
            // The MAC covers the body and both nonces, so the body must not change after
            // construction.
            String authHeader = authHeaderProvider.calculateHeader(requestBody.getBytes(), serverNonce, clientNonce);
            conn.setRequestProperty("Authorization", authHeader);
        }
        return conn;
    }

    /**
     * Used to create a JSONObject from an Input Stream.
     * @return JSONObject, or null if the stream is empty
     */
    private JSONObject readJson(InputStream jsonIn) throws IOException, JSONException {
        JSONObject obj = null;
        int bufferSize = 1024;
        byte buffer[] = new byte[bufferSize];
        Arrays.fill(buffer, (byte) 0);
        StringBuilder sb = new StringBuilder();
        BufferedInputStream bin = new BufferedInputStream(jsonIn);
        int n;
        while ((n = bin.read(buffer)) > 0) {
            sb.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
        }

        String jsonStr = sb.toString();
        // An empty body yields null rather than an exception.
        if (!jsonStr.isEmpty()) {
            obj = new JSONObject(jsonStr);
        }

        return obj;
    }

    private static void initAppVersion(Context context) {
        if (UniKeyConnection.appVersion == null) {
            UniKeyConnection.appVersion = AppVersionKt.getTrimmedVersion(context);
            Log.verbose(UniKeyConnection.appVersion);
        }

    }

    private void storeServerNonce(HttpsURLConnection nonceConnection) {
        String sn = nonceConnection.getHeaderField("X-unikey-nonce");
        // A response without the header leaves the cached nonce untouched.
        if (sn != null) {
            UniKeyConnection.serverNonce = sn;
        }
    }

    private void storeEtag(HttpsURLConnection conn) {
        String eTag = conn.getHeaderField("Etag");
        if (eTag != null) {
            // Only the latest ETag is kept. connect() reads it and clearEtags removes it, using
            // the same file and key.
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.nortafen.kevo.NETWORK_SERVICE_PREFERENCES", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("com.nortafen.kevo.SERVER_ETAG_KEY", eTag);
            editor.apply();
        }
    }

    /**
     * Returns whether the connection to the UniKey server was successful based on the response code.
     * The response code is read during this function call.
     * @return true for successful response codes, false if not
     */
    private boolean handleResponse(HttpsURLConnection conn) throws IOException {
        this.responseCode = conn.getResponseCode();
        // The substatus is 0 when the header is absent or not an integer.
        this.responseSubCode = conn.getHeaderFieldInt("X-unikey-response-substatuscode", 0);
        boolean success;
        switch (responseCode) {
            case HttpsURLConnection.HTTP_CREATED:                   //201
            case HttpsURLConnection.HTTP_OK:                        //200
            case HttpsURLConnection.HTTP_NOT_MODIFIED:              //304
                success = true;
                break;
            // Drops the cached nonce and ETag, so the next request fetches a fresh nonce and sends
            // no stored ETag.
            case HttpsURLConnection.HTTP_UNAUTHORIZED:              //401
                UniKeyConnection.clearNonces();
                UniKeyConnection.clearEtags(context);
                success = false;
                break;
            case HttpsURLConnection.HTTP_FORBIDDEN:                 //403
                // 403 also notifies the request config before the same clearing.
                requestConfig.on403Error(context);
                UniKeyConnection.clearNonces();
                UniKeyConnection.clearEtags(context);
                success = false;
                break;
            default:
                success = false;
                break;
        }

        if (success) {
            Log.verbose("Received status: " + responseCode + " with substatus: " + responseSubCode + " on endpoint: " + endpoint);
        } else {
            Log.error("Received status: " + responseCode + " with substatus: " + responseSubCode + " on endpoint: " + endpoint);
        }

        return success;
    }

    public static void clearEtags(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.nortafen.kevo.NETWORK_SERVICE_PREFERENCES", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("com.nortafen.kevo.SERVER_ETAG_KEY")) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove("com.nortafen.kevo.SERVER_ETAG_KEY");
            editor.apply();
        }
    }

    /**
     * The next getServerNonce call will then request a nonce from the server.
     */
    public static void clearNonces() {
        UniKeyConnection.serverNonce = "com.nortafen.kevo.SERVER_NONCE_INVALID";

    }

    /**
     * Connects to the endpoint for the UniKeyConnection and reads the JSONObject, if available.
     * @return success: true if a response JSONObject was read and false for all other conditions
     * @throws IOException if the connection could not be created or the request fails
     */
    public boolean connect() throws IOException {
        if (this.connection == null) {
            // connection is null only after an IOException in construction, which was stored for
            // rethrowing here.
            throw this.connectException;
        }
        if (this.useEtag) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.nortafen.kevo.NETWORK_SERVICE_PREFERENCES", Context.MODE_PRIVATE);
            String eTag = sharedPreferences.getString("com.nortafen.kevo.SERVER_ETAG_KEY", "com.nortafen.kevo.SERVER_ETAG_INVALID");
            if (!"com.nortafen.kevo.SERVER_ETAG_INVALID".equals(eTag)) {
                this.connection.setRequestProperty("Etag", eTag);
            }
        }
        // Must connect before the body is written and before any response header is read.
        this.connection.connect();

        // Only POST and PUT set doOutput in the constructor, so GET sends no body.
        if (this.connection.getDoOutput()) {
            OutputStream bos = new BufferedOutputStream(this.connection.getOutputStream());
            bos.write(requestBody.getBytes());
            bos.close();
        }

        if (this.useEtag) {
            storeEtag(this.connection);
        }
        // Runs before handleResponse, so on 401 or 403 the nonce stored here is cleared again
        // right away.
        storeServerNonce(this.connection);
        if (handleResponse(this.connection)) {
            try {
                // Success bodies come from the input stream. For error codes the body comes from
                // the error stream instead.
                this.response = readJson(this.connection.getInputStream());
            } catch (JSONException e) {
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "error");
                this.response = null;
            }
        } else {
            try {
                this.errorResponse = readJson(this.connection.getErrorStream());
                Unilog.v(UnikeyLogTags.DATA_FAILURE, "With error response: " + ((this.errorResponse instanceof JSONObject) ? JSONObjectInstrumentation.toString((JSONObject) this.errorResponse) : this.errorResponse.toString()));
            } catch (Exception e) {
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "error");
                this.errorResponse = null;
            }
        }

        // True only when a non-empty success body was parsed. A 304 or an empty 200 returns false.
        return this.response != null;
    }

    /**
     * Disconnect the connection
     */
    public void disconnect() {
        if (this.connection != null) {
            this.connection.disconnect();
        }
    }

    /**
     * Returns a GET AsyncHttpRequest carrying this request's URL and headers, or null if the connection
     * could not be created.
     * @return AsyncHttpRequest for this request, null if there is no connection.
     */
    public AsyncHttpRequest getAsyncHttpRequest() {
        AsyncHttpRequest asyncHttpRequest = null;
        if (this.connection != null) {
            String strUri = this.connection.getURL().toString();
            // Points the async request at another host. URLs without this substring are left as
            // they are.
            strUri = strUri.replace("api.vendor.example/api", "ws.vendor.example");
            Uri uri= Uri.parse(strUri);
            asyncHttpRequest = new AsyncHttpRequest(uri, "GET");
            Log.verbose("URI: " + uri.toString());
            for (String key : this.connection.getRequestProperties().keySet()) {
                // Throws NullPointerException if a header key maps to a null list.
                for (String val : Objects.requireNonNull(this.connection.getRequestProperties().get(key))) {
                    if ((val != null) && (key != null)) {
                        // the authorization value is not written to the log
                        Log.verbose("Key: " + key + ", Val: " + ("Authorization".equalsIgnoreCase(key) ? "***" : val));
                        asyncHttpRequest.addHeader(key, val);
                    }
                }
            }
            asyncHttpRequest.addHeader("X-unikey-message-content-type", "application/json");
        }
        return asyncHttpRequest;
    }

    /**
     * Gets the JSONObject that came out of an error response on failed connections.
     * @return JSONObject or null, if none
     */
    public JSONObject getErrorResponse() {
        return this.errorResponse;
    }

    /**
     * Gets the JSONObject that came out of a successful connection.
     * @return JSONObject or null, if none
     */
    public JSONObject getResponse() {
        return this.response;
    }

    /**
     *
     * @return response code
     */
    public int getResponseCode() {
        return this.responseCode;
    }

    /**
     *
     * @return response sub code
     */
    public int getResponseSubCode() {
        return this.responseSubCode;
    }

    /**
     * When the cache holds the sentinel, this requests a nonce from the Nonces endpoint. It
     * returns the sentinel if that request fails.
     */
    public String getServerNonce() throws IOException {
        String shortNonce = UniKeyConnection.serverNonce;
        if (shortNonce.equals("com.nortafen.kevo.SERVER_NONCE_INVALID")) {
            HttpsURLConnection nonceConnection = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(new URL(requestConfig.getApiRootUrl() + requestConfig.getApiVersion() + "/Nonces").openConnection());
            nonceConnection.setDoOutput(true);
            nonceConnection.setChunkedStreamingMode(0);

            nonceConnection.setRequestProperty("Content-Type", "application/json");
            nonceConnection.setRequestProperty("Accept", "application/json");

            try {
                nonceConnection.connect();

                // Records the nonce request's status in responseCode and responseSubCode. A 401 or 403
                // here also clears the caches.
                if (this.handleResponse(nonceConnection)) {
                    shortNonce = nonceConnection.getHeaderField("X-unikey-nonce");
                }
            } finally {
                nonceConnection.disconnect();
            }
        } else {
            UniKeyConnection.clearNonces();
        }
        return shortNonce;
    }
}
