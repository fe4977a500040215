/*
 * Runs the suspending block in the caller's coroutine, returning its result.
 */
package io.pdk.pdkmobilesdkandroid.ble

internal suspend fun <T> invokeDoAfter(doAfter: suspend () -> T): T = doAfter()
