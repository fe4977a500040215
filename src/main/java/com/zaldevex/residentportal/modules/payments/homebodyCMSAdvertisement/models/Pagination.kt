/*
 * Holds the limit, offset and total values that Gson reads from a paged JSON response; each one is
 * nullable.
 */
package com.zaldevex.residentportal.modules.payments.homebodyCMSAdvertisement.models

import com.google.gson.annotations.SerializedName

data class Pagination(

    @SerializedName("limit")
    var limit: Int? = null,

    @SerializedName("offset")
    var offset: Int? = null,

    @SerializedName("total")
    var total: Int? = null
)
