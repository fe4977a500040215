/*
 * Pairs a total count with the request items under the JSON key items; its name shadows
 * kotlin.collections.List, so this package writes that type out in full.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class List {
    @Expose
    @SerializedName("total")
    var total: Int = -1

    @Expose
    @SerializedName("items")
    var item: kotlin.collections.List<Items> = emptyList()
}
