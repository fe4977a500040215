/*
 * Stamps every outgoing OkHttp request with a bearer token read from the stored AuthState and a
 * User-Agent built from the app name, fixed build fields, and the OS and OkHttp versions.
 * intercept calls the two public getters on each request, so a token saved between requests is
 * used on the next one.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.retrofit

import android.os.Build
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.entratamation.clayplain.application.IClaySharedPrefsUtil
import java.text.SimpleDateFormat
import java.util.Locale
import net.openid.appauth.AuthState
import okhttp3.Interceptor
import okhttp3.OkHttp
import okhttp3.Request
import okhttp3.Response

class UAPInterceptor(private val sharedPrefs: IClaySharedPrefsUtil) : IUAPInterceptor {
    override fun getAccessToken():
            String? {
        // The auth state is read fresh on every call, and if none is stored the safe call yields
        // null.
        val authState: AuthState? = sharedPrefs.readAuthState()
        return authState?.accessToken
    }

    override fun getUserAgentHeader():
            String {
        // Produces, for example, "<app name>/5.67.2 (com.zaldevex.residentportal; 269; <build date>;
        // Android <release>) okhttp <OkHttp version>".
        return String.format(
            "%s/%s (%s; %s; %s; Android %s) okhttp %s",
            appName,
            "5.67.2",
            "com.zaldevex.residentportal",
            269,
            versionDate,
            Build.VERSION.RELEASE,
            OkHttp.VERSION
        )
    }

    override fun intercept(chain: Interceptor.Chain):
            Response {
        // header() replaces any existing value with the same name rather than adding a second one,
        // and the method and body are copied unchanged from the original request.
        val builder: Request.Builder = chain.request().newBuilder()
            .header("Authorization", "Bearer " + getAccessToken())
            .header("User-Agent", getUserAgentHeader())
            .method(chain.request().method, chain.request().body)
        // The request is built through the New Relic OkHttp3 instrumentation helper, which takes
        // the builder in place of builder.build().
        return chain.proceed(OkHttp3Instrumentation.build(builder))
    }

    /**
     * This is a custom getter, so the date string is formatted again on each access, using the
     * device's default locale for the dd-MM-yyyy pattern.
     */
    private val versionDate:
            String get() {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // A fixed epoch-millisecond value parsed from a string; SimpleDateFormat.format accepts
        // the Long as a Number.
        val timestamp = java.lang.Long.parseLong("1783012568616")
        return dateFormat.format(timestamp)
    }

    private val appName:
            String get() {
        // Throws a NullPointerException if the application instance has not been set when a
        // request is made.
        return ApplicationClass.instance!!.getString(
            R.string.app_name
        )
    }

}
