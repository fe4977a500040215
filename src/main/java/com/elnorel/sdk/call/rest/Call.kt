/*
 * JSON:API resource of type calls that Moshi fills from snake_case fields into a mutable call
 * record, with one-to-one links to a unit and a user. Equality and hashing combine the APIResource
 * base result with every constructor field and both relations, and toString prints those same
 * fields.
 */
package com.elnorel.sdk.call.rest

import com.elnorel.sdk.core.rest.APIResource
import com.elnorel.sdk.core.rest.Unit
import com.elnorel.sdk.core.rest.User
import com.squareup.moshi.Json

import java.util.Date

import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "calls")
class Call(
        var guid: String? = null,

        @Json(name = "panel_name") var panelName: String? = null,

        @Json(name = "call_type") var type: Type = Type.VOIP,

        @Json(name = "panel_id") var panelId: Long? = -1,

        @Json(name = "panel_sip") var panelSIP: String? = null,

        @Json(name = "notification_type") var notificationType: NotificationType = NotificationType.VISITOR,

        @Json(name = "medium_url") var imageMediumUrl: String? = null,

        var provider: CallProvider = CallProvider.INTERNAL,

        @Json(name = "logged_at") var loggedAt: Date? = null) : APIResource() {


    /**
     * Call has one unit
     */
    var unit: HasOne<Unit>? = null
        /**
         * The setter is private, so outside code can read the relation but not replace it.
         */
        private set

    /**
     * Call has one user
     */
    var user: HasOne<User>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Call) return false
        // APIResource equality is checked first; a mismatch there makes the calls unequal whatever
        // the fields below hold.
        if (!super.equals(other)) return false
        if (guid != other.guid) return false
        if (panelName != other.panelName) return false
        if (type != other.type) return false
        // panelId is a nullable Long, and Kotlin's != calls equals, so two boxed -1 defaults
        // compare equal.
        if (panelId != other.panelId) return false
        if (panelSIP != other.panelSIP) return false
        if (notificationType != other.notificationType) return false
        if (imageMediumUrl != other.imageMediumUrl) return false
        if (provider != other.provider) return false
        if (loggedAt != other.loggedAt) return false
        // Relations are compared through HasOne equality, so the links must match as well as the
        // plain fields.
        if (user != other.user) return false
        if (unit != other.unit) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with the usual 31 multiplier, starting from the base hash; null
        // fields add 0, and the fields are the ones equals compares, so equal calls hash alike.
        var result = super.hashCode()
        result = 31 * result + (guid?.hashCode() ?: 0)
        result = 31 * result + (panelName?.hashCode() ?: 0)
        // type, notificationType and provider are non-null enums, so they are hashed without a
        // null check.
        result = 31 * result + type.hashCode()
        result = 31 * result + (panelId?.hashCode() ?: 0)
        result = 31 * result + (panelSIP?.hashCode() ?: 0)
        result = 31 * result + notificationType.hashCode()
        result = 31 * result + (imageMediumUrl?.hashCode() ?: 0)
        result = 31 * result + provider.hashCode()
        result = 31 * result + (loggedAt?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // panelName appears under the label name in this output.
        return "Call(guid=$guid, name=$panelName, type=$type, panelId=$panelId, panelSIP=$panelSIP, " +
                "provider=$provider, notificationType=$notificationType, imageMediumUrl=$imageMediumUrl, " +
                "loggedAt=$loggedAt, user=$user, unit=$unit)"
    }

    /**
     * Type of caller.
     */
    enum class Type(val value: String) {
        @Json(name = "voip")
        VOIP("voip"),
        @Json(name = "mobile")
        APP("mobile");
    }

    /**
     * Kind of notification that started the call, using the same wire strings as its value
     * property.
     */
    enum class NotificationType(val value: String) {
        @Json(name = "visitor")
        VISITOR("visitor"),
        @Json(name = "delivery")
        DELIVERY("delivery");
    }
}
