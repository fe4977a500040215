/*
 * Singleton function object whose invoke always returns the fixed string "force_3ds_skip".
 */
package com.zaldevex.residentportal.repositories.payments

internal object AuthCaptureRepositoryParamForce3dsSkip :() -> String {
    override fun invoke(): String {
        return "force_3ds_skip"
    }
}
