/*
 * Wraps the move-in and move-out checklists from one response and answers whether each exists,
 * whether each is complete, and whether roommates' signatures go first. A checklist counts as
 * present only when its item list is non-empty. It counts as complete in one of two ways: it is
 * present and its percentComplete string parses to exactly 100, or the checklist itself reports
 * all mandatory items done. Exceptions from the checklist helpers turn into false.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.constants.AppConstants
import java.io.Serializable
import kotlin.text.toIntOrNull

class CheckListResponseModel : Serializable {
    @Expose
    @SerializedName("move_in_checklist")
    var moveInChecklist: MoveInChecklist? = null

    @Expose
    @SerializedName("move_out_checklist")
    var moveOutChecklist: MoveOutChecklist? = null

    fun isMoveInCheckList() = !moveInChecklist?.checkListItem.isNullOrEmpty()

    fun isMoveOutCheckList() = !moveOutChecklist?.checkListItem.isNullOrEmpty()

    /**
     * Example: items present with percent "100" gives true. "99.5" fails toIntOrNull, so the
     * result falls back to areAllMandatoryItemsCompleted. A null checklist gives false.
     */
    fun isMoveInCheckListCompleted(): Boolean {
        return try {
            val percentComplete = moveInChecklist?.percentCompleteStringValue
            val percentCompleteInt = percentComplete?.toIntOrNull()
            (isMoveInCheckList() && percentComplete != null && percentCompleteInt != null &&
                    percentCompleteInt == 100)
                    || moveInChecklist?.areAllMandatoryItemsCompleted() == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same rule as the move-in check, applied to the move-out checklist.
     */
    fun isMoveOutCheckListCompleted(): Boolean {
        return try {
            val percentComplete = moveOutChecklist?.percentCompleteStringValue
            val percentCompleteInt = percentComplete?.toIntOrNull()
            (isMoveOutCheckList() && percentComplete != null && percentCompleteInt != null &&
                    percentCompleteInt == 100)
                    || moveOutChecklist?.areAllMandatoryItemsCompleted() == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Show roommates signature at top when all move-in checklist items
     * except signing unsigned documents are completed.
     */
    fun showRoommatesSignatureAtTop(): Boolean {
        return try {
            // A missing move-in checklist yields false through the elvis operator.
            moveInChecklist?.areAllItemsCompletedExcept(
                AppConstants.ChecklistItemTypeId.SIGN_UNSIGNED_DOCUMENTS
            ) ?: false
        } catch (e: Exception) {
            false
        }
    }
}
