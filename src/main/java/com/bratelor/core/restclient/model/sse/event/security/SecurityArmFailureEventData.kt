/*
 * Carries a security arm failure event whose failure reason stays a private raw string. It is
 * turned into a SecurityFailure through SecurityFailure.from on every access of securityFailure.
 */
package com.bratelor.core.restclient.model.sse.event.security

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.adt.securitymanager.SecurityFailure
import com.bratelor.core.restclient.model.sse.event.EventData

data class SecurityArmFailureEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("failureReason") private val _reason: String
) : EventData {

    //Get securityFailure
    val securityFailure: SecurityFailure
        get() = SecurityFailure.from(_reason)

    companion object {
        private const val serialVersionUID = 1L
    }
}
