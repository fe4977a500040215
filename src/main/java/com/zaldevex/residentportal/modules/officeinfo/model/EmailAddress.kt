/*
 * Gson model of one typed email address. Both fields default to empty strings.
 */
package com.zaldevex.residentportal.modules.officeinfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmailAddress {

    @SerializedName("type")
    @Expose
    var type: String = ""

    @SerializedName("email_address")
    @Expose
    var emailAddress: String = ""

}
