/*
 * Mutable internal call state that keeps ANSWERED_ON_ANOTHER_DEVICE once it has been set and can
 * be turned into the public CallDetailsImpl.
 */
package com.elnorel.sdk.call.rest

import com.elnorel.sdk.call.impl.CallDetailsImpl

data class CallDetails(val guid: String = "",
                       private var _status: CallStatus = CallStatus.UNKNOWN,
                       var imageUrl: String? = null,
                       var notificationType: Call.NotificationType = Call.NotificationType.VISITOR,
                       var panelName: String? = null,
                       var panelId: Long = -1,
                       var panelSip: String? = null,
                       internal var waitingForCall: Boolean = false,
                       internal var provider: CallProvider = CallProvider.INTERNAL) {

    var status: CallStatus = _status
        set(value) {
            // ANSWERED_ON_ANOTHER_DEVICE is terminal: any later assignment is silently ignored.
            if (field == CallStatus.ANSWERED_ON_ANOTHER_DEVICE) {
                return
            }
            field = value
            // Mirrors into the constructor property, because the data class equals, copy and
            // toString use _status, not status.
            _status = value
        }

    /**
     * Null image URL and panel name become empty strings; guid, status, SIP and provider are left
     * out.
     */
    fun convertToPublicObject(): CallDetailsImpl {
        return CallDetailsImpl(previewImageUrl = this.imageUrl ?: "",
                notificationType = this.notificationType,
                panelName = this.panelName ?: "", panelId = this.panelId)
    }

}
