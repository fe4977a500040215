/*
 * Builds each repository on first access. Network services come from the given NetworkComponent,
 * and DAOs come from the process-wide database in DataSourceContainer. Because every property is
 * lazy, constructing this class touches neither the services nor the database. The first read of a
 * repository that needs a DAO may create the database using the stored context. With Kotlin's
 * default lazy mode, concurrent first reads still yield a single instance per property for each
 * RepositoryComponent.
 */
package io.pdk.pdkmobilesdkandroid.di

import android.content.Context
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.repository.HttpCallRepository
import io.pdk.pdkmobilesdkandroid.repository.IdentityProviderRepository
import io.pdk.pdkmobilesdkandroid.repository.MetricRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.repository.ReaderRepository
import io.pdk.pdkmobilesdkandroid.repository.WavelynxRepository

internal class RepositoryComponent(
    private val context: Context,
    private val networkComponent: NetworkComponent
) {

    /**
     * This repository needs no DAO, so reading it never opens the database.
     */
    val identityProviderRepository by lazy {
        IdentityProviderRepository(
            identityProviderService = networkComponent.identityProviderService,
        )
    }

    val organizationRepository by lazy {
        OrganizationRepository(
            organizationDao = DataSourceContainer.getOrganizationDataSource(
                context = context
            )
        )
    }

    /**
     * This repository takes the most dependencies. It also reads dispatchers from AppContainer,
     * and only at the moment of first access.
     */
    val cloudNodeRepository by lazy {
        CloudNodeRepository(
            identityProviderService = networkComponent.identityProviderService,
            systemCloudNodeService = networkComponent.systemCloudNodeService,
            dynamicHttpService = networkComponent.dynamicHttpService,
            cloudNodesDao = DataSourceContainer.getCloudNodeDataSource(context),
            dispatchers = AppContainer.getAppDispatchers()
        )
    }

    val credentialsRepository by lazy {
        CredentialsRepository(
            identityProviderService = networkComponent.identityProviderService,
            credentialsDao = DataSourceContainer.getCredentialsDataSource(context)
        )
    }

    val deviceRepository by lazy {
        DeviceRepository(
            cloudNodesService = networkComponent.cloudNodesService,
            systemCloudNodeService = networkComponent.systemCloudNodeService,
            deviceDao = DataSourceContainer.getDeviceDataSource(context)
        )
    }

    val wavelynxRepository by lazy {
        WavelynxRepository(
            wavelynxDao = DataSourceContainer.getWavelynxDataSource(context)
        )
    }

    val readerRepository by lazy {
        ReaderRepository(
            readerDao = DataSourceContainer.getReaderDataSource(context),
            identityProviderService = networkComponent.identityProviderService
        )
    }

    val metricRepository by lazy {
        MetricRepository(
            identityProviderService = networkComponent.identityProviderService,
            metricDao = DataSourceContainer.getMetricDataSource(context)
        )
    }

    /**
     * This is the only repository given the ServerConfiguration, so it can resolve
     * environment-specific URLs itself.
     */
    val httpCallRepository by lazy {
        HttpCallRepository(
            httpCallService = networkComponent.httpCallService,
            configuration = networkComponent.serverConfiguration
        )
    }


}
