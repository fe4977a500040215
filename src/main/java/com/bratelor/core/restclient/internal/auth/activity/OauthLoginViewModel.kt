/*
 * Runs an OAuth authorization-code login with PKCE, sometimes preceded by fetching an access token
 * through `samsungServiceManager`. The private `loginState` records progress. The lifecycle calls
 * `onResume`, `onActivityResult`, `onLoadUrlRequested`, `checkCallback` and `onCleared` each read
 * or move that state to decide the next step. The hosting screen is driven by events posted to
 * `_loginEvents`, and the final outcome goes to `oauthManager`. When the redirect arrives, its
 * error and state are checked, the code is exchanged for tokens via `authenticatorKit`, the tokens
 * are stored with `tokenHandler`, and `EndLogin` is posted.
 */
package com.bratelor.core.restclient.internal.auth.activity

import android.app.Activity
import android.net.Uri
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.internal.auth.OauthManager
import com.bratelor.core.restclient.internal.auth.SharedPreferencesTokenHandler
import com.bratelor.core.restclient.internal.auth.activity.LoginEvent.EndLogin
import com.bratelor.core.restclient.internal.auth.activity.LoginEvent.StartLocalLogin
import com.bratelor.core.restclient.internal.auth.activity.LoginEvent.StartNonSamsungWebLogin
import com.bratelor.core.restclient.internal.auth.activity.LoginEvent.StartSamsungWebLogin
import com.bratelor.core.restclient.internal.auth.activity.LoginState.CallbackCompleted
import com.bratelor.core.restclient.internal.auth.activity.LoginState.CallbackStarted
import com.bratelor.core.restclient.internal.auth.activity.LoginState.LocalLoginCompleted
import com.bratelor.core.restclient.internal.auth.activity.LoginState.LocalLoginStarted
import com.bratelor.core.restclient.internal.auth.activity.LoginState.LoginNotStarted
import com.bratelor.core.restclient.internal.auth.activity.LoginState.WebLoginStarted
import com.bratelor.core.restclient.internal.auth.samsung.AuthTokenResult
import com.bratelor.core.restclient.internal.auth.samsung.SamsungConfiguration
import com.bratelor.core.restclient.internal.auth.samsung.SamsungServiceManager
import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import com.bratelor.core.restclient.model.auth.Authorization
import com.bratelor.core.restclient.model.auth.TokenRequestArguments
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.bratelor.core.restclient.rx.util.ioToMain
import com.bratelor.core.restclient.rx.util.subscribeBy
import com.bratelor.core.restclient.rx.util.toMain
import com.bratelor.core.util.orNullIfBlank
import io.reactivex.Single
import java.net.URLEncoder

internal class OauthLoginViewModel(
  private val arguments: OauthArguments.Login,
  private val oauthManager: OauthManager,
  private val authenticatorKit: AuthenticatorKit,
  private val samsungServiceManager: SamsungServiceManager,
  private val androidId: String,
  private val tokenHandler: SharedPreferencesTokenHandler,
  private val disposableManager: DisposableManager = DisposableManager(),
  private val schedulerManager: SchedulerManager = SchedulerManager()
) : OauthViewModel() {

  private var loginState: LoginState = LoginNotStarted

  /**
   * Disposing first stops an in-flight token request from calling back afterwards. Any state other
   * than `CallbackCompleted`, including `CallbackStarted`, is then reported as a cancellation, so
   * a flow torn down early still produces an error.
   */
  override fun onCleared() {
    super.onCleared()
    disposableManager.dispose()
    if (loginState != CallbackCompleted) {
      val exception = IllegalStateException("Login cancelled")
      oauthManager.emitAuthorizationError(exception)
      _loginEvents.value = EndLogin
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int) {
    when (requestCode) {
      // Only `RESULT_OK` advances to `LocalLoginCompleted`. Any other result leaves
      // `LocalLoginStarted`, so the next `onResume` reports the dismissal. Other request codes are
      // ignored.
      REQUEST_CODE_SAMSUNG_LOGIN -> {
        when (resultCode) {
          Activity.RESULT_OK -> loginState = LocalLoginCompleted
          else -> return
        }
      }
    }
  }

  /**
   * Resuming in `LocalLoginCompleted` retries `startSamsungLogin` now that the account step is
   * done. For a custom tab, resuming while still in `WebLoginStarted` means no redirect moved the
   * state to `CallbackStarted` first, so it is treated as a dismissal.
   */
  override fun onResume() {
    when (val state = loginState) {
      is LoginNotStarted -> startSamsungLogin()
      is LocalLoginStarted -> {
        val exception = IllegalStateException("Samsung account sign-in dismissed")
        oauthManager.emitAuthorizationError(exception)
        _loginEvents.value = EndLogin
      }
      is LocalLoginCompleted -> startSamsungLogin()
      is WebLoginStarted -> {
        when (state.type) {
          LoginType.CUSTOM_TAB -> {
            val exception = IllegalStateException("Custom tab dismissed")
            oauthManager.emitAuthorizationError(exception)
            _loginEvents.value = EndLogin
          }
          LoginType.WEB_VIEW -> Unit // do nothing
        }
      }
      is CallbackCompleted, is CallbackStarted -> Unit // do nothing
    }
  }

  override fun checkCallback(redirectUriWithQueryParams: Uri) {
    loginState = CallbackStarted

    // `defer` makes exceptions thrown while building the request, such as `code!!` on a redirect
    // without a code, arrive at `onCallbackCheckError` instead of escaping this method.
    val authorizationSingle = Single.defer {
      val error = redirectUriWithQueryParams.getQueryParameter(QUERY_PARAM_ERROR)
      val state = redirectUriWithQueryParams.getQueryParameter(QUERY_PARAM_STATE)
      val code = redirectUriWithQueryParams.getQueryParameter(QUERY_PARAM_AUTHORIZATION_CODE)

      // The error parameter is checked before state, so a redirect with both an error and a wrong
      // state reports the error. The redirect's state must equal the `arguments.state` sent in the
      // authorize URL.
      when {
        error != null -> {
          Single.error<Authorization>(IllegalStateException("Error encountered during authorization: $error"))
        }
        state != arguments.state -> {
          Single.error<Authorization>(IllegalStateException("Invalid state"))
        }
        else -> {
          val args = TokenRequestArguments.PkceOauth(
            code = code!!,
            codeVerifier = arguments.codeVerifier,
            redirectUri = arguments.redirectUri,
            clientId = arguments.clientId
          )
          authenticatorKit.requestAccessToken(args)
        }
      }
    }

    disposableManager += authorizationSingle.ioToMain(schedulerManager)
      .subscribeBy(
        onError = ::onCallbackCheckError,
        onSuccess = ::onCallbackCheckSuccess
      )
  }

  /**
   * `publicUrl` must end with a slash, because the path is appended directly. Redirect URI, scopes
   * and c2c scopes are URL-encoded, while the other values are inserted as they are. For example,
   * scopes ["a", "b"] join to "a b", which encodes to "a+b".
   */
  private fun buildAuthorizeUrl(): String {
    val scopes = arguments.scopes.joinToString(" ")
    // An empty or blank joined c2c scope becomes null, and then the `c2c_scope` parameter is left
    // out entirely.
    val c2cScope = arguments.c2cScopes.joinToString(" ").orNullIfBlank()

    val responseType = if (arguments.rememberUser) {
      RESPONSE_TYPE_CODE_REMEMBER_ME
    } else {
      RESPONSE_TYPE_CODE
    }

    return "${arguments.dnsConfig.publicUrl}oauth/authorize" +
      "?$QUERY_PARAM_CLIENT_ID=${arguments.clientId}" +
      "&$QUERY_PARAM_RESPONSE_TYPE=${responseType}" +
      "&$QUERY_PARAM_REDIRECT_URI=${URLEncoder.encode(arguments.redirectUri, "UTF-8")}" +
      "&$QUERY_PARAM_SCOPE=${URLEncoder.encode(scopes, "UTF-8")}" +
      "&$QUERY_PARAM_STATE=${arguments.state}" +
      "&$QUERY_PARAM_CODE_CHALLENGE=${arguments.codeChallenge}" +
      "&$QUERY_PARAM_CODE_CHALLENGE_METHOD=$CODE_CHALLENGE_METHOD" +
      "&$QUERY_PARAM_CLIENT_TYPE=$CLIENT_TYPE" +
      "&$QUERY_PARAM_DEVICE_ID=$androidId" +
      "${if (c2cScope == null) "" else "&$QUERY_PARAM_CLIENT_C2C_SCOPE=${URLEncoder.encode(c2cScope, "UTF-8")}"}"
  }

  private fun startSamsungLogin() {
    // When the feature is disabled, the token fetch is skipped and the plain web login starts at
    // once.
    if (arguments.samsungConfiguration is SamsungConfiguration.Disabled) {
      _loginEvents.value = StartNonSamsungWebLogin(buildAuthorizeUrl())
      return
    }

    val disposable = samsungServiceManager.createConnection()

    // `doFinally` unbinds the remote service after success, error or disposal alike.
    val samsungAccessTokenSingle = samsungServiceManager
      .queueAndBindRemoteServiceForAccessToken(disposable)
      .doFinally { samsungServiceManager.unbindRemoteService(disposable) }

    disposableManager += samsungAccessTokenSingle.toMain(schedulerManager).subscribeBy(::onSamsungAuthTokenResult)
  }

  /**
   * Records which web login type is in use, so that `onResume` can tell a dismissed custom tab
   * from an active WebView.
   */
  override fun onLoadUrlRequested(loginType: LoginType) {
    loginState = WebLoginStarted(loginType)
  }

  private fun onCallbackCheckSuccess(authorization: Authorization) {
    val accessToken = authorization.accessToken!!
    val refreshToken = authorization.refreshToken!!

    // Tokens are stored before success is emitted. `CallbackCompleted` keeps `onCleared` from
    // reporting a cancellation afterwards.
    tokenHandler.setNewTokens(accessToken = accessToken, refreshToken = refreshToken)
    loginState = CallbackCompleted
    oauthManager.emitAuthorizationSuccess(authorization)
    _loginEvents.value = EndLogin
  }

  private fun onCallbackCheckError(throwable: Throwable) {
    // Marks the flow completed even on failure, so `onCleared` does not emit a second error.
    loginState = CallbackCompleted
    oauthManager.emitAuthorizationError(throwable)
    _loginEvents.value = EndLogin
  }

  private fun onSamsungAuthTokenResult(result: AuthTokenResult) {
    when (result) {
      is AuthTokenResult.Error -> {
        // `needAccount` sends the user to a local sign-in screen under
        // `REQUEST_CODE_SAMSUNG_LOGIN`. Its result returns through `onActivityResult`.
        if (result.needAccount) {
          loginState = LocalLoginStarted
          _loginEvents.value = StartLocalLogin(REQUEST_CODE_SAMSUNG_LOGIN)
        } else {
          val exception = IllegalStateException("Error requesting access token")
          oauthManager.emitAuthorizationError(exception)
          _loginEvents.value = EndLogin
        }
      }
      is AuthTokenResult.Success -> {
        // The whole authorize URL is encoded into the `redirect` parameter of the tokenAuth
        // endpoint, and the fetched access token travels with the event.
        val url = "${arguments.dnsConfig.publicUrl}auth/tokenAuth" +
          "?redirect=" +
          URLEncoder.encode(buildAuthorizeUrl(), "UTF-8")

        _loginEvents.value = StartSamsungWebLogin(url, result.accessToken)
      }
    }
  }

  companion object {
    private const val REQUEST_CODE_SAMSUNG_LOGIN = 0

    private const val QUERY_PARAM_ERROR = "error"
    private const val QUERY_PARAM_STATE = "state"
    private const val QUERY_PARAM_AUTHORIZATION_CODE = "code"
    private const val QUERY_PARAM_CLIENT_ID = "client_id"
    private const val QUERY_PARAM_RESPONSE_TYPE = "response_type"
    private const val QUERY_PARAM_REDIRECT_URI = "redirect_uri"
    private const val QUERY_PARAM_SCOPE = "scope"
    private const val QUERY_PARAM_CODE_CHALLENGE = "code_challenge"
    private const val QUERY_PARAM_CODE_CHALLENGE_METHOD = "code_challenge_method"
    private const val QUERY_PARAM_CLIENT_TYPE = "client_type"
    private const val QUERY_PARAM_DEVICE_ID = "device_id"
    private const val QUERY_PARAM_CLIENT_C2C_SCOPE = "c2c_scope"

    private const val RESPONSE_TYPE_CODE = "code"
    private const val RESPONSE_TYPE_CODE_REMEMBER_ME = "code_remember_me"
    /**
     * With PKCE S256, `code_challenge` is the base64url SHA-256 of the code verifier that is later
     * sent in the token request.
     */
    private const val CODE_CHALLENGE_METHOD = "S256"
    private const val CLIENT_TYPE = "USER_LEVEL"
  }
}
