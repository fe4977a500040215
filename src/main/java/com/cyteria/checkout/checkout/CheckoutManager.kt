/*
 * Manages a WebView-based checkout bottom sheet, from preloading a WebView through token delivery
 * to dismissal. A WebView can be preloaded in the background, and a token is resolved through
 * TokenProvider either eagerly or when open() runs. On open(), the preloaded WebView is claimed
 * and handed to a new InterstitialBottomSheetDialogFragment, and the token is injected once it is
 * available. Events the page posts are parsed and sent both to the onModalEvent callback and to
 * the event bus. FlexState.config must be set before warmup or open, and state.tokenLoader must be
 * non-null before open.
 */
package com.cyteria.checkout.checkout

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.cyteria.checkout.FlexLogger
import com.cyteria.checkout.configuration.CheckoutConfig
import com.cyteria.checkout.configuration.FlexConfig
import com.cyteria.checkout.events.FlexEventBus
import com.cyteria.checkout.events.ModalEvent
import com.cyteria.checkout.events.ModalEventData
import com.cyteria.checkout.events.ModalEventType
import com.cyteria.checkout.state.FlexState
import com.cyteria.checkout.token.TokenProvider

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Holds at most one preloaded WebView and one active fragment at a time, and reads its config,
 * open flag and interstitial history from FlexState.
 */
internal class CheckoutManager(
    private val state: FlexState,
    private val tokenProvider: TokenProvider,
    private val eventBus: FlexEventBus
) {
    /**
     * The sheet currently shown. It is set in configureAndShowFragment and cleared by close, by
     * dismissal and by cleanup, and handleLoadFailure needs it to show the retry UI.
     */
    private var activeFragment: InterstitialBottomSheetDialogFragment? = null
    /**
     * Token resolution started by open when the WebView has no token yet. handleLoadFailure
     * cancels it, and restarts it on retry only if it had not completed.
     */
    private var tokenDeferred: Deferred<String>? = null
    /**
     * Reset on every open. Once the user has retried, the next load error hides Try Again, so each
     * open allows only one retry.
     */
    private var hasRetriedLoad = false

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Points at the shown fragment's dismiss and is cleared by close. It lets an "embed-close"
     * message from the warmup bridge close the sheet.
     */
    private var dismissCallback: (() -> Unit)? = null
    /**
     * The preloaded WebView, or null while a fragment owns it. A fragment can hand it back through
     * onReleaseWebView for reuse on the next open.
     */
    private var warmedWebView: WebView? = null
    /**
     * Becomes true when the page finishes loading, when the page posts "embed-ready", or when a
     * fragment returns the view after using it.
     */
    private var warmedWebViewReady: Boolean = false

    /**
     * Internal flag indicating whether the WebView has successfully received a token.
     */
    internal var webViewHasToken: Boolean = false

    fun warmupWebView(context: Context) {
        // This early check avoids a needless post. doWarmupWebView checks again because two posts
        // can be queued before either one runs.
        if (warmedWebView != null) {
            return
        }

        // WebView has to be created and used on the main thread, so creation is posted to the main
        // looper.
        mainHandler.post { doWarmupWebView(context) }
    }

    private fun doWarmupWebView(context: Context) {
        if (warmedWebView != null) return

        // Throws if no FlexConfig has been set yet.
        val flexConfig = state.config.value!!

        val url: String
        try {
            // If the URL cannot be built, warmup stops with nothing created, and open later builds
            // the URL itself and reports any error there.
            url = CheckoutURLBuilder.buildURL(flexConfig.environment, flexConfig.e2e)
        } catch (e: Exception) {
            FlexLogger.w("FlexCheckoutSDK", "Cannot warmup: ${e.message}")
            return
        }

        // This setting is process-wide and affects every WebView in the app, not just this one.
        if (state.config.value?.logs == true) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        FlexLogger.d("FlexCheckoutSDK", "[Timeline] Warmup: WebView loading app shell: $url")

        // The application context keeps the preloaded view from holding on to an activity that may
        // be destroyed before open is called.
        val webView = WebView(context.applicationContext)

        // Pages loaded in this WebView see the bridge as FlexAndroid and call its postMessage
        // method.
        webView.addJavascriptInterface(WarmupJSInterface(), "FlexAndroid")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, warmupUrl: String?) {
                super.onPageFinished(view, warmupUrl)

                // onPageFinished can fire more than once, for example on redirects or reloads, so
                // the ready flag and its log are set only the first time.
                if (!warmedWebViewReady) {
                    FlexLogger.d("FlexCheckoutSDK", "[Timeline] Warmup: WebView app shell loaded")
                    warmedWebViewReady = true
                }
            }
        }
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }

        if (state.config.value?.logs == true) {
            webView.webChromeClient = loggingChromeClient()
        }

        webView.loadUrl(url)
        warmedWebView = webView
    }

    /**
     * Resolves the token in the background on the main dispatcher, without waiting for `open()`.
     */
    fun eagerResolveToken() {
        // Runs without waiting and throws the resulting token away here. Only TokenProvider's own
        // behavior decides whether a later call benefits.
        CoroutineScope(Dispatchers.Main).launch {
            resolveTokenOrEmpty()
        }
    }

    /**
     * Release the warmup WebView and any active fragment reference.
     */
    fun cleanup() {
        // Clearing this flag makes the next open take the deferred path and resolve the token
        // again.
        webViewHasToken = false
        // The release callback is detached before dismissing, so the dismissed fragment cannot
        // write its WebView back into warmedWebView after it has been cleared below.
        activeFragment?.onReleaseWebView = null
        activeFragment?.dismiss()
        activeFragment = null

        // The fields are cleared first so that a warmup or open running later never picks up a
        // view that is being torn down. The teardown itself is posted to the main thread.
        val webViewToDestroy = warmedWebView
        warmedWebView = null
        warmedWebViewReady = false
        webViewToDestroy?.let { wv ->
            mainHandler.post {
                wv.stopLoading()
                wv.loadUrl("about:blank")
                wv.destroy()
            }
        }
    }

    // Public API

    /**
     * Open the checkout bottom sheet from a given context.
     * Shows the interstitial on first open, then optionally skips it for subsequent opens.
     * Emits `checkoutOpen` and invokes `onOpen` callback on success, or `onError` on failure.
     */
    fun open(context: Context, scope: CoroutineScope) {
        // A second open while the sheet is showing is ignored.
        if (state.isCheckoutOpen.value) return

        hasRetriedLoad = false

        // This early return reports through onError but never sets the open flag, so nothing has
        // to be reset.
        if (state.tokenLoader == null) {
            val error = "No token loader provided. Call loadToken() before opening checkout."
            FlexLogger.e("FlexCheckoutSDK", error)
            state.checkoutConfig.value?.onError?.invoke(error)
            return
        }

        // A default CheckoutConfig is used when none is set, but FlexConfig is required and throws
        // if it is missing.
        val checkoutConfig = state.checkoutConfig.value ?: CheckoutConfig()
        val flexConfig = state.config.value!!

        // The open flag is set before any UI is built so that repeated opens are rejected. Each
        // failure path below clears it again.
        state.setCheckoutOpen(true)

        FlexLogger.d("FlexCheckoutSDK", "[Timeline] open() called")

        // The interstitial is skipped only when the WebView already holds a token and the user has
        // seen the interstitial before. For example, a first open takes the deferred path with the
        // interstitial, and a later open after a successful token and a CTA click skips it.
        val shouldSkipInterstitial = webViewHasToken && state.hasSeenInterstitial

        // Claim the warmup WebView so no other code path can access it
        val prewarmedWebView = warmedWebView
        val prewarmedReady = warmedWebViewReady
        // After this point the preloaded view belongs only to the fragment about to be created,
        // and cleanup or a new warmup no longer sees it.
        warmedWebView = null
        warmedWebViewReady = false

        FlexLogger.d(
            "FlexCheckoutSDK",
            "[Timeline] shouldSkipInterstitial=$shouldSkipInterstitial, hasWarmedWebView=${prewarmedWebView != null}, webViewHasToken=$webViewHasToken"
        )

        try {
            val url = buildCheckoutUrl(flexConfig)
            // A token was already delivered in an earlier session, so the sheet is shown with its
            // token marked as resolved and no waiting.
            if (webViewHasToken) {
                showBottomSheet(context, url, shouldSkipInterstitial, prewarmedWebView, prewarmedReady)
                // requireFragmentActivity clears the open flag when it fails, so onOpen and the
                // CheckoutOpen event are not emitted in that case.
                if (!state.isCheckoutOpen.value) return
                checkoutConfig.onOpen()
                eventBus.send(FlexEventBus.Event.CheckoutOpen)
            } else {
                // Token resolution starts in the caller's scope before the sheet is built, so it
                // runs while the fragment is being set up.
                val deferred = scope.async {
                    resolveTokenOrEmpty { error -> checkoutConfig.onError(error) }
                }
                tokenDeferred = deferred

                showBottomSheetDeferred(context, scope, deferred, prewarmedWebView, prewarmedReady)
            }
        } catch (e: Exception) {
            // Nothing has taken ownership of the claimed WebView at this point, so it is destroyed
            // here.
            prewarmedWebView?.destroy()
            state.setCheckoutOpen(false)
            checkoutConfig.onError(e.message ?: "Unknown error")
        }
    }

    /**
     * Show the error/retry UI in the bottom sheet after a checkout load failure.
     */
    private fun handleLoadFailure(reason: String) {
        webViewHasToken = false
        // Whether the token was still pending is recorded before cancelling. Retry re-resolves the
        // token only in that case; otherwise it just signals that the token has been resolved.
        val tokenWasPending = tokenDeferred?.isCompleted == false
        tokenDeferred?.cancel()
        tokenDeferred = null
        // onError fires even when no fragment is active, and in that case the method returns right
        // after it.
        state.checkoutConfig.value?.onError?.invoke("Checkout failed to load: $reason")

        val fragment = activeFragment ?: return
        // After one retry, showTryAgain is false, so a second failure offers only help and close.
        fragment.showLoadError(
            showTryAgain = !hasRetriedLoad,
            onRetry = {
                hasRetriedLoad = true
                fragment.retryLoad()
                if (tokenWasPending) {
                    // A fresh Main scope is used, so this resolution is not tied to the scope that
                    // open received. The fragment gets onTokenResolved whether or not the token is
                    // empty.
                    tokenDeferred = CoroutineScope(Dispatchers.Main).async {
                        val token = resolveTokenOrEmpty { error -> state.checkoutConfig.value?.onError?.invoke(error) }
                        if (token.isNotEmpty()) {
                            fragment.setPendingToken(token)
                            webViewHasToken = true
                        }
                        fragment.onTokenResolved()
                        token
                    }
                } else {
                    // The token had already been resolved before the failure, so the fragment is
                    // only told to continue.
                    fragment.onTokenResolved()
                }
            },
            onHelp = {
                openHelpUrl(fragment.requireContext())
            },
            onClose = {
                fragment.dismiss()
            }
        )
    }

    /**
     * Open the checkout help page
     */
    private fun openHelpUrl(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.checkout.example/hc/en-us?utm_medium=partner_embed"))
        // This flag lets startActivity work even when the given context is not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(intent)
        } catch (_: Exception) {
            // No browser available — silently ignore
        }
    }

    /**
     * Close the currently presented checkout bottom sheet.
     * Emits `checkoutClose` and invokes `onClose` callback.
     */
    fun close() {
        // close also runs from the fragment's dismiss callback. This check makes a second call do
        // nothing.
        if (!state.isCheckoutOpen.value) return

        // Clearing this first means a late "embed-close" message cannot dismiss a sheet that is
        // already closing.
        dismissCallback = null
        state.setCheckoutOpen(false)
        // activeFragment is cleared and the open flag is already false before dismiss. The
        // onDismissCallback that dismiss triggers therefore calls close again and returns at once,
        // so onClose and CheckoutClose fire only once.
        val fragmentToDismiss = activeFragment
        activeFragment = null
        fragmentToDismiss?.dismiss()

        state.checkoutConfig.value?.onClose?.invoke()
        eventBus.send(FlexEventBus.Event.CheckoutClose)
    }

    /**
     * Handle a JavaScript event posted from the checkout WebView.
     * Parses the event string and emits the corresponding modal event.
     */
    fun handleJSEvent(jsonString: String) {
        try {
            val json = JSONObject(jsonString)
            // The "event" key is preferred, and "type" is the fallback. For example,
            // {"type":"paymentCompleted"} is matched through "type", and an event name that is
            // missing or unknown matches no branch and is ignored.
            val eventType = json.optString("event").takeIf { it.isNotEmpty() }
                ?: json.optString("type", "")

            when (eventType) {
                // Onboarding completed, autopay state taken from the event name
                "embed-event-onboarded-with-autopay-on",
                "embed-event-onboarded-with-autopay-off" -> {
                    // Here the autopay state comes from the event name: "-on" gives true and
                    // "-off" gives false.
                    val autopayEnabled = eventType == "embed-event-onboarded-with-autopay-on"
                    val eventData = ModalEventData(autopayEnabled = autopayEnabled)
                    handleModalEvent(ModalEvent(ModalEventType.ONBOARDING_COMPLETED, eventData))
                }
                // Onboarding completed, autopay state taken from the payload
                "onboardingCompleted", "MODAL_ONBOARDING_COMPLETED" -> {
                    // A missing autopayEnabled field counts as false.
                    val autopayEnabled = json.optBoolean("autopayEnabled", false)
                    val eventData = ModalEventData(autopayEnabled = autopayEnabled)
                    handleModalEvent(ModalEvent(ModalEventType.ONBOARDING_COMPLETED, eventData))
                }
                // Payment completed
                "embed-event-bill-paid",
                "paymentCompleted", "MODAL_PAYMENT_COMPLETED" -> {
                    // Payment-completed events always report autopay as false.
                    val eventData = ModalEventData(autopayEnabled = false)
                    handleModalEvent(ModalEvent(ModalEventType.PAYMENT_COMPLETED, eventData))
                }
            }
        } catch (e: Exception) {
            // Malformed JSON is logged and dropped, and nothing is sent to callbacks.
            FlexLogger.w("FlexCheckoutSDK", "Failed to parse JS event: $jsonString", e)
        }
    }

    // Private Implementation

    /**
     * Invokes the token provider's `resolveToken()` and returns the resulting token.
     * Returns an empty string if resolution fails.
     *
     * @param onFailure Optional callback invoked if resolution fails or yields an empty token.
     */
    private suspend fun resolveTokenOrEmpty(
        onFailure: ((String) -> Unit)? = null
    ): String {
        FlexLogger.d("FlexCheckoutSDK", "[Timeline] Token resolution started")
        val tokenStart = System.currentTimeMillis()
        return try {
            val token = tokenProvider.resolveToken()
            val elapsed = System.currentTimeMillis() - tokenStart
            FlexLogger.d("FlexCheckoutSDK", "[Timeline] Token resolution succeeded in ${elapsed}ms (${token.length} chars)")
            // An empty token is still returned; callers test isEmpty, and onFailure is only told
            // about it.
            if (token.isEmpty()) onFailure?.invoke("Token loader returned an empty token")
            token
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val elapsed = System.currentTimeMillis() - tokenStart
            val message = e.message ?: "Unknown error"
            FlexLogger.w("FlexCheckoutSDK", "[Timeline] Token resolution failed in ${elapsed}ms: $message")
            onFailure?.invoke("Failed to load token: $message")
            ""
        }
    }

    /**
     * Constructs the checkout WebView URL via CheckoutURLBuilder.
     */
    private fun buildCheckoutUrl(flexConfig: FlexConfig): String {
        // This uses the same builder as warmup, and its exceptions reach the catch block in open.
        return CheckoutURLBuilder.buildURL(flexConfig.environment, flexConfig.e2e)
    }

    /**
     * Presents the interstitial bottom sheet with an immediate (already-resolved) token.
     */
    private fun showBottomSheet(
        context: Context,
        url: String,
        skipInterstitial: Boolean,
        prewarmedWebView: WebView? = null,
        prewarmedReady: Boolean = false
    ) {
        // A null result means requireFragmentActivity has already reported the error and reset the
        // state.
        val fragmentActivity = requireFragmentActivity(context, prewarmedWebView) ?: return

        val fragment = InterstitialBottomSheetDialogFragment.newInstance(url, skipInterstitial)
        // The WebView already has a token, so the fragment does not wait for one.
        fragment.initialTokenResolved = true
        configureAndShowFragment(fragment, fragmentActivity, prewarmedWebView, prewarmedReady)
    }

    /**
     * Presents the interstitial bottom sheet immediately (no blocking), then awaits the token
     * in the background. When the token arrives, it's injected into the sheet.
     */
    private fun showBottomSheetDeferred(
        context: Context,
        scope: CoroutineScope,
        deferred: Deferred<String>,
        prewarmedWebView: WebView?,
        prewarmedReady: Boolean
    ) {
        val checkoutConfig = state.checkoutConfig.value ?: CheckoutConfig()
        val flexConfig = state.config.value!!

        val fragmentActivity = requireFragmentActivity(context, prewarmedWebView) ?: return

        val url = buildCheckoutUrl(flexConfig)
        val fragment = InterstitialBottomSheetDialogFragment.newInstance(
            url = url,
            skipInterstitial = !checkoutConfig.interstitial
        )

        if (checkoutConfig.interstitial) {
            // A CTA click marks the interstitial as seen, which lets a later open with a token
            // skip it.
            fragment.isFirstInterstitialView = !state.hasSeenInterstitial
            fragment.onCTAClickCallback = {
                state.hasSeenInterstitial = true
            }
        }

        configureAndShowFragment(fragment, fragmentActivity, prewarmedWebView, prewarmedReady)

        // Waits in the caller's scope. An empty result leaves webViewHasToken false, but the
        // fragment is still notified so it can continue.
        scope.launch {
            val token = deferred.await()
            if (!token.isNullOrEmpty()) {
                fragment.setPendingToken(token)
                webViewHasToken = true
            }
            fragment.onTokenResolved()
        }

        // onOpen and CheckoutOpen fire right after the sheet is shown, before the token arrives.
        checkoutConfig.onOpen()
        eventBus.send(FlexEventBus.Event.CheckoutOpen)
    }

    /**
     * Extracts a FragmentActivity from the given context, or reports an error if none found.
     */
    private fun requireFragmentActivity(
        context: Context,
        prewarmedWebView: WebView?
    ): FragmentActivity? {
        // Walks the ContextWrapper chain. For example, a ContextThemeWrapper around an activity
        // resolves to that activity, while an application context ends in null and leads to the
        // error below.
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is FragmentActivity) return ctx
            ctx = (ctx as? ContextWrapper)?.baseContext
        }

        FlexLogger.e("FlexCheckoutSDK", "Cannot show bottom sheet: context is not a FragmentActivity")
        // No fragment will own the claimed WebView, so it is destroyed, and the open flag is
        // cleared so a later open can proceed.
        prewarmedWebView?.destroy()
        state.setCheckoutOpen(false)
        state.checkoutConfig.value?.onError?.invoke("Requires a FragmentActivity context")
        return null
    }

    /**
     * Wires up callbacks on a new InterstitialBottomSheetDialogFragment (dismiss, JS events,
     * load failure, WebView release, client id, logging, prewarmed WebView) and shows it.
     */
    private fun configureAndShowFragment(
        fragment: InterstitialBottomSheetDialogFragment,
        fragmentActivity: FragmentActivity,
        prewarmedWebView: WebView?,
        prewarmedReady: Boolean
    ) {
        // When the user dismisses the sheet, activeFragment is cleared and close is called, which
        // emits onClose and CheckoutClose once.
        fragment.onDismissCallback = {
            activeFragment = null
            close()
        }
        fragment.onJSEventCallback = { eventString ->
            handleJSEvent(eventString)
        }
        fragment.onLoadFailureCallback = { reason ->
            handleLoadFailure(reason)
        }
        // The returned view has already loaded the page, so it is stored as ready and can be
        // reused by the next open.
        fragment.onReleaseWebView = { wv ->
            warmedWebView = wv
            warmedWebViewReady = true
        }

        // Falls back to an empty string when no FlexConfig is set.
        fragment.clientId = state.config.value?.clientId ?: ""

        fragment.logsEnabled = state.config.value?.logs == true

        // Give the fragment ownership of the warmup WebView.
        if (prewarmedWebView != null) {
            fragment.prewarmedWebView = prewarmedWebView
            fragment.prewarmedWebViewReady = prewarmedReady
        }

        dismissCallback = {
            fragment.dismiss()
        }

        // activeFragment is assigned before show so that callbacks fired while the sheet is
        // showing can find it.
        activeFragment = fragment
        fragment.show(fragmentActivity.supportFragmentManager, "flex_interstitial")
    }

    /**
     * Emits a modal event both through the registered `onModalEvent` callback and the internal event bus.
     */
    private fun handleModalEvent(modalEvent: ModalEvent) {
        state.checkoutConfig.value?.onModalEvent?.invoke(modalEvent)
        eventBus.send(FlexEventBus.Event.ModalEventReceived(modalEvent))
    }

    /**
     * JavaScript interface for the warmup WebView. Forwards events posted by the page and
     * tracks readiness and close requests.
     */
    private inner class WarmupJSInterface {
        @JavascriptInterface
        fun postMessage(message: String) {
            // JavascriptInterface methods are called on a background thread, so handling is posted
            // to the main thread, where the fields and UI are used.
            mainHandler.post {
                // Every message also goes through handleJSEvent, so completion events from the
                // preloaded page reach the callbacks too.
                handleJSEvent(message)
                try {
                    // Only the "type" key is checked here, unlike handleJSEvent, which prefers
                    // "event".
                    val type = org.json.JSONObject(message).optString("type")
                    when (type) {
                        "embed-ready" -> warmedWebViewReady = true
                        "embed-close" -> dismissCallback?.invoke()
                    }
                } catch (_: Exception) { }
            }
        }
    }
}
