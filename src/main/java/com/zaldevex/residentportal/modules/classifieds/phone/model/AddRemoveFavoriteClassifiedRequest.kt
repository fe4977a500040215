/*
 * Serializable request model holding one classified id, written to JSON under the key "id".
 */
package com.zaldevex.residentportal.modules.classifieds.phone.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddRemoveFavoriteClassifiedRequest(

    @SerializedName("id")
    var id: String? = null,

) : Serializable
