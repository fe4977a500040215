/*
 * Assembles the unauthenticated network stack: the "unauth" header provider, a nonce client and
 * device identifiers feed an interceptor, the interceptor goes into a copy of the base OkHttp
 * client, and that client goes into a copy of the base Retrofit, with each step keyed by one
 * qualifier.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.authorization.UnauthenticatedHeaderProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module(includes = BaseNetworkModule.class)
public abstract class UnauthNetworkModule {

    /**
     * Every binding below is keyed by this name, so changing it changes which injection points
     * match.
     */
    public static final String UNAUTH_QUALIFIER = "unauth";

    @Provides
    @Reusable
    @Named(UNAUTH_QUALIFIER)
    static OkHttpClient provideAuthorizationEnabledOkHttpClient(@Named("base") OkHttpClient baseOkHttpClient,
                                                                @Named(UNAUTH_QUALIFIER) AuthorizationHeaderInjectorInterceptor interceptor) {
        // newBuilder copies the base client's settings, so the base client itself stays free of
        // this interceptor.
        return baseOkHttpClient
                .newBuilder()
                .addInterceptor(interceptor)
                .build();
    }

    @Provides
    @Reusable
    @Named(UNAUTH_QUALIFIER)
    static Retrofit provideUnauthRetrofit(@Named("base") Retrofit baseRetrofit,
                                          @Named(UNAUTH_QUALIFIER) OkHttpClient httpClient) {
        // Only the HTTP client changes; the base URL and converters carry over from the base
        // Retrofit.
        return baseRetrofit.newBuilder()
                .client(httpClient)
                .build();
    }

    /**
     * Binds needs no body: requests for the unauth header provider receive the concrete
     * UnauthenticatedHeaderProvider.
     */
    @Reusable
    @Binds
    @Named(UNAUTH_QUALIFIER)
    abstract AuthHeaderProvider provideUnathenticatedHeaderProvider(
            UnauthenticatedHeaderProvider unauthenticatedHeaderProvider);

    @Reusable
    @Provides
    @Named(UNAUTH_QUALIFIER)
    static AuthorizationHeaderInjectorInterceptor provideUniKeyInterceptor(
            @Named(UNAUTH_QUALIFIER) AuthHeaderProvider authHeaderProvider,
            NonceClient nonceClient,
            DeviceIdentifiers deviceIdentifiers) {
        return new AuthorizationHeaderInjectorInterceptor(
                authHeaderProvider,
                nonceClient,
                deviceIdentifiers);
    }

}
