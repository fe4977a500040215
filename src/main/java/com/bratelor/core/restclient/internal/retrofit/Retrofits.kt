/*
 * Builds every Retrofit the REST client uses eagerly at construction, seventeen in all, each on
 * its own OkHttpClient from the factory. Versioned client and public APIs sit in nested holders,
 * so callers choose a version by property name.
 */
package com.bratelor.core.restclient.internal.retrofit

import retrofit2.Retrofit

internal class Retrofits(factory: RetrofitFactory, endpoints: Endpoints) {
    val auth = factory.createRetrofit(endpoints.auth, RetrofitType.Auth)
    val avPlatform: Retrofit = factory.createRetrofit(endpoints.avPlatform, RetrofitType.AvPlatform)
    val elder = factory.createRetrofit(endpoints.elder, RetrofitType.Elder)
    /**
     * Hawker shares the public endpoint but uses its own RetrofitType with plain JSON rather than
     * a versioned public media type.
     */
    val hawker = factory.createRetrofit(endpoints.public, RetrofitType.Hawker)
    /**
     * Log uploads, page requests and streaming all use the empty endpoint and differ only in
     * RetrofitType.
     */
    val logUploader = factory.createRetrofit(endpoints.empty, RetrofitType.LogUploader)
    val oauthIn = factory.createRetrofit(endpoints.oauthIn, RetrofitType.OauthIn)
    val pageRequester = factory.createRetrofit(endpoints.empty, RetrofitType.PageRequester)
    val stream = factory.createRetrofit(endpoints.empty, RetrofitType.VideoStream)

    val public: Public = Public(factory, endpoints)
    val client: Client = Client(factory, endpoints)

    /**
     * Every version here targets endpoints.client; only the media type differs, e.g. v4 carries
     * "application/vnd.bratelor+json;v=4".
     */
    class Client(factory: RetrofitFactory, endpoints: Endpoints) {
        val v1 = factory.createRetrofit(endpoints.client, RetrofitType.Client.V1)
        val v2 = factory.createRetrofit(endpoints.client, RetrofitType.Client.V2)
        val v3 = factory.createRetrofit(endpoints.client, RetrofitType.Client.V3)
        val v4 = factory.createRetrofit(endpoints.client, RetrofitType.Client.V4)
        val v20170809 = factory.createRetrofit(endpoints.client, RetrofitType.Client.V20170809)
        val v20170916 = factory.createRetrofit(endpoints.client, RetrofitType.Client.V20170916)
        val v20180802 = factory.createRetrofit(endpoints.client, RetrofitType.Client.V20180802)
    }

    class Public(factory: RetrofitFactory, endpoints: Endpoints) {
        val v1 = factory.createRetrofit(endpoints.public, RetrofitType.Public.V1)
        val v20180919 = factory.createRetrofit(endpoints.public, RetrofitType.Public.V20180919)
    }
}
