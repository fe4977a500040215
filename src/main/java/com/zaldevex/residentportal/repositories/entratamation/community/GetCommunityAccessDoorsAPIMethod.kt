/*
 * Names a method and carries its params as an untyped value.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessDoorsAPIMethod(
    val name: String,
    val params: Any
)
