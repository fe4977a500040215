/*
 * Function object with a fixed result: the string "reward_points_payment_case".
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryRewardPointsPaymentCase :() -> String {
    override fun invoke(): String {
        return "reward_points_payment_case"
    }
}
