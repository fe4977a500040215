package com.zaldevex.residentportal.utilities.flex

import android.app.Activity
import android.content.Context
import androidx.webkit.WebViewCompat
import com.cyteria.checkout.Flex
import com.cyteria.checkout.FlexSDK
import com.cyteria.checkout.configuration.CheckoutConfig
import com.cyteria.checkout.configuration.FlexConfig
import com.cyteria.checkout.events.ModalEventType
import com.cyteria.checkout.types.FlexEnvironment
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import timber.log.Timber

/**
 * Manages the Flex Checkout SDK (onboarding and payments).
 *
 * Follow the Usage flow:
 * 1. Initialize - Application.onCreate() or before loading the checkout session
 * 2. Load Checkout Session - When your checkout session is created
 * 3. Open Checkout - When rendering your checkout page
 * 4. Clean Up - Activity onDestroy()
 */
object FlexCheckoutManager {

    private const val FLEX_CLIENT_ID = "YOUR_FLEX_CLIENT_ID"

    /**
     * Volatile lets flexInstance read, without the lock, an instance published under the
     * synchronized init.
     */
    @Volatile
    private var flexSDK: FlexSDK? = null

    /**
     * Creates the Flex SDK instance once (idempotent, thread-safe).
     * Call before [loadToken] / [configureCheckout] / [openCheckout].
     */
    @Synchronized
    fun initFlexCheckoutSdk(context: Context): FlexSDK? {
        // Returning the cached instance keeps init idempotent, so repeated calls never build a
        // second SDK.
        flexSDK?.let { return it }
        // Null is not cached, so a later call checks the WebView again and may still initialize.
        if (!isWebViewAvailable(context)) {
            Timber.w("Flex Checkout SDK skipped: no WebView provider available")
            return null
        }
        // On failure flexSDK stays null, so the next call retries initialization.
        return try {
            Flex.initialize(
                context = context.applicationContext,
                config = FlexConfig(
                    clientId = FLEX_CLIENT_ID,
                    environment = flexEnvironment()
                )
            ).also { flexSDK = it }
        } catch (e: Exception) {
            Timber.e(e, "Flex Checkout SDK initialization failed")
            FirebaseHelper.throwNonFatalException(e)
            null
        }
    }

    fun flexInstance(): FlexSDK? {
        return flexSDK
    }

    /**
     * Checks whether a WebView provider is available on the device.
     */
    private fun isWebViewAvailable(context: Context): Boolean {
        return try {
            // Any Throwable here, Errors included, is treated as no WebView.
            WebViewCompat.getCurrentWebViewPackage(context.applicationContext) != null
        } catch (t: Throwable) {
            Timber.e(t, "WebView availability check failed")
            false
        }
    }

    /**
     * Initializes the Flex SDK if needed and loads the checkout token.
     */
    fun loadToken(context: Context, token: String?) {
        // A null or blank token skips both SDK init and the load.
        if (token.isNullOrBlank()) return
        try {
            initFlexCheckoutSdk(context)?.loadToken { token }
        } catch (e: Exception) {
            Timber.e(e, "Flex Checkout SDK token load failed")
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    /**
     * Configures Flex [CheckoutConfig] with modal event logging and lifecycle hooks.
     */
    fun configureCheckout(
        context: Context,
        listener: FlexCheckoutListener? = null
    ) {
        try {
            // When init yields null nothing is configured, and the listener gets no onError call.
            initFlexCheckoutSdk(context)?.checkout(
                CheckoutConfig(
                    isOptimisticDeconflict = true,
                    onError = { error ->
                        Timber.e("Flex Checkout SDK error: $error")
                        listener?.onError(error)
                    },
                    onModalEvent = { event ->
                        NewRelicHelper.logFlexCheckoutEvent(
                            eventType = event.type.value,
                            eventPayload = event.data.toString(),
                            environment = flexEnvironmentForLog()
                        )

                        when (event.type) {
                            // Completion callbacks fire only after the event has been logged.
                            ModalEventType.ONBOARDING_COMPLETED -> listener?.onOnboardingCompleted()
                            ModalEventType.PAYMENT_COMPLETED -> listener?.onPaymentCompleted()
                            else -> Unit
                        }
                    }
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Flex Checkout SDK checkout configuration failed")
            FirebaseHelper.throwNonFatalException(e)
            // A null exception message reaches the listener as an empty string.
            listener?.onError(e.message.orEmpty())
        }
    }

    /**
     * Step 3 – Open checkout for the given [Activity] (after [loadToken]
     * and optional [configureCheckout]).
     */
    fun openCheckout(activity: Activity) {
        flexSDK?.openCheckout(activity)
    }

    /**
     * Step 4 – Clean up the Flex SDK when the host Activity is destroyed.
     */
    fun cleanup() {
        try {
            Flex.getInstance().cleanup()
        } catch (e: Exception) {
            Timber.e(e, "Flex Checkout SDK cleanup failed")
        }
    }

    /**
     * Every environment other than LIVE maps to INT.
     */
    private fun flexEnvironment(): FlexEnvironment =
        if (AppConstants.CURRENT_ENVIRONMENT == AppConstants.AppEnvironment.LIVE) {
            FlexEnvironment.PROD
        } else {
            FlexEnvironment.INT
        }

    /**
     * Must stay in step with flexEnvironment so logged events carry the environment actually in
     * use.
     */
    private fun flexEnvironmentForLog(): String =
        if (AppConstants.CURRENT_ENVIRONMENT == AppConstants.AppEnvironment.LIVE) "prod" else "int"
}
