/*
 * Builds a new interactor on every call, each wired to repositories taken from PdkLibraryModule.
 * Separate calls therefore yield distinct interactors that still share the same cached repository
 * objects. PdkInteractorModule differs: it hands out one cached interactor of each kind.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.di.domain

import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.CloudNodesInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.CredentialsInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.DevicesInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.LibraryInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.LogsInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.library.PdkLibraryModule

object DomainModule {
    fun provideLibraryInteractor(): LibraryInteractor {
        return LibraryInteractor(libraryRepository = PdkLibraryModule.libraryRepository())
    }

    fun provideCredentialsInteractor(): CredentialsInteractor {
        // The !! checks only satisfy the nullable return types, since PdkLibraryModule's getters
        // assign an instance before returning or else throw.
        return CredentialsInteractor(
            credentialsRepository = PdkLibraryModule.credentialsRepository()!!,
            cloudNodesRepository = PdkLibraryModule.cloudNodesRepository()!!
        )
    }

    fun provideCloudNodesInteractor(): CloudNodesInteractor {
        return CloudNodesInteractor(
            cloudNodesRepository = PdkLibraryModule.cloudNodesRepository()!!,
            organizationsRepository = PdkLibraryModule.organizationsRepository()!!
        )
    }


    /**
     * Like the credentials interactor, this one receives the cloud nodes repository, so both read
     * through the same instance.
     */
    fun provideDevicesInteractor(): DevicesInteractor {
        return DevicesInteractor(
            devicesRepository = PdkLibraryModule.devicesRepository()!!,
            cloudNodesRepository = PdkLibraryModule.cloudNodesRepository()!!
        )
    }


    fun provideLogInteractor(): LogsInteractor {
        return LogsInteractor(logRepository = PdkLibraryModule.logRepository()!!)
    }

}
