/*
 * Contract for two-way string conversion of a value, implemented by DateJsonAdapter.
 */
package com.elnorel.sdk.core.rest

interface JsonApiAdapter<T> {
    fun fromJson (json: String): T
    fun toJson (data: T): String
}
