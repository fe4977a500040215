package com.bratelor.core.restclient.internal.auth.activity

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratelor.core.common.event.SingleLiveEvent

/**
 * Base view model for the OAuth login and logout flows
 */
abstract class OauthViewModel : ViewModel() {

  /**
   * Subclasses post through _loginEvents, while observers get only the read-only loginEvents.
   */
  private val mutableLoginEvents: MutableLiveData<LoginEvent> = SingleLiveEvent<LoginEvent>()
  val loginEvents: LiveData<LoginEvent>
    get() = mutableLoginEvents
  protected val _loginEvents: MutableLiveData<LoginEvent>
    get() = mutableLoginEvents

  /**
   * Begins a [LoginEvent] if needed
   */
  abstract fun onResume()

  /**
   * Checks the callback with the data URI of the given [Intent]
   */
  fun onNewIntent(intent: Intent) {
    // Throws if the intent has no data, so only intents carrying the redirect URI may be routed
    // here.
    val redirectUriWithParams = intent.data!!

    checkCallback(redirectUriWithParams)
  }

  /**
   * Handle a redirect URI received without an [Intent]
   */
  fun onRedirectReceived(redirectUri: Uri) {
    checkCallback(redirectUri)
  }

  /**
   * Invoked when the redirect is received
   *
   * @param redirectUriWithQueryParams The full URI of the redirect
   */
  protected abstract fun checkCallback(redirectUriWithQueryParams: Uri)

  /**
   * Continues processing of a [LoginEvent] after an activity result
   */
  open fun onActivityResult(requestCode: Int, resultCode: Int) = Unit

  /**
   * Called when the web login process starts by loading a URL in the WebView or Custom Tab
   *
   * @param loginType The type of web login being attempted
   */
  abstract fun onLoadUrlRequested(loginType: LoginType)
}
