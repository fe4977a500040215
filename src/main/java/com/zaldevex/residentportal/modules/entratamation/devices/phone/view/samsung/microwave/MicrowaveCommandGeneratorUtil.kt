/*
 * Builds the device commands that set a microwave or oven job's mode, operation time and setpoint,
 * start it and stop it. Each command is addressed to the "main" component with a fixed capability
 * and command name. Callers assemble them in the order mode, time, setpoint, start, as
 * sendCustomCookModeCommand and createNewCommandFromSSEEvent do, and send the list through
 * SamsungDeviceViewModel.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave.sseutil.SSEUtil
import com.bratelor.core.restclient.model.device.request.Command

object MicrowaveCommandGeneratorUtil {


    // set mode
    fun generateCommand1(cookMode: String): Command {
        return Command(
            "main",
            "samsungce.ovenMode",
            "setOvenMode",
            listOf(JsonPrimitive(cookMode))
        )
    }

    // set the time
    fun generateCommand2(
        remainingTime: String,
        shouldAdd1Minute: Boolean = false
    ): Command {
        // The time text is converted by SSEUtil.getCookTime together with the shouldAdd1Minute
        // flag; the add-30-second path passes true.
        val cookTime = SSEUtil.getCookTime(remainingTime, shouldAdd1Minute)
        return Command(
            "main",
            "samsungce.ovenOperatingState",
            "setOperationTime",
            listOf(JsonPrimitive(cookTime))
        )
    }

    // set the temp
    fun generateCommand3(
        temperature: String
    ): Command {
        return Command(
            "main",
            "ovenSetpoint",
            "setOvenSetpoint",
            listOf(JsonPrimitive(temperature.toInt()))
        )
    }

    // set start
    // Action 4
    fun generateStartCommand4(): Command {
        return Command(
            "main",
            "samsungce.ovenOperatingState",
            "start",
            emptyList<JsonElement>()
        )
    }

    // set stop
    fun getStopCommand(): Command {
        // Uses the Command constructor without an argument list; the command name is DeviceUtils'
        // STOP oven-state value.
        return Command(
            "main",
            "samsungce.ovenOperatingState",
            DeviceUtils.Companion.OvenState.STOP.value
        )
    }

}
