/*
 * Values come from four injected sources, the Joda clock and the default time zone. Only
 * clientDeviceId is stored; it stays null until a caller sets it.
 */
package com.bratelor.core.common.internal

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.bratelor.core.restclient.configuration.ExtendedClientAppInfo
import com.bratelor.core.restclient.configuration.userAgent
import com.bratelor.core.restclient.internal.telemetry.request.TelemetryDevice
import com.bratelor.core.restclient.internal.telemetry.request.TelemetryNetwork
import com.bratelor.core.restclient.manager.LocaleManager
import org.joda.time.DateTimeUtils
import java.util.Locale
import java.util.TimeZone

/**
 * The client and device facts sent along with telemetry; each value is read when asked for.
 */
class SmartClientMetadataHelper(
    private val localeManager: LocaleManager,
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: TelephonyManager,
    private val clientAppInfo: ExtendedClientAppInfo
) {
    /**
     * Volatile, so a value set on one thread is seen by readers on other threads.
     */
    @Volatile
    var clientDeviceId: String? = null

    val currentLocale: Locale get() = localeManager.locale

    /**
     * Read through Joda's DateTimeUtils rather than System, so a fixed or offset Joda clock also
     * applies here.
     */
    val currentTimeMillis: Long get() = DateTimeUtils.currentTimeMillis()

    val currentTimeZone: TimeZone get() = TimeZone.getDefault()

    val userAgent: String get() = clientAppInfo.userAgent

    /**
     * A new TelemetryDevice is built on every read.
     */
    val device: TelemetryDevice get() = TelemetryDevice()

    val network: TelemetryNetwork
        get() {
            // Capabilities of the active network. A null result maps to NOT_CONNECTED below.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Wi-Fi is checked before cellular, so a network that reports both counts as WIFI. Any
            // other transport gives UNKNOWN.
            val connection = when {
                capabilities == null -> TelemetryNetwork.ConnectionType.NOT_CONNECTED
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TelemetryNetwork.ConnectionType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TelemetryNetwork.ConnectionType.MOBILE
                else -> TelemetryNetwork.ConnectionType.UNKNOWN
            }
            // Operator name and numeric operator code are read from telephony and replaced by
            // empty strings when null.
            return TelemetryNetwork(connection, telephonyManager.networkOperatorName.orEmpty(), telephonyManager.networkOperator.orEmpty())
        }
}
