/*
 * Error part of a fan-state reply: a numeric code plus message text.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class SetBinaryFanStateError(
    val code: Int,
    val message: String
)
