/*
 * Wraps a response holding optional settings and a list of rentable items, which stays empty when
 * the key is absent.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * POJO
 * */
class RentableItemModel {
    @Expose
    @SerializedName("settings")
    var settings: Settings? = null
    @Expose
    @SerializedName("rentable_items")
    var rentableItems: List<RentableItem> = listOf()
}
