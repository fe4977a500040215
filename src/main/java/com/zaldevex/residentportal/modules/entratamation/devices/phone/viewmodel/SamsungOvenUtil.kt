/*
 * Reads oven and cooktop state out of a DeviceStatus and turns it into display strings, and builds
 * lists of JSON device-event strings for oven actions. Each getter walks componentStatusMap for
 * the "main" component, then a capability name, then an attribute, and falls back to a fixed
 * default whenever any step is missing. The string formatters come in pairs, one over DeviceStatus
 * and one over SamsungOvenData, and both switch to a broil level label when the mode equals the
 * Broil cooking mode value. getSamsungOvenEvent picks an event list by action name, delegating to
 * the preheating and cooking builders, which interpolate the given mode and set point.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils
import com.bratelor.core.restclient.model.device.status.DeviceStatus

/**
 * Holds only companion members, so callers use it without creating an instance.
 */
class SamsungOvenUtil {

    companion object {
        enum class OvenAttributes {
            machineState, ovenJobState, ovenSetpoint, cooktopOperatingState, ovenMode, temperature

        }

        /**
         * Component key used as the first lookup in componentStatusMap by every getter here.
         */
        val mainComponent: String = "main"

        /**
         * Any null along the chain, such as a missing component, capability or attribute, yields
         * "ready" instead of an exception.
         */
        fun getOvenMachineState(deviceStatus: DeviceStatus): String {
            return deviceStatus.componentStatusMap[mainComponent]?.get("ovenOperatingState")?.get("machineState")?.value?.asString ?: "ready"
        }

        fun getOvenJobState(deviceStatus: DeviceStatus): String {
            return deviceStatus.componentStatusMap[mainComponent]?.get("ovenOperatingState")?.get("ovenJobState")?.value?.asString ?: "ready"
        }

        /**
         * Reads the progress attribute as an Int, returning 5 when it is absent.
         */
        fun getOvenProgressPercentage(deviceStatus: DeviceStatus): Int{
            return deviceStatus.componentStatusMap[mainComponent]?.get("ovenOperatingState")?.get("progress")?.value?.asInt ?: 5
        }

        /**
         * Returns 178 when the temperatureMeasurement capability or its temperature attribute is
         * missing.
         */
        fun getOvenCurrentTemperature(deviceStatus: DeviceStatus): Int {
            return deviceStatus.componentStatusMap[mainComponent]?.get("temperatureMeasurement")?.get("temperature")?.value?.asInt ?: 178
        }

        /**
         * Uses the unit field of the temperature attribute, not its value, and returns "F" when
         * either is absent. The set point strings also use this unit.
         */
        fun getOvenTempUnit(deviceStatus: DeviceStatus): String {
            return deviceStatus.componentStatusMap[mainComponent]?.get("temperatureMeasurement")?.get("temperature")?.unit
                ?: "F"
        }

        fun getOvenMode(deviceStatus: DeviceStatus): String {
            return deviceStatus.componentStatusMap[mainComponent]?.get("ovenMode")?.get("ovenMode")?.value?.asString ?: "bake"
        }

        /**
         * A missing remote control attribute counts as disabled.
         */
        fun getIsOvenRemoteControlEnabled(deviceStatus: DeviceStatus): Boolean {
            return deviceStatus.componentStatusMap[mainComponent]?.get("remoteControlStatus")?.get("remoteControlEnabled")?.value?.asBoolean ?: false
        }

        /**
         * Returns 400 when absent. In broil mode the formatters read this value as a level code
         * rather than degrees.
         */
        fun getOvenSetPoint(deviceStatus: DeviceStatus): Int {
            return deviceStatus.componentStatusMap[mainComponent]?.get("ovenSetpoint")?.get("ovenSetpoint")?.value?.asInt ?: 400
        }

        /**
         * Calls getOvenMode and getOvenSetPoint again for the log line and for the result, so each
         * call walks the status map several times.
         */
        fun getOvenSetPointString(deviceStatus: DeviceStatus): String {
            printLoge(this,"Cook mode in getOvenSetPointString-> ${getOvenMode(deviceStatus)}    ${getOvenSetPoint(deviceStatus)}")

            // In broil mode, 61441 maps to HIGH, 61442 to LOW, and any other value also to HIGH.
            // Otherwise the set point is shown with the unit, e.g. a set point of 350 with no unit
            // gives "350°F".
            return if (getOvenMode(deviceStatus) == DeviceUtils.Companion.CookingMode.Broil.value) {
                when(getOvenSetPoint(deviceStatus)) {
                    61441 -> DeviceUtils.Companion.OvenBroilLevel.HIGH.value
                    61442 -> DeviceUtils.Companion.OvenBroilLevel.LOW.value
                    else -> DeviceUtils.Companion.OvenBroilLevel.HIGH.value
                }
            } else {
                "${getOvenSetPoint(deviceStatus)}°${getOvenTempUnit(deviceStatus)}"
            }
        }

        /**
         * Same formatting as the DeviceStatus overload, but it reads fields already held in
         * ovenData and does not log.
         */
        fun getOvenSetPointString(ovenData: SamsungOvenData): String {
            return if (ovenData.ovenMode == DeviceUtils.Companion.CookingMode.Broil.value) {
                when(ovenData.ovenSetPoint) {
                    61441 -> DeviceUtils.Companion.OvenBroilLevel.HIGH.value
                    61442 -> DeviceUtils.Companion.OvenBroilLevel.LOW.value
                    else -> DeviceUtils.Companion.OvenBroilLevel.HIGH.value
                }
            } else {
                // Unlike the DeviceStatus overload, the non-broil branch also turns 61441 and
                // 61442 into level labels, so set point 61442 in bake mode gives the LOW label
                // instead of "61442°F".
                if(ovenData.ovenSetPoint == 61441)
                    DeviceUtils.Companion.OvenBroilLevel.HIGH.value
                else if(ovenData.ovenSetPoint == 61442)
                    DeviceUtils.Companion.OvenBroilLevel.LOW.value
                else
                    "${ovenData.ovenSetPoint}°${ovenData.ovenTempUnit}"
            }
        }

        /**
         * Reads the custom.cooktopOperatingState capability, returning "ready" when it is missing,
         * which isCookTopRunning treats as not running.
         */
        fun getOvenCookTopStatus(deviceStatus: DeviceStatus): String {
            return deviceStatus.componentStatusMap[mainComponent]?.get("custom.cooktopOperatingState")?.get("cooktopOperatingState")?.value?.asString ?: "ready"
        }


        /**
         * Produces the label for the current temperature display, and logs the mode and measured
         * temperature first.
         */
        fun getCurrentTemperatureString(deviceStatus: DeviceStatus): String {

            printLoge(this,"Cook mode in getCurrentTemperatureString-> ${getOvenMode(deviceStatus)}   ${getOvenCurrentTemperature(deviceStatus)}")

            // In broil mode the result comes from the set point's broil level, not from the
            // measured temperature. For example, mode Broil with set point 61441 gives the HIGH
            // label even if the temperature reads 500.
            return if (getOvenMode(deviceStatus) == DeviceUtils.Companion.CookingMode.Broil.value) {
                when(getOvenSetPoint(deviceStatus)){
                    61441 -> DeviceUtils.Companion.OvenBroilLevel.HIGH.value
                    61442 -> DeviceUtils.Companion.OvenBroilLevel.LOW.value
                    else -> DeviceUtils.Companion.OvenBroilLevel.HIGH.value
                }
            } else {
                "${getOvenCurrentTemperature(deviceStatus)}°${getOvenTempUnit(deviceStatus)}"
            }
        }

        /**
         * Mirrors the DeviceStatus overload using ovenCurrentTemp and ovenTempUnit from ovenData,
         * e.g. 325 and "C" give "325°C".
         */
        fun getCurrentTemperatureString(ovenData: SamsungOvenData): String {

            return if (ovenData.ovenMode == DeviceUtils.Companion.CookingMode.Broil.value) {
                when(ovenData.ovenSetPoint){
                    61441 -> DeviceUtils.Companion.OvenBroilLevel.HIGH.value
                    61442 -> DeviceUtils.Companion.OvenBroilLevel.LOW.value
                    else -> DeviceUtils.Companion.OvenBroilLevel.HIGH.value
                }
            } else {
                "${ovenData.ovenCurrentTemp}°${ovenData.ovenTempUnit}"
            }
        }

        /**
         * Fixed JSON device event that sets the cooktop's cooktopOperatingState attribute to
         * "run". The off event below differs only in the value "ready".
         */
        private val cookTopOnEvent = "{\"deviceEvent\":{\"eventId\":\"52fb8b9c-b7e6-11eb-bc36-5f6999c7a6b8\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"custom.cooktopOperatingState\",\"attribute\":\"cooktopOperatingState\",\"value\":\"run\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}"
        private val cookTopOffEvent = "{\"deviceEvent\":{\"eventId\":\"52fb8b9c-b7e6-11eb-bc36-5f6999c7a6b8\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"custom.cooktopOperatingState\",\"attribute\":\"cooktopOperatingState\",\"value\":\"ready\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}"

        /**
         * Case-insensitive, so "RUN" and "Run" also count as running.
         */
        fun isCookTopRunning(cookTopStatus: String): Boolean {
            return cookTopStatus.equals("run", true)
        }

        /**
         * ovenMode and ovenSetPoint default to "" and 0 and are only read by the preheating and
         * cooking actions.
         */
        fun getSamsungOvenEvent(action: String, ovenMode: String = "", ovenSetPoint: Int = 0): List<String> {
            val list = mutableListOf<String>()

            // Action names must match exactly, including case. An unmatched action falls through
            // and returns the empty list.
            when (action) {
                "Cook Top On" -> {
                    list.add(cookTopOnEvent)
                }

                "Cook Top Off" -> {
                    list.add(cookTopOffEvent)
                }

                "Start Preheating" -> {
                    // Returns the builder's three-event list directly instead of adding to list.
                    return getPreheatingStringList(ovenMode,ovenSetPoint)

                }
                "Start Cooking" -> {
                    return getCookingStringList(ovenMode,ovenSetPoint)

                }
                "Cancel Oven Job" -> {
                    // Returns the shared read-only cancelOvenJob list, not a new copy.
                    return cancelOvenJob
                }
            }
            // Holds one cooktop event for the two cooktop actions, or nothing for an unknown
            // action.
            return list
        }

        /**
         * Single event that sets the oven's machineState back to "ready".
         */
        private val cancelOvenJob = listOf(
            "{\"deviceEvent\":{\"eventId\":\"af97c6ff-b7e7-11eb-a0c4-69afb6520909\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"ovenOperatingState\",\"attribute\":\"machineState\",\"value\":\"ready\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}"
        )

        /**
         * Builds three events in this order: ovenJobState "preheat", ovenMode set to the given
         * mode inside quotes, and ovenSetpoint set to the given number without quotes. So a mode
         * of bake and a set point of 350 give "value":"bake" and "value":350.
         */
        fun getPreheatingStringList(ovenMode: String, ovenSetPoint: Int): List<String> {
            return listOf("{\"deviceEvent\":{\"eventId\":\"a5295665-b7e7-11eb-a1fc-a32f2c3cba92\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"ovenOperatingState\",\"attribute\":\"ovenJobState\",\"value\":\"preheat\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}",
                "{\"deviceEvent\":{\"eventId\":\"32a40348-b7e7-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"ovenMode\",\"attribute\":\"ovenMode\",\"value\":\"$ovenMode\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}",
                "{\"deviceEvent\":{\"eventId\":\"a53bcc3a-b7e7-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"ovenSetpoint\",\"attribute\":\"ovenSetpoint\",\"value\":$ovenSetPoint,\"valueType\":\"number\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}")
        }

        /**
         * Returns three events: ovenJobState "cooking", then the given mode, then the given set
         * point as a JSON number.
         */
        fun getCookingStringList(ovenMode: String, ovenSetPoint: Int):List<String>{
            // Compares against the literal "broil" ignoring case, not against DeviceUtils' Broil
            // value. Both branches build the same three event templates.
            if(ovenMode.equals("broil", ignoreCase = true)){
                return  listOf("{\"deviceEvent\":{\"eventId\":\"4f496dad-b7e8-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"ovenOperatingState\",\"attribute\":\"ovenJobState\",\"value\":\"cooking\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}",
                    "{\"deviceEvent\":{\"eventId\":\"32a40348-b7e7-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"ovenMode\",\"attribute\":\"ovenMode\",\"value\":\"$ovenMode\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}",
                    "{\"deviceEvent\":{\"eventId\":\"32abcb85-b7e7-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"ovenSetpoint\",\"attribute\":\"ovenSetpoint\",\"value\":$ovenSetPoint,\"valueType\":\"number\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}")
            }else{
                return listOf("{\"deviceEvent\":{\"eventId\":\"4f496dad-b7e8-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"ovenOperatingState\",\"attribute\":\"ovenJobState\",\"value\":\"cooking\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}",
                    "{\"deviceEvent\":{\"eventId\":\"32a40348-b7e7-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"ovenMode\",\"attribute\":\"ovenMode\",\"value\":\"$ovenMode\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}",
                    "{\"deviceEvent\":{\"eventId\":\"32abcb85-b7e7-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"72e83cef-2cb2-2be7-2c55-4ab0df1d75a0\",\"componentId\":\"main\",\"capability\":\"ovenSetpoint\",\"attribute\":\"ovenSetpoint\",\"value\":$ovenSetPoint,\"valueType\":\"number\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}")
            }
        }

        /**
         * Reverse lookup that returns the key of the first ovenCookingModeMap entry whose value
         * equals mode exactly. Matching is case-sensitive.
         */
        fun getOvenModeStringFromAPI(mode: String): String {
            // The return inside forEach leaves getOvenModeStringFromAPI itself, because forEach is
            // inline, so the scan stops at the first match.
            DeviceUtils.ovenCookingModeMap.forEach { map->
                if(map.value == mode) {
                    return map.key
                }
            }
            // An empty string means no entry's value matched mode.
            return ""
        }

        /**
         * Case-insensitive check against "ready", which is also the default that
         * getOvenMachineState returns when the attribute is missing.
         */
        fun isOvenReady(machineStatus: String): Boolean {
            return machineStatus.equals("ready", true)
        }
        /**
         * Matches only "running" ignoring case, so the "ready" default is never treated as
         * running.
         */
        fun isOvenRunning(machineStatus: String): Boolean {
            return machineStatus.equals("running", true)
        }
    }
}
