/*
 * Callback whose only method reports a request to delete an amenity.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.callback

interface OnAmenityActionClickListener {
    fun onDeleteAmenity()
}
