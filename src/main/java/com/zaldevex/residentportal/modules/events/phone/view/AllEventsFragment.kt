package com.zaldevex.residentportal.modules.events.phone.view

/**
 * Tags naming which event request a progress dialog belongs to.
 */
const val PROGRESS_TAG_GET_EVENTS = "GetEvents"
const val PROGRESS_TAG_SAVE_EVENT = "SaveEvent"
const val PROGRESS_TAG_DELETE_EVENT = "DeleteEvent"
