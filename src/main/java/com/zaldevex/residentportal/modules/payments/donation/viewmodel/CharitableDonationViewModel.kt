/*
 * Joins a donation name and amount into one display string.
 */
package com.zaldevex.residentportal.modules.payments.donation.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class CharitableDonationViewModel(application: Application) : AndroidViewModel(application) {

    fun returnCharitableDonationAmountAlongWithName(
        amount: String?, name: String?
    ): String {
        // Each null part becomes empty while the separator stays, so a null name with amount "25"
        // gives " - 25".
        return "${if (name == null) "" else name} - ${if (amount == null) "" else amount}"
    }

}
