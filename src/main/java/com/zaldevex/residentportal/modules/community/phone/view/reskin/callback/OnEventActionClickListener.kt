/*
 * Callback with four no-argument event actions: attend, cancel attendance, edit and delete.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.callback

interface OnEventActionClickListener {
    fun onAttendEvent()
    fun onCancelAttendance()
    fun onEditEvent()
    fun onDeleteEvent()
}
