/*
 * Holds one Gson-mapped subtab flag from is_enabled, which stays false when the key is absent.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubtabConfig(
    @SerializedName("is_enabled") @Expose val isEnabled: Boolean = false,
)
