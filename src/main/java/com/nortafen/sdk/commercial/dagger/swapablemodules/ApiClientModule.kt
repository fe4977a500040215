/*
 * Creates Retrofit-backed client implementations, each from a Retrofit instance chosen by its
 * @Named qualifier, and pulls in the bindings of CommonApiClientModule.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules

import com.nortafen.sdk.commercial.network.admin.AdminClient
import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient
import com.nortafen.sdk.commercial.network.wallet.DeviceNotificationsClient
import com.nortafen.sdk.commercial.network.wallet.DeviceRegistrationClient
import com.nortafen.sdk.common.dagger.swapablemodules.CommonApiClientModule

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named

import retrofit2.Retrofit

@Module(includes = [CommonApiClientModule::class])
class ApiClientModule {
    @Provides
    @Reusable
    fun provideDeviceCredentialClient(@Named("commQualifier") retrofit: Retrofit): DeviceCredentialClient {
        return retrofit.create(DeviceCredentialClient::class.java)
    }

    @Provides
    @Reusable
    fun provideDeviceNotificationsClient(@Named("commQualifier") retrofit: Retrofit): DeviceNotificationsClient {
        return retrofit.create(DeviceNotificationsClient::class.java)
    }

    /**
     * Registration is the only client built from the Retrofit named unauth. The other three share
     * the commQualifier instance.
     */
    @Provides
    @Reusable
    fun provideDeviceRegistrationClient(@Named("unauth") retrofit: Retrofit): DeviceRegistrationClient =
        retrofit.create(DeviceRegistrationClient::class.java)

    @Provides
    @Reusable
    fun provideOrganizationClient(@Named("commQualifier") retrofit: Retrofit): AdminClient =
        retrofit.create(AdminClient::class.java)
}
