/*
 * Holds an optional list of region strings and a constant used for an unknown region.
 */
package com.elnorel.sdk.core.rest

data class Regions(
        val regions: List<String>? = null
) {
    companion object {
        const val UNKNOWN = "na"
    }
}
