package com.zaldevex.residentportal.modules.entratamation.dashboard

import com.cynefen.sdk.model.CynefenError

/**
 * Singleton function object, usable wherever a (CynefenError) -> Unit is expected.
 */
object RedeemPassErrorCallback : (CynefenError) -> Unit {
    override fun invoke(error: CynefenError) {
    }
}
