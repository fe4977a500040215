package com.bratelor.core.restclient.retrofit.util

import java.net.URL
import okhttp3.Request

/**
 * Converts OkHttp's HttpUrl to a java.net.URL so the URL-level basicUrl extension can be applied.
 */
fun Request.getBasicUrl(): String = url.toUrl().getBasicUrl()

/**
 * The URL without its query and fragment, so every request to one endpoint shares a key.
 */
fun URL.getBasicUrl(): String = URL(protocol, host, port, path).toString()
