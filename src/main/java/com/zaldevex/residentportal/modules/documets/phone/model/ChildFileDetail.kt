/*
 * Holds one Gson-mapped record of a file's paging and signing details, with each JSON key bound to
 * a field by its SerializedName. Every field is nullable and starts as null, so a key absent from
 * the JSON leaves that field null.
 */
package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildFileDetail {

    @Expose
    @SerializedName("current_page")
    var currentPage: Int? = null

    @Expose
    @SerializedName("file_association_id")
    var fileAssociationId: Int? = null

    @Expose
    @SerializedName("file_id")
    var fileId: Int? = null

    @Expose
    @SerializedName("ip_address")
    var ipAddress: String? = null

    @Expose
    @SerializedName("page_size")
    var pageSize: Int? = null

    @Expose
    @SerializedName("signed_on")
    var signedOn: String? = null

    @Expose
    @SerializedName("signing_procedure")
    var signingProcedure: String? = null
}
