/*
 * Declares file-private argument keys for an amenity and a reservable list.
 */
@file:JvmName("NewAmenityReservationFragmentKt")

package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

private const val EXTRA_AMENITY = "amenity"
private const val EXTRA_RESERVABLE = "reservable_amenties_list"
