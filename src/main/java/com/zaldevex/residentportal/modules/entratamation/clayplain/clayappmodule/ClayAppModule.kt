/*
 * Holds the app-wide login objects: a preferences store created once, a new AuthorizationService
 * on each read, and an AuthState. The AuthState is the stored one or, if none parses, a new one
 * aimed at the issuer's endpoints. The issuer comes from PreferenceHelper on each access.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule

import android.annotation.SuppressLint
import android.net.Uri

import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.entratamation.clayplain.application.IClaySharedPrefsUtil
import com.zaldevex.residentportal.modules.entratamation.clayplain.application.SharedPrefsUtil
import com.zaldevex.residentportal.modules.entratamation.clayplain.login.oid.IOIDConfig
import com.zaldevex.residentportal.modules.entratamation.clayplain.login.oid.OIDConfig
import com.zaldevex.residentportal.utilities.PreferenceHelper

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration

@SuppressLint("StaticFieldLeak")
object ClayAppModule {
    private var mISharedPrefsUtil: IClaySharedPrefsUtil? = null

    /**
     * Adds fixed paths to the issuer, so an issuer X gives X/connect/authorize and
     * X/connect/token.
     */
    private fun getAuthorizationServiceConfiguration(): AuthorizationServiceConfiguration {
        return AuthorizationServiceConfiguration(
                Uri.parse(identityServerUrl + "/connect/authorize"),
                Uri.parse(identityServerUrl + "/connect/token"))
    }

    fun getIOIDConfig(idsUrl: String): IOIDConfig {
        return OIDConfig(idsUrl)
    }

    val authorizationService: AuthorizationService
        get() = AuthorizationService(ApplicationClass.instance!!.applicationContext)

    val sharedPrefs: IClaySharedPrefsUtil
        get() {
            // Built on the first read with the application context, then reused.
            if (mISharedPrefsUtil == null) {
                mISharedPrefsUtil = SharedPrefsUtil(ApplicationClass.instance?.applicationContext!!)
            }

            return mISharedPrefsUtil!!
        }

    val authState: AuthState
        get() {
            val state: AuthState? = sharedPrefs.readAuthState()
            // When nothing is stored or the stored JSON fails to parse, this returns a new state
            // that has no tokens. That fallback is not written back to preferences.
            return state ?: AuthState(getAuthorizationServiceConfiguration())
        }


    val identityServerUrl: String
        get() = PreferenceHelper.getSaltoIssuer()


}
