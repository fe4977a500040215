/*
 * Holds one Boolean status and no other fields.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class PDKDetails(
    val status: Boolean
)
