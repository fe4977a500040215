/*
 * Keeps each BMX call's notification in step with its state. For NEW, ACCEPTED_ON_ANOTHER_DEVICE
 * and END, it deletes any notification for the call's guid and posts one of the matching type,
 * labelled with the panel name from the SDK's call details. Other states are ignored, and so is
 * every state when no application instance exists. The answeredElsewhere set ties two callbacks
 * together, so an END that follows acceptance elsewhere posts nothing.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.call.CallState
import com.elnorel.sdk.call.CallStateListener
import com.elnorel.sdk.call.interfaces.Call
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLoge

object CallStateCustomListener : CallStateListener {
    private const val TAG = "CallStateCustomListener"
    /**
     * Holds guids accepted on another device; END removes each one, so a guid stays only until its
     * call ends.
     */
    private val answeredElsewhere = java.util.Collections.synchronizedSet(HashSet<Any?>())

    /**
     * Empty; calling it only makes sure the object is initialized.
     */
    fun init() {}

    override fun onCallState(state: CallState, call: Call) {
        ApplicationClass.getInstance()?.let {
            val callObj = BMXCall.getInstance(it).getCall(call.guid)
            val callDetails = callObj.details
            val unit = callDetails?.panelName
            printLoge(this, TAG, "bmx onCallState  $state")
            when (state) {
                CallState.NEW -> {
                    printLoge(this, TAG, "bmx onCallState  New State $state")
                    NotificationUtils().deleteNotification(call.guid)
                    NotificationUtils().showNotification(unit, call.guid, NOTIFICATION_TYPE_NEW_CALL)
                }
                CallState.ACCEPTED_ON_ANOTHER_DEVICE -> {
                    printLoge(this, TAG, "bmx onCallState ACCEPTED_ON_ANOTHER_DEVICE State $state")
                    answeredElsewhere.add(call.guid)
                    NotificationUtils().deleteNotification(call.guid)
                    NotificationUtils().showNotification(
                        unit,
                        call.guid,
                        NOTIFICATION_TYPE_ANSWERED_ON_ANOTHER_DEVICE
                    )
                }
                // END posts the missed-call type unless the call was accepted on another device.
                CallState.END -> {
                    printLoge(this, TAG, "bmx onCallState END State $state")
                    if (!answeredElsewhere.remove(call.guid)) {
                        NotificationUtils().deleteNotification(call.guid)
                        NotificationUtils().showNotification(unit, call.guid, NOTIFICATION_TYPE_MISSED_CALL)
                    }
                }
                else -> {}
            }
        }
    }
}
