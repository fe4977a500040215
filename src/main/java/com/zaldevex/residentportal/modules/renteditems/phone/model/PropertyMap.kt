package com.zaldevex.residentportal.modules.renteditems.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The property's site map image, with its size in pixels as sent by the server.
 */
class PropertyMap : Serializable {

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("width")
    @Expose
    var width: String? = null

    @SerializedName("height")
    @Expose
    var height: String? = null
}
