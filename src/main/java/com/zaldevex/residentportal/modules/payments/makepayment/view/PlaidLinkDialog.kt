/*
 * Runs the Plaid Link flow in a full-screen WebView and closes itself when the flow reports a
 * connected account or certain exit errors. PlaidViewModel supplies the initialization data and
 * builds the start URL, which initPlaidLink loads. A WebViewClient then intercepts navigation,
 * parsing the Link scheme's callbacks into maps for the connected, exit and event handlers and
 * sending http and https links to an external app. The caller's listener, registered through
 * showDialog, is invoked on every dismiss.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.PlaidConstants
import com.zaldevex.residentportal.databinding.FragmentPlaidBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.PlaidViewModel

import java.util.HashMap

import org.json.JSONException

class PlaidLinkDialog : BaseDialogFragment() {

    private var mBinder: FragmentPlaidBinding? = null
    private var mViewModel: PlaidViewModel? = null
    private var mContext: Context? = null
    private var mView: View? = null
    /**
     * Set by showDialog before showing; receives an empty string on every dismiss, never the link
     * data.
     */
    private var clickListenerCustomerPlaidItem: ((Any) -> Unit)? = null
    private var mRootLayout: ConstraintLayout? = null
    companion object {
        fun newInstance(): PlaidLinkDialog {
            return PlaidLinkDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getTheme(): Int {
        return (R.style.ManageDialogFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached, so a later onCreateView on the same instance returns it
        // without creating a new binding, view model or Link session.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.fragment_plaid, container,
                false
            )
            // View model scoped to this dialog fragment, holding the initialization data the start
            // URL is built from.
            mViewModel = ViewModelProviders.of(this).get(PlaidViewModel::class.java)
            mView = mBinder?.root
            initUi()
            initPlaidLink()
        }
        return mView
    }

    private fun initUi() {
        initPlaidLink()
    }

    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String, context: Context?,
        cClickListener: (Any) -> Unit
    ) {
        clickListenerCustomerPlaidItem = cClickListener
        show(fragmentTransition, strTag)
    }

    override fun onDestroyView() {
        if (dialog != null)
            dialog!!.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clickListenerCustomerPlaidItem?.invoke("")
    }

    private fun initPlaidLink() {
        // When the view model has no initialization data or builds no URL, the WebView stays
        // unconfigured and blank, though the null URL is still logged.
        val linkInitializationData = mViewModel?.mapOfLinkInitializationObject
        val linkInitializationUrl =
            linkInitializationData?.let { mViewModel?.generateLinkInitializationUrl(it) }
        printUrl(linkInitializationUrl)
        if (linkInitializationUrl != null) {
            val plaidLinkWebview = mBinder?.webViewPlaidLink
            // Link needs JavaScript and DOM storage; LOAD_NO_CACHE makes every load fetch fresh
            // content.
            plaidLinkWebview?.settings?.javaScriptEnabled = true
            plaidLinkWebview?.settings?.domStorageEnabled = true
            plaidLinkWebview?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            // Static setting: turns off remote debugging for every WebView in the process, not
            // just this one.
            WebView.setWebContentsDebuggingEnabled(false)

            plaidLinkWebview?.loadUrl(linkInitializationUrl.toString())
            plaidLinkWebview?.webViewClient = object : WebViewClient() {
                // Returning true keeps the WebView from loading the URL itself; only URLs with
                // other schemes are left for it to load.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    var actionTaken = false
                    if (uri.scheme == PlaidConstants.SCHEME_PLAID_LINK) {
                        actionTaken = true
                        val host = uri.host
                        val linkData = mViewModel?.parseLinkUriData(uri)
                        // After a connected callback the dialog is dismissed and the start URL is
                        // reloaded, resetting the WebView; a callback whose data fails to parse
                        // falls through to the host log.
                        if (host == PlaidConstants.CONNECTED && linkData != null) {
                                handleConnectedCallBack(linkData)
                                printUrl(linkInitializationUrl)
                                plaidLinkWebview?.loadUrl(linkInitializationUrl.toString())
                        } else if (host == PlaidConstants.EXIT && linkData != null) {
                            try {
                                handleExitCallBack(linkData)
                                printUrl(linkInitializationUrl)
                                plaidLinkWebview?.loadUrl(linkInitializationUrl.toString())
                            } catch (ex: NullPointerException) {

                            }
                        } else if (host == PlaidConstants.EVENT && linkData != null) {
                            handleEventCallBack(linkData)
                        } else if (host != null) {
                            LogInstrumentation.d("Link action detected: ", host)
                        }
                    } else if (uri.scheme == PlaidConstants.HTTPS || uri.scheme == PlaidConstants.HTTP) {
                        actionTaken = true;
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    return actionTaken
                }
            }
        }
    }

    private fun printUrl(linkInitializationUrl: Uri?) {
        printLoge(this,linkInitializationUrl.toString())
    }

    private fun handleEventCallBack(linkData: HashMap<String, String>) {
        linkData[PlaidConstants.EVENT_NAME]?.let { LogInstrumentation.d("Event name: ", it) }
    }

    /**
     * Only the two listed error statuses close the dialog; any other exit status leaves it open,
     * and the WebView client then reloads the start URL.
     */
    private fun handleExitCallBack(linkData: HashMap<String, String>) {
        if(linkData != null) {
            if(linkData[PlaidConstants.STATUS]== PlaidConstants.PLAID_ERROR_REQUIRES_CREDENTIALS||linkData[PlaidConstants.STATUS]== PlaidConstants.PLAID_ERROR_INSTITUTION_NOT_FOUND)
            {
                dismiss()
            }
        }

        linkData[PlaidConstants.STATUS]?.let { LogInstrumentation.d("User status in flow: ", it) }
        linkData[PlaidConstants.LINK_REQUEST_ID]?.let { LogInstrumentation.d("Link request ID: ", it) }
        linkData[PlaidConstants.PLAID_API_REQUEST_ID]?.let { LogInstrumentation.d("API request ID: ", it) }
    }

    /**
     * Closes the dialog without passing plaidItemData anywhere; the dismiss listener receives only
     * an empty string.
     */
    private fun handleConnectedCallBack(plaidItemData: java.util.HashMap<String, String>) {
        if (plaidItemData != null) {
            try {
                dismiss()
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
        }
    }
    fun showInstructionDialog() {
    }
}
