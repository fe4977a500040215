/*
 * Pairs a method name with params typed Any, accepting any object.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class UpdateBmxCommunityResidentPreferencesMethod(
    val name: String, val params: Any
)
