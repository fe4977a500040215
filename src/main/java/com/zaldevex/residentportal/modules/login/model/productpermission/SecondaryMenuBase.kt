/*
 * Holds the fields shared by menu entries: id and title come from JSON, while enable state,
 * description and image resource ids are set in code. getTitleValue chooses the display text,
 * preferring the JSON title and otherwise looking up a localized string keyed by the id.
 */
package com.zaldevex.residentportal.modules.login.model.productpermission

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

open class SecondaryMenuBase(
    @SerializedName("id")
    @Expose
    open var id: String? = null,
    @SerializedName("title")
    @Expose
    open var title: String? = null,
    open var isEnable: Boolean? = false,
    open var description: Int? = null,
    open var imageId: Int? = null,
    open var rightIconImageId: Int? = null
) {
    // Setter calls as the menu builder makes them; JVM names kept apart from the property setters.
    @JvmName("enable") fun setEnable(enable: Boolean?) { isEnable = enable }
    @JvmName("describe") fun setDescription(description: Int?) { this.description = description }
    @JvmName("image") fun setImageId(imageId: Int?) { this.imageId = imageId }
    @JvmName("rightIcon") fun setRightIconImageId(imageId: Int?) { rightIconImageId = imageId }

    fun getIdValue(): String {
        return id.parseStringValue()
    }

    /**
     * Its getter would compile to getIdValue and clash with the method above, hence the idValue
     * JVM name.
     */
    val idValue: String
        @JvmName("idValue") get() = getIdValue()

    /**
     * A null context returns the parsed title unchanged. With a context, an empty parsed title is
     * replaced by the localized string for the id.
     */
    fun getTitleValue(context: Context?): String {
        return context?.let {
            if (title.parseStringValue().isStringNullOrEmpty()) {
                // The ?: "" keeps a failed lookup from falling through to the outer elvis, so the
                // result is "" rather than the title.
                CommonUtilityHelper.getModuleLocalizedString(context, getIdValue()) ?: ""
            } else {
                title.parseStringValue()
            }
        } ?: title.parseStringValue()
    }

}
