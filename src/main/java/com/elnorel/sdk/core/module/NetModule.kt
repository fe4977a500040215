/*
 * Dagger module that builds two Retrofit clients on the same base URL and OkHttp client, differing
 * only in their converter. The one named default uses plain Moshi, and the user-scoped json_api
 * one uses the JSON:API converter. Both converters are built from the same injected Moshi, and the
 * Named qualifiers pair each Retrofit with its converter.
 */
package com.elnorel.sdk.core.module

import com.elnorel.sdk.core.di.UserScope
import com.elnorel.sdk.core.rest.JsonApiConverterFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Module which provides objects used for interaction with api.
 */
@Module
class NetModule(private val baseUrl: String) {

    @Provides
    @Named("default")
    fun retrofit(httpClient: OkHttpClient, @Named("moshi") converterFactory: Converter.Factory): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .client(httpClient)
                .build()
    }

    /**
     * Scoped to UserScope, so one instance is reused within that scope, while the unscoped default
     * Retrofit is rebuilt on each injection.
     */
    @UserScope
    @Provides
    @Named("json_api")
    fun retrofitJsonAPI(httpClient: OkHttpClient, @Named("json_api") converterFactory: Converter.Factory): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .client(httpClient)
                .build()
    }

    @Provides
    @Named("moshi")
    fun converterFactoryDefault(moshi: Moshi): Converter.Factory {
        return MoshiConverterFactory.create(moshi)
    }

    @Provides
    @Named("json_api")
    fun converterFactory(moshi: Moshi): Converter.Factory {
        return JsonApiConverterFactory.create(moshi)
    }

}
