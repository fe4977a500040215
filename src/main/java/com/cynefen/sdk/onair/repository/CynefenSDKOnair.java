/*
 * Talks to two REST backends: an OAuth token endpoint and a pass and access-point API. Redeemed
 * passes are kept in shared preferences as one JSON map keyed by pass id. redeemPass runs
 * authenticate first and fetches the pass only after it succeeds, while refreshPass and both
 * unlockAccessPoint variants reuse tokens that the caller or storage supplies. Each API client is
 * built with a TokenAuthenticator that, on a 401, trades the refresh token for new tokens, writes
 * them into the stored pass and retries. The singleton needs CynefenSDK initialised first, and
 * stored passes are written only when the configuration enables SDK storage.
 */
package com.cynefen.sdk.onair.repository;

import android.text.TextUtils;
import android.util.Base64;

import com.cynefen.sdk.CynefenErrors;
import com.cynefen.sdk.CynefenSDK;
import com.cynefen.sdk.CynefenSDKInitializationException;
import com.cynefen.sdk.CynefenSharedPreferences;
import com.cynefen.sdk.interfaces.IOnUnlockAccessPointListener;
import com.cynefen.sdk.model.CynefenConfiguration;
import com.cynefen.sdk.model.CynefenError;
import com.cynefen.sdk.onair.CynefenOnair;
import com.cynefen.sdk.onair.CynefenOnairErrorCodes;
import com.cynefen.sdk.onair.CynefenOnairErrors;
import com.cynefen.sdk.onair.interfaces.IOnRedeemPassListener;
import com.cynefen.sdk.onair.interfaces.IOnRetrieveSDKLocallyStoredPassesListener;
import com.cynefen.sdk.onair.model.CynefenAuthenticateResponse;
import com.cynefen.sdk.onair.model.CynefenCredentialValueRequestBody;
import com.cynefen.sdk.onair.model.CynefenJWTToken;
import com.cynefen.sdk.onair.model.CynefenOnairPass;
import com.cynefen.sdk.onair.model.CynefenOnairPassCredentials;
import com.cynefen.sdk.onair.model.CynefenTokens;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Route;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CynefenSDKOnair implements ICynefenSDKOnair {
    private static final Object LOCK = new Object();
    /**
     * volatile so that the double-checked getInstance never sees a partly built instance published
     * by another thread.
     */
    private static volatile CynefenSDKOnair instance;
    /**
     * Retrofit client for the token endpoint, set once in the constructor; authenticate and
     * TokenAuthenticator both use it.
     */
    private ICynefenOnairAuthService onairAuthService;

    /**
     * CynefenSDK must be initialised first; without a context this throws and no instance is stored,
     * so a later getInstance() tries again.
     */
    private CynefenSDKOnair() throws CynefenSDKInitializationException {
        if (CynefenSDK.getInstance().getContext() != null) {
            OkHttpClient httpClient = new OkHttpClient.Builder().build();
            Retrofit retrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(getCynefenAuthApiURL())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            this.onairAuthService = retrofit.create(ICynefenOnairAuthService.class);
        } else {
            throw new CynefenSDKInitializationException("CynefenSDK was not initialized. Please call CynefenSDK.getInstance().init()");
        }
    }

    /**
     * The trailing slash matters to Retrofit: relative paths such as "pass" then resolve under the
     * api segment instead of replacing it.
     */
    private URL getCynefenApiURL() {
        URL cynefenApiURL = null;
        try {
            cynefenApiURL = new URL("https://api.service.example/api/");
        } catch (MalformedURLException e) {
            // A malformed constant is only printed, and the method then returns null.
            e.printStackTrace();
        }
        return cynefenApiURL;
    }

    private URL getCynefenAuthApiURL() {
        URL cynefenAuthApiURL = null;
        try {
            cynefenAuthApiURL = new URL("https://auth.service.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return cynefenAuthApiURL;
    }

    /**
     * Double-checked locking: the first null test keeps later calls lock-free, and the second
     * stops two threads that both saw null from building two instances.
     */
    public static CynefenSDKOnair getInstance() throws CynefenSDKInitializationException {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CynefenSDKOnair();
                }
            }
        }
        return instance;
    }

    /**
     * Exchanges email and access code for a token pair; the listener gets exactly one onSuccess or
     * onFailed per call.
     */
    private void authenticate(String email, String accessCode, IOnAuthenticationListener listener) {
        String clientSecret = getBase64Secret();
        // Sent as the grant_type query value; the refresh path in TokenAuthenticator sends a
        // different grant.
        String password = "invitation";

        Call<CynefenAuthenticateResponse> call = onairAuthService.authenticate(clientSecret, password, email, accessCode);
        call.enqueue(new Callback<CynefenAuthenticateResponse>() {
            @Override
            public void onResponse(Call<CynefenAuthenticateResponse> call, Response<CynefenAuthenticateResponse> response) {
                if (response.isSuccessful()) {
                    CynefenAuthenticateResponse cynefenAuthenticateResponse = response.body();
                    // A 2xx response with no body is reported as -3003 rather than passing nulls
                    // to onSuccess.
                    if (cynefenAuthenticateResponse != null) {
                        listener.onSuccess(cynefenAuthenticateResponse.getAccessToken(), cynefenAuthenticateResponse.getRefreshToken());
                    } else {
                        listener.onFailed(CynefenOnairErrors.getOnAirRedeemPassMissingResponse());
                    }
                } else {
                    listener.onFailed(getCynefenAPIErrorResponse(response));
                }
            }

            @Override
            public void onFailure(Call<CynefenAuthenticateResponse> call, Throwable t) {
                // onFailure covers transport errors such as no connection, where there is no HTTP
                // status to report.
                listener.onFailed(new CynefenError(t.getLocalizedMessage(), CynefenOnairErrorCodes.ONAIR_SERVER_CALL_FAILED));
            }
        });
    }

    @Override
    public void redeemPass(final String email, final String token, final IOnRedeemPassListener listener) {
        // Two chained async calls: the pass fetch starts only inside authenticate's onSuccess, and
        // a failure at either step reaches the caller's onFailed and ends the chain.
        authenticate(email, token, new IOnAuthenticationListener() {
            @Override
            public void onSuccess(final String accessToken, final String refreshToken) {
                // The user id is read from the JWT payload of the access token before the pass
                // request and is captured for its callback.
                String userId = decodeRefreshToken(accessToken).getUserId();
                String authToken = "Bearer " + accessToken;


                // The email goes in the "passId" query and the code in "passCode" (see
                // ICynefenOnairApiService).
                Call<CynefenOnairPass> call1 = getCynefenOnairApiServiceInstance(new CynefenTokens(accessToken, refreshToken))
                        .refreshPass(authToken, email, token);
                call1.enqueue(new Callback<CynefenOnairPass>() {
                    @Override
                    public void onResponse(Call<CynefenOnairPass> call, Response<CynefenOnairPass> response) {
                        if (response.isSuccessful()) {
                            CynefenOnairPass pass = response.body();
                            if (pass != null) {
                                // Attaching the user id and both tokens lets later unlock and
                                // refresh calls find this pass by pass id or by access token.
                                pass.setCynefenOnairPassCredentials(new CynefenOnairPassCredentials(userId, new CynefenTokens(accessToken, refreshToken)));
                                if (CynefenSDK.getInstance().getCynefenConfiguration().isUseSDKStorage()) {
                                    // Keyed by the server's pass id, so redeeming the same pass
                                    // again replaces its stored entry.
                                    addPass(pass.getPassId(), pass);
                                }
                                listener.onSuccess(pass);
                            } else {
                                listener.onFailed(CynefenOnairErrors.getOnAirRedeemPassMissingPass());
                            }
                        } else {
                            listener.onFailed(getCynefenAPIErrorResponse(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<CynefenOnairPass> call, Throwable t) {
                        listener.onFailed(new CynefenError(t.getLocalizedMessage(), CynefenOnairErrorCodes.ONAIR_SERVER_CALL_FAILED));
                    }
                });
            }

            @Override
            public void onFailed(CynefenError error) {
                listener.onFailed(error);
            }
        });
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, each with its own TokenAuthenticator
     * bound to the given tokens, so a 401 on that call refreshes with those tokens' refresh token.
     */
    private ICynefenOnairApiService getCynefenOnairApiServiceInstance(CynefenTokens tokens) {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .authenticator(new TokenAuthenticator(tokens))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(getCynefenApiURL())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ICynefenOnairApiService.class);
    }

    @Override
    public void unlockAccessPoint(CynefenTokens tokens, String credentialValue, String accessPointId, IOnUnlockAccessPointListener listener) {
        String authToken = "Bearer " + tokens.getAccessToken();

        ICynefenOnairApiService cynefenOnairApiServiceInstance = getCynefenOnairApiServiceInstance(tokens);
        Call<Void> unlockAccessPointCall = cynefenOnairApiServiceInstance.unlockAccessPoint(authToken, accessPointId, new CynefenCredentialValueRequestBody(credentialValue));
        unlockAccessPointCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed((getCynefenAPIErrorResponse(response)));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onFailed(new CynefenError(t.getLocalizedMessage(), CynefenOnairErrorCodes.ONAIR_SERVER_CALL_FAILED));

            }
        });
    }

    @Override
    public void unlockAccessPoint(final String passId, String accessPointId, final IOnUnlockAccessPointListener listener) {
        if (CynefenSDK.getInstance().getCynefenConfiguration().isUseSDKStorage()) {
            CynefenTokens tokens = getTokensByPassId(passId);
            // An unknown pass id, or an empty store, ends here without any network call.
            if (tokens == null) {
                listener.onFailed(CynefenErrors.getSdkAccessPointNotFoundInLocalStorage());
                return;
            }
            String authToken = "Bearer " + tokens.getAccessToken();

            ICynefenOnairApiService cynefenOnairApiServiceInstance = getCynefenOnairApiServiceInstance(tokens);
            Call<Void> unlockAccessPointCall = cynefenOnairApiServiceInstance.unlockAccessPoint(authToken, accessPointId, new CynefenCredentialValueRequestBody(passId));
            unlockAccessPointCall.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(getCynefenAPIErrorResponse(response));
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    listener.onFailed(new CynefenError(t.getLocalizedMessage(), CynefenOnairErrorCodes.ONAIR_SERVER_CALL_FAILED));

                }
            });
        } else {
            listener.onFailed(CynefenErrors.getSdkNotConfiguredForLocalStorage());
        }
    }

    @Override
    public void retrieveSDKLocallyStoredPasses(IOnRetrieveSDKLocallyStoredPassesListener listener) {
        if (CynefenSDK.getInstance().getCynefenConfiguration().isUseSDKStorage()) {
            // Hands over the stored map as is; when nothing has been saved this can be null rather
            // than an empty map.
            listener.onSuccess(getPasses());
        } else {
            listener.onFailed(CynefenErrors.getSdkNotConfiguredForLocalStorage());
        }
    }

    @Override
    public void refreshPass(CynefenTokens tokens, IOnRedeemPassListener listener) {
        if (CynefenSDK.getInstance().getCynefenConfiguration().isUseSDKStorage()) {
            // With storage on, an access token that matches no stored pass fails before any
            // request; with storage off this check is skipped.
            CynefenOnairPass pass = getPassByAccessToken(tokens.getAccessToken());
            if (pass == null) {
                listener.onFailed(CynefenErrors.getSdkPassNotFoundInlocalStorage());
                return;
            }
        }
        String accessToken = tokens.getAccessToken();
        String authToken = "Bearer " + accessToken;

        Call<CynefenOnairPass> call = getCynefenOnairApiServiceInstance(tokens).refreshPass(authToken);
        call.enqueue(new Callback<CynefenOnairPass>() {
            @Override
            public void onResponse(Call<CynefenOnairPass> call, Response<CynefenOnairPass> response) {
                if (response.isSuccessful()) {
                    CynefenOnairPass pass = response.body();
                    if (pass != null) {
                        // The user id is decoded from the access token passed in, even when the
                        // request was retried with a newer one.
                        CynefenJWTToken refreshToken = decodeRefreshToken(accessToken);
                        CynefenTokens passTokens = new CynefenTokens(accessToken, tokens.getRefreshToken());
                        // This is the header of the request that finally produced the response; it
                        // differs from authToken only when TokenAuthenticator retried with
                        // refreshed tokens.
                        String usedAuth = response.raw().request().header("Authorization");
                        if (usedAuth != null && !usedAuth.equals(authToken) && usedAuth.startsWith("Bearer ")) {
                            // Example: the call was sent with "Bearer A" and retried with "Bearer
                            // B". TokenAuthenticator already stored tokens (B, R2) on the pass, so
                            // looking up B returns them, and the refreshed pair is kept instead of
                            // the stale (A, R1).
                            CynefenOnairPass storedPass = getPassByAccessToken(usedAuth.substring("Bearer ".length()));
                            if (storedPass != null) passTokens = storedPass.getCynefenOnairPassCredentials().getTokens();
                        }
                        pass.setCynefenOnairPassCredentials(new CynefenOnairPassCredentials(refreshToken.getUserId(), passTokens));
                        if (CynefenSDK.getInstance().getCynefenConfiguration().isUseSDKStorage()) {
                            addPass(pass.getPassId(), pass);
                        }
                        listener.onSuccess(pass);
                    } else {
                        listener.onFailed(CynefenOnairErrors.getOnAirRedeemPassMissingPass());
                    }
                } else if (response.code() == 404) {
                    // The pass no longer exists on the server: drop the local copy
                    if (CynefenSDK.getInstance().getCynefenConfiguration().isUseSDKStorage()) {
                        // The lookup uses the caller's access token because a 404 response carries
                        // no pass.
                        CynefenOnairPass pass = getPassByAccessToken(accessToken);
                        if (pass != null) {
                            removePass(pass.getPassId());
                        }
                    }
                    listener.onSuccess(null);
                } else {
                    listener.onFailed(getCynefenAPIErrorResponse(response));
                }
            }

            @Override
            public void onFailure(Call<CynefenOnairPass> call, Throwable t) {
                listener.onFailed(new CynefenError(t.getLocalizedMessage(), CynefenOnairErrorCodes.ONAIR_SERVER_CALL_FAILED));
            }
        });
    }

    /**
     * Read-modify-write of the whole JSON map under the instance lock, so concurrent addPass and
     * removePass calls, including those from TokenAuthenticator on OkHttp threads, don't drop each
     * other's changes. Putting an existing pass id replaces its value and keeps its place in the
     * map order.
     */
    private synchronized void addPass(String passId, CynefenOnairPass pass) {
        Gson gson = new Gson();
        LinkedHashMap<String, CynefenOnairPass> localStoredPasses = getPasses();
        if (localStoredPasses == null) localStoredPasses = new LinkedHashMap<>();
        localStoredPasses.put(passId, pass);

        String passesString = null;
        if (!(gson instanceof Gson)) {
            passesString = gson.toJson(localStoredPasses);
        } else {
            passesString = GsonInstrumentation.toJson(gson, localStoredPasses);
        }

        // The entire map is rewritten as one string on every change.
        CynefenSharedPreferences.putString("KEY_PASSES", passesString);
    }

    /**
     * Same rewrite as addPass; removing an absent id writes the map back unchanged, and with
     * nothing stored it writes an empty map.
     */
    private synchronized void removePass(String passId) {
        Gson gson = new Gson();
        LinkedHashMap<String, CynefenOnairPass> localStoredPasses = getPasses();
        if (localStoredPasses == null) localStoredPasses = new LinkedHashMap<>();
        localStoredPasses.remove(passId);

        String passesString = null;
        if (!(gson instanceof Gson)) {
            passesString = gson.toJson(localStoredPasses);
        } else {
            passesString = GsonInstrumentation.toJson(gson, localStoredPasses);
        }
        CynefenSharedPreferences.putString("KEY_PASSES", passesString);
    }

    /**
     * Rebuilds the insertion-ordered map from the stored string. The TypeToken keeps the generic
     * value type, so values come back as CynefenOnairPass objects rather than plain maps. With
     * nothing saved, the result is null, which is why callers test for null.
     */
    private LinkedHashMap<String, CynefenOnairPass> getPasses() {
        Gson gson = new Gson();
        String passesString = CynefenSharedPreferences.getString("KEY_PASSES", "");

        Type type = new TypeToken<LinkedHashMap<String, CynefenOnairPass>>() {
        }.getType();

        if (!(gson instanceof Gson)) {
            return gson.fromJson(passesString, type);
        } else {
            return GsonInstrumentation.fromJson(gson, passesString, type);
        }
    }

    /**
     * Decodes the JWT payload through CynefenOnair, then maps the JSON to CynefenJWTToken.
     */
    private CynefenJWTToken decodeRefreshToken(String refreshToken) {
        String accessTokenString = CynefenOnair.decodeJWTToken(refreshToken);

        Gson gson = new Gson();
        Object tokenObj = null;
        if (!(gson instanceof Gson)) {
            tokenObj = gson.fromJson(accessTokenString, CynefenJWTToken.class);
        } else {
            tokenObj = GsonInstrumentation.fromJson(gson, accessTokenString, CynefenJWTToken.class);
        }

        return (CynefenJWTToken) tokenObj;
    }

    /**
     * Scans in map order and returns the first pass whose stored access token equals the given
     * one; returns null when none matches or nothing is stored.
     */
    private CynefenOnairPass getPassByAccessToken(String accessToken) {
        LinkedHashMap<String, CynefenOnairPass> localStoredPasses = getPasses();
        if (localStoredPasses != null && !localStoredPasses.isEmpty()) {
            for (Map.Entry<String, CynefenOnairPass> entry : localStoredPasses.entrySet()) {
                CynefenOnairPass cynefenOnairPass = entry.getValue();
                if (cynefenOnairPass.getCynefenOnairPassCredentials().getTokens().getAccessToken().equals(accessToken)) {
                    return cynefenOnairPass;
                }
            }
        }
        return null;
    }

    /**
     * Direct lookup by pass id; returns null if either the store or the pass is missing.
     */
    private CynefenTokens getTokensByPassId(String passId) {
        LinkedHashMap<String, CynefenOnairPass> localStoredPasses = getPasses();
        if (localStoredPasses != null && !localStoredPasses.isEmpty()) {
            CynefenOnairPass cynefenOnairPass = localStoredPasses.get(passId);
            if (cynefenOnairPass != null)
                return cynefenOnairPass.getCynefenOnairPassCredentials().getTokens();
        }
        return null;
    }

    /**
     * Builds the HTTP Basic value from the configured client id and secret; NO_WRAP keeps the
     * encoding on one line, as a header value can't contain a newline.
     */
    private String getBase64Secret() {
        CynefenConfiguration cynefenConfiguration = CynefenSDK.getInstance().getCynefenConfiguration();
        String client_id = cynefenConfiguration.getClientId();
        String client_secret = cynefenConfiguration.getClientSecret();
        String stringForBase64 = String.format("%s:%s", client_id, client_secret);

        // Example: id "a" and secret "b" give "a:b", which encodes to YTpi, so the result is
        // "Basic YTpi".
        String finalBase64StringFormat = "Basic " + Base64.encodeToString(stringForBase64.getBytes(), Base64.NO_WRAP);

        return finalBase64StringFormat;
    }

    /**
     * Turns a non-2xx response into a CynefenError whose code is the HTTP status. The message is
     * the "message" field of the JSON error body; if there is no error body, or the body isn't
     * JSON or lacks that field, the HTTP reason phrase is used. Example: a 401 with body
     * {"message":"expired"} gives CynefenError("expired", 401).
     */
    private CynefenError getCynefenAPIErrorResponse(Response response) {
        int errorCode = response.code();
        String errorMessage = null;
        try {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                // string() consumes the body, so it can be read only once.
                JSONObject jsonObject = new JSONObject(errorBody.string());
                errorMessage = jsonObject.getString("message");
            } else {
                errorMessage = response.message();
            }
        } catch (Exception e) {
            errorMessage = response.message();
        }
        return new CynefenError(errorMessage, errorCode);
    }

    /**
     * Internal callback that lets redeemPass continue only after authenticate has produced tokens.
     */
    private interface IOnAuthenticationListener {
        void onSuccess(String accessToken, String refreshToken);

        void onFailed(CynefenError error);
    }

    /**
     * OkHttp calls authenticate when a response is a 401. Returning a request makes OkHttp retry
     * with it, while returning null hands the 401 back to the Retrofit callback.
     */
    private class TokenAuthenticator implements Authenticator {
        /**
         * The tokens this client was created with; used both to find the stored pass and as the
         * refresh token.
         */
        CynefenTokens tokens;

        TokenAuthenticator(CynefenTokens tokens) {
            this.tokens = tokens;
        }

        // Refreshes the tokens of the stored pass and retries the request with the new access token
        @Override
        public Request authenticate(Route route, okhttp3.Response response) {
            CynefenOnairPass cynefenOnairPass = null;
            // The stored pass is looked up only with storage on. Without storage, cynefenOnairPass
            // stays null, so accessToken below also stays null and no retry is made.
            if (CynefenSDK.getInstance().getCynefenConfiguration().isUseSDKStorage()) {
                Gson gson = new Gson();
                String passesString = CynefenSharedPreferences.getString("KEY_PASSES", "");

                Type type = new TypeToken<LinkedHashMap<String, CynefenOnairPass>>() {
                }.getType();
                LinkedHashMap<String, CynefenOnairPass> localStoredPasses = null;
                if (!(gson instanceof Gson)) {
                    localStoredPasses = gson.fromJson(passesString, type);
                } else {
                    localStoredPasses = GsonInstrumentation.fromJson(gson, passesString, type);
                }

                if (localStoredPasses != null && !localStoredPasses.isEmpty()) {
                    for (CynefenOnairPass pass : localStoredPasses.values()) {
                        if (pass.getCynefenOnairPassCredentials().getTokens().getAccessToken().equals(this.tokens.getAccessToken())) {
                            cynefenOnairPass = pass;
                            break;
                        }
                    }
                }
            }
            String clientSecret = getBase64Secret();
            String password = "refresh_token";
            String refreshToken = this.tokens.getRefreshToken();

            // execute() is synchronous because OkHttp expects the retry request as this method's
            // return value, on the thread of the failing call.
            Call<CynefenAuthenticateResponse> call = onairAuthService.refreshToken(clientSecret, password, refreshToken);
            String accessToken = null;
            try {
                CynefenAuthenticateResponse cynefenAuthenticateResponse = call.execute().body();
                if (cynefenAuthenticateResponse != null && cynefenOnairPass != null) {
                    accessToken = cynefenAuthenticateResponse.getAccessToken();
                    refreshToken = cynefenAuthenticateResponse.getRefreshToken();
                    // Only a non-empty token pair replaces the tokens stored on the pass.
                    if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
                        cynefenOnairPass.getCynefenOnairPassCredentials().setTokens(new CynefenTokens(accessToken, refreshToken));
                    }
                    // Saved under the existing pass id, so refreshPass can later find the pass by
                    // its new access token.
                    addPass(cynefenOnairPass.getPassId(), cynefenOnairPass);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (accessToken != null) {
                // header() replaces the old Authorization value rather than adding a second one.
                Request.Builder builder = response.request().newBuilder()
                        .header("Authorization", "Bearer " + accessToken);

                if (!(builder instanceof Request.Builder)) {
                    return builder.build();
                } else {
                    return OkHttp3Instrumentation.build(builder);
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Endpoints relative to the api base URL; each takes the bearer header as an explicit
     * parameter.
     */
    private interface ICynefenOnairApiService {
        @POST("access-points/{accessPointId}/unlock")
        Call<Void> unlockAccessPoint(
                @Header("Authorization") String authToken,
                @Path("accessPointId") String accessPointId,
                @Body CynefenCredentialValueRequestBody credentialValueRequestBody
        );

        /**
         * Fetches the pass identified by the bearer token alone; refreshPass(tokens, listener)
         * uses this overload.
         */
        @GET("pass")
        Call<CynefenOnairPass> refreshPass(
                @Header("Authorization") String authToken
        );

        @GET("pass")
        Call<CynefenOnairPass> refreshPass(
                @Header("Authorization") String authToken,
                @Query("passId") String email,
                @Query("passCode") String passCode
        );
    }

    /**
     * Both calls post to the same token endpoint and differ only in grant_type and the extra query
     * parameter; the Authorization value is the Basic header from getBase64Secret.
     */
    private interface ICynefenOnairAuthService {
        @POST("oauth/token")
        Call<CynefenAuthenticateResponse> authenticate(
                @Header("Authorization") String authToken,
                @Query("grant_type") String password,
                @Query("email") String email,
                @Query("access_code") String accessCode
        );

        @POST("oauth/token")
        Call<CynefenAuthenticateResponse> refreshToken(
                @Header("Authorization") String authToken,
                @Query("grant_type") String password,
                @Query("refresh_token") String refreshToken
        );
    }
}
