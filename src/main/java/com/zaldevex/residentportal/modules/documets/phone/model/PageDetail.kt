/*
 * Holds one page's signing record within a PacketDocument: page number, signed flag, agreement
 * time and IP address. Each field is null when its key is absent.
 */
package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageDetail {

    @SerializedName("agreement_datetime")
    @Expose
    var agreementDatetime: String? = null

    @SerializedName("ip_address")
    @Expose
    var ipAddress: String? = null

    @SerializedName("is_signed")
    @Expose
    var isSigned: Boolean? = null

    @SerializedName("page_number")
    @Expose
    var pageNumber: Int? = null

}
