/*
 * Holds the numeric code and message of an error reported in a response.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class InsertElnorelAPIError (
    val code: Int,
    val message: String
)
