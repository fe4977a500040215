package com.cyteria.checkout.checkout

import com.cyteria.checkout.analytics.DeviceIdProvider
import com.cyteria.checkout.types.FlexEnvironment

/**
 * Builds the checkout WebView URL.
 *
 * Format: `"<baseURL>?e=1&utm_medium=partner_embed&amp_device_id=<id>&device_id=<id>[&e2e=1]"`
 */
public object CheckoutURLBuilder {

    private const val BASE_DOMAIN = "payments.example"

    private const val SUB_DOMAIN = "app"

    internal fun baseURL(environment: FlexEnvironment): String {
        if (environment == FlexEnvironment.LOCAL) {
            return "http://10.0.2.2:8081"
        }
        val envSuffix = if (environment == FlexEnvironment.PROD) "" else ".${environment.value}"
        return "https://$SUB_DOMAIN$envSuffix.$BASE_DOMAIN"
    }

    /** Builds the checkout URL. [environment] defaults to [FlexEnvironment.INT]. */
    public fun buildURL(environment: FlexEnvironment = FlexEnvironment.INT, e2e: Boolean = false): String {
        // E2E runs use a fixed test device ID.
        // PROD always uses the real device ID regardless of the e2e flag.
        val useTestDevice = e2e && environment != FlexEnvironment.PROD
        val deviceId = if (useTestDevice) "e2e_test_device_1" else DeviceIdProvider.resolve()
        return buildString {
            append(baseURL(environment))
            append("?e=1&utm_medium=partner_embed")
            append("&amp_device_id=$deviceId")
            append("&device_id=$deviceId")
            // Only added with the fixed test device ID, so a PROD URL never carries e2e=1.
            if (useTestDevice) append("&e2e=1")
        }
    }
}
