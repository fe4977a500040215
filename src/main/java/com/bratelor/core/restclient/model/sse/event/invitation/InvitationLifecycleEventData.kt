/*
 * Describes an invitation event payload whose fields are bound to JSON keys through Gson's
 * @SerializedName. Two nested sealed hierarchies hold what the invitation targets and which
 * lifecycle step happened, and each case exposes its kind through a type enum. The
 * PolymorphicDataContainer classes in this package list these cases, pairing each subclass with
 * its keys and its instance.
 */
package com.bratelor.core.restclient.model.sse.event.invitation

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeysContainer
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.model.sse.event.EventData
import java.io.Serializable

@WrappedKeysContainer([
	WrappedKeys(originalKeys = ["location"], wrapperObjectKey = "invitationType"),
	WrappedKeys(originalKeys = ["lifecycle", "accept", "create", "decline", "revoke"], wrapperObjectKey = "lifecycleObject")
])
data class InvitationLifecycleEventData(
	@SerializedName("eventId") override val id: String,
	@SerializedName("invitationId") val invitationId: String,
	@SerializedName("inviterUsername") val inviterUsername: String,
	@SerializedName("inviteeUsername") val inviteeUsername: String?,
	@SerializedName("invitationType") val invitationType: InvitationType,
	@SerializedName("lifecycleObject") val lifecycle: Lifecycle
) : EventData {

	sealed class InvitationType : Serializable {

		/**
		 * Each subclass computes this in a getter with no backing field, so it is never stored or
		 * serialized as a field.
		 */
		abstract val type: Type

		companion object {
			private const val serialVersionUID = 1L
		}

		@WrappedKeys(originalKeys = ["ownerType", "ownerId"], wrapperObjectKey = "owner")
		data class Location(
			@SerializedName("locationId") val locationId: String,
			@SerializedName("owner") val owner: Event.Owner
		) : InvitationType() {

			override val type: Type
				get() = Type.LOCATION

			companion object {
				private const val serialVersionUID = 1L
			}
		}

		object Unknown : InvitationType() {

			override val type: Type
				get() = Type.UNKNOWN

			private const val serialVersionUID = 1L

			// Keeps the singleton on deserialization
			private fun readResolve(): Any = Unknown
		}

		enum class Type {
			LOCATION, UNKNOWN
		}
	}

	/**
	 * All five cases are stateless objects, and each readResolve returns its own instance, so
	 * identity checks and when-branches keep matching after Java deserialization.
	 */
	sealed class Lifecycle : Serializable {

		abstract val type: Type

		companion object {
			private const val serialVersionUID = 1L
		}

		object Accept : Lifecycle() {

			override val type: Type
				get() = Type.ACCEPT

			private const val serialVersionUID = 1L

			private fun readResolve(): Any = Accept
		}

		object Create : Lifecycle() {

			override val type: Type
				get() = Type.CREATE

			private const val serialVersionUID = 1L

			private fun readResolve(): Any = Create
		}

		object Decline : Lifecycle() {

			override val type: Type
				get() = Type.DECLINE

			private const val serialVersionUID = 1L

			private fun readResolve(): Any = Decline
		}

		object Revoke : Lifecycle() {

			override val type: Type
				get() = Type.REVOKE

			private const val serialVersionUID = 1L

			private fun readResolve(): Any = Revoke
		}

		object Unknown : Lifecycle() {

			override val type: Type
				get() = Type.UNKNOWN

			private const val serialVersionUID = 1L

			private fun readResolve(): Any = Unknown
		}

		enum class Type {
			ACCEPT, CREATE, DECLINE, REVOKE, UNKNOWN
		}
	}

	companion object {
		private const val serialVersionUID = 1L
	}
}
