/*
 * Binds an event's name, image and reformatted start date into a small card. The start date is put
 * in the description slot.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

class EventSmallCardComponentView(context: Context) : SmallCardComponent(context) {

    fun setEventDataOnCard(eventModel: EventModel?) {
        setTextViewTitle(eventModel?.nameValue)
        setTextViewDescription(getFormattedDate(eventModel?.dateStartValue))
        setImageSmallCardComponent(eventModel?.imageUrlValue)
    }




    /**
     * Parses the `yyyy-MM-dd'T'HH:mm:ssXXX` timestamp (with UTC offset) into a weekday-month-day
     * label. A null date gives an empty string through `orEmpty`.
     */
    private fun getFormattedDate(date: String?): String {
        return date?.let {
            DateTimeUtil.getFormattedDate(
                date,
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                "EEE MMM dd"
            )
        }.orEmpty()
    }
}
