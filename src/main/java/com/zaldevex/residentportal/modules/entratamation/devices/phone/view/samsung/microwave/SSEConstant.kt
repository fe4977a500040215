/*
 * Holds the string keys and values read from SSE events for microwave and oven devices: attribute
 * keys, machine state and door state values, time strings, temperature keys and mode names. All
 * are compile-time constants that callers compare against directly.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

object SSEConstant
{
    /* SSE response event key*/
    const val SSE_POWER_LEVEL: String = "powerLevel"
    // Values for this key are listed under the machine state values below.
    const val SSE_MACHINE_STATE: String = "machineState"
    // Its values are SSE_EVENT_DOOR_OPEN and SSE_EVENT_DOOR_CLOSED.
    const val SSE_DOOR_STATE: String = "doorState"
    const val SSE_OPERATING_STATE: String = "operatingState"
    const val SSE_OPERATION_TIME: String = "operationTime"
    const val SSE_DEFAULT_OPERATION_TIME: String = "defaultOperationTime"
    const val SSE_DEFINEDRECIPE: String = "definedRecipe"
    const val SSE_OVENMODE: String = "ovenMode"
    const val SSE_PROGRESS: String = "progress"
    /* SSE machine state values*/
    const val CONST_SSE_RUNNING: String = "running"
    const val CONST_SSE_PAUSED: String = "paused"
    const val CONST_SSE_READY: String = "ready"
    /* SSE door state values*/
    const val SSE_EVENT_DOOR_OPEN: String = "open"
    const val SSE_EVENT_DOOR_CLOSED: String = "closed"

    const val CONST_SSE_MICROWAVE:String = "MicroWave"

    // Hours, minutes and seconds: zero hours, six minutes, thirty seconds.
    const val CONST_SSE_TIME_SIX_MINUTE_THIRTY_SECOND:String = "00:06:30"

    // Same format with every field zero.
    const val CONST_SSE_TIME_ZERO: String = "00:00:00"

    /*Turn off microwave machine state update*/
    const val CONST_SSE_FINISHED = "finished"

    const val SSE_COMPLETION_TIME = "completionTime"

    /*oven tetmperature*/
    const val SSE_TEMPERATURE: String = "temperature"

    const val CONST_SSE_TEMPERATURE: String = "Temperature"

    const val CONST_SSE_OVENSETPOINT: String = "ovenSetpoint"

    const val SSE_TEMPRATUR_FAHRENHEIT: String = "F"
    //oven SSE

    const val CONST_SSE_GRILL: String = "Grill"
}
