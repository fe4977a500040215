/*
 * Holds two strings, public key and environment name. Both are empty by default but become null if
 * the JSON sends null.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Plaid {

    @SerializedName("public_key")
    @Expose
    var publicKey: String? = ""

    @SerializedName("environment_name")
    @Expose
    var environmentName: String? = ""

}
