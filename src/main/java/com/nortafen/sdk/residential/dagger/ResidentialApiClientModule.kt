/*
 * Provides the Retrofit service interfaces for residential network calls. The hardware, locks and
 * permission clients are each built by AuthenticatedClientBuilder from the shared @Named("base")
 * Retrofit, the nonce client, the authentication service, the device identifiers and the stored
 * session authentication. The user client instead uses a copy of the base Retrofit whose OkHttp
 * client adds headers from UnauthenticatedHeaderProvider, so it takes no session data.
 */
package com.nortafen.sdk.residential.dagger

import com.nortafen.sdk.ApplicationInfo
import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor
import com.nortafen.sdk.common.DeviceIdentifiers
import com.nortafen.sdk.common.dagger.swapablemodules.CommonApiClientModule
import com.nortafen.sdk.common.sync.DataStore
import com.nortafen.sdk.residential.AuthenticatedClientBuilder
import com.nortafen.sdk.residential.auth.AuthenticationService
import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.auth.network.UserClient
import com.nortafen.sdk.residential.hardware.network.HardwareClient
import com.nortafen.sdk.residential.key.network.PermissionClient
import com.nortafen.sdk.residential.network.authorization.NonceClient
import com.nortafen.sdk.residential.network.authorization.UnauthenticatedHeaderProvider
import com.nortafen.sdk.residential.network.client.locks.LocksClient
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Including CommonApiClientModule installs its bindings wherever this module is installed.
 */
@Module(includes = [CommonApiClientModule::class])
internal abstract class ResidentialApiClientModule {
    @Module
    companion object {
        @Reusable
        @Provides
        @JvmStatic
        fun provideHardwareClient(
            @Named("base") baseRetrofit: Retrofit,
            nonceClient: NonceClient,
            sessionAuthenticationDataStore: DataStore<SessionAuthentication>,
            authenticationService: AuthenticationService,
            deviceIdentifiers: DeviceIdentifiers
        ): HardwareClient = AuthenticatedClientBuilder(
            baseRetrofit,
            nonceClient,
            authenticationService,
            deviceIdentifiers
        )
            .build(sessionAuthenticationDataStore, HardwareClient::class.java)

        /**
         * Same construction as the hardware client; only the service interface passed to build
         * differs.
         */
        @Reusable
        @Provides
        @JvmStatic
        fun provideLocksClient(
            @Named("base") baseRetrofit: Retrofit,
            nonceClient: NonceClient,
            sessionAuthenticationDataStore: DataStore<SessionAuthentication>,
            authenticationService: AuthenticationService,
            deviceIdentifiers: DeviceIdentifiers
        ): LocksClient = AuthenticatedClientBuilder(
            baseRetrofit,
            nonceClient,
            authenticationService,
            deviceIdentifiers
        )
            .build(sessionAuthenticationDataStore, LocksClient::class.java)

        /**
         * Same pattern again, reading the session from the same DataStore type under a different
         * parameter name.
         */
        @Reusable
        @Provides
        @JvmStatic
        fun providePermissionClient(
            @Named("base") baseRetrofit: Retrofit,
            nonceClient: NonceClient,
            sessionAuthenticationDatStore: DataStore<SessionAuthentication>,
            authenticationService: AuthenticationService,
            deviceIdentifiers: DeviceIdentifiers
        ): PermissionClient = AuthenticatedClientBuilder(
            baseRetrofit,
            nonceClient,
            authenticationService,
            deviceIdentifiers
        )
            .build(sessionAuthenticationDatStore, PermissionClient::class.java)

        @Reusable
        @Provides
        @JvmStatic
        fun provideUserClient(
            applicationInfo: ApplicationInfo,
            @Named("base") baseRetrofit: Retrofit,
            nonceClient: NonceClient,
            deviceIdentifiers: DeviceIdentifiers
        ): UserClient {
            // Starts from a new OkHttpClient.Builder, so this client has only this interceptor
            // plus OkHttp defaults, not the settings of the base Retrofit's client.
            val client = OkHttpClient.Builder()
                .addInterceptor(
                    AuthorizationHeaderInjectorInterceptor(
                        UnauthenticatedHeaderProvider(applicationInfo),
                        nonceClient,
                        deviceIdentifiers
                    )
                ).build()
            // newBuilder keeps the base Retrofit's base URL, converters and call adapters, but
            // replaces its HTTP client with the one above.
            val unauthRetrofit: retrofit2.Retrofit = baseRetrofit.newBuilder().client(client).build()
            // Unlike the other three clients, this one neither reads the session DataStore nor
            // goes through AuthenticatedClientBuilder.
            return unauthRetrofit.create(UserClient::class.java)
        }
    }
}
