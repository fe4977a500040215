/*
 * Keeps one CallDetails record per call guid in memory and drives each call's status from two
 * sources: checkCallState, which fetches the state over HTTP asynchronously and merges it, and
 * updateCallStatus, which applies a status passed in by the caller. Both paths end in
 * dispatchCallStatus, which may rewrite the status and then notifies the panel-call and
 * call-request observables on BMXCall. Shared state is the guid map plus activeGuid, which also
 * feeds currentGuid, the value PanelCommunicationManager uses to find a panel id. The HTTP
 * callback runs later, so the map can change between sending a request and handling its reply.
 */
package com.elnorel.sdk.call

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import com.elnorel.sdk.call.rest.APICall
import com.elnorel.sdk.call.rest.CallDetails
import com.elnorel.sdk.call.rest.CallStatus
import com.elnorel.sdk.core.Log
import moe.banana.jsonapi2.ArrayDocument
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.elnorel.sdk.call.rest.Call as RestCall
import com.elnorel.sdk.call.rest.CallState as RestCallState

internal object PanelCallManager {
    private const val logTag = "PanelCallManager:"

    /**
     * Nothing in this object removes an entry, so records for finished calls stay here and still
     * count in currentGuid and countInitializing.
     */
    private val detailsByGuid = HashMap<String, CallDetails>()

    private var activeCall: Call<ArrayDocument<RestCall?>?>? = null
    /**
     * Set by setCurrentGuid and by dispatchCallStatus on INITIALIZING, and takes priority over the
     * map scan in currentGuid.
     */
    private var activeGuid: String? = null

    /**
     * retryUntilTime is a wall-clock deadline in epoch milliseconds, and -1 turns retries off.
     * With a deadline of now + 3000, each network failure schedules another attempt one second
     * later until the deadline passes, so there are about three retries in all. Non-2xx replies
     * are not retried.
     */
    fun checkCallState(guid: String, retryUntilTime: Long = -1) {
        // Throws if BMXCall has no net component yet, so the SDK must be set up before this is
        // called.
        val netComponent = BMXCall.getInstance().netComponent!!

        netComponent.retrofitJsonAPI.create(APICall::class.java).getCallSate(guid)
            .enqueue(object : Callback<RestCallState> {
                override fun onResponse(apiCall: Call<RestCallState>, response: Response<RestCallState>) {
                    val callState = response.body()
                    Log.i("$logTag/HTTP", "onResponse code: ${response.code()}, body: $callState")
                    if (response.isSuccessful() == false) {
                        Log.e("$logTag/HTTP", "wrong code, ignore")
                        return
                    }

                    if (callState == null) {
                        Log.i("$logTag/HTTP", "empty response, ignore")
                        return
                    }

                    val currentCallDetails = getOrCreateDetails(guid)

                    val details = callState.details
                    // Read before panelId is overwritten below, so the details-loaded event fires
                    // only when the record had no panel id yet. A reply without details resets
                    // panelId to -1, so a later reply raises the event again.
                    val needToStoreData = currentCallDetails.panelId < 0
                    // An UNKNOWN status never overwrites a status the record already has.
                    if (callState.status != CallStatus.UNKNOWN) {
                        currentCallDetails.status = callState.status
                    }

                    // These fields are replaced on every successful reply, and become null when
                    // details are absent; only provider keeps its old value when missing.
                    currentCallDetails.imageUrl = details?.imageMediumUrl
                    currentCallDetails.panelName = details?.panelName
                    currentCallDetails.notificationType =
                        details?.notificationType ?: RestCall.NotificationType.VISITOR
                    currentCallDetails.panelSip = details?.panelSIP
                    currentCallDetails.panelId = details?.panelId ?: -1
                    currentCallDetails.provider = details?.provider ?: currentCallDetails.provider
                    BMXCall.getInstance().multipleUsers = callState.multipleDevices

                    Log.i("$logTag/HTTP", "State is " + callState.status + ", details " + details)

                    if (details == null) {
                        Log.e("$logTag/HTTP", "Cannot get call details")
                    } else {
                        if (needToStoreData) {
                            BMXCall.getInstance().events.callDetailsLoadedObservable.notifyCallDetailsLoaded(
                                currentCallDetails.guid,
                                currentCallDetails
                            )
                        }

                        dispatchCallStatus(guid, callState.status, currentCallDetails, retryUntilTime)
                    }
                }

                override fun onFailure(call: Call<RestCallState>, t: Throwable) {
                    this@PanelCallManager.activeCall = null

                    Log.e("$logTag/HTTP", "onFailure: ", t)

                    // Retries stop at once if the device reports no network, even before the
                    // deadline.
                    if (retryUntilTime > 0 && System.currentTimeMillis() < retryUntilTime) {
                        if (NetworkUtils.isNetworkConnected(
                                BMXCall.getInstance().appComponent.context
                            )
                        ) {
                            // Schedules the next attempt one second later on the main thread.
                            Handler(Looper.getMainLooper()).postDelayed({
                                checkCallState(guid, retryUntilTime)
                            }, 1000)
                        }
                    }
                }
            })
        Log.i("$logTag/HTTP", "sent request")
    }

    /**
     * A newly created record starts as INITIALIZING and is stored, so it takes part in currentGuid
     * and countInitializing from then on.
     */
    fun getOrCreateDetails(guid: String): CallDetails {
        return detailsByGuid[guid] ?: CallDetails(
            guid = guid,
            _status = CallStatus.INITIALIZING,
        ).also { details -> detailsByGuid[guid] = details }
    }

    /**
     * Without an explicit guid, this returns the first INITIALIZING record in HashMap iteration
     * order, which is unspecified. With two initializing calls, either guid may be returned.
     */
    val currentGuid: String?
        get() {
            var result = activeGuid
            if (result == null) {
                for (entry in detailsByGuid) {
                    if (entry.value.status == CallStatus.INITIALIZING) {
                        result = entry.value.guid
                        break
                    }
                }
            }
            return result
        }

    fun countInitializing() = detailsByGuid.count { (_, value) ->
        value.status == CallStatus.INITIALIZING
    }

    fun setCurrentGuid(guid: String?) {
        activeGuid = guid
    }

    fun getStatus(guid: String): CallStatus? {
        return detailsByGuid[guid]?.status
    }

    fun updateCallStatus(
        context: Context, guid: String, callStatus: CallStatus,
        panelId: Long = -1, panelXMPP: String? = null, panelSIP: String? = null, panelName: String? = null
    ) {
        Log.i(logTag, "New call status: $callStatus, guid: $guid")

        // When panelId is -1, the id is parsed from panelXMPP after dropping its first six
        // characters, so "xxxxxx42" gives 42. A shorter string, or a remainder that is not
        // numeric, throws; a null panelXMPP gives -1.
        val id = if (panelId == -1L) panelXMPP?.substring(6)?.toLong() ?: -1 else panelId

        detailsByGuid[guid]
            ?.apply {
                status = callStatus
                // The status is always updated, but the panel fields are filled only while the
                // record has no SIP address, so the first source to supply them wins.
                if (panelSip == null) {
                    panelSip = panelSIP
                    this.panelName = panelName

                    if (id > -1) {
                        this.panelId = id
                    }
                }
            }
            ?: run {
                detailsByGuid[guid] = CallDetails(guid, callStatus, panelName = panelName, panelId = id, panelSip = panelSIP)
            }

        when (callStatus) {
            CallStatus.INITIALIZING -> {
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                // Both locks time out on their own after 44,000 ms; nothing here releases them.
                pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "bMX:TAG1")
                    .acquire(40 * 1100L) // max 40 sec, add 10% interval
                pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "bMX:TAG2").acquire(40 * 1100L)
                // INITIALIZING from this path only starts the service and does not go through
                // dispatchCallStatus, so no observers are notified here.
                AppService.start()
            }
            else -> detailsByGuid[guid]?.let { details ->
                dispatchCallStatus(guid, callStatus, details)
            }
        }
    }

    /**
     * Adjusts the status, then notifies panel-call listeners with the final status and its
     * details, then maps that status to a CallState for the call-request observable.
     */
    fun dispatchCallStatus(
        guid: String,
        initialStatus: CallStatus,
        details: CallDetails,
        retryUntilTime: Long = -1L
    ) {
        var callStatus = initialStatus

        when (callStatus) {
            CallStatus.INITIALIZING -> {
                activeGuid = guid
                // Marks this call active and stores its guid for is-active notifications sent by
                // PanelCommunicationManager.
                PanelCommunicationManager.setPanelGuid(guid)
                val isActive = BMXCall.getInstance().multipleUsers
                Log.i(logTag, "Shared account: $isActive")
                Log.i(logTag, "App service: ${AppService.status()}")
                AppService.start()
            }
            CallStatus.CONNECTING_SIP -> {
                // CONNECTING_SIP arriving while this device is not waiting for the call means
                // another device took it. The rewritten status is saved before any listener sees
                // it.
                if (!details.waitingForCall) {
                    callStatus = CallStatus.ANSWERED_ON_ANOTHER_DEVICE
                    details.status = callStatus
                }
            }
            else -> Unit
        }

        BMXCall.getInstance().events.panelCallObservable.onStateChanged(callStatus, details)

        // Mapping: CONNECTING_SIP sends no call-state update. The five terminal statuses send END,
        // ANSWERED_ON_ANOTHER_DEVICE sends ACCEPTED_ON_ANOTHER_DEVICE, and any other status,
        // INITIALIZING included, sends NEW.
        when (callStatus) {
            CallStatus.CONNECTING_SIP -> Unit
            CallStatus.TIMEOUT_ONLINE_SIGNAL, CallStatus.OPENED_DOOR,
            CallStatus.VOIP_CONNECTED, CallStatus.REJECTED, CallStatus.CANCELED -> {
                BMXCall.getInstance().events.callReqStateObservable
                    .updateCallState(CallState.END, BMXCall.getInstance().getCall(guid))
            }
            else -> {
                BMXCall.getInstance().events.callReqStateObservable
                    .updateCallState(
                        when (callStatus) {
                            CallStatus.ANSWERED_ON_ANOTHER_DEVICE -> CallState.ACCEPTED_ON_ANOTHER_DEVICE
                            else -> CallState.NEW
                        },
                        BMXCall.getInstance().getCall(guid)
                    )
            }
        }
    }
}
