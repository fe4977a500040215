/*
 * Declares the row actions the events list reports: an event's details or members opened with a
 * tag, and an attendance change carrying the event id and that row's progress view.
 */
package com.zaldevex.residentportal.modules.events.phone.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldevex.residentportal.modules.events.phone.model.EventModel;

/**
 * Taps on one row of the events list.
 */
public interface EventItemCallback {
    void onViewMoreClickListener(EventModel communityEvent, String strTag);

    void onEventMemberClick(EventModel communityEvent, String strTag);

    void onEventPreferenceChangeListener(Integer eventId, boolean isAttending, ConstraintLayout toolDotProgress);
}
