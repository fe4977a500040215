/*
 * Contract to send a GatewayCommandType command for a lock, where the list of settings is optional
 * and defaults to null.
 */
package com.nortafen.sdk.residential.hardware.command

import com.nortafen.sdk.common.DeviceSetting
import java.util.UUID

interface RpuCommandRequestUseCase {
    fun sendGatewayCommand(
        lockId: UUID,
        commandType: GatewayCommandType,
        settings: List<DeviceSetting>? = null,
    )
}
