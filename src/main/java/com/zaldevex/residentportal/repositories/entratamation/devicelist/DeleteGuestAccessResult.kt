/*
 * Success payload of a guest-access deletion: a message, a status flag and a resident token.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteGuestAccessResult(val message: String,
                                   val residentToken: String,
                                   val status: Boolean)
