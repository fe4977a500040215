/*
 * Lists the call states the server reports, each tied to its wire string. Moshi uses the @Json
 * names when deserializing, while parse maps a raw string by hand. For every constant, value and
 * the JSON name hold the same string, so both paths agree.
 */
package com.elnorel.sdk.call.rest

import com.squareup.moshi.Json

enum class CallStatus(val value : String) {
	@Json(name = "initializing") INITIALIZING("initializing"),
	@Json(name = "canceled") CANCELED("canceled"),
	@Json(name = "connecting_sip") CONNECTING_SIP("connecting_sip"),
	@Json(name = "voip_rollover") VOIP_ROLLOVER("voip_rollover"),
	@Json(name = "rejected") REJECTED("rejected"),
	@Json(name = "voip_connected") VOIP_CONNECTED("voip_connected"),
	@Json(name = "timeout_online_signal") TIMEOUT_ONLINE_SIGNAL("timeout_online_signal"),
	@Json(name = "opened_door") OPENED_DOOR("opened_door"),
	@Json(name = "answered_on_another_device") ANSWERED_ON_ANOTHER_DEVICE("answered_on_another_device"),
	@Json(name = "unknown") UNKNOWN("unknown");

	companion object {
		/**
		 * Every defined wire value is matched to its status; any other string yields UNKNOWN.
		 */
		fun parse(value: String): CallStatus {
			// Matching is exact and case-sensitive, so "Rejected" or "rejected " returns UNKNOWN.
			// The string "unknown" has no branch of its own and reaches UNKNOWN through else.
			return when (value) {
				INITIALIZING.value -> INITIALIZING
				CANCELED.value -> CANCELED
				CONNECTING_SIP.value -> CONNECTING_SIP
				VOIP_ROLLOVER.value -> VOIP_ROLLOVER
				REJECTED.value -> REJECTED
				VOIP_CONNECTED.value -> VOIP_CONNECTED
				TIMEOUT_ONLINE_SIGNAL.value -> TIMEOUT_ONLINE_SIGNAL
				OPENED_DOOR.value -> OPENED_DOOR
				ANSWERED_ON_ANOTHER_DEVICE.value -> ANSWERED_ON_ANOTHER_DEVICE
				else -> UNKNOWN
			}
		}
	}
}
