/*
 * Preference result holding a resident token plus that resident's preference settings.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class GetCommunityPreferenceResult(
    val residentToken: String,
    val resident_preferences: ResidentPreferences
)
