/*
 * Level and state text of a device; level can change and defaults to -1.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("level") var level: Int = -1,
    @SerializedName("state") val state: String = ""
)
