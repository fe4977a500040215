/*
 * Turns CommunityAccessRepository callbacks into LiveData events that the community access screens
 * observe. Each public call starts one repository request and hands it a callback that receives a
 * parsed response and a VolleyError. A result in the body posts a success subtype of
 * GetCommunityDoorsOperation, an error in the body posts an API error subtype, and a VolleyError
 * posts GetServerError. Nearly all outcomes share communityDoorsLiveData, so observers tell events
 * apart by subtype. Samsung info goes to samsungLiveData, and mDoorEventList separately tracks
 * door ids. clearCache swaps communityDoorsLiveData for a new instance, so observers must
 * re-subscribe after calling it.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.volley.VolleyError
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.community.phone.model.AmenityList
import com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel.PdkDoorViewModel
import com.zaldevex.residentportal.network.entratamation.AccessPointsFavouriteDoor
import com.zaldevex.residentportal.repositories.entratamation.community.AuthenitcateBMXAPIResponseModel
import com.zaldevex.residentportal.repositories.entratamation.community.AuthenitcateBMXAPIResult
import com.zaldevex.residentportal.repositories.entratamation.community.ElnorelUserData
import com.zaldevex.residentportal.repositories.entratamation.community.CommunityAccessRepository
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.repositories.entratamation.community.GenerateComelitActivationResponse
import com.zaldevex.residentportal.repositories.entratamation.community.GetBMXUserAPIResponseModel
import com.zaldevex.residentportal.repositories.entratamation.community.GetCynefenUserPassResult
import com.zaldevex.residentportal.repositories.entratamation.community.GetCommunityAccessDoorsAPIError
import com.zaldevex.residentportal.repositories.entratamation.community.GetCommunityAccessDoorsAPIResponse
import com.zaldevex.residentportal.repositories.entratamation.community.GetCommunityAccessDoorsAPIResult
import com.zaldevex.residentportal.repositories.entratamation.community.GetCommunityAccessProviderResult
import com.zaldevex.residentportal.repositories.entratamation.community.GetPDKInviteIDResponse
import com.zaldevex.residentportal.repositories.entratamation.community.GetSamsungAdditionalInfoModel
import com.zaldevex.residentportal.repositories.entratamation.community.InsertElnorelAPIResponseModel
import com.zaldevex.residentportal.repositories.entratamation.community.InsertElnorelResult
import com.zaldevex.residentportal.repositories.entratamation.community.UnlockCommunityAccessDoorResult
import com.zaldevex.residentportal.repositories.entratamation.community.UpdateCommunityAccessPinAPIResponse
import com.zaldevex.residentportal.repositories.entratamation.community.UpdateCommunityAccessPinResult
import com.zaldevex.residentportal.utilities.PreferenceHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Inherits from PdkDoorViewModel and takes its repository by constructor, so a factory must supply
 * cRepository. Every method except addRemoveCommunityDoor talks to that one instance.
 */
class CommunityAccessViewModel(private val cRepository: CommunityAccessRepository) :
    PdkDoorViewModel() {

    /**
     * This is the main event stream. Several callbacks can post to it in quick succession, and
     * LiveData.postValue delivers only the latest value pending before the main thread runs, so an
     * observer may miss an earlier event. It is a var so that clearCache can replace it.
     */
    var communityDoorsLiveData = MutableLiveData<GetCommunityDoorsOperation>()
    /**
     * Only getSamsungAdditionalParam's callback posts here, which keeps Samsung results off the
     * shared door stream.
     */
    var samsungLiveData = MutableLiveData<GetCommunityDoorsOperation>()
    /**
     * Holds door ids added by putDoorEvent and removed by removeDoorEvent. It starts with no
     * value, and the same id may appear more than once.
     */
    var mDoorEventList = MutableLiveData<ArrayList<String>>()

    /**
     * Merges every vendor section of the doors response into one list of GeneralDoor objects.
     * Before a door is added, it is tagged with its vendor flag and the section's shared fields.
     * The list is posted once as GetCommunityDoorsNewSuccess with one pin per vendor. Door objects
     * from the response are changed in place, not copied.
     */
    fun getCommunityDoors() {
        this.cRepository.getCommunityDoors { data, volleyError ->
            data?.let {
                // Because the result and error blocks are checked independently, a body with both
                // posts a success and then an API error.
                it.response.result?.let { result ->
                    val generalDoors = arrayListOf<GeneralDoor>()
                    // Each pin stays 0 when its vendor section is absent, disabled or has a null
                    // access_code. pdkPin is never reassigned here, so it is posted as 0.
                    var cynefenPin = 0
                    var bmxPin = 0
                    var saltoKSPin = 0
                    var pdkPin = 0
                    var saltoSpacePin = 0

                    // Every Cynefen door gets the section's vendor type, category order, duration
                    // and code. The category order later drives sorting.
                    result.cynefen?.let { cynefen ->
                        cynefen.doors_list?.let { cynefenDoors ->
                            for (i in cynefenDoors) {
                                i.isCynefen = true
                                i.vendor_type_id = cynefen.vendor_type_id
                                i.catagoryOrderNumber = cynefen.category_order_num
                                i.access_duration = cynefen.access_duration
                                // access_code is a nullable Int, so a missing code becomes the
                                // text "null" on the door, while cynefenPin below falls back to 0.
                                i.access_code = cynefen.access_code.toString()
                            }
                        }
                        // The pin is read even when doors_list is null, so a section with a code
                        // but no doors still reports its pin.
                        cynefenPin = cynefen.access_code ?: 0
                        cynefen.doors_list?.let {
                            generalDoors.addAll(it)
                        }
                    }


                    // BMX
                    result.elnorel?.let { bmx ->
                        bmx.doors_list?.let { bmxDoors ->
                            for (i in bmxDoors) {
                                i.isBMXDoor = true
                                i.vendor_type_id = bmx.vendor_type_id
                                i.catagoryOrderNumber = bmx.category_order_num
                                i.access_duration = bmx.access_duration
                                i.access_code = bmx.access_code.toString()
                            }
                        }
                        // ElnoRel follows the same tagging and pin rules as Cynefen. Its doors
                        // carry isBMXDoor, and its pin is posted as bmxPin.
                        bmxPin = bmx.access_code ?: 0
                        bmx.doors_list?.let {
                            generalDoors.addAll(it)
                        }
                    }

                    // Salto KS doors collapse into a single list entry. That entry is the first
                    // door, and it carries the count and names of all the section's doors. Any
                    // exception inside the try drops only this entry, and the other vendors still
                    // get posted.
                    result.salto_ks?.let { saltoKS ->
                        try {
                            // The whole Salto KS section, pin included, is skipped when
                            // EntratamationUtils.filterSaltoDevices() returns false.
                            if (EntratamationUtils.filterSaltoDevices()) {

                                //making sure there are salto devices in List
                                if (saltoKS.doors_list?.isNotEmpty() == true) {
                                    // This entry is the same object as the first element of
                                    // doors_list, so the fields set below also change that
                                    // element.
                                    var saltoDoor: GeneralDoor? = saltoKS.doors_list?.first()
                                    val devicesName: ArrayList<String> = arrayListOf()
                                    saltoDoor?.isSaltoKS = true
                                    saltoDoor?.vendor_type_id = saltoKS.vendor_type_id
                                    saltoDoor?.catagoryOrderNumber = saltoKS.category_order_num
                                    saltoDoor?.access_duration = saltoKS.access_duration
                                    saltoDoor?.access_code = saltoKS.access_code.toString()
                                    // The grouped Salto KS entry is always marked as a favourite
                                    // access point, whatever the server sent for that door.
                                    saltoDoor?.is_favorite_access_point = true
                                    // The count covers every Salto KS door, not only the one entry
                                    // that is added.
                                    saltoDoor?.saltoDoorsCount = saltoKS.doors_list?.size ?: 0
                                    saltoKS.doors_list?.forEach {
                                        // A door with a null device_name adds an empty string,
                                        // which keeps the name list index-aligned with doors_list.
                                        devicesName += it.device_name ?: ""
                                    }
                                    saltoDoor?.saltoDoorsNameList = devicesName
                                    // Example: with doors A, B and C, the count is 3, the names
                                    // are [A, B, C] and device_name becomes the group label. With
                                    // only door A, the entry keeps the name A.
                                    if ((saltoDoor?.saltoDoorsCount ?: 0) > 1) {
                                        saltoDoor?.device_name =
                                            ApplicationClass.instance!!.applicationContext.getString(R.string.salto_ks_doors_group_lbl)
                                    }


                                    // The pin is set only when the filter passes and at least one
                                    // door exists. Otherwise saltoKSPin stays 0.
                                    saltoKSPin = saltoKS.access_code ?: 0
                                    saltoKS.doors_list?.let {
                                        saltoDoor?.let { door -> generalDoors.add(door) }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.localizedMessage
                        }
                    }

                    // PDK
                    result.pdk?.let { pdk ->
                        pdk.doors_list?.let { pdkDoors ->
                            for (i in pdkDoors) {
                                // PDK doors get only the flag, the vendor type and the category
                                // order. Their access_duration and access_code are left as the
                                // response gave them.
                                i.isPdkDoor = true
                                i.vendor_type_id = pdk.vendor_type_id
                                i.catagoryOrderNumber = pdk.category_order_num
                            }
                        }

                        pdk.doors_list?.let {
                            generalDoors.addAll(it)
                        }
                    }

                    result.comelit

                    // Salto Space doors are only tagged, stored and added when
                    // PreferenceHelper.isSaltoSpaceEnabled() is true. When it is false,
                    // saltoSpacePin stays 0 and no digital key is saved.
                    result.salto_space?.let { saltoSpace ->

                        if (PreferenceHelper.isSaltoSpaceEnabled()) {
                            saltoSpace.doors_list?.let { saltoSpaceDoors ->
                                for (i in saltoSpaceDoors) {
                                    i.isSaltoSpace = true
                                    i.vendor_type_id = saltoSpace.vendor_type_id
                                    // toString on a null digital_key gives each door the text
                                    // "null", while the preference below is written only for a
                                    // non-null key.
                                    i.digitalKey = saltoSpace.digital_key.toString()
                                    i.catagoryOrderNumber = saltoSpace.category_order_num
                                    i.access_duration = saltoSpace.access_duration
                                    i.access_code = saltoSpace.access_code.toString()
                                }
                            }

                            // The digital key is saved to preferences on every successful fetch,
                            // so other Salto Space code can read it outside this response.
                            saltoSpace.digital_key?.let { digitalKey ->
                                PreferenceHelper.setSaltoSpaceDigitalKey(digitalKey)

                            }
                            saltoSpacePin = saltoSpace.access_code ?: 0
                            saltoSpace.doors_list?.let {
                                generalDoors.addAll(it)
                            }
                        }
                    }
                    // sortBy is stable, so doors with the same category order number keep the
                    // order in which they were added above: Cynefen, ElnoRel, Salto KS, PDK,
                    // then Salto Space.
                    if (generalDoors.size > 1)
                        generalDoors.sortBy { it.catagoryOrderNumber }
                    // This success is posted whenever a result exists, even with no doors. In that
                    // case observers get an empty list and all pins set to 0.
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetCommunityDoorsNewSuccess(
                            generalDoors,
                            cynefenPin,
                            bmxPin,
                            saltoKSPin,
                            pdkPin,
                            saltoSpacePin
                        )
                    )

                }

                it.response.error?.let { error ->
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetAPIError(
                            error.message
                        )
                    )
                }
            }

            // A transport failure is reported independently of data. Only this call sets apiName,
            // and every other GetServerError keeps the default empty string.
            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        apiName = "getCommunityAccessDoors",
                        volleyError = volleyError
                    )
                )
            }
        }
    }


    /**
     * Returns whatever Int the repository's unlockCommunityDoor call returns. The outcome arrives
     * later on communityDoorsLiveData.
     */
    fun unlockCommunityDoors(
        doorId: String,
        vendorId: String,
        vendorTypeId: Int
    ): Int {
        return cRepository.unlockCommunityDoor(
            doorId,
            vendorId,
            vendorTypeId
        ) { data, volleyError ->
            data?.let {
                // The request id and code are read before the result is examined, so the failure
                // branch below can rebuild a door error from them.
                val requestId = it.response.requestId
                val code = it.response.code
                // The result's access_point_id is overwritten with the id the caller passed in, so
                // observers can match the reply to the door they tapped.
                it.response.result?.let { result ->
                    result.access_point_id = doorId
                    try {
                        result.requestId = requestId.toInt()
                    } catch (e: Throwable) {
                        // non-numeric request id: keep the default
                    }
                    // A result with success false is treated as a failure. It is reported as
                    // GetDoorAPIError, not GetAPIError, and carries the response code and the
                    // result's message.
                    if (result.success) {
                        communityDoorsLiveData.postValue(
                            GetCommunityDoorsOperation.UnlockCommunityDoorsSuccess(
                                result
                            )
                        )
                    } else {
                        // A GetCommunityAccessDoorsAPIResponse is built from the request id, an
                        // error of code and message, and a null third argument, which reuses the
                        // doors error type for a failed unlock.
                        communityDoorsLiveData.postValue(
                            GetCommunityDoorsOperation.GetDoorAPIError(
                                GetCommunityAccessDoorsAPIResponse(
                                    requestId,
                                    GetCommunityAccessDoorsAPIError(
                                        code,
                                        result.message
                                    ),
                                    null
                                )
                            )
                        )
                    }
                }

                // A body-level error is reported separately from a failed result, as a plain
                // GetAPIError with only its message.
                it.response.error?.let { error ->
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetAPIError(
                            error.message
                        )
                    )
                }
            }

            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }
    }

    /**
     * Sends the credentials to the repository. The BMX result, or its error as GetBMXAPIError, is
     * posted on communityDoorsLiveData.
     */
    fun authenticateBMXUser(
        userName: String,
        password: String
    ) {
        cRepository.authenticateBMXUser(
            userName,
            password
        ) { model: AuthenitcateBMXAPIResponseModel?, volleyError: VolleyError? ->
            val response: AuthenitcateBMXAPIResponseModel? = model;
            // A null model skips both branches, and the only event possible is then the
            // VolleyError one below.
            if (response != null) {
                response.response.result?.let {
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.AuthenicateBMXUser(
                            it
                        )
                    )
                }
                response.response.error?.let {
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetBMXAPIError(
                            it.message
                        )
                    )
                }
            }
            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }
    }

    /**
     * Storing runs on the IO dispatcher inside viewModelScope, so the write is cancelled if the
     * ViewModel is cleared first. The caller gets no completion event.
     */
    fun saveBMXUserNameAndPassword(userName: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            cRepository.storeBMXCredentials(userName, password);
        }
    }

    fun getCommunityAccessProviders() {
        cRepository?.getCommunityAccessProviders { response, volleyError ->
            response?.apply {

                // Set at once (Volley answers on the main thread): a pending post of another call's reply would replace it.
                response.response.result?.let {
                    // LiveData.setValue throws when it is called off the main thread, so this line
                    // depends on the callback's thread.
                    communityDoorsLiveData.value =
                        GetCommunityDoorsOperation.GetCommuntiyAccessProvidersSuccess(
                            it
                        )
                }

                response.response.error?.let { error ->
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetAPIError(
                            error.message
                        )
                    )
                }
            }

            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }
    }

    /**
     * Cynefen credential errors use their own GetCynefenUsersPassError subtype, not GetAPIError,
     * so observers handle them separately.
     */
    fun getCynefenUserPass() {
        cRepository.getCynefenUserPass { response, volleyError ->
            response?.apply {
                response.response.result?.let { result ->
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetCynefenUsersPassSuccess(
                            result
                        )
                    )
                }
                response.response.error?.let { error ->
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetCynefenUsersPassError(
                            error.message
                        )
                    )
                }
            }

            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }
    }

    /**
     * Fetches the ElnoRel user and posts only its elnorel_user_data. BMX-specific failures arrive
     * as GetBMXAPIError.
     */
    fun getBMXUser() {
        cRepository.getElnorelUser { model: GetBMXUserAPIResponseModel?, volleyError: VolleyError? ->
            val response: GetBMXUserAPIResponseModel? = model;
            // GetBMXUser may carry a null user, since elnorel_user_data is passed through
            // unchecked.
            if (response != null) {
                response.response.result?.let {
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetBMXUser(
                            it.elnorel_user_data
                        )
                    )
                }
                response.response.error?.let {
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetBMXAPIError(
                            it.message
                        )
                    )
                }
            }
            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }
    }

    /**
     * Forwards the credentials, code and redirect URL unchanged. The created user, or a BMX API
     * error, is posted back on communityDoorsLiveData.
     */
    fun insertElnorelUser(
        userName: String, password: String, code: String, redirect_Url: String,
    ) {
        cRepository.insertElnorelUser(
            userName,
            password,
            code,
            redirect_Url
        ) { model: InsertElnorelAPIResponseModel?, volleyError: VolleyError? ->
            val response: InsertElnorelAPIResponseModel? = model;
            if (response != null) {
                response.response.result?.let {
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.InsertBMXUser(
                            it
                        )
                    )
                }
                response.response.error?.let {
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetBMXAPIError(
                            it.message
                        )
                    )
                }
            }
            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }
    }

    /**
     * Asks the repository to update the pin for one access point. The returned result is posted
     * as-is, and any new pin values are read by the observer.
     */
    fun updateCommunityPin(
        accessPointId: String,
        vendorId: String,
        vendorTypeId: Int
    ) {
        cRepository.updateCommunityPin(
            accessPointId,
            vendorId,
            vendorTypeId
        ) { data: UpdateCommunityAccessPinAPIResponse?, volleyError: VolleyError? ->
            data?.let {
                it.response.result?.let { result ->
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.UpdateCommunityPinSuccess(
                            result
                        )
                    )
                }
                it.response.error?.let { error ->
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetAPIError(
                            error.message
                        )
                    )
                }
            }
            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }
    }

    /**
     * Only the amenity_details part of the result reaches observers, and amenity errors get their
     * own subtype.
     */
    fun getSmartAmenities() {
        cRepository?.getSmartAmenities { data, volleyError ->
            data?.let {
                it.response.result?.let { result ->
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetSmartAmenitySuccess(
                            result.amenity_details
                        )
                    )
                }
                it.response.error?.let { error ->
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetSmartAmenityAPIError(
                            error.message
                        )
                    )
                }
            }

            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }
    }

    /**
     * Sends a UI dismissal signal through the same stream as network results, so the amenity
     * devices screen can be closed from elsewhere.
     */
    fun setSmartAmenityDevicesFragmentDismiss() {
        communityDoorsLiveData.postValue(GetCommunityDoorsOperation.AmenityDevicesFragmentDismiss())
    }


    /**
     * The try covers only the call into the repository. If that call throws, an empty-message
     * error goes to communityDoorsLiveData, not to samsungLiveData, so observers of
     * samsungLiveData do not see it.
     */
    fun getSamsungAdditionalParam() {
        try {
            cRepository.getSamsungAdditionalParam { data, volleyError ->
                data.let {
                    it?.response?.let { response ->
                        response.result?.let { result ->
                            samsungLiveData.postValue(
                                GetCommunityDoorsOperation.GetSamsungAdditionalInfo(
                                    result
                                )
                            )
                        }
                    }

                    it?.response?.let { response ->
                        response.error?.let { error ->
                            samsungLiveData.postValue(
                                GetCommunityDoorsOperation.GetSamsungAdditionalInfoAPIError(
                                    error.message
                                )
                            )
                        }
                    }
                }

                volleyError?.let {
                    samsungLiveData.postValue(
                        GetCommunityDoorsOperation.GetServerError(
                            it.message,
                            volleyError = volleyError
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
            communityDoorsLiveData.postValue(
                GetCommunityDoorsOperation.GetSamsungAdditionalInfoAPIError("")
            )
        }
    }

    /**
     * Relays a favourite toggle from a door row to the screen observing communityDoorsLiveData. No
     * network call is made here.
     */
    fun callFavoriteDoorChangeListener(generalDoor: GeneralDoor) {
        communityDoorsLiveData.postValue(
            GetCommunityDoorsOperation.OnFavoriteStateChangeListener(generalDoor)
        )
    }

    fun addRemoveCommunityDoor(list: MutableList<AccessPointsFavouriteDoor>) {
        // A new repository is built from the application instance instead of using cRepository.
        // The !! throws if ApplicationClass.instance is null.
        val repo = CommunityAccessRepository(ApplicationClass.instance!!)
        repo.addRemoveCommunityAccessFavouriteDoor(list) { response, volleyError ->

            response?.apply {
                // Only the result is inspected, and success picks the subtype. An error body
                // without a result posts nothing.
                response.response.result?.let {
                    if (!it.success) {
                        communityDoorsLiveData.postValue(
                            GetCommunityDoorsOperation.GetAddRemoveCommunityFavouriteDoorAPIError(
                                it.message
                            )
                        )
                    } else {
                        communityDoorsLiveData.postValue(
                            GetCommunityDoorsOperation.GetAddRemoveCommunityFavouriteDoorSuccess(
                                it
                            )
                        )
                    }
                }
            }

            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }
    }


    /**
     * Every event this ViewModel emits is one of these subclasses. Observers usually switch on the
     * type, so adding a subclass means handling it in each observer.
     */
    sealed class GetCommunityDoorsOperation {
        class GetCommunityDoorsSuccess(val result: GetCommunityAccessDoorsAPIResult) :
            GetCommunityDoorsOperation()

        class UnlockCommunityDoorsSuccess(val result: UnlockCommunityAccessDoorResult) :
            GetCommunityDoorsOperation()

        class UnlockCommunityDoorByBluetooth(val accessPoint: String) :
            GetCommunityDoorsOperation()

        class UpdateCommunityPinSuccess(val result: UpdateCommunityAccessPinResult) :
            GetCommunityDoorsOperation()

        class GetCommuntiyAccessProvidersSuccess(val result: GetCommunityAccessProviderResult) :
            GetCommunityDoorsOperation()

        class AuthenicateBMXUser(val result: AuthenitcateBMXAPIResult) :
            GetCommunityDoorsOperation()

        /**
         * The user may be null, because getBMXUser passes elnorel_user_data through unchecked.
         */
        class GetBMXUser(val result: ElnorelUserData?) : GetCommunityDoorsOperation()
        class InsertBMXUser(val result: InsertElnorelResult) : GetCommunityDoorsOperation()

        class GetSmartAmenitySuccess(val result: AmenityList) : GetCommunityDoorsOperation()

        class SetAdapterClickable(val isClickable: Boolean) : GetCommunityDoorsOperation()

        class GetDoorAPIError(val result: GetCommunityAccessDoorsAPIResponse) :
            GetCommunityDoorsOperation()

        class GetAPIError(val message: String?) : GetCommunityDoorsOperation()

        class GetAddRemoveCommunityFavouriteDoorSuccess(val result: com.zaldevex.residentportal.repositories.entratamation.community.Result) :
            GetCommunityDoorsOperation()

        class GetAddRemoveCommunityFavouriteDoorAPIError(val message: String?) :
            GetCommunityDoorsOperation()

        class GetBMXAPIError(val message: String?) : GetCommunityDoorsOperation()
        class GetBMXServerError(val message: String?) : GetCommunityDoorsOperation()
        class GetSmartAmenityAPIError(val message: String?) : GetCommunityDoorsOperation()

        /**
         * The result defaults to null, so this success can be created without a payload.
         */
        class GetCynefenUsersPassSuccess(
            val result: GetCynefenUserPassResult? = null
        ) : GetCommunityDoorsOperation()

        class GetCynefenUsersPassError(
            val message: String?
        ) : GetCommunityDoorsOperation()


        class GetSamsungAdditionalInfo(
            val result: GetSamsungAdditionalInfoModel.Response.Result
        ) : GetCommunityDoorsOperation()

        class GetSamsungAdditionalInfoAPIError(val message: String?) :
            GetCommunityDoorsOperation()


        /**
         * apiName stays empty unless a caller names the request, and only getCommunityDoors does.
         * The VolleyError is kept so observers can inspect the network response.
         */
        class GetServerError(
            val message: String?,
            val apiName: String = "",
            val volleyError: VolleyError? = null
        ) : GetCommunityDoorsOperation()


        class GetPDKInviteSuccess(
            val result: GetPDKInviteIDResponse
        ) : GetCommunityDoorsOperation()

        class GetPDKInviteError(
            val result: GetPDKInviteIDResponse
        ) : GetCommunityDoorsOperation()

        class GenerateComelitActivationCode(
            val result: GenerateComelitActivationResponse
        ) : GetCommunityDoorsOperation()

        class GenerateComelitActivationCodeError(
            val result: GenerateComelitActivationResponse
        ) : GetCommunityDoorsOperation()

        /**
         * Each pin is 0 when its vendor is missing or sent no code. The list is already sorted by
         * category order number.
         */
        class GetCommunityDoorsNewSuccess(
            val result: List<GeneralDoor>,
            val cynefenPin: Int,
            val bmxPin: Int,
            val saltoKSPin: Int,
            val pdkAccessPin: Int,
            val saltoSpacePin: Int
        ) : GetCommunityDoorsOperation()

        class OnFavoriteStateChangeListener(val generalDoor: GeneralDoor) :
            GetCommunityDoorsOperation()

        class AmenityReservationFragmentAction(val isShowing: Boolean) :
            GetCommunityDoorsOperation()
        class AmenityDevicesFragmentDismiss() :
            GetCommunityDoorsOperation()

    }

    /**
     * Appends a door id and notifies observers. When a list exists, it is changed in place and the
     * same instance is re-posted. When none exists yet, the work moves to the main thread, where
     * setValue is allowed.
     */
    fun putDoorEvent(doorId: String) {
        if (mDoorEventList.value != null) {
            mDoorEventList.value?.add(doorId)
            mDoorEventList.postValue(mDoorEventList.value)
        } else {
            // The runnable reads the value again instead of using a list captured here. Example:
            // two calls before any list exists both schedule runnables. The first creates [a], and
            // the second finds that list and makes it [a, b].
            Handler(Looper.getMainLooper()).post {
                val list = mDoorEventList.value ?: arrayListOf<String>()
                list.add(doorId)
                mDoorEventList.value = list
            }
        }
    }

    /**
     * ArrayList.remove drops only the first matching id, so an id added twice needs two removals.
     * Nothing happens while no list exists.
     */
    fun removeDoorEvent(doorId: String) {
        if (mDoorEventList.value != null) {
            mDoorEventList.value?.remove(doorId)
            mDoorEventList.postValue(mDoorEventList.value)
        }
    }

    /**
     * The list is emptied in place and no value is set or posted, so observers are not notified of
     * the clear.
     */
    fun clearDoorList() {
        mDoorEventList.value?.clear()
    }


    /**
     * A door without pdk_panel_id sends an empty string as the panel id. Returns the repository
     * call's Int, and the invite arrives later on communityDoorsLiveData.
     */
    fun getPDKInviteID(
        generalDoor: GeneralDoor
    ): Int =
        cRepository.getPDKInviteID(generalDoor.pdk_panel_id ?: "") { data, volleyError ->

            data?.apply {
                // Success is decided only by a code of 200 in the body. Any other code posts the
                // whole response as GetPDKInviteError.
                if (response.code == 200) {
                    this@CommunityAccessViewModel.printLogd("PDK Invitation ID = " + response.result.inviteId)
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetPDKInviteSuccess(
                            data
                        )
                    )
                } else {
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GetPDKInviteError(
                            data
                        )
                    )
                }
            }

            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }


    fun getGenerateComelitActivationCode() {
        cRepository.generateComelitActivationCode { response, volleyError ->
            response?.apply {
                // A missing response or code counts the same as a code other than 200, and the
                // whole response object goes to the error subtype.
                if (response.response?.code != null && response.response?.code == 200) {
                    this@CommunityAccessViewModel.printLogd("PDK Invitation ID = " + response.response?.result?.success)
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GenerateComelitActivationCode(
                            response
                        )
                    )
                } else {
                    communityDoorsLiveData.postValue(
                        GetCommunityDoorsOperation.GenerateComelitActivationCodeError(
                            response
                        )
                    )
                }
            }

            volleyError?.let {
                communityDoorsLiveData.postValue(
                    GetCommunityDoorsOperation.GetServerError(
                        it.message,
                        volleyError = volleyError
                    )
                )
            }
        }
    }


    fun openComelitDoorCall(
        mContext: Context, id: String
    ) {
    }


    /**
     * clearCache needs an instance passed in and works on it from outside. It affects only
     * communityDoorsLiveData.
     */
    companion object {
        fun clearCache(communityAccessViewModel: CommunityAccessViewModel) {
            // The old LiveData and its observers are left in place, and the field now points to an
            // empty stream with no value. Screens must observe the new instance to get later
            // events.
            communityAccessViewModel.communityDoorsLiveData = MutableLiveData()
        }
    }

}
