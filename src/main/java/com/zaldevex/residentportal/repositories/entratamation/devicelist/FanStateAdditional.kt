/*
 * Wraps a single flag that says whether a fan is on.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class FanStateAdditional (
    val fanOn: Boolean
)
