/*
 * Indices of the three event sub-tabs, matching the dashboard pager positions.
 */
package com.zaldevex.residentportal.modules.events.phone.view

const val EVENTS_SUB_TAB_ALL = 0

const val EVENTS_SUB_TAB_ATTENDING = 1

const val EVENTS_SUB_TAB_MY = 2
