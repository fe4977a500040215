/*
 * Gson target for a response whose user_properties array maps to a list of property models.
 */
package com.zaldevex.residentportal.modules.settings.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.login.model.UserPropertyModelForPropertyAssociation

class PropertyAssociationResponseModel {
    @SerializedName("user_properties")
    @Expose
    var userProperties: java.util.ArrayList<UserPropertyModelForPropertyAssociation>? = null
}
