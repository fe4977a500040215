/*
 * Gson maps the JSON keys encryptForEli and website_token onto these two properties; the token
 * starts as an empty string and the nested block as null.
 */
package com.zaldevex.residentportal.modules.maintenance.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommsConfigResponseModel(


        @Expose
        @SerializedName("encryptForEli")
        var encryptForEli: EncryptForEli? = null,

        @Expose
        @SerializedName("website_token")
        var website_token: String? = ""
)
