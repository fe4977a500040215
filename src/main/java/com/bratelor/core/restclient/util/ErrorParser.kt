/*
 * Turns any Throwable into a message string for the user. The throwable is first classified by
 * ThrowableUtil.asSmartClientError. Network and unauthenticated errors map straight to the strings
 * given to the constructor, which default to the companion constants. Every other kind tries to
 * decode the error body as DefaultError, then as ValidationError, and otherwise falls back to the
 * caller's message or unexpectedError. trimOrFallback applies the same empty-message rule in each
 * branch.
 */
package com.bratelor.core.restclient.util

import com.google.gson.Gson
import com.bratelor.core.common.error.SmartClientError
import com.bratelor.core.restclient.internal.gson.GsonCreator
import com.bratelor.core.restclient.model.error.DefaultError
import com.bratelor.core.restclient.model.error.ValidationError
import com.bratelor.core.restclient.rx.util.ThrowableUtil
import timber.log.Timber

class ErrorParser(
  private val networkError: String = NETWORK_ERROR,
  private val signInError: String = SIGN_IN_ERROR,
  private val unexpectedError: String = UNEXPECTED_ERROR
) {

  private val gson = GsonCreator.gson

  @JvmOverloads
  fun parseErrorMessage(throwable: Throwable, fallbackMessage: String? = null): String =
    when (val clientError = ThrowableUtil.asSmartClientError(throwable)) {
      is SmartClientError.Network -> networkError
      is SmartClientError.Unauthenticated -> signInError
      is SmartClientError.Http,
      is SmartClientError.Kill,
      is SmartClientError.Other,
      is SmartClientError.RateLimit,
      is SmartClientError.ServiceUnavailable -> {
        // The message is used when present, else errorDescription. trimOrFallback never returns
        // null, so ValidationError is tried only when the DefaultError decode itself yields null.
        clientError.getErrorBodyAs(DefaultError::class.java, gson)
          ?.let { trimOrFallback(message = it.message ?: it.errorDescription, fallbackMessage = fallbackMessage) }
          ?: clientError.getErrorBodyAs(ValidationError::class.java, gson)
            ?.let { validationError ->
              validationError.message?.let { wrappedValidationMessage ->
                val builder = StringBuilder()
                // Joins the errors with a newline between them and none after the last, so
                // ["a","b"] gives "a\nb". An empty list gives "", and the joined text is not
                // trimmed.
                val iterator = wrappedValidationMessage.errors.iterator()

                while (iterator.hasNext()) {
                  builder.append(iterator.next())
                  if (iterator.hasNext()) {
                    builder.append("\n")
                  }
                }

                builder.toString()
              } ?: trimOrFallback(validationError.errorDescription, fallbackMessage)
            }
          ?: run {
            // Reached only when the body decodes as neither DefaultError nor ValidationError.
            Timber.e(clientError, "We have tried all valid request errors")
            if (fallbackMessage.isNullOrEmpty()) unexpectedError else fallbackMessage
          }
      }
    }

  /**
   * For example, "  hi " gives "hi", and a null or empty message with fallback "x" gives "x". If
   * both are empty the result is unexpectedError. The trim predicate strips every character up to
   * and including the space.
   */
  private fun trimOrFallback(message: String?, fallbackMessage: String?) =
    if (message.isNullOrEmpty()) {
      if (fallbackMessage.isNullOrEmpty()) {
        unexpectedError
      } else {
        fallbackMessage.orEmpty()
      }
    } else {
      message.trim { it <= ' ' }
    }

  companion object {
    const val SIGN_IN_ERROR = "Sign In Required"
    const val NETWORK_ERROR = "Network error. Check your connection and try again."
    const val UNEXPECTED_ERROR = "Unexpected Error!"
  }
}
