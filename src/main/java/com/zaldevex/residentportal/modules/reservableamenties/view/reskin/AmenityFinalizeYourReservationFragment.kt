package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

/**
 * Key under which the amenity summary model is passed in.
 */
private const val EXTRA_AMENITY_SUMMARY_MODEL = "amenitySummaryModel"
