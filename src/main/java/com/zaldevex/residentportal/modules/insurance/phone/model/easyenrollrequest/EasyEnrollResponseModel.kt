/*
 * Receives the easy-enroll reply and maps its policy object into PolicyModel. The policy property
 * stays null when the reply has no such key.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EasyEnrollResponseModel {
    @SerializedName("policy")
    @Expose
    var policy: PolicyModel? =null
}
