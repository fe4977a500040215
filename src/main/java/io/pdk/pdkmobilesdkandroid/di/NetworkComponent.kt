/*
 * Declares the network services and the server configuration that RepositoryComponent reads when
 * it builds its repositories. Repositories share whatever instances an implementer returns from
 * these properties.
 */
package io.pdk.pdkmobilesdkandroid.di

import io.pdk.pdkmobilesdkandroid.network.rest.CloudNodesService
import io.pdk.pdkmobilesdkandroid.network.rest.DynamicHttpService
import io.pdk.pdkmobilesdkandroid.network.rest.HttpCallService
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.SystemCloudNodeService
import okhttp3.OkHttpClient

internal interface NetworkComponent {

    val identityProviderService: IdentityProviderService

    val cloudNodesService: CloudNodesService

    val dynamicHttpService: DynamicHttpService

    val httpCallService: HttpCallService

    val systemCloudNodeService: SystemCloudNodeService

    val serverConfiguration: ServerConfiguration
}
