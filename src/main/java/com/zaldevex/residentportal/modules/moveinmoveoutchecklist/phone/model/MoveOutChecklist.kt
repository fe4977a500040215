/*
 * Gson model for a move-out checklist with the same percentage and item fields as the move-in
 * checklist. Its items are exposed only as an untyped List<*>?, and it offers just the
 * mandatory-completion check.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class MoveOutChecklist : Serializable {

    @Expose
    @SerializedName("move_in_scheduler")
    private var moveInScheduler: com.zaldevex.residentportal.modules.login.model.productpermission.MoveInScheduler? = null

    @Expose
    @SerializedName("percent_complete")
    var percentComplete: String? = null

    @Expose
    @SerializedName("checklist_items")
    var checklistItems: List<ChecklistItem>? = emptyList()

    val checkListItem: List<*>?
        get() = checklistItems.parseListValue()

    val percentCompleteStringValue: String?
        get() = percentComplete.parseStringValue()

    /**
     * Example: the items are [required null and done, required false and pending, required true
     * and done]. The filter keeps the first and third, both are done, so the result is true. A
     * null list gives false, and any exception gives false.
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
