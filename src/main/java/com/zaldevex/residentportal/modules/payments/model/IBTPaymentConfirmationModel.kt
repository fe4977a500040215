/*
 * Plain holder for instant bank transfer confirmation details, with the method label preset.
 */
package com.zaldevex.residentportal.modules.payments.model

class IBTPaymentConfirmationModel {
    var unitNumber: String = ""
    var paymentMethod: String = "Instant Bank Transfer"
    var paymentDate: String = ""
    var paymentAmount: String = ""
    var paymentId: String = ""
}
