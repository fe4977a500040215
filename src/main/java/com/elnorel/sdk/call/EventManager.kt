/*
 * Holds four observables and exposes add/remove pairs that forward each listener to the observable
 * for its kind: media state, panel call state, call request state and call details loaded. Each
 * method only delegates to register or remove on the matching observable, so callers must pair
 * their add and remove calls.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.core.Keep

class EventManager {
    internal val panelCallObservable = PanelCallObservableImpl()
    /**
     * This is the only public observable of the four, so code outside the module can reach it
     * directly as well as through the add/remove pair.
     */
    val callMediaStateObservable = CallMediaStateObservableImpl()
    internal val callReqStateObservable = CallReqStateObservableImpl()
    internal val callDetailsLoadedObservable = CallDetailsLoadedObservableImpl()

    fun addCallMediaStateListener(listener: CallMediaStateListener) {
        callMediaStateObservable.register(listener)
    }

    fun removeCallMediaStateListener(listener: CallMediaStateListener) {
        callMediaStateObservable.remove(listener)
    }


    internal fun addGeneralCallDetailsLoadedListener(listenerGeneral: GeneralCallDetailsLoadedListener) {
        callDetailsLoadedObservable.register(listenerGeneral)
    }

    internal fun removeGeneralCallDetailsLoadedListener(listenerGeneral: GeneralCallDetailsLoadedListener) {
        callDetailsLoadedObservable.remove(listenerGeneral)
    }

    fun addPanelCallStateListener(listener: PanelCallStateListener) {
        panelCallObservable.register(listener)
    }

    fun removePanelCallStateListener(listener: PanelCallStateListener) {
        panelCallObservable.remove(listener)
    }

    /**
     * These generic names route CallStateListener to the request-state observable.
     */
    @Keep
    fun register(listener: CallStateListener) {
        callReqStateObservable.register(listener)
    }

    @Keep
    fun remove(listener: CallStateListener) {
        callReqStateObservable.remove(listener)
    }
}
