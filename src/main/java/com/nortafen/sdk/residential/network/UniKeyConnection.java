package com.nortafen.sdk.residential.network;

import android.net.Uri;
import android.util.Base64;

import com.koushikdutta.async.http.AsyncHttpRequest;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.nortafen.sdk.residential.network.authorization.AuthenticatedHeaderProvider;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;

/**
 * Builds one HTTPS request with nonce and authorization headers but does not connect. If setup
 * fails, connection is left null.
 */
public class UniKeyConnection {
    public static final int HTTP_REQUEST_GET = 0;
    public static final int HTTP_REQUEST_POST = 1;
    public static final int HTTP_REQUEST_PUT = 2;
    private static String appVersion = null;
    /**
     * Sentinel meaning no server nonce is cached. getServerNonce requests a new one from the
     * server while this value is held.
     */
    private static String serverNonce = "com.nortafen.kevo.SERVER_NONCE_INVALID";


    private HttpsURLConnection connection;
    private String endpoint;
    private String requestBody = "";
    private int responseCode = 0;

    /**
     * Generate a connection for the given endpoint, using the given authorization header if not null.
     * The resulting connection is configured as da standard request that accepts and returns data in JSON format.
     * @param endpoint Endpoint string
     * @param requestBody Post or Put request body encoded in UTF-8 (ASCII format)
     * @param authHeaderProvider AuthHeaderProvider to generate the Authorization header
     * @param method One of UniKeyConnection.HTTP_REQUEST_XXX
     */
    public UniKeyConnection(String endpoint, String requestBody, int method, AuthenticatedHeaderProvider authHeaderProvider) {
        this.connection = null;
        this.endpoint = endpoint;
        // A null body is treated as empty, so both the stream length and the MAC are computed over
        // zero bytes.
        if (requestBody == null) {
            this.requestBody = "";
        } else {
            this.requestBody = requestBody;
        }

        try {
            this.connection = createConnection(endpoint, authHeaderProvider);
            try {
                // PUT falls through to the POST setup so that the body is sent as well
                switch (method) {
                    case HTTP_REQUEST_PUT:
                        this.connection.setRequestMethod("PUT");
                    case HTTP_REQUEST_POST:
                        // Fixed-length mode needs the byte count, not the character count. On
                        // Android the default charset is UTF-8, so "é" counts as 2.
                        this.connection.setFixedLengthStreamingMode(this.requestBody.getBytes().length);
                        this.connection.setDoOutput(true);
                    // GET keeps the default method and opens no output stream.
                    case HTTP_REQUEST_GET:
                        break;
                }
            } catch (ProtocolException e) {
                // the connection is kept as it is
            }
        } catch (IOException e) {
            // An I/O failure while fetching the nonce or opening the connection leaves connection
            // null, and getAsyncHttpRequest then returns null.
            this.connection = null;
        }
    }

    /**
     * Builds the header's for a given UniKeyConnection and set's up an SSL HTTP connection.
     * @param endpoint Endpoint string
     * @param authHeaderProvider AuthHeaderProvider to generate the Authorization header
     * @return an HttpsURLConnection for passing to the UniKeyConnection's constructor.
     */
    private HttpsURLConnection createConnection(String endpoint, AuthenticatedHeaderProvider authHeaderProvider) throws IOException {
        //Generate client nonce
        byte[] clientNonceBytes = new byte[64];
        // 64 random bytes encode to an 88-character Base64 string, since ceil(64/3)*4 = 88.
        // NO_WRAP keeps it free of line breaks.
        SecureRandom rand = new SecureRandom();
        rand.nextBytes(clientNonceBytes);
        String clientNonce = Base64.encodeToString(clientNonceBytes,0,64,Base64.NO_WRAP);

        //Get server nonce
        String serverNonce = getServerNonce();

        //Get connection
        HttpsURLConnection conn = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(new URL("https://api.vendor.example/2015071001/"+endpoint).openConnection());
        conn.setRequestProperty("Content-Type","application/json");
        conn.setRequestProperty("Accept","application/json");
        conn.setRequestProperty("X-unikey-context","Mobile");
        conn.setRequestProperty("X-unikey-cnonce",clientNonce);
        conn.setRequestProperty("X-unikey-nonce", serverNonce);
        conn.setRequestProperty("X-unikey-device-type", "2");
        if (UniKeyConnection.appVersion != null) {
            conn.setRequestProperty("X-device-version", UniKeyConnection.appVersion);
        }
        if (authHeaderProvider != null) {
            // The MAC covers the body bytes and both nonces, so the body must be final before
            // construction.
            String authHeader = authHeaderProvider.calculateHeader(requestBody.getBytes(), serverNonce, clientNonce);
            conn.setRequestProperty("Authorization", authHeader);
        }
        return conn;
    }

    /**
     * Returns whether the connection to the UniKey server was successful based on the response code.
     * The response code is read during this function call.
     * @return true for successful response codes, false if not
     */
    private boolean isSuccessResponse(HttpsURLConnection conn) throws IOException {
        // The code is also kept on the instance as a side effect.
        int responseCode = conn.getResponseCode();
        this.responseCode = responseCode;
        switch (responseCode) {
            case HttpsURLConnection.HTTP_CREATED:                   //201
            case HttpsURLConnection.HTTP_OK:                        //200
            case HttpsURLConnection.HTTP_NOT_MODIFIED:              //304
                return true;
            default:
                return false;
        }
    }


    /**
     * Returns a GET AsyncHttpRequest carrying this request's URL and headers, or null if the connection
     * could not be created.
     * @return AsyncHttpRequest for this request, null if there is no connection.
     */
    public AsyncHttpRequest getAsyncHttpRequest() {
        AsyncHttpRequest asyncHttpRequest = null;
        if (connection != null) {
            String strUri = connection.getURL().toString();
            // The async request goes to another port on the same host. The headers are copied over
            // so it carries the same nonces and authorization.
            strUri = strUri.replace("vendor.example", "vendor.example:8301");
            Uri uri= Uri.parse(strUri);
            asyncHttpRequest = new AsyncHttpRequest(uri, "GET");
            for (String key : connection.getRequestProperties().keySet()) {
                for (String val : connection.getRequestProperties().get(key)) {
                    if (val != null && key != null) {
                        asyncHttpRequest.addHeader(key, val);
                    }
                }
            }

            asyncHttpRequest.addHeader("X-unikey-message-content-type", "application/json");
        }
        return asyncHttpRequest;
    }

    /**
     * Returns the cached nonce if there is one. Otherwise it requests one from the Nonces endpoint
     * and returns the sentinel when that request is not successful.
     */
    public String getServerNonce() throws IOException {
        String shortNonce = UniKeyConnection.serverNonce;
        if (shortNonce.equals("com.nortafen.kevo.SERVER_NONCE_INVALID")) {
            HttpsURLConnection nonceConnection = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(new URL("https://api.vendor.example/2015071001//Nonces").openConnection());
            nonceConnection.setDoOutput(true);
            // A chunk length of 0 selects the default chunk size.
            nonceConnection.setChunkedStreamingMode(0);

            nonceConnection.setRequestProperty("Content-Type", "application/json");
            nonceConnection.setRequestProperty("Accept", "application/json");

            try {
                nonceConnection.connect();

                if (isSuccessResponse(nonceConnection)) {
                    shortNonce = nonceConnection.getHeaderField("X-unikey-nonce");
                }
            } finally {
                nonceConnection.disconnect();
            }
        }
        return shortNonce;
    }
}
