/*
 * Pairs an integer code with a message string, and both are required.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UpdateCommunityAccessPinError(
    val code: Int,
    val message: String
)
