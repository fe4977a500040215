package com.zaldevex.residentportal.modules.reservableamenties.view

/**
 * Keys for Bundle extras; each string must stay distinct from the others.
 */
private const val EXTRA_SHOULD_NAVIGATION = "extra_should_navigation_new_screen"
private const val EXTRA_RESERVATION_TYPE = "extra_reservation_type"
private const val EXTRA_AMENITY_MODEL = "extra_amenity_model"
private const val EXTRA_AMENITY_REQUEST = "extra_amenity_request"
