/*
 * Shows a chat assistant in a bottom sheet that fills 90% of the screen height. It loads a local
 * HTML page into a WebView and then calls that page's initChat JavaScript function with values
 * from the view model and preferences. onCreateDialog sizes the sheet when it is shown. onStart
 * repeats the sheet setup and, once per instance, checks connectivity and requests the comms
 * configuration; the observer then loads the page. onViewCreated installs keyboard handling that
 * shrinks the WebView while the soft keyboard is open. The page closes the sheet through a
 * JavaScript bridge, and binding is nulled in onDestroyView, so every view access uses safe calls.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.chatbot

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutBottomsheetMaintenanceChatbotBinding
import com.zaldevex.residentportal.modules.maintenance.model.CommsConfigResponseModel
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.MaintenanceDashboardViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import org.json.JSONObject

class MaintenanceChatbotBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive after the view is
     * gone find null and do nothing.
     */
    internal var binding: LayoutBottomsheetMaintenanceChatbotBinding? = null
    private var mViewModel: MaintenanceDashboardViewModel? = null
    /**
     * Set only after a request is actually sent, so an offline onStart leaves it false and the
     * next onStart tries again; once true, no later onStart sends another request.
     */
    private var isChatRequested = false
    /**
     * Read in onCreateDialog, because showDialog runs before the dialog window exists and cannot
     * apply the animation to it directly.
     */
    private var useSlideAnimation = false
    private val htmlScriptFile = "file:///android_asset/maintenance_ai_chatbot_script.html"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the dialog fragment adds the returned root to its
        // own window.
        binding = LayoutBottomsheetMaintenanceChatbotBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtilityHelper.setupEdgeToEdgeSupport(view)

        // Deferred until after the first layout pass, because the keyboard setup reads the move
        // bar's measured height, which is 0 before layout.
        view.post {
            setupWebViewKeyboardResize()
        }

        NewRelicHelper.logMaintenanceAIBannerClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            // Sizing is done in the show listener because the design_bottom_sheet view only has a
            // usable parent and behavior once the dialog is showing.
            val dialog = BottomSheetDialog(requireContext(), theme)
            if (useSlideAnimation) {
                dialog.window?.setWindowAnimations(com.zaldevex.residentportal.R.style.styleAnimationWindowSlideUpDown)
            }
            dialog.setOnShowListener { _ ->
                val bottomSheet =
                    dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val screenHeight = resources.displayMetrics.heightPixels
                    // For example, a 2400 px screen gives a desired height of 2160 px, and the
                    // expanded offset below becomes 240 px.
                    val desiredHeight = (screenHeight * SCREEN_HEIGHT_PERCENTAGE).toInt()

                    // Explicitly set the height
                    bottomSheet.layoutParams.height = desiredHeight
                    bottomSheet.requestLayout()

                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.setHideable(true)
                    behavior.setSkipCollapsed(true)
                    behavior.setFitToContents(true)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    // Pins the expanded sheet so its top edge sits exactly desiredHeight above the
                    // screen bottom.
                    behavior.setExpandedOffset(screenHeight - desiredHeight)
                    behavior.setPeekHeight(0)
                    // Keeps the dialog window from resizing for the keyboard; WebView height
                    // changes come from setupWebViewKeyboardResize instead.
                    dialog.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                }
            }
            dialog
        } catch (e: Exception) {
            // If building the custom dialog throws, the default dialog is returned with none of
            // the height or behavior setup.
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onStart() {
        super.onStart()

        // Scoped to this fragment, so repeated onStart calls get the same view model instance
        // back.
        mViewModel =
            ViewModelProviders.of(this)
                .get(MaintenanceDashboardViewModel::class.java)

        // Call setupBottomSheetBehavior internally
        val dialog = dialog
        if (dialog != null) {
            // R here is the Material library's R (see imports), so this id is the sheet container
            // inside BottomSheetDialog.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                setupBottomSheetBehavior(bottomSheet)
                // Posted so the connectivity check and request run after the sheet has been laid
                // out.
                bottomSheet.post {
                    if (isChatRequested) {
                        return@post
                    }
                    if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                        isChatRequested = true
                        callCommsConfigAPI()
                    } else {
                        showError(getString(com.zaldevex.residentportal.R.string.internetConnectionNotAvailable))
                    }
                }
            }
        }
    }

    /**
     * Observes with the fragment as lifecycle owner, so results are delivered only while it is
     * started. Success loads the chat page, and both error branches show the same generic message.
     */
    private fun callCommsConfigAPI() {
        mViewModel?.let { viewModel ->
            viewModel.fetchCommsConfigParameters()?.observe(this@MaintenanceChatbotBottomSheetDialog) { response ->
                if (response is CommsConfigResponseModel) {
                    // Missing fields fall back to empty strings so every initChat argument is
                    // still a quoted string literal.
                    val website_token = response.website_token ?: ""
                    val baseURL = mViewModel?.eLIChatBotBaseURL ?: ""
                    loadChatbotWidgetUsingScript(
                        baseURL,
                        website_token,
                        PreferenceHelper.getCID() ?: "",
                        PreferenceHelper.getPropertyId().toString(),
                        response.encryptForEli?.customer_id ?: "",
                        response.encryptForEli?.lease_id ?: ""
                    )
                    // Shows the WebView right away; onPageFinished sets the same visibilities
                    // again once the page has loaded.
                    hideLoaderAndShowWebView()
                } else if (response is NetworkErrorModel) {
                    showError(getString(com.zaldevex.residentportal.R.string.someErrorOccured))
                } else {
                    showError(getString(com.zaldevex.residentportal.R.string.someErrorOccured))
                }
            }
        }
    }

    /**
     * Repeats the height, offset and state setup from onCreateDialog using property syntax. It
     * also applies the rounded white background and dismisses the fragment when the sheet is
     * hidden.
     */
    private fun setupBottomSheetBehavior(bottomSheet: View) {
        try {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val displayMetrics = resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            val maxHeight = (screenHeight * SCREEN_HEIGHT_PERCENTAGE).toInt()

            // 1. State Setup
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setPeekHeight(0)
            behavior.isHideable = true
            behavior.skipCollapsed = true
            behavior.isFitToContents = true
            // Same 90% offset as in onCreateDialog, for example 2400 - 2160 = 240 px.
            behavior.expandedOffset = screenHeight - maxHeight

            // 2. Background Setup
            bottomSheet.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    com.zaldevex.residentportal.R.drawable.rp_shape_rounded_top_with_white_background
                )

            // 3. Behavior Callback
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // With hideable true and collapsing skipped, dragging the sheet down goes
                    // straight to hidden, and dismiss removes the fragment so it does not linger
                    // invisibly.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        } catch (e: Exception) {

        }
    }

    /**
     * Sets the flag before show so onCreateDialog applies the slide animation.
     */
    fun showDialog(fragmentTransition: FragmentTransaction) {
        useSlideAnimation = true
        // Before the first show, dialog is null, so this line only acts on an already created
        // dialog.
        dialog?.window?.setWindowAnimations(com.zaldevex.residentportal.R.style.styleAnimationWindowSlideUpDown)
        this.show(fragmentTransition, "ChatBotBottomSheet")
    }

    /**
     * Enables JavaScript and DOM storage, registers the bridge and loads the asset page. The chat
     * arguments are captured in the page-finished callback and passed only after the page has
     * loaded.
     */
    private fun loadChatbotWidgetUsingScript(
        baseUrl: String,
        websiteToken: String,
        cId: String,
        propertyId: String,
        customerId: String,
        leaseId: String
    ) {
        binding?.let {
            it.webView.let { webView ->
                val webSettings = webView.settings
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                // The page reaches ChatHandler.postMessage through the global name AndroidHandler.
                it.webView.addJavascriptInterface(ChatHandler(this), "AndroidHandler")
                it.webView.webViewClient = object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        super.onReceivedError(view, request, error)
                    }

                    // initChat must run after this point, because the function is defined by the
                    // loaded page and would not exist earlier.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Arguments are passed as quoted JS string literals
                        val js =
                            "initChat(${JSONObject.quote(baseUrl)}, ${JSONObject.quote(websiteToken)}, ${JSONObject.quote(cId)}, ${JSONObject.quote(propertyId)},${JSONObject.quote(customerId)}, ${JSONObject.quote(leaseId)});"
                        view?.evaluateJavascript(js, null)
                        binding?.progressLoader?.let { progressLoader -> setVisibility(progressLoader, false) }
                        binding?.webView?.let { chatWebView -> setVisibility(chatWebView, true) }
                    }
                }
                it.webView.loadUrl(htmlScriptFile)
            }
        }
    }

    /**
     * Setup WebView keyboard resize strategy for exact height calculation:
     * - Detects actual keyboard height (visibleBottom vs screenHeight vs statusBarHeight)
     * - Exact calculation: WebView Height = Root Height - Keyboard Height - move bar height - move bar top margin - WebView Top Margin, at least 300dp
     * - On hide: restores the original WebView height
     */
    private fun setupWebViewKeyboardResize() {
        try {
            // This local named dialog is the view binding; any missing view ends the setup
            // silently.
            val dialog = binding ?: return
            val root = dialog.rlRootLayout ?: return
            val webView = dialog.webView ?: return

            val fragmentActivity = requireActivity()
            // Switches the host activity's window, not the dialog's, to resize mode.
            fragmentActivity.window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // Fetch dimensions and margins for formula
            val screenHeight = resources.displayMetrics.heightPixels
            val rect = Rect()

            // Captured once, so hiding the keyboard always restores this starting height.
            val originalWebViewHeight = webView.layoutParams.height
            // A 300dp floor, for example 825 px at a density of 2.75.
            val bottomSheetMinHeight =
                (300 * resources.displayMetrics.density).toInt()

            val rlMoveBarHeight = binding?.moveBar?.height ?: 0
            val rlMoveBarTopMargin =
                (binding?.moveBar?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val webViewTopMargin = (webView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0

            // Starts at -1 so the first update always runs, even when the keyboard height is 0.
            var lastKeyboardHeight = -1
            fun updateWebViewHeight(keyboardHeight: Int) {
                // Avoid redundant calculations
                if (lastKeyboardHeight == keyboardHeight) return
                lastKeyboardHeight = keyboardHeight

                // Returns without resizing when the WebView's parent does not use FrameLayout
                // params, but lastKeyboardHeight has already been updated.
                val layoutParams = webView.layoutParams as? FrameLayout.LayoutParams ?: return

                if (keyboardHeight > 0) {
                    // 1. Get Root Layout height
                    val rootLayoutHeight = if (root.height > 0) {
                        root.height
                    } else {
                        // Safe fallback if the layout hasn't finished its first cycle
                        root.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                root.width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        root.measuredHeight
                    }

                    // 2. Exact RP Formula
                    var newHeight =
                        rootLayoutHeight - keyboardHeight - rlMoveBarHeight - rlMoveBarTopMargin - webViewTopMargin
                    newHeight = maxOf(newHeight, bottomSheetMinHeight)

                    layoutParams.height = newHeight

                    LogInstrumentation.d(
                        "KeyboardResize",
                        "Keyboard visible: $keyboardHeight px, Root height: $rootLayoutHeight px, Resizing WebView to: $newHeight px"
                    )
                } else {
                    // RESTORE_ORIGINAL
                    layoutParams.height = originalWebViewHeight
                    LogInstrumentation.d(
                        "KeyboardResize",
                        "Keyboard hidden, Restoring WebView height to: $originalWebViewHeight px"
                    )
                }

                // Reassigning the params makes the WebView request a new layout with the changed
                // height.
                webView.layoutParams = layoutParams
            }

            // Strategy 1: WindowInsets listener
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val keyboardAmount = imeInsets.bottom
                val navBarAmount = systemBarInsets.bottom
                // IME insets include the navigation bar area, so it is subtracted: for example,
                // 1000 - 126 = 874 px of keyboard, never below 0.
                val actualKeyboardHeight = maxOf(keyboardAmount - navBarAmount, 0)

                LogInstrumentation.d(
                    "KeyboardResize",
                    "WindowInsets detected keyboard: $actualKeyboardHeight px"
                )
                updateWebViewHeight(actualKeyboardHeight)

                // Returned unconsumed so child views still receive the insets.
                insets
            }

            // Strategy 2: ViewTreeObserver.OnGlobalLayoutListener as fallback
            var lastVisibleBottom = -1
            // Handles cases where no IME insets are dispatched. Both paths feed
            // updateWebViewHeight, whose lastKeyboardHeight check drops the duplicate result.
            val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // getWindowVisibleDisplayFrame gives us the exact usable window screen space
                fragmentActivity.window.decorView.getWindowVisibleDisplayFrame(rect)

                val visibleHeight = rect.bottom
                val statusBarHeight = rect.top

                // Calculate keyboard height accurately
                val keyboardHeight = if (visibleHeight < (screenHeight - statusBarHeight)) {
                    // Example: screen 2400, visible bottom 1500 gives 900 px of keyboard.
                    val rawKeyboard = screenHeight - visibleHeight
                    // Treat differences of 100px or less as no keyboard
                    if (rawKeyboard > 100) rawKeyboard else 0
                } else {
                    0
                }

                // Guard against redundant executions
                if (lastVisibleBottom != visibleHeight) {
                    lastVisibleBottom = visibleHeight
                    LogInstrumentation.d(
                        "KeyboardResize",
                        "ViewTreeObserver - visibleBottom: $visibleHeight, screenHeight: $screenHeight, statusBar: $statusBarHeight, keyboard: $keyboardHeight px"
                    )
                    updateWebViewHeight(keyboardHeight)
                }
            }

            val decorView = fragmentActivity.window.decorView
            // Registered on the activity's decor view, which outlives this sheet, so it must be
            // removed explicitly.
            decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            // Remove the ViewTreeObserver listener when the root view is detached
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    // Runs when the sheet's root leaves the window, so the listener stops resizing
                    // a detached WebView.
                    decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                }
            })

        } catch (e: Exception) {

        }
    }

    private fun showLoaderAndHideWebView() {
        binding?.let {
            it.progressLoader.visibility = View.VISIBLE
            it.webView.visibility = View.GONE
            it.txtError.visibility = View.GONE
        }
    }

    private fun hideLoaderAndShowWebView() {
        binding?.let {
            it.progressLoader.visibility = View.GONE
            it.webView.visibility = View.VISIBLE
            it.txtError.visibility = View.GONE
        }
    }

    /**
     * The WebView becomes INVISIBLE rather than GONE, so it keeps its space. The text is only
     * shown when isValidString accepts it.
     */
    private fun showError(errorString: String = getString(com.zaldevex.residentportal.R.string.internetConnectionNotAvailable)) {
        binding?.progressLoader?.visibility = View.GONE
        binding?.webView?.visibility = View.INVISIBLE
        if (errorString.isValidString()) {
            binding?.txtError?.let { txtError ->
                txtError.visibility = View.VISIBLE
                txtError.text = errorString
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are released here while the fragment may still be alive; later callbacks see a
        // null binding.
        binding = null
    }

    /**
     * Public so ChatHandler can close the sheet from outside the fragment.
     */
    fun dismissController() {
        this.dismiss()
    }

    companion object {
        /**
         * Fraction of display height used for both the sheet height and the expanded offset.
         */
        private const val SCREEN_HEIGHT_PERCENTAGE = 0.90
        fun newInstance(): MaintenanceChatbotBottomSheetDialog {
            return MaintenanceChatbotBottomSheetDialog()
        }
    }

    /**
     * Its methods are called by the WebView on a non-UI thread, so UI work is posted with
     * runOnUiThread. If the fragment is no longer attached to an activity, nothing happens.
     */
    class ChatHandler(private val fragment: MaintenanceChatbotBottomSheetDialog) {

        @JavascriptInterface
        fun postMessage(message: String) {
            // Only this exact message string closes the sheet; every other message is ignored.
            if (message == "chatwoot:closed") {
                fragment.activity?.runOnUiThread {
                    fragment.dismissController()
                }
            }
        }
    }
}
