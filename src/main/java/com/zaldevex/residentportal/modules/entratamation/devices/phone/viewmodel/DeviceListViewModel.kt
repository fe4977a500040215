/*
 * Connects the device-list repository to the UI. Each public method starts one repository call,
 * and its callback turns the reply into a GetDeviceListOperation subclass posted on a LiveData
 * stream. Nearly all calls share deviceListResponseLiveData, so observers tell replies apart by
 * subclass; the appliance account and login calls use a stream of their own. formatResult groups
 * the device list into named sections ordered by device_type_order_num.
 * formatSmartAmenitiesDeviceResult keeps only resident-controllable devices and passes them to
 * formatSmartAmenityResult, which flattens them into one ordered list with vendor doors appended
 * last. The guest flow is chained: getCustomerGuestList stores settings, then fetches door codes
 * and keeps only the guests holding a code for the chosen door.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.VolleyError
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel.PdkDoorViewModel
import com.zaldevex.residentportal.repositories.entratamation.community.Cynefen
import com.zaldevex.residentportal.repositories.entratamation.community.Elnorel
import com.zaldevex.residentportal.repositories.entratamation.community.GetSamsungUserInformationModel
import com.zaldevex.residentportal.repositories.entratamation.community.Pdk
import com.zaldevex.residentportal.repositories.entratamation.community.SaltoKS
import com.zaldevex.residentportal.repositories.entratamation.community.SaltoSpace
import com.zaldevex.residentportal.repositories.entratamation.community.SetSamsungUserInformationModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.repositories.entratamation.devicelist.ChangeDoorCodeResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.DeviceListRepository
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GarageDoorResponseResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetNewDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetUserDoorCode
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetUserDoorCodeResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Guest
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GuestlistWithSettingsResponse
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.repositories.entratamation.devicelist.LockDeviceResponseResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SetBinaryFanStateResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SetBinarySwitchStateResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SetFanLevelResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SetLightLevelResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SetTemperatureResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SetWaterValveResponseModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SmartAmenityDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.devicelist.ThermostatFanMode
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WifiGarageDoor
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import com.zaldevex.residentportal.utilities.PreferenceHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every piece of work goes to cRepository through callbacks that receive a response model and an
 * error. The view model only maps each pair to GetDeviceListOperation values, so it keeps no
 * request state that would need resetting between calls.
 */
class DeviceListViewModel(private val cRepository: DeviceListRepository) :
    PdkDoorViewModel() {
    /**
     * Only a successful getCustomerGuestList sets this, and each later success replaces it.
     * Because it is lateinit, reading it before any success throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: GetGuestListResponseSettings
    /**
     * A single stream carries device lists, device-control replies, door codes, guest data and
     * errors interleaved, so an observer must branch on the subclass. postValue keeps only the
     * latest pending value: two posts made before the main thread runs deliver only the second.
     */
    var deviceListResponseLiveData = MutableLiveData<GetDeviceListOperation>()

    /**
     * A separate stream for appliance account and login replies, so those posts do not compete
     * with pending device-list posts for the single pending slot.
     */
    val samsungDeviceResponseLiveData = MutableLiveData<GetDeviceListOperation>()

    /*
    *  Garage Door status
    * */
    internal var garageDoorStatusResponse = MutableLiveData<GetDeviceListOperation>()
    /**
     * Gives observers a read-only view of garageDoorStatusResponse; writes go through the internal
     * mutable field.
     */
    val garageDoorStatus: LiveData<GetDeviceListOperation>
        get() = garageDoorStatusResponse

    /**
     * A result is grouped by formatResult and posted as GetDeviceListSuccess. A response error is
     * posted as GetAPIError, and a transport failure as GetServerError with the VolleyError kept.
     * Each branch is checked on its own, so a response holding both result and error posts twice,
     * and the error, posted last, may be the only value an observer receives.
     */
    fun getDeviceList() {
        cRepository.getDeviceList { getDeviceListAPIResponse, error ->
            getDeviceListAPIResponse?.let {
                it.response.result?.let {
                    deviceListResponseLiveData.postValue(
                        GetDeviceListOperation.GetDeviceListSuccess(
                            formatResult(it)
                        )
                    )
                }
                it.response.error?.let {
                    deviceListResponseLiveData.postValue(GetDeviceListOperation.GetAPIError(it.message))
                }
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(
                        error.message,
                        error
                    )
                )
            }
        }
    }

    /**
     * Builds a map from section name to device list, ordered by each type's device_type_order_num.
     * The first device of each non-empty type supplies that type's order number, which maps to an
     * internal code: 1 lights and fans, 2 locks, 3 outlets, 4 thermostats, 5 sensors, 10 valves,
     * 31 range extenders, 22 garage doors. Sorting that map fixes the section order.
     */
    private fun formatResult(result: GetDeviceListResult?): HashMap<String, List<Any>> {

        // Keyed by order number, so two types that report the same number collide and only the one
        // written later survives. Example: locks with order 2 and outlets with order 2 leave only
        // code 3, and no Doors section is built. Lights and fans both write code 1, so a clash
        // between them changes nothing.
        val orderNumMap = HashMap<Int, Int>()

        result?.locks?.let { locks ->
            if (locks.isNotEmpty())
                // Only the first lock's order number is read; the numbers on the remaining locks
                // are not consulted.
                orderNumMap[locks[0].device_type_order_num] = 2
        }

        result?.lights?.let { lights ->
            if (lights.isNotEmpty())
                orderNumMap[lights[0].device_type_order_num] = 1
        }
        result?.fans?.let { fans ->
            if (fans.isNotEmpty()) {
                // Fans also use code 1, so they join the Lights section instead of getting one of
                // their own. The isFan flag set on every fan lets the UI tell them apart from
                // lights in that mixed list.
                orderNumMap[fans[0].device_type_order_num] = 1
                fans.forEach {
                    it.isFan = true
                }
            }
        }

        result?.binary_switches?.let { outlets ->
            if (outlets.isNotEmpty())
                orderNumMap[outlets[0].device_type_order_num] = 3
        }


        result?.thermostats?.let { thermostats ->
            if (thermostats.isNotEmpty())
                orderNumMap[thermostats[0].device_type_order_num] = 4
        }

        result?.binary_sensors?.let { binarySensors ->
            if (binarySensors.isNotEmpty())
                orderNumMap[binarySensors[0].device_type_order_num] = 5
        }

        result?.water_shut_off_valves?.let { water_shut_off_valves ->
            if (water_shut_off_valves.isNotEmpty())
                orderNumMap[water_shut_off_valves[0].device_type_order_num] = 10
        }

        //Range extenders
        result?.range_extenders?.let { range_extenders ->
            if (range_extenders.isNotEmpty())
                orderNumMap[range_extenders[0].device_type_order_num] = 31
        }

        //Genie wifi garage doors
        result?.genie_wifi_garage_door?.let { genie_wifi_garage_door ->
            if (genie_wifi_garage_door.isNotEmpty())
                orderNumMap[genie_wifi_garage_door[0].device_type_order_num] = 22
        }
        // A LinkedHashMap keeps insertion order, which here is the sorted order-number order, even
        // though the declared return type is HashMap. Callers iterating the result therefore get
        // the sections in that order.
        val finalMap = LinkedHashMap<String, List<Any>>()
        // Example: locks with order 3, lights with order 1 and thermostats with order 2 sort to
        // codes 1, 4, 2. That gives Lights, then one entry per thermostat, then Doors.
        orderNumMap.toSortedMap().forEach { (orderNo, deviceType) ->
            when (deviceType) {
                1 -> {
                    val lightList = ArrayList<Any>()
                    // Lights are sorted and added before fans, each with its own comparator, so
                    // fans come after every light in this section.
                    result?.lights?.let { lightList.addAll(it.sortedWith(FormatResultLightComparator())) }
                    result?.fans?.let { lightList.addAll(it.sortedWith(FormatResultFansComparator())) }
                    finalMap["Lights"] = lightList
                }
                2 -> finalMap["Doors"] =
                    result?.locks?.sortedWith(FormatResultLockComparator()) ?: emptyList()
                3 -> finalMap["Outlets"] =
                    result?.binary_switches?.sortedWith(FormatResultBinarySwitchComparator()) ?: emptyList()
                // Each thermostat becomes its own section named by device_name. Two thermostats
                // with the same name share one key, and the later one replaces the earlier.
                4 -> result?.thermostats?.forEach {
                    finalMap[it.device_name] = listOf(it)
                }
                5 -> finalMap["Sensors"] =
                    result?.binary_sensors?.sortedWith(FormatResultBinarySensorsComparator()) ?: emptyList()
                10 -> finalMap["Water Valve"] =
                    result?.water_shut_off_valves?.sortedWith(FormatResultWaterValveComparator())
                        ?: emptyList()
                // This section's key is a lowercase identifier, while the other sections use
                // display titles such as Lights or Doors.
                31 -> finalMap["range_extenders"] =
                    result?.range_extenders?.sortedWith(FormatResultRangeExtenderComparator()) ?: emptyList()
                22 -> finalMap["Garage Doors"] =
                    result?.genie_wifi_garage_door?.sortedWith(FormatResultWifiGarageDoorComparator())
                        ?: emptyList()
            }
        }

        return finalMap
    }


    /**
     * Passes all five values through unchanged; coolTemp and heatTemp default to null so callers
     * setting a single target can omit them. A response with a result posts
     * SetThermostatTemperature. A response without one posts GetAPIError with the response error's
     * message, or an empty string when that error is missing too. A transport failure posts
     * GetServerError. If neither a response nor an error arrives, nothing is posted.
     */
    fun setThermostatTemperature(
        desiredTemp: Int?,
        deviceId: Int,
        mode: String,
        coolTemp: Int? = null,
        heatTemp: Int? = null
    ) {
        cRepository.setThermostatTemperature(
            desiredTemp,
            deviceId,
            mode,
            coolTemp,
            heatTemp
        ) { setTemperatureResult, error ->
            setTemperatureResult?.let {
                deviceListResponseLiveData.postValue(
                    if (it.response.result != null)
                        GetDeviceListOperation.SetThermostatTemperature(it.response.result)
                    else
                        GetDeviceListOperation.GetAPIError(it.response.error?.message ?: "")
                )
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(
                        error.message,
                        error
                    )
                )
            }
        }
    }

    /**
     * The repository takes the level, the device id and the on-flag in a different order from this
     * method's parameters. The reply follows the same result-or-API-error mapping as
     * setThermostatTemperature and posts SetLightLevelSuccess.
     */
    fun setLightLevel(lightOn: Int, lightLevel: Int?, deviceId: Int) {
        cRepository.updateLightState(lightLevel, deviceId, lightOn)
        { lightStateResult, error ->
            lightStateResult?.let {
                deviceListResponseLiveData.postValue(
                    if (it.response.result != null)
                        GetDeviceListOperation.SetLightLevelSuccess(it.response.result)
                    else
                        GetDeviceListOperation.GetAPIError(it.response.error?.message ?: "")
                )
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(
                        error.message,
                        error
                    )
                )
            }
        }
    }

    /**
     * The whole BinarySwitch model goes to the repository. The reply maps to GetOutletStateSuccess
     * or GetAPIError exactly as in setThermostatTemperature, and a transport failure maps to
     * GetServerError.
     */
    fun setSwitchBinaryState(outletModel: BinarySwitch) {
        cRepository.setBinarySwitchState(outletModel) { switchState, error ->
            switchState?.let {
                deviceListResponseLiveData.postValue(
                    if (it.response.result != null)
                        GetDeviceListOperation.GetOutletStateSuccess(it.response.result)
                    else
                        GetDeviceListOperation.GetAPIError(it.response.error?.message ?: "")
                )
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(error.message, error)
                )
            }
        }
    }

    /**
     * Shares lockUnlockDevice with unlockDevice, passing true where unlockDevice passes false.
     * Both post the same GetLockStateSuccess subclass, so observers read the new state from
     * lockState, not from the subclass.
     */
    fun lockDevice(lock: Lock) {
        cRepository.lockUnlockDevice(lock, true) { lockModel, error ->
            lockModel?.let {
                deviceListResponseLiveData.postValue(
                    if (it.response.result != null)
                        GetDeviceListOperation.GetLockStateSuccess(it.response.result)
                    else
                        GetDeviceListOperation.GetAPIError(it.response.error?.message ?: "")
                )
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(
                        error.message,
                        error
                    )
                )
            }
        }
    }

    /**
     * Same as lockDevice except for the false flag; replies and failures map the same way.
     */
    fun unlockDevice(lock: Lock) {
        cRepository.lockUnlockDevice(lock, false) { unlockModel, error ->
            unlockModel?.let {
                deviceListResponseLiveData.postValue(
                    if (it.response.result != null)
                        GetDeviceListOperation.GetLockStateSuccess(it.response.result)
                    else
                        GetDeviceListOperation.GetAPIError(it.response.error?.message ?: "")
                )
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(error.message, error)
                )
            }
        }
    }

    /**
     * The door-code result is posted as GetUserDoorCodeSuccess. Both a response error and a
     * transport failure become GetUserDoorCodeError, so the type does not distinguish the two
     * failures and no VolleyError is kept.
     */
    fun getDoorCodesList() {
        cRepository.getUserDoorCodesList { getUserDoorCode, error ->
            val result = getUserDoorCode?.response?.result
            val errorResult = getUserDoorCode?.response?.error
            result?.apply {
                deviceListResponseLiveData.postValue(GetDeviceListOperation.GetUserDoorCodeSuccess(result))
            }
            errorResult?.apply {
                deviceListResponseLiveData.postValue(GetDeviceListOperation.GetUserDoorCodeError(message))
            }

            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetUserDoorCodeError(it.message)
                )
            }
        }
    }

    /**
     * The new code, the pin and its update flag are forwarded unchanged. Any response whose result
     * is null, including one with no error, becomes GetAPIError, with an empty message in that
     * second case.
     */
    fun changeDoorCode(
        deviceId: String?,
        newCode: String,
        googlePin: String,
        isGooglePinUpdated: Boolean
    ) {
        cRepository.changeDoorCode(deviceId, newCode, googlePin, isGooglePinUpdated) { changeDoorCode, error ->
                changeDoorCode?.response?.apply {
                    // Inside this apply block, result is the response's field. this.error is
                    // spelled out because a bare error would resolve to the callback parameter,
                    // which Kotlin ranks above members of the implicit receiver.
                    if (result != null)
                        deviceListResponseLiveData.postValue(GetDeviceListOperation.ChangeDoorCodeSuccess(result))
                    else
                        deviceListResponseLiveData.postValue(
                            GetDeviceListOperation.GetAPIError(
                                this.error?.message
                                    ?: ""
                            )
                        )
                }
                error?.let {
                    deviceListResponseLiveData.postValue(
                        GetDeviceListOperation.GetServerError(
                            error.message,
                            error
                        )
                    )
                }
            }
    }

    /**
     * setValue throws IllegalStateException when called off the main thread, so this method
     * depends on the repository delivering its callback there. Success and both kinds of failure
     * reuse the same door-code subclasses as getDoorCodesList.
     */
    fun getSingleDoorCode(deviceId: String) {
        // Set at once (Volley answers on the main thread): a post would be lost to the device list's reply, posted at the same time.
        cRepository.getSingleDoorCode(deviceId) { singleDoorCode, error ->
            singleDoorCode?.response?.apply {
                result?.apply {
                    deviceListResponseLiveData.setValue(
                        GetDeviceListOperation.GetUserDoorCodeSuccess(
                            this
                        )
                    )
                }
                // this.error is the response's error field, not the callback's error parameter,
                // which is handled below.
                this.error?.let {
                    deviceListResponseLiveData.setValue(
                        GetDeviceListOperation.GetUserDoorCodeError(
                            it.message
                        )
                    )
                }
            }
            error?.let {
                deviceListResponseLiveData.setValue(
                    GetDeviceListOperation.GetUserDoorCodeError(
                        it.message
                    )
                )
            }
        }
    }

    /**
     * Starts the guest flow; deviceId is only carried through to the door-code step. A successful
     * reply stores settings, posts GetSettings, and then starts a second request whose reply
     * becomes GetGuestListSuccess, so observers see the settings before the guest list.
     */
    fun getCustomerGuestList(deviceId: String? = null) {
        cRepository.getCustomerGuestList { guestListResponse, error ->
            guestListResponse?.apply {
                if (this.response.result != null) {
                    settings =
                        this.response.result!!.guest_list.settings
                    deviceListResponseLiveData.postValue(
                        GetDeviceListOperation.GetSettings(
                            settings
                        )
                    )
                    val guestList = this.response.result?.guest_list
                    getUserDoorCodesList(guestList, deviceId)
                } else {
                    deviceListResponseLiveData.postValue(
                        GetDeviceListOperation.GetAPIError(this.response.error?.message ?: "")
                    )
                }
            }

            // A network failure is logged and posted as GetServerError.
            error?.let {
                printLoge(this, "Error :: $error")
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(error.message, error)
                )
            }
        }
    }

    /**
     * Fetches all of the user's door codes and picks the first door whose smart_device_id equals
     * deviceId. A null deviceId matches only doors whose id is null, and a missing or empty door
     * list gives no selected door. The guest list is filtered by processList against the same id
     * before posting; a response error posts GetAPIError instead.
     */
    private fun getUserDoorCodesList(
        guestList: GuestlistWithSettingsResponse?,
        deviceId: String?
    ) {
        cRepository.getUserDoorCodesList { getUserDoorCode, error ->
            val result = getUserDoorCode?.response?.result
            val errorResult = getUserDoorCode?.response?.error
            result?.apply {
                val selectedDoor =
                    if (!this.door_list.isNullOrEmpty()) this.door_list.filter { it.smart_device_id == deviceId }
                        .firstOrNull() else null
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetGuestListSuccess(
                        processList(guestList, this, deviceId), selectedDoor
                    )
                )
            }
            errorResult?.apply {
                deviceListResponseLiveData.postValue(GetDeviceListOperation.GetAPIError(this.message))
            }
        }
    }

    /**
     * Keeps only the guests that hold a code on the selected door and copies that code into each
     * kept guest. Only the first door matching deviceId is consulted. Within its
     * guest_door_code_list, the first entry whose numeric customer_guest_id equals guest.id wins.
     * Example: guests 7 and 9, with codes listed only for "7", leave guest 7 alone, carrying that
     * code. With no matching door, or no guests, the guest list becomes empty.
     */
    private fun processList(
        guestListResponse: GuestlistWithSettingsResponse?,
        guestDoorCodeResponse: GetUserDoorCodeResult,
        deviceId: String?
    ): GuestlistWithSettingsResponse? {
        val selectedDoorList =
            guestDoorCodeResponse.door_list.filter { it.smart_device_id == deviceId }
        val validGuestList: ArrayList<Guest> = arrayListOf()
        val availableGuest = guestListResponse?.guests
        if (!availableGuest.isNullOrEmpty()) {
            for (guest in availableGuest) {

                if (selectedDoorList.isNotEmpty()) {
                    val eligibleList =
                        selectedDoorList[0].guest_door_code_list.filter { it.customer_guest_id?.isNotEmpty() == true && it.customer_guest_id.toInt() == guest.id }
                    if (eligibleList.isNotEmpty()) {
                        guest.doorCode = eligibleList[0].guest_door_code
                        validGuestList.add(guest)
                    } else {
                        validGuestList.remove(guest)
                    }
                }
            }

        }
        // The response object is changed in place and returned, so the caller's guestListResponse
        // also holds the filtered guests. A null input returns null.
        guestListResponse?.guests = validGuestList
        return guestListResponse
    }

    /**
     * A response carrying a result posts DeleteGuest(true), and one carrying an error posts
     * DeleteGuest(false). Only whether the result is present is checked; its content is not read.
     */
    fun deleteGuestAccess(deviceId: Int, guestId: Int) {
        cRepository.deleteGuestAccess(deviceId, guestId) { deleteGuestResponse, error ->
            deleteGuestResponse?.let {
                printLoge(this, "Success :: $error")
                it.response.result?.apply {
                    deviceListResponseLiveData.postValue(
                        GetDeviceListOperation.DeleteGuest(
                            true
                        )
                    )
                }
                it.response.error?.apply {
                    deviceListResponseLiveData.postValue(
                        GetDeviceListOperation.DeleteGuest(
                            false
                        )
                    )
                }
            }

            // A network failure is logged and posted as DeleteGuest(false).
            error?.let {
                printLoge(this, "Error :: $error")
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.DeleteGuest(
                        false
                    )
                )
            }

        }
    }

    /**
     * A response error posts GetAPIError before any result is looked at. A result posts
     * UpdateNickNameSuccess with its success flag, which may be false. A transport failure is also
     * posted as GetAPIError with its message, so observers get no VolleyError from this call.
     */
    fun updateDeviceNickName(deviceId: Int, deviceName: String) {
        cRepository.updateDeviceNickName(deviceId, deviceName) { deviceNickNameResponse, error ->
            deviceNickNameResponse?.let {
                it.response.error?.let { nickNameError ->
                    deviceListResponseLiveData.postValue(
                        GetDeviceListOperation.GetAPIError(
                            nickNameError.message
                        )
                    )
                }
                it.response.result?.apply {
                    deviceListResponseLiveData.postValue(
                        GetDeviceListOperation.UpdateNickNameSuccess(
                            this.success
                        )
                    )
                }
            }
            error?.let {
                deviceListResponseLiveData.postValue(GetDeviceListOperation.GetAPIError(it.message))
            }

        }
    }

    /**
     * Forwards the level and the on-flag unchanged. The reply maps to SetFanLevelSuccess or
     * GetAPIError as in setThermostatTemperature, and a transport failure maps to GetServerError.
     */
    fun setFanLevel(deviceId: Int, lightlevel: Int, lightOn: Boolean) {
        cRepository.setFanLevel(deviceId, lightlevel, lightOn) { fanState, error ->
            fanState?.let {
                deviceListResponseLiveData.postValue(
                    if (it.response.result != null)
                        GetDeviceListOperation.SetFanLevelSuccess(it.response.result)
                    else
                        GetDeviceListOperation.GetAPIError(it.response.error?.message ?: "")
                )
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(
                        error.message,
                        error
                    )
                )
            }
        }
    }

    /**
     * Sets a fan on or off without a level, with the same mapping, posting SetFanStateSuccess.
     */
    fun setFanStatus(deviceId: Int, lightOn: Boolean) {
        cRepository.setFanState(deviceId, lightOn) { fanState, error ->
            fanState?.let {
                deviceListResponseLiveData.postValue(
                    if (it.response.result != null)
                        GetDeviceListOperation.SetFanStateSuccess(it.response.result)
                    else
                        GetDeviceListOperation.GetAPIError(it.response.error?.message ?: "")
                )
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(
                        error.message,
                        error
                    )
                )
            }
        }
    }

    /**
     * Fetches the flat device list and formats it with formatSmartAmenityResult. Unlike
     * getSmartAmenityDevices, it applies no resident-controllable filter first.
     */
    fun getNewDeviceList() {
        cRepository.getNewDeviceList { getNewDeviceListAPIResponse, error ->
            getNewDeviceListAPIResponse?.let {
                it.response.result?.apply {
                    // Formatting and posting run in a coroutine on the main dispatcher, which
                    // dispatches instead of running inline, so they happen after this callback
                    // returns. The success is therefore posted after anything this callback posts
                    // synchronously, such as a response error.
                    CoroutineScope(Dispatchers.Main).launch {
                        deviceListResponseLiveData.postValue(
                            GetDeviceListOperation.GetNewDeviceListSuccess(
                                formatSmartAmenityResult(this@apply)
                            )
                        )
                    }
                }
                it.response.error?.let {
                    deviceListResponseLiveData.postValue(GetDeviceListOperation.GetAPIError(it.message))
                }
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(
                        error.message,
                        error
                    )
                )
            }
        }
    }

    /**
     * Posts the resident's appliance account, or its API or server error, on
     * samsungDeviceResponseLiveData, apart from the device list's stream.
     */
    fun getSamsungUserInformation() {
        cRepository.getSamsungUserInformation { getSamsungUserInformationModel, error ->
            getSamsungUserInformationModel?.let {
                it.response.result?.let { result ->
                    samsungDeviceResponseLiveData.postValue(GetDeviceListOperation.GetSamsungUserInformation(result))
                }
                it.response.error?.let { apiError ->
                    samsungDeviceResponseLiveData.postValue(GetDeviceListOperation.GetSamsungUserInformationAPIError(apiError.message))
                }
            }
            error?.let {
                samsungDeviceResponseLiveData.postValue(GetDeviceListOperation.GetServerError(error.message, error))
            }
        }
    }

    /**
     * Stores the login outcome in the companion flag, which is true only when loggedIn is exactly
     * true; null or false clear it. A non-null loggedIn, even false, is posted as a success
     * carrying that value, and an error posts its message. One callback can post both.
     */
    fun samsungLogin() {
        cRepository.samsungLogin { loggedIn, error ->
            isSamsungLoggedin = loggedIn == true
            if (loggedIn != null) samsungDeviceResponseLiveData.postValue(GetDeviceListOperation.SamsungAuthenticateSuccess(loggedIn))
            if (error != null) samsungDeviceResponseLiveData.postValue(GetDeviceListOperation.GetSingleSamsungError(error.message))
        }
    }

    /**
     * Every response is posted as SetWaterValveSuccess with the whole response model before its
     * error is checked. A response that carries an error therefore posts SetWaterValveSuccess
     * first and then GetAPIError.
     */
    fun setWaterValveStatus(deviceId: Int, lightOn: Boolean) {
        cRepository.setWaterValveState(deviceId, lightOn) { waterValveResponse, error ->
            waterValveResponse?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.SetWaterValveSuccess(
                        waterValveResponse
                    )
                )
                it.response.error?.apply {
                    deviceListResponseLiveData.postValue(GetDeviceListOperation.GetAPIError(this.message))
                }
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(error.message, error)
                )
            }
        }
    }

    /**
     * Fetches an amenity's devices, keeps only the resident-controllable ones and posts the
     * flattened list as GetSmartAmenitiesDeviceListSuccess.
     */
    fun getSmartAmenityDevices(amenityId: String) {
        cRepository.getSmartAmenityDevices(amenityId) { getNewDeviceListAPIResponse, error ->
            getNewDeviceListAPIResponse?.let {
                it.response?.result?.apply {

                    deviceListResponseLiveData.postValue(
                        GetDeviceListOperation.GetSmartAmenitiesDeviceListSuccess(
                            formatSmartAmenitiesDeviceResult(this)
                        )
                    )

                    // After the list is posted, a digital key from the same result is saved to
                    // preferences. This happens only while the preference flag checked here is on
                    // and both the vendor block and its key are present; otherwise the stored key
                    // is left as it was.
                    if (PreferenceHelper.isSaltoSpaceEnabled()) {
                        if (this.salto_space != null) {
                            if (this.salto_space!!.digital_key != null) {
                                PreferenceHelper.setSaltoSpaceDigitalKey(this.salto_space!!.digital_key!!)
                            }
                        }
                    }
                }

                it.response?.error?.let {
                    deviceListResponseLiveData.postValue(GetDeviceListOperation.GetAPIError(it.message))
                }
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(
                        error.message,
                        error
                    )
                )
            }
        }
    }

    /**
     * Narrows every smart-device type in result.devices to entries with controllable_by_resident
     * and writes the filtered lists back, turning null lists into empty ones. The five single
     * vendor blocks at the top of result are each wrapped in a list of zero or one element and
     * copied into the matching devices field, which is where formatSmartAmenityResult reads
     * vendors from. result is changed in place; a null result or null devices returns an empty
     * list.
     */
    private fun formatSmartAmenitiesDeviceResult(result: SmartAmenityDeviceListResult?): ArrayList<Any> {
        val controllableFans = result?.devices?.fans?.filter {
            it.controllable_by_resident
        }
        val controllableLights = result?.devices?.lights?.filter {
            it.controllable_by_resident
        }
        val controllableLocks = result?.devices?.locks?.filter {
            it.controllable_by_resident
        }
        val controllableThermostats = result?.devices?.thermostats?.filter {
            it.controllable_by_resident
        }
        val controllableBinarySwitch = result?.devices?.binary_switches?.filter {
            it.controllable_by_resident
        }
        val controllableBinarySensors = result?.devices?.binary_sensors?.filter {
            it.controllable_by_resident
        }
        val controllableWaterValues = result?.devices?.water_shut_off_valves?.filter {
            it.controllable_by_resident
        }
        var MXDoors = arrayListOf<Elnorel>()
        if (result?.elnorel != null) {
            MXDoors.add(result.elnorel!!)
        }

        var cynefenDoors = arrayListOf<Cynefen>()
        if (result?.cynefen != null) {
            cynefenDoors.add(result.cynefen!!)
        }

        var saltoKSDoors = arrayListOf<SaltoKS>()
        if (result?.salto_ks != null) {
            saltoKSDoors.add(result.salto_ks!!)
        }
        //PDK Door list
        var pdkDoors = arrayListOf<Pdk>()
        if (result?.pdk != null) {
            pdkDoors.add(result.pdk!!)
        }


        var saltoSpaceList = arrayListOf<SaltoSpace>()
        if (result?.salto_space != null) {
            saltoSpaceList.add(result.salto_space!!)
        }


        // Example: three fans, none of them resident-controllable, filter to an empty list that is
        // stored as emptyList(). The fan groups are then skipped, because formatSmartAmenityResult
        // orders only non-empty types.
        result?.devices?.fans = if (!controllableFans.isNullOrEmpty()) controllableFans else
            emptyList()
        result?.devices?.lights = if (!controllableLights.isNullOrEmpty()) controllableLights else
            emptyList()
        result?.devices?.locks = if (!controllableLocks.isNullOrEmpty()) controllableLocks else
            emptyList()
        result?.devices?.thermostats = if (!controllableThermostats.isNullOrEmpty()) controllableThermostats else
            emptyList()
        result?.devices?.binary_switches =
            if (!controllableBinarySwitch.isNullOrEmpty()) controllableBinarySwitch else
                emptyList()
        result?.devices?.binary_sensors =
            if (!controllableBinarySensors.isNullOrEmpty()) controllableBinarySensors else
                emptyList()
        result?.devices?.water_shut_off_valves =
            if (!controllableWaterValues.isNullOrEmpty()) controllableWaterValues else
                emptyList()
        result?.devices?.elnorel = if (!MXDoors.isNullOrEmpty()) MXDoors else
            emptyList()
        result?.devices?.cynefen = if (!cynefenDoors.isNullOrEmpty()) cynefenDoors else
            emptyList()
        result?.devices?.saltoKSList = if (!saltoKSDoors.isNullOrEmpty()) saltoKSDoors else
            emptyList()
        result?.devices?.pdkList = if (!pdkDoors.isNullOrEmpty()) pdkDoors else
            emptyList()

        result?.devices?.saltoSpaceList = if (!saltoSpaceList.isNullOrEmpty()) saltoSpaceList else
            emptyList()
        return result?.devices?.let { formatSmartAmenityResult(it) } ?: ArrayList()
    }

    /**
     * Flattens the device types into one list. Each non-empty type puts its internal code into
     * orderNumMap with its first device's device_type_order_num: 1 locks, 2 thermostats, 4
     * sensors, 5 lights, 6 outlets, 10 valves, 19 and 20 fans, 22 garage doors. The pairs are
     * sorted, and each code then appends its devices. Unlike formatResult, the map is keyed by
     * code, so types sharing an order number do not collide.
     */
    private fun formatSmartAmenityResult(result: GetNewDeviceListResult): ArrayList<Any> {
        val orderNumMap = LinkedHashMap<Int, Int>()

        result.locks?.let { locks ->
            if (locks.isNotEmpty())
                orderNumMap[1] = locks[0].device_type_order_num
        }

        result.lights?.let { lights ->
            if (lights.isNotEmpty())
                orderNumMap[5] = lights[0].device_type_order_num
        }
        result.fans?.let { fans ->
            if (fans.isNotEmpty()) {

                // Fans are split by dimmer_enabled: any dimmable fan adds code 20 and any
                // non-dimmable fan adds code 19, both with the first fan's order number. Example:
                // two fans, one of them dimmable, yield both codes. Code 19 then appends only the
                // non-dimmable fans, and code 20 only the dimmable ones.
                fans.forEach { fan ->
                    if (fan.device_state.dimmer_enabled)
                        orderNumMap[20] = fans[0].device_type_order_num
                    else
                        orderNumMap[19] = fans[0].device_type_order_num
                }
            }
        }

        result.binary_switches?.let { outlets ->
            if (outlets.isNotEmpty())
                orderNumMap[6] = outlets[0].device_type_order_num
        }


        result.thermostats?.let { thermostats ->
            if (thermostats.isNotEmpty())
                orderNumMap[2] = thermostats[0].device_type_order_num
        }

        result.binary_sensors?.let { binarySensors ->
            if (binarySensors.isNotEmpty())
                orderNumMap[4] = binarySensors[0].device_type_order_num
        }

        result.water_shut_off_valves?.let { water_shut_off_valves ->
            if (water_shut_off_valves.isNotEmpty())
                orderNumMap[10] = water_shut_off_valves[0].device_type_order_num
        }

        result.genie_wifi_garage_door?.let { garageDoors ->
            if (garageDoors.isNotEmpty())
                orderNumMap[22] = garageDoors[0].device_type_order_num
        }

        // Order comes from FormatSmartAmenityPairComparator over (code, order number) pairs. toMap keeps
        // that order.
        val sortedOrderNumMap =
            orderNumMap.toList().sortedWith(FormatSmartAmenityPairComparator()).toMap()
        val finalArray = ArrayList<Any>()
        // Each code appends all devices of its type, sorted with that type's comparator, so
        // devices of one type stay together in the returned list.
        sortedOrderNumMap.forEach { (deviceType, orderNo) ->
            when (deviceType) {
                1 -> result.locks?.let {
                    finalArray.addAll(
                        it.sortedWith(
                            FormatSmartAmenityLockComparator()
                        )
                    )
                }
                5 -> result.lights?.let {
                    finalArray.addAll(
                        it.sortedWith(
                            FormatSmartAmenityLightComparator()
                        )
                    )
                }
                2 -> result.thermostats?.let {
                    finalArray.addAll(
                        it.sortedWith(
                            FormatSmartAmenityThermostatComparator()
                        )
                    )
                }
                6 -> result.binary_switches?.let {
                    finalArray.addAll(
                        it.sortedWith(
                            FormatSmartAmenityBinarySwitchComparator()
                        )
                    )
                }
                4 -> result.binary_sensors?.let {
                    finalArray.addAll(
                        it.sortedWith(
                            FormatSmartAmenityBinarySensorsComparator()
                        )
                    )
                }
                10 -> result.water_shut_off_valves?.let {
                    finalArray.addAll(
                        it.sortedWith(
                            FormatSmartAmenityWaterValveComparator()
                        )
                    )
                }//Water valve
                // Garage doors are sorted with the same comparator formatResult uses, not with one
                // of the smart-amenity comparators.
                22 -> result.genie_wifi_garage_door?.let {
                    finalArray.addAll(it.sortedWith(FormatResultWifiGarageDoorComparator()))
                }
                19 -> {
                    result.fans?.let {
                        it.forEach { fan ->
                            if (!fan.device_state.dimmer_enabled)
                                finalArray.add(fan)
                        }
                    }
                }
                20 -> {
                    result.fans?.let {
                        it.forEach { fan ->
                            if (fan.device_state.dimmer_enabled)
                                finalArray.add(fan)
                        }
                    }
                }

            }
        }

        // Vendor doors are appended after all smart devices, in the fixed order ElnoRel,
        // Cynefen, Salto KS, PDK, Salto Space, whatever their category_order_num. ElnoRel doors
        // are shown only when the user is authenticated with it.
        if (!result.elnorel.isNullOrEmpty() &&
            PreferenceHelper.isBMXUserAuth()
        ) {
            result.elnorel?.apply {
                // Only the first vendor block is read. Every door in its doors_list gets the
                // vendor flag and copies the block's vendor type id, category order and access
                // duration, with a duration of 0 replaced by 5. Example: a block with duration 0
                // gives each door 5; a block with 30 gives each door 30. The door objects are
                // changed in place before being appended.
                this[0].doors_list?.forEach {
                    it.isBMXDoor = true
                    it.vendor_type_id = this[0].vendor_type_id
                    it.catagoryOrderNumber = this[0].category_order_num
                    it.access_duration =
                        if (this[0].access_duration == 0) 5 else this[0].access_duration
                }
                // A missing doors_list adds nothing, so a vendor block without doors leaves the
                // list unchanged.
                result.elnorel?.let { vendorList -> vendorList[0].doors_list?.let { finalArray.addAll(it) } }
            }
        }

        if (!result.cynefen.isNullOrEmpty()) {
            result.cynefen?.apply {
                this[0].doors_list?.forEach {
                    it.isCynefen = true
                    it.vendor_type_id = this[0].vendor_type_id
                    it.catagoryOrderNumber = this[0].category_order_num
                    it.access_duration =
                        if (this[0].access_duration == 0) 5 else this[0].access_duration
                }
                result.cynefen?.let { vendorList -> vendorList[0].doors_list?.let { finalArray.addAll(it) } }
            }
        }

        // Added only when EntratamationUtils allows it. Unlike the two blocks above, these doors
        // get no vendor flag; only the type id, category order and duration are copied.
        if (!result.saltoKSList.isNullOrEmpty() && EntratamationUtils.shouldShowAddSaltoDevices()) {
            result.saltoKSList?.apply {
                this[0].doors_list?.forEach {
                    it.vendor_type_id = this[0].vendor_type_id
                    it.catagoryOrderNumber = this[0].category_order_num
                    it.access_duration =
                        if (this[0].access_duration == 0) 5 else this[0].access_duration
                }
                result.saltoKSList?.let { vendorList -> vendorList[0].doors_list?.let { finalArray.addAll(it) } }
            }
        }



        // Added only when EntratamationUtils allows it. These doors get no duration; instead each
        // takes the block's access_code as a string.
        if (!result.pdkList.isNullOrEmpty() && EntratamationUtils.shouldShowAddPDKDevices()) {
            result.pdkList?.apply {
                this[0].doors_list?.forEach {
                    it.isPdkDoor = true
                    it.vendor_type_id = this[0].vendor_type_id
                    it.catagoryOrderNumber = this[0].category_order_num

                    // runCatching swallows any exception from reading or converting the code. That
                    // door keeps its previous access_code, and the loop moves on to the next door.
                    runCatching {
                        it.access_code = this[0].access_code.toString()
                    }
                }
                result.pdkList?.let { vendorList -> vendorList[0].doors_list?.let { finalArray.addAll(it) } }
            }
        }

        // Any exception in this last block is swallowed, so the list built so far is still
        // returned. If the exception comes before addAll, none of these doors are added.
        try {
            if (!result.saltoSpaceList.isNullOrEmpty() && EntratamationUtils.shouldShowAddSaltoSpaceDevices()) {
                result.saltoSpaceList?.apply {
                    this[0].doors_list?.forEach {
                        it.isSaltoSpace = true
                        it.vendor_type_id = this[0].vendor_type_id
                        it.catagoryOrderNumber = this[0].category_order_num

                        runCatching {
                            it.access_code = this[0].access_code.toString()
                        }
                    }
                    result.saltoSpaceList?.let { vendorList -> vendorList[0].doors_list?.let { finalArray.addAll(it) } }
                }
            }
        } catch (e: Exception) {
        }

        return finalArray
    }

    /*Garage Doors*/
    fun toggleGarageDoor(
        door: WifiGarageDoor,
        command: String
    ) {
        // Sends the command string unchanged along with the door model. The reply posts
        // GetGarageDoorStateSuccess on the shared stream, or GetAPIError as in
        // setThermostatTemperature; a transport failure posts GetServerError.
        cRepository.openCloseGarageDoor(door, command)
        { garageDooResponse, error ->
            garageDooResponse?.let {
                deviceListResponseLiveData.postValue(
                    if (it.response.result != null)
                        GetDeviceListOperation.GetGarageDoorStateSuccess(it.response.result)
                    else
                        GetDeviceListOperation.GetAPIError(it.response.error?.message ?: "")
                )
            }

            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(error.message, error)
                )
            }
        }
    }

    /**
     * The response and its result are both null-checked. Result and error are posted
     * independently, so a response holding both produces two posts.
     */
    fun setThermostatFanMode(deviceId: Int, mode: String) {
        cRepository.setThermostatFanMode(deviceId, mode) { thermoStatFanModeResponse, error ->
            thermoStatFanModeResponse?.let {
                it.response?.result?.apply {
                    deviceListResponseLiveData.postValue(
                        GetDeviceListOperation.SetThermostatFanMode(
                            this
                        )
                    )
                }
                it.response?.error?.apply {
                    deviceListResponseLiveData.postValue(GetDeviceListOperation.GetAPIError(this.message))
                }
            }
            error?.let {
                deviceListResponseLiveData.postValue(
                    GetDeviceListOperation.GetServerError(
                        error.message,
                        error
                    )
                )
            }
        }
    }


    /**
     * One base class carries every payload as an optional constructor field. Each subclass fills
     * only the field for its own case through named arguments and leaves the rest at their
     * defaults, so observers first match the subclass and then read that one field. The defaults
     * are not all null: timerValue starts as an empty string and the boolean flags have fixed
     * defaults. A few subclasses instead declare their own property, such as devicesResult or
     * loggedIn.
     */
    sealed class GetDeviceListOperation(
        val result: HashMap<String, List<Any>>? = null,
        val newResult: ArrayList<Any>? = null,
        val message: String? = null,
        val temperature: SetTemperatureResult? = null,
        val lightLevel: SetLightLevelResult? = null,
        val fanlevel: SetFanLevelResult? = null,
        val fanState: SetBinaryFanStateResult? = null,
        val userDoorCode: GetUserDoorCodeResult? = null,
        val outletState: SetBinarySwitchStateResult? = null,
        val lockState: LockDeviceResponseResult? = null,
        val changeDoorCodeState: ChangeDoorCodeResult? = null,
        val guestList: GuestlistWithSettingsResponse? = null,
        val settings: GetGuestListResponseSettings? = null,
        val guestListErrorMessage: String? = null,
        val deleteGuestAccess: Boolean = false,
        val nickNameUpdated: Boolean = false,
        val waterValveState: SetWaterValveResponseModel? = null,
        val selectedDoor: GetUserDoorCode? = null,
        val timerValue: String? = "",
        val samsungErrorMessage: String? = null,
        val samsungSingleErrorMessage: String? = null,

        val samsungDeviceStatusError: String? = null,
        val samsungOvenStateChangeSuccess: String? = null,
        val samsungOvenStateChangError: String? = null,


        val setSamsungUserInformationResult: SetSamsungUserInformationModel.Response.Result? = null,
        val getSamsungUserInformationResult: GetSamsungUserInformationModel.Response.Result? = null,
        val isSamsungOvenAvailable: Boolean = true,

        /*Garage Door State*/
        val garageDoorState: GarageDoorResponseResult? = null,
        val thermostatFanMode: ThermostatFanMode? = null,
        val volleyError: VolleyError? = null
    ) {
        // result is the LinkedHashMap built by formatResult, so iterating it follows the section
        // order.
        class GetDeviceListSuccess(result: HashMap<String, List<Any>>) :
            GetDeviceListOperation(
                result = result
            )

        // Used for response errors across most calls, and by updateDeviceNickName for transport
        // failures too. message is an empty string when a response had neither a result nor an
        // error.
        class GetAPIError(message: String?) :
            GetDeviceListOperation(message = message)

        // Posted by getNewDeviceList with the flat list built by formatSmartAmenityResult.
        class GetNewDeviceListSuccess(newResult: ArrayList<Any>) :
            GetDeviceListOperation(
                newResult = newResult
            )

        class GetSetSSamsungUserInformationAPIError(val errorMessage: String?) :
            GetDeviceListOperation(message = errorMessage)

        class SetSamsungUserInformation(setSamsungUserInformationResult: SetSamsungUserInformationModel.Response.Result) :
            GetDeviceListOperation(setSamsungUserInformationResult = setSamsungUserInformationResult)

        class GetSamsungUserInformation(getSamsungUserInformationResult: GetSamsungUserInformationModel.Response.Result) :
            GetDeviceListOperation(getSamsungUserInformationResult = getSamsungUserInformationResult)

        class GetSamsungUserInformationAPIError(val errorMessage: String?) :
            GetDeviceListOperation(message = errorMessage)

        class SetThermostatTemperature(result: SetTemperatureResult) :
            GetDeviceListOperation(temperature = result)

        // Wraps the whole response model, not just its result.
        class SetWaterValveSuccess(result: SetWaterValveResponseModel) :
            GetDeviceListOperation(waterValveState = result)

        class GetSettings(settings: GetGuestListResponseSettings) :
            GetDeviceListOperation(settings = settings)

        class SetLightLevelSuccess(result: SetLightLevelResult) :
            GetDeviceListOperation(lightLevel = result)

        class SetFanLevelSuccess(result: SetFanLevelResult) :
            GetDeviceListOperation(fanlevel = result)

        class SetFanStateSuccess(result: SetBinaryFanStateResult) :
            GetDeviceListOperation(fanState = result)

        // Shared by getDoorCodesList and getSingleDoorCode, so the type alone does not show which
        // request produced it.
        class GetUserDoorCodeSuccess(result: GetUserDoorCodeResult?) :
            GetDeviceListOperation(userDoorCode = result)

        // Covers both response errors and transport failures from the door-code calls; only
        // message is set.
        class GetUserDoorCodeError(message: String?) :
            GetDeviceListOperation(message = message)

        class GetOutletStateSuccess(result: SetBinarySwitchStateResult) :
            GetDeviceListOperation(outletState = result)

        /*Lock State Success*/
        class GetLockStateSuccess(result: LockDeviceResponseResult) :
            GetDeviceListOperation(lockState = result)

        class UpdateNickNameSuccess(result: Boolean) :
            GetDeviceListOperation(nickNameUpdated = result)

        /*Change Door Code*/
        class ChangeDoorCodeSuccess(result: ChangeDoorCodeResult) :
            GetDeviceListOperation(changeDoorCodeState = result)

        // selectedDoor is the first door matching the requested device id. It is null when no door
        // matched or the door list was missing or empty.
        class GetGuestListSuccess(
            result: GuestlistWithSettingsResponse?,
            selectedDoor: GetUserDoorCode?
        ) :
            GetDeviceListOperation(guestList = result, selectedDoor = selectedDoor)

        class DeleteGuest(result: Boolean) :
            GetDeviceListOperation(deleteGuestAccess = result)

        // Keeps its list in devicesResult, so the base newResult field stays null for this
        // subclass.
        class GetSmartAmenitiesDeviceListSuccess(val devicesResult: ArrayList<Any>) :
            GetDeviceListOperation()

        /*Garage Door state*/
        class GetGarageDoorStateSuccess(result: GarageDoorResponseResult) :
            GetDeviceListOperation(garageDoorState = result)


        // Carries the VolleyError itself so observers can inspect the failure beyond its message;
        // volleyError defaults to null.
        class GetServerError(message: String?, volleyError: VolleyError? = null) :
            GetDeviceListOperation(
                message = message,
                volleyError = volleyError
            )

        class SamsungAuthenticateSuccess(val loggedIn: Boolean) : GetDeviceListOperation()

        class SamsungLoginUpdateSuccess(val loggedIn: Boolean) : GetDeviceListOperation()

        class SamsungLogoutSuccess(val isLoggedOut: Boolean) : GetDeviceListOperation()

        class GetSamsungDeviceStatusError(samsungDeviceStatusError: String?) :
            GetDeviceListOperation(samsungDeviceStatusError = samsungDeviceStatusError)

        class GetSingleSamsungError(samsungErrorMessage: String?) :
            GetDeviceListOperation(samsungErrorMessage = samsungErrorMessage)

        class GetDeviceStatusError(val deviceStatusMessage: String?) : GetDeviceListOperation()

        class GetSamsungOvenStateChangeError(samsungOvenStateChangError: String?) :
            GetDeviceListOperation(samsungOvenStateChangError = samsungOvenStateChangError)

        class GetSamsungOvenStateChangeSuccess(samsungOvenStateChangeSuccess: String?) :
            GetDeviceListOperation(samsungOvenStateChangeSuccess = samsungOvenStateChangeSuccess)

        /*Thermostat Fan mode*/
        class SetThermostatFanMode(resultThermostatFanMode: ThermostatFanMode?) :
            GetDeviceListOperation(thermostatFanMode = resultThermostatFanMode)
    }



    companion object {
        /**
         * Lives on the companion, so one value is shared by every instance of this view model in
         * the process; within this class, only the login callback writes it.
         */
        var isSamsungLoggedin = false
    }
}
