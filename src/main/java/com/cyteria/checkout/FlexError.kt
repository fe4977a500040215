package com.cyteria.checkout

/**
 * Errors the SDK raises to the host app.
 */
sealed class FlexError(message: String) : Exception(message) {
    object NoTokenLoader : FlexError("No token loader set: call loadToken() before opening checkout")
    object EmptyToken : FlexError("The token loader returned an empty token")
}
