/*
 * Acts as the SDK's single entry point and forwards each public call to internal modules that
 * share one FlexState. configure and checkout store settings in that state, and loadToken stores a
 * suspend token loader there for the resolver. openCheckout then reads that state, asks the flag
 * client about a kill switch, and either shows a modal or hands off to the checkout manager.
 * Analytics events are launched as coroutines, so they never block the calling thread.
 */
package com.cyteria.checkout

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyteria.checkout.analytics.Analytics
import com.cyteria.checkout.analytics.AnalyticsTracker
import com.cyteria.checkout.analytics.LaunchDarklyClient
import com.cyteria.checkout.checkout.CheckoutManager
import com.cyteria.checkout.checkout.KillSwitchBottomSheetDialogFragment
import com.cyteria.checkout.configuration.CheckoutConfig
import com.cyteria.checkout.configuration.FlexConfig
import com.cyteria.checkout.events.FlexEventBus
import com.cyteria.checkout.state.FlexState
import com.cyteria.checkout.token.FlexTokenCallback
import com.cyteria.checkout.token.FlexTokenProvider
import com.cyteria.checkout.token.TokenResolver
import com.cyteria.checkout.types.FlexEnvironment
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Default implementation of [FlexSDK].
 *
 * Composes all internal modules (state, event bus, token resolver, checkout
 * manager) and delegates public API calls to the appropriate module.
 */
class FlexSDKImpl : FlexSDK {

    /**
     * One state instance is passed to the token resolver, checkout manager, analytics tracker and
     * flag client, so they all see the same config and loader.
     */
    internal val state = FlexState()
    private val eventBus = FlexEventBus()
    private val tokenResolver = TokenResolver(state)
    private val checkoutManager = CheckoutManager(
        state = state,
        tokenProvider = tokenResolver,
        eventBus = eventBus
    )

    internal val analyticsTracker = AnalyticsTracker(state)
    internal val launchDarklyClient = LaunchDarklyClient(state)

    override fun loadToken(loader: suspend () -> String) {
        state.tokenLoader = loader
    }

    override fun loadToken(provider: FlexTokenProvider) {
        // Adapts the callback-style provider into the suspend loader; the provider is only called
        // when the loader is invoked, not when it is registered.
        state.tokenLoader = {
            suspendCancellableCoroutine { cont ->
                provider.getToken(object : FlexTokenCallback {
                    override fun onTokenReceived(token: String) {
                        // The isActive check skips resuming a continuation that was cancelled or
                        // already resumed, since resuming twice throws IllegalStateException.
                        if (cont.isActive) cont.resume(token)
                    }
                    override fun onError(error: Throwable) {
                        if (cont.isActive) cont.resumeWithException(error)
                    }
                })
            }
        }
    }

    override fun closeCheckout() {
        checkoutManager.close()
    }

    override fun configure(config: FlexConfig) {
        // Logging is only enabled outside of production
        FlexLogger.enabled = config.environment != FlexEnvironment.PROD
        state.setConfig(config)
        launchDarklyClient.reset()
        // The client is reset first, then init runs in a standalone IO scope not tied to any
        // lifecycle, so configure returns before init finishes.
        CoroutineScope(Dispatchers.IO).launch { launchDarklyClient.init() }
    }

    override fun checkout(config: CheckoutConfig) {
        state.setCheckoutConfig(config)
    }

    internal fun autoWarmup(context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            analyticsTracker.trackEvent(Analytics.Events.SDK_APPLICATION_OPEN.value)
        }
        checkoutManager.warmupWebView(context)
    }

    override fun openCheckout(context: Context) {
        // If no lifecycle owner can be found, the error is logged and passed to the checkout
        // config's onError callback, and nothing opens.
        val activity = context.lifecycleOwner
        if (activity == null) {
            val msg = "openCheckout() requires an Activity Context, but received ${context.javaClass.simpleName}."
            FlexLogger.e("FlexCheckoutSDK", msg)
            state.checkoutConfig.value?.onError?.invoke(msg)
            return
        }
        // The kill-switch flag is checked on every open; when it is on, the modal replaces
        // checkout entirely.
        if (launchDarklyClient.isEnabled("checkout-android-killswitch")) {
            activity.lifecycleScope.launch {
                analyticsTracker.trackEvent(Analytics.Events.EMBED_START_BUTTON_KILL_CLICK.value)
            }
            showKillSwitchModal(context)
            return
        }
        activity.lifecycleScope.launch {
            analyticsTracker.trackEvent(Analytics.Events.EMBED_START_BUTTON_TRIGGER.value)
        }
        // The activity's lifecycleScope is handed over, so work that the manager launches in it is
        // cancelled when the activity is destroyed.
        checkoutManager.open(context, activity.lifecycleScope)
    }

    override fun cleanup() {
        checkoutManager.cleanup()
        launchDarklyClient.reset()
    }

    private fun showKillSwitchModal(context: Context) {
        val activity = context.findFragmentActivity()
        if (activity == null) {
            FlexLogger.e("FlexCheckoutSDK", "Cannot show kill-switch modal: context is not a FragmentActivity.")
            // Callers get a generic message through onError, while the logged message states the
            // context problem.
            state.checkoutConfig.value?.onError?.invoke("Checkout is temporarily unavailable. Please try again later.")
            return
        }
        KillSwitchBottomSheetDialogFragment.newInstance()
            .show(activity.supportFragmentManager, "flex_killswitch")
    }

    private fun Context.findFragmentActivity(): FragmentActivity? {
        // The safe cast only widens the receiver to a nullable var so the loop can walk down to
        // null.
        var current = this as? Context
        while (current != null) {
            if (current is FragmentActivity) return current
            // Unwraps wrappers such as a themed context around an activity; a plain non-wrapper
            // context ends the loop and returns null.
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    override fun logImpression(data: Map<String, Any?>) {
        CoroutineScope(Dispatchers.Main).launch {
            analyticsTracker.trackEvent(Analytics.Events.SDK_PARTNER_IMPRESSION_LOG.value, data)
        }
    }
}
