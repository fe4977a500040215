/*
 * Lets a checklist row report a tap on the row or on its info button, passing that row's item.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.adapter

import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem

interface MoveInMoveOutCheckListCallback {
    fun onInfoButtonClick(checkListItem: ChecklistItem?)
    fun onItemClick(checkListItem: ChecklistItem?)

}
