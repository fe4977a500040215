/*
 * Reports how an event change ended (updated, cancelled or failed), each time with the event,
 * which may be null.
 */
package com.zaldevex.residentportal.modules.events.phone.callback

import com.zaldevex.residentportal.modules.events.phone.model.EventModel

interface OnEventUpdateListener {
    fun onEventUpdated(eventModel: EventModel?)
    fun onEventCancelled(eventModel: EventModel?)
    fun onEventFailed(eventModel: EventModel?)
}
