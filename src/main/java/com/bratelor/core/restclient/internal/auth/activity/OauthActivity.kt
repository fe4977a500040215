/*
 * Runs an OAuth login or logout screen that the view model drives through login events, opening an
 * account-add activity, a Custom Tab, or an embedded WebView as each event requires. navigateTo
 * packs OauthArguments into the intent, onCreate reads them back and builds the view model from
 * them, and lifecycle callbacks, activity results, new intents and WebView redirects are all
 * forwarded to the view model. The view model replies with further events, and an EndLogin event
 * closes the activity.
 */
package com.bratelor.core.restclient.internal.auth.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bratelor.core.R
import com.bratelor.core.restclient.internal.auth.samsung.SamsungConfiguration
import android.webkit.WebView

internal class OauthActivity : FragmentActivity() {

    /**
     * Each access calls findViewById again, and the !! throws if the inflated layout has no view
     * with this id.
     */
    private val webView: WebView get() = findViewById<WebView>(R.id.webView)!!
    private val progressSpinner: View get() = findViewById<View>(R.id.progressSpinner)!!
    private lateinit var viewModel: OauthViewModel
    private lateinit var arguments: OauthArguments

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModel.onActivityResult(requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oauth)

        // The "arguments" key must match the one written in navigateTo, and the !! crashes the
        // activity if it was started without extras.
        arguments = intent.extras!!.getSerializable("arguments") as OauthArguments
        val factory = OauthViewModelFactory(this, arguments)
        // The factory passes the arguments to the view model, and the provider returns the same
        // instance after a configuration change, so login state outlives activity recreation.
        viewModel =
            ViewModelProviders.of(this, factory).get(OauthViewModel::class.java)

        viewModel.loginEvents.observe(this, Observer { event ->
            val loginEvent = event!!
            // Events that arrive after finish() has been called are dropped so that no new page or
            // activity is launched from a closing screen.
            if (isFinishing) return@Observer

            when (loginEvent) {
                is LoginEvent.EndLogin -> finish()
                is LoginEvent.StartLocalLogin -> startLocalLogin(loginEvent.requestCode)
                is LoginEvent.StartLogout -> openLoginPage(loginEvent.url)
                is LoginEvent.StartNonSamsungWebLogin -> openLoginPage(loginEvent.url)
                is LoginEvent.StartSamsungWebLogin -> openLoginPage(
                    loginEvent.url,
                    loginEvent.accessToken
                )
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        viewModel.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    private fun startLocalLogin(requestCode: Int) {
        when (val samsungConfig = arguments.samsungConfiguration) {
            // error() throws IllegalStateException, so a local-login event under a Disabled
            // configuration crashes instead of being ignored.
            SamsungConfiguration.Disabled -> error(message = "Samsung OAuth disabled")
            is SamsungConfiguration.Enabled -> {
                val intent = Intent("com.osp.app.signin.action.ADD_SAMSUNG_ACCOUNT").apply {
                    // Setting the package makes this an explicit intent, so only that one app can
                    // receive the client credentials.
                    setPackage("com.osp.app.signin")
                    putExtra("client_id", samsungConfig.clientId)
                    putExtra("client_secret", samsungConfig.clientSecret)
                    putExtra("mypackage", samsungConfig.packageName)
                    putExtra("OSP_VER", "OSP_02")
                    putExtra("MODE", "ADD_ACCOUNT")
                }

                // The result comes back through onActivityResult with this same requestCode, which
                // the view model matches.
                startActivityForResult(intent, requestCode)
            }
        }
    }

    private fun openLoginPage(
        url: String,
        accessToken: String? = null
    ) {
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")

        // A Custom Tab is used only when at least one installed app exposes the Custom Tabs
        // service; otherwise the embedded WebView below is the fallback.
        if (packageManager.queryIntentServices(serviceIntent, 0).isNotEmpty()) {
            val headers = Bundle()
            // The Bearer header is added only when a token is present; with a null token an empty
            // header bundle is still attached.
            if (accessToken != null) headers.putString("Authorization", "Bearer $accessToken")

            CustomTabsIntent.Builder()
                .build().apply {
                    intent.putExtra(Browser.EXTRA_HEADERS, headers)
                }
                .launchUrl(this, Uri.parse(url))

            viewModel.onLoadUrlRequested(LoginType.CUSTOM_TAB)
        } else {
            // With isLoading = false the WebView is shown and the spinner is hidden while the page
            // loads.
            setLoadingState(isLoading = false)

            webView.settings.javaScriptEnabled = true

            webView.webViewClient = OauthWebViewClient(
                onUrlLoaded = { uri ->
                    viewModel.onRedirectReceived(uri)

                    setLoadingState(isLoading = true)
                },
                redirectUri = arguments.redirectUri
            )

            // A null token becomes an empty map via orEmpty, so loadUrl always receives a non-null
            // header map.
            val additionalHttpHeaders = accessToken?.let { mapOf("Authorization" to "Bearer $it") }
            webView.loadUrl(url, additionalHttpHeaders.orEmpty())

            viewModel.onLoadUrlRequested(LoginType.WEB_VIEW)
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        // The WebView's parent is cast to ViewGroup so that the visibility swap below animates,
        // and the cast throws if the parent is anything else.
        TransitionManager.beginDelayedTransition(this.webView.parent as ViewGroup)

        this.webView.visibility = if (isLoading) View.GONE else View.VISIBLE
        this.progressSpinner.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        fun navigateTo(context: Context, arguments: OauthArguments) {
            context.startActivity(
                Intent(context, OauthActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtras(
                        Bundle().apply {
                            putSerializable("arguments", arguments)
                        }
                    )
            )
        }
    }
}
