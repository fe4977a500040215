/*
 * Asks to delete a payment identified by id, list position and monthly flag.
 */
package com.zaldevex.residentportal.common.commonlistener

interface OnDeleteClickListener {
    fun onDeleteClick(paymentId: String, position: Int, isMonthly: Boolean)
}
