/*
 * Declares the auth dependency graph alongside CommonSDKModule. Its module builds a Retrofit
 * AuthContract client over an OkHttp client with two interceptors, a Moshi parser, an OidcClient
 * and the token store binding.
 */
package com.nortafen.sdk.core.auth;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.nortafen.sdk.common.dagger.CommonSDKModule;
import com.nortafen.sdk.common.sync.DataStore;

import dagger.Binds;
import dagger.Component;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@Component(modules = {AuthComponent.Module.class, CommonSDKModule.class})
public interface AuthComponent {

    @Component.Builder
    interface Builder {
    }

    @dagger.Module
    abstract class Module {

        @Provides
        static AuthContract providesApiClient(OkHttpClient okHttpClient,
                                              @Named("BaseUrl") String baseUrl,
                                              Moshi moshi) {
            // The base URL is the string bound under the name BaseUrl, the same one the OidcClient
            // is created from.
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build()
                    .create(AuthContract.class);
        }

        @Provides
        static OkHttpClient provideOkHttpClient(AuthHeaderInterceptor tokenInterceptor,
                                                TokenExpiryInterceptor expiredTokenInterceptor) {
            // OkHttp calls application interceptors in the order they are added. The expiry
            // interceptor therefore sees each request before the auth header interceptor does, and
            // sees each response after it.
            return new OkHttpClient.Builder()
                    .addInterceptor(expiredTokenInterceptor)
                    .addInterceptor(tokenInterceptor)
                    .build();
        }

        @Provides
        static Moshi providesMoshi() {
            // addLast places the Kotlin reflection adapter factory after any factories added with
            // add.
            Moshi.Builder builder = new Moshi.Builder()
                    .addLast(new KotlinJsonAdapterFactory());
            return builder.build();
        }

        @Provides
        static OidcClient providesOidcClient(@Named("BaseUrl")String baseUrl) {
            return OidcClientFactory.createOidcClient(baseUrl);
        }

        /**
         * Any request for DataStore<TokenInfo> is served by SharedPreferencesTokenStore.
         */
        @Binds
        abstract DataStore<TokenInfo> bindsTokenInfoDataStore(SharedPreferencesTokenStore tokenStore);

    }
}
