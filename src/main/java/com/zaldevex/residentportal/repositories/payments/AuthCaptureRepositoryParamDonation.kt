package com.zaldevex.residentportal.repositories.payments

/**
 * Object Class AuthCaptureRepositoryParamDonation -> for donation_amount
 *
 * @property invoke - "donation_amount" as a value
 */
internal object AuthCaptureRepositoryParamDonation :() -> String {

    override fun invoke(): String {
        // Callers get this exact literal; its spelling must stay unchanged.
        return "donation_amount"
    }

}
