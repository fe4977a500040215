/*
 * Nullable enabled flag, null by default, with no Expose annotation.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.SerializedName

class MFAProductPermission {
    @SerializedName("enabled")
    var enabled: Boolean? = null
}
