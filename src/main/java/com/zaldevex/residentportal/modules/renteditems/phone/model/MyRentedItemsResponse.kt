package com.zaldevex.residentportal.modules.renteditems.phone.model

import com.google.gson.annotations.SerializedName

/**
 * Response object for Rented Items API
 *
 * @property rentedItems List of rented Items
 */
data class MyRentedItemsResponse(
    @SerializedName("rented_items")
    var rentedItems: List<RentedItem>? = listOf()
)
