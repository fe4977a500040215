/*
 * Holds optional self, first, prev, next and last links for a paged listing, plus a page size of
 * 20.
 */
package com.elnorel.sdk.core.rest

internal data class Pagination(
        var self: String? = null,
        var first: String? = null,
        var prev: String? = null,
        var next: String? = null,
        var last: String? = null) {

    companion object {
        const val SIZE = 20
    }
}
