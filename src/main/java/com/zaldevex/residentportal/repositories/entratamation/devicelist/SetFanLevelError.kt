/*
 * Pairs a numeric code with a message; SetFanLevelResponse holds one as its nullable error.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetFanLevelError(
    val code: Int,
    val message: String
)
