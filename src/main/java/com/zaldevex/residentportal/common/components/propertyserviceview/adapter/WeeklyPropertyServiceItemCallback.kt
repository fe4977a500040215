/*
 * Receives the adapter's selection events: the chosen days once the cap is met, or a hide request.
 */
package com.zaldevex.residentportal.common.components.propertyserviceview.adapter

import com.zaldevex.residentportal.common.components.propertyserviceview.model.WeeklyDayModel

interface WeeklyPropertyServiceItemCallback {
    fun onDaysSelect(weekDayList: ArrayList<WeeklyDayModel>)
    fun hideAddServiceConfirmationBar()
}
