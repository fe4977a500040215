/*
 * Accepts a PDK invitation code and reports the outcome on eventChannelInvite. A blank code fails
 * at once with EMPTY. Otherwise activateInProcess is raised, SDK initialization is awaited, and
 * the code is passed to credentialsInteractor.acceptInvite. Success sends InviteAccepted and
 * failure sends InviteFailed, each carrying the code as invitationId.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.common.printLogd
import kotlinx.coroutines.CoroutineScope

/**
 * ## Activation of card and sending results to UI
 *
 * This function accepts the activation code of type String.
 */
internal suspend fun PdkDoorViewModel.activateInvite(scope: CoroutineScope, activationCode: String) {
    if (activationCode.isBlank()) {
        // ##### Activation error for a blank invitation code
        eventChannelInvite.send(
            PdkDoorViewModel.EventInvite.InviteFailed(
                PdkDoorViewModel.InviteError.EMPTY, invitationId = activationCode
            )
        )
        return
    }
    // The flag is raised before the wait so it covers both the SDK wait and the accept call. Each
    // later path that sends an event lowers it first.
    activateInProcess = true
    waitForSdkInitialization()

    if (!libraryInteractor.isInitialized()) {
        activateInProcess = false
        eventChannelInvite.send(
            PdkDoorViewModel.EventInvite.InviteFailed(
                PdkDoorViewModel.InviteError.OTHER, IllegalStateException("PDK SDK is not initialized"), activationCode
            )
        )
        scope.printLogd("Pdk Activation blocked. SDK is not initialized.")
        return
    }
    val result = credentialsInteractor.acceptInvite(activationCode)
    if (result.isSuccess()) {
        val invite = result.getOrNull()!!
        scope.printLogd("PDK InviteAccepted")
        activateInProcess = false
        eventChannelInvite.send(
            PdkDoorViewModel.EventInvite.InviteAccepted(invite.errors
                .map { getErrorType(it) }, invitationId = activationCode)
        )
        return
    }
    val exceptionOrNull = result.exceptionOrNull() ?: return
    activateInProcess = false
    eventChannelInvite.send(
        PdkDoorViewModel.EventInvite.InviteFailed(getErrorType(exceptionOrNull), exceptionOrNull, activationCode)
    )
    scope.printLogd("Pdk Activation onFailure Block ${exceptionOrNull.message}")
}
