package com.zaldevex.residentportal.modules.entratamation.pdk.repository.organizations

/** An organization the door SDK knows; cloud nodes point at it by id. */
data class Organization(val id: String, val name: String)
