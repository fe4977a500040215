/*
 * Carries a single notification message as plain text.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class NotifyMe(
    val notifyMeMessage: String
)
