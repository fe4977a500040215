package com.zaldevex.residentportal.modules.payments.cashapp

import android.net.Uri
import com.zaldevex.residentportal.utilities.PreferenceHelper

object CashAppReturnUrlHandler {

    private const val RETURN_SCHEME = "residentportal"
    private const val RETURN_HOST = "paynearme"
    private const val RETURN_PATH = "/cashapp/return"
    private const val RETURN_STATE = "state"

    fun handle(uri: Uri?): Boolean {
        if (!isCashAppReturnUrl(uri)) return false

        val expectedState = PreferenceHelper.getCashAppReturnState()
        val returnedState = uri?.getQueryParameter(RETURN_STATE)
        val pnmOrderIdentifier = PreferenceHelper.getPnmOrderIdentifier()
        // For logging, the flow id is the stored state, or the returned state when nothing is
        // stored.
        val returnFlowId = expectedState.ifBlank { returnedState.orEmpty() }

        CashAppNewRelicLogger.logReturnUrlReceived(returnFlowId, pnmOrderIdentifier)

        // A blank stored state never matches, so a return with no pending flow is logged as an
        // invalid state.
        if (expectedState.isNotBlank() && returnedState == expectedState) {
            CashAppNewRelicLogger.logReturnUrlParsed(expectedState, pnmOrderIdentifier)
            CashAppReturnEvent.cashAppReturned = true
        } else {
            CashAppNewRelicLogger.logReturnUrlInvalidState(returnFlowId, pnmOrderIdentifier)
        }

        return true
    }

    private fun isCashAppReturnUrl(uri: Uri?): Boolean {
        return uri != null &&
            uri.scheme == RETURN_SCHEME &&
            uri.host == RETURN_HOST &&
            uri.path == RETURN_PATH
    }
}
