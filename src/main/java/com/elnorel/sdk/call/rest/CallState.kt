/*
 * A JSON:API resource of type call_statuses that holds a call's status, the multiple_devices flag
 * and a creation time, plus a has-one link to its Call. Moshi maps the snake_case JSON names onto
 * these properties, and status falls back to UNKNOWN when the field is absent.
 */
package com.elnorel.sdk.call.rest

import com.elnorel.sdk.core.rest.APIResource
import com.squareup.moshi.Json
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "call_statuses")
class CallState(
    var status : CallStatus = CallStatus.UNKNOWN,
    @Json(name = "multiple_devices")
    var multipleDevices : Boolean = false,
    @Json(name = "created_at")
    var createdAt : Date? = null
) : APIResource() {
    private var call: HasOne<Call>? = null
    /**
     * Resolves the linked Call against context on every read; it yields null when no relationship
     * was set.
     */
    val details: Call? get() = call?.get(context)

    override fun toString(): String {
        return "SipCallState(status=$status, multipleDevices=$multipleDevices, createdAt=$createdAt)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallState) return false
        // Base equality is checked first, so two states with identical fields still differ if
        // APIResource finds them unequal.
        if (!super.equals(other)) return false

        if (status != other.status) return false
        if (multipleDevices != other.multipleDevices) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + multipleDevices.hashCode()
        // A null createdAt contributes 0, which matches equals treating two null dates as equal.
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }
}
