/*
 * Gson fills these three fields from JSON keys; a missing key leaves the initial value, -1 for id
 * and empty strings otherwise.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * POJO
 * Category of the item.
 * */
class Category {

    @Expose
    @SerializedName("id")
    var id: Int = -1

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("description")
    var description = ""
}
