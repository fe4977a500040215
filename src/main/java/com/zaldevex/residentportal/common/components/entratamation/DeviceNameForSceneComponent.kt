/*
 * Renders one row that describes what a scene will do to a single device, such as turning it on or
 * setting a thermostat. The layout is inflated once during construction, and every setter then
 * goes through the nullable binding. setDeviceConfig feeds a DeviceState through getCommandString,
 * which matches the command name without regard to case, builds a localized phrase around the
 * label from setDeviceNickName, and then capitalizes the result. enableDevice and disableDevice
 * only recolor that same text, and getDimmerValues turns a fan level into a band name.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.ComponentSceneExecutionDeviceListBinding
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.capitalizeName
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.DeviceState

class DeviceNameForSceneComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyle: Int = 0
) : LinearLayout(cContext, cAttributeSet, cDefStyle) {

    private var binding: ComponentSceneExecutionDeviceListBinding? = null
    /**
     * Command names are compared after lowercasing both sides, so the case of these strings does
     * not matter.
     */
    private val BINARY_SWITCH_COMMAND = "setBinarySwitchState"
    private val LIGHT_COMMAND = "setLightLevel"
    private val LOCK_COMMAND = "lockDevice"
    private val UNLOCK_COMMAND = "unlockDevice"
    private val THERMOSTAT_COMMAND = "setTemperature"

    companion object {
        /**
         * Unlike the other command names, these two are public constants in the companion object,
         * so other code can use them without an instance.
         */
        const val FAN_COMMAND = "setFanLevel"
        const val FAN_SWITCH_COMMAND = "setBinaryFanSwitch"
    }

    init {
        init()
    }

    private fun init() {
        // Passing this with attachToParent true adds the inflated views straight into this
        // LinearLayout, so no addView call is needed.
        binding = ComponentSceneExecutionDeviceListBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun enableDevice() {
        // Uses the themed primary text color, so the enabled color follows the current theme,
        // while disableDevice uses a fixed color resource.
        binding?.txtDeviceState?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
    }

    fun disableDevice() {
        binding?.txtDeviceState?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.sceneNameSeparator
            )
        )
    }

    fun setDeviceText(text: String) {
        binding?.txtDeviceState?.text = text
    }

    /**
     * An unknown command gives an empty string, which is still passed through capitalizeName and
     * set as the text.
     */
    fun setDeviceConfig(device: DeviceState) {
        setDeviceText(capitalizeName(getCommandString(device)))
    }

    fun getCommandString(device: DeviceState): String {
        return when {
            // On or off is decided by lightLevel alone: 0 gives the turn-off phrase, and any other
            // value, including a negative one, gives the turn-on phrase.
            device.command.lowercase() == BINARY_SWITCH_COMMAND.lowercase() -> {
                if ((device.lightLevel == 0))
                    "${resources.getString(R.string.txtTurnOff)} ${
                        setDeviceNickName(
                            device.nickName,
                            device.deviceName
                        )
                    }"
                else
                    "${resources.getString(R.string.txtTurnOn)} ${
                        setDeviceNickName(
                            device.nickName,
                            device.deviceName
                        )
                    }"
            }
            device.command.lowercase() == LOCK_COMMAND.lowercase() -> {
                "${resources.getString(R.string.txtLock)} ${
                    setDeviceNickName(
                        device.nickName,
                        device.deviceName
                    )
                }"
            }
            device.command.lowercase() == UNLOCK_COMMAND.lowercase() -> {
                "${resources.getString(R.string.txtUnlock)} ${
                    setDeviceNickName(
                        device.nickName,
                        device.deviceName
                    )
                }"
            }
            // Example: mode "cool" with desiredTemp 72 gives the formatted running text followed
            // by " - 72" and the degree sign; mode "OFF" matches "off" ignoring case, so no
            // temperature is appended.
            device.command.lowercase() == THERMOSTAT_COMMAND.lowercase() -> {
                "${
                    String.format(
                        resources.getString(R.string.txtThermostatSceneRunning),
                        setDeviceNickName(device.nickName, device.deviceName),
                        device.mode
                    )
                }${
                    if (!device.mode.equals(
                            "off",
                            true
                        )
                    ) " - " + device.desiredTemp + resources.getString(R.string.degreeChar) else ""
                }"
            }
            // Same rule as the binary switch: only a lightLevel of exactly 0 reads as off.
            device.command.lowercase() == LIGHT_COMMAND.lowercase() -> {
                if ((device.lightLevel == 0))
                    "${resources.getString(R.string.txtTurnOff)} ${
                        setDeviceNickName(
                            device.nickName,
                            device.deviceName
                        )
                    }"
                else
                    "${resources.getString(R.string.txtTurnOn)} ${
                        setDeviceNickName(
                            device.nickName,
                            device.deviceName
                        )
                    }"
            }
            device.command.lowercase() == FAN_COMMAND.lowercase() -> {
                // When fanOn is false the level is ignored and the turn-off phrase is used.
                if (device.fanOn) {
                    // Only a level of exactly 100 gives the plain turn-on phrase; any other level,
                    // for example 40, is named by its band from getDimmerValues inside the dimmer
                    // format string.
                    if (device.fanLevel == 100)
                        "${resources.getString(R.string.txtTurnOn)} ${
                            setDeviceNickName(
                                device.nickName,
                                device.deviceName
                            )
                        }"
                    else
                        String.format(
                            resources.getString(R.string.txtTurnOnFanDimmer),
                            setDeviceNickName(device.nickName, device.deviceName),
                            getDimmerValues(device.fanLevel)
                        )

                } else {
                    "${resources.getString(R.string.txtTurnOff)} ${
                        setDeviceNickName(
                            device.nickName,
                            device.deviceName
                        )
                    }"
                }
            }
            // Depends only on fanOn, and no level is shown for this command.
            device.command.lowercase() == FAN_SWITCH_COMMAND.lowercase() -> {
                if (device.fanOn) {
                    "${resources.getString(R.string.txtTurnOn)} ${
                        setDeviceNickName(
                            device.nickName,
                            device.deviceName
                        )
                    }"
                } else {
                    "${resources.getString(R.string.txtTurnOff)} ${
                        setDeviceNickName(
                            device.nickName,
                            device.deviceName
                        )
                    }"
                }
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Checks the low, medium and high bands in that order, with both bounds inclusive, so the
     * first band whose range holds the value wins; a value outside all three gives an empty string
     * and leaves a blank in the fan phrase.
     */
    private fun getDimmerValues(value: Int): String {
        return when {
            FanLevelValues.LOW_MIN.value <= value && value <= FanLevelValues.LOW.value -> {
                resources.getString(R.string.strLow)
            }
            FanLevelValues.MED_MIN.value <= value && value <= FanLevelValues.MED.value -> {
                resources.getString(R.string.strMed)
            }
            FanLevelValues.HIGH_MIN.value <= value && value <= FanLevelValues.HIGH.value -> {
                resources.getString(R.string.strHigh)
            }
            else -> ""
        }
    }
}
