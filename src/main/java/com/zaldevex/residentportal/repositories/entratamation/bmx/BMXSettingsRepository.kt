/*
 * Builds and sends Entratamation requests for ElnoRel resident preferences, user sign-in and
 * sign-up, the ElnoRel user lookup and activity notifications, and it reads and writes encrypted
 * ElnoRel credentials in the local database. Each public network method pairs with a private
 * builder that gathers the session identifiers and hands a remote method name plus params to
 * HARequestBuilder. The public method wraps the resulting APIRequest in an HAVolleyGsonRequest
 * against EntratamationNetworkApis.URL and starts it with performRequest. Success reaches the
 * caller's callback as (response, null) and failure as (null, VolleyError). The two suspend
 * credential methods work only through credentialsDao, which init assigns.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.zaldevex.residentportal.database.AppDatabase
import com.zaldevex.residentportal.database.dao.CredentialsDao
import com.zaldevex.residentportal.database.model.CredentialEntity
import com.zaldevex.residentportal.network.entratamation.EntratamationNetworkApis
import com.zaldevex.residentportal.network.entratamation.HARequestBuilder
import com.zaldevex.residentportal.network.entratamation.HAVolleyGsonRequest
import com.zaldevex.residentportal.repositories.entratamation.community.AuthenitcateBMXAPIResponseModel
import com.zaldevex.residentportal.repositories.entratamation.community.AuthenitcateBMXAdditional
import com.zaldevex.residentportal.repositories.entratamation.community.AuthenitcateBMXParams
import com.zaldevex.residentportal.repositories.entratamation.community.GetBMXUserAPIParams
import com.zaldevex.residentportal.repositories.entratamation.community.GetBMXUserAPIResponseModel
import com.zaldevex.residentportal.repositories.entratamation.community.InsertElnorelAPIResponseModel
import com.zaldevex.residentportal.repositories.entratamation.community.InsertElnorelUserAdditional
import com.zaldevex.residentportal.repositories.entratamation.community.InsertElnorelUserParams
import com.zaldevex.residentportal.repositories.entratamation.community.SendActiivtyNotificationApiResponse
import com.zaldevex.residentportal.repositories.entratamation.community.SendActivityNotificationParams
import com.zaldevex.residentportal.repositories.entratamation.devicelist.APIRequest
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * Wraps the Entratamation calls for ElnoRel settings and the locally stored ElnoRel
 * credentials; each request reads the session identifiers from PreferenceHelper when it is built,
 * not when this repository is created.
 */
class BMXSettingsRepository(private val cContext: Context) {
    /**
     * Not lateinit, so it is always assigned once construction finishes; both credential methods
     * depend on it.
     */
    var credentialsDao: CredentialsDao

    init {
        // The !! below throws during construction if getAppDatabaseInstance returns null, so a
        // repository object never exists without a DAO.
        val database = AppDatabase.getAppDatabaseInstance(cContext)
        credentialsDao = database!!.daoActiveCredentials()
        val database2 = AppDatabase.getAppDatabaseInstance(cContext)
        credentialsDao = database2!!.daoActiveCredentials()
    }

    /**
     * CID goes through toString(), so a numeric CID of 42 is sent as "42". Lease, customer and
     * property are passed on as read, so any null stays null in the params.
     */
    private fun getBmxCommunityResidentPreferencesRequest(): APIRequest {
        val liveID = PreferenceHelper.leaseId
        val customerId = PreferenceHelper.customerId
        val propertyId = PreferenceHelper.propertyId
        val params = GetBmxCommunityResidentPreferencesParams(
            (PreferenceHelper.CID).toString(), customerId, liveID, propertyId
        )

        val request = HARequestBuilder().buildBaseRequest(
            "getBmxCommunityResidentPreferences", //method name
            params  //params
        )

        //returning record
        return request
    }

    /**
     * Holds the callback from the latest getBmxCommunityResidentPreferences call; because it is
     * lateinit, reading it before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var getCommunityPreferenceCallback: (GetCommunityPreferenceResponseModel?, VolleyError?) -> Unit
    /**
     * The listeners below call the parameter captured by the lambdas, not the stored field, so
     * replacing the field later does not redirect a request already in flight.
     */
    fun getBmxCommunityResidentPreferences(getCommunityPreferenceCallback: (GetCommunityPreferenceResponseModel?, VolleyError?) -> Unit) {
        this.getCommunityPreferenceCallback = getCommunityPreferenceCallback

        val volleyRequest = HAVolleyGsonRequest(
            cContext,
            url = EntratamationNetworkApis.URL,
            requestBody = getBmxCommunityResidentPreferencesRequest(),
            responseClass = GetCommunityPreferenceResponseModel::class.java,
            listener = Response.Listener { response ->
                getCommunityPreferenceCallback(response, null)
            },
            errorListener = Response.ErrorListener { error ->
                getCommunityPreferenceCallback(null, error)
            }
        )

        // The body was built a few lines above, so the PreferenceHelper values sent are the ones
        // current at the moment of this call.
        volleyRequest.performRequest()
    }

    /**
     * Every preference argument is nullable and copied unchanged into the params, so a null here
     * is sent as null. The eleven values are positional and must stay in the same order as
     * UpdateBmxCommunityResidentPreferencesParams, while the session fields are named.
     */
    private fun updateBmxCommunityResidentPreferencesRequest(
        access_camera: Boolean?,
        access_microphone: Boolean?,
        contact_preference: String?,
        directory_message: String?,
        display_name_strategy: String?,
        do_not_disturb: Boolean?,
        email_notification: Boolean?,
        email_setting: Boolean?,
        sms_notification: Boolean?,
        sms_setting: Boolean?,
        voip_setting: Boolean?
    ): APIRequest {
        val liveID = PreferenceHelper.leaseId
        val customerId = PreferenceHelper.customerId
        val propertyId = PreferenceHelper.propertyId
        val params = UpdateBmxCommunityResidentPreferencesParams(
            access_camera,
            access_microphone,
            contact_preference,
            directory_message,
            display_name_strategy,
            do_not_disturb,
            email_notification,
            email_setting,
            sms_notification,
            sms_setting,
            voip_setting,
            cid = (PreferenceHelper.CID).toString(),
            customerId = customerId,
            leaseId = liveID,
            propertyId = propertyId


        )

        val request = HARequestBuilder().buildBaseRequest(
            "updateBmxCommunityResidentPreferences", //method name
            params  //params
        )

        //returning record
        return request
    }

    /**
     * Callers must keep the argument order exactly: several neighbours share the Boolean? type, so
     * swapping two of them, such as sms_setting and voip_setting, still compiles but sends each
     * value under the other key.
     */
    fun updateBmxCommunityResidentPreferences(
        access_camera: Boolean?,
        access_microphone: Boolean?,
        contact_preference: String?,
        directory_message: String?,
        display_name_strategy: String?,
        do_not_disturb: Boolean?,
        email_notification: Boolean?,
        email_setting: Boolean?,
        sms_notification: Boolean?,
        sms_setting: Boolean?,
        voip_setting: Boolean?,
        apiCallbacks: (UpdateBmxCommunityResidentPreferencesAPIResponse?,
                       VolleyError?) -> Unit
    ) {
        val volleyRequest = HAVolleyGsonRequest(
            cContext,
            url = EntratamationNetworkApis.URL,
            requestBody = updateBmxCommunityResidentPreferencesRequest(
                access_camera,
                access_microphone,
                contact_preference,
                directory_message,
                display_name_strategy,
                do_not_disturb,
                email_notification,
                email_setting,
                sms_notification,
                sms_setting,
                voip_setting
            ),
            responseClass = UpdateBmxCommunityResidentPreferencesAPIResponse::class.java,
            listener = Response.Listener { response ->
                apiCallbacks(response, null)
            },
            errorListener = Response.ErrorListener { error ->
                apiCallbacks(null, error)
            }
        )
        volleyRequest.performRequest()

    }

    /**
     * The user name and password go unchanged into the additional block of the
     * authenticateElnorelUser request, next to the session identifiers.
     */
    fun authenticateBMXUser(
        userName: String, password: String,
        callback: (AuthenitcateBMXAPIResponseModel?, VolleyError?) -> Unit
    ) {
        //passing response to caller
        HAVolleyGsonRequest(
            cContext,
            url = EntratamationNetworkApis.URL,
            requestBody = authenticateBMXUserRequest(userName, password),
            responseClass = AuthenitcateBMXAPIResponseModel::class.java,
            listener = Response.Listener { response ->
                callback(response, null)
            },
            errorListener = Response.ErrorListener { error ->
                callback(null, error)
            }
        ).performRequest()
    }

    /**
     * Unlike the preference builders, this one also reads propertyUnitId, so the unit is part of
     * the authenticated identity.
     */
    private fun authenticateBMXUserRequest(userName: String, password: String): APIRequest {
        //getting parameters
        val liveID = PreferenceHelper.leaseId
        val customerId = PreferenceHelper.customerId
        val propertyId = PreferenceHelper.propertyId
        val propertyUnitId = PreferenceHelper.propertyUnitId

        //creating request
        val request = HARequestBuilder().buildBaseRequest(
            "authenticateElnorelUser", //method name
            AuthenitcateBMXParams(
                additional = AuthenitcateBMXAdditional(
                    user_name = userName,
                    password = password
                ),
                customerId = customerId,
                leaseId = liveID,
                propertyId = propertyId,
                propertyUnitId = propertyUnitId,
                cid = (PreferenceHelper.CID).toString()
            )  //params
        )

        //returning record
        return request
    }

    /**
     * The four strings are sent unchanged inside additional, next to the same session identifiers
     * that authenticateBMXUser uses.
     */
    fun insertElnorelUser(
        userName: String, password: String, code: String, redirect_url: String,
        callback: (InsertElnorelAPIResponseModel?, VolleyError?) -> Unit
    ) {
        //passing response to caller
        HAVolleyGsonRequest(
            cContext,
            url = EntratamationNetworkApis.URL,
            requestBody = insertBMXUserRequest(userName, password, code, redirect_url),
            responseClass = InsertElnorelAPIResponseModel::class.java,
            listener = Response.Listener { response ->
                callback(response, null)
            },
            errorListener = Response.ErrorListener { error ->
                callback(null, error)
            }
        ).performRequest()
    }

    /**
     * Builds the same params as authenticateBMXUserRequest, with code and redirect_url added to
     * the additional block.
     */
    private fun insertBMXUserRequest(
        userName: String, password: String, code: String, redirect_url: String
    ): APIRequest {
        //getting parameters
        val liveID = PreferenceHelper.leaseId
        val customerId = PreferenceHelper.customerId
        val propertyId = PreferenceHelper.propertyId
        val propertyUnitId = PreferenceHelper.propertyUnitId

        //creating request
        val request = HARequestBuilder().buildBaseRequest(
            "insertElnorelUser", //method name
            InsertElnorelUserParams(
                additional = InsertElnorelUserAdditional(
                    user_name = userName,
                    password = password,
                    code = code,
                    redirect_url = redirect_url
                ),
                customerId = customerId,
                leaseId = liveID,
                propertyId = propertyId,
                propertyUnitId = propertyUnitId,
                cid = (PreferenceHelper.CID).toString()
            )  //params
        )

        //returning record
        return request
    }

    /**
     * No caller input is sent: the lookup is keyed only by the identifiers from PreferenceHelper
     * at call time.
     */
    fun getElnorelUser(callback: (GetBMXUserAPIResponseModel?, VolleyError?) -> Unit) {
        //passing response to caller
        HAVolleyGsonRequest(
            cContext,
            url = EntratamationNetworkApis.URL,
            requestBody = getBMXUserRequest(),
            responseClass = GetBMXUserAPIResponseModel::class.java,
            listener = Response.Listener { response ->
                callback(response, null)
            },
            errorListener = Response.ErrorListener { error ->
                callback(null, error)
            }
        ).performRequest()
    }

    /**
     * Sends only the session identifiers, with no additional block, under the remote method
     * getElnorelUser.
     */
    private fun getBMXUserRequest(): APIRequest {
        //getting parameters
        val liveID = PreferenceHelper.leaseId
        val customerId = PreferenceHelper.customerId
        val propertyId = PreferenceHelper.propertyId
        val propertyUnitId = PreferenceHelper.propertyUnitId

        //creating request
        val request = HARequestBuilder().buildBaseRequest(
            "getElnorelUser", //method name
            GetBMXUserAPIParams(
                customerId = customerId,
                leaseId = liveID,
                propertyId = propertyId,
                propertyUnitId = propertyUnitId,
                cid = (PreferenceHelper.CID).toString()
            )  //params
        )

        //returning record
        return request
    }

    /**
     * Returns whatever fetchActiveCredentials gives, null included; nothing is decrypted here.
     */
    suspend fun getBMXCredentials(): CredentialEntity? {
        //fetching records from database
        return credentialsDao.fetchActiveCredentials()
    }

    /**
     * Encrypts the ElnoRel credentials and writes them onto the active user's record,
     * returning the DAO's update result.
     */
    suspend fun storeBMXCredentials(userName: String, password: String): Int {
        // The active record's username selects the row to update. With no active record the elvis
        // falls back to an empty string, and the update below still runs with it.
        val LoggedInUser: String =
            credentialsDao.fetchActiveCredentials()?.username ?: ""

        // If encryption throws, nothing is written and 0 is returned, so neither an empty value
        // nor the plain text replaces the stored record.
        var encUserName = ""
        var encPassword = ""

        // Each field is encrypted in its own try; a failure on either ends the store.
        try {
            encUserName = EncryptDecryptHelper.encrypt(userName)
        } catch (exc: Exception) {
            // The DAO result is also returned as-is, so a caller cannot tell an encryption failure
            // from a DAO result of 0 by the value alone.
            return 0
        }

        try {
            // Reached only after the user name encrypted successfully; returning here means no
            // encrypted user name is written without its password.
            encPassword = EncryptDecryptHelper.encrypt(password)
        } catch (exc: Exception) {
            return 0
        }

        // Matches on the logged-in username read above, not on the ElnoRel user name.
        return credentialsDao.updateBMXUserByUsername(
            username = encUserName,
            password = encPassword,
            activeUserName = LoggedInUser
        )
    }

    /**
     * Sends a message tied to an access point. panelId travels as vendorId, and the result reaches
     * apiCallback like the other requests.
     */
    fun sendActivityNotification(
        accessPointName: String, msg: String, panelId: String,
        apiCallback: (SendActiivtyNotificationApiResponse?, VolleyError?
        ) -> Unit
    ) {
        //sending request
        HAVolleyGsonRequest(
            cContext,
            url = EntratamationNetworkApis.URL,
            requestBody = updateCallStatusParams(accessPointName, msg, panelId),
            responseClass = SendActiivtyNotificationApiResponse::class.java,
            listener = Response.Listener { response ->
                //passing response to caller
                apiCallback(response, null)
            },
            errorListener = Response.ErrorListener { error ->
                //passing error to caller
                apiCallback(null, error)
            }

        ).performRequest()
    }

    /**
     * Builds the sendActivityNotification body; unlike the other builders it passes
     * PreferenceHelper.CID without toString, and it maps panelId to vendorId.
     */
    private fun updateCallStatusParams(
        accessPointName: String, msg: String, panelId: String
    ): APIRequest {
        //creating params
        val params = SendActivityNotificationParams(
            cid = PreferenceHelper.CID,
            customerId = PreferenceHelper.customerId,
            leaseId = PreferenceHelper.leaseId,
            propertyId = PreferenceHelper.propertyId,
            propertyUnitId = PreferenceHelper.propertyUnitId,
            vendorId = panelId,
            accessPointName = accessPointName,
            message = msg
        )

        //creating request object
        val request = HARequestBuilder().buildBaseRequest(
            "sendActivityNotification", //method name
            params  //params
        )
        //returning record
        return request
    }
}
