/*
 * Models one CMS advertisement entry as Gson fills it: identifiers, timestamps kept as raw
 * strings, archive and draft flags, and nested FieldData.
 */
package com.zaldevex.residentportal.modules.payments.homebodyCMSAdvertisement.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null; the active filter keeps an item only when both flags are false, so
 * a null flag drops the item.
 */
data class Item(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("cmsLocaleId")
    var cmsLocaleId: String? = null,

    @SerializedName("lastPublished")
    var lastPublished: String? = null,

    @SerializedName("lastUpdated")
    var lastUpdated: String? = null,

    @SerializedName("createdOn")
    var createdOn: String? = null,

    @SerializedName("isArchived")
    var isArchived: Boolean? = null,

    @SerializedName("isDraft")
    var isDraft: Boolean? = null,

    @SerializedName("fieldData")
    var fieldData: FieldData? = null
)
