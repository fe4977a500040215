/*
 * Turns smart device type ids and saved automation actions into what the scene screens show: a
 * drawable id picked by type and on/off state, a label with its state word in bold, and fresh
 * device models preset to an action's saved state. getIcon is the one place type ids map to
 * drawables, and isOn is the one place a saved action's deviceState is read as on or off, so a
 * saved action's icon and the model built from it agree. The object holds no mutable state, and
 * every method works only from its arguments.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceConstants
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WaterValve
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WifiGarageDoor
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel.Response.Result.SmartTrigger.Action
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAutomationActionModel.Response.Result.ActionableDevice
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetDeviceData

/**
 * Icons, texts and device models of automation actions, by smart device type id (1 lock, 3/5
 * light, 4 leak sensor, 6 outlet, 10 water valve, 17 motion sensor, 19/20 fan, 22 garage door,
 * 31 range extender, 2/7/8/12/18/23 thermostat).
 */
object SceneUtils {

    /**
     * Checked by getIcon, isOn and getDeviceModel. In getIcon it is reached only after the
     * explicit ids, and none of those ids are in this set.
     */
    private val THERMOSTAT_TYPES = setOf(2, 7, 8, 12, 18, 23)

    /**
     * Only the first character changes, e.g. "heat" gives "Heat". An empty string comes back
     * empty.
     */
    fun makeFirstCharCapital(text: String): String = text.replaceFirstChar { it.uppercaseChar() }

    /** The name a device of the new device list is shown with: its nickname when it has one. */
    fun getDeviceName(device: Any): String = when (device) {
        is Light -> device.device_nickname.setDeviceNickName(device.device_name)
        is Lock -> device.device_nickname.setDeviceNickName(device.device_name)
        is Thermostat -> device.device_nickname.setDeviceNickName(device.device_name)
        is BinarySwitch -> device.device_nickname.setDeviceNickName(device.device_name)
        is WaterValve -> device.device_nickname.setDeviceNickName(device.device_name)
        is Fans -> device.device_nickname.setDeviceNickName(device.device_name)
        is WifiGarageDoor -> device.device_nickname.setDeviceNickName(device.device_name)
        is SmartDeviceModel -> device.getDeviceName()
        else -> ""
    }

    /** The icon of a device type in its on (locked, open) state. */
    fun getDeviceIconById(typeId: Int): Int = getIcon(typeId, true)

    /**
     * A null type id becomes 0, which no branch of getIcon names, so it gets the default bulb
     * icon. The on-state drawable is always the one picked.
     */
    fun getDeviceStateIcon(typeId: Int?): Int = getIcon(typeId ?: 0, true)

    /**
     * Types with two drawables pick one by on. Motion sensors (17) and thermostats have a single
     * icon whatever on is, and any unlisted id falls back to the lit bulb. For example,
     * getIcon(22, false) gives ic_garage_closed.
     */
    private fun getIcon(typeId: Int, on: Boolean): Int = when (typeId) {
        1 -> if (on) R.drawable.vector_lock else R.drawable.ic_door_unlocked
        3, 5 -> if (on) R.drawable.ic_lightbulb_on else R.drawable.ic_lightbulb_off
        4 -> if (on) R.drawable.ic_water_drop else R.drawable.ic_water_drop_off
        6 -> if (on) R.drawable.vector_outlet else R.drawable.vector_outlet_off
        10 -> if (on) R.drawable.ic_water_valve_on else R.drawable.ic_water_valve_off
        17 -> R.drawable.ic_motion_sensor_normal
        19, 20 -> if (on) R.drawable.ic_ceiling_fan_on else R.drawable.ic_ceiling_fan_off
        22 -> if (on) R.drawable.ic_garage_open else R.drawable.ic_garage_closed
        31 -> if (on) R.drawable.ic_zwave_extender_on else R.drawable.ic_zwave_extender_off
        in THERMOSTAT_TYPES -> R.drawable.ic_thermostat_off
        else -> R.drawable.ic_lightbulb_on
    }

    /** Whether a saved action turns its device on, locks it or opens it. */
    private fun isOn(action: Action): Boolean {
        val ds = action.deviceState
        // Only the mode counts for thermostats, with state used when mode is null. Mode "cool" is
        // on, and a null mode with state "OFF" is off, because the compare ignores case.
        if (action.smartDeviceTypeId in THERMOSTAT_TYPES) return !(ds.mode ?: ds.state).equals("off", true)
        // Any single signal makes other devices count as on: the on flag, a light level above 0,
        // fanOn "true", a state among on/locked/lock/open, or a lockDoor/lockDevice command. For
        // example, state "closed" with no light level and no lock command is off.
        return ds.on || (ds.lightLevel ?: 0) > 0 || ds.fanOn.equals("true", true) ||
            ds.state.lowercase() in setOf("on", "locked", "lock", "open") ||
            ds.command.equals("lockDoor", true) || ds.command.equals("lockDevice", true)
    }

    /**
     * The icon and the bolded text both come from the same action. The icon gets its state through
     * isOn.
     */
    fun getDeviceIconByDeviceTypeIdAndState(context: Context, action: Action): GetDeviceData =
        GetDeviceData(getIcon(action.smartDeviceTypeId, isOn(action)), getTextFromHtml(action))

    /** The action's name with its state word (on, off, lock, unlock, open, close) in bold. */
    fun getTextFromHtml(action: Action): Spanned {
        val name = action.actionName
        val text = SpannableString(name)
        // Words are tried in list order, and the first one present anywhere in the name wins, not
        // the one that appears earliest in the text. The "\b" before each word keeps "lock" from
        // matching inside "unlock". When no word is found, the plain name is returned without
        // styling.
        val word = listOf("unlock", "lock", "off", "on", "open", "close").firstOrNull {
            Regex("\\b$it", RegexOption.IGNORE_CASE).containsMatchIn(name)
        } ?: return text
        // The same pattern just matched in the check above, so find returns a match here, and its
        // first index starts the bold span. For example, "Unlock front door" is bold from 0 to 6.
        val start = Regex("\\b$word", RegexOption.IGNORE_CASE).find(name)!!.range.first
        text.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** Icon and text of an action being set up from the device's model, e.g. "Turn on" or "Heat - 72°". */
    fun getDeviceIconByDeviceType(context: Context, device: SmartDeviceModel): GetDeviceData? {
        // Each branch sets on and builds the label, and on then picks the icon state. A lock
        // counts as on when it is locked.
        val on: Boolean
        val text: String = when (device) {
            is Light -> { on = device.device_state.on; context.getString(if (on) R.string.txtTurnOn else R.string.txtTurnOff) }
            is Fans -> { on = device.device_state.on; context.getString(if (on) R.string.txtTurnOn else R.string.txtTurnOff) }
            is BinarySwitch -> { on = device.device_state.on; context.getString(if (on) R.string.txtTurnOn else R.string.txtTurnOff) }
            is WaterValve -> { on = device.device_state.on; context.getString(if (on) R.string.txtTurnOn else R.string.txtTurnOff) }
            is Lock -> { on = device.device_state.locked; context.getString(if (on) R.string.txtLock else R.string.txtUnlock) }
            is Thermostat -> {
                // A thermostat is on in any mode except "off". When off, the label is just "Off"
                // with no temperature.
                on = !device.device_state.mode.equals("off", true)
                makeFirstCharCapital(device.device_state.mode) +
                    if (on) " - ${device.device_state.desired_temp}${context.getString(R.string.degreeChar)}" else ""
            }
            else -> return null
        }
        // Devices outside the listed types have already returned null above, before any icon is
        // picked.
        return GetDeviceData(getIcon(device.getSmartDeviceTypeId(), on), SpannableString(text))
    }

    /** A fresh model of the device's own type (id, name and nickname carried over), or null for types an action can't set. */
    fun getDeviceModel(device: SmartDeviceModel): SmartDeviceModel? {
        // Id, type and name come from the SmartDeviceModel interface. Only an ActionableDevice
        // carries a nickname, so a device from any other source gets an empty one.
        val id = device.getDeviceId()
        val typeId = device.getSmartDeviceTypeId()
        val name = device.getDeviceName()
        val nick = (device as? ActionableDevice)?.device_nick_name ?: ""
        // Each settable type id gets a new model of its class built from these four fields. Motion
        // sensors, leak sensors, extenders and unknown ids give null.
        return when (typeId) {
            3, 5 -> Light(device_id = id, device_name = name, device_type_id = typeId, device_nickname = nick)
            1 -> Lock(device_id = id, device_name = name, device_type_id = typeId, device_nickname = nick)
            6 -> BinarySwitch(device_id = id, device_name = name, device_type_id = typeId, device_nickname = nick)
            22 -> WifiGarageDoor(device_id = id, device_name = name, device_type_id = typeId, device_nickname = nick)
            19, 20 -> Fans(device_id = id, device_name = name, device_type_id = typeId, device_nickname = nick)
            10 -> WaterValve(device_id = id, device_name = name, device_type_id = typeId, device_nickname = nick)
            in THERMOSTAT_TYPES -> Thermostat(device_id = id, device_name = name, device_type_id = typeId, device_nickname = nick)
            else -> null
        }
    }

    /**
     * The saved actions of a trigger as device models set to the saved state, for the devices that
     * are still actionable (in actionableDevices, by id).
     */
    fun getActionableDeviceState(
        actions: List<Action>, actionableDevices: Map<Int, SmartDeviceModel>
    ): ArrayList<SmartDeviceModel> {
        // The output keeps the order of actions. An action is skipped when its device is missing
        // from actionableDevices or its type is one getDeviceModel cannot build.
        val list = ArrayList<SmartDeviceModel>()
        actions.forEach { action ->
            val model = actionableDevices[action.smartDeviceId]?.let { getDeviceModel(it) } ?: return@forEach
            // The same isOn that picks a saved action's icon decides the state written into its
            // model here.
            val on = isOn(action)
            val ds = action.deviceState
            when (model) {
                is Light -> model.device_state.apply {
                    this.on = on
                    dimmer_enabled = model.device_type_id == DeviceConstants.DIMMER_LIGHT
                    // Without a saved light level, the slider is full when on (100) and empty when
                    // off (0). The dimmer level then mirrors the slider.
                    slider_value = ds.lightLevel ?: if (on) 100 else 0
                    dimmer_level = slider_value
                }
                is Fans -> model.device_state.apply {
                    this.on = on
                    dimmer_enabled = model.device_type_id == DeviceConstants.DIMMER_FAN
                    // A fan that is off gets level 0, whatever fanLevel was saved.
                    dimmer_level = if (on) ds.fanLevel else 0
                }
                is Lock -> model.device_state.locked = on
                is BinarySwitch -> model.device_state.on = on
                is WaterValve -> model.device_state.on = on
                is Thermostat -> model.device_state.apply {
                    // The mode is the saved mode, or the saved state when mode is null. A null
                    // saved temperature keeps the model's own desired_temp.
                    mode = ds.mode ?: ds.state
                    desired_temp = ds.desiredTemp ?: desired_temp
                }
            }
            // WifiGarageDoor models match no branch above, so they are added with the new model's
            // default state.
            list.add(model)
        }
        return list
    }
}
