package com.zaldevex.residentportal.modules.events.phone.view

/**
 * Bundle key under which the event model is passed.
 */
const val KEY_EVENT_MODEL = "event_model"
