/*
 * Accepts a URL only if OkHttp can parse it, its scheme is HTTPS and its host exactly matches one
 * of the names listed below. Unparsable input returns false.
 */
package com.bratelor.core.restclient.util

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.HttpUrl

class UrlValidator {

  fun isValidPiperS3Url(url: String): Boolean {
    url.toHttpUrlOrNull()
        ?.takeIf { it.isHttps && it.isPiperHost }
        ?.let {
          return true
        }
    return false
  }
}

/**
 * Only exact host matches count, so a subdomain of a listed host returns false.
 */
private val HttpUrl.isPiperHost: Boolean
  get() = when (host) {
    "storage-dev.uploads.example" -> true
    "storage-acpt.uploads.example" -> true
    "storage-stg.uploads.example" -> true
    "storage.uploads.example" -> true
    else -> false
  }
