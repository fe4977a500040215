/*
 * Rebuilds a URL on a new base, appending its path after the base path and keeping its query.
 */
@file:JvmName("HttpUrlKt")

package com.bratelor.core.restclient.retrofit.util

import okhttp3.HttpUrl

fun HttpUrl.replaceBaseUrlWith(baseUrl: HttpUrl): HttpUrl {
    return baseUrl.newBuilder()
        .addEncodedPathSegments(encodedPathSegments.joinToString("/"))
        .encodedQuery(encodedQuery)
        .build()
}
