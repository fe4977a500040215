package com.zaldevex.residentportal.modules.advertisement.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue

/**
 * used to manage Column Ad Data
 */
class ColumnAd {

    /**
     * Every field defaults to null, so a key missing from the response stays null. The Value
     * getters below always return non-null values through parseIntValue or parseStringValue.
     */
    @SerializedName("id")
    @Expose
    /**
     * variable to manage advert id
     */
    var id: Int? = null

    @SerializedName("ad_dimension")
    @Expose
    /**
     * variable to manage advert dimension
     */
    var adDimension: String? = null

    @SerializedName("ad_type")
    @Expose
    /**
     * variable to manage advert type
     */
    var adType: Int? = null

    @SerializedName("image")
    @Expose
    /**
     * variable to manage advert image
     */
    var image: String? = null

    /**
     * The details sheet reads title, bodyText and linkText directly with orEmpty, not through
     * these getters.
     */
    @SerializedName("title")
    @Expose
    /**
     * variable to manage advert header
     */
    var title: String? = null

    @SerializedName("body_text")
    @Expose
    /**
     * variable to manage advert details
     */
    var bodyText: String? = null

    @SerializedName("link_url")
    @Expose
    /**
     * variable to manage advert link url
     */
    var linkUrl: String? = null

    @SerializedName("link_text")
    @Expose
    /**
     * variable to manage advert link text
     */
    var linkText: String? = null

    /**
     * function to return ad id value
     */
    val adIdValue: Int
        get() = id.parseIntValue()

    /**
     * function to return ad type value
     */
    val adTypeValue: Int
        get() = adType.parseIntValue()

    /**
     * function to return ad dimension value
     */
    val adDimensionValue: String
        get() = parseStringValue(adDimension)

    /**
     * function to return ad image value
     */
    val adImageValue: String
        get() = parseStringValue(image)

    /**
     * function to return ad title value
     */
    val adTitleValue: String
        get() = parseStringValue(title)

    /**
     * function to return ad body text value
     */
    val adBodyTextValue: String
        get() = parseStringValue(bodyText)

    /**
     * function to return ad url value
     */
    val adLinkUrlValue: String
        get() = parseStringValue(linkUrl)

    /**
     * function to return ad link text value
     */
    val adLinkTextValue: String
        get() = parseStringValue(linkText)
}
