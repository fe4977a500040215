package com.zaldevex.residentportal.modules.events.phone.view

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment

/**
 * Bundle key under which the event model is passed.
 */
const val KEY_EVENT_MODEL = "event_model"

/**
 * Opens the attendees of the given event over the dashboard; back returns to the calling screen.
 */
fun BaseFragment.showEventAttendeesList(eventId: Int) {
    (activity as? BaseActivity)?.replaceFragment(R.id.flMainDashboard, EventAttendingListFragment.newInstance(eventId), true)
}
