/*
 * Defines the argument keys under which newInstance stores the amenity and its flow.
 */
@file:JvmName("AmenityReservationPDFViewFragmentKt")

package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

const val EXTRA_AMENITY_DOCUMENT = "extra_amenity_document"
const val EXTRA_AMENITY_DOCUMENT_FLOW = "extra_amenity_document_flow"
