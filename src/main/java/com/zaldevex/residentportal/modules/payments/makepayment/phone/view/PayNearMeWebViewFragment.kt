/*
 * Shows a full-screen, see-through dialog whose WebView loads a bundled HTML page, with a script
 * URL and order token set as JavaScript globals, and turns JSON messages from that page into calls
 * on a host callback. newInstance stores both values in the arguments. onViewCreated reads them
 * back, sets up the WebView and the "pnmCallback" bridge, then loads the page. PNMBridge parses
 * each message and posts the resulting UI work to the main-thread handler. The isClosing flag lets
 * only the first closing status report and dismiss. While the dialog is open the activity's root
 * layout is shrunk and blurred, and onDismiss reverses both.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentPaynearmeWebviewBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.model.pnm.PnmOrderDetailsData
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

import java.lang.ref.WeakReference

import org.json.JSONObject

class PayNearMeWebViewFragment : BaseDialogFragment() {

    private var binding: FragmentPaynearmeWebviewBinding? = null
    /**
     * Root layout of the hosting DashBoardActivity, or null under any other activity; it is
     * blurred and animated behind the dialog.
     */
    private var mRootLayout: ConstraintLayout? = null

    /**
     * Told of exit or completion; cleared in onDestroyView, so later messages reach no host.
     */
    var callback: PayNearMeWebViewCallback? = null

    private var webView: WebView? = null
    /**
     * Bridge calls arrive off the main thread, so every view change and callback call is posted
     * through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by the first closing status; any posted message seen after that returns early, so the
     * callback and dismiss run at most once.
     */
    private var isClosing: Boolean = false

    /**
     * Filled by extractArguments and injected into the page; empty if the argument is absent.
     */
    private var scriptURL = ""
    private var orderToken = ""
    /**
     * Shrinks the activity behind the dialog; onDismiss grows it back.
     */
    override fun onStart() {
        super.onStart()
        mRootLayout?.let { AnimationManager.shrinkAnimation(it) }
    }

    /**
     * Builds a plain, untitled, transparent dialog sized to the whole screen; DialogFragment later
     * puts the fragment's view in as content. The `!!` throws if the fragment has no context yet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val relativeLayout = RelativeLayout(activity)
        relativeLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(relativeLayout)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog?.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog!!
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            binding?.clPayNearMeRoot?.let { BackgroundHelper.drawBackgroundWithGradient(it) }
            // Alpha 144 out of 255 keeps the gradient partly see-through over the blurred
            // activity.
            binding?.clPayNearMeRoot?.background?.alpha = 144

            // Handler() uses the current thread's looper, which is the main thread in
            // onCreateView; the blur is applied 300 ms later onto the activity root, and any
            // exception is swallowed.
            Handler().postDelayed({
                mRootLayout?.let { rootLayout ->
                    context?.let {
                        BlurryView.with(it)
                            .radius(16)
                            .sampling(1)
                            .onto(rootLayout)
                    }
                }
            }, 300)
        } catch (ex: Exception) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaynearmeWebviewBinding.inflate(inflater, container, false)
        setBackGroundGradientAndBlurView()
        initUi()
        return binding?.root
    }

    private fun initUi() {
        mRootLayout = (activity as? DashBoardActivity)?.rootLayout

        // The host hears of the exit before the dialog closes.
        binding?.btnClosePayNearMe?.setOnClickListener {
            callback?.onPayNearMeExit(this)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: loadPNMHTML reads scriptURL and orderToken and needs the webView
        // field that setupWebView assigns; otherwise the load call goes to null and nothing loads.
        extractArguments()
        setupWebView()
        loadPNMHTML()
    }

    private fun extractArguments() {
        arguments?.let { bundle ->
            scriptURL = bundle.getString(ARG_SCRIPT_URL, "")
            orderToken = bundle.getString(ARG_ORDER_TOKEN, "")
        }
    }

    private fun setupWebView() {
        binding?.webViewPayNearMe?.let { wv ->
            webView = wv
            val settings: WebSettings = wv.settings

            // JavaScript is needed for the page and the bridge; mixed http content on an https
            // page is refused.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            wv.webViewClient = object : WebViewClient() {

                override fun onReceivedError(
                    view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only a main-frame failure swaps in the fallback message; failed subresources
                    // are ignored. The loader is hidden first so the message can be seen.
                    if (request?.isForMainFrame == true) {
                        showWebViewHideLoader()
                        loadFallbackError()
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    val scheme = request?.url?.scheme ?: return true
                    return !scheme.equals("https", ignoreCase = true)
                }
            }

            // The bridge holds only a weak reference, so the page's window.pnmCallback object does
            // not keep the fragment alive.
            wv.addJavascriptInterface(PNMBridge(WeakReference(this)), "pnmCallback")
        }
    }

    private fun loadPNMHTML() {
        // A missing asset, an unreadable asset or an empty file all end in the fallback message.
        val html = readAsset("paynearme/pnmIndex.html")
        if (html.isNullOrEmpty()) {
            loadFallbackError()
            return
        }
        // Both values sit inside single-quoted JS strings, so they are escaped first; a token
        // O'Neil becomes 'O\'Neil'.
        val scriptInject = "<script>" +
                "window.PNM_SCRIPT_URL='${escapeForJS(scriptURL)}';" +
                "window.PNM_ORDER_TOKEN='${escapeForJS(orderToken)}';" +
                "</script>"
        // The script goes right after each exact "<head>" text; a head tag written with attributes
        // would get nothing.
        val injectedHtml = html.replace("<head>", "<head>$scriptInject")

        // The asset-folder base URL lets relative script and style paths in the page resolve next
        // to pnmIndex.html.
        webView?.loadDataWithBaseURL("file:///android_asset/paynearme/", injectedHtml, "text/html", "UTF-8", null)
    }

    /**
     * Returns null when there is no context or when opening or reading the asset throws.
     */
    private fun readAsset(name: String): String? {
        return try {
            context?.assets
                ?.open(name)
                ?.bufferedReader(Charsets.UTF_8)
                ?.use { it.readText() }
        } catch (e: Exception) { null }
    }

    class PNMBridge(private val fragmentRef: WeakReference<PayNearMeWebViewFragment>) {

        /**
         * Expects JSON such as {"event":"pnm_callback","data":{...}}. Malformed JSON and unknown
         * events are dropped silently by the catch or the when. The fragment is looked up again
         * inside each post because it may be gone by the time the post runs.
         */
        @JavascriptInterface
        fun postMessage(jsonString: String) {
            val fragment = fragmentRef.get() ?: return
            try {
                val root = JSONObject(jsonString)
                val event = root.optString("event")

                when (event) {
                    "pnm_ready" -> {
                        fragment.mainHandler.post {
                            fragmentRef.get()?.showWebViewHideLoader()
                        }
                    }
                    "pnm_callback" -> {
                        // A message with no data object or an empty status is ignored.
                        val data = root.optJSONObject("data") ?: return
                        val status = data.optString("status")
                        if (status.isEmpty()) return

                        val paymentMethod = data.optJSONObject("payment_method")
                            ?.toStringMap()
                        val order = data.optJSONObject("order")
                            ?.toStringMap()

                        // A payment_status of "rejected" always ends as an exit, whatever the
                        // status.
                        val paymentStatus = data.optJSONObject("payment")
                            ?.optString("payment_status")
                        val rejectedPayment = paymentStatus == "rejected"

                        fragment.mainHandler.post {
                            val f = fragmentRef.get() ?: return@post
                            if (f.isClosing) return@post

                            // "complete" reports completion unless the payment was rejected.
                            // "authorized" leaves the widget open. "exit" with a payment_method,
                            // e.g. {"type":"card"}, and no rejection reports completion, and
                            // otherwise reports an exit. Any other listed status reports an exit.
                            // An unlisted status does nothing and leaves isClosing false.
                            when (status) {
                                "complete" -> {
                                    f.isClosing = true
                                    if (rejectedPayment)
                                        f.callback?.onPayNearMeExit(f)
                                    else
                                        f.callback?.onPayNearMeComplete(f, paymentMethod, order)
                                    f.dismiss()
                                }
                                // Keep widget open
                                "authorized" -> { /* no-op */ }

                                "exit" -> {
                                    // If a payment method was returned, treat close as complete
                                    f.isClosing = true
                                    if (rejectedPayment) {
                                        f.callback?.onPayNearMeExit(f)
                                    }
                                    else if (paymentMethod != null)
                                        f.callback?.onPayNearMeComplete(f, paymentMethod, order)
                                    else
                                        f.callback?.onPayNearMeExit(f)
                                    f.dismiss()
                                }

                                "info",
                                "error",
                                "declined",
                                "decline"     -> {
                                    f.isClosing = true
                                    f.callback?.onPayNearMeExit(f)
                                    f.dismiss()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        /**
         * Maps each key to its optString value, so nested objects and numbers arrive as their text
         * form.
         */
        private fun JSONObject.toStringMap(): Map<String, String> =
            keys().asSequence().associateWith { optString(it, "") }
    }

    /**
     * Does nothing once the binding is cleared in onDestroyView.
     */
    private fun showWebViewHideLoader() {
        binding?.apply {
            progressLoader.visibility = View.GONE
            webViewPayNearMe.visibility = View.VISIBLE
        }
    }

    private fun loadFallbackError() {
        // Has no base URL; shown in place of the page.
        webView?.loadData(
            "<html><body style=\"font-family:system-ui;padding:20px;\">\n" +
                    "<p>Unable to load PayNearMe. Please try again later.</p>\n" +
                    "</body></html>",
            "text/html", "UTF-8"
        )
    }

    fun showPayNearMeDialog(transaction: FragmentManager?) {
        try {
            // A fragment already added is not shown a second time, and a null manager shows
            // nothing.
            if (isAdded) {
                return
            }
            transaction?.let { super.show(it, "Generic Dialog") }
        } catch (ex: Exception) {
            // Exceptions from show are logged here rather than thrown to the caller.
            ex.message?.let { printLoge(this, it) }
        }
    }

    /**
     * Undoes setBackGroundGradientAndBlurView and onStart: full alpha, blur removed, root grown
     * back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mRootLayout?.let { rootLayout ->
            binding?.clPayNearMeRoot?.background?.alpha = 255
            BlurryView.removeView(rootLayout)
            AnimationManager.growAnimation(rootLayout)
        }
    }

    override fun onDestroyView() {
        // The interface is removed and the WebView destroyed before the references are dropped, so
        // the page cannot call into a torn-down fragment.
        webView?.apply {
            removeJavascriptInterface("pnmCallback")
            stopLoading()
            destroy()
        }
        webView = null
        callback = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Backslashes are doubled first so that the backslashes added before quotes are not doubled
     * again: a\b'c becomes a\\b\'c.
     */
    private fun escapeForJS(s: String) = s.replace("\\", "\\\\").replace("'", "\\'")

    companion object {
        private const val ARG_SCRIPT_URL = "arg_script_url"
        private const val ARG_ORDER_TOKEN = "arg_order_token"

        fun newInstance(
            orderDetails: PnmOrderDetailsData?,
            scriptURL: String
        ): PayNearMeWebViewFragment {
            val frag = PayNearMeWebViewFragment()
            val b = Bundle()
            b.putString(ARG_SCRIPT_URL, scriptURL)
            // A null orderDetails or a null token gives an empty token string.
            b.putString(ARG_ORDER_TOKEN, orderDetails?.secureSmartToken ?: "")
            frag.arguments = b
            return frag
        }
    }
}
