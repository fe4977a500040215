/*
 * Dagger module that builds the NonceClient and ServerInfoClient API interfaces from the Retrofit
 * instance qualified as "base", so both clients share its configuration.
 */
package com.nortafen.sdk.common.dagger.swapablemodules;

import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.authorization.ServerInfoClient;

import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class CommonApiClientModule {
    @Provides
    @Reusable
    static NonceClient provideNonceClient(@Named("base") Retrofit baseRetrofit) {
        return baseRetrofit.create(NonceClient.class);
    }

    @Provides
    @Reusable
    static ServerInfoClient provideServerInfoClient(@Named("base") Retrofit baseRetrofit) {
        return baseRetrofit.create(ServerInfoClient.class);
    }
}
