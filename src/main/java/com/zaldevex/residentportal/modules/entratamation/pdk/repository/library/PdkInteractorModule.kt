/*
 * Keeps one lazily created instance of each interactor for the process, unlike DomainModule, which
 * builds a new one per call. Each getter checks its nullable field and, on first use, builds the
 * interactor from PdkLibraryModule's cached repositories. After that it returns the stored object.
 * Because the repositories are cached too, all interactors from here share the same repository
 * objects and the same underlying PDK library.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.library

import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.CloudNodesInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.CredentialsInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.DevicesInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.LibraryInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.LogsInteractor

object PdkInteractorModule {
    private var cloudNodesInteractor: CloudNodesInteractor? = null
    private var credentialsInteractor: CredentialsInteractor? = null
    private var devicesInteractor: DevicesInteractor? = null
    private var libraryInteractor: LibraryInteractor? = null
    private var logsInteractor: LogsInteractor? = null

    /**
     * If a repository or the PDK library cannot be built, the exception propagates before
     * assignment. The field then stays null and the next call tries again.
     */
    fun getCredentialsInteractor(): CredentialsInteractor {
        if (credentialsInteractor == null) {
            credentialsInteractor = CredentialsInteractor(
                credentialsRepository = PdkLibraryModule.credentialsRepository()!!,
                cloudNodesRepository = PdkLibraryModule.cloudNodesRepository()!!
            )
        }
        return credentialsInteractor!!
    }

    fun getCloudNodesInteractor(): CloudNodesInteractor {
        if (cloudNodesInteractor == null) {
            cloudNodesInteractor = CloudNodesInteractor(
                cloudNodesRepository = PdkLibraryModule.cloudNodesRepository()!!,
                organizationsRepository = PdkLibraryModule.organizationsRepository()!!
            )
        }
        return cloudNodesInteractor!!
    }


    /**
     * Shares the cloud nodes repository with the credentials and cloud nodes interactors, since
     * PdkLibraryModule returns the same object each time.
     */
    fun getDevicesInteractor(): DevicesInteractor {
        if (devicesInteractor == null) {
            devicesInteractor = DevicesInteractor(
                devicesRepository = PdkLibraryModule.devicesRepository()!!,
                cloudNodesRepository = PdkLibraryModule.cloudNodesRepository()!!
            )
        }
        return devicesInteractor!!
    }

    fun getLibraryInteractor(): LibraryInteractor {
        if (libraryInteractor == null) {
            libraryInteractor = LibraryInteractor(libraryRepository = PdkLibraryModule.libraryRepository())
        }
        return libraryInteractor!!
    }

    fun getLogsInteractor(): LogsInteractor {
        if (logsInteractor == null) {
            logsInteractor = LogsInteractor(logRepository = PdkLibraryModule.logRepository()!!)
        }
        return logsInteractor!!

    }


}
