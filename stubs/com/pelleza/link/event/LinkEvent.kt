// Stand-in for Plaid Link Android SDK's events (com.plaid.link.event; no registry serves it under com.pelleza).
package com.pelleza.link.event

import java.io.Serializable

/**
 * Only these five event names are predefined in this stub, while Plaid's Link SDK defines many
 * more.
 */
data class LinkEventName(val json: String) : Serializable {
    companion object {
        val OPEN = LinkEventName("OPEN")
        val EXIT = LinkEventName("EXIT")
        val HANDOFF = LinkEventName("HANDOFF")
        val SUBMIT_CREDENTIALS = LinkEventName("SUBMIT_CREDENTIALS")
        val ERROR = LinkEventName("ERROR")
    }
}

data class LinkEventViewName(val jsonValue: String) : Serializable

data class LinkEventMetadata(
    val linkSessionId: String,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val errorType: String? = null,
    val exitStatus: String? = null,
    val institutionSearchQuery: String? = null,
    val mfaType: String? = null,
    val viewName: LinkEventViewName? = null,
    val requestId: String? = null,
    val timestamp: String? = null
) : Serializable

data class LinkEvent(val eventName: LinkEventName, val metadata: LinkEventMetadata) : Serializable
