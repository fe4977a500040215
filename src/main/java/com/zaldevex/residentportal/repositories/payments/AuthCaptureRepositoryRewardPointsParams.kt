/*
 * Each invocation of this singleton returns the literal "reward_points_params".
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryRewardPointsParams :() -> String {
    override fun invoke(): String {
        return "reward_points_params"
    }
}
