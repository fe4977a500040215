package com.zaldevex.residentportal.modules.payments.homebodyCMSAdvertisement.models

import com.google.gson.annotations.SerializedName

data class CMSAdvertisementItems(
    @SerializedName("items")
    var items: List<Item>? = null,

    @SerializedName("pagination")
    var pagination: Pagination? = null
) {
    // Gson may put null entries into the list, hence the safe calls
    fun getActiveAdvertisementsOnly() = items.orEmpty().filter {
        // Items whose flags are null are dropped too, since null == false is false.
        it?.isArchived == false && it?.isDraft == false
    }
}
