/*
 * Holds the result of a successful one-tap payment (its id plus optional confirmation and
 * auth-capture responses) and is Serializable so it can travel in a Bundle.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment

import com.zaldevex.residentportal.modules.payments.makepayment.model.AuthCaptureResponseModel
import com.zaldevex.residentportal.modules.payments.model.IBTPaymentConfirmationModel
import java.io.Serializable

data class SuccessfullOneTapPaymentModel(
    val paymentId: String?= "",
    var ibtpPaymentConfirmationModel: IBTPaymentConfirmationModel?,
    var authCaptureResponseModel: AuthCaptureResponseModel?
): Serializable
