/*
 * Turns lock and unlock calls into gateway commands through the injected use case.
 */
package com.nortafen.sdk.residential.hardware.impl

import com.nortafen.sdk.residential.hardware.RemoteLockService
import com.nortafen.sdk.residential.hardware.command.GatewayCommandType
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCase
import java.util.UUID
import javax.inject.Inject

class RemoteLockServiceInteractor @Inject constructor(
    private val rpuCommandRequestUseCase: RpuCommandRequestUseCase
) : RemoteLockService {
    override fun lockDevice(lockId: UUID) {
        // No settings are passed here, so the use case interface's default for that parameter
        // applies.
        rpuCommandRequestUseCase.sendGatewayCommand(lockId, GatewayCommandType.LOCK)
    }

    override fun unlockDevice(lockId: UUID) {
        rpuCommandRequestUseCase.sendGatewayCommand(lockId, GatewayCommandType.UNLOCK)
    }
}
