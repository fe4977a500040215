/*
 * Holds a move-in checklist read by Gson: its completion percentage, the scheduler permissions and
 * the checklist items. Its methods answer completion questions over those items.
 * getSignUnsignedDocumentsItem and areAllItemsCompletedExcept go through the typed checkListItem
 * view, while areAllMandatoryItemsCompleted filters the raw list directly.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.constants.AppConstants
import java.io.Serializable

class MoveInChecklist : Serializable {

    @Expose
    @SerializedName("move_in_scheduler")
    var moveInScheduler: com.zaldevex.residentportal.modules.login.model.productpermission.MoveInScheduler? = null
        /**
         * The private setter leaves Gson reflection as the only writer after construction.
         */
        private set

    @Expose
    @SerializedName("percent_complete")
    var percentComplete: String? = null

    @Expose
    @SerializedName("checklist_items")
    var checklistItems: List<ChecklistItem>? = emptyList()

    val checkListItem: List<ChecklistItem>
        get() = checklistItems.parseListValue() as List<ChecklistItem>

    val percentCompleteStringValue: String?
        get() = percentComplete.parseStringValue()

    fun getSignUnsignedDocumentsItem(): ChecklistItem? {
        return checkListItem.firstOrNull { it.isItemSignUnsignedDocs() }
    }

    /**
     * Example: A is done, B is pending with the excluded type, and C is pending with another type.
     * C stays pending, so the result is false; once C is done it is true. An empty list gives
     * true.
     */
    fun areAllItemsCompletedExcept(itemTypeId: AppConstants.ChecklistItemTypeId): Boolean {
        val items = checkListItem
        val pendingItems = items.filter {
            !it.isItemCompleted() && it.itemTypeIdEnumValue != itemTypeId
        }
        return pendingItems.isEmpty()

    }

    /**
     * A null item list gives false through the elvis. An empty filtered list gives true, because
     * all() on nothing is true. Any exception during the checks gives false.
     */
    fun areAllMandatoryItemsCompleted(): Boolean {
        return try {
            // Items without an explicit required flag count as mandatory
            val list = checklistItems?.filter { it.isRequired != false }
            list?.all { (it as ChecklistItem).isItemCompleted() }
                ?: false
        } catch (e: Exception) {
            false
        }
    }

}
