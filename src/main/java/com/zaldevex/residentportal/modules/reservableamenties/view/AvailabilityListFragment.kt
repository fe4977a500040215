package com.zaldevex.residentportal.modules.reservableamenties.view

/**
 * Bundle key for the navigate-new-or-old extra. Code that writes the value and code that reads it
 * must share this string.
 */
private const val EXTRAS_NAVIGATE_NEW_OR_OLD = "extras_navigate_new_or_old"
