package com.bratelor.core.restclient.retrofit.util

import okhttp3.Request

/**
 * Converts OkHttp's HttpUrl to a java.net.URL so the URL-level basicUrl extension can be applied.
 */
val Request.basicUrl: String
    get() = url.url().basicUrl
