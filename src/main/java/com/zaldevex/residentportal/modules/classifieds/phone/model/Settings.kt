/*
 * Holds the classifieds settings read through Gson, whose loosely typed fields are turned into a
 * Boolean, a String or a category list by shared parse helpers.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

data class Settings(
    @SerializedName("add_allowed") var addAllowed: Any? = false,
    @SerializedName("autoapprove_classifieds") var autoApproveClassifieds: Any? = false,
    @SerializedName("classified_custom_text") var classifiedCustomText: Any? = null,
    @SerializedName("classified_categories") var classifiedCategories: List<ClassifiedCategory>? = null
):Serializable {
    fun addAllowedOrFalse() = addAllowed.parseBooleanReturnDefaultValueAsFalse()
    /**
     * This is recomputed on every read, unlike the category list below.
     */
    val classifiedCustomTextOrEmpty: String get() = classifiedCustomText.parseStringValue()
    /**
     * This is evaluated once on first read and then cached. A later reassignment of
     * classifiedCategories is not seen, and every reader gets the same list, so changes made to
     * its items are visible everywhere.
     */
    val classifiedCategoriesOrEmpty: List<ClassifiedCategory> by lazy {
        classifiedCategories.parseListValue() as List<ClassifiedCategory>
    }
}
