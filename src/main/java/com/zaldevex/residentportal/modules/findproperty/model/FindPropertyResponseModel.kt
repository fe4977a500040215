package com.zaldevex.residentportal.modules.findproperty.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of property_contact/list and getNearbyProperties. Code "1002" means nothing matched, and
 * message then says so.
 */
class FindPropertyResponseModel {
    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("properties")
    @Expose
    var properties: List<FindPropertyModel>? = null
}
