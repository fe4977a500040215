/*
 * Declares file-private text constants: a charges label and a terms-of-use web address.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

private const val TRANSFER_MATE_NO_TAX_DESCRIPTION = "Charges & Taxes"
private const val TRANSFER_MATE_TERMS_AND_CONDITIONS_URL =
    "https://transfermateeducation.com/student-terms-of-use.aspx"
