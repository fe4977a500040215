/*
 * Builds an RPUCommandRequest for a lock and hands it to NetworkManager, which sends it with the
 * injected Context. The enum's integer code is sent, not its name, and the RpuCommand JSON adapter
 * goes along with the request.
 */
package com.nortafen.sdk.residential.hardware.command

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.residential.network.legacy.NetworkManager
import com.nortafen.sdk.residential.network.legacy.request.RPUCommandRequest
import com.nortafen.sdk.residential.network.rpu.RpuCommand
import java.util.UUID
import javax.inject.Inject

class RpuCommandRequestUseCaseImpl @Inject constructor(
        private val context: Context,
        private val rpuCommandJsonAdapter: JsonAdapter<RpuCommand>
) : RpuCommandRequestUseCase {
    /**
     * settings may be null and is passed through unchanged.
     */
    override fun sendGatewayCommand(lockId: UUID, commandType: GatewayCommandType, settings: List<DeviceSetting>?) {
        val request = RPUCommandRequest(
                lockId.toString(),
                commandType.commandValue,
                settings,
                rpuCommandJsonAdapter,
        )

        NetworkManager.sendRequest(context, request)
    }

}
