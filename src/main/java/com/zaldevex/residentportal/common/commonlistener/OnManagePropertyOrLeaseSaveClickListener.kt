/*
 * Save callback carrying property and lease lists; both default to null, so a caller may pass only
 * the list it has.
 */
package com.zaldevex.residentportal.common.commonlistener

import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity

import java.util.ArrayList

interface OnManagePropertyOrLeaseSaveClickListener {
    fun onSaveClick(arrProperties: ArrayList<PropertyEntity>? = null, arrLeases: ArrayList<LeaseEntity>? = null)
}
