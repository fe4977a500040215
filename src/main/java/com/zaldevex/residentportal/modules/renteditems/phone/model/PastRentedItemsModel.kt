/*
 * Plain holder with no JSON mapping; callers set each field and append to listOfDates, whose
 * reference is fixed but whose contents can change.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.model

import org.threeten.bp.ZonedDateTime

/**
 * View Model for past rented items.
 * */
class PastRentedItemsModel {
    var rentableItemModel: RentableItem? = null
    var rentedItemModel: RentedItem? = null
    var startDate: ZonedDateTime? = null
    var endDate: ZonedDateTime? = null
    var isFree = false
    var displayStartDate = ""
    var displayEndDate = ""
    val listOfDates = ArrayList<Triple<String, String, String>>()
}
