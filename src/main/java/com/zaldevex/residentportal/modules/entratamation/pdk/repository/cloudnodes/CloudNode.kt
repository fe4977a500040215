/*
 * Immutable value holding a cloud node's id, its organization id and its name.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes

data class CloudNode(val id: String, val organizationId: String, val name: String)
