package com.bratelor.core.restclient.internal.historian

// A missing or empty location list is cached under a single "all locations" key
internal fun List<String>?.toLocationIdCacheKey(): List<String> = if (!this.isNullOrEmpty()) this else listOf("ALL_LOCATIONS")
