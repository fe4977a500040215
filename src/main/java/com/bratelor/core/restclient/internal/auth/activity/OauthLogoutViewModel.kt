/*
 * Runs logout by opening a logout page and waiting for its redirect, tracking progress in
 * `logoutState` and reporting the result to `oauthManager`. `onResume` posts the page URL,
 * `onLoadUrlRequested` marks the logout as started, and `checkCallback` completes it. Resuming
 * while still started means the page was left without a redirect, which is reported as an error.
 */
package com.bratelor.core.restclient.internal.auth.activity

import android.net.Uri
import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.configuration.DnsConfigs
import com.bratelor.core.restclient.internal.auth.OauthManager
import com.bratelor.core.restclient.internal.auth.activity.LoginEvent.EndLogin
import com.bratelor.core.restclient.internal.auth.activity.LoginEvent.StartLogout
import com.bratelor.core.restclient.internal.auth.activity.LogoutState.LogoutCompleted
import com.bratelor.core.restclient.internal.auth.activity.LogoutState.LogoutNotStarted
import com.bratelor.core.restclient.internal.auth.activity.LogoutState.LogoutStarted

internal class OauthLogoutViewModel(
  private val arguments: OauthArguments.Logout,
  private val oauthManager: OauthManager
) : OauthViewModel() {

  private var logoutState: LogoutState = LogoutNotStarted

  override fun onResume() {
    when (logoutState) {
      is LogoutCompleted -> Unit // do nothing
      is LogoutStarted -> {
        val exception = IllegalStateException("Logout was interrupted")
        oauthManager.emitLogoutError(exception)
        _loginEvents.value = EndLogin
      }
      is LogoutNotStarted -> {
        // The host comes from `getConsigliereUrl`, and `arguments.redirectUri` is appended without
        // encoding.
        val url = "${getConsigliereUrl(arguments.dnsConfig)}logout?redirect_uri=${arguments.redirectUri}"
        _loginEvents.value = StartLogout(url)
      }
    }
  }

  override fun checkCallback(redirectUriWithQueryParams: Uri) {
    // A redirect counts only while in `LogoutStarted`. One arriving before the page load or after
    // completion is ignored, so success is emitted at most once.
    if (logoutState == LogoutStarted) {
      logoutState = LogoutCompleted

      oauthManager.emitLogoutSuccess()
      _loginEvents.value = EndLogin
    }
  }

  override fun onLoadUrlRequested(loginType: LoginType) {
    logoutState = LogoutStarted
  }
}

/**
 * Dev, devChina, loadTest and local share one host. Any config not listed falls through to the
 * last branch.
 */
private fun getConsigliereUrl(config: DnsConfig) = when (config) {
  DnsConfigs.dev, DnsConfigs.devChina, DnsConfigs.loadTest,
  DnsConfigs.local -> "https://account.dev.example/"
  DnsConfigs.staging -> "https://account.staging.example/"
  DnsConfigs.stagingChina -> "https://account.staging-china.example/"
  DnsConfigs.acceptance -> "https://account.acceptance.example/"
  DnsConfigs.productionChina -> "https://account.china.example/"
  else -> "https://account.production.example/"
}
