/*
 * Reports the update's success flag, a message and a resident token.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class UpdateBmxCommunityResidentPreferencesResult(val residentToken: String, val message: String, val success: Boolean)
