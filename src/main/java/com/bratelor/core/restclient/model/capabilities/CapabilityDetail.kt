package com.bratelor.core.restclient.model.capabilities

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.restclient.model.capabilities.attribute.CapabilityAttribute
import com.bratelor.core.restclient.model.capabilities.command.CapabilityCommand
import com.bratelor.core.util.toImmutableList
import java.io.Serializable

/**
 * OVERVIEW: A Capability view contains all attributes and commands
 * of a capability.
 *
 * * Abstraction Function:
 *       AF(capabilityId) -> capabilityId
 *       AF(version) -> version
 *       AF(_attributes) -> attributes
 *       AF(_commands) -> commands
 *
 * * Representation Invariant:
 * * Don't expose private fields [_attributes] and [_commands] to client in order not to
 *   break invariants.
 */
data class CapabilityDetail(
	@field:SerializedName("id") val capabilityId: String,
	@field:SerializedName("version") val version: Int,
	@field:SerializedName("status") val status: Status,
	@field:SerializedName("name") val name: String,
	@field:SerializedName("attributes") private val _attributes: Map<String, CapabilityAttribute.Description>? = null,
	@field:SerializedName("commands") private val _commands: Map<String, CapabilityCommand.Description>? = null
) : Serializable {

	/**
	 * Rebuilt from the private map on every read, pairing each key with its description; callers
	 * never get the map, so they cannot change it.
	 */
	val attributes: List<CapabilityAttribute>?
		get() = _attributes?.map { attr -> CapabilityAttribute(attr.key, attr.value) }.toImmutableList()

	/**
	 * Built the same way as attributes, so each read returns a new list.
	 */
	val commands: List<CapabilityCommand>?
		get() = _commands?.map { cmd -> CapabilityCommand(cmd.key, cmd.value) }.toImmutableList()

	@Suppress("unused")
	@Enumerable(defaultName = "unknown")
	enum class Status {
		// The wire names are lowercase; UNKNOWN has no wire name of its own and is the constant
		// that the Enumerable default names.
		@SerializedName("proposed")
		PROPOSED,
		@SerializedName("live")
		LIVE,
		@SerializedName("deprecated")
		DEPRECATED,
		@SerializedName("dead")
		DEAD,
		UNKNOWN
	}

	companion object {
		private const val serialVersionUID = 1L
	}
}
