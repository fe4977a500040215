/*
 * Names a method call and bundles its parameters object.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class AuthenitcateBMXMethod(
    val name: String,
    val params: AuthenitcateBMXParams
)
