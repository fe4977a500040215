/*
 * Gson model with the community enabled flag plus nested per-feature permissions, which stay null
 * when omitted.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Community {
    @Expose
    @SerializedName("enabled")
    var enabled = false

    @Expose
    @SerializedName("community_permissions")
    var communityPermissions: CommunityPermissions? = null
}
