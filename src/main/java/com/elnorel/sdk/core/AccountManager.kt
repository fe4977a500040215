/*
 * AccountManager signs a user in, either with email and password, with a token passed in, or
 * through an AppAuth browser authorization code flow, and it refreshes the access token later.
 * Every sign-in path ends in the same sequence: write the OAuth token to shared preferences, call
 * updateAuthData and updateNetComponent, fetch and store the user's region, rebuild the net
 * component, then fetch the user, cache it under "user" and call notifySignIn. The client id and
 * optional secret are resolved by initAuthConfig from cached fields, sessionIndependentPref or
 * string resources, and they are needed before any authorization request. All persistent state
 * sits on the BMXCore singleton, so each step reads it fresh instead of holding references across
 * rebuilds.
 */
package com.elnorel.sdk.core

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.elnorel.sdk.core.di.AppComponent
import com.elnorel.sdk.core.interfaces.AuthTokens
import com.elnorel.sdk.core.rest.ApiUser
import com.elnorel.sdk.core.rest.AuthToken
import com.elnorel.sdk.core.rest.OAuthAPI
import com.elnorel.sdk.core.rest.OAuthBody
import com.elnorel.sdk.core.rest.OAuthRefreshBody
import com.elnorel.sdk.core.rest.OAuthResult
import com.elnorel.sdk.core.rest.Regions
import com.elnorel.sdk.core.rest.User
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType
import moe.banana.jsonapi2.ObjectDocument
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.ResponseTypeValues
import retrofit2.Call
import retrofit2.Response

object AccountManager {

    /**
     * Read-only views of the cached credentials. They stay null until initAuthConfig, setClientID
     * or setAuthConfig fills the backing fields.
     */
    val clientID: String?
        get() = storedClientId
    val secretID: String?
        get() = storedSecretId

    /**
     * Process-wide cache shared by every method here. initAuthConfig returns at once only when
     * both are non-null, so with no secret configured each call repeats the secret lookup.
     */
    private var storedClientId: String? = null
    private var storedSecretId: String? = null

    @Keep
    fun getUserFromStorage(): User? =
        getUserFromStorage((BMXCore.instance as BMXCore).appComponent)

    /**
     * Returns the user that signIn stored under "user", parsed as a JSON:API ObjectDocument<User>.
     * It returns null when the entry is absent or parsing throws IOException. The default argument
     * is only evaluated when the caller omits it.
     */
    @Keep
    fun getUserFromStorage(appComponent: AppComponent = (BMXCore.instance as BMXCore).appComponent): User? {
        appComponent.sharedPreferences.getString("user", null)?.let {
            // This parameterized type is built the same way as in both signIn methods, which write
            // the entry this method reads back.
            val type: ParameterizedType = Types.newParameterizedType(
                ObjectDocument::class.java,
                User::class.java
            )
            val jsonAdapter = appComponent.moshi.adapter<ObjectDocument<User>>(type)
            try {
                return jsonAdapter.fromJson(it)?.get()
            } catch (e: IOException) {
                Log.e("UserSingleton", "Parse error: ", e)
            }
        }
        return null
    }

    /**
     * Only appComponent.sharedPreferences is cleared, which removes the token, region and user.
     * The client id and secret written to sessionIndependentPref and the cached fields are not
     * touched here.
     */
    @Keep
    fun signOut() {
        (BMXCore.instance as BMXCore).appComponent.sharedPreferences.edit().clear().apply()
        (BMXCore.instance as BMXCore).clearUserScope()
        (BMXCore.instance as BMXCore).events.userSessionObservable.notifySignOut()
    }

    /**
     * Password sign-in. All network calls run synchronously inside the AsyncRequest block, so they
     * stay off the caller's thread, and failures are raised as exceptions rather than returned.
     */
    private fun signIn(authData: AuthData) {
        AsyncRequest(authData.callBack).execute {
            val staging = (BMXCore.instance as BMXCore).endpointType == EndpointType.STAGING

            val authBody = OAuthBody(
                authData.email,
                authData.password,
                staging,
                authData.clientID,
                authData.secretID
            )
            // Throws when netComponent is null, so at least one net component must exist before
            // sign-in starts.
            val httpService = (BMXCore.instance as BMXCore).netComponent?.retrofit?.create(OAuthAPI::class.java)
                ?: throw IllegalStateException("netComponent has not initialized")
            val baseAccountUrl: String = DomainManager.getAccountApi()
            val oAuthCall: Call<OAuthResult> = httpService.authenticate("$baseAccountUrl/oauth/token/", authBody)
            val response = oAuthCall.execute()
            Log.i("BmxCore", "oAuth response code:", response.code())
            // Only exactly 200 with a body counts as success. A 201 with a body, for example,
            // falls into the error branch and throws.
            if (response.code() == 200 && response.body() != null) {
                val oAuthResult: OAuthResult = response.body()!!
                // update auth data token with the new one
                (BMXCore.instance as BMXCore).appComponent.sharedPreferences.edit()
                    .putString("access_token", (BMXCore.instance as BMXCore).appComponent.moshi.adapter(OAuthResult::class.java).toJson(oAuthResult))
                    .commit()
                (BMXCore.instance as BMXCore).updateAuthData()
                (BMXCore.instance as BMXCore).updateNetComponent(DomainManager.getApi())

                // The service is created again because updateNetComponent replaced the component,
                // and the earlier retrofit instance must not be reused.
                val regionsService = (BMXCore.instance as BMXCore).netComponent?.retrofit?.create(OAuthAPI::class.java)
                    ?: throw IllegalStateException("netComponent has not initialized")
                val regionsCall: Call<Regions> = regionsService.getRegions("$baseAccountUrl/api/mobile/regions/")
                val regionsResponse: Response<Regions> = regionsCall.execute()
                val regionsBody = regionsResponse.body()
                Log.i("BmxCore", "User regions response code:", regionsResponse.code(), ", body: $regionsBody")

                // Fallback region. For a successful response with regions ["eu","na"] the first
                // entry "eu" is stored. A failed call, a null body or an empty list keeps "na".
                var region = "na" // use default region
                val regionData = regionsBody?.regions

                if (regionsResponse.isSuccessful && regionData != null && regionData.size > 0) {
                    // pick the first one
                    region = regionData[0]
                } else {
                    Log.e("BmxCore", "Could not get user region")
                }
                (BMXCore.instance as BMXCore).appComponent.sharedPreferences
                    .edit().putString("region", region).commit()

                (BMXCore.instance as BMXCore).updateNetComponent(DomainManager.getApi())

                // The user endpoint goes through retrofitJsonAPI rather than retrofit, and it is
                // created after the second rebuild that follows the region write.
                val userService = (BMXCore.instance as BMXCore).netComponent?.retrofitJsonAPI?.create(ApiUser::class.java)
                    ?: throw IllegalStateException("netComponent has not initialized")
                val userCall: Call<User> = userService.getInfo()
                val userResponse: Response<User> = userCall.execute()
                Log.i("BmxCore", "User info response code:", userResponse.code())
                val u = userResponse.body()
                if (userResponse.isSuccessful && u != null) {
                    (BMXCore.instance as BMXCore).setApiUser(u)
                    // save the user reference
                    val type: ParameterizedType = Types.newParameterizedType(
                        ObjectDocument::class.java,
                        User::class.java
                    )
                    val adapter = (BMXCore.instance as BMXCore).appComponent.moshi.adapter<ObjectDocument<User>>(type)
                    // The user is wrapped back into an ObjectDocument so that getUserFromStorage
                    // can parse it with the same adapter type.
                    val userString = adapter.toJson(u.context.asObjectDocument())
                    (BMXCore.instance as BMXCore).appComponent.sharedPreferences.edit().putString("user", userString).apply()
                    (BMXCore.instance as BMXCore).events.userSessionObservable.notifySignIn()
                } else {
                    // The token and region committed earlier stay in preferences when this is
                    // thrown.
                    throw IOException("Cannot get user info")
                }
            } else {
                // the error body can only be read once
                val errorBody = response.errorBody()?.string()
                Log.e("BmxCore", "oAuth: bad response: ${response.body()}, error body: $errorBody")
                // The exception message carries both the status code and the error body text that
                // was read once above.
                throw IOException("HTTP code: ${response.code()}, error $errorBody")
            }
        }
    }

    /**
     * Sign in with an already obtained OAuthResult, taken from a supplied token or an authentication response
     */
    private fun signIn(
        token: OAuthResult,
        callBack: RequestCallBack? = null
    ) {
        // Same sequence as the password flow, minus the token request. The given token is stored
        // as is. Unlike the password flow, the user entry is written with commit, which is
        // synchronous.
        AsyncRequest(callBack).execute {
            // Read before the net component rebuild, so the regions URL comes from the account API
            // current at entry.
            val baseAccountUrl: String = DomainManager.getAccountApi()
            // update auth data token with the new one
            (BMXCore.instance as BMXCore).appComponent.sharedPreferences.edit()
                .putString("access_token", (BMXCore.instance as BMXCore).appComponent.moshi.adapter(OAuthResult::class.java).toJson(token))
                .commit()
            (BMXCore.instance as BMXCore).updateAuthData()
            (BMXCore.instance as BMXCore).updateNetComponent(DomainManager.getApi())

            val regionsService = (BMXCore.instance as BMXCore).netComponent?.retrofit?.create(OAuthAPI::class.java)
                ?: throw IllegalStateException("netComponent has not initialized")
            val regionsCall: Call<Regions> = regionsService.getRegions("$baseAccountUrl/api/mobile/regions/")
            val regionsResponse: Response<Regions> = regionsCall.execute()
            val regionsBody = regionsResponse.body()
            Log.i("BmxCore", "User regions response code:", regionsResponse.code(), ", body: $regionsBody")

            var region = "na" // use default region
            val regionData = regionsBody?.regions

            if (regionsResponse.isSuccessful && regionData != null && regionData.size > 0) {
                // pick the first one
                region = regionData[0]
            } else {
                Log.e("BmxCore", "Could not get user region")
            }
            (BMXCore.instance as BMXCore).appComponent.sharedPreferences
                .edit().putString("region", region).commit()

            (BMXCore.instance as BMXCore).updateNetComponent(DomainManager.getApi())

            val userService = (BMXCore.instance as BMXCore).netComponent?.retrofitJsonAPI?.create(ApiUser::class.java)
                ?: throw IllegalStateException("netComponent has not initialized")
            val userCall: Call<User> = userService.getInfo()
            val userResponse: Response<User> = userCall.execute()
            Log.i("BmxCore", "User info response code:", userResponse.code())
            val u = userResponse.body()
            if (userResponse.isSuccessful && u != null) {
                (BMXCore.instance as BMXCore).setApiUser(u)
                // save the user reference
                val type: ParameterizedType = Types.newParameterizedType(
                    ObjectDocument::class.java,
                    User::class.java
                )
                val adapter = (BMXCore.instance as BMXCore).appComponent.moshi.adapter<ObjectDocument<User>>(type)
                val userString = adapter.toJson(u.context.asObjectDocument())
                (BMXCore.instance as BMXCore).appComponent.sharedPreferences.edit().putString("user", userString).commit()
                (BMXCore.instance as BMXCore).events.userSessionObservable.notifySignIn()
            } else {
                throw IOException("Cannot get user info")
            }
        }
    }

    /**
     * Validates the supplied token and makes sure the client config exists. It then copies the
     * fields one to one into an OAuthResult, keeping the original created_at and expires_in rather
     * than recomputing them.
     */
    internal fun authorize(
        authToken: AuthToken,
        callBack: RequestCallBack? = null
    ) {
        authToken.validate()
        initAuthConfig()
        val oAuthAccessToken = OAuthResult(
            authToken.access_token,
            authToken.token_type,
            authToken.expires_in,
            authToken.refresh_token,
            authToken.created_at
        )
        signIn(oAuthAccessToken, callBack)
    }

    // AppAuth
    internal fun getAuthorizationRequestIntent(redirectUri: String): Intent {
        initAuthConfig()
        val baseAccountUrl: String = DomainManager.getAccountApi()

        // AppAuth sdk Prepare variables
        val authorizationEndpoint = Uri.parse("$baseAccountUrl/oauth/authorize")
        val tokenEndpoint = Uri.parse("$baseAccountUrl/oauth/token")
        val serviceConfiguration = AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint)
        val clientId = AccountManager.clientID
        val redirectUriActual = Uri.parse(redirectUri)

        val builder = AuthorizationRequest.Builder(
            serviceConfiguration,
            clientId!!,
            ResponseTypeValues.CODE,
            redirectUriActual
        ).setPrompt("login").setScope("openid profile")

        builder.setLoginHint(null)

        val request = builder.build()
        val authorizationService = AuthorizationService((BMXCore.instance as BMXCore).appComponent.context)

        return authorizationService.getAuthorizationRequestIntent(request)
    }

    /**
     * Resolution order for the client id is cached field, then the "client_id" pref, then the
     * elnorel_client_id string resource. A resource found this way is saved to the pref for later
     * calls.
     */
    internal fun initAuthConfig() {
        if (clientID != null && secretID != null) return

        // Fetch the client ID and the secret if set in the project.
        // Fetch the client ID
        val cxt = (BMXCore.instance as BMXCore).appComponent.context.applicationContext
        if (storedClientId == null) {
            storedClientId = (BMXCore.instance as BMXCore).sessionIndependentPref.getString("client_id", null)
        }
        // This local shadows the clientID property.
        var clientID: String? = storedClientId
        try {
            if (clientID == null) {
                // getIdentifier returns 0 when no such resource exists, so getString throws
                // NotFoundException. That exception is turned into IllegalArgumentException below.
                val clientKeyID = cxt.resources.getIdentifier("elnorel_client_id", "string", cxt.packageName)
                clientID = cxt.resources.getString(clientKeyID)
                // save it to a pref, for later use
                (BMXCore.instance as BMXCore).sessionIndependentPref.edit().putString("client_id", clientID).apply()
            }
        } catch (err: Resources.NotFoundException) {
            throw IllegalArgumentException("elnorel_client_id has not define")
        }
        // The value here came from a non-null pref or from getString, so the assertion holds, and
        // only an empty string is rejected.
        if (clientID!!.isEmpty()) {
            throw IllegalArgumentException("clientID must be populated.")
        }
        storedClientId = clientID

        // The secret is optional
        var secretID: String? = storedSecretId
        if (secretID == null) {
            secretID = (BMXCore.instance as BMXCore).sessionIndependentPref.getString("secret", null)
        }
        if (secretID == null) {
            try {
                val secretKeyID = cxt.resources.getIdentifier("elnorel_secret_id", "string", cxt.packageName)
                secretID = cxt.resources.getString(secretKeyID)
                // An empty resource is neither cached nor saved, so processAuthorizationResponse
                // later uses NoClientAuthentication.
                if (secretID.isEmpty()) {
                    return
                }
                // save it to a pref, for later use
                (BMXCore.instance as BMXCore).sessionIndependentPref.edit().putString("secret", secretID).apply()
            } catch (err: Resources.NotFoundException) {
                return
            }
        }
        storedSecretId = secretID
        return
    }

    /**
     * Handles the intent returned from the browser. It exchanges the authorization code for tokens
     * asynchronously and reports every failure through authorizationObservable instead of
     * throwing.
     */
    internal fun processAuthorizationResponse(data: Intent) {
        initAuthConfig()
        // AppAuth sdk, fetch access token after OAuth being done
        val resp = AuthorizationResponse.fromIntent(data)
        val ex = AuthorizationException.fromIntent(data)
        if (resp != null) {
            val authorizationService = AuthorizationService((BMXCore.instance as BMXCore).appComponent.context)
            val authRequest = resp.createTokenExchangeRequest()
            // ClientSecretBasic is used when a secret exists. Otherwise no client authentication
            // is sent.
            val secretID = AccountManager.secretID
            val secret: ClientAuthentication
            if (secretID != null) {
                secret = ClientSecretBasic(secretID)
            } else {
                secret = NoClientAuthentication.INSTANCE
            }
            // performTokenRequest completes asynchronously, and the service is disposed first
            // thing in the callback whatever the outcome.
            authorizationService.performTokenRequest(
                authRequest, secret
            ) { resp, ex ->
                authorizationService.dispose()
                if (resp != null) {
                    val accessToken = resp.accessToken
                    val tokeType = resp.tokenType
                    val refreshToken = resp.refreshToken
                    val accessTokenExpiryTime = resp.accessTokenExpirationTime
                    // Each missing field is reported separately, and only the first null found in
                    // this order produces a failure.
                    if (accessToken == null) {
                        (BMXCore.instance as BMXCore).events.authorizationObservable.notifyFailure(IOException("Bad response, accessToken is null"))
                    } else if (tokeType == null) {
                        (BMXCore.instance as BMXCore).events.authorizationObservable.notifyFailure(IOException("Bad response, tokenType is null"))
                    } else if (refreshToken == null) {
                        (BMXCore.instance as BMXCore).events.authorizationObservable.notifyFailure(IOException("Bad response, refreshToken is null"))
                    } else if (accessTokenExpiryTime == null) {
                        (BMXCore.instance as BMXCore).events.authorizationObservable.notifyFailure(IOException("Bad response, accessTokenExpirationTime is null"))
                    } else {
                        // The lifetime in seconds is derived from AppAuth's absolute expiration
                        // time and the current clock, both epoch milliseconds.
                        val createdAt = System.currentTimeMillis()
                        // For example, an expiration time 3,600,000 ms after createdAt gives
                        // (3,600,000)/1000 = 3600 seconds, and createdAt is stored in
                        // milliseconds.
                        val oAuthResult = OAuthResult(
                            accessToken,
                            tokeType,
                            (accessTokenExpiryTime - createdAt) / 1000,
                            refreshToken,
                            createdAt
                        )
                        Log.i("BmxCore", "oAuth: success oauth response")
                        // No callback is passed, so the browser flow reports success only through
                        // notifySignIn.
                        signIn(oAuthResult)
                    }
                } else {
                    // ex may be null, in which case the failure carries the message "null".
                    Log.e("BmxCore", "oAuth: bad token response:" + ex?.message)
                    (BMXCore.instance as BMXCore).events.authorizationObservable.notifyFailure(Exception(ex?.message))
                }
            }
        } else {
            Log.e("BmxCore", "oAuth: bad oauth response:" + ex?.message)
            (BMXCore.instance as BMXCore).events.authorizationObservable.notifyFailure(Exception(ex?.message))
        }
    }

    /**
     * Caches and persists only the client id. A previously stored secret is kept.
     */
    internal fun setClientID(clientID: String) {
        if (clientID.isEmpty()) {
            throw IllegalArgumentException("clientID must be populated.")
        }
        storedClientId = clientID
        (BMXCore.instance as BMXCore).sessionIndependentPref.edit().putString("client_id", clientID).apply()
    }

    /**
     * Both values must be non-empty. They are cached and written to sessionIndependentPref in one
     * edit.
     */
    internal fun setAuthConfig(clientID: String, secretID: String) {
        if (clientID.isEmpty()) {
            throw IllegalArgumentException("clientID must be populated.")
        }
        if (secretID.isEmpty()) {
            throw IllegalArgumentException("secretID must be populated.")
        }
        storedClientId = clientID
        storedSecretId = secretID
        (BMXCore.instance as BMXCore).sessionIndependentPref.edit().putString("client_id", clientID)
            .putString("secret", secretID)
            .apply()
    }

    /**
     * Access token refresh
     *
     * @param callback A callback function to execute on completion
     */
    fun refreshToken(callback: (AuthTokens?) -> Unit) {
        // Both preconditions return null to the callback synchronously. Otherwise the refresh call
        // is enqueued, and the callback runs later on Retrofit's callback executor.
        val retrofit = (BMXCore.instance as BMXCore).netComponent?.retrofit
        if (retrofit == null) {
            Log.e("BmxCore", "Retrofit configuration is null")
            callback(null)
            return
        }

        val authSingletonData = (BMXCore.instance as BMXCore).authData?.authData
        if (authSingletonData == null) {
            Log.e("BmxCore", "Authentication data is null")
            callback(null)
            return
        }

        val httpService = retrofit.create(OAuthAPI::class.java)
        val tokenUrl: String = DomainManager.getAccountApi() + "/oauth/token/"
        val staging = (BMXCore.instance as BMXCore).endpointType == EndpointType.STAGING
        // The refresh uses the refresh_token held in the current authData, along with the same
        // staging flag the sign-in body uses.
        val request = OAuthRefreshBody(authSingletonData.refresh_token, staging)
        httpService.refresh(tokenUrl, request).enqueue(object : retrofit2.Callback<OAuthResult> {
            override fun onFailure(call: Call<OAuthResult>, t: Throwable) {
                Log.e("BmxCore", "Failed to refresh token: ", t)
                callback(null)
            }

            override fun onResponse(
                call: Call<OAuthResult>,
                response: Response<OAuthResult>
            ) {
                // Assigned only inside let. Every other path returns first, which keeps it
                // definitely assigned below.
                val jsonData: OAuthResult

                if (response.isSuccessful) {
                    response.body()?.let {
                        jsonData = it
                    } ?: run {
                        Log.e("BmxCore", "No token received after refresh")
                        callback(null)
                        return
                    }
                } else {
                    Log.e("BmxCore", "Failed to refresh token with status code: " + response.code())
                    callback(null)
                    return
                }

                // Save the new access token in shared preferences
                (BMXCore.instance as BMXCore).appComponent.sharedPreferences.edit()
                    .putString("access_token", (BMXCore.instance as BMXCore).appComponent.moshi.adapter(OAuthResult::class.java).toJson(jsonData))
                    .apply()

                // Update the authSingleton with the new OAuth data
                (BMXCore.instance as BMXCore).updateAuthData()

                Log.i("HTTP", "/authenticator: Token successfully refreshed")

                // The callback receives tokens converted from authData after updateAuthData, and
                // it gets null if authData is absent.
                val authTokens = (BMXCore.instance as BMXCore).authData?.authData?.convertToAuthTokens()
                callback(authTokens)
            }
        })
    }
}
