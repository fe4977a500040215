/*
 * Calls the supplied credential handler and returns its boolean result unchanged.
 */
package io.pdk.pdkmobilesdkandroid

suspend fun PDKLibrary.acceptBleToken(handleCredential: suspend () -> Boolean): Boolean =
    handleCredential()
