/*
 * Builds the view model that matches the `OauthArguments` subtype. Login arguments get
 * `OauthLoginViewModel`, wired with an authenticator kit and a service manager built from the
 * context and arguments, the device's Android ID, and a SharedPreferences token handler. Logout
 * arguments get `OauthLogoutViewModel`.
 */
package com.bratelor.core.restclient.internal.auth.activity

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bratelor.core.restclient.internal.auth.InternalOauthAuthenticatorKit
import com.bratelor.core.restclient.internal.auth.OauthManager
import com.bratelor.core.restclient.internal.auth.SharedPreferencesTokenHandler
import com.bratelor.core.restclient.internal.auth.samsung.SamsungServiceManager
import com.bratelor.core.util.getAndroidId

internal class OauthViewModelFactory(
  private val context: Context,
  private val arguments: OauthArguments
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The `when` is exhaustive without an `else`, so any new `OauthArguments` subtype needs its
    // own branch here. `modelClass` is not consulted.
    val modelSupplier = when (arguments) {
      is OauthArguments.Login -> {
        OauthLoginViewModel(
          arguments = arguments,
          oauthManager = OauthManager,
          authenticatorKit = InternalOauthAuthenticatorKit(context, arguments.dnsConfig),
          samsungServiceManager = SamsungServiceManager(context, arguments.samsungConfiguration),
          androidId = context.getAndroidId(),
          tokenHandler = SharedPreferencesTokenHandler(context)
        )
      }
      is OauthArguments.Logout -> {
        OauthLogoutViewModel(
          arguments = arguments,
          oauthManager = OauthManager
        )
      }
    }

    // The cast is unchecked, so the caller's requested type must match the model chosen for these
    // arguments.
    return modelSupplier as T
  }
}
