/*
 * Provides a call handle that holds user actions until a provider exists. If PanelCallManager
 * already has details with a non-negative panelId, a Twilio provider is created at once. Otherwise
 * the handle starts a state check with a deadline and listens for details-loaded events, creating
 * the provider when details for its own guid arrive. Actions made before that are kept as pending
 * flags, values and weak view references, and applyPendingActions replays them. Once the provider
 * exists, every action goes straight to it.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.interfaces.Call
import com.elnorel.sdk.call.rest.CallDetails
import com.elnorel.sdk.core.Log
import java.lang.ref.WeakReference

class CallImpl(override val guid: String) : Call, GeneralCallDetailsLoadedListener {

  /**
   * Set only when the constructor started its own state check; process then skips further checks.
   */
  protected var statusCheckStarted = false
  private var provider: CallProviderCore? = null
  /**
   * Views are held weakly, so a preview whose views were collected before a provider appears is
   * dropped.
   */
  private var incomingViewRef: WeakReference<BMXVideoView>? = null
  private var outgoingViewRef: WeakReference<BMXVideoView>? = null
  /**
   * Null means nothing is pending; only the last value set before a provider exists is kept.
   */
  private var pendingCamera: Boolean? = null
  private var pendingSpeaker: Boolean? = null
  private var pendingMicMute: Boolean? = null
  private var pendingAnswer: Boolean = false
  private var pendingHangUp: Boolean = false
  private var pendingOpenDoor: Boolean = false
  private val TAG = "CallImpl"
  private var detailsListener: CallDetailsLoadedListener? = null

  init {
    val details = PanelCallManager.getOrCreateDetails(guid)
    if (details.panelId < 0) {
      // The deadline is 340000 ms, about 5.7 minutes, after the current time.
      PanelCallManager.checkCallState(guid, System.currentTimeMillis() + 340000)
      BMXCall.getInstance().events.addGeneralCallDetailsLoadedListener(this)
      statusCheckStarted = true
    } else {
      Log.i("CallImpl", "Twilio strategy selected")
      provider = CallProviderTwilio(guid)
    }
  }

  // Replays the actions requested before a provider was available
  private fun applyPendingActions() {
    provider?.let { provider ->
      val incoming = incomingViewRef?.get()
      val outgoing = outgoingViewRef?.get()
      // Preview is replayed only when both views are still alive.
      if (incoming != null && outgoing != null) {
        provider.preview(incoming, outgoing)
        incomingViewRef = null
        outgoingViewRef = null
      }
      if (pendingOpenDoor) {
        provider.openDoor()
        pendingOpenDoor = false
      }
      if (pendingAnswer) {
        provider.answer()
        pendingAnswer = false
      }
      pendingMicMute?.let {
        provider.muteMic(it)
        pendingMicMute = null
      }
      pendingSpeaker?.let {
        provider.enableSpeaker(it)
        pendingSpeaker = null
      }
      pendingCamera?.let {
        provider.enableCamera(it)
        pendingCamera = null
      }
      // Hang-up is replayed last, after every other pending action.
      if (pendingHangUp) {
        provider.hangUp()
        pendingHangUp = false
      }
    }
  }

  override fun process() {
    provider?.process()
    // With a null listener the overload only forwards to the provider and applies the state-check
    // rule.
    process(null)
  }

  override fun onCallDetailsLoaded(guid: String, callDetails: CallDetails) {
    Log.d(TAG, "details loaded guid: $guid, details: $callDetails")
    // Events for other guids, or with a negative panelId, are ignored and the listener stays
    // registered.
    if (this.guid == guid && callDetails.panelId >= 0L) {
      BMXCall.getInstance().events.removeGeneralCallDetailsLoadedListener(this)
      Log.i("CallImpl", "Twilio strategy selected")
      CallProviderTwilio(guid).also { provider = it }.updateCallDetails(guid, callDetails)
      // A listener stored by process(listener) is notified once, then cleared.
      detailsListener?.onCallDetailsLoaded(callDetails.convertToPublicObject())
      detailsListener = null
      applyPendingActions()
    }
  }

  override fun process(callDetailsLoadedListener: CallDetailsLoadedListener?) {
    provider?.process(callDetailsLoadedListener)
    callDetailsLoadedListener?.let {
      val details = PanelCallManager.getOrCreateDetails(guid)
      if (details.panelId >= 0) {
        callDetailsLoadedListener.onCallDetailsLoaded(details.convertToPublicObject())
      } else {
        // Only the most recent listener is kept; it fires when details for this guid arrive.
        this.detailsListener = callDetailsLoadedListener
      }
    }
    if (statusCheckStarted) Log.i(TAG, "ignore updateStatus, check started: $statusCheckStarted") else PanelCallManager.checkCallState(guid)
  }

  override fun answer() {
    // The pending branch runs only when provider is null; the same pattern is used for every
    // action below.
    provider?.answer() ?: run {
      pendingAnswer = true
    }
  }

  override fun enableCamera(enable: Boolean) {
    provider?.enableCamera(enable) ?: run {
      pendingCamera = enable
    }
  }

  override fun enableSpeaker(enable: Boolean) {
    provider?.enableSpeaker(enable) ?: run {
      pendingSpeaker = enable
    }
  }

  override val details: com.elnorel.sdk.call.interfaces.CallDetails?
    get() = provider?.details

  /**
   * Reports NEW until a provider exists.
   */
  override val state: CallState
    get() = provider?.state ?: CallState.NEW

  override fun hangUp() {
    provider?.hangUp() ?: run {
      pendingHangUp = true
    }
  }

  override fun muteMic(enable: Boolean) {
    provider?.muteMic(enable) ?: run {
      pendingMicMute = enable
    }
  }

  override fun openDoor() {
    provider?.openDoor() ?: run {
      pendingOpenDoor = true
    }
  }

  override fun preview(incomingSV: BMXVideoView, outgoingSV: BMXVideoView) {
    provider?.preview(incomingSV, outgoingSV) ?: run {
      incomingViewRef = WeakReference(incomingSV)
      outgoingViewRef = WeakReference(outgoingSV)
    }
  }
}
