/*
 * Gson model for feed settings that groups a banner ad, a custom ad, column ads and custom text.
 * Callers read the text and the ads through the value getters, which run the fields through parse
 * helpers.
 */
package com.zaldevex.residentportal.modules.community.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.advertisement.model.BannerAd
import com.zaldevex.residentportal.modules.advertisement.model.ColumnAd

class FeedSettingModel {
    @Expose
    @SerializedName("banner_ad")
    var bannerAd: BannerAd? = null

    @Expose
    @SerializedName("custom_ad")
    var customAd: CustomAd? = null

    @Expose
    @SerializedName("column_ads")
    var columnAds: List<ColumnAd>? = listOf()

    @Expose
    @SerializedName("custom_text")
    var customText: String? = null

    /**
     * JvmName avoids a JVM clash between this property's getter and getCustomTextValue, which has
     * the same name.
     */
    @get:JvmName("customTextValue") val customTextValue: String get() = getCustomTextValue()
    fun getCustomTextValue(): String = this.customText.parseStringValue()
    /**
     * The unchecked cast assumes parseListValue returns a list of the same ColumnAd elements.
     */
    @Suppress("UNCHECKED_CAST")
    val columnAdsList: List<ColumnAd>
        get() = this.columnAds.parseListValue() as List<ColumnAd>
}
