/*
 * Shows a full-height, non-draggable bottom sheet that hosts a checkout page in a WebView,
 * optionally preceded by an interstitial screen with numbered benefit rows, privacy links and a
 * call-to-action button. The WebView is revealed only once three conditions hold: the page
 * finished loading or sent embed-ready, the token is resolved, and either the CTA was tapped or
 * the interstitial is skipped. Each of those events sets its flag and calls tryRevealWebView. A
 * token set from outside is held in pendingToken and posted into the page only after the page's
 * embed-ready message. A 15-second timer reports a load failure unless embed-ready arrives first,
 * after which the host can call showLoadError and retryLoad.
 */
package com.cyteria.checkout.checkout

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.cyteria.checkout.Flex
import com.cyteria.checkout.FlexLogger
import com.cyteria.checkout.R
import com.cyteria.checkout.analytics.Analytics
import com.cyteria.checkout.databinding.FlexInterstitialBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Hosts set the public vars after newInstance and before the view is created. Only url and
 * skipInterstitial live in the arguments bundle, so only those two survive if the system recreates
 * the fragment.
 */
internal class InterstitialBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_SKIP_INTERSTITIAL = "skip_interstitial"
        private const val PRIVACY_POLICY_URL = "https://lender.example/privacy/"
        private const val PRIVACY_NOTICE_URL = "https://lender.example/privacy-notice/"
        private const val FLEX_HOME_URL = "https://lender.example/"

        /**
         * Packs both values into arguments, which are read back lazily through the url and
         * skipInterstitial getters.
         */
        fun newInstance(url: String, skipInterstitial: Boolean = false): InterstitialBottomSheetDialogFragment {
            val fragment = InterstitialBottomSheetDialogFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            args.putBoolean(ARG_SKIP_INTERSTITIAL, skipInterstitial)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Falls back to false when arguments are missing or lack the key, so the interstitial is shown
     * by default.
     */
    private val skipInterstitial: Boolean get() = arguments?.getBoolean(ARG_SKIP_INTERSTITIAL, false) ?: false

    private var _binding: FlexInterstitialBottomSheetBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView. That is why the methods called from
     * outside read _binding and return early when it is null.
     */
    private val binding get() = _binding!!

    /** The WebView currently in use — either the inflated layout one or an externally provided prewarmed one. */
    private var activeWebView: WebView? = null
    /**
     * Only decides whether the interstitial load analytics event is sent in
     * setupInterstitialContent.
     */
    var isFirstInterstitialView: Boolean = false
    var onDismissCallback: (() -> Unit)? = null
    var onCTAClickCallback: (() -> Unit)? = null
    var onJSEventCallback: ((String) -> Unit)? = null
    var onLoadFailureCallback: ((String) -> Unit)? = null
    /**
     * When set, onDestroyView detaches the WebView and passes it here instead of stopping and
     * destroying it.
     */
    var onReleaseWebView: ((WebView) -> Unit)? = null
    /** A prewarmed WebView passed in from outside. If null, the fragment uses its own. */
    var prewarmedWebView: WebView? = null
    /** Initial ready state for the prewarmed WebView. */
    var prewarmedWebViewReady: Boolean = false
    /**
     * Written into the injected message as a bare JavaScript boolean literal.
     */
    var isPayment: Boolean = false

    /**
     * Becomes true on the page's embed-ready message, or at once when a prewarmed WebView is
     * already ready. It gates token injection, stops the timeout runnable from reporting failure,
     * and stops main-frame error reports.
     */
    private var embedReady = false
    private var ctaClicked = false
    private var webViewReady = false
    /**
     * Set by onTokenResolved or from initialTokenResolved, and cleared by retryLoad. It is one of
     * the three reveal conditions.
     */
    private var tokenResolved = false
    /**
     * Set to true when the token was already resolved at the time the fragment attached.
     */
    var initialTokenResolved: Boolean = false
    /**
     * Never cleared after injection, so a later embed-ready, for example after retryLoad, posts
     * the same token again.
     */
    private var pendingToken: String? = null
    var clientId: String = ""
    var logsEnabled: Boolean = false
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A value of -1 means the padding has not been captured yet. The layout's own bottom padding
     * is recorded once, so repeated inset passes add the nav bar height to that base instead of
     * compounding.
     */
    private var originalBottomBlockPadding = -1

    /** Active timeout runnable that fires if `embed-ready` doesn't arrive in time. */
    private val embedReadyTimeoutMs = 15_000L
    /**
     * Checks embedReady when it fires, not when it was posted, so a late embed-ready that was
     * missed by cancellation still suppresses the failure callback.
     */
    private val embedReadyTimeoutRunnable = Runnable {
        if (!embedReady) {
            onLoadFailureCallback?.invoke("Checkout did not load in time")
        }
    }

    override fun getTheme(): Int = R.style.Theme_Flex_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching; the dialog fragment attaches the returned root itself.
        _binding = FlexInterstitialBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyRoundedTopCorners(view)
        applyBottomNavInsets()

        // Honor a token that was already resolved before the fragment attached.
        if (initialTokenResolved) {
            tokenResolved = true
        }

        val prewarmed = prewarmedWebView
        if (prewarmed != null) {
            // Pre-warmed WebView handed down — replace the inflated `flex_webview` in its parent.
            val parent = binding.flexWebview.parent as ViewGroup
            val index = parent.indexOfChild(binding.flexWebview)
            val layoutParams = binding.flexWebview.layoutParams
            parent.removeView(binding.flexWebview)
            prewarmed.visibility = View.GONE
            parent.addView(prewarmed, index, layoutParams)

            activeWebView = prewarmed
            // A prewarmed view that is already ready skips waiting for embed-ready, so a pending
            // token is injected immediately and no timeout is started.
            webViewReady = prewarmedWebViewReady
            if (webViewReady) embedReady = true

            // Registers the same bridge name the page uses for embed-ready and embed-close. This
            // applies on the prewarmed path too, since that view came from elsewhere.
            prewarmed.addJavascriptInterface(FlexJSInterface(), "FlexAndroid")
            setupWebViewClient(prewarmed)
            // Covers a token that setPendingToken stored before the view existed.
            injectIfReady()
        } else {
            activeWebView = binding.flexWebview
            setupWebView()
        }

        binding.flexCloseBtnOverlay.setOnClickListener {
            dismiss()
        }

        // In the skip path the loader and close overlay stay visible with the WebView until
        // reveal. Reveal then needs only the page and the token, because tryRevealWebView treats
        // skipInterstitial like a CTA click.
        if (skipInterstitial) {
            binding.flexInterstitialContent.root.visibility = View.GONE
            binding.flexLoaderContainer.visibility = View.VISIBLE
            currentWebView.visibility = View.VISIBLE
            binding.flexCloseBtnOverlay.visibility = View.VISIBLE
            if (prewarmed == null) {
                // A prewarmed WebView is assumed to have loaded its page already, so only the
                // inflated one loads the url here.
                currentWebView.loadUrl(url)
            }
        } else {
            setupInterstitialContent()
            // Skip the load when a pre-warmed `WebView` is used.
            if (prewarmed == null && url.isNotEmpty()) {
                currentWebView.loadUrl(url)
            }
        }

        // Reveals at once when the prewarmed view is ready and the token was already resolved in
        // skip mode; otherwise this returns early.
        tryRevealWebView()
        if (!embedReady) {
            startEmbedReadyTimeout()
        }
    }

    /**
     * Falls back to the inflated WebView before activeWebView is assigned.
     */
    private val currentWebView: WebView
        get() = activeWebView ?: binding.flexWebview

    private val url: String get() = arguments?.getString(ARG_URL) ?: ""

    /**
     * Extends the bottom layout to handle the bottom navigation bar inset.
     */
    private fun applyBottomNavInsets() {
        val bottomBlock = binding.flexInterstitialContent.flexBottomBlock
        // Captures the base padding only on the first call, because later calls would see padding
        // that already includes the inset.
        if (originalBottomBlockPadding < 0) {
            originalBottomBlockPadding = bottomBlock.paddingBottom
        }
        // Returns the insets unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(bottomBlock) { _, insets ->
            applyNavInsetPaddingToBottomBlock(insets)
            insets
        }
        // Asks for a fresh inset dispatch so padding is applied without waiting for the next
        // system change.
        ViewCompat.requestApplyInsets(bottomBlock)
    }

    private fun applyNavInsetPaddingToBottomBlock(insets: WindowInsetsCompat) {
        val bottomBlock = binding.flexInterstitialContent.flexBottomBlock
        val navBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // Example: a base padding of 24px and a 48px navigation bar give 72px, and a second pass
        // still gives 72px. Before the base is captured, -1 is clamped to 0.
        bottomBlock.setPadding(
            bottomBlock.paddingLeft,
            bottomBlock.paddingTop,
            bottomBlock.paddingRight,
            originalBottomBlockPadding.coerceAtLeast(0) + navBarBottom,
        )
    }

    private fun applyRoundedTopCorners(root: View) {
        // Converts 20dp to pixels; at density 3 this is 60px.
        val radiusPx = 20 * resources.displayMetrics.density
        root.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rounded rect starts radiusPx above the view's top edge, so with 60px the
                // rect is (0, -60, width, height). clipToOutline then clips the sheet to that
                // shape.
                outline.setRoundRect(0, -radiusPx.toInt(), view.width, view.height, radiusPx)
            }
        }
        root.clipToOutline = true
    }

    fun setPendingToken(token: String) {
        pendingToken = token
        injectIfReady()
    }

    private fun injectIfReady() {
        // Both a token and embed-ready are required. Whichever arrives second, setPendingToken or
        // the embed-ready message, performs the injection.
        val token = pendingToken ?: return
        if (!embedReady) return
        injectToken(token)
    }

    private fun injectToken(token: String) {
        if (_binding == null) return
        FlexLogger.d("FlexCheckoutSDK", "[Timeline] Injecting token into WebView via postMessage")
        // Backslashes are escaped first so the backslashes added for quotes and newlines are not
        // doubled. Example: a'b becomes a\'b inside the single-quoted literal.
        val escapedToken = token.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")
        val escapedClientId = clientId.replace("\\", "\\\\").replace("'", "\\'")
        // Sends a JSON string through window.postMessage to any origin. It carries clientId, the
        // embedMessage marker, the token and isPayment.
        val js = "window.postMessage(JSON.stringify({clientId:'$escapedClientId',embed:'embedMessage',token:'$escapedToken',isPayment:$isPayment}),'*')"
        currentWebView.evaluateJavascript(js, null)
    }

    fun onTokenResolved() {
        // The flag is recorded even when the view is gone, so a later view setup or check still
        // sees it.
        tokenResolved = true
        if (_binding == null) return
        FlexLogger.d("FlexCheckoutSDK", "[Timeline] Token resolved, webViewReady=$webViewReady, ctaClicked=$ctaClicked")
        tryRevealWebView()
    }

    private fun onWebViewReady() {
        if (_binding == null) return
        FlexLogger.d("FlexCheckoutSDK", "[Timeline] WebView ready (onPageFinished), tokenResolved=$tokenResolved, ctaClicked=$ctaClicked")
        webViewReady = true
        tryRevealWebView()
    }

    private fun tryRevealWebView() {
        // Example: page ready and token resolved, but the interstitial is shown and the CTA not
        // tapped, so the sheet keeps showing the interstitial.
        if (!webViewReady || !tokenResolved) return
        if (!ctaClicked && !skipInterstitial) return

        FlexLogger.d("FlexCheckoutSDK", "[Timeline] Revealing WebView")
        // Hides the loader, interstitial and overlay close button so only the WebView is visible.
        // The page is then expected to provide its own close through embed-close.
        binding.flexLoaderContainer.visibility = View.GONE
        binding.flexInterstitialContent.root.visibility = View.GONE
        currentWebView.visibility = View.VISIBLE
        binding.flexCloseBtnOverlay.visibility = View.GONE
    }

    private fun setupInterstitialContent() {
        if (isFirstInterstitialView) {
            // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                Flex.impl.analyticsTracker.trackEvent(Analytics.Events.EMBED_INTERSTITIAL_BUTTON_LOAD.value)
            }
        }

        binding.flexInterstitialContent.flexCloseBtn.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                Flex.impl.analyticsTracker.trackEvent(Analytics.Events.EMBED_INTERSTITIAL_CLOSE_BUTTON_CLICK.value)
            }
            dismiss()
        }

        setupPrivacyNotice()
        addNumberedListItems()
        setupScrollShadow()

        val ctaBtn = binding.flexInterstitialContent.flexCtaBtn
        val ctaLoading = binding.flexInterstitialContent.flexCtaLoading
        ctaLoading.setColors(Color.WHITE, 0x80FFFFFF.toInt())

        // When not yet ready, the tap only records ctaClicked and swaps the label for a spinner on
        // a disabled button. The later onWebViewReady or onTokenResolved call then performs the
        // reveal.
        ctaBtn.setOnClickListener {
            ctaClicked = true
            viewLifecycleOwner.lifecycleScope.launch {
                Flex.impl.analyticsTracker.trackEvent(Analytics.Events.EMBED_INTERSTITIAL_BUTTON_CLICK.value)
            }
            FlexLogger.d("FlexCheckoutSDK", "[Timeline] CTA clicked, webViewReady=$webViewReady, tokenResolved=$tokenResolved")
            if (webViewReady && tokenResolved) {
                tryRevealWebView()
            } else {
                ctaBtn.text = ""
                ctaBtn.isEnabled = false
                ctaLoading.visibility = View.VISIBLE
            }
            // The host callback runs in both branches, whether or not the WebView was revealed.
            onCTAClickCallback?.invoke()
        }
    }

    /**
     * Shows/hides the top and bottom shadows based on whether the scroll content overflows.
     */
    private fun setupScrollShadow() {
        val scrollView = binding.flexInterstitialContent.flexScrollView
        val topShadow = binding.flexInterstitialContent.flexTopShadow
        val bottomShadow = binding.flexInterstitialContent.flexBottomShadow

        fun updateShadows() {
            val child = scrollView.getChildAt(0)
            // Shadows appear only when the single scroll child is taller than the scroll view,
            // meaning the content can actually scroll.
            val canScroll = child != null && child.height > scrollView.height
            topShadow.visibility = if (canScroll) View.VISIBLE else View.GONE
            bottomShadow.visibility = if (canScroll) View.VISIBLE else View.GONE
        }

        // Re-evaluates on every global layout pass, so the shadows follow size changes such as
        // inset padding.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener { updateShadows() }
    }

    /**
     * Builds the privacy notice with clickable links for the privacy policy, the notice and the home page.
     */
    private fun setupPrivacyNotice() {
        val textView = binding.flexInterstitialContent.flexPrivacyNotice
        // Link phrases are located in this literal, so editing the wording can silently drop a
        // link.
        val text = "By continuing, you agree to Acme\u2019s Privacy Policy and Notice. " +
            "Acme line of credit is issued by Lead Bank. Visit lender.example for more info."
        val spannable = SpannableString(text)
        val flexPurple = Color.parseColor("#6A3DB8")

        fun addLinkSpan(phrase: String, url: String) {
            // Links only the first occurrence of each phrase and skips any phrase not found.
            val start = text.indexOf(phrase)
            if (start < 0) return
            val end = start + phrase.length
            spannable.setSpan(
                ForegroundColorSpan(flexPurple), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = openLink(url)
                    // Keeps the default link styling but removes the underline; colour comes from
                    // the ForegroundColorSpan.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        addLinkSpan("Privacy Policy", PRIVACY_POLICY_URL)
        addLinkSpan("Notice", PRIVACY_NOTICE_URL)
        addLinkSpan("lender.example", FLEX_HOME_URL)

        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops LinkMovementMethod from tinting the tapped span.
        textView.highlightColor = Color.TRANSPARENT
        textView.setLinkTextColor(flexPurple)
    }

    private fun openLink(url: String) {
        // Appends a utm_medium query parameter to every outgoing link.
        val uri = Uri.parse(url).buildUpon()
            .appendQueryParameter("utm_medium", "partner_embed")
            .build()
        // runCatching swallows the failure when no activity can handle the view intent.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
    }

    /**
     * Populates the numbered list card with benefit items (numbered circle + label).
     */
    private fun addNumberedListItems() {
        val container = binding.flexInterstitialContent.flexListCard
        val items = listOf(
            "1" to "Pay rent on time",
            "2" to "Improve your cash flow",
            "3" to "Build your credit history with rent reporting",
        )
        val density = resources.displayMetrics.density
        val lightTypeface =
            ResourcesCompat.getFont(requireContext(), R.font.abcdiatype_regular)

        // Builds one horizontal row per pair, each with a 14dp top margin and a number circle
        // followed by a label.
        items.forEach { (number, label) ->
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply { topMargin = (14 * density).toInt() }
            }

            // Example: at density 2 the circle is 60px square and the label starts 32px after it.
            val circleSizePx = (30 * density).toInt()
            val numView = TextView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(circleSizePx, circleSizePx)
                setBackgroundResource(R.drawable.flex_numbered_circle)
                text = number
                setTextColor(Color.WHITE)
                textSize = 14f
                setTypeface(typeface, Typeface.BOLD)
                gravity = Gravity.CENTER
            }
            row.addView(numView)

            val labelView = TextView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply { marginStart = (16 * density).toInt() }
                text = label
                textSize = 16f
                typeface = lightTypeface
                setTextColor(Color.parseColor("#1A1A2E"))
            }
            row.addView(labelView)

            container.addView(row)
        }
    }

    private fun setupWebViewClient(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            // Finishing a page load counts as web-view readiness even without embed-ready; the
            // same call is also made when embed-ready arrives.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                this@InterstitialBottomSheetDialogFragment.onWebViewReady()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures before embed-ready are reported. Subresource errors and
                // errors after the page is up are ignored.
                if (request?.isForMainFrame == true && !embedReady) {
                    cancelEmbedReadyTimeout()
                    val description = error?.description?.toString() ?: "Unknown error"
                    onLoadFailureCallback?.invoke(description)
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true && !embedReady) {
                    cancelEmbedReadyTimeout()
                    // Reported as "HTTP 0" when no response object is given.
                    val statusCode = errorResponse?.statusCode ?: 0
                    onLoadFailureCallback?.invoke("HTTP $statusCode")
                }
            }
        }
        // Installs the chrome client from loggingChromeClient only when logging is enabled.
        if (logsEnabled) {
            webView.webChromeClient = loggingChromeClient()
        }
    }

    fun startEmbedReadyTimeout() {
        // Cancels first so repeated calls, for example from retryLoad, keep a single pending
        // timer.
        cancelEmbedReadyTimeout()
        mainHandler.postDelayed(embedReadyTimeoutRunnable, embedReadyTimeoutMs)
    }

    fun cancelEmbedReadyTimeout() {
        mainHandler.removeCallbacks(embedReadyTimeoutRunnable)
    }

    /**
     * Shows the load-error view inside the bottom sheet, configured for the given retry/help state.
     */
    fun showLoadError(
        showTryAgain: Boolean,
        onRetry: () -> Unit,
        onHelp: () -> Unit,
        onClose: () -> Unit,
    ) {
        // A no-op once the view is destroyed.
        val binding = _binding ?: return
        val errorRoot = binding.flexLoadError.root

        val header = errorRoot.findViewById<TextView>(R.id.flex_load_error_header)
        val body = errorRoot.findViewById<TextView>(R.id.flex_load_error_body)
        val tryAgain = errorRoot.findViewById<MaterialButton>(R.id.flex_load_error_try_again)
        val help = errorRoot.findViewById<TextView>(R.id.flex_load_error_help)
        val close = errorRoot.findViewById<ImageButton>(R.id.flex_load_error_close_btn)

        // With showTryAgain the first-failure texts and a retry button are shown; otherwise the
        // second-failure texts are shown and retry is hidden.
        if (showTryAgain) {
            header.setText(R.string.flex_load_error_first_header)
            body.setText(R.string.flex_load_error_first_body)
            tryAgain.visibility = View.VISIBLE
            tryAgain.setOnClickListener { onRetry() }
        } else {
            header.setText(R.string.flex_load_error_second_header)
            body.setText(R.string.flex_load_error_second_body)
            tryAgain.visibility = View.GONE
        }

        help.setOnClickListener { onHelp() }
        close.setOnClickListener { onClose() }

        // bringToFront puts the error view above its siblings, which are then hidden.
        errorRoot.visibility = View.VISIBLE
        errorRoot.bringToFront()
        binding.flexWebview.visibility = View.GONE
        binding.flexLoaderContainer.visibility = View.GONE
        binding.flexInterstitialContent.root.visibility = View.GONE
        binding.flexCloseBtnOverlay.visibility = View.GONE
    }

    /**
     * Hides the load-error view and re-runs the WebView loading flow.
     */
    fun retryLoad() {
        val binding = _binding ?: return
        binding.flexLoadError.root.visibility = View.GONE
        // Resets readiness and token flags, so the reveal waits again for the page and for a new
        // onTokenResolved call. ctaClicked and pendingToken are kept.
        embedReady = false
        webViewReady = false
        tokenResolved = false

        currentWebView.visibility = View.GONE
        binding.flexLoaderContainer.visibility = View.VISIBLE

        // Reloads whichever WebView is active, including a prewarmed one, and restarts the
        // 15-second timer.
        currentWebView.loadUrl(url)
        startEmbedReadyTimeout()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.flexWebview
        // Enables JavaScript and DOM storage, and lets media play without a user gesture, for the
        // inflated WebView only.
        webView.addJavascriptInterface(FlexJSInterface(), "FlexAndroid")
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        setupWebViewClient(binding.flexWebview)
    }

    override fun onStart() {
        super.onStart()

        // Drawing edge to edge makes the window deliver navigation-bar insets, which the bottom
        // padding logic relies on.
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.requestApplyInsets(window.decorView)
        }

        // Posted so it runs after layout, when root insets are available, and reapplies padding in
        // case no listener pass has run yet.
        view?.post {
            val rootView = view ?: return@post
            ViewCompat.getRootWindowInsets(rootView)?.let { insets ->
                applyNavInsetPaddingToBottomBlock(insets)
            }
        }

        val dialog = this.dialog as? BottomSheetDialog ?: return
        val bottomSheet = dialog.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return

        // Sizes the sheet to the full display height and fixes it expanded. Collapsing is skipped
        // and dragging is disabled, so it can only close through buttons or embed-close.
        val screenHeight = resources.displayMetrics.heightPixels
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = screenHeight
        bottomSheet.layoutParams = layoutParams

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isDraggable = false
        behavior.peekHeight = screenHeight
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including close buttons, embed-close and the host's
        // onClose.
        onDismissCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelEmbedReadyTimeout()
        val webView = activeWebView
        val release = onReleaseWebView
        // With a release callback the WebView is only detached from its parent and handed back,
        // still loaded. Without one it is stopped, blanked and destroyed.
        if (webView != null && release != null) {
            // Detach the WebView from its parent and hand it back to the release callback —
            // do not stop/destroy here.
            val parent = webView.parent as? ViewGroup
            parent?.removeView(webView)
            release(webView)
        } else {
            webView?.stopLoading()
            webView?.loadUrl("about:blank")
            webView?.destroy()
        }
        activeWebView = null
        _binding = null
    }

    private inner class FlexJSInterface {
        @JavascriptInterface
        fun postMessage(json: String) {
            // Bridge calls arrive off the main thread, so handling is posted to the main looper
            // before touching views or flags.
            mainHandler.post {
                // The host receives every raw message, even ones that fail to parse below.
                onJSEventCallback?.invoke(json)
                try {
                    // optString yields an empty string when type is absent, which matches no
                    // branch.
                    val type = JSONObject(json).optString("type")
                    when (type) {
                        "embed-ready" -> {
                            cancelEmbedReadyTimeout()
                            embedReady = true
                            injectIfReady()
                            this@InterstitialBottomSheetDialogFragment.onWebViewReady()
                        }
                        "embed-close" -> dismiss()
                    }
                } catch (e: Exception) {
                    // Malformed messages are ignored.
                }
            }
        }
    }
}
