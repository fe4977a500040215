package com.zaldevex.residentportal.modules.entratamation.clayplain.application

import android.content.Context
import com.google.gson.Gson
import com.zaldevex.residentportal.modules.entratamation.clayplain.models.Device
import net.openid.appauth.AuthState

private const val KEY = "com.zaldevex.residentportal"
private const val AUTH_STATE = "auth_state"
private const val GUEST_DKEYS = "guest_dkeys"
private const val DEVICE = "device"
/**
 * Format that joins two parts with a dot; e.g. KEY and AUTH_STATE give
 * "com.zaldevex.residentportal.auth_state".
 */
private const val  STRING_PLACE_HOLDER= "%s.%s"

/** What the mobile-key login keeps between runs: the OpenID auth state and this phone's device. */
interface IClaySharedPrefsUtil {
    val device: Device?
    fun setDevice(device: Device?)
    fun readAuthState(): AuthState?
    fun writeAuthState(state: AuthState?)
    fun deleteAuthState()
    fun clear()
}

/** IClaySharedPrefsUtil in the app's private preferences file KEY, as JSON strings. */
class SharedPrefsUtil(context: Context) : IClaySharedPrefsUtil {
    private val prefs = context.getSharedPreferences(KEY, Context.MODE_PRIVATE)
    private val authStateKey = String.format(STRING_PLACE_HOLDER, KEY, AUTH_STATE)
    private val deviceKey = String.format(STRING_PLACE_HOLDER, KEY, DEVICE)

    override val device: Device?
        get() = prefs.getString(deviceKey, null)?.let { Gson().fromJson(it, Device::class.java) }

    override fun setDevice(device: Device?) {
        prefs.edit().apply { if (device == null) remove(deviceKey) else putString(deviceKey, Gson().toJson(device)) }.apply()
    }

    /** A stored state that no longer parses counts as none. */
    override fun readAuthState(): AuthState? = prefs.getString(authStateKey, null)?.let {
        try { AuthState.jsonDeserialize(it) } catch (e: org.json.JSONException) { null }
    }

    override fun writeAuthState(state: AuthState?) {
        if (state == null) deleteAuthState() else prefs.edit().putString(authStateKey, state.jsonSerializeString()).apply()
    }

    override fun deleteAuthState() {
        prefs.edit().remove(authStateKey).apply()
    }

    override fun clear() {
        prefs.edit().clear().apply()
    }
}
