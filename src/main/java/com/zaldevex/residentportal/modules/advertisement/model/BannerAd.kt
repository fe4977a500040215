package com.zaldevex.residentportal.modules.advertisement.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * used to manage banner ad data
 */
class BannerAd {
    /**
     * Each key maps one JSON field; Expose matters only when Gson is built to exclude fields
     * without it. The Value getters below return non-null strings.
     */
    @SerializedName("banner_wide")
    @Expose
    /**
     * variable to manage wide banner image url
     */
    var bannerWide: String? = null

    @SerializedName("banner_wider")
    @Expose
    /**
     * variable to manage wider banner image url
     */
    var bannerWider: String? = null

    @SerializedName("link_url")
    @Expose
    /**
     * variable to manage banner ad click url
     */
    var linkUrl: String? = null


    /**
     * function to return wide banner value
     */
    val wideBannerValue: String
        get() = parseStringValue(bannerWide)

    /**
     * function to return wider banner value
     */
    val widerBannerValue: String
        get() = parseStringValue(bannerWider)

    /**
     * function to return link url value
     */
    val linkUrlValue: String
        get() = parseStringValue(linkUrl)
}
