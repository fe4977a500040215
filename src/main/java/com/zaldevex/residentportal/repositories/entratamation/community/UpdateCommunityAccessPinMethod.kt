/*
 * Names a method and carries its params, typed Any so that any object fits.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UpdateCommunityAccessPinMethod(
    val name: String,
    val params: Any
)
