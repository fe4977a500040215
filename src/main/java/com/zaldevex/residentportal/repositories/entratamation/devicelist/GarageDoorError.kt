/*
 * Holds the error code and message carried in a garage door response.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class GarageDoorError(
        val code: Int,
        val message: String
)
