/*
 * Gson-mapped pair of activation code and token, both nullable and defaulting to null.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class ActivationCodeSettings(
    @SerializedName("activationCode") var activationCode: String? = null,
    @SerializedName("viperToken") var viperToken: String? = null
)
