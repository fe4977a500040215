package com.bratelor.core.restclient.model.capabilities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Summary details for a capability
 *
 * @property [capabilityId] id of capability
 * @property [version] version of the capability
 */
data class CapabilitySummary(
	@field:SerializedName("id") val capabilityId: String,
	@field:SerializedName("version") val version: Int,
	@field:SerializedName("status") val status: CapabilityDetail.Status
) : Serializable {
	/**
	 * Status reuses CapabilityDetail.Status, so summaries and details parse status strings the
	 * same way.
	 */
	companion object {
		private const val serialVersionUID = 1L
	}
}
