/*
 * Nullable enabled flag, null by default and without Expose.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.SerializedName

class HomeBodyBannerProductPermission {
    @SerializedName("enabled")
    var enabled: Boolean? = null
}
