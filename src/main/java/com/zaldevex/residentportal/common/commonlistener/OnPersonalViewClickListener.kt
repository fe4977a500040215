/*
 * Click callbacks for a personal-details view: info, edit, update, cancel, save and phone-type
 * selection.
 */
package com.zaldevex.residentportal.common.commonlistener

import android.view.View

interface OnPersonalViewClickListener {
    fun onInfoClick(v: View)
    fun onEditClick()
    fun onUpdateClick()
    fun onCancelBtnClick()
    fun onSaveBtnClick()
    fun onPhoneTypeClick(labelPhoneTypeView: View, strTag: String, any: String)
}
