/*
 * Holds one lazily created instance of each repository, all wrapping the single IPDKLibrary from
 * DataSourceModule, so any state kept in that library is seen by every repository. Each getter
 * builds its repository on the first call and returns the cached object from then on. The
 * interactor modules obtain their repositories through these getters.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.library

import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNodesRepository
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.credentials.CredentialsRepository
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices.DevicesRepository
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.di.data.DataSourceModule
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.log.LogRepository
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.organizations.OrganizationsRepository

object PdkLibraryModule {
    private var libraryRepository: LibraryRepository? = null
    private var credentialsRepository: CredentialsRepository? = null
    private var cloudNodesRepository: CloudNodesRepository? = null
    private var organizationsRepository: OrganizationsRepository? = null
    private var logRepository: LogRepository? = null
    private var devicesRepository: DevicesRepository? = null

    // Repositories
    fun libraryRepository(): LibraryRepository {
        // providePDKLibrary() needs the application instance; if it is missing, !! throws and the
        // field stays null for a later retry.
        if (libraryRepository == null) {
            libraryRepository = LibraryRepository(pdkLibrary = DataSourceModule.providePDKLibrary()!!)
        }
        return libraryRepository!!
    }

    /**
     * The return type is nullable, yet after the branch the field holds an instance or an
     * exception has been thrown. Callers' !! therefore never meets null here.
     */
    fun credentialsRepository(): CredentialsRepository? {
        if (credentialsRepository == null) {
            credentialsRepository = CredentialsRepository(pdkLibrary = DataSourceModule.providePDKLibrary()!!)
        }
        return credentialsRepository
    }

    /**
     * The credentials, cloud nodes and devices interactors all take this same cached object.
     */
    fun cloudNodesRepository(): CloudNodesRepository? {
        if (cloudNodesRepository == null) {
            cloudNodesRepository = CloudNodesRepository(pdkLibrary = DataSourceModule.providePDKLibrary()!!)
        }
        return cloudNodesRepository
    }

    fun organizationsRepository(): OrganizationsRepository? {
        if (organizationsRepository == null) {
            organizationsRepository = OrganizationsRepository(pdkLibrary = DataSourceModule.providePDKLibrary()!!)
        }
        return organizationsRepository
    }


    fun logRepository(): LogRepository? {
        if (logRepository == null) {
            logRepository = LogRepository(pdkLibrary = DataSourceModule.providePDKLibrary()!!)
        }
        return logRepository
    }

    fun devicesRepository(): DevicesRepository? {
        if (devicesRepository == null) {
            devicesRepository = DevicesRepository(pdkLibrary = DataSourceModule.providePDKLibrary()!!)
        }
        return devicesRepository
    }

}
