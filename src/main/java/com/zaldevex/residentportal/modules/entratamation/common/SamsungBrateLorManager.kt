/*
 * Holds the identifiers, value codes and converters the app uses to read and drive connected
 * washers, dryers, dishwashers, ovens and hoods. The constants are capability, attribute, command
 * and value names, and the nested enums carry the device-side codes. Paired functions turn a
 * device code into a localized label from Android string resources, and turn a chosen label back
 * into a code. Each converter is a chain of case-insensitive comparisons where the first match
 * wins, with a fallback result for unmatched input. calculateTime formats milliseconds as
 * HH:MM:SS, and the get…SSEFromType functions return fixed deviceEvent JSON strings picked by an
 * exact text key. The object keeps no mutable state, so no call depends on an earlier one.
 */
package com.zaldevex.residentportal.modules.entratamation.common

import android.content.Context
import com.zaldevex.residentportal.R
import java.util.concurrent.TimeUnit

/**
 * A Kotlin object, so there is a single shared instance and members are reached as
 * SamsungBrateLorManager.member. The const vals are inlined into callers at compile time, so
 * changing a value here takes effect only in code that is recompiled against it.
 */
object SamsungBrateLorManager {
    /**
     * All Samsung devices capability
     */
    const val SAMSUNG_DEVICE_MACHINE_STATE_RUNNING = "running"
    /**
     * "pause" is also the value of MicrowaveMachineStates.Pause, WasherMachineStates.Pause,
     * DryerState.PAUSE and DishwasherMachineState.PAUSE, so comparing a reported state against any
     * of them gives the same result.
     */
    const val SAMSUNG_DEVICE_MACHINE_STATE_PAUSE = "pause"
    /**
     * Attribute name "machineState". It is the same text as SAMSUNG_DEVICE_MICROWAVE_MACHINE_STATE
     * and WasherEventAttributes.MachineState, so all three can be used interchangeably in lookups.
     */
    const val SAMSUNG_DEVICE__MACHINE_STATE = "machineState"
    const val SAMSUNG_DEVICE_CURRENT_OVEN_MODE = "ovenMode"
    /**
     * The naming follows the shape of the sample events further down: dotted names such as
     * "samsungce.kidsLock" fill the "capability" field, and bare camelCase names such as
     * "lockState" fill the "attribute" field. Here "samsungce.ovenMode" is the capability and
     * SAMSUNG_DEVICE_CURRENT_OVEN_MODE is the attribute read inside it.
     */
    const val SAMSUNG_DEVICE_OVEN_MODE = "samsungce.ovenMode"

    /**
     * "switch" is also the value of SAMSUNG_DIWSHWASHER_CAPABILITY_SWITCH and
     * SAMSUNG_DISHWASHER_POWER_SWITCH_STATUS. An equality check cannot tell these three names
     * apart.
     */
    const val SAMSUNG_DEVICE_CAPABILITY_SWITCH = "switch"
    /**
     * Capability/attribute pair for remote control. In the "Smart Control On/Off" sample events,
     * capability "remoteControlStatus" carries attribute "remoteControlEnabled" with the value
     * "true" or "false".
     */
    const val SAMSUNG_DEVICE_CAPABILITY_REMOTE_CONTROL_STATUS = "remoteControlStatus"
    const val SAMSUNG_DEVICE_REMOTE_CONTROL_ENABLED = "remoteControlEnabled"
    /**
     * Component ids that select which part of a device a capability belongs to. Every sample event
     * below uses "main". SAMSUNG_DRYER_COMPONENT_MAIN has the same text.
     */
    const val SAMSUNG_DEVICE_COMPONENT_MAIN = "main"
    const val SAMSUNG_DEVICE_COMPONENT_HOOD = "hood"

    /**
     * Lamp capability of a hood. The next three constants are, in order, the attribute listing the
     * allowed brightness levels, the attribute holding the current level, and the command name
     * used to change it.
     */
    const val SAMSUNG_DEVICE_HOOD_LIGHT = "samsungce.lamp"
    const val SAMSUNG_DEVICE_HOOD_LIGHT_SUPPORTED_BRIGHTNESS_LEVEL =
        "supportedBrightnessLevel"
    const val SAMSUNG_DEVICE_HOOD_LIGHT_BRIGHTNESS_LEVEL =
        "brightnessLevel"
    const val SAMSUNG_DEVICE_SET_HOOD_LIGHT_BRIGHTNESS_LEVEL =
        "setBrightnessLevel"
    /**
     * Fan-speed capability of a hood. The hoodFanSpeed, settable min/max and supported-speed
     * constants that follow are attributes read inside it, and SAMSUNG_SET_HOOD_FAN_SPEED is its
     * command.
     */
    const val SAMSUNG_DEVICE_HOOD_FAN_SPEED = "samsungce.hoodFanSpeed"

    /**
     * Current fan speed attribute. SAMSUNG_HOOD_SETTABLE_MIN_FAN_SPEED and
     * SAMSUNG_HOOD_SETTABLE_MAX_FAN_SPEED give the bounds a new speed should fall between before
     * the set command is sent.
     */
    const val SAMSUNG_HOOD_FAN_SPEED = "hoodFanSpeed"
    const val SAMSUNG_HOOD_SETTABLE_MAX_FAN_SPEED = "settableMaxFanSpeed"
    const val SAMSUNG_HOOD_SUPPORTED_FAN_SPEED = "supportedHoodFanSpeed"
    const val SAMSUNG_HOOD_SETTABLE_MIN_FAN_SPEED = "settableMinFanSpeed"

    /**
     * Command names in this file begin with "set" (setHoodFanSpeed, setMachineState,
     * setDryerCycle…), while state attributes do not. This is how a command constant is told apart
     * from the attribute it changes.
     */
    const val SAMSUNG_SET_HOOD_FAN_SPEED = "setHoodFanSpeed"
    /**
     * The text "true", not a Boolean, because the remote-control events carry "value":"true" with
     * "valueType":"string". A check has to compare strings, for example with equals against this
     * constant.
     */
    const val SAMSUNG_REMOTE_ENABLED_STATUS_TRUE = "true"

    /**
     * Attribute name "completionTime", the same text as WasherEventAttributes.CompletionTime and
     * WasherEventCapability.CompletionTime.
     */
    const val SAMSUNG_OPERATING_STATE_COMPLETION_TIME = "completionTime"

    // WASHing Machine Constants
    const val SAMSUNG_WASHER_CUSTOM_SUPPORTED_OPTION = "custom.supportedOptions"
    /**
     * "custom.supportedOptions" is the dotted capability form. SAMSUNG_WASHER_API_SUPPORTED_OPTION
     * ("supportedOptions") is the bare attribute form of the same word.
     */
    const val SAMSUNG_WASHER_SUPPORTED_COURSE = "supportedCourse"
    /**
     * The washer job state attribute. Its values match the WasherJobState enum and are turned into
     * labels by getWasherJobStateValueToString.
     */
    const val SAMSUNG_WASHER_JOB_STATE = "washerJobState"
    const val SAMSUNG_WASHER_CYCLE_STATE = "washerCycle"

    // Dishwasher Machine Constants
    const val SAMSUNG_DIWSHWASHER_DELAY_START_TIME = "dishwasherDelayStartTime"
    const val SAMSUNG_DIWSHWASHER_JOB_STATE = "dishwasherJobState"
    /**
     * The kids-lock words differ by direction. "lock"/"unlock" are the values defined for setting
     * the lock, but the "Child Lock On/Off" sample events report "locked"/"unlocked". A reported
     * state must be compared with SAMSUNG_DIWSHWASHER_KIDS_LOCK_STATE_FROM_API_ON, not with
     * "lock".
     */
    const val SAMSUNG_DIWSHWASHER_KIDS_LOCK_STATE_ON = "lock"
    const val SAMSUNG_DIWSHWASHER_KIDS_LOCK_STATE_OFF = "unlock"
    const val SAMSUNG_DIWSHWASHER_KIDS_LOCK_STATE_FROM_API_ON = "locked"
    /**
     * Same text as SAMSUNG_DIWSHWASHER_KIDS_LOCK_STATE_ON, so the two constants are
     * interchangeable.
     */
    const val SAMSUNG_DIWSHWASHER_KIDS_LOCK_STATE_LOCK = "lock"
    /**
     * Attribute "lockState" read inside the "samsungce.kidsLock" capability
     * (SAMSUNG_DIWSHWASHER_CAPABILITY_KIDS_LOCK). This is the same capability/attribute pair that
     * appears in the kids-lock sample events.
     */
    const val SAMSUNG_DIWSHWASHER_LOCK_STATE_KIDS_LOCK = "lockState"

    const val SAMSUNG_DIWSHWASHER_CAPABILITY_SWITCH = "switch"
    const val SAMSUNG_DIWSHWASHER_CAPABILITY_KIDS_LOCK = "samsungce.kidsLock"
    /**
     * The value "on" of the switch attribute. Anything else, including a missing value, is not
     * equal to it.
     */
    const val SAMSUNG_DIWSHWASHER_SWITCH_STATE_ON = "on"
    const val SAMSUNG_DISHWASHER_POWER_SWITCH_STATUS = "switch"
    /**
     * Attribute that reports whether the dishwasher door is open. It is separate from the generic
     * door state constants SAMSUNG_DEVICE_DOOR_STATE / SAMSUNG_DEVICE_DOOR_STATE_VALUE further
     * down.
     */
    const val SAMSUNG_DISHWASHER_DOOR_STATUS = "dishwasherDoorOpen"
    /**
     * "setMachineState" is also SAMSUNG_WASHER_API_COMMAND_WASHER_STATE and
     * SAMSUNG_DRYER_API_COMMAND_DRYER_STATE. Which machine receives the command is decided by the
     * capability it is sent with, not by this name.
     */
    const val SAMSUNG_DISHWASHER_API_COMMAND_SET_MACHINE_STATE = "setMachineState"
    const val SAMSUNG_DISHWASHER_API_COMMAND_SET_DELAY_START = "setDishwasherDelayStartTime"
    const val SAMSUNG_DIWSHWASHER_API_CAPABILITY_DELAY_START = "custom.dishwasherDelayStartTime"
    /**
     * Bare attribute names for the dishwasher operating state, progress and percentage. The
     * "custom."-prefixed constants just below are the capability forms of the last two, for
     * example "custom.dishwasherOperatingPercentage".
     */
    const val SAMSUNG_DIWSHWASHER_API_CAPABILITY_OPERATING_STATE = "dishwasherOperatingState"
    const val SAMSUNG_DIWSHWASHER_API_OPERATING_PROGRESS =
        "dishwasherOperatingProgress"
    const val SAMSUNG_DIWSHWASHER_API_PERCENTAGE = "dishwasherOperatingPercentage"
    const val SAMSUNG_DIWSHWASHER_CAPABILITY_API_DELAY_START_TIME =
        "custom.dishwasherDelayStartTime"
    const val SAMSUNG_DIWSHWASHER_CAPABILITY_API_OPERATING_PROGRESS =
        "custom.dishwasherOperatingProgress"
    const val SAMSUNG_DIWSHWASHER_CAPABILITY_API_PERCENTAGE =
        "custom.dishwasherOperatingPercentage"
    /**
     * Dishwasher job-state values. Comparisons elsewhere in this file ignore case, and such a
     * check would treat "finish" and DryerJobState.Finish ("Finish") as equal.
     */
    const val SAMSUNG_DISHWASHER_JOB_STATE_UNFINISHED = "unfinished"
    const val SAMSUNG_DISHWASHER_JOB_STATE_FINISH = "finish"
    /**
     * Door state capability ("samsungce.doorState") and the attribute "doorState" read inside it.
     */
    const val SAMSUNG_DEVICE_DOOR_STATE = "samsungce.doorState"
    const val SAMSUNG_DEVICE_DOOR_STATE_VALUE = "doorState"
    /**
     * Both defaults have the HH:MM:SS shape that calculateTime produces. calculateTime(0) returns
     * exactly "00:00:00" and calculateTime(1000) returns "00:00:01", so its output can be compared
     * directly with these two values.
     */
    const val SAMSUNG_DEVICE_DEFAULT_REMAINING_TIME = "00:00:00"
    const val SAMSUNG_DEVICE_DEFAULT_REMAINING_TIME_ABOUT_TO_EXPIRES = "00:00:01"


    const val SAMSUNG_DRYER_COMPONENT_MAIN = "main"
    /**
     * Washer setter commands, one per custom.washer… capability defined below. Their arguments are
     * produced by the getCourse…FromStringToValue converters, which map a chosen label back to a
     * device code.
     */
    const val SAMSUNG_WASHER_API_COMMAND_SET_WATER_TEMPERATURE =
        "setWasherWaterTemperature"
    const val SAMSUNG_WASHER_API_COMMAND_SET_RINSE_CYCLE = "setWasherRinseCycles"
    const val SAMSUNG_WASHER_API_COMMAND_SET_SOIL_LEVEL = "setWasherSoilLevel"
    const val SAMSUNG_WASHER_API_COMMAND_SET_SPIN_LEVEL = "setWasherSpinLevel"
    const val SAMSUNG_WASHER_API_COMMAND_WASHER_CYCLE = "setWasherCycle"

    /**
     * Generic "default" value. It matches none of the converter branches in this object, so
     * passing it to a getCourse…ValueToString function gives that function's fallback label.
     */
    const val SAMSUNG_WASHER_API_DEFAULT = "default"
    /**
     * Bare attribute names read inside the washer capabilities. For example, "spinLevel" is read
     * inside "custom.washerSpinLevel" and "rinseCycle" inside "custom.washerRinseCycles".
     */
    const val SAMSUNG_WASHER_API_SOIL_LEVEL = "soilLevel"
    const val SAMSUNG_WASHER_API_SPIN_LEVEL = "spinLevel"
    const val SAMSUNG_WASHER_API_RINSE_CYCLE = "rinseCycle"
    const val SAMSUNG_WASHER_API_OPTIONS = "options"
    const val SAMSUNG_WASHER_API_SUPPORTED_OPTION = "supportedOptions"
    const val SAMSUNG_WASHER_API_SUPPORTED_CYCLES = "supportedCycles"
    /**
     * Washer capability ids carry a "custom." or "samsungce." prefix, except the operating-state
     * capability "washerOperatingState", which has none.
     */
    const val SAMSUNG_WASHER_API_CAPABILITY_SOIL_LEVEL = "custom.washerSoilLevel"
    const val SAMSUNG_WASHER_API_CAPABILITY_WATER_TEMPERATURE =
        "custom.washerWaterTemperature"
    const val SAMSUNG_WASHER_API_CAPABILITY_SPIN_LEVEL = "custom.washerSpinLevel"
    const val SAMSUNG_WASHER_API_CAPABILITY_RINSE_OPTION =
        "custom.washerRinseCycles"
    const val SAMSUNG_WASHER_API_CAPABILITY_WASHER_CYCLE = "samsungce.washerCycle"
    const val SAMSUNG_WASHER_API_CAPABILITY_WASHER_STATE = "washerOperatingState"
    /**
     * "setMachineState" again. It is shared with the dishwasher and dryer command constants.
     */
    const val SAMSUNG_WASHER_API_COMMAND_WASHER_STATE = "setMachineState"
    const val SAMSUNG_WASHER_API_WATER_TEMPERATURE = "waterTemperature"

    //Oven Range Samsung Capability
    const val SAMSUNG_DEVICE_MICROWAVE_OVEN_OPERATING_STATE = "ovenOperatingState"
    const val SAMSUNG_DEVICE_MICROWAVE_OPERATING_STATE =
        "samsungce.ovenOperatingState"
    const val SAMSUNG_DEVICE_MICROWAVE_OPERATING_STATE_VALUE = "operatingState"
    const val SAMSUNG_DEVICE_MICROWAVE_MACHINE_STATE = "machineState"
    /**
     * Recipe capability and attributes. The "recipeType" value is an Int code that
     * getRecipeTypeFromCode turns into a label.
     */
    const val SAMSUNG_DEVICE_MICROWAVE_DEFINED_RECIPE = "samsungce.definedRecipe"
    const val SAMSUNG_DEVICE_MICROWAVE_DEFINED_RECIPE_VALUE = "definedRecipe"
    const val SAMSUNG_DEVICE_MICROWAVE_DEFINED_RECIPE_TYPE = "recipeType"

    /**
     * Name of the "progress" field for the oven/microwave.
     */
    const val SAMSUNG_DEVICE_MICROWAVE_PROGRESS = "progress"

    //DRYER Samsung Capability
    const val SAMSUNG_DRYER_API_CAPABILITY_DRYER_STATE = "dryerOperatingState"
    const val SAMSUNG_DRYER_API_CAPABILITY_DRYER_TIME = "samsungce.dryerDryingTime"
    const val SAMSUNG_DRYER_API_CAPABILITY_DRYER_DRY_LEVEL =
        "custom.dryerDryLevel"
    const val SAMSUNG_DRYER_API_CAPABILITY_DRYER_CYCLE =
        "samsungce.dryerCycle"
    const val SAMSUNG_DRYER_API_CAPABILITY_DRYER_TEMPERATURE =
        "samsungce.dryerDryingTemperature"
    const val SAMSUNG_DRYER_API_CAPABILITY_DRYER_WRINKLE_PREVENT =
        "custom.dryerWrinklePrevent"

    /**
     * Dryer commands and attribute names. "dryerCycle"
     * (SAMSUNG_DRYER_API_COMMAND_DRYER_CYCLE_STATE) is the attribute that the cycle sample events
     * in getDryerSSEFromType report.
     */
    const val SAMSUNG_DRYER_API_COMMAND_DRYER_STATE = "setMachineState"
    const val SAMSUNG_DRYER_API_COMMAND_DRYER_CYCLE =
        "setDryerCycle"
    const val SAMSUNG_DRYER_API_SET_DRYING_TIME = "setDryingTime"
    const val SAMSUNG_DRYER_API_JOB_STATE = "dryerJobState"
    const val SAMSUNG_DRYER_API_DRY_TIME = "dryingTime"
    const val SAMSUNG_DRYER_API_DRY_LEVEL = "dryerDryLevel"
    const val SAMSUNG_DRYER_API_SET_DRY_LEVEL = "setDryerDryLevel"
    /**
     * Wrinkle-prevent attribute. The "Wrinkle Prevent On/Off" sample events report it with the
     * string values "on" and "off".
     */
    const val SAMSUNG_DRYER_API_WRINKLE_PREVENT = "dryerWrinklePrevent"
    const val SAMSUNG_DRYER_API_SET_WRINKLE_PREVENT =
        "setDryerWrinklePrevent"
    const val SAMSUNG_DRYER_API_DRY_TEMPERATURE = "dryingTemperature"
    const val SAMSUNG_DRYER_API_COMMAND_DRYER_CYCLE_STATE =
        "dryerCycle"
    const val SAMSUNG_DRYER_API_SET_DRYING_TEMPERATURE =
        "setDryingTemperature"

    /**
     * Formats a millisecond count as zero-padded hours, minutes and seconds. Each field is the
     * whole count in that unit minus what the larger unit already accounts for, and sub-second
     * remainders are dropped. For example, 3,723,400 ms gives toHours 1, toMinutes 62 − 60 = 2 and
     * toSeconds 3723 − 3720 = 3, so the result is "01:02:03". Hours are not wrapped at 24:
     * 90,000,000 ms gives "25:00:00".
     */
    fun calculateTime(millis: Long): String {
        try {
            // %02d pads only to a minimum width, so three-digit hour counts print in full, for
            // example "100:00:00". The minutes and seconds fields always fall between 0 and 59 for
            // a non-negative input.
            return (String.format(
                "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                millis
                            )
                        ),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                millis
                            )
                        )
            ))
        } catch (ex: Exception) {
            // If formatting throws, the stack trace is printed and execution falls through to the
            // empty-string return, so the caller gets "" instead of an exception.
            ex.printStackTrace()
        }
        // Reached only when the try block failed. Callers that display this value receive an empty
        // string in that case.
        return ""
    }

    /**
     * State values for microwaves/ovens. Besides the six values that WasherMachineStates holds,
     * this enum adds Finish ("finish").
     */
    enum class MicrowaveMachineStates(val value: String) {
        Pause("pause"),
        Active("active"),
        Idle("idle"),
        Run("run"),
        Stop("stop"),
        Ready("ready"),
        Finish("finish")
    }

    /**
     * Maps a reported washer progress value to a localized label. Matching ignores case, so
     * "WEIGHTSENSING" and "weightsensing" both match WeightSensing ("Weightsensing"). Unknown text
     * and the empty string both fall back to the "none" label.
     */
    fun getWasherSupportedProgressValueToString(
        context: Context,
        text: String
    ): String {
        return when {
            text.equals(WasherSupportedProgress.None.value, true) -> context.getString(R.string.samsung_washer_supported_progress_none)
            text.equals(WasherSupportedProgress.WeightSensing.value, true) -> context.getString(R.string.samsung_washer_supported_progress_weight_sensing)
            text.equals(WasherSupportedProgress.Wash.value, true) -> context.getString(R.string.samsung_washer_supported_progress_wash)
            text.equals(WasherSupportedProgress.Drying.value, true) -> context.getString(R.string.samsung_washer_supported_progress_drying)
            text.equals(WasherSupportedProgress.Rinse.value, true) -> context.getString(R.string.samsung_washer_supported_progress_rinse)
            text.equals(WasherSupportedProgress.Spin.value, true) -> context.getString(R.string.samsung_washer_supported_progress_spin)
            text.equals(WasherSupportedProgress.Finish.value, true) -> context.getString(R.string.samsung_washer_supported_progress_finish)
            else -> context.getString(R.string.samsung_washer_supported_progress_none)
        }
    }

    /**
     * Reverse of getWasherSupportedProgressValueToString. It compares the label against each
     * localized resource in turn, so it must receive text in the same locale the labels were built
     * in. Any text that matches no label returns "None".
     */
    fun getWasherSupportedProgressStringToValue(
        context: Context, text: String
    ): String {

        return when {
            // The branches are tested top to bottom, and each tested branch loads its resource
            // string. If two resources had identical text, the earlier branch would always win.
            text.equals(context.getString(R.string.samsung_washer_supported_progress_none), true) -> WasherSupportedProgress.None.value
            text.equals(context.getString(R.string.samsung_washer_supported_progress_weight_sensing), true) -> WasherSupportedProgress.WeightSensing.value
            text.equals(context.getString(R.string.samsung_washer_supported_progress_wash), true) -> WasherSupportedProgress.Wash.value
            text.equals(context.getString(R.string.samsung_washer_supported_progress_drying), true) -> WasherSupportedProgress.Drying.value
            text.equals(context.getString(R.string.samsung_washer_supported_progress_rinse), true) -> WasherSupportedProgress.Rinse.value
            text.equals(context.getString(R.string.samsung_washer_supported_progress_spin), true) -> WasherSupportedProgress.Spin.value
            text.equals(context.getString(R.string.samsung_washer_supported_progress_finish), true) -> WasherSupportedProgress.Finish.value
            else -> WasherSupportedProgress.None.value
        }
    }

    // Function to get Api value of Cycle Course
    fun getCourseWasherCycleStringToValue(
        context: Context,
        text: String
    ): String {

        // Turns a displayed washer cycle label into its course code. For example, the active-wear
        // label gives "Course_74", and passing that back to getCourseWasherCycleValueToString
        // returns the same label, as long as the label texts are distinct. Unknown labels give
        // "Course_01" (Normal).
        return when {
            text.equals(context.getString(R.string.samsung_washer_cycle_label_normal), true) -> WasherCycleCourse.Normal.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_heavy_duty), true) -> WasherCycleCourse.HeavyDuty.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_white), true) -> WasherCycleCourse.Whites.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_bedding), true) -> WasherCycleCourse.Bedding.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_sanitize), true) -> WasherCycleCourse.Sanitize.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_perm), true) -> WasherCycleCourse.PermPress.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_quick_wash), true) -> WasherCycleCourse.QuickWash.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_delicates), true) -> WasherCycleCourse.Delicates.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_active_wear), true) -> WasherCycleCourse.Activewear.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_rinse_spin), true) -> WasherCycleCourse.RinseSpin.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_self_clean), true) -> WasherCycleCourse.SelfClean.value
            text.equals(context.getString(R.string.samsung_washer_cycle_label_downloaded), true) -> WasherCycleCourse.Downloaded.value
            else -> WasherCycleCourse.Normal.value
        }
    }

    /**
     * Function to get Washer job state to string
     */
    fun getWasherJobStateValueToString(context: Context, text: String): String {
        // Maps a washer job state to its label, ignoring case, so "PreWash" matches preWash. Both
        // "none" and any unmatched text give the none label.
        return when {
            text.equals(WasherJobState.airWash.value, true) -> context.getString(R.string.samsung_washer_job_state_airWash_label)
            text.equals(WasherJobState.cooling.value, true) -> context.getString(R.string.samsung_washer_job_state_cooling_label)
            text.equals(WasherJobState.delayWash.value, true) -> context.getString(R.string.samsung_washer_job_state_delayWash_label)
            text.equals(WasherJobState.drying.value, true) -> context.getString(R.string.samsung_washer_job_state_drying_label)
            text.equals(WasherJobState.finish.value, true) -> context.getString(R.string.samsung_washer_job_state_finish_label)
            text.equals(WasherJobState.none.value, true) -> context.getString(R.string.samsung_washer_job_state_none_label)
            text.equals(WasherJobState.preWash.value, true) -> context.getString(R.string.samsung_washer_job_state_preWash_label)
            text.equals(WasherJobState.rinse.value, true) -> context.getString(R.string.samsung_washer_job_state_rinse_label)
            text.equals(WasherJobState.spin.value, true) -> context.getString(R.string.samsung_washer_job_state_spin_label)
            text.equals(WasherJobState.wash.value, true) -> context.getString(R.string.samsung_washer_job_state_wash_label)
            text.equals(WasherJobState.weightSensing.value, true) -> context.getString(R.string.samsung_washer_job_state_weightSensing_label)
            text.equals(WasherJobState.wrinklePrevent.value, true) -> context.getString(R.string.samsung_washer_job_state_wrinklePrevent_label)
            else -> context.getString(R.string.samsung_washer_job_state_none_label)
        }
    }

    /**
     * Function to get the expected duration of a washer cycle course
     */
    fun getWasherJobStateTimingFromJobState(context: Context, text: String): Int {
        // Looks up a fixed Int for a washer course code, ignoring case. For example, "course_78"
        // matches QuickWash and gives 900, and "Course_57" (SelfClean) gives 8940. Any code not
        // listed, including dryer-only codes such as "Course_A2", gives 240, the same value that
        // several listed courses return.
        return when {
            text.equals(WasherCycleCourse.Normal.value, true) -> 4860
            text.equals(WasherCycleCourse.HeavyDuty.value, true) -> 240
            text.equals(WasherCycleCourse.Whites.value, true) -> 240
            text.equals(WasherCycleCourse.Bedding.value, true) -> 5040
            text.equals(WasherCycleCourse.Sanitize.value, true) -> 6300
            text.equals(WasherCycleCourse.PermPress.value, true) -> 240
            text.equals(WasherCycleCourse.QuickWash.value, true) -> 900
            text.equals(WasherCycleCourse.Delicates.value, true) -> 240
            text.equals(WasherCycleCourse.Activewear.value, true) -> 2700
            text.equals(WasherCycleCourse.RinseSpin.value, true) -> 2880
            text.equals(WasherCycleCourse.SelfClean.value, true) -> 8940
            text.equals(WasherCycleCourse.Downloaded.value, true) -> 240
            else -> 240
        }
    }

    fun getCourseWasherCycleValueToString(
        context: Context,
        text: String
    ): String {

        // Turns a washer course code into a displayed label, ignoring case. Codes outside
        // WasherCycleCourse fall back to the samsung_dryer_cycle_label_Normal resource, not a
        // washer label resource.
        return when {
            text.equals(WasherCycleCourse.Normal.value, true) -> context.getString(R.string.samsung_washer_cycle_label_normal)
            text.equals(WasherCycleCourse.HeavyDuty.value, true) -> context.getString(R.string.samsung_washer_cycle_label_heavy_duty)
            text.equals(WasherCycleCourse.Whites.value, true) -> context.getString(R.string.samsung_washer_cycle_label_white)
            text.equals(WasherCycleCourse.Bedding.value, true) -> context.getString(R.string.samsung_washer_cycle_label_bedding)
            text.equals(WasherCycleCourse.Sanitize.value, true) -> context.getString(R.string.samsung_washer_cycle_label_sanitize)
            text.equals(WasherCycleCourse.PermPress.value, true) -> context.getString(R.string.samsung_washer_cycle_label_perm)
            text.equals(WasherCycleCourse.QuickWash.value, true) -> context.getString(R.string.samsung_washer_cycle_label_quick_wash)
            text.equals(WasherCycleCourse.Delicates.value, true) -> context.getString(R.string.samsung_washer_cycle_label_delicates)
            text.equals(WasherCycleCourse.Activewear.value, true) -> context.getString(R.string.samsung_washer_cycle_label_active_wear)
            text.equals(WasherCycleCourse.RinseSpin.value, true) -> context.getString(R.string.samsung_washer_cycle_label_rinse_spin)
            text.equals(WasherCycleCourse.SelfClean.value, true) -> context.getString(R.string.samsung_washer_cycle_label_self_clean)
            text.equals(WasherCycleCourse.Downloaded.value, true) -> context.getString(R.string.samsung_washer_cycle_label_downloaded)
            else -> context.getString(R.string.samsung_dryer_cycle_label_Normal)
        }
    }

    // Function to get cycle label to display as per User Selected Course
    fun getCycleFromCourse(context: Context, couser: String): String {

        // Turns a dryer course code into a label. "Course_01" and "Course_E5" appear in both the
        // dryer and washer course enums, so those two codes are accepted by this function and by
        // getCourseWasherCycleValueToString. A washer-only code such as "Course_74" reaches the
        // fallback here and shows the Normal dryer label.
        return when {
            couser.equals(DryerCycleCourse.Normal.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Normal)
            couser.equals(DryerCycleCourse.HeavyDuty.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Heavy)
            couser.equals(DryerCycleCourse.SteamSanitize.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Steam)
            couser.equals(DryerCycleCourse.Bedding.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Bedding)
            couser.equals(DryerCycleCourse.Refresh.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Refresh)
            couser.equals(DryerCycleCourse.PermPress.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Perm)
            couser.equals(DryerCycleCourse.QuickDry.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Quick)
            couser.equals(DryerCycleCourse.Delicates.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Delicates)
            couser.equals(DryerCycleCourse.Activewear.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Activewear)
            couser.equals(DryerCycleCourse.TimeDry.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Time)
            couser.equals(DryerCycleCourse.AirFluff.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Air)
            couser.equals(DryerCycleCourse.Downloaded.value, true) -> context.getString(R.string.samsung_dryer_cycle_label_Downloaded)
            else -> context.getString(R.string.samsung_dryer_cycle_label_Normal)
        }
    }

    /**
     * Below method will get dryer cycle label to course value
     */
    fun getDryerCourseFromCycle(context: Context, text: String): String {

        // Reverse of getCycleFromCourse. It checks labels in a different order than the forward
        // function, which only matters if two label resources share text. Unmatched labels give
        // "Course_01".
        return when {
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Normal), true) -> DryerCycleCourse.Normal.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Heavy), true) -> DryerCycleCourse.HeavyDuty.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Bedding), true) -> DryerCycleCourse.Bedding.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Steam), true) -> DryerCycleCourse.SteamSanitize.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Perm), true) -> DryerCycleCourse.PermPress.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Refresh), true) -> DryerCycleCourse.Refresh.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Delicates), true) -> DryerCycleCourse.Delicates.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Activewear), true) -> DryerCycleCourse.Activewear.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Quick), true) -> DryerCycleCourse.QuickDry.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Time), true) -> DryerCycleCourse.TimeDry.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Air), true) -> DryerCycleCourse.AirFluff.value
            text.equals(context.getString(R.string.samsung_dryer_cycle_label_Downloaded), true) -> DryerCycleCourse.Downloaded.value
            else -> DryerCycleCourse.Normal.value
        }
    }

    // Function to get  value of Soil Level for washer payload
    fun getCourseFromSoilLevelFromStringToValue(context: Context, text: String): String {
        // Turns a soil-level label into its payload value, for example the extra-heavy label into
        // "extraHeavy". Unknown labels give "none".
        return when {
            text.equals(context.getString(R.string.samsung_washer_soil_level_extra_light_label), true) -> WasherSoilLevel.ExtraLight.value
            text.equals(context.getString(R.string.samsung_washer_soil_level_extra_heavy_label), true) -> WasherSoilLevel.ExtraHeavy.value
            text.equals(context.getString(R.string.samsung_washer_soil_level_none_label), true) -> WasherSoilLevel.None.value
            text.equals(context.getString(R.string.samsung_washer_soil_level_light_label), true) -> WasherSoilLevel.Light.value
            text.equals(context.getString(R.string.samsung_washer_soil_level_normal_label), true) -> WasherSoilLevel.Normal.value
            text.equals(context.getString(R.string.samsung_washer_soil_level_heavy_label), true) -> WasherSoilLevel.Heavy.value
            else -> WasherSoilLevel.None.value
        }
    }

    /**
     * Function to get Label of Soil Level from value key from Payload
     */
    fun getCourseFromSoilLevelValueToString(context: Context, text: String): String {

        // Turns a soil-level value into a label, ignoring case. The "Soil level -> Extra Heavy"
        // sample reports "ExtraHeavy", which matches ExtraHeavy ("extraHeavy") here.
        return when {
            text.equals(WasherSoilLevel.ExtraLight.value, true) -> context.getString(R.string.samsung_washer_soil_level_extra_light_label)
            text.equals(WasherSoilLevel.Light.value, true) -> context.getString(R.string.samsung_washer_soil_level_light_label)
            text.equals(WasherSoilLevel.Normal.value, true) -> context.getString(R.string.samsung_washer_soil_level_normal_label)
            text.equals(WasherSoilLevel.Heavy.value, true) -> context.getString(R.string.samsung_washer_soil_level_heavy_label)
            text.equals(WasherSoilLevel.ExtraHeavy.value, true) -> context.getString(R.string.samsung_washer_soil_level_extra_heavy_label)
            text.equals(WasherSoilLevel.None.value, true) -> context.getString(R.string.samsung_washer_soil_level_none_label)
            else -> context.getString(R.string.samsung_washer_soil_level_none_label)
        }
    }

    // Function to get Water temperature key from label
    fun getCourseWaterTemperatureFromStringToValue(context: Context, text: String): String {
        // Turns a water-temperature label into its payload value. Unknown labels give "none", the
        // same result as the None label.
        return when {
            text.equals(context.getString(R.string.samsung_washer_water_temperature_none_label), true) -> WasherWaterTemperature.None.value
            text.equals(context.getString(R.string.samsung_washer_water_temperature_tap_cold_label), true) -> WasherWaterTemperature.TapCold.value
            text.equals(context.getString(R.string.samsung_washer_water_temperature_extra_hot_label), true) -> WasherWaterTemperature.ExtraHot.value
            text.equals(context.getString(R.string.samsung_washer_water_temperature_warm_label), true) -> WasherWaterTemperature.Warm.value
            text.equals(context.getString(R.string.samsung_washer_water_temperature_hot_label), true) -> WasherWaterTemperature.Hot.value
            text.equals(context.getString(R.string.samsung_washer_water_temperature_cold_label), true) -> WasherWaterTemperature.Cold.value
            else -> WasherWaterTemperature.None.value
        }
    }

    fun getCourseWaterTemperatureFromValueToString(context: Context, text: String): String {

        // Turns a water-temperature value into a label, ignoring case. The "Water Temp -> Tap
        // Cold" sample's "TapCold" matches TapCold ("tapCold").
        return when {
            text.equals(WasherWaterTemperature.ExtraHot.value, true) -> context.getString(R.string.samsung_washer_water_temperature_extra_hot_label)
            text.equals(WasherWaterTemperature.None.value, true) -> context.getString(R.string.samsung_washer_water_temperature_none_label)
            text.equals(WasherWaterTemperature.TapCold.value, true) -> context.getString(R.string.samsung_washer_water_temperature_tap_cold_label)
            text.equals(WasherWaterTemperature.Cold.value, true) -> context.getString(R.string.samsung_washer_water_temperature_cold_label)
            text.equals(WasherWaterTemperature.Warm.value, true) -> context.getString(R.string.samsung_washer_water_temperature_warm_label)
            text.equals(WasherWaterTemperature.Hot.value, true) -> context.getString(R.string.samsung_washer_water_temperature_hot_label)
            else -> context.getString(R.string.samsung_washer_water_temperature_none_label)
        }
    }

    fun getCourseRinseOptionFromStringToValue(context: Context, text: String): String {

        // Turns a rinse-count label into one of the strings "0" to "5". Unknown labels give "0".
        return when {
            text.equals(context.getString(R.string.samsung_washer_rinse_cycle_0_label), true) -> WasherRinseOption.Label_0.value
            text.equals(context.getString(R.string.samsung_washer_rinse_cycle_1_label), true) -> WasherRinseOption.Label_1.value
            text.equals(context.getString(R.string.samsung_washer_rinse_cycle_2_label), true) -> WasherRinseOption.Label_2.value
            text.equals(context.getString(R.string.samsung_washer_rinse_cycle_3_label), true) -> WasherRinseOption.Label_3.value
            text.equals(context.getString(R.string.samsung_washer_rinse_cycle_4_label), true) -> WasherRinseOption.Label_4.value
            text.equals(context.getString(R.string.samsung_washer_rinse_cycle_5_label), true) -> WasherRinseOption.Label_5.value
            else -> WasherRinseOption.Label_0.value
        }
    }

    /**
     * Function to get Label of Rinse Option from value key from Payload
     */
    fun getCourseRinseOptionFromValueToString(context: Context, text: String): String {

        // Turns a rinse count "0" to "5" into a label. The "Rinse Cycle -> 5" sample reports "5",
        // which selects the Label_5 resource. Counts outside 0–5, such as "6", fall back to the
        // label for "0".
        return when {
            text.equals(WasherRinseOption.Label_0.value, true) -> context.getString(R.string.samsung_washer_rinse_cycle_0_label)
            text.equals(WasherRinseOption.Label_1.value, true) -> context.getString(R.string.samsung_washer_rinse_cycle_1_label)
            text.equals(WasherRinseOption.Label_2.value, true) -> context.getString(R.string.samsung_washer_rinse_cycle_2_label)
            text.equals(WasherRinseOption.Label_3.value, true) -> context.getString(R.string.samsung_washer_rinse_cycle_3_label)
            text.equals(WasherRinseOption.Label_4.value, true) -> context.getString(R.string.samsung_washer_rinse_cycle_4_label)
            text.equals(WasherRinseOption.Label_5.value, true) -> context.getString(R.string.samsung_washer_rinse_cycle_5_label)
            else -> context.getString(R.string.samsung_washer_rinse_cycle_0_label)
        }
    }

    fun getCourseSpinLevelFromStringToValue(context: Context, text: String): String {
        // Turns a spin-level label into its value. Unknown labels give "noSpin", the same result
        // as the no-spin label.
        return when {
            text.equals(context.getString(R.string.samsung_washer_spin_level_extraHigh_label), true) -> WasherSpinLevel.ExtraHigh.value
            text.equals(context.getString(R.string.samsung_washer_spin_level_rinseHold_label), true) -> WasherSpinLevel.RinseHold.value
            text.equals(context.getString(R.string.samsung_washer_spin_level_noSpin_label), true) -> WasherSpinLevel.NoSpin.value
            text.equals(context.getString(R.string.samsung_washer_spin_level_low_label), true) -> WasherSpinLevel.Low.value
            text.equals(context.getString(R.string.samsung_washer_spin_level_medium_label), true) -> WasherSpinLevel.Medium.value
            text.equals(context.getString(R.string.samsung_washer_spin_level_high_label), true) -> WasherSpinLevel.High.value
            else -> WasherSpinLevel.NoSpin.value
        }
    }

    // Function to get Label of Spin Level from value key from Payload
    fun getCourseSpinLevelFromValueToString(context: Context, text: String): String {

        // Turns a spin-level value into a label, ignoring case. The "Spin Level -> No Spin"
        // sample's "NoSpin" matches NoSpin ("noSpin"). Unknown values also show the no-spin label.
        return when {
            text.equals(WasherSpinLevel.ExtraHigh.value, true) -> context.getString(R.string.samsung_washer_spin_level_extraHigh_label)
            text.equals(WasherSpinLevel.RinseHold.value, true) -> context.getString(R.string.samsung_washer_spin_level_rinseHold_label)
            text.equals(WasherSpinLevel.NoSpin.value, true) -> context.getString(R.string.samsung_washer_spin_level_noSpin_label)
            text.equals(WasherSpinLevel.Low.value, true) -> context.getString(R.string.samsung_washer_spin_level_low_label)
            text.equals(WasherSpinLevel.Medium.value, true) -> context.getString(R.string.samsung_washer_spin_level_medium_label)
            text.equals(WasherSpinLevel.High.value, true) -> context.getString(R.string.samsung_washer_spin_level_high_label)
            else -> context.getString(R.string.samsung_washer_spin_level_noSpin_label)
        }
    }

    /**
     * Function to validate Door Closed Statr
     */
    fun isDoorClosed(doorStatus: String) =
        if (doorStatus.contains(DoorStatus.Open.value, true)) {
            // Uses a substring test, not equality, so codes that embed the word also match. The
            // "Open Door" sample's "doora_open" contains "open" and gives false. Because "open" is
            // tested first, a text containing both words counts as open.
            false
        } else if (doorStatus.contains(DoorStatus.Closed.value, true)) {
            // "close" is a substring of "closed" and of the "Close Door" sample's "doora_close",
            // so both give true.
            true
        } else {
            // Every other input, including the empty string, gives true. Only text containing
            // "open", ignoring case, reports the door as not closed.
            true
        }

    /**
     * Function to get dryer Temperature key from its label
     */
    fun getDryerTemperatureKey(context: Context, text: String): String {
        // Turns a dryer temperature label into a key, for example the medium-low label into
        // "mediumLow". Unmatched labels give the literal "none", which equals
        // DryerTemperature.None.value.
        return when {
            text.equals(context.getString(R.string.samsung_dryer_temperature_extra_low), true) -> DryerTemperature.ExtraLow.value
            text.equals(context.getString(R.string.samsung_dryer_temperature_low), true) -> DryerTemperature.Low.value
            text.equals(context.getString(R.string.samsung_dryer_temperature_medium_low), true) -> DryerTemperature.MediumLow.value
            text.equals(context.getString(R.string.samsung_dryer_temperature_medium), true) -> DryerTemperature.Medium.value
            text.equals(context.getString(R.string.samsung_dryer_temperature_hign), true) -> DryerTemperature.High.value
            else -> "none"
        }
    }

    /**
     * Function to get dryer Temperature value
     */
    fun getDryerTemperatureValue(context: Context, text: String): String {
        // Turns a dryer temperature key into a label, ignoring case. Unmatched keys, including
        // "none", give the literal "None" instead of a resource string.
        return when {
            text.equals(DryerTemperature.ExtraLow.value, true) -> context.getString(R.string.samsung_dryer_temperature_extra_low)
            text.equals(DryerTemperature.Low.value, true) -> context.getString(R.string.samsung_dryer_temperature_low)
            text.equals(DryerTemperature.MediumLow.value, true) -> context.getString(R.string.samsung_dryer_temperature_medium_low)
            text.equals(DryerTemperature.Medium.value, true) -> context.getString(R.string.samsung_dryer_temperature_medium)
            text.equals(DryerTemperature.High.value, true) -> context.getString(R.string.samsung_dryer_temperature_hign)
            else -> "None"
        }
    }

    /**
     * Function to get Recipe Type From Code
     */
    fun getRecipeTypeFromCode(context: Context, recipeType: Int): String {
        // Maps recipe type codes 1 to 4 to their resource labels. Zero, negative and larger codes
        // give the empty string.
        return when (recipeType) {
            1 -> context.getString(R.string.recipe_type_1)
            2 -> context.getString(R.string.recipe_type_2)
            3 -> context.getString(R.string.recipe_type_3)
            4 -> context.getString(R.string.recipe_type_4)
            else -> ""
        }
    }


    /**
     * Function to get the dryer job state label from its value
     */
    fun getDryerJobStateFromValue(context: Context, text: String): String {
        // The result starts as the input, so an unrecognised job state is returned unchanged, not
        // blanked. For example, "Drying" comes back as "Drying", while "predrain" (any case)
        // becomes the predrain label.
        var state: String = text
        if (text.equals(DryerJobState.None.value, true)) {
            state =
                context.getString(R.string.samsung_machine_dryer_job_state_none)
        } else if (text.equals(DryerJobState.Predrain.value, true)) {
            state =
                context.getString(R.string.samsung_machine_dryer_job_state_predrain)
        } else if (text.equals(DryerJobState.Rinse.value, true)) {
            state =
                context.getString(R.string.samsung_machine_dryer_job_state_rinse)
        } else if (text.equals(DryerJobState.Finish.value, true)) {
            state =
                context.getString(R.string.samsung_machine_dryer_job_state_finish)
        }
        return state
    }



    /****
     * Function to get the machine state of Device from its value
     */
    fun getMachineStateStringFromValue(context: Context, text: String): String {
        // The result starts empty, so only pause, active, idle, run and stop (any case) produce
        // labels. "ready", which is in WasherMachineStates, and any other text give "".
        var state: String = ""
        if (text.equals(WasherMachineStates.Pause.value, true)) {
            state =
                context.getString(R.string.samsung_machine_state_pause)
        } else if (text.equals(WasherMachineStates.Active.value, true)) {
            state =
                context.getString(R.string.samsung_machine_state_active)
        } else if (text.equals(WasherMachineStates.Idle.value, true)) {
            state =
                context.getString(R.string.samsung_machine_state_idle)
        } else if (text.equals(WasherMachineStates.Run.value, true)) {
            state =
                context.getString(R.string.samsung_machine_state_run)
        } else if (text.equals(WasherMachineStates.Stop.value, true)) {
            state =
                context.getString(R.string.samsung_machine_state_stop)
        }
        return state
    }


    /**
     * SSE of Dishwasher
     */

    fun getDishwasherSSEFromType(text: String): String {
        // Returns a canned dishwasher deviceEvent JSON chosen by the exact, case-sensitive text of
        // a menu-style key, unlike the case-insensitive converters above. The strings are fixed
        // literals, so each call returns identical text for the same key.
        when (text) {
            "Pause Cycle" -> {
                // Sample for a paused cycle: the state is "Pause", the progress step is "Rinse",
                // the remaining time is "00:14:00" and the percentage is "26". These fields appear
                // under the x.com.samsung.da.* keys listed in WasherPayload.
                return "{\"deviceEvent\":{\"eventId\":\"14a63583-c465-11eb-90f4-41d4a6b23760\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Pause\",\"x.com.samsung.da.remainingTime\":\"00:14:00\",\"x.com.samsung.da.progressPercentage\":\"26\",\"x.com.samsung.da.delayStartTime\":\"00:00:00\",\"x.com.samsung.da.progress\":\"Rinse\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Predrain\",\"Rinse\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Run Cycle" -> {
                return "{\"deviceEvent\":{\"eventId\":\"7fbb7260-c39b-11eb-a88e-b7cff45f7f49\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Run\",\"x.com.samsung.da.remainingTime\":\"00:10:00\",\"x.com.samsung.da.progressPercentage\":\"18\",\"x.com.samsung.da.delayStartTime\":\"00:00:00\",\"x.com.samsung.da.progress\":\"Rinse\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Predrain\",\"Rinse\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Finish Cycle" -> {
                // This sample uses the other payload shape, "oic.r.operational.state". It carries
                // currentMachineState, currentJobState ("Finish") and progressPercentage "100"
                // instead of the x.com.samsung.da.* fields.
                return "{\"deviceEvent\":{\"eventId\":\"a9f5df3d-c90e-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"oic.r.operational.state\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"currentMachineState\":\"active\",\"machineStates\":[\"pause\",\"active\",\"idle\"],\"jobStates\":[\"None\",\"Predrain\",\"Rinse\",\"Finish\"],\"currentJobState\":\"Finish\",\"remainingTime\":\"00:01:00\",\"progressPercentage\":\"100\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Stop Cycle" -> {

            }
            "Cancel Cycle" -> {

            }
            "Child Lock On" -> {
                // Kids-lock samples use capability "samsungce.kidsLock" and attribute "lockState"
                // with the value "locked" or "unlocked". These are the words that
                // SAMSUNG_DIWSHWASHER_KIDS_LOCK_STATE_FROM_API_ON is compared against.
                return "{\"deviceEvent\":{\"eventId\":\"cbce27ed-c374-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"samsungce.kidsLock\",\"attribute\":\"lockState\",\"value\":\"locked\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Child Lock Off" -> {
                return "{\"deviceEvent\":{\"eventId\":\"cbce27ed-c374-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"samsungce.kidsLock\",\"attribute\":\"lockState\",\"value\":\"unlocked\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Smart Control On" -> {
                // Remote-control samples report "remoteControlEnabled" as the string "true" or
                // "false", matching SAMSUNG_REMOTE_ENABLED_STATUS_TRUE.
                return "{\"deviceEvent\":{\"eventId\":\"dab383e8-bd6b-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"remoteControlStatus\",\"attribute\":\"remoteControlEnabled\",\"value\":\"true\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Smart Control Off" -> {
                return "{\"deviceEvent\":{\"eventId\":\"dab383e8-bd6b-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"remoteControlStatus\",\"attribute\":\"remoteControlEnabled\",\"value\":\"false\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Open Door" -> {
                // Door samples report the door through an "x.com.samsung.da.code" field. Its value
                // contains "open" or "close", which isDoorClosed tests for.
                return "{\"deviceEvent\":{\"eventId\":\"99a6a848-b798-11eb-bf8f-a9e257a7d843\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"oic.r.operational.state\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.code\":\"doora_open\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Close Door" -> {
                return "{\"deviceEvent\":{\"eventId\":\"99a6a848-b798-11eb-bf8f-a9e257a7d843\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"oic.r.operational.state\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.code\":\"doora_close\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Delay Start by 30 Min" -> {
                // Delay-start sample: "delayStartTime" is "00:30:00", the progress step is
                // "Delaywash", and "Delaywash" is added to the supportedProgress list.
                return "{\"deviceEvent\":{\"eventId\":\"e6dfb193-c3a2-11eb-bc36-5f6999c7a6b8\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Run\",\"x.com.samsung.da.remainingTime\":\"00:14:00\",\"x.com.samsung.da.progressPercentage\":\"80\",\"x.com.samsung.da.delayStartTime\":\"00:30:00\",\"x.com.samsung.da.progress\":\"Delaywash\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Delaywash\",\"Predrain\",\"Rinse\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            else -> {
                // Any key not listed, other than the two empty branches, returns a "Ready" sample
                // with progress "None".
                return "{\"deviceEvent\":{\"eventId\":\"6b6053f4-c3a4-11eb-90f4-41d4a6b23760\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Ready\",\"x.com.samsung.da.remainingTime\":\"00:14:00\",\"x.com.samsung.da.progressPercentage\":\"65\",\"x.com.samsung.da.delayStartTime\":\"00:00:00\",\"x.com.samsung.da.progress\":\"None\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Predrain\",\"Rinse\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
        }

        // Reached only through the empty "Stop Cycle" and "Cancel Cycle" branches. It returns a
        // "Ready" sample that differs from the else branch only in its percentage.
        return "{\"deviceEvent\":{\"eventId\":\"6b6053f4-c3a4-11eb-90f4-41d4a6b23760\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Ready\",\"x.com.samsung.da.remainingTime\":\"00:14:00\",\"x.com.samsung.da.progressPercentage\":\"75\",\"x.com.samsung.da.delayStartTime\":\"00:00:00\",\"x.com.samsung.da.progress\":\"None\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Predrain\",\"Rinse\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"

    }


    /**
     * SSE of Washer
     */

    fun getWasherSSEFromType(text: String): String {
        // Washer counterpart of getDishwasherSSEFromType. It uses the same exact-text matching,
        // and its empty branches also fall through to the final return.
        when (text) {
            "Pause Cycle" -> {
                // The pause, run and resume samples use the "oic.r.operational.state" shape. Its
                // fields currentMachineState, currentJobState, remainingTime and
                // progressPercentage are the names held in WasherEventAttributes.
                return "{\"deviceEvent\":{\"eventId\":\"01d122d5-c83f-11eb-8b69-2106c4d77498\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"oic.r.operational.state\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"currentMachineState\":\"pause\",\"machineStates\":[\"pause\",\"active\",\"idle\"],\"jobStates\":[\"None\",\"Rinse\",\"Spin\",\"Finish\"],\"currentJobState\":\"Rinse\",\"remainingTime\":\"00:19:00\",\"progressPercentage\":\"5\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Run Cycle" -> {
                return "{\"deviceEvent\":{\"eventId\":\"e30b5423-c83e-11eb-bc36-5f6999c7a6b8\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"oic.r.operational.state\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"currentMachineState\":\"active\",\"machineStates\":[\"pause\",\"active\",\"idle\"],\"jobStates\":[\"None\",\"Rinse\",\"Spin\",\"Finish\"],\"currentJobState\":\"Rinse\",\"remainingTime\":\"00:19:00\",\"progressPercentage\":\"1\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Resume Cycle" -> {
                return "{\"deviceEvent\":{\"eventId\":\"2cc33f81-c83f-11eb-bf8f-a9e257a7d843\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"oic.r.operational.state\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"currentMachineState\":\"active\",\"machineStates\":[\"pause\",\"active\",\"idle\"],\"jobStates\":[\"None\",\"Rinse\",\"Spin\",\"Finish\"],\"currentJobState\":\"Rinse\",\"remainingTime\":\"00:18:00\",\"progressPercentage\":\"6\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Finish Cycle" -> {
                // Finish sample: currentJobState is "Finish" and currentMachineState is "run".
                return "{\"deviceEvent\":{\"eventId\":\"2cc33f81-c83f-11eb-bf8f-a9e257a7d843\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"oic.r.operational.state\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"currentMachineState\":\"run\",\"machineStates\":[\"pause\",\"active\",\"idle\"],\"jobStates\":[\"None\",\"Rinse\",\"Spin\",\"Finish\"],\"currentJobState\":\"Finish\",\"remainingTime\":\"00:18:00\",\"progressPercentage\":\"6\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Stop Cycle" -> {

            }
            "Cancel Cycle" -> {

            }

            "Smart Control On" -> {
                return "{\"deviceEvent\":{\"eventId\":\"dab383e8-bd6b-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"remoteControlStatus\",\"attribute\":\"remoteControlEnabled\",\"value\":\"true\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Smart Control Off" -> {
                return "{\"deviceEvent\":{\"eventId\":\"dab383e8-bd6b-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"remoteControlStatus\",\"attribute\":\"remoteControlEnabled\",\"value\":\"false\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }

            "Spin Level -> No Spin" -> {
                // Setting-change samples use rt "x.com.samsung.da.washer" and a single
                // x.com.samsung.da.* field. Their values differ in case from the enum values, for
                // example "NoSpin" against "noSpin" and "TapCold" against "tapCold", so they match
                // only through the case-insensitive converters.
                return "{\"deviceEvent\":{\"eventId\":\"ce6183b2-c809-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.washer\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.spinLevel\":\"NoSpin\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/washer/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }

            "Water Temp -> Tap Cold" -> {
                return "{\"deviceEvent\":{\"eventId\":\"844160f7-c809-11eb-bc36-5f6999c7a6b8\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.washer\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.waterTemperature\":\"TapCold\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/washer/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Rinse Cycle -> 5" -> {
                // Sends rinse count "5", which getCourseRinseOptionFromValueToString maps to the
                // Label_5 resource.
                return "{\"deviceEvent\":{\"eventId\":\"ab74a04c-c809-11eb-a1fc-a32f2c3cba92\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.washer\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.rinseCycles\":\"5\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/washer/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Soil level -> Extra Heavy" -> {
                return "{\"deviceEvent\":{\"eventId\":\"1024f414-c809-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.washer\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.soilLevel\":\"ExtraHeavy\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/washer/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Select ActiveWear" -> {
                // The washerMode value "Table_00_Course_74" ends in "Course_74", which is
                // WasherCycleCourse.Activewear. The course code sits after the "Table_00_" table
                // prefix.
                return "{\"deviceEvent\":{\"eventId\":\"6586362c-c808-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.st.washermode\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.st.washerMode\":\"Table_00_Course_74\",\"x.com.samsung.da.st.courseTable\":\"Table_00\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/st/washercourse/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }

            else -> {
                // Unlisted keys give a "Ready" operation sample with remainingTime "00:19:00" and
                // progress "None".
                return "{\"deviceEvent\":{\"eventId\":\"5286ee12-c808-11eb-a0c4-69afb6520909\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Ready\",\"x.com.samsung.da.remainingTime\":\"00:19:00\",\"x.com.samsung.da.progressPercentage\":\"1\",\"x.com.samsung.da.progress\":\"None\",\"x.com.samsung.da.delayEndTime\":\"00:00:00\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Rinse\",\"Spin\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
        }

        // Reached only through the empty "Stop Cycle" and "Cancel Cycle" branches. It reports
        // currentMachineState "stop" and currentJobState "None".
        return "{\"deviceEvent\":{\"eventId\":\"f047e334-c83f-11eb-b3dc-35f3ddd3137c\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"ac2ff0ba-80b6-e328-0705-19a26d0de56c\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"oic.r.operational.state\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"currentMachineState\":\"stop\",\"machineStates\":[\"pause\",\"active\",\"idle\"],\"jobStates\":[\"None\",\"Rinse\",\"Spin\",\"Finish\"],\"currentJobState\":\"None\",\"remainingTime\":\"00:19:00\",\"progressPercentage\":\"1\"}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"

    }


    /**
     * SSE of Dryer
     */

    fun getDryerSSEFromType(text: String): String {
        // Dryer counterpart of the two functions above. Keys match exactly, and the empty "Cancel
        // Cycle" and "Stop Cycle" branches fall through to the final return.
        when (text) {

            "Pause Cycle" -> {
                // Pause and run samples report progress "Drying", remainingTime "01:15:00", and
                // the supportedProgress list None, Drying, Cooling, Finish.
                return "{\"deviceEvent\":{\"eventId\":\"dede7c76-cdcb-11eb-b2bb-f723f3c2d1fe\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Pause\",\"x.com.samsung.da.remainingTime\":\"01:15:00\",\"x.com.samsung.da.progressPercentage\":\"1\",\"x.com.samsung.da.progress\":\"Drying\",\"x.com.samsung.da.delayEndTime\":\"00:00:00\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Drying\",\"Cooling\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Run Cycle" -> {
                return "{\"deviceEvent\":{\"eventId\":\"fb9122b5-cdcb-11eb-b5fa-2b39f605e2e4\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Run\",\"x.com.samsung.da.remainingTime\":\"01:15:00\",\"x.com.samsung.da.progressPercentage\":\"2\",\"x.com.samsung.da.progress\":\"Drying\",\"x.com.samsung.da.delayEndTime\":\"00:00:00\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Drying\",\"Cooling\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Cancel Cycle" -> {

            }
            "Child Lock Off" -> {
                return "{\"deviceEvent\":{\"eventId\":\"cbce27ed-c374-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"samsungce.kidsLock\",\"attribute\":\"lockState\",\"value\":\"unlocked\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Child Lock On" -> {
                return "{\"deviceEvent\":{\"eventId\":\"cbce27ed-c374-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"samsungce.kidsLock\",\"attribute\":\"lockState\",\"value\":\"locked\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }

            "Smart Control On" -> {
                return "{\"deviceEvent\":{\"eventId\":\"dab383e8-bd6b-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"remoteControlStatus\",\"attribute\":\"remoteControlEnabled\",\"value\":\"true\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Smart Control Off" -> {
                return "{\"deviceEvent\":{\"eventId\":\"dab383e8-bd6b-11eb-9cce-97698b2d199a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"remoteControlStatus\",\"attribute\":\"remoteControlEnabled\",\"value\":\"false\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }

            "Normal Cycle" -> {
                // Cycle samples use capability "samsungce.dryerCycle" and attribute "dryerCycle"
                // with a "Table_00_"-prefixed code. Here the code is "Course_01", which is
                // DryerCycleCourse.Normal.
                return "{\"deviceEvent\":{\"eventId\":\"732950d3-cdc9-11eb-bfc5-afcb8fd9b42e\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"samsungce.dryerCycle\",\"attribute\":\"dryerCycle\",\"value\":\"Table_00_Course_01\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Delicates Cycle" -> {
                // "Course_A2" is DryerCycleCourse.Delicates.
                return "{\"deviceEvent\":{\"eventId\":\"732950d3-cdc9-11eb-bfc5-afcb8fd9b42e\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"samsungce.dryerCycle\",\"attribute\":\"dryerCycle\",\"value\":\"Table_00_Course_A2\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Time Dry Cycle" -> {
                // "Course_A4" is DryerCycleCourse.TimeDry.
                return "{\"deviceEvent\":{\"eventId\":\"732950d3-cdc9-11eb-bfc5-afcb8fd9b42e\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"samsungce.dryerCycle\",\"attribute\":\"dryerCycle\",\"value\":\"Table_00_Course_A4\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Steam Sanitize Cycle" -> {
                // "Course_9B" is DryerCycleCourse.SteamSanitize.
                return "{\"deviceEvent\":{\"eventId\":\"732950d3-cdc9-11eb-bfc5-afcb8fd9b42e\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"samsungce.dryerCycle\",\"attribute\":\"dryerCycle\",\"value\":\"Table_00_Course_9B\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Air Fluff Cycle" -> {
                // "Course_A0" is DryerCycleCourse.AirFluff.
                return "{\"deviceEvent\":{\"eventId\":\"732950d3-cdc9-11eb-bfc5-afcb8fd9b42e\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"samsungce.dryerCycle\",\"attribute\":\"dryerCycle\",\"value\":\"Table_00_Course_A0\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }

            "Quick Dry Cycle" -> {
                // "Course_A6" is DryerCycleCourse.QuickDry.
                return "{\"deviceEvent\":{\"eventId\":\"732950d3-cdc9-11eb-bfc5-afcb8fd9b42e\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"samsungce.dryerCycle\",\"attribute\":\"dryerCycle\",\"value\":\"Table_00_Course_A6\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
            "Refresh Cycle" -> {
                // "Course_27" is DryerCycleCourse.Refresh.
                return "{\"deviceEvent\":{\"eventId\":\"732950d3-cdc9-11eb-bfc5-afcb8fd9b42e\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"samsungce.dryerCycle\",\"attribute\":\"dryerCycle\",\"value\":\"Table_00_Course_27\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }

            "Finish Cycle" -> {
                // Finish sample with state "Run", progress "Finish" and percentage "100". Its
                // supportedProgress list is the dishwasher-style None, Predrain, Rinse, Finish.
                return "{\"deviceEvent\":{\"eventId\":\"d73a140c-bd6b-11eb-928c-5bc1fa8ed826\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Run\",\"x.com.samsung.da.remainingTime\":\"00:01:00\",\"x.com.samsung.da.progressPercentage\":\"100\",\"x.com.samsung.da.delayStartTime\":\"00:00:00\",\"x.com.samsung.da.progress\":\"Finish\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Predrain\",\"Rinse\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Stop Cycle" -> {

            }

            "Wrinkle Prevent On" -> {
                // Wrinkle-prevent samples use capability "custom.dryerWrinklePrevent" and
                // attribute "dryerWrinklePrevent" with the value "on" or "off".
                return "{\"deviceEvent\":{\"eventId\":\"34f1ec50-cdd5-11eb-a787-875e8d5be196\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"custom.dryerWrinklePrevent\",\"attribute\":\"dryerWrinklePrevent\",\"value\":\"on\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"
            }
            "Wrinkle Prevent Off" -> {
                return "{\"deviceEvent\":{\"eventId\":\"34f1ec50-cdd5-11eb-a787-875e8d5be196\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"custom.dryerWrinklePrevent\",\"attribute\":\"dryerWrinklePrevent\",\"value\":\"off\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }

            else -> {
                // Unlisted keys give the same "Ready" sample that the dishwasher else branch
                // returns.
                return "{\"deviceEvent\":{\"eventId\":\"6b6053f4-c3a4-11eb-90f4-41d4a6b23760\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"0ef2344a-66ae-5fea-90bc-36d5e28faa8d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Ready\",\"x.com.samsung.da.remainingTime\":\"00:14:00\",\"x.com.samsung.da.progressPercentage\":\"65\",\"x.com.samsung.da.delayStartTime\":\"00:00:00\",\"x.com.samsung.da.progress\":\"None\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Predrain\",\"Rinse\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"

            }
        }

        // Reached only through the empty "Cancel Cycle" and "Stop Cycle" branches. It returns a
        // dryer "Ready" sample with remainingTime "01:15:00".
        return "{\"deviceEvent\":{\"eventId\":\"519ccc13-c8dd-11eb-a1e2-57e8f0ebead7\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"d1cadf61-a9dc-8cb8-41b5-a3bec30d441d\",\"componentId\":\"main\",\"capability\":\"execute\",\"attribute\":\"data\",\"value\":{\"payload\":{\"rt\":[\"x.com.samsung.da.operation\"],\"if\":[\"oic.if.baseline\",\"oic.if.a\"],\"x.com.samsung.da.state\":\"Ready\",\"x.com.samsung.da.remainingTime\":\"01:15:00\",\"x.com.samsung.da.progressPercentage\":\"1\",\"x.com.samsung.da.progress\":\"None\",\"x.com.samsung.da.delayEndTime\":\"00:00:00\",\"x.com.samsung.da.supportedProgress\":[\"None\",\"Drying\",\"Cooling\",\"Finish\"]}},\"valueType\":\"object\",\"stateChange\":true,\"data\":{\"href\":\"/operational/state/vs/0\"},\"subscriptionName\":\"AndroidSSESubscription\"}}"

    }


    /**
     * One constant whose text is exposed through the property named string.
     */
    enum class camelCaseExecptionModes(val string: String) {
        MICROWAVE("microwave")
    }

    /**
     * The constructor argument is not declared with val, so it is not stored. Code can read only
     * each constant's name and ordinal, and here the name has the same text as the argument.
     */
    enum class DeviceType(type: String) {
        Washer("Washer"),
        Dryer("Dryer"),
        Dishwasher("Dishwasher"),
        OvenORRange("OvenORRange"),
        Refrigerator("Refrigerator")
    }

    /**
     * isDoorClosed tests these values as substrings, so "close" also matches "closed".
     */
    enum class DoorStatus(val value: String) {
        Open("open"),
        Closed("close")
    }

    /**
     * Enum of Payload
     */
    enum class WasherPayload(val value: String) {
        /**
         * Keys found inside the "payload" object of execute/data events, as seen in the sample
         * strings. Most carry the x.com.samsung.da. prefix, while currentMachineState and
         * currentJobState appear unprefixed in the operational-state shape.
         */
        RemainingTime("x.com.samsung.da.remainingTime"),
        SoilLevel("x.com.samsung.da.soilLevel"),
        RinseCycles("x.com.samsung.da.rinseCycles"),
        State("x.com.samsung.da.state"),
        ProgressPercentage("x.com.samsung.da.progressPercentage"),
        Progress("x.com.samsung.da.progress"),
        DelayEndTime("x.com.samsung.da.delayEndTime"),
        SupportedProgress("x.com.samsung.da.supportedProgress"),
        Data("data"),
        WaterTemperature("x.com.samsung.da.waterTemperature"),
        SpinLevel("x.com.samsung.da.spinLevel"),
        CurrentMachineState("currentMachineState"),
        CurrentJobState("currentJobState"),
        Options("x.com.samsung.da.options"),
        DelayStartTime("x.com.samsung.da.delayStartTime"),
        KidsLock("x.com.samsung.da.kidsLock"),
        Power("x.com.samsung.da.power")
    }

    //Washer Machine States
    enum class WasherMachineStates(val value: String) {
        /**
         * Used by getMachineStateStringFromValue, which labels every value here except Ready.
         */
        Pause("pause"),
        Active("active"),
        Idle("idle"),
        Run("run"),
        Stop("stop"),
        Ready("ready")
    }

    /**
     * Dryer run states, which share their text with the matching WasherMachineStates values.
     */
    enum class DryerState(val value: String) {
        RUN("run"),
        STOP("stop"),
        PAUSE("pause")
    }

    // Dishwasher Machine
    enum class DishwasherMachineState(val value: String) {
        /**
         * Constant names mix upper case (RUN, STOP, PAUSE) and capitalised forms (Active, Idle,
         * Ready). Only the value strings are compared by the code in this file.
         */
        RUN("run"),
        STOP("stop"),
        PAUSE("pause"),
        Active("active"),
        Idle("idle"),
        Ready("ready")
    }

    /**
     * Dryer course codes. In events they appear after a table prefix, for example
     * "Table_00_Course_A2". Normal ("Course_01") and Downloaded ("Course_E5") share their codes
     * with WasherCycleCourse.
     */
    enum class DryerCycleCourse(val value: String) {
        Normal("Course_01"),
        HeavyDuty("Course_9C"),
        Bedding("Course_A5"),
        PermPress("Course_9E"),
        SteamSanitize("Course_9B"),
        Refresh("Course_27"),
        Delicates("Course_A2"),
        Activewear("Course_A3"),
        QuickDry("Course_A6"),
        TimeDry("Course_A4"),
        AirFluff("Course_A0"),
        Downloaded("Course_E5");
    }

    /**
     * Values checked by getDryerJobStateFromValue. They are the same four entries as the
     * supportedProgress list in the dishwasher samples.
     */
    enum class DryerJobState(val value: String) {
        None("None"),
        Predrain("Predrain"),
        Rinse("Rinse"),
        Finish("Finish")
    }

    /**
     * None ("none") is also what getDryerTemperatureKey returns for an unmatched label.
     * getDryerTemperatureValue has no branch for it and returns "None".
     */
    enum class DryerTemperature(val value: String) {
        None("none"),
        ExtraLow("extraLow"),
        Low("low"),
        Medium("medium"),
        High("high"),
        MediumLow("mediumLow")
    }

    /**
     * Washer course codes used by the washer cycle converters and by
     * getWasherJobStateTimingFromJobState. Every code is unique within this enum.
     */
    enum class WasherCycleCourse(val value: String) {
        Normal("Course_01"),
        HeavyDuty("Course_70"),
        Whites("Course_55"),
        Bedding("Course_71"),
        Sanitize("Course_72"),
        PermPress("Course_77"),
        QuickWash("Course_78"),
        Delicates("Course_75"),
        Activewear("Course_74"),
        RinseSpin("Course_73"),
        SelfClean("Course_57"),
        Downloaded("Course_E5");
    }

    /**
     * The constant names are lower case and equal their values, and getWasherJobStateValueToString
     * has a branch for each of the twelve.
     */
    enum class WasherJobState(val value: String) {
        airWash("airWash"),
        cooling("cooling"),
        delayWash("delayWash"),
        drying("drying"),
        finish("finish"),
        none("none"),
        preWash("preWash"),
        rinse("rinse"),
        spin("spin"),
        wash("wash"),
        weightSensing("weightSensing"),
        wrinklePrevent("wrinklePrevent");
    }

    /**
     * Rinse counts as strings "0" to "5". The constant names say nothing beyond the digit they
     * hold.
     */
    enum class WasherRinseOption(val value: String) {
        Label_0("0"),
        Label_1("1"),
        Label_2("2"),
        Label_3("3"),
        Label_4("4"),
        Label_5("5"),
    }

    /**
     * Soil level values. None is the fallback result in both soil-level converters.
     */
    enum class WasherSoilLevel(val value: String) {
        None("none"),
        ExtraLight("extraLight"),
        Light("light"),
        Normal("normal"),
        Heavy("heavy"),
        ExtraHeavy("extraHeavy")
    }

    /**
     * Spin level values. NoSpin is the fallback result in both spin-level converters.
     */
    enum class WasherSpinLevel(val value: String) {
        RinseHold("rinseHold"),
        NoSpin("noSpin"),
        Low("low"),
        Medium("medium"),
        High("high"),
        ExtraHigh("extraHigh")
    }

    enum class WasherSupportedProgress(val value: String) {
        /**
         * The values are not uniform in case: "Weightsensing" and "drying" differ from the others.
         * They still match any casing because getWasherSupportedProgressValueToString compares
         * ignoring case.
         */
        None("None"),
        WeightSensing("Weightsensing"),
        Wash("Wash"),
        Drying("drying"),
        Rinse("Rinse"),
        Spin("Spin"),
        Finish("Finish")
    }

    enum class WasherWaterTemperature(val value: String) {
        /**
         * Water temperature values. None is the fallback result in both water-temperature
         * converters.
         */
        None("none"),
        TapCold("tapCold"),
        Cold("cold"),
        Warm("warm"),
        Hot("hot"),
        ExtraHot("extraHot")
    }

    enum class WasherEventAttributes(val value: String) {
        /**
         * Bare attribute names that may appear in washer events. Several have the same text as
         * top-level constants, for example CompletionTime and
         * SAMSUNG_OPERATING_STATE_COMPLETION_TIME, and MachineState and
         * SAMSUNG_DEVICE__MACHINE_STATE.
         */
        WasherSoilLevel("washerSoilLevel"),
        WasherSpinLevel("washerSpinLevel"),
        WasherWaterTemperature("washerWaterTemperature"),
        WasherRinseCycles("washerRinseCycles"),
        CompletionTime("completionTime"),
        MachineState("machineState"),
        WasherCycle("washerCycle"),
        WasherJobState("washerJobState"),
        RemoteControlEnabled("remoteControlEnabled"),
        CurrentJobState("currentJobState"),
        ProgressPercentage("progressPercentage"),
        JobStates("jobStates"),
        RemainingTime("remainingTime"),
        DelayEndTime("delayEndTime"),
        Data("data"),
        PowerConsumption("powerConsumption")

    }

    enum class WasherEventCapability(val value: String) {
        /**
         * Capability names that may appear in washer events. Execute ("execute") is the capability
         * in every execute/data sample, and the custom./samsungce. entries repeat the
         * SAMSUNG_WASHER_API_CAPABILITY_* constants.
         */
        WasherOperatingState("washerOperatingState"),
        Execute("execute"),
        CompletionTime("completionTime"),
        MachineState("machineState"),
        WasherJobState("washerJobState"),
        RemoteControlStatus("remoteControlStatus"),
        CurrentJobState("currentJobState"),
        ProgressPercentage("progressPercentage"),
        JobStates("jobStates"),
        RemainingTime("remainingTime"),
        DelayEndTime("delayEndTime"),
        Data("data"),
        WasherSoilLevel("custom.washerSoilLevel"),
        WasherWaterTemperature("custom.washerWaterTemperature"),
        WasherRinseCycles("custom.washerRinseCycles"),
        WasherSpinLevel("custom.washerSpinLevel"),
        WasherCycle("samsungce.washerCycle"),
        PowerConsumptionReport("powerConsumptionReport"),


        }

    enum class WasherRTPayload(val value: String) {
        /**
         * Values that appear in the "rt" array of sample payloads, such as
         * "x.com.samsung.da.operation", "x.com.samsung.da.washer" and "oic.r.operational.state". A
         * reader can check them to tell which payload shape it has received.
         */
        Operation("x.com.samsung.da.operation"),
        Washer("x.com.samsung.da.washer"),
        State("oic.r.operational.state"),
        WasherMode("x.com.samsung.da.st.washermode"),
        Mode("x.com.samsung.da.mode"),
        Payload("payload"),
    }


}
