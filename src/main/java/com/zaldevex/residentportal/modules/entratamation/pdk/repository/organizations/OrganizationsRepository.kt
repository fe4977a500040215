/*
 * Supplies the organization list by returning the injected IPDKLibrary's Flow as it is, so each
 * emission reaches the caller already wrapped in a DomainResult.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.organizations

import com.zaldevex.residentportal.modules.entratamation.pdk.IPDKLibrary
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult

import kotlinx.coroutines.flow.Flow

class OrganizationsRepository constructor(private val pdkLibrary: IPDKLibrary) {

    suspend fun getOrganizations(): Flow<DomainResult<List<Organization>>> =
        pdkLibrary.getOrganizations()
}
