/*
 * Sends every scene and automation request through SceneRepository and turns each reply into a
 * single ScenesOperation value, so screens react by matching on one LiveData. Scenes load in a
 * chain: devices first, then scenes. The device list is kept for ordering a saved scene's states
 * later. Scene editing works on SceneState rows: formatResult builds them from the device list and
 * an existing scene, deviceStateList holds the checked ones, and updateScene orders them and
 * converts them to State objects for the server. Automation editing keeps its choices in several
 * LiveData holders that clearTriggerAbleValues resets.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.VolleyError
import com.zaldevex.residentportal.modules.entratamation.scenes.SceneUtils
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.DeviceTriggerResult
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.Result
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.ResultInsertUpdate
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartTriggerTypes
import com.zaldevex.residentportal.network.entratamation.SmartTriggerParamDetails
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.SceneRepository
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.DeleteSceneResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel.Response.Result.SmartTrigger
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAutomationActionModel.Response.Result.ActionableDevice
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetSingleTriggerDetailsModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.InsertOrUpdateSceneResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.Scene
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.SceneReorderResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.ScheduleSceneResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.State

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * Shared by the scene and triggered-automation screens (scoped to the dashboard activity). Every
 * SceneRepository answer is posted on mSceneResponseLiveData as a ScenesOperation; the scene being
 * edited is held in deviceStateList, the automation being edited in the trigger-able LiveData.
 */
class SceneViewModel(private val cRepository: SceneRepository) : ViewModel() {

    /**
     * Each post replaces the previous value, so a screen sees only the latest operation, and a
     * screen that starts observing later receives that value at once. Values are set with
     * setValue, which LiveData allows only on the main thread.
     */
    val mSceneResponseLiveData = MutableLiveData<ScenesOperation>()
    /** The last loaded scenes; the adapter list is refilled from it when reordering is cancelled. */
    val mScenesList = ArrayList<Scene>()
    /**
     * Holds the same Scene objects as mScenesList, because addAll copies references. A shrinkCard
     * change made through one list therefore shows in the other; only the order of the two lists
     * can differ.
     */
    val mScenesListForAdapter = ArrayList<Scene>()
    val mAutomationList = ArrayList<SmartTrigger>()
    /**
     * Filled together with mAutomationList from the same result, so both lists share their
     * SmartTrigger objects.
     */
    val mAutomationsForAdapter = ArrayList<SmartTrigger>()

    /** Only the devices checked on the add/edit scene screen, with the state each is to be set to. */
    @get:JvmName("sceneDeviceStates")
    val deviceStateList = ArrayList<SceneState>()

    /**
     * Set by saveActionSmartDevice and deleteActionSmartDevice, for screens that watch for an
     * action being added or removed.
     */
    val savedActionSmartDevice = MutableLiveData<SmartDeviceModel>()
    val deleteActionDevice = MutableLiveData<SmartDeviceModel>()
    /**
     * clearTriggerAbleValues swaps in a new holder for this and for the two selection holders
     * below. An observer attached before a clear keeps watching the old holder.
     */
    var notifyMeMessage = MutableLiveData<String>()
        private set
    /**
     * The chosen action devices, keyed by device id. The LinkedHashMap keeps the order they were
     * added, and each change is published by setting the same map again.
     */
    val addTriggerAbleDeviceMap = MutableLiveData<LinkedHashMap<Int, SmartDeviceModel>>()
    var mSelectedTriggerAbleDeviceMutableLiveData = MutableLiveData<SmartDeviceModel>()
        private set
    var mSelectedSmartTriggerTypes = MutableLiveData<SmartTriggerTypes?>()
        private set
    val accessibility = MutableLiveData<Boolean>()
    /**
     * A plain field, unlike the selections above, so setting it notifies no one.
     */
    var mSelectedActionableDevice: ActionableDevice? = null
        private set

    /**
     * The JVM name keeps this setter from clashing with the explicit setEnableAccessibility method
     * below, which has the same JVM signature. Every write also posts the new value to
     * accessibility.
     */
    @set:JvmName("enableAccessibilityValue")
    var enableAccessibility: Boolean = true
        set(value) {
            field = value
            accessibility.value = value
        }

    /**
     * Set by getDeviceList, and by updateScene when it is given a list. orderDeviceStateList
     * leaves the rows unsorted while this is null.
     */
    private var mDeviceListResult: GetDeviceListResult? = null

    /**
     * The JvmName on deviceStateList's getter frees this JVM name for this method. Both return the
     * same list object.
     */
    fun getDeviceStateList(): ArrayList<SceneState> = deviceStateList

    fun setEnableAccessibility(enable: Boolean) {
        enableAccessibility = enable
    }

    /** Loads the devices first, then the scenes; the scene screens need both. */
    fun getDeviceList() {
        // Posted before the request so screens can show progress. The next operation replaces it.
        mSceneResponseLiveData.value = ScenesOperation.LoadingSceneStartCallback
        cRepository.getDeviceList { response, error ->
            response?.response?.result?.let {
                mDeviceListResult = it
                // Scenes are requested only once a device list result arrives, so a reply that
                // carries only an error never loads them.
                getScenes(it)
            }
            response?.response?.error?.let { mSceneResponseLiveData.value = ScenesOperation.GetAPIError(it.message) }
            // The response and the error are handled independently. If both came, the server error
            // would be posted last and replace the API error.
            error?.let { postServerError(it) }
        }
    }

    private fun getScenes(deviceList: GetDeviceListResult) {
        cRepository.getScenesList { response, error ->
            response?.response?.result?.let {
                mScenesList.clear()
                // Sorted by order_num. sortedBy is stable, so scenes with equal numbers keep the
                // server's order.
                mScenesList.addAll(it.scenes.sortedBy { scene -> scene.order_num })
                mScenesListForAdapter.clear()
                // The adapter list is refilled from the freshly sorted scenes, which discards any
                // reordering that was not saved.
                mScenesListForAdapter.addAll(mScenesList)
                mSceneResponseLiveData.value = ScenesOperation.GetScenesSuccess(deviceList)
            }
            response?.response?.error?.let {
                mSceneResponseLiveData.value = ScenesOperation.GetSceneAPIError(it.message, deviceList)
            }
            error?.let { postServerError(it) }
        }
    }

    fun getAllDeviceTriggers() {
        cRepository.getAllSmartTriggers { response, error ->
            val result = response?.response?.result
            // Success needs a result and no error object. Any other response is reported as
            // GetAllSmartTriggerError with the error's message, which may be null.
            if (response != null && result != null && response.response.error == null) {
                mAutomationList.clear()
                mAutomationsForAdapter.clear()
                mAutomationList.addAll(result.smartTriggers)
                mAutomationsForAdapter.addAll(result.smartTriggers)
                mSceneResponseLiveData.value = ScenesOperation.GetAllSmartTriggerSuccess(result.smartTriggers)
            } else if (response != null) {
                mSceneResponseLiveData.value = ScenesOperation.GetAllSmartTriggerError(response.response.error?.message)
            }
            error?.let { postServerError(it) }
        }
    }

    fun reorderScenes(sceneIds: ArrayList<Int>) {
        cRepository.reorderScenes(sceneIds) { response, error ->
            response?.let { mSceneResponseLiveData.value = ScenesOperation.SceneReorder(it.response.result) }
            error?.let { postServerError(it) }
        }
    }

    fun reorderAutomations(smartTriggerIds: ArrayList<Int>) {
        cRepository.reorderAutomations(smartTriggerIds) { response, error ->
            response?.let { mSceneResponseLiveData.value = ScenesOperation.AutomationReorder(it.response.result) }
            error?.let { postServerError(it) }
        }
    }

    /** Reorder mode shows every card small; expandCards restores them. */
    fun shrinkCards() = setShrink(true)

    fun expandCards() = setShrink(false)

    private fun setShrink(shrink: Boolean) {
        // Sets the flag on the shared Scene and SmartTrigger objects, so the master lists see it
        // too. Nothing is posted, so screens have to redraw to show the change.
        mScenesListForAdapter.forEach { it.shrinkCard = shrink }
        mAutomationsForAdapter.forEach { it.shrinkCard = shrink }
    }

    fun deleteScene(sceneId: Int) {
        cRepository.deleteScene(sceneId) { response, error ->
            response?.response?.let {
                // The same pattern holds in the request methods below: an error object in the
                // response becomes GetAPIError and its result is dropped, and a VolleyError
                // becomes GetServerError.
                if (it.error != null) mSceneResponseLiveData.value = ScenesOperation.GetAPIError(it.error.message)
                else mSceneResponseLiveData.value = ScenesOperation.DeleteSceneSuccess(it.result)
            }
            error?.let { postServerError(it) }
        }
    }

    fun scheduleScene(sceneId: Int, isScheduled: Boolean) {
        cRepository.scheduleScene(sceneId, isScheduled) { response, error ->
            response?.response?.let {
                if (it.error != null) mSceneResponseLiveData.value = ScenesOperation.GetAPIError(it.error.message)
                else mSceneResponseLiveData.value = ScenesOperation.ScheduleSceneSuccess(it.result)
            }
            error?.let { postServerError(it) }
        }
    }

    /** A null id creates the scene; the states sent are those of the checked devices. */
    fun updateScene(
        id: Int?, sceneName: String, isScheduled: Boolean, scheduledTime: String,
        scheduledDays: List<Int>, deviceList: GetDeviceListResult?
    ) {
        // A null deviceList keeps the list from the last load, so ordering still works when the
        // caller has none.
        mDeviceListResult = deviceList ?: mDeviceListResult
        // Must run before the map below so the server receives the states in device list order.
        orderDeviceStateList()
        val states = deviceStateList.map { it.toState() }
        // Time and days are sent only for a scheduled scene. Both are null otherwise, whatever the
        // caller passed.
        cRepository.addOrEditScene(
            states, id, sceneName, isScheduled, if (isScheduled) scheduledTime else null,
            if (isScheduled) scheduledDays else null
        ) { response, error ->
            response?.response?.let {
                if (it.error != null) mSceneResponseLiveData.value = ScenesOperation.GetAPIError(it.error.message)
                else mSceneResponseLiveData.value = ScenesOperation.EditSceneSuccess(it.result)
            }
            error?.let { postServerError(it) }
        }
    }

    /**
     * Puts the checked devices in the order of the device list, not the order they were checked:
     * locks, lights, fans and outlets, each by device_order_num; the other devices after them.
     */
    private fun orderDeviceStateList() {
        val result = mDeviceListResult ?: return
        // Flattens the lists into (type, id) pairs in group order. For example, sorted locks 7 and
        // 3 followed by light 12 give (TYPE_LOCK, 7), (TYPE_LOCK, 3), (TYPE_LIGHTS, 12). A null
        // group adds nothing.
        val order = listOf(
            TYPE_LOCK to result.locks?.sortedWith(SceneViewModelOrderDeviceStateListLockComparator())?.map { it.device_id },
            TYPE_LIGHTS to result.lights?.sortedWith(SceneViewModelOrderDeviceStateListLightComparator())?.map { it.device_id },
            TYPE_FAN to result.fans?.sortedWith(SceneViewModelOrderDeviceStateListFanComparator())?.map { it.device_id },
            TYPE_WALL_OUTLET to result.binary_switches?.sortedWith(SceneViewModelOrderDeviceStateListBinarySwitchComparator())?.map { it.device_id }
        ).flatMap { (type, ids) -> ids.orEmpty().map { type to it } }
        // A state not found in order gets order.size, which sorts it after every listed one.
        // Because sortBy is stable, thermostats and valves keep their checked order at the end.
        // Continuing the example, checked light 12, thermostat 40 and lock 3 become lock 3, light
        // 12, thermostat 40.
        deviceStateList.sortBy { state -> order.indexOf(state.deviceTypeId to state.deviceId).takeIf { it >= 0 } ?: order.size }
    }

    private fun SceneState.toState(): State = when (deviceTypeId) {
        TYPE_LIGHTS -> {
            // Off always sends 0. On sends the dimmer level only for a dimmer whose level is above
            // 0, and 100 otherwise. For example, a dimmer at 40 sends 40, while a dimmer at 0 or a
            // plain light sends 100.
            val level = if (!isOn) 0 else if (isDimmer && lightLevel > 0) lightLevel else 100
            State(LIGHT_COMMAND, deviceId, lightLevel = level, lightOn = isOn.toString(), on = isOn, level = level)
        }
        // Outlets and valves carry their state twice: as the on flag and as lightLevel 100 or 0.
        TYPE_WALL_OUTLET -> State(BINARY_SWITCH_COMMAND, deviceId, lightLevel = if (isOn) 100 else 0, on = isOn)
        TYPE_VALVE -> State(WATER_VALVE_COMMAND, deviceId, lightLevel = if (isOn) 100 else 0, on = isOn)
        TYPE_THERMOSTAT -> State(THERMOSTAT_COMMAND, deviceId, desiredTemp = desiredTemp, mode = mode)
        // fanOn, not isOn, drives a fan. A dimmable fan sends FAN_COMMAND with its level and a
        // plain fan sends FAN_SWITCH_COMMAND; either way the level is 0 when off.
        TYPE_FAN -> State(
            if (isDimmer) FAN_COMMAND else FAN_SWITCH_COMMAND, deviceId,
            fanOn = fanOn, fanLevel = if (fanOn) fanLevel else 0, on = fanOn, level = if (fanOn) fanLevel else 0
        )
        else -> State(if (isOn) LOCK_COMMAND else UNLOCK_COMMAND, deviceId, on = isOn)
    }

    /**
     * One editable row per controllable device, grouped by type in the order the server gives
     * (device_type_order_num) and sorted by device_order_num within a type. Devices of
     * currentScene come pre-selected with the state the scene sets.
     */
    fun formatResult(currentScene: Scene?, result: GetDeviceListResult): List<SceneState> {
        // Clears the checked rows of any earlier edit. The rows built here are only returned, not
        // added to deviceStateList.
        deviceStateList.clear()
        // Saved states are looked up by device id. If two share an id, the last one wins.
        val saved = currentScene?.device_states?.associateBy { it.deviceId } ?: emptyMap()
        val groups = ArrayList<Pair<Int, List<SceneState>>>()
        // A group is added only when its list is non-empty, and it is ranked by its first device's
        // device_type_order_num.
        result.lights?.takeIf { it.isNotEmpty() }?.let { lights ->
            groups.add(lights[0].device_type_order_num to lights.sortedWith(SceneViewModelFormatResultLightComparator()).map { light ->
                val s = saved[light.device_id]
                // A saved light counts as on when its saved level is above 0. Without a saved
                // state, the row starts unselected from the device's live state and level.
                SceneState(light.device_id, TYPE_LIGHTS, light.device_name, light.device_nickname, s?.command ?: LIGHT_COMMAND,
                    isOn = s?.let { it.lightLevel > 0 } ?: light.device_state.on, isSelected = s != null,
                    isDimmer = light.device_state.dimmer_enabled, lightLevel = s?.lightLevel ?: light.device_state.dimmer_level)
            })
        }
        result.fans?.takeIf { it.isNotEmpty() }?.let { fans ->
            groups.add(fans[0].device_type_order_num to fans.sortedWith(SceneViewModelFormatResultFanComparator()).map { fan ->
                val s = saved[fan.device_id]
                // Saved fan values win over live ones. The command is the saved one or
                // FAN_COMMAND, though toState picks the sent command again by isDimmer.
                SceneState(fan.device_id, TYPE_FAN, fan.device_name, fan.device_nickname, s?.command ?: FAN_COMMAND,
                    isSelected = s != null, isDimmer = fan.device_state.dimmer_enabled,
                    fanOn = s?.fanOn ?: fan.device_state.on, fanLevel = s?.fanLevel ?: fan.device_state.dimmer_level)
            })
        }
        result.locks?.takeIf { it.isNotEmpty() }?.let { locks ->
            groups.add(locks[0].device_type_order_num to locks.sortedWith(SceneViewModelFormatResultLockComparator()).map { lock ->
                val s = saved[lock.device_id]
                // The row's on value comes from the command, so a saved lockDevice shows as
                // locked.
                val command = s?.command ?: if (lock.device_state.locked) LOCK_COMMAND else UNLOCK_COMMAND
                SceneState(lock.device_id, TYPE_LOCK, lock.device_name, lock.device_nickname, command,
                    isOn = command == LOCK_COMMAND, isSelected = s != null)
            })
        }
        // Thermostats sort by device_order_num directly. Their command is always setTemperature,
        // and min and max come from the live device.
        result.thermostats?.takeIf { it.isNotEmpty() }?.let { thermostats ->
            groups.add(thermostats[0].device_type_order_num to thermostats.sortedBy { it.device_order_num }.map { t ->
                val s = saved[t.device_id]
                SceneState(t.device_id, TYPE_THERMOSTAT, t.device_name, t.device_nickname, THERMOSTAT_COMMAND,
                    isSelected = s != null, desiredTemp = s?.desiredTemp ?: t.device_state.desired_temp,
                    mode = s?.mode ?: t.device_state.mode, minTemp = t.device_state.min_temp, maxTemp = t.device_state.max_temp)
            })
        }
        result.binary_switches?.takeIf { it.isNotEmpty() }?.let { outlets ->
            groups.add(outlets[0].device_type_order_num to outlets.sortedWith(SceneViewModelFormatResultBinarySwitchComparator()).map { o ->
                val s = saved[o.device_id]
                // A saved outlet or valve counts as on when its lightLevel is above 0, the same
                // field toState writes as 100 or 0.
                val on = s?.let { it.lightLevel > 0 } ?: o.device_state.on
                SceneState(o.device_id, TYPE_WALL_OUTLET, o.device_name, o.device_nickname, BINARY_SWITCH_COMMAND,
                    isOn = on, isSelected = s != null, lightLevel = if (on) 100 else 0)
            })
        }
        result.water_shut_off_valves?.takeIf { it.isNotEmpty() }?.let { valves ->
            groups.add(valves[0].device_type_order_num to valves.sortedWith(SceneViewModelFormatResultWaterValveComparator()).map { v ->
                val s = saved[v.device_id]
                val on = s?.let { it.lightLevel > 0 } ?: v.device_state.on
                SceneState(v.device_id, TYPE_VALVE, v.device_name, v.device_nickname, WATER_VALVE_COMMAND,
                    isOn = on, isSelected = s != null, lightLevel = if (on) 100 else 0)
            })
        }
        // sortedBy is stable, so groups with equal type order keep the order built here: lights,
        // fans, locks, thermostats, outlets, valves.
        return groups.sortedBy { it.first }.flatMap { it.second }
    }

    /** Tells the add/edit scene screen that a device was checked or unchecked. */
    fun setCBChangeListenerCall(isChecked: Boolean) {
        mSceneResponseLiveData.value = ScenesOperation.CBChangeListener(isChecked)
    }

    /** "18:30" or "18:30:00" (an offset after '-' is ignored) becomes "6:30 PM". */
    fun getFormattedDateForScene(time: String): String {
        // For example, "18:30:00-05:00" becomes "18:30:00".
        val clean = time.substringBefore("-").trim()
        // Patterns are tried in turn. parse throws on a mismatch, and the catch swallows it so the
        // next pattern runs.
        for (pattern in listOf("HH:mm:ss", "HH:mm", "hh:mm a")) {
            try {
                val date = SimpleDateFormat(pattern, Locale.US).parse(clean) ?: continue
                return SimpleDateFormat("h:mm a", Locale.US).format(date)
            } catch (e: Exception) {
            }
        }
        // When no pattern parses, the trimmed input is returned as it is.
        return clean
    }

    /** Days 1..7 (Monday..Sunday; 0 is also Sunday) as short names, e.g. "Mon, Wed". */
    fun dateFormatter(days: List<Int>): String =
        days.filter { it in 0..7 }.sortedBy { if (it == 0) 7 else it }.distinctBy { if (it == 0) 7 else it }
            .joinToString(", ") { DayOfWeek.of(if (it == 0) 7 else it).getDisplayName(TextStyle.SHORT, Locale.getDefault()) }

    fun deleteSmartTrigger(smartTriggerId: Int) {
        cRepository.deleteSmartTrigger(smartTriggerId) { response, error ->
            response?.response?.let {
                if (it.error != null) mSceneResponseLiveData.value = ScenesOperation.GetAPIError(it.error.message)
                else mSceneResponseLiveData.value = ScenesOperation.GetSmartTriggerDeleteSuccess(it.result)
            }
            error?.let { postServerError(it) }
        }
    }

    fun getTriggerAbleDeviceList() {
        cRepository.triggerableDeviceList { response, error ->
            response?.response?.let {
                // This call reports its errors as GetTriggerAbleDeviceError rather than
                // GetAPIError.
                if (it.error != null) mSceneResponseLiveData.value = ScenesOperation.GetTriggerAbleDeviceError(it.error.message)
                else mSceneResponseLiveData.value = ScenesOperation.GetTriggerAbleDeviceSuccess(it.result)
            }
            error?.let { postServerError(it) }
        }
    }

    fun getDeviceTriggerPointList(deviceId: Int) {
        cRepository.deviceTriggerPointList(deviceId) { response, error ->
            response?.response?.let {
                if (it.error != null) mSceneResponseLiveData.value = ScenesOperation.GetAPIError(it.error.message)
                else mSceneResponseLiveData.value = ScenesOperation.GetDeviceTriggerPointSuccess(it.result)
            }
            error?.let { postServerError(it) }
        }
    }

    fun getDeviceListForSmartTriggerActions(deviceId: Int) {
        cRepository.deviceListForSmartTriggerActions(deviceId) { response, error ->
            response?.response?.let {
                // Success means status is true or the list is non-empty. Otherwise the error
                // message, which may be null, is posted.
                if (it.result.status || it.result.actionableDeviceList.isNotEmpty())
                    mSceneResponseLiveData.value = ScenesOperation.GetDeviceListForSmartTriggerActionsSuccess(it.result.actionableDeviceList)
                else mSceneResponseLiveData.value = ScenesOperation.GetDeviceListForSmartTriggerActionsError(it.error?.message)
            }
            error?.let { postServerError(it) }
        }
    }

    fun getSingleSmartTrigger(smartTriggerId: Int) {
        cRepository.getSingleSmartTrigger(smartTriggerId) { response, error ->
            response?.response?.let {
                // Only the status flag decides success here.
                if (it.result.status) mSceneResponseLiveData.value = ScenesOperation.GetSingleSmartTriggerSuccess(it.result.smartTrigger)
                else mSceneResponseLiveData.value = ScenesOperation.GetSingleSmartTriggerError(it.error?.message)
            }
            error?.let { postServerError(it) }
        }
    }

    fun insertOrUpdateSmartTriggerAutomation(details: SmartTriggerParamDetails) {
        cRepository.addOrEditTriggerAutomation(details) { response, error ->
            response?.response?.let {
                if (it.error != null) mSceneResponseLiveData.value = ScenesOperation.GetAPIError(it.error.message)
                else mSceneResponseLiveData.value = ScenesOperation.AddEditTriggerAutomationSceneSuccess(it.result)
            }
            error?.let { postServerError(it) }
        }
    }

    /** Replaces the last operation so a screen opened later does not react to it again. */
    fun addEmptyOperation() {
        mSceneResponseLiveData.value = ScenesOperation.EmptyOperation
    }

    fun addTriggerAbleDevice(device: SmartDeviceModel) {
        // Starts a new map when none exists. Putting an id that is already present replaces its
        // device but keeps its original position.
        val map = addTriggerAbleDeviceMap.value ?: LinkedHashMap()
        map[device.getDeviceId()] = device
        // Setting the same map object again is what notifies observers of the change.
        addTriggerAbleDeviceMap.value = map
    }

    fun removeTriggerAbleDevice(device: SmartDeviceModel) = removeTriggerAbleDeviceById(device.getDeviceId())

    fun removeTriggerAbleDeviceById(deviceId: Int) {
        val map = addTriggerAbleDeviceMap.value ?: return
        // Observers are notified only when an entry was actually removed. A missing map or an
        // unknown id changes nothing.
        if (map.remove(deviceId) != null) addTriggerAbleDeviceMap.value = map
    }

    fun setAddTriggerAbleDeviceMap(map: LinkedHashMap<Int, SmartDeviceModel>) {
        // Publishes the caller's map object itself, so later add and remove calls change that same
        // map.
        addTriggerAbleDeviceMap.value = map
    }

    /** Empties the chosen actions (another trigger device was picked). */
    fun clearTriggerAbleDeviceList() {
        // A new empty map rather than a cleared one, so anyone still holding the old map keeps its
        // contents.
        addTriggerAbleDeviceMap.value = LinkedHashMap()
    }

    /** Forgets everything an earlier add/edit automation screen left behind. */
    fun clearTriggerAbleValues() {
        addTriggerAbleDeviceMap.value = LinkedHashMap()
        // New holders, so screens observing from now on get no value of the last automation.
        mSelectedTriggerAbleDeviceMutableLiveData = MutableLiveData()
        mSelectedSmartTriggerTypes = MutableLiveData()
        notifyMeMessage = MutableLiveData()
        mSelectedActionableDevice = null
    }

    fun setSelectedTriggerAbleDevice(device: SmartDeviceModel) {
        mSelectedTriggerAbleDeviceMutableLiveData.value = device
    }

    fun setSelectedSmartTriggerTypes(types: SmartTriggerTypes) {
        mSelectedSmartTriggerTypes.value = types
    }

    fun setSelectedActionableDevice(device: ActionableDevice) {
        mSelectedActionableDevice = device
    }

    fun saveActionSmartDevice(device: SmartDeviceModel) {
        savedActionSmartDevice.value = device
    }

    fun deleteActionSmartDevice(device: SmartDeviceModel) {
        deleteActionDevice.value = device
    }

    fun notifyMeSave(message: String) {
        notifyMeMessage.value = message
    }

    /** A new action starts from a model of the device's own type, so the detail screen shows that type's control. */
    fun getDeviceDataModelAsPerDeviceType(device: SmartDeviceModel): SmartDeviceModel? =
        SceneUtils.getDeviceModel(device) ?: device

    private fun postServerError(error: VolleyError) {
        // The whole VolleyError is posted along with its message, which may be null.
        mSceneResponseLiveData.value = ScenesOperation.GetServerError(error.message, error)
    }

    /** One row of the add/edit scene list; deviceTypeId is EditSceneAdapter's view type. */
    class SceneState(
        val deviceId: Int,
        val deviceTypeId: Int,
        val deviceName: String,
        var nickName: String?,
        var command: String,
        var isOn: Boolean = false,
        var isSelected: Boolean = false,
        val isDimmer: Boolean = false,
        var lightLevel: Int = 0,
        var desiredTemp: Int = 0,
        var mode: String = "off",
        val minTemp: Int? = null,
        val maxTemp: Int? = null,
        var fanOn: Boolean = false,
        var fanLevel: Int = 0
    )

    /**
     * Success cases carry the result and error cases carry the message. GetScenesSuccess and
     * GetSceneAPIError also carry the device list, so the scene screen can build its rows in
     * either case.
     */
    sealed class ScenesOperation {
        object LoadingSceneStartCallback : ScenesOperation()
        object EmptyOperation : ScenesOperation()
        data class GetScenesSuccess(val deviceList: GetDeviceListResult) : ScenesOperation()
        data class GetSceneAPIError(val message: String, val deviceList: GetDeviceListResult) : ScenesOperation()
        data class GetServerError(val message: String?, val volleyError: VolleyError) : ScenesOperation()
        data class GetAPIError(val message: String) : ScenesOperation()
        data class SceneExecutionInProgress(val scene: Scene?) : ScenesOperation()
        data class SceneReorder(val result: SceneReorderResult?) : ScenesOperation()
        data class AutomationReorder(val result: SceneReorderResult?) : ScenesOperation()
        data class ScheduleSceneSuccess(val result: ScheduleSceneResult?) : ScenesOperation()
        data class EditSceneSuccess(val result: InsertOrUpdateSceneResult?) : ScenesOperation()
        data class DeleteSceneSuccess(val result: DeleteSceneResult) : ScenesOperation()
        data class CBChangeListener(val isChecked: Boolean) : ScenesOperation()
        data class GetNewDeviceListSuccess(val newResult: ArrayList<Any>?) : ScenesOperation()
        data class GetAllSmartTriggerSuccess(val cAllDeviceTriggers: List<SmartTrigger>?) : ScenesOperation()
        data class GetAllSmartTriggerError(val message: String?) : ScenesOperation()
        data class GetSmartTriggerDeleteSuccess(val result: DeleteSceneResult) : ScenesOperation()
        data class GetDeleteActionId(val cPosition: Int) : ScenesOperation()
        data class GetDeviceActionData(val deviceData: SmartDeviceModel) : ScenesOperation()
        data class GetDeviceTriggerPointSuccess(val result: DeviceTriggerResult?) : ScenesOperation()
        data class GetDeviceListForSmartTriggerActionsSuccess(val cActionableDevice: List<ActionableDevice>?) : ScenesOperation()
        data class GetDeviceListForSmartTriggerActionsError(val message: String?) : ScenesOperation()
        data class GetTriggerAbleDeviceSuccess(val result: Result?) : ScenesOperation()
        data class GetTriggerAbleDeviceError(val message: String?) : ScenesOperation()
        data class GetSingleSmartTriggerSuccess(val smartTrigger: GetSingleTriggerDetailsModel.Response.Result.SmartTrigger) : ScenesOperation()
        data class GetSingleSmartTriggerError(val message: String?) : ScenesOperation()
        data class AddEditTriggerAutomationSceneSuccess(val result: ResultInsertUpdate?) : ScenesOperation()
    }

    /**
     * The TYPE_ values are SceneState.deviceTypeId values that formatResult assigns by device list
     * group; they are not type ids read from the devices. The _COMMAND strings are what toState
     * sends as each State's command.
     */
    companion object {
        private const val TYPE_LIGHTS = 1
        private const val TYPE_LOCK = 2
        private const val TYPE_WALL_OUTLET = 3
        private const val TYPE_THERMOSTAT = 4
        private const val TYPE_VALVE = 10
        private const val TYPE_FAN = 19
        private const val LIGHT_COMMAND = "setLightLevel"
        private const val BINARY_SWITCH_COMMAND = "setBinarySwitchState"
        private const val WATER_VALVE_COMMAND = "setWaterShutoffState"
        private const val THERMOSTAT_COMMAND = "setTemperature"
        private const val LOCK_COMMAND = "lockDevice"
        private const val UNLOCK_COMMAND = "unlockDevice"
        private const val FAN_COMMAND = "setFanLevel"
        private const val FAN_SWITCH_COMMAND = "setBinaryFanSwitch"
    }
}
