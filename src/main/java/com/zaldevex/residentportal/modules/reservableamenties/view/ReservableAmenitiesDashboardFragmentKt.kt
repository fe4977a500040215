/*
 * Holds the broadcast action string that switches the dashboard's page.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view

const val RESERVABLE_AMENITIES_BROADCAST_RECEIVER = "reservable_amenities_broadcast_receiver"
