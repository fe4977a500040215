/*
 * Declares a nullable location id that implementing types must expose.
 */
package com.bratelor.core.restclient.model.sse.event.filterable

interface AnyLocationIdFilterable {
    val locationId: String?
}
