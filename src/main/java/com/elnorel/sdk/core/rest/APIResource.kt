package com.elnorel.sdk.core.rest

import moe.banana.jsonapi2.Resource

open class APIResource : Resource() {
    /**
     * Retrieves the long identifier for this [Resource].
     *
     * @return Long, or -1L if it's not a valid numerical String.
     */
    val longId: Long
        get() {
            var result = -1L
            try {
                // An empty or non-numeric id such as "abc" leaves the -1L fallback.
                result = id.toLong()
            } catch (e: NumberFormatException) {}
            return result
        }
}
