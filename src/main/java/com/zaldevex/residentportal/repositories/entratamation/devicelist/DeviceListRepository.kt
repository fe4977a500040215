/*
 * Sends the resident's home-automation requests and hands back typed replies. For every action
 * except the appliance-cloud login, a builder pairs a remote method name with a payload in
 * HARequestBuilder.buildBaseRequest. A public method then gives that APIRequest to an
 * HAVolleyGsonRequest aimed at EntratamationNetworkApis.URL, which decodes the reply into the
 * class passed as returnTypeClass. Each callback receives (response, null) on success or (null,
 * error) on failure. Builders read the CID and the customer, property, unit and lease ids from
 * PreferenceHelper when the request is built, so the stored values in effect at call time are the
 * ones sent. The appliance-cloud login skips Volley and signs in through the SDK client held by
 * ApplicationClass.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.entratamation.dashboard.StratisSettings
import com.zaldevex.residentportal.modules.entratamation.dashboard.StratisSettingsRequestParams
import com.zaldevex.residentportal.network.entratamation.Additional
import com.zaldevex.residentportal.network.entratamation.AdditionalPDKParam
import com.zaldevex.residentportal.network.entratamation.EntratamationNetworkApis
import com.zaldevex.residentportal.network.entratamation.GetSamsungUserInformationParam
import com.zaldevex.residentportal.network.entratamation.HARequestBuilder
import com.zaldevex.residentportal.network.entratamation.HAVolleyGsonRequest
import com.zaldevex.residentportal.network.entratamation.ParamGetPDKInviteIDParam
import com.zaldevex.residentportal.network.entratamation.ParamLockUnlockDevice
import com.zaldevex.residentportal.network.entratamation.ParamOpenCloseGarageDoor
import com.zaldevex.residentportal.network.entratamation.ParamWaterValve
import com.zaldevex.residentportal.network.entratamation.Params
import com.zaldevex.residentportal.network.entratamation.ParamsBinarySwitchState
import com.zaldevex.residentportal.network.entratamation.ParamsChangeDoorCode
import com.zaldevex.residentportal.network.entratamation.ParamsGetUserDoorCodes
import com.zaldevex.residentportal.network.entratamation.ParamsSingleDoorCode
import com.zaldevex.residentportal.network.entratamation.ThermostatFanModeParam
import com.zaldevex.residentportal.repositories.entratamation.community.GetPDKInviteIDResponse
import com.zaldevex.residentportal.repositories.entratamation.community.GetSamsungUserInformationModel
import com.zaldevex.residentportal.repositories.entratamation.community.SmartAmenityDevicesParams
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.bratelor.core.restclient.model.auth.LoginArguments


/**
 * Keeps only the Context that every HAVolleyGsonRequest receives; each builder creates a fresh
 * HARequestBuilder, so no request data carries over between calls.
 */
class DeviceListRepository(private val cContext: Context) {
    /**
     * Login constants, read only by the appliance-cloud sign-in at the end of this class.
     */
    companion object {
        /**
         * Client id given to LoginArguments.Default together with SCOPE.
         */
        private var CLIENT_ID = "YOUR_CLIENT_ID"
        /**
         * The only scope requested; it is wrapped in a one-element list for the login arguments.
         */
        private val SCOPE = "controller:entrata-sdk"
    }

    /**
     * Sends the same request as getNewDeviceList. Only the class the reply is decoded into
     * differs, so pick whichever response model the screen reads.
     */
    fun getDeviceList(apiCallbacks: (GetDeviceListAPIResponse?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(
                    null,
                    error
                )
            },
            returnTypeClass = GetDeviceListAPIResponse::class.java,
            responseListener = Response.Listener<GetDeviceListAPIResponse> { response ->
                apiCallbacks(
                    response,
                    null
                )
            },
            param = getRequest()
        ).performRequest()
    }

    /**
     * Uses the same "getDeviceList" call and payload as getDeviceList but decodes into
     * GetNewDeviceListAPIResponse; editing getRequest changes both methods.
     */
    fun getNewDeviceList(apiCallbacks: (GetNewDeviceListAPIResponse?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(
                    null,
                    error
                )
            },
            returnTypeClass = GetNewDeviceListAPIResponse::class.java,
            responseListener = Response.Listener<GetNewDeviceListAPIResponse> { response ->
                apiCallbacks(
                    response,
                    null
                )
            },
            param = getRequest()
        ).performRequest()
    }
    /**
     * Builds the shared device-list request from the stored property, lease, customer and unit
     * ids; unlike most builders here, it sends no CID.
     */
    private fun getRequest(): APIRequest {
        val propertyId = PreferenceHelper.getPropertyId()
        val leaseId = PreferenceHelper.getLeaseId()
        val customerId = PreferenceHelper.getCustomerId()
        val propertyUnitId = PreferenceHelper.getPropertyUnitId()
        // Params takes its arguments by position in the order customer, lease, property, unit,
        // which differs from the order the locals above are read in, so keep the constructor order
        // when editing.
        val payload = Params(customerId, leaseId, propertyId, propertyUnitId)
        return HARequestBuilder().buildBaseRequest("getDeviceList", payload)
    }

    /**
     * Sets a thermostat's mode and temperatures. The desired, cool and heat targets may each be
     * null and are forwarded unchanged to getSetTemperatureRequest.
     */
    fun setThermostatTemperature(
        desiredTemp: Int?,
        deviceId: Int,
        mode: String,
        coolTemp: Int?,
        heatTemp: Int?,
        apiCallbacks: (SetTemperatureResponseModel?, VolleyError?) -> Unit
    ) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(
                    null,
                    error
                )
            },
            returnTypeClass = SetTemperatureResponseModel::class.java,
            responseListener = Response.Listener<SetTemperatureResponseModel> { response ->
                apiCallbacks(
                    response,
                    null
                )
            },
            param = getSetTemperatureRequest(
                desiredTemp,
                deviceId,
                mode,
                coolTemp,
                heatTemp
            )
        ).performRequest()
    }

    private fun getSetTemperatureRequest(
        desiredTemp: Int?,
        deviceId: Int,
        mode: String,
        coolTemp: Int?,
        heatTemp: Int?
    ): APIRequest {
        // The positional arguments pass heatTemp before coolTemp, the reverse of this method's
        // parameter order. Both are Int?, so a swap would compile without any warning.
        var payload = SetTemperatureParams(
            PreferenceHelper.getCID(),
            PreferenceHelper.getCustomerId(),
            desiredTemp,
            deviceId,
            mode,
            PreferenceHelper.getPropertyId(),
            PreferenceHelper.getPropertyUnitId(),
            heatTemp,
            coolTemp
        )
        // Sent as "setTemperature"; the mode string goes as given, together with CID, customer,
        // property and unit from PreferenceHelper.
        return HARequestBuilder().buildBaseRequest("setTemperature", payload)
    }

    /**
     * Changes a light's on flag and level. The builder below takes lightOn first and lightlevel
     * last, the reverse of this method's parameter order.
     */
    fun updateLightState(lightlevel: Int?, deviceId: Int, lightOn: Int, apiCallbacks: (SetLightLevelResponseModel?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(
                    null,
                    error
                )
            },
            returnTypeClass = SetLightLevelResponseModel::class.java,
            responseListener = Response.Listener<SetLightLevelResponseModel> { response ->
                apiCallbacks(
                    response,
                    null
                )
            },
            param = updateLightStateRequest(lightOn, deviceId, lightlevel)
        ).performRequest()
    }

    /**
     * The payload mixes caller values (on flag, device id, level) with CID, customer, property and
     * unit from PreferenceHelper; a null level is passed through unchanged.
     */
    private fun updateLightStateRequest(lightOn: Int, deviceId: Int, lightLevel: Int?): APIRequest {
        var payload =
            SetLightLevelParams(lightOn, PreferenceHelper.getCID(), PreferenceHelper.getCustomerId(), deviceId, PreferenceHelper.getPropertyId(), PreferenceHelper.getPropertyUnitId(), lightLevel)
        return HARequestBuilder().buildBaseRequest("setLightLevel", payload)
    }

    /**
     * Only the level, the CID and the device id as a string are sent; no property, unit or
     * customer ids are included.
     */
    private fun getBinarySwitchStateRequest(bs: BinarySwitch): APIRequest {

        // Requests the opposite of the switch's reported state: a switch reported on yields level
        // 0 and one reported off yields 100. Pass the BinarySwitch as it was before the user's
        // tap.
        var level = if (bs.device_state.on) 0 else 100 // here 0 is off and 100 is on.

        var payload: ParamsBinarySwitchState =
            ParamsBinarySwitchState(level, PreferenceHelper.getCID(), bs.device_id.toString())

        return HARequestBuilder().buildBaseRequest("setBinarySwitchState", payload)
    }


    /**
     * Toggles a binary switch; the target level is derived from bs.device_state inside
     * getBinarySwitchStateRequest rather than passed in.
     */
    fun setBinarySwitchState(
        bs: BinarySwitch,
        apiCallbacks: (SetBinarySwitchStateResponse?, VolleyError?) -> Unit
    ) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(
                    null,
                    error
                )
            },
            returnTypeClass = SetBinarySwitchStateResponse::class.java,
            responseListener = Response.Listener<SetBinarySwitchStateResponse> { response ->
                apiCallbacks(
                    response,
                    null
                )
            },
            param = getBinarySwitchStateRequest(bs)
        ).performRequest()

    }


    /**
     * Locks when isToBeLocked is true and unlocks otherwise; both use the same payload, and only
     * the remote method name changes.
     */
    fun lockUnlockDevice(lock: Lock, isToBeLocked: Boolean, apiCallbacks: (LockDeviceResponse?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(
                    null,
                    error
                )
            },
            returnTypeClass = LockDeviceResponse::class.java,
            responseListener = Response.Listener<LockDeviceResponse> { response ->
                apiCallbacks(
                    response,
                    null
                )
            },
            param = getLockUnlockDevice(isToBeLocked, lock)
        ).performRequest()

    }

    /**
     * Public builder whose ids are converted with toString() and whose payload carries no CID. For
     * example, toLock=false sends "unlockDevice" with the same ids that "lockDevice" would get.
     */
    fun getLockUnlockDevice(toLock: Boolean, lock: Lock): APIRequest {
        var payload =
                ParamLockUnlockDevice(
                    lock.device_id.toString(), PreferenceHelper.getPropertyId().toString(),PreferenceHelper.getPropertyUnitId().toString(),
                    PreferenceHelper.getCustomerId().toString()
                )
        if(toLock){
            return HARequestBuilder().buildBaseRequest("lockDevice", payload)
        }else{
            return HARequestBuilder().buildBaseRequest("unlockDevice", payload)
        }

    }

    /**
     * Lists the resident's door codes by customer, property and unit id; neither a CID nor a
     * device id is sent.
     */
    private fun getUserDoorCodesListRequest(): APIRequest {
        var payload =
            ParamsGetUserDoorCodes(
                PreferenceHelper.getCustomerId(), PreferenceHelper.getPropertyId(),PreferenceHelper.getPropertyUnitId()
            )

        return HARequestBuilder().buildBaseRequest("getUserDoorCodes", payload)
    }


    /**
     * Reply is decoded as GetUserDoorCodes, and the preference values are read at the moment this
     * is called.
     */
    fun getUserDoorCodesList(apiCallback: (GetUserDoorCodes?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallback(
                    null,
                    error
                )
            },
            returnTypeClass = GetUserDoorCodes::class.java,
            responseListener = Response.Listener<GetUserDoorCodes> { response ->
                apiCallback(
                    response,
                    null
                )
            },
            param = getUserDoorCodesListRequest()
        ).performRequest()

    }

    /**
     * Reads unit, property and CID from PreferenceHelper; a null deviceId is passed on unchanged.
     * Unlike the door-code list request, this one sends no customer id.
     */
    private fun changeDoorCodeRequest(deviceId:String?, newCode: String, googlePin: String, isGooglePinUpdated: Boolean): APIRequest {

        var unitId = PreferenceHelper.getPropertyUnitId().toString()
        var propertyId = PreferenceHelper.getPropertyId().toString()
        var cid = PreferenceHelper.getCID().toString()

        var payload =

            ParamsChangeDoorCode(
                cid, deviceId, newCode, propertyId, unitId,googlePin, isGooglePinUpdated
            )


        return HARequestBuilder().buildBaseRequest("changeDoorCode", payload)
    }


    /**
     * Sets a lock's door code; the extra PIN and its updated flag are forwarded untouched, in one
     * payload with the new code.
     */
    fun changeDoorCode(deviceId:String?, newCode: String, googlePin: String, isGooglePinUpdated: Boolean, callback: (ChangeDoorCode?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                callback(
                    null,
                    error
                )
            },
            returnTypeClass = ChangeDoorCode::class.java,
            responseListener = Response.Listener<ChangeDoorCode> { response ->
                callback(
                    response,
                    null
                )

            },
            param = changeDoorCodeRequest(deviceId, newCode, googlePin, isGooglePinUpdated)
        ).performRequest()

    }

    /**
     * Fetches the door code for one device and decodes the reply as GetSingleUserDoorCode.
     */
    fun getSingleDoorCode(deviceId:String, callback: (GetSingleUserDoorCode?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                callback(
                    null,
                    error
                )
            },
            returnTypeClass = GetSingleUserDoorCode::class.java,
            responseListener = Response.Listener<GetSingleUserDoorCode> { response ->
                callback(
                    response,
                    null
                )

            },
            param = getSingleDoorCodeRequest(deviceId)
        ).performRequest()

    }

    /**
     * Public builder that uses the singular "getUserDoorCode" method, distinct from the list's
     * "getUserDoorCodes"; only the customer and device ids are passed.
     */
    fun getSingleDoorCodeRequest(deviceId: String): APIRequest {
        val payload =
            ParamsSingleDoorCode(PreferenceHelper.getCustomerId(), deviceId)
        return HARequestBuilder().buildBaseRequest("getUserDoorCode", payload)
    }

    /**
     * Loads settings into StratisSettings using a request built by getStratisSettingRequest.
     */
    fun getStratisSettings(apiCallback: (StratisSettings?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallback(
                    null,
                    error
                )
            },
            returnTypeClass = StratisSettings::class.java,
            responseListener = Response.Listener<StratisSettings> { response ->
                apiCallback(
                    response,
                    null
                )
            },
            param = getStratisSettingRequest()
        ).performRequest()

    }

    /**
     * StratisSettingsRequestParams is built with no arguments, so this class passes it no
     * preference values.
     */
    fun getStratisSettingRequest(): APIRequest {
        var payload = StratisSettingsRequestParams()
        return HARequestBuilder().buildBaseRequest("getStratisSettings", payload)
    }

    /**
     * Loads the guest list for the current unit and decodes the reply as
     * GetFullGuestLisResponseModel.
     */
    fun getCustomerGuestList(callback: (GetFullGuestLisResponseModel?, VolleyError?) -> Unit){
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                callback(
                    null,
                    error
                )
            },
            returnTypeClass = GetFullGuestLisResponseModel::class.java,
            responseListener = Response.Listener<GetFullGuestLisResponseModel> { response ->
                callback(
                    response,
                    null
                )
            },
            param = getCustomerGuestListAPIRequest()
        ).performRequest()
    }

    fun getCustomerGuestListAPIRequest():APIRequest{
        // CID, property and unit go through toString(), while the customer id is passed as
        // PreferenceHelper returns it.
        var param=GetFullGuestListParams(
            PreferenceHelper.getCID().toString(),PreferenceHelper.getCustomerId(), PreferenceHelper.getPropertyId().toString(), PreferenceHelper.getPropertyUnitId().toString()
        )
        return HARequestBuilder().buildBaseRequest("getFullGuestList", param)
    }

    /**
     * Removes one guest's access to one device. The reply is decoded as
     * DeleteGuestAccessAPIResponse, whose inner result and error are both nullable.
     */
    fun deleteGuestAccess(deviceId: Int,guestId:Int,callback: (DeleteGuestAccessAPIResponse?, VolleyError?) -> Unit){
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                callback(
                    null,
                    error
                )
            },
            returnTypeClass = DeleteGuestAccessAPIResponse::class.java,
            responseListener = Response.Listener<DeleteGuestAccessAPIResponse> { response ->
                callback(
                    response,
                    null
                )
            },
            param = deleteGuestAccessAPIRequest(deviceId,guestId )
        ).performRequest()

    }

    private fun deleteGuestAccessAPIRequest(deviceId: Int,guestId:Int): APIRequest {
        // The arguments arrive as (deviceId, guestId), but DeleteGuestAccessParams takes
        // customerGuestId first. Both are Int, so swapping them still compiles. For example,
        // deviceId 12 with guestId 7 yields customerGuestId 7 and deviceId 12.
        var payload =
            DeleteGuestAccessParams(guestId,deviceId,PreferenceHelper.getCID().toString(),PreferenceHelper.getCustomerId(),PreferenceHelper.getPropertyId().toString(),PreferenceHelper.getPropertyUnitId().toString())

        return HARequestBuilder().buildBaseRequest("deleteGuestAccess", payload)
    }

    /**
     * Renames a device for this customer through "updateSmartDeviceNickname" and decodes the reply
     * as UpdateDeviceNickNameAPIResponse.
     */
    fun updateDeviceNickName(deviceId: Int,deviceName:String,callback: (UpdateDeviceNickNameAPIResponse?, VolleyError?) -> Unit){
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                callback(
                    null,
                    error
                )
            },
            returnTypeClass = UpdateDeviceNickNameAPIResponse::class.java,
            responseListener = Response.Listener<UpdateDeviceNickNameAPIResponse> { response ->
                callback(
                    response,
                    null
                )
            },
            param = updateDeviceNickNameAPIRequest(deviceId,deviceName )
        ).performRequest()

    }

    private fun updateDeviceNickNameAPIRequest(deviceId: Int,deviceName: String): APIRequest {
        // Only the device id, CID, customer id and new name are sent; no property or unit ids are
        // included.
        var payload =
            UpdateDeviceNickNameParams(deviceId,PreferenceHelper.getCID().toString(),PreferenceHelper.getCustomerId(),deviceName)

        return HARequestBuilder().buildBaseRequest("updateSmartDeviceNickname", payload)
    }

    /**
     * Removes a device's nickname; the request comes from deviceDeviceNickNameAPIRequest.
     */
    fun deleteDeviceNickName(deviceId: Int,callback: (DeleteDeviceNickNameAPIResponse?, VolleyError?) -> Unit){
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                callback(
                    null,
                    error
                )
            },
            returnTypeClass = DeleteDeviceNickNameAPIResponse::class.java,
            responseListener = Response.Listener<DeleteDeviceNickNameAPIResponse> { response ->
                callback(
                    response,
                    null
                )
            },
            param = deviceDeviceNickNameAPIRequest(deviceId )
        ).performRequest()

    }

    private fun deviceDeviceNickNameAPIRequest(deviceId: Int): APIRequest {
        // Same ids as the rename payload but without the name, sent as
        // "deleteSmartDeviceNickname".
        var payload =
            DeleteDeviceNickNameParams(deviceId,PreferenceHelper.getCID().toString(),PreferenceHelper.getCustomerId())

        return HARequestBuilder().buildBaseRequest("deleteSmartDeviceNickname", payload)
    }

    /**
     * Drives a fan despite the light-named parameters: lightOn becomes fanOn and lightlevel
     * becomes fanLevel inside FanLevelAdditional.
     */
    fun setFanLevel(deviceId: Int,lightlevel: Int,lightOn: Boolean,callback: (SetFanLevelResponseModel?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                callback(
                    null,
                    error
                )
            },
            returnTypeClass = SetFanLevelResponseModel::class.java,
            responseListener = Response.Listener<SetFanLevelResponseModel> { response ->
                callback(
                    response,
                    null
                )
            },
            param = setFanLevelAPIRequest(deviceId, lightlevel, lightOn)
        ).performRequest()

    }


    private fun setFanLevelAPIRequest(deviceId: Int,lightlevel: Int,lightOn: Boolean):APIRequest{
        // The on flag and level are nested in FanLevelAdditional rather than set at the top level.
        // For example, (deviceId 5, 60, true) sends fanOn true and fanLevel 60 for device 5.
        val payload=
            SetFanLevelParams(PreferenceHelper.getCID().toString(), deviceId, PreferenceHelper.getCustomerId(),FanLevelAdditional(lightOn,lightlevel))
        return HARequestBuilder().buildBaseRequest("setFanLevel", payload)
    }


    /**
     * Turns a fan on or off without a level; lightOn is wrapped in FanStateAdditional by
     * setFanStateAPIRequest.
     */
    fun setFanState(deviceId: Int,lightOn: Boolean,callback: (SetBinaryFanStateResponseModel?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                callback(
                    null,
                    error
                )
            },
            returnTypeClass = SetBinaryFanStateResponseModel::class.java,
            responseListener = Response.Listener<SetBinaryFanStateResponseModel> { response ->
                callback(
                    response,
                    null
                )
            },
            param = setFanStateAPIRequest(deviceId, lightOn)
        ).performRequest()

    }


    private fun setFanStateAPIRequest(deviceId: Int,lightOn: Boolean):APIRequest{
        // Sent as "setBinaryFanSwitch"; the payload holds the CID, device id and customer id, plus
        // the nested on flag.
        val payload=SetBinaryFanState(PreferenceHelper.getCID().toString(), deviceId, PreferenceHelper.getCustomerId(),
            FanStateAdditional(lightOn))
        return HARequestBuilder().buildBaseRequest("setBinaryFanSwitch", payload)
    }

    /**
     * Opens or closes a water valve; setWaterValveAPIRequest maps isToClose to the shutoff state.
     */
    fun setWaterValveState(deviceId: Int, isToClose: Boolean, apiCallbacks: (SetWaterValveResponseModel?, VolleyError?) -> Unit) {

        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(
                    null,
                    error
                )
            },
            returnTypeClass = SetWaterValveResponseModel::class.java,
            responseListener = Response.Listener<SetWaterValveResponseModel> { response ->
                apiCallbacks(
                    response,
                    null
                )
            },
            param = setWaterValveAPIRequest(isToClose,deviceId)
        ).performRequest()

    }

    /**
     * Public builder that takes isToClose first and deviceId second, the reverse of
     * setWaterValveState's order.
     */
    fun setWaterValveAPIRequest(isToClose: Boolean,deviceId: Int): APIRequest {

        // Closing the valve means turning the shutoff on: isToClose true sends "on" and false
        // sends "off". Every id, including the CID, is sent as a string.
        var payload =
            ParamWaterValve(
                deviceId.toString(), PreferenceHelper.getPropertyId().toString(),
                PreferenceHelper.getPropertyUnitId().toString(), PreferenceHelper.getCustomerId().toString(),
                PreferenceHelper.getCID().toString(), if(isToClose)"on" else "off"
            )

            return HARequestBuilder().buildBaseRequest("setWaterShutoffState", payload)
    }

    /**
     * The payload combines the amenity id with the customer, property, CID, lease and unit ids,
     * passed as PreferenceHelper returns them, without toString().
     */
    private fun getSmartAmenityDevicesRequest(amenityId:String): APIRequest {

        val payload =
            SmartAmenityDevicesParams(PreferenceHelper.getCustomerId(), PreferenceHelper.getPropertyId(),amenityId,
                PreferenceHelper.getCID(),PreferenceHelper.getLeaseId(), PreferenceHelper.getPropertyUnitId())

        return HARequestBuilder().buildBaseRequest("getSmartAmenityDevices", payload)
    }

    /**
     * Lists the devices tied to one amenity and decodes the reply as
     * SmartAmenityGetDeviceListAPIResponse.
     */
    fun getSmartAmenityDevices(amenityId:String,apiCallbacks: (SmartAmenityGetDeviceListAPIResponse?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(
                    null,
                    error
                )
            },
            returnTypeClass = SmartAmenityGetDeviceListAPIResponse::class.java,
            responseListener = Response.Listener<SmartAmenityGetDeviceListAPIResponse> { response ->
                apiCallbacks(
                    response,
                    null
                )
            },
            param = getSmartAmenityDevicesRequest(amenityId)
        ).performRequest()
    }

    /**
     * Sends a garage door command; the command string is forwarded without being checked here.
     */
    fun openCloseGarageDoor(door: WifiGarageDoor, command:String,apiCallbacks: (GarageDoorResponse?, VolleyError?) -> Unit){
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(
                    null,
                    error
                )
            },
            returnTypeClass = GarageDoorResponse::class.java,
            responseListener = Response.Listener<GarageDoorResponse> { response ->
                apiCallbacks(
                    response,
                    null
                )
            },
            param = setOpenCloseGarage(door, command)
        ).performRequest()
    }

    private fun setOpenCloseGarage(door: WifiGarageDoor, command:String):APIRequest{
        // The command is nested in Additional; the device id and stored ids are sent as strings,
        // and no CID is included.
        val payload=ParamOpenCloseGarageDoor(
            door.device_id.toString(), PreferenceHelper.getPropertyId().toString(),
            PreferenceHelper.getPropertyUnitId().toString(), PreferenceHelper.getCustomerId().toString(), Additional(
                command
            )
        )
        return HARequestBuilder().buildBaseRequest("opencloseGenieGarageDoor", payload)
    }

    /**
     * No PreferenceHelper value is passed in here, unlike the other builders in this class.
     */
    private fun getThermostatFanMode(deviceId: Int,mode:String):APIRequest{
        // only the device and mode are set; the remaining fields keep their defaults
        val payload=ThermostatFanModeParam(deviceId = deviceId, fanMode = mode)
        return HARequestBuilder().buildBaseRequest("setThermostatFanMode", payload)
    }

    /**
     * Sets a thermostat's fan mode, forwarding the mode string unchecked, and decodes the reply as
     * SetThermostatFanModeResponseModel.
     */
    fun setThermostatFanMode(deviceId: Int,mode:String,apiCallbacks: (SetThermostatFanModeResponseModel?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(
                    null,
                    error
                )
            },
            returnTypeClass = SetThermostatFanModeResponseModel::class.java,
            responseListener = Response.Listener<SetThermostatFanModeResponseModel> { response ->
                apiCallbacks(
                    response,
                    null
                )
            },
            param = getThermostatFanMode(deviceId,mode)
        ).performRequest()

    }

    /**
     * Requests an invite id for the given panel and decodes the reply as GetPDKInviteIDResponse.
     */
    fun getPDKInviteID(pdk_panel_id:String, apiCallback: (GetPDKInviteIDResponse?, VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallback(
                    null,
                    error
                )
            },
            returnTypeClass = GetPDKInviteIDResponse::class.java,
            responseListener = Response.Listener<GetPDKInviteIDResponse> { response ->
                apiCallback(response, null)
            },
            param = getPDKInviteIDProviderParam(pdk_panel_id)
        ).performRequest()
    }

    private fun getPDKInviteIDProviderParam(pdk_panel_id:String): APIRequest {

        // AdditionalPDKParam is built empty and its pdkPanelId is set afterwards. It is then
        // nested in the payload alongside the CID, property, unit and customer ids as strings.
        val param = AdditionalPDKParam()

        param.pdkPanelId=pdk_panel_id

        val payload =
            ParamGetPDKInviteIDParam(PreferenceHelper.getCID().toString(),PreferenceHelper.getPropertyId() .toString(),PreferenceHelper.getPropertyUnitId().toString(),PreferenceHelper.getCustomerId().toString(),param)

        return HARequestBuilder().buildBaseRequest("getPdkPersonCredentialInviteId", payload)
    }

    /**
     * The resident's appliance account as the home-automation API keeps it: the cloud's tokens, if
     * the resident has signed in, and the location of the unit's appliances.
     */
    fun getSamsungUserInformation(apiCallback: (GetSamsungUserInformationModel?, VolleyError?) -> Unit) {
        // Unlike the other calls, this request is built inline and reads PreferenceHelper's
        // properties rather than its getters. A missing or non-numeric customerId becomes null
        // through toIntOrNull; for example, "42" sends 42 and "abc" sends null.
        HAVolleyGsonRequest(
            context = cContext,
            url = EntratamationNetworkApis.URL,
            errorListener = Response.ErrorListener { error ->
                apiCallback(null, error)
            },
            returnTypeClass = GetSamsungUserInformationModel::class.java,
            responseListener = Response.Listener<GetSamsungUserInformationModel> { response ->
                apiCallback(response, null)
            },
            param = HARequestBuilder().buildBaseRequest(
                EntratamationNetworkApis.API_GET_SAMSUNG_USER_INFO,
                GetSamsungUserInformationParam(PreferenceHelper.customerId?.toIntOrNull(), PreferenceHelper.leaseId,
                    PreferenceHelper.propertyId, PreferenceHelper.propertyUnitId)
            )
        ).performRequest()
    }

    /**
     * Signs in to the appliance cloud through the SDK's OAuth activity; the callback gets true once
     * the SDK holds a token, or the error.
     */
    fun samsungLogin(callback: (Boolean?, Throwable?) -> Unit) {
        // If ApplicationClass has no smartClient or restClient, the ?. chain stops and the
        // callback is never invoked. Otherwise the first subscribe lambda reports success and the
        // second passes on the Throwable.
        ApplicationClass.smartClient?.restClient?.login(LoginArguments.Default(CLIENT_ID, listOf(SCOPE)))
            ?.subscribe({ callback(true, null) }, { callback(null, it) })
    }
}
