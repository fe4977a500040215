/*
 * Holds one advertisement's CMS field data as Gson reads it from hyphenated JSON keys. Name, slug
 * and the two script texts are exposed through read-only getters that pass each raw value through
 * parseStringValue. The two amplitude fields have no getter and are read directly.
 */
package com.zaldevex.residentportal.modules.payments.homebodyCMSAdvertisement.models

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

data class FieldData(
    @SerializedName("amplitude-event")
    var amplitudeEvent: String? = null,

    @SerializedName("amplitude-event-properties")
    var amplitudeEventProperties: String? = null,

    @SerializedName("myfinance-script")
    var myFinanceScript: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("slug")
    var slug: String? = null,

    @SerializedName("widget-script")
    var widgetScript: String? = null
) {
    // region Getters
    val adName: String?
        get() = parseStringValue(name)

    /**
     * Computed on every read from slug, so later changes to slug show up here.
     */
    val adSlug: String?
        get() = parseStringValue(slug)

    val scriptFinance: String?
        get() = parseStringValue(myFinanceScript)

    val scriptWidget: String?
        get() = parseStringValue(widgetScript)
    // endregion
}
