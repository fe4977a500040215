/*
 * Gson model for a custom ad: visibility, type, image and link URLs, and the title, body and link
 * texts with their colour strings. Every raw field is nullable and has a matching derived getter
 * that passes it through a parse helper, and callers read those getters instead of the raw fields.
 * @Expose only matters when Gson is built to exclude fields that lack the annotation.
 * SerializedName ties each field to its JSON key, so renaming a Kotlin property leaves parsing
 * unchanged.
 */
package com.zaldevex.residentportal.modules.community.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

open class CustomAd: Serializable {
    @Expose
    @SerializedName("ad_visible")
    var adVisible: Boolean? = false
    @Expose
    @SerializedName("ad_type")
    var adType: Int? = -1
    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = ""
    @Expose
    @SerializedName("link_url")
    var linkUrl: String? = ""
    @Expose
    @SerializedName("title")
    var title: String? = ""
    @Expose
    @SerializedName("title_text_color")
    var titleTextColor: String? = ""
    @Expose
    @SerializedName("title_background_color")
    var titleBackgroundColor: String? = ""
    @Expose
    @SerializedName("body_text")
    var bodyText: String? = ""
    @Expose
    @SerializedName("body_text_color")
    var bodyTextColor: String? = ""
    @Expose
    @SerializedName("body_background_color")
    var bodyBackgroundColor: String? = ""
    @Expose
    @SerializedName("link_text")
    var linkText: String? = ""
    @Expose
    @SerializedName("link_text_color")
    var linkTextColor: String? = ""

    /**
     * The Boolean goes through parseBooleanReturnDefaultValueAsFalse, and the type goes through
     * parseIntValue.
     */
    val adVisibleBooleanValue
        get() = this.adVisible.parseBooleanReturnDefaultValueAsFalse()
    val adTypeIntValue
        get() = this.adType.parseIntValue()
    val imageURLStringValue
        get() = this.imageUrl.parseStringValue()
    val linkURLStringValue
        get() = this.linkUrl.parseStringValue()
    /**
     * JvmName avoids a JVM clash between this property's getter and the function
     * getTitleStringValue, which has the same name.
     */
    @get:JvmName("titleStringValue") val titleStringValue get() = getTitleStringValue()
    fun getTitleStringValue() = this.title.parseStringValue()
    /**
     * The colours stay plain strings here, and any parsing into colour values happens elsewhere.
     */
    val titleTextColorStringValue
        get() = this.titleTextColor.parseStringValue()
    val titleBackgroundColorStringValue
        get() = this.titleBackgroundColor.parseStringValue()
    val bodyTextStringValue
        get() = this.bodyText.parseStringValue()
    val bodyTextColorStringValue
        get() = this.bodyTextColor.parseStringValue()
    val bodyBackgroundColorStringValue
        get() = this.bodyBackgroundColor.parseStringValue()
    val linkTextStringValue
        get() = this.linkText.parseStringValue()
    val linkTextColorStringValue
        get() = this.linkTextColor.parseStringValue()
}
