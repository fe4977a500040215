/*
 * Holds a numeric code and message describing a failed update.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class UpdateBmxCommunityResidentPreferencesError(val code: Int, val message: String)
