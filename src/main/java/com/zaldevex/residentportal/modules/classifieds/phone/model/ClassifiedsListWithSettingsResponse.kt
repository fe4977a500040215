/*
 * Wraps the classifieds response and derives the tab lists through a chain of lazy properties:
 * de-duplicate, sort newest-first, split by the stored customer id, then filter by expiry or
 * favorite flag. Each value is computed once on first access, so later changes to classifieds, the
 * stored customer id or the current property time are not reflected.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.io.Serializable

data class ClassifiedsListWithSettingsResponse(
        @SerializedName("total")
        var total: Any? = null,
        @SerializedName("classifieds")
        var classifieds: List<Classified>? = null,
        @SerializedName("settings")
        var settings: Settings? = null
) : Serializable {

    fun totalOrZero() = parseIntValue(total)
    val classifiedsOrEmpty: List<Classified> by lazy {
        // distinct relies on Classified's equality, so this list can be shorter than total.
        classifieds.parseListValue().filterIsInstance<Classified>().distinct()
    }

    // Newest active date first
    val orderedClassifieds: List<Classified> by lazy {
        classifiedsOrEmpty.sortedByDescending { it.dateActiveZoneDateTime }
    }

    val classifiedsCreatedByOthers: List<Classified> by lazy {
        val list = arrayListOf<Classified>()
        // The stored customer id is read at first access, and a null id is compared as an empty
        // string.
        orderedClassifieds.forEach { classified ->
            if (classified.customerIdOrEmpty != PreferenceHelper.getCustomerId() ?: "") list.add(classified)
        }
        list
    }

    val classifiedsCreatedByUser: List<Classified> by lazy {
        val list = arrayListOf<Classified>()
        orderedClassifieds.forEach { classified ->
            if (classified.customerIdOrEmpty == PreferenceHelper.getCustomerId() ?: "") list.add(classified)
        }
        list
    }

    // Ads of other customers that have not expired yet
    val classifiedsForAllSubTab: List<Classified> by lazy {
        val list = arrayListOf<Classified>()
        classifiedsCreatedByOthers.forEach { classified ->
            if (classified.dateExpiresZoneDateTime?.isAfter(DateTimeUtil.currentPropertyDateTime) == true) {
                list.add(classified)
            }
        }
        list
    }

    val classifiedsForFavoritedSubTab: List<Classified> by lazy {
        val list = arrayListOf<Classified>()
        orderedClassifieds.forEach { classified ->
            if (classified.isFavoriteOrFalse) list.add(classified)
        }
        list
    }

    /**
     * Counts the de-duplicated list, unlike totalOrZero, which reads the server's total field.
     */
    fun actualTotal(): Int {
        return classifiedsOrEmpty.size
    }
}
