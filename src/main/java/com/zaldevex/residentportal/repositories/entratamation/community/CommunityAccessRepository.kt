/*
 * Every public call either builds one JSON-RPC request and passes it through send, or forwards to
 * a BMXSettingsRepository made on first use. The customer, lease, property, unit and CID values
 * are read from PreferenceHelper at the moment a call is made, not when the repository is created,
 * so one instance always sends the current values. Each callback gets exactly one non-null
 * argument: the answer parsed into the given class, or the VolleyError. Only unlockCommunityDoor
 * and getPDKInviteID give the caller the request id; the other calls drop it.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import android.content.Context

import com.android.volley.Request
import com.android.volley.VolleyError
import com.zaldevex.residentportal.modules.entratamation.community.phone.model.GetSmartAmenitiesAPIResponse
import com.zaldevex.residentportal.network.entratamation.AccessPointsFavouriteDoor
import com.zaldevex.residentportal.network.entratamation.AdditionalPDKParam
import com.zaldevex.residentportal.network.entratamation.EntratamationNetworkApis
import com.zaldevex.residentportal.network.entratamation.FavouriteDoorParam
import com.zaldevex.residentportal.network.entratamation.GetCommunityAccessProvidersParams
import com.zaldevex.residentportal.network.entratamation.GetCommunityDoorsParams
import com.zaldevex.residentportal.network.entratamation.GetCynefenUsersPassParams
import com.zaldevex.residentportal.network.entratamation.GetSamsungAdditionalParam
import com.zaldevex.residentportal.network.entratamation.HARequestBuilder
import com.zaldevex.residentportal.network.entratamation.HAVolleyGsonRequest
import com.zaldevex.residentportal.network.entratamation.ParamGenerateComelitActivationCodeParam
import com.zaldevex.residentportal.network.entratamation.ParamGetPDKInviteIDParam
import com.zaldevex.residentportal.repositories.entratamation.bmx.BMXSettingsRepository
import com.zaldevex.residentportal.repositories.entratamation.devicelist.APIRequest
import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * The community access (door, pass and PIN) calls of the home-automation API. Each call posts one
 * JSON-RPC request built by HARequestBuilder for the signed-in lease and hands the parsed answer or
 * the VolleyError to its callback. The intercom (ElnoRel) account calls are those of
 * BMXSettingsRepository.
 */
class CommunityAccessRepository(private val cContext: Context) {

    /**
     * Built on the first intercom call only, with the same context, so screens that never use the
     * intercom never create it.
     */
    private val bmxRepository by lazy { BMXSettingsRepository(cContext) }

    /** Sends request and returns its request id. */
    private fun <T> send(request: APIRequest, clazz: Class<T>, callback: (T?, VolleyError?) -> Unit): Int {
        // Every request is a POST to the single EntratamationNetworkApis.URL, and the API method
        // inside the request body selects the operation. The answer is parsed into clazz, and the
        // two lambdas turn success and failure into the one callback shape.
        HAVolleyGsonRequest(
            cContext, Request.Method.POST, EntratamationNetworkApis.URL, request, clazz,
            { response -> callback(response, null) }, { error -> callback(null, error) }
        ).performRequest()
        // The id comes from the APIRequest built by HARequestBuilder, so it is known before the
        // answer arrives.
        return request.requestId
    }

    /**
     * GetCommunityDoorsParams takes customerId first, while GetCommunityAccessProvidersParams
     * takes CID first. Each params class has its own argument order, so match the constructor when
     * editing.
     */
    fun getCommunityDoors(callback: (GetCommunityAccessNewVersionResponse?, VolleyError?) -> Unit) {
        send(
            HARequestBuilder().buildBaseRequest(
                EntratamationNetworkApis.API_METHOD_GET_COMMUNNNITY_ACCESS_DOORS,
                GetCommunityDoorsParams(PreferenceHelper.customerId, PreferenceHelper.leaseId, PreferenceHelper.propertyId,
                    PreferenceHelper.propertyUnitId, PreferenceHelper.CID)
            ), GetCommunityAccessNewVersionResponse::class.java, callback
        )
    }

    /**
     * Unlike updateCommunityPin, the door and vendor go flat into the params beside the lease
     * values. Returns the id of the sent request.
     */
    fun unlockCommunityDoor(
        doorId: String, vendorId: String, vendorTypeId: Int,
        callback: (UnlockCommunityAccessDoorAPIResponse?, VolleyError?) -> Unit
    ): Int = send(
        HARequestBuilder().buildBaseRequest(
            EntratamationNetworkApis.API_METHOD_UNLOCK_COMMUNITY_ACCESS,
            UnlockCommunityAccessDoorParams(doorId, PreferenceHelper.customerId, PreferenceHelper.leaseId, PreferenceHelper.propertyId,
                PreferenceHelper.propertyUnitId, PreferenceHelper.CID, vendorId, vendorTypeId)
        ), UnlockCommunityAccessDoorAPIResponse::class.java, callback
    )

    /** Asks the vendor for a new community PIN for the access point. */
    fun updateCommunityPin(
        accessPointId: String, vendorId: String, vendorTypeId: Int,
        callback: (UpdateCommunityAccessPinAPIResponse?, VolleyError?) -> Unit
    ) {
        // Here the access point and vendor travel in a nested additional block rather than beside
        // the lease values.
        send(
            HARequestBuilder().buildBaseRequest(
                EntratamationNetworkApis.API_UPDATE_COMMUNITY_PIN,
                UpdateCommunityAccessPinParams(
                    UpdateCommunityAccessPinAdditional(accessPointId = accessPointId, vendorId = vendorId, vendorTypeId = vendorTypeId),
                    PreferenceHelper.customerId, PreferenceHelper.leaseId, PreferenceHelper.propertyId,
                    PreferenceHelper.propertyUnitId, PreferenceHelper.CID
                )
            ), UpdateCommunityAccessPinAPIResponse::class.java, callback
        )
    }

    /**
     * Same five values as getCommunityDoors, in a different order.
     */
    fun getCommunityAccessProviders(callback: (GetCommunityAccessProvidersAPIResponse?, VolleyError?) -> Unit) {
        send(
            HARequestBuilder().buildBaseRequest(
                EntratamationNetworkApis.API_GET_COMMUNITY_ACCESS_PROVIDERS,
                GetCommunityAccessProvidersParams(PreferenceHelper.CID, PreferenceHelper.propertyId, PreferenceHelper.customerId,
                    PreferenceHelper.leaseId, PreferenceHelper.propertyUnitId)
            ), GetCommunityAccessProvidersAPIResponse::class.java, callback
        )
    }

    /**
     * Property, lease and unit are passed with ?.toString(), so a missing value stays null instead
     * of becoming text.
     */
    fun getCynefenUserPass(callback: (GetCynefenUserPassApiResponse?, VolleyError?) -> Unit) {
        send(
            HARequestBuilder().buildBaseRequest(
                EntratamationNetworkApis.API_GET_CYNEFEN_USER_PASS,
                GetCynefenUsersPassParams(PreferenceHelper.CID, PreferenceHelper.propertyId?.toString(), PreferenceHelper.customerId,
                    PreferenceHelper.leaseId?.toString(), PreferenceHelper.propertyUnitId?.toString())
            ), GetCynefenUserPassApiResponse::class.java, callback
        )
    }

    /**
     * Only the unit id is turned into a string here; the other values keep their stored types.
     */
    fun getSamsungAdditionalParam(callback: (GetSamsungAdditionalInfoModel?, VolleyError?) -> Unit) {
        send(
            HARequestBuilder().buildBaseRequest(
                EntratamationNetworkApis.API_GET_ADDITIONAL_ENTRATAMATION_PARAM,
                GetSamsungAdditionalParam(PreferenceHelper.propertyId, PreferenceHelper.propertyUnitId?.toString(),
                    PreferenceHelper.leaseId, PreferenceHelper.customerId, PreferenceHelper.CID)
            ), GetSamsungAdditionalInfoModel::class.java, callback
        )
    }

    /** Marks each access point of the list as a favourite door or not. */
    fun addRemoveCommunityAccessFavouriteDoor(
        accessPoints: List<AccessPointsFavouriteDoor>, callback: (FavouriteDoorResponse?, VolleyError?) -> Unit
    ) {
        // This call puts no lease or property values into its own params. Only the list is sent,
        // and an empty list is sent as it is.
        send(
            HARequestBuilder().buildBaseRequest(EntratamationNetworkApis.API_SAVE_COMMUNITY_ACCESS_DOOR_FAVORITES, FavouriteDoorParam(accessPoints = accessPoints)),
            FavouriteDoorResponse::class.java, callback
        )
    }

    fun getPDKInviteID(pdkPanelId: String, callback: (GetPDKInviteIDResponse?, VolleyError?) -> Unit): Int {
        // AdditionalPDKParam is filled after construction, so the panel id is set with apply
        // before it goes into the params.
        val additional = AdditionalPDKParam().apply { this.pdkPanelId = pdkPanelId }
        // CID, property, unit and customer are sent as strings, and no lease id is included.
        return send(
            HARequestBuilder().buildBaseRequest(
                EntratamationNetworkApis.API_GET_PDK_CREDENTIAL_INVITE_ID,
                ParamGetPDKInviteIDParam(PreferenceHelper.CID.toString(), PreferenceHelper.propertyId.toString(),
                    PreferenceHelper.propertyUnitId.toString(), PreferenceHelper.customerId.toString(), additional)
            ), GetPDKInviteIDResponse::class.java, callback
        )
    }

    /**
     * SmartAmenitiesParams takes CID, customer, property, lease and unit in that order, with no
     * string conversion.
     */
    fun getSmartAmenities(callback: (GetSmartAmenitiesAPIResponse?, VolleyError?) -> Unit) {
        send(
            HARequestBuilder().buildBaseRequest(
                EntratamationNetworkApis.API_METHOD_GET_SMART_AMENITIES,
                SmartAmenitiesParams(PreferenceHelper.CID, PreferenceHelper.customerId, PreferenceHelper.propertyId,
                    PreferenceHelper.leaseId, PreferenceHelper.propertyUnitId)
            ), GetSmartAmenitiesAPIResponse::class.java, callback
        )
    }

    /** The video intercom activation code for the unit. */
    fun generateComelitActivationCode(callback: (GenerateComelitActivationResponse?, VolleyError?) -> Unit) {
        // A missing unit is sent as entity id "0": null gives "0", and 1234 gives "1234".
        send(
            HARequestBuilder().buildBaseRequest(
                EntratamationNetworkApis.API_GET_COMELIT_ACTIVATION_CODE,
                ParamGenerateComelitActivationCodeParam(entityId = (PreferenceHelper.propertyUnitId ?: 0).toString())
            ), GenerateComelitActivationResponse::class.java, callback
        )
    }

    /**
     * The intercom calls from here down only forward to bmxRepository, which is created by the
     * first of them to run.
     */
    fun authenticateBMXUser(
        userName: String, password: String, callback: (AuthenitcateBMXAPIResponseModel?, VolleyError?) -> Unit
    ) = bmxRepository.authenticateBMXUser(userName, password, callback)

    fun insertElnorelUser(
        userName: String, password: String, code: String, redirectUrl: String,
        callback: (InsertElnorelAPIResponseModel?, VolleyError?) -> Unit
    ) = bmxRepository.insertElnorelUser(userName, password, code, redirectUrl, callback)

    fun getElnorelUser(callback: (GetBMXUserAPIResponseModel?, VolleyError?) -> Unit) = bmxRepository.getElnorelUser(callback)

    /**
     * Suspends until BMXSettingsRepository finishes and returns its Int unchanged, so callers must
     * be in a coroutine.
     */
    suspend fun storeBMXCredentials(userName: String, password: String): Int =
        bmxRepository.storeBMXCredentials(userName, password)
}
