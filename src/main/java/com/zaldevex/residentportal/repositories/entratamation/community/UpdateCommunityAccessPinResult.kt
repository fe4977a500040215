/*
 * Carries the success payload of an access PIN update: message, resident token, status flag and
 * both PIN strings.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UpdateCommunityAccessPinResult(
            val message: String,
            val residentToken: String,
            val status: Boolean,
            val pin: String,
            val generated_pin: String
        )
