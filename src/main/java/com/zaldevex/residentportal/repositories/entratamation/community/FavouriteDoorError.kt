/*
 * Immutable holder of a numeric error code and its message text.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class FavouriteDoorError(
    val code: Int,
    val message: String
)
