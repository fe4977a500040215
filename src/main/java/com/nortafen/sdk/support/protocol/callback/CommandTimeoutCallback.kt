/*
 * Callback for command timeouts, a BaseCallback whose result type is Unit.
 */
package com.nortafen.sdk.support.protocol.callback

interface CommandTimeoutCallback : BaseCallback<Unit>
