/*
 * Wraps the easy-enroll policy details under a single policyDetails key. The field starts as null,
 * so it must be set before serialization, or Gson omits the key.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EasyEnrollRequestModel :Serializable{
    @SerializedName("policyDetails")
    @Expose
    var policyDetails: PolicyEnrollModel? =null

}
