/*
 * Gson-mapped password validation reply that carries only a token, empty when absent.
 */
package com.zaldevex.residentportal.modules.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidatePasswordResponseModel {
    @Expose
    @SerializedName("token")
    var token: String? = ""
}
