/*
 * Top-level response holding the links list, null when absent, and a total defaulting to 0.
 */
package com.zaldevex.residentportal.modules.login.model.companyLinks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompanyLinksResponseModel {
    @field:Expose
    @field:SerializedName("links")
    val linkModels: List<LinkModel>? = null

    @field:Expose
    @field:SerializedName("total")
    val total = 0
}
