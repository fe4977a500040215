/*
 * Moshi JSON wrapper holding a list of SingleLock entries.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiLock(val locks: List<SingleLock>)
