/*
 * Callbacks the document fragment fires when its agree or cancel button is tapped.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

interface OnAmenityReservationAgreeClickListener {
    fun onAgreeClicked()

    fun onCancelClicked()
}
