package com.zaldevex.residentportal.modules.entratamation.dashboard

import com.cynefen.sdk.onair.model.CynefenOnairPass

/**
 * Singleton function object, usable wherever a (CynefenOnairPass) -> Unit is expected.
 */
object RedeemPassSuccessCallback : (CynefenOnairPass) -> Unit {
    override fun invoke(pass: CynefenOnairPass) {
    }
}
