/*
 * Pairs a cloud node with its organization; organization is null when no organization id matched
 * the node's organizationId.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.entity

import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNode
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.organizations.Organization

data class CloudNodeWithOrganization(
    val cloudNode: CloudNode,
    val organization: Organization?
)
