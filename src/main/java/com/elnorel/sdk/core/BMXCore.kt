/*
 * Holds the SDK's process-wide state behind a singleton: the SDK's own preferences, the Dagger app
 * component, an auth component, a network component built for the current API domain, and the
 * cached logged-in user. Construction builds the app component first, then the auth and network
 * components, and then loads the stored user. Login, logout and token work is passed to
 * AccountManager, which feeds results back through setApiUser, clearUserScope and the update
 * methods. The endpoint type is saved as an enum ordinal and decides which domain DomainManager
 * returns whenever the network component is rebuilt.
 */
package com.elnorel.sdk.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.elnorel.sdk.core.EndpointType.PROD
import com.elnorel.sdk.core.di.AppComponent
import com.elnorel.sdk.core.di.AuthComponent
import com.elnorel.sdk.core.di.DaggerAppComponent
import com.elnorel.sdk.core.di.DaggerAuthComponent
import com.elnorel.sdk.core.di.DaggerUserComponent
import com.elnorel.sdk.core.di.UserComponent
import com.elnorel.sdk.core.impl.AuthTokensImpl
import com.elnorel.sdk.core.impl.UserImpl
import com.elnorel.sdk.core.interfaces.AuthTokens
import com.elnorel.sdk.core.interfaces.BMXCoreInterface
import com.elnorel.sdk.core.interfaces.BMXUser
import com.elnorel.sdk.core.module.AppContextModule
import com.elnorel.sdk.core.module.AuthModule
import com.elnorel.sdk.core.module.MoshiModule
import com.elnorel.sdk.core.module.NetModule
import com.elnorel.sdk.core.module.OkHttpClientModule
import com.elnorel.sdk.core.rest.AuthToken
import com.elnorel.sdk.core.rest.User

/**
 * Main object to work with the SDK:
 * Works with SDK settings and holds the user, the auth data and the network component `netComponent`
 */
@KeepClassName
class BMXCore private constructor(context: Context) : BMXCoreInterface {
    @KeepClassName
    companion object : SingletonHolder<BMXCore, BMXCoreInterface, Context>(::BMXCore)

    internal val events = EventManager()

    internal val appComponent: AppComponent

    /**
     * User holder (can be restored from storage)
     */
    private var apiUser: User? = null
    private var userTemp: BMXUser? = null

    /**
     * User component holder
     */
    internal var netComponent: UserComponent? = null
        private set

    /**
     * Currently selected type of endpoint, read from and saved to preferences.
     * Volatile since it can be read/written from/to any thread
     */
    @Volatile
    internal var endpointType: EndpointType? = null
        get() {
            if (field == null) {
                // The type is saved as its enum ordinal, with PROD as the default; a saved 2 reads
                // back as SANDBOX, so reordering EndpointType changes what saved values mean.
                field = EndpointType.values()[sessionIndependentPref.getInt("endpoint_type", PROD.ordinal)]
            }

            return field
        }
        set(value) {
            // Skipping an equal value avoids a needless preference write.
            if (field == value) return
            field = value

            // Setting null only clears the cached field and keeps the preference, so the next read
            // reloads the saved type.
            if (value != null) {
                sessionIndependentPref.edit().putInt("endpoint_type", value.ordinal).apply()
            }
        }

    @Volatile
    var isDebuggable = false
        set(value) {
            Log.setDebugEnabled(value)
            field = value
        }

    /**
     * Auth component of the current session
     */
    internal var authData: AuthComponent? = null
        private set

    /**
     * Shared preferences to store SDK data
     */
    internal val sessionIndependentPref: SharedPreferences

    /**
     * Order matters here: the auth and net components need appComponent, and getEndpointType reads
     * sessionIndependentPref, so both are assigned before the update calls.
     */
    init {
        appComponent = DaggerAppComponent.builder()
            .appContextModule(AppContextModule(context.applicationContext as Application))
            .moshiModule(MoshiModule())
            .build()

        sessionIndependentPref = context.getSharedPreferences("bmx_sdk_core_pref", Context.MODE_PRIVATE)

        updateAuthData()
        // The preferences are passed in directly because the default argument would call
        // BMXCore.getInstance() from inside this constructor.
        updateNetComponent(DomainManager.getApi(getEndpointType(), appComponent.sharedPreferences))

        apiUser = AccountManager.getUserFromStorage(appComponent)
    }

    /**
     * Wraps the API user in UserImpl on first use and caches the wrapper, returning null while no
     * user is known; only clearUserScope resets this cache.
     */
    private fun getUserTemp(): BMXUser? {
        if (userTemp == null) {
            val user = getApiUser() ?: return null

            userTemp = UserImpl(user)
        }

        return userTemp
    }

    /**
     * While apiUser is null, each call falls back to storage, and the loaded user is not cached
     * here.
     */
    internal fun getApiUser() = apiUser
            ?: AccountManager.getUserFromStorage()

    override fun getUser(): BMXUser {
        return getUserTemp() ?: throw IllegalStateException("User is not logged in")
    }

    override fun getEvents() = events

    override fun setConfig(configSettings: BMXConfig) {
        endpointType = configSettings.endpointType

        // A client ID and secret together set the full auth config, a client ID alone sets only
        // that, and a secret without a client ID is ignored.
        if (configSettings.clientID != null && configSettings.secretID != null) {
            AccountManager.setAuthConfig(configSettings.clientID, configSettings.secretID)
        } else if (configSettings.clientID != null) {
            AccountManager.setClientID(configSettings.clientID)
        }

        Log.setExternalLogger(configSettings.additionalLogger)
        Log.setEnabled(configSettings.enableDefaultLogger)
        sessionIndependentPref.edit().putBoolean("enable_default_logger", configSettings.enableDefaultLogger).apply()
    }

    internal fun setApiUser(apiUser: User?) {
        this.apiUser = apiUser
    }

    override fun isAuthorized(): Boolean {
        return getApiUser() != null
    }

    /**
     * Drops the user and its wrapper, and leaves authData null so authProvider returns empty
     * tokens until updateAuthData runs again. It then rebuilds the net component for the current
     * endpoint.
     */
    internal fun clearUserScope() {
        apiUser = null
        userTemp = null
        authData = null
        updateNetComponent(DomainManager.getApi(getEndpointType()))
    }

    override fun getAuthorizationRequestIntent(redirectUri: String): Intent {
        return AccountManager.getAuthorizationRequestIntent(redirectUri)
    }

    override fun processAuthorizationResponse(data: Intent) {
        AccountManager.processAuthorizationResponse(data)
    }

    override fun signOut() {
        AccountManager.signOut()
    }

    override fun authProvider(): AuthTokens {
        return authData?.authData?.convertToAuthTokens() ?: AuthTokensImpl(null, null)
    }

    override fun authorize(authToken: AuthToken, callBack: RequestCallBack?) {
        AccountManager.authorize(authToken, callBack)
    }

    override fun refreshToken(callback: (AuthTokens?) -> Unit) {
        AccountManager.refreshToken {
            callback(it)
        }
    }

    override fun getEndpointType(): EndpointType {
        // Falls back to PROD if the property yields null.
        return endpointType ?: PROD
    }

    internal fun updateNetComponent(domain: String) {
        netComponent = DaggerUserComponent.builder()
            .appComponent(appComponent)
            .netModule(NetModule(domain))
            .okHttpClientModule(OkHttpClientModule())
            .build()
    }

    internal fun updateAuthData() {
        authData = DaggerAuthComponent.builder()
            .appComponent(appComponent)
            .authModule(AuthModule())
            .build()
    }
}
