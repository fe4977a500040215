/*
 * Sends scene, device-list and smart-trigger operations to the backend and hands each reply back
 * to the caller. Each public method pairs with a request builder. The builder reads identity
 * values from PreferenceHelper, wraps them with the caller's arguments in a param object, and
 * passes that to HARequestBuilder.buildBaseRequest with an operation name. The public method then
 * builds an HAVolleyGsonRequest from that APIRequest and the response class to parse into, and
 * calls performRequest. The outcome reaches the caller only through a two-argument callback; apart
 * from the Context, nothing is kept between calls.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes

import android.content.Context

import com.android.volley.VolleyError
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.DeviceTriggerPointModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.InsertUpdateTriggerDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.TriggerAutomationDeviceModel
import com.zaldevex.residentportal.network.entratamation.DeleteSmartTriggerParam
import com.zaldevex.residentportal.network.entratamation.DeviceListForSmartTriggerActionsParam
import com.zaldevex.residentportal.network.entratamation.DeviceTriggerAblePointParam
import com.zaldevex.residentportal.network.entratamation.EntratamationNetworkApis
import com.zaldevex.residentportal.network.entratamation.GetAllSmartTriggersParam
import com.zaldevex.residentportal.network.entratamation.GetSingleSmartTriggerDetailsParam
import com.zaldevex.residentportal.network.entratamation.HARequestBuilder
import com.zaldevex.residentportal.network.entratamation.HAVolleyGsonRequest
import com.zaldevex.residentportal.network.entratamation.InsertUpdateTriggerAutomationParam
import com.zaldevex.residentportal.network.entratamation.Params
import com.zaldevex.residentportal.network.entratamation.SmartTriggerParamDetails
import com.zaldevex.residentportal.network.entratamation.TriggerDeviceParam
import com.zaldevex.residentportal.repositories.entratamation.devicelist.APIRequest
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListAPIResponse
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetNewDeviceListAPIResponse
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.AutomationReorderRequest
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.DeleteSceneParams
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.DeleteSceneResponseModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.ExecuteScene
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.ExecuteSceneParams
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAutomationActionModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetScenesParams
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetScenesResponseModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetSingleTriggerDetailsModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.InsertOrUpdateSceneParams
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.InsertOrUpdateSceneResponseModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.SceneReorder
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.SceneReorderRequest
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.ScheduleSceneParams
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.ScheduleSceneResponseModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.State
import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * Every call here goes to the one EntratamationNetworkApis.URL with POST. The operation is chosen
 * only by the name string given to buildBaseRequest, so a typo there compiles and sends the wrong
 * operation. Identity values come from PreferenceHelper each time a request is built, not when the
 * repository is created. A change to the stored property, unit or lease therefore applies from the
 * next call on.
 */
class SceneRepository(private val cContext: Context) {

    /**
     * Lists scenes for the stored customer, property and unit. The callback gets the parsed
     * GetScenesResponseModel with a null error, or a null model with the VolleyError.
     */
    fun getScenesList(apiCallbacks: (scenesResponse: GetScenesResponseModel?, error: VolleyError?) -> Unit) {
        // The two lambdas fold the separate success and error listeners into one callback, so a
        // caller tells success from failure by which argument is null. Every public method below
        // repeats this shape and returns without a value.
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getScenesRequest(),
            GetScenesResponseModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    private fun getScenesRequest(): APIRequest {
        // Arguments are positional, so customerId, propertyId, propertyUnitId must match the order
        // of GetScenesParams' constructor. A swap of same-typed values would still compile.
        val params = GetScenesParams(
            PreferenceHelper.customerId, PreferenceHelper.propertyId,
            PreferenceHelper.propertyUnitId
        )
        return HARequestBuilder().buildBaseRequest("getScenes", params)
    }

    private fun executeSceneRequest(sceneId: String): APIRequest {
        // Unlike getScenes, this sends CID alongside customerId and leaves out the unit id. CID
        // and customerId are separate stored values and cannot stand in for each other here.
        val params = ExecuteSceneParams(
            PreferenceHelper.propertyId, PreferenceHelper.CID,
            PreferenceHelper.customerId, sceneId
        )
        return HARequestBuilder().buildBaseRequest("executeSmartScene", params)
    }

    /**
     * The scene id is a String here, while deleteScene and scheduleScene take an Int, so callers
     * convert before calling.
     */
    fun executeScene(sceneId: String, apiCallback: (scenesResponse: ExecuteScene?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            executeSceneRequest(sceneId),
            ExecuteScene::class.java,
            { t -> apiCallback(t, null) },
            { error -> apiCallback(null, error) }
        ).performRequest()
    }

    private fun getSceneReorderRequest(sceneIds:ArrayList<Int>): APIRequest {
        // The id list is passed through as given, with no sorting or removal of duplicates. An
        // empty or repeated list therefore reaches the server unchanged.
        val mSceneReorderRequest = SceneReorderRequest(
            PreferenceHelper.propertyId,
            PreferenceHelper.customerId,
            PreferenceHelper.propertyUnitId,
            sceneIds
        )
        return HARequestBuilder().buildBaseRequest("reorderScenes", mSceneReorderRequest)
    }

    fun reorderScenes(sceneIds: ArrayList<Int>, apiCallback: (sceneReorderResponse: SceneReorder?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getSceneReorderRequest(sceneIds),
            SceneReorder::class.java,
            { t -> apiCallback(t, null) },
            { error -> apiCallback(null, error) }
        ).performRequest()
    }

    /**
     * Reorders smart triggers, not scenes, yet parses the reply into the same SceneReorder type.
     * Its request comes from getAutomationReorderRequest near the end of the class, which sends a
     * different set of identity values.
     */
    fun reorderAutomations(smartTriggerIds:ArrayList<Int>, apiCallback: (sceneReorderResponse: SceneReorder?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getAutomationReorderRequest(smartTriggerIds),
            SceneReorder::class.java,
            { t -> apiCallback(t, null) },
            { error -> apiCallback(null, error) }
        ).performRequest()
    }

    /**
     * getDeviceList and getNewDeviceList send the identical request from getRequest. Only the
     * class the reply is parsed into differs, so choosing between them picks the response shape,
     * not the server operation.
     */
    fun getDeviceList(apiCallbacks: (deviceListResponse: GetDeviceListAPIResponse?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getRequest(),
            GetDeviceListAPIResponse::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    private fun getRequest(): APIRequest {
        // Params is the only payload here that carries leaseId together with the property and unit
        // ids. Its order is customerId, leaseId, propertyId, propertyUnitId.
        val params = Params(PreferenceHelper.customerId,PreferenceHelper.leaseId,PreferenceHelper.propertyId,
            PreferenceHelper.propertyUnitId)
       return HARequestBuilder().buildBaseRequest("getDeviceList",params)
    }


    /**
     * Creates or updates a scene under one operation name. sceneId is nullable and passed through
     * unchanged, and the schedule flag, time and days travel in the same request as the scene's
     * states.
     */
    fun addOrEditScene(stateList:List<State>,sceneId:Int?, sceneName:String,
        is_scheduled: Boolean,
        scheduled_time: String?,
        scheduled_days: List<Int>?,apiCallbacks: (deviceListResponse: InsertOrUpdateSceneResponseModel?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            editScenesRequest(stateList, sceneId, sceneName, is_scheduled, scheduled_time, scheduled_days),
            InsertOrUpdateSceneResponseModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    private fun editScenesRequest(stateList:List<State>,sceneId:Int?, sceneName:String,
                                  is_scheduled: Boolean=false,
                                  scheduled_time: String?,
                                  scheduled_days: List<Int>?
    ): APIRequest {
        // The argument order differs from the method's own: CID and customerId come first, and
        // propertyId sits between sceneName and sceneId, following InsertOrUpdateSceneParams'
        // positional constructor. No unit id is sent.
        val deviceList = InsertOrUpdateSceneParams(PreferenceHelper.CID,PreferenceHelper.customerId, sceneName,
            PreferenceHelper.propertyId, sceneId , stateList, is_scheduled, scheduled_time, scheduled_days)
        return HARequestBuilder().buildBaseRequest("insertOrUpdateSmartScene", deviceList)
    }


    /**
     * Removes a scene by its Int id and reports through the same two-slot callback.
     */
    fun deleteScene(sceneId:Int, apiCallbacks: (deviceListResponse: DeleteSceneResponseModel?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            deleteScenesRequest(sceneId),
            DeleteSceneResponseModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    private fun deleteScenesRequest(sceneId:Int): APIRequest {
        // A delete sends only customerId and the scene id; no property, unit or CID value goes
        // with it.
        val deviceList = DeleteSceneParams(PreferenceHelper.customerId, sceneId)
        return HARequestBuilder().buildBaseRequest("removeSmartScene", deviceList)
    }


    /**
     * Turns an existing scene's schedule on or off without resending its states, time or days.
     * Those are set only through addOrEditScene.
     */
    fun scheduleScene(sceneId:Int,is_scheduled: Boolean, apiCallbacks: (deviceListResponse: ScheduleSceneResponseModel?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            scheduleScenesRequest(sceneId, is_scheduled),
            ScheduleSceneResponseModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    private fun scheduleScenesRequest(sceneId:Int,is_scheduled: Boolean): APIRequest {
        // Sends CID, customerId, propertyId and propertyUnitId in that order, followed by the
        // scene id and the flag.
        val deviceList = ScheduleSceneParams(PreferenceHelper.CID, PreferenceHelper.customerId, PreferenceHelper.propertyId,
            PreferenceHelper.propertyUnitId, sceneId, is_scheduled)
        return HARequestBuilder().buildBaseRequest("enableOrDisableScheduledScene", deviceList)
    }

    /**
     * Reuses getRequest, so the server receives the getDeviceList operation. The reply is parsed
     * as GetNewDeviceListAPIResponse instead.
     */
    fun getNewDeviceList(apiCallbacks: (deviceListResponse: GetNewDeviceListAPIResponse?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getRequest(),
            GetNewDeviceListAPIResponse::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    /**
     * Public, unlike most builders in this class. TriggerDeviceParam is built with no arguments,
     * so no PreferenceHelper value is added here, and whatever it carries is set by its own class.
     */
    fun getTriggerableDeviceListRequest():APIRequest{
        return  HARequestBuilder().buildBaseRequest("getDevicesForSmartTrigger", TriggerDeviceParam())
    }

    /**
     * Fetches the devices offered for starting a smart trigger and parses them into
     * TriggerAutomationDeviceModel.
     */
    fun triggerableDeviceList(apiCallbacks: (deviceListResponse: TriggerAutomationDeviceModel?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getTriggerableDeviceListRequest(),
            TriggerAutomationDeviceModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

     /**
      * Also public. Only the device id goes in, passed by name into DeviceTriggerAblePointParam.
      */
     fun getDeviceTriggerPointRequest(deviceId:Int):APIRequest{
         return HARequestBuilder().buildBaseRequest("getDeviceTriggeringPoints",
             DeviceTriggerAblePointParam(deviceId = deviceId))
     }
    /**
     * Asks for the triggering points of a single device and parses the reply into
     * DeviceTriggerPointModel.
     */
    fun deviceTriggerPointList(deviceId:Int,apiCallbacks: (deviceListResponse: DeviceTriggerPointModel?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getDeviceTriggerPointRequest(deviceId),
            DeviceTriggerPointModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    /**
     * Deletes a smart trigger but parses the reply with DeleteSceneResponseModel, the same type
     * deleteScene uses, so both deletes share one response shape.
     */
    fun deleteSmartTrigger(smartTriggerId:Int,apiCallbacks: (deviceListResponse: DeleteSceneResponseModel?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getDeleteSmartTriggerRequest(smartTriggerId),
            DeleteSceneResponseModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    private fun getDeleteSmartTriggerRequest(smartTriggerId: Int): APIRequest {
        // Only the trigger id is passed from here; no PreferenceHelper value is added.
        val param = DeleteSmartTriggerParam(smartTriggerId = smartTriggerId)
        return HARequestBuilder().buildBaseRequest("deleteSmartTrigger", param)
    }

    /**
     * Sends one device id and parses the reply as GetAutomationActionModel.
     */
    fun deviceListForSmartTriggerActions(deviceId: Int,apiCallbacks: (deviceListResponse: GetAutomationActionModel?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getDeviceListForSmartTriggerActionsRequest(deviceId),
            GetAutomationActionModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    private fun getDeviceListForSmartTriggerActionsRequest(deviceId: Int): APIRequest {
        val param = DeviceListForSmartTriggerActionsParam(deviceId = deviceId)
        return HARequestBuilder().buildBaseRequest("getDeviceListForSmartTriggerActions", param)
    }

    /**
     * Fetches one trigger by id. Its operation name is getSmartTrigger, while getAllSmartTriggers
     * sends getSmartTriggers, so the two names differ by a single letter.
     */
    fun getSingleSmartTrigger(smartTriggerId: Int,apiCallbacks: (deviceListResponse: GetSingleTriggerDetailsModel?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getSingleSmartTriggerRequest(smartTriggerId),
            GetSingleTriggerDetailsModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    private fun getSingleSmartTriggerRequest(smartTriggerId:Int): APIRequest {
        val param = GetSingleSmartTriggerDetailsParam(smartTriggerId = smartTriggerId)
        return HARequestBuilder().buildBaseRequest("getSmartTrigger", param)
    }
    /**
     * Lists the smart triggers. GetAllSmartTriggersParam is built with no arguments, so this class
     * adds no identity values to the request.
     */
    fun getAllSmartTriggers(apiCallbacks: (deviceListResponse: GetAllSmartTriggersModel?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getAllSmartTriggersRequest(),
            GetAllSmartTriggersModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    private fun getAllSmartTriggersRequest(): APIRequest {
        val param = GetAllSmartTriggersParam()
        return HARequestBuilder().buildBaseRequest("getSmartTriggers", param)
    }

    /**
     * Named arguments are used here, so order does not matter. Note that stateList is sent under
     * the name state.
     */
    private fun getInsertOrUpdateTriggerAutomationRequest(mSmartTriggerParamDetails: SmartTriggerParamDetails): APIRequest {
        val param = InsertUpdateTriggerAutomationParam(
            deviceId = mSmartTriggerParamDetails.deviceId,
            notificationMessage = mSmartTriggerParamDetails.notificationMessage,
            smartTriggerId = mSmartTriggerParamDetails.smartTriggerId,
            smartTriggerTypeId= mSmartTriggerParamDetails.smartTriggerTypeId,
            state = mSmartTriggerParamDetails.stateList
        )
        return HARequestBuilder().buildBaseRequest("insertOrUpdateSmartTrigger", param)
    }

    /**
     * Creates or edits a smart trigger from one SmartTriggerParamDetails. Only deviceId,
     * notificationMessage, smartTriggerId, smartTriggerTypeId and stateList are copied into the
     * request, so any other field on that object is not sent.
     */
    fun addOrEditTriggerAutomation(mSmartTriggerParamDetails: SmartTriggerParamDetails,apiCallbacks: (deviceListResponse: InsertUpdateTriggerDeviceModel?, error: VolleyError?) -> Unit) {
        HAVolleyGsonRequest(
            this.cContext,
            com.android.volley.Request.Method.POST,
            EntratamationNetworkApis.URL,
            getInsertOrUpdateTriggerAutomationRequest(mSmartTriggerParamDetails),
            InsertUpdateTriggerDeviceModel::class.java,
            { t -> apiCallbacks(t, null) },
            { error -> apiCallbacks(null, error) }
        ).performRequest()
    }

    private fun getAutomationReorderRequest(smartTriggerIds: ArrayList<Int>): APIRequest {
        // Unlike the scene reorder, this sends CID, customerId and leaseId with no property or
        // unit id. The trigger id list is passed through unchanged.
        val mAutomationReorderRequest = AutomationReorderRequest(
            PreferenceHelper.CID,
            PreferenceHelper.customerId,
            PreferenceHelper.leaseId,
            smartTriggerIds
        )
        return HARequestBuilder().buildBaseRequest("reorderSmartTriggers", mAutomationReorderRequest)
    }


}
