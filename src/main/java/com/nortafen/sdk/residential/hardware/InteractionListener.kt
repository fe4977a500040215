/*
 * Callbacks for one device interaction: a start, then a finish carrying a T result, or one of
 * three error kinds.
 */
package com.nortafen.sdk.residential.hardware

/**
 * Interface for interactions with physical device
 */
interface InteractionListener<T> {
    fun onInteractionStart()

    fun onInteractionFinish(result: T)

    fun onNetworkUnavailableInteractionError()

    fun onNotAuthorizedInteractionError()

    fun onUnknownInteractionError()
}
