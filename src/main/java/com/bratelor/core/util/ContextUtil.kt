/*
 * Context extensions for system services, night mode, a device identifier, the current process
 * name and the library's shared preference files, with ContextUtil forwarding several of them as
 * plain functions. System services are fetched from the application context. The process name
 * comes from CurrentProcessNameCache, and both the per-process preference file and
 * isCurrentProcess build on it.
 */
package com.bratelor.core.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.UUID

fun Context.isNightMode(): Boolean {
    // Masks uiMode down to its night bits, so other mode flags don't affect the check.
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun Context.getActivityManager(): ActivityManager =
        applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String {
    val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    // When the system returns no ANDROID_ID, this falls back to the "fallback_android_id" entry of
    // the shared preferences, with a fresh random UUID handed to getStringOrSet.
    return androidId ?: getSmartKitSharedPreferences().getStringOrSet(
            "fallback_android_id", UUID.randomUUID().toString())
}

fun Context.getConnectivityManager(): ConnectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * Resolved once and then cached by CurrentProcessNameCache.
 */
val Context.currentProcessName: String
    get() = CurrentProcessNameCache.get(this)

const val MAIN_PROCESS_SIMPLE_NAME = "Main"

/**
 * Simple name of the current process: the part of [currentProcessName] after ':', or [MAIN_PROCESS_SIMPLE_NAME]
 * when there is none.
 */
val Context.currentProcessNameSimple: String
    get() = currentProcessName.substringAfter(":", MAIN_PROCESS_SIMPLE_NAME)

/**
 * Each process gets its own file, named for example "com.bratelor.core.util.ContextUtil-Main",
 * or "-sync" for process "com.app:sync".
 */
fun Context.getPerProcessSmartKitSharedPreferences(): SharedPreferences =
        getSharedPreferences("com.bratelor.core.util.ContextUtil-" + currentProcessNameSimple, Context.MODE_PRIVATE)

/**
 * One file name for every process, unlike getPerProcessSmartKitSharedPreferences.
 */
fun Context.getSmartKitSharedPreferences(): SharedPreferences =
        getSharedPreferences("com.bratelor.core.util.ContextUtil", Context.MODE_PRIVATE)

fun Context.getTelephonyManager(): TelephonyManager =
        applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

@SuppressLint("WifiManagerPotentialLeak")
fun Context.getWifiManager(): WifiManager =
        applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

/**
 * Checks if the current process name is one of the given.
 */
fun Context.isCurrentProcess(processNames: List<String>): Boolean {
    // An empty list goes to requireNotEmpty with an error message instead of being treated as no
    // match.
    return processNames.requireNotEmpty("You must pass at least one process name.")
            .contains(currentProcessName)
}

/**
 * Plain-function forwards of the extensions above, callable as ContextUtil.getAndroidId(context).
 */
object ContextUtil {
    fun getAndroidId(context: Context) = context.getAndroidId()
    fun getConnectivityManager(context: Context) = context.getConnectivityManager()
    fun getCurrentProcessName(context: Context) = context.currentProcessName
    fun getCurrentProcessNameSimple(context: Context) = context.currentProcessNameSimple
    fun getPerProcessSmartKitSharedPreferences(context: Context) = context.getPerProcessSmartKitSharedPreferences()
    fun getSmartKitSharedPreferences(context: Context) = context.getSmartKitSharedPreferences()
    fun getTelephonyManager(context: Context) = context.getTelephonyManager()
    fun isCurrentProcess(context: Context, processNames: List<String>) = context.isCurrentProcess(processNames)
}
