/*
 * Creates each repository on its first request and caches it in a private field, so later calls
 * return the same instance. Repositories are built from the network services in NetworkContainer
 * and the data sources from DataSourceContainer. The history repository is assembled from the
 * cached organization, cloud node and device repositories. The context matters only on the first
 * call for a given repository, and later calls ignore it. Nothing here clears the cached fields,
 * so each instance lives as long as the process.
 */
package io.pdk.pdkmobilesdkandroid.di

import android.content.Context
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.repository.HistoryRepository
import io.pdk.pdkmobilesdkandroid.repository.IdentityProviderRepository
import io.pdk.pdkmobilesdkandroid.repository.LogRepository
import io.pdk.pdkmobilesdkandroid.repository.MetricRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.repository.ReaderRepository
import io.pdk.pdkmobilesdkandroid.repository.WavelynxRepository

object RepositoryContainer {

    /**
     * Each field starts null and is set once by its getter; none is ever reset to null.
     */
    private var wavelynxRepository: WavelynxRepository? = null
    private var identityProviderRepository: IdentityProviderRepository? = null
    private var cloudNodeRepository: CloudNodeRepository? = null
    private var credentialsRepository: CredentialsRepository? = null
    private var organizationRepository: OrganizationRepository? = null
    private var deviceRepository: DeviceRepository? = null
    private var historyRepository: HistoryRepository? = null
    private var readerRepository: ReaderRepository? = null
    private var logRepository: LogRepository? = null
    private var metricRepository: MetricRepository? = null


    /**
     * Uses ?: and then also: on a miss it builds the repository and stores it before returning, so
     * the second call gets the cached one. The service passed in is the one read at that moment,
     * since NetworkContainer builds a new one on each read.
     */
    fun getIdentityProviderRepository(): IdentityProviderRepository =
        identityProviderRepository ?: IdentityProviderRepository(
            NetworkContainer.identityProviderService
        ).also {
            identityProviderRepository = it
        }


    fun getOrganizationRepository(context: Context): OrganizationRepository =
        organizationRepository ?: OrganizationRepository(
            DataSourceContainer.getOrganizationDataSource(context)
        ).also {
            organizationRepository = it
        }

    /**
     * Receives two separate service instances, because each NetworkContainer read builds its own
     * client.
     */
    fun getCloudNodesRepository(context: Context): CloudNodeRepository =
        cloudNodeRepository ?: CloudNodeRepository(
            NetworkContainer.identityProviderService,
            NetworkContainer.cloudNodesService,
            DataSourceContainer.getCloudNodeDataSource(context)
        ).also {
            cloudNodeRepository = it
        }

    fun getCredentialsRepository(context: Context): CredentialsRepository =
        credentialsRepository ?: CredentialsRepository(
            NetworkContainer.identityProviderService,
            DataSourceContainer.getCredentialsDataSource(context)
        ).also {
            credentialsRepository = it
        }

    fun getDeviceRepository(context: Context): DeviceRepository =
        deviceRepository ?: DeviceRepository(
            NetworkContainer.cloudNodesService,
            DataSourceContainer.getDeviceDataSource(context)
        ).also {
            deviceRepository = it
        }

    fun getWavelynxRepository(context: Context): WavelynxRepository =
        wavelynxRepository ?: WavelynxRepository(
            DataSourceContainer.getWavelynxDataSource(context)
        ).also {
            wavelynxRepository = it
        }

    fun getReaderRepository(context: Context): ReaderRepository =
        readerRepository ?: ReaderRepository(
            DataSourceContainer.getReaderDataSource(context),
            NetworkContainer.identityProviderService
        ).also {
            readerRepository = it
        }

    /**
     * Calling the other getters fills or reuses their caches, so the history repository shares its
     * organization, cloud node and device repositories with every other caller. It also keeps the
     * context from the first call, which is whatever Context that caller passed.
     */
    fun getHistoryRepository(context: Context): HistoryRepository =
        historyRepository ?: HistoryRepository(
            context,
            getOrganizationRepository(context),
            getCloudNodesRepository(context),
            getDeviceRepository(context),
            DataSourceContainer.getHistoryDataSource(context)
        ).also {
            historyRepository = it
        }

    /**
     * Unlike the others, it also takes AppContainer's dispatchers, which are read when the
     * repository is first built.
     */
    fun getLogRepository(context: Context): LogRepository =
        logRepository ?: LogRepository(
            DataSourceContainer.getLogDataSource(context),
            AppContainer.appDispatchers
        ).also {
            logRepository = it
        }

    fun getMetricRepository(context: Context): MetricRepository =
        metricRepository ?: MetricRepository(
            NetworkContainer.identityProviderService,
            DataSourceContainer.getMetricDataSource(context)
        ).also {
            metricRepository = it
        }
}
