package com.zaldevex.residentportal.modules.login.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.database.DatabaseRepository
import com.zaldevex.residentportal.database.model.CredentialEntity
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.database.model.PropertyEntity
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.LoginRequestModel
import com.zaldevex.residentportal.modules.login.model.LoginResponseModel
import com.zaldevex.residentportal.modules.login.model.OtpLoginRequestModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.TermsAndPrivacyPolicyRepository
import com.zaldevex.residentportal.repositories.login.GenerateOTPRepository
import com.zaldevex.residentportal.repositories.login.LoginRepository
import com.zaldevex.residentportal.repositories.login.OtpLoginRepository
import com.zaldevex.residentportal.repositories.login.RecordLoginActivityRepository
import com.zaldevex.residentportal.repositories.sync.AsynchronousRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Login Response View Model
 */
class LoginViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Holds 0, 1 or 2. It is changed only by updateCountForEnteredWrongFingerprint and
     * setFingerprintWrongEnteredCount.
     */
    private var mFingerprintWrongEnteredCount = 0

    /**
     * These LiveData objects are created once and reused for every insert. Their observers receive
     * the result of each later database operation.
     */
    var propertyCallBackOfDatabaseOperation: MutableLiveData<Any> = MutableLiveData()
    var leaseCallBackOfDatabaseOperation: MutableLiveData<Any> = MutableLiveData()

    /**
     * Calls login api.
     *
     * @param modelRequestUser
     * LoginRequest object to pass parameters
     * @return MutableLiveData<Any> - the response of api call.
     */
    fun doLogin(modelRequestUser: LoginRequestModel, countryCode: String?): MutableLiveData<Any> {
        // A fresh LiveData on each call keeps observers of an earlier request from receiving this
        // response. The returned object is the one the repository posts into.
        setMutableResponse(MutableLiveData())
        val apiCall = LoginRepository(
            getApplication(), modelRequestUser,
            "post", getMutableResponse()
        )
        apiCall.requestLoginApi(countryCode)
        return getMutableResponse()
    }

    /**
     * Inserts the properties data to the database
     * @param loginResponseModel the login response received from login api
     */
    fun insertPropertyDataIntoDB(loginResponseModel: LoginResponseModel) {
        // When userProperties is null the stored properties are left untouched. An empty list is
        // still passed on to deleteAndInsertProperties.
        if ((loginResponseModel.userProperties != null)) {
            LoginRepository(getApplication()).deleteAndInsertProperties(
                preparePropertyDataToInsertIntoDB(loginResponseModel),
                propertyCallBackOfDatabaseOperation
            )
        }
    }

    /**
     * Inserts the leases data to the database
     * @param loginResponseModel the login response received from login api
     */
    fun insertLeaseDataIntoDB(loginResponseModel: LoginResponseModel) {
        // When userProperties is null the stored leases are left untouched. An empty list is still
        // passed on to deleteAndInsertLeases.
        if (loginResponseModel.userProperties != null) {
            LoginRepository(getApplication()).deleteAndInsertLeases(
                prepareLeaseDataToInsertIntoDB(loginResponseModel),
                leaseCallBackOfDatabaseOperation
            )
        }
    }

    /**
     * This function retrieve Properties List from database
     *
     * @return {{List <PropertyEntity>}}
     */
    fun fetchProperties(): LiveData<List<PropertyEntity>> {
        return DatabaseRepository(getApplication()).fetchProperties()
    }

    /**
     * This function retrieve Leases List from database
     * @param propertyId
     * @return {{List <LeaseEntity>}}
     */
    fun fetchLeasesByPropertyId(propertyId: Int): LiveData<List<LeaseEntity>> {
        return DatabaseRepository(getApplication()).fetchLeasesByPropertyId(propertyId)
    }

    /**
     * This function retrieve Leases List from database
     * @param leaseId
     * @return {{List <LeaseEntity>}}
     */
    fun fetchLeasesByLeaseId(leaseId: Int): LiveData<List<LeaseEntity>> {
        return DatabaseRepository(getApplication()).fetchLeasesByLeaseId(leaseId)
    }

    /**
     * This function retrieve specific Property data from database
     * @param propertyId
     * @return {{PropertyEntity}}
     */
    fun fetchPropertyByPropertyId(propertyId: Int): LiveData<PropertyEntity> {
        return DatabaseRepository(getApplication()).fetchPropertyByPropertyId(propertyId)
    }

    /**
     * prepareLeaseDataToInsertIntoDB data form LoginResponse of multiple Lease data
     *
     * @return
     */
    fun prepareLeaseDataToInsertIntoDB(loginResponse: LoginResponseModel?): ArrayList<LeaseEntity> {
        val leaseResponseData = ArrayList<LeaseEntity>()
        // An entry that fails to map is skipped; the other leases are still
        // returned.
        try {
            // Leases from every property are flattened into one list. Each entry copies its parent
            // property's ids, domain, timezone and country code, and every entry is marked as the
            // last used lease.
            loginResponse?.userProperties?.forEach { userPropertiesModel ->
                userPropertiesModel.leases?.forEach { leasesModel ->
                    val leaseEntity = runCatching { LeaseEntity(
                        lease_id = leasesModel.leaseId.toString(),
                        lease_status_name = leasesModel.leaseStatus,
                        unit_number = leasesModel.unitNumber,
                        unit_is_smart = leasesModel.unitIsSmart,
                        building_name = leasesModel.buildingName,
                        ha_terms_agreed = leasesModel.haTermsAgreed,
                        propertyId = userPropertiesModel.propertyId.toString(),
                        property_unit_id = leasesModel.propertyUnitId,
                        isLeaseSelected = false,
                        isLeaseChecked = false,
                        isLeaseManaged = true,
                        token = leasesModel.token,
                        entrataDomain = userPropertiesModel.entrataDomain.toString(),
                        propertyName = userPropertiesModel.propertyName ?: "",
                        customerId = userPropertiesModel.customerId.toString(),
                        cid = userPropertiesModel.cid.toString(),
                        clientTrack = CommonUtilityHelper.getClientReleaseTrackByClusterId(
                            userPropertiesModel.clusterId
                        ),
                        timeZoneOffset = userPropertiesModel.timezone?.offset,
                        timeZoneName = userPropertiesModel.timezone?.name,
                        timeZoneServerName = userPropertiesModel.timezone
                            ?.serverTimezoneName,
                        timeZoneAbbreviation = userPropertiesModel.timezone?.abbreviation,
                        hasCommunityAccessEnabled = leasesModel.hasCommunityAccessEnabled
                            ?: false,
                        countryCode = userPropertiesModel.countryCode,
                        isBmxEnabled = leasesModel.communityAccessDetails?.isBmxEnabled
                            ?: false,
                        isComelitEnabled = leasesModel.communityAccessDetails?.isComelitEnabled
                            ?: false,
                        isCynefenEnabled = leasesModel.communityAccessDetails?.isCynefenEnabled
                            ?: false,
                        isStratisEnabled = leasesModel.communityAccessDetails?.isStratisEnabled
                            ?: false,
                        smartAmenitiesEnabled = leasesModel.hasSmartAmenitiesEnabled,
                        move_in_date = leasesModel.moveInDate,
                        isSaltoKSEnabled = leasesModel.communityAccessDetails?.isSaltoKSEnabled
                            ?: false,
                        isPdkEnabled = leasesModel.communityAccessDetails?.isPDKEnabled
                            ?: false,
                        isSmartRentEnabled = leasesModel.communityAccessDetails?.
                            isSmartRentEnabled ?: false,
                        isSaltoSpaceEnabled = leasesModel.communityAccessDetails?.
                            isSaltoSpaceEnabled ?: false
                    ) }.getOrElse { return@forEach }
                    leaseResponseData.add(leaseEntity)
                }
            }
        } catch (ex: Exception) {

        }

        return leaseResponseData
    }

    /**
     * preparePropertyDataToInsertIntoDB data form LoginResponse of multiple Property data
     *
     * @return
     */
    fun preparePropertyDataToInsertIntoDB(loginResponse: LoginResponseModel?):
            ArrayList<PropertyEntity> {
        val propertyListData = ArrayList<PropertyEntity>()
        // An entry that fails to map is skipped; the other properties are still
        // returned.
        try {
            // Every property takes the top-level response token, whereas leases take their own
            // per-lease token. Each property is flagged as newly added and not last used.
            loginResponse?.userProperties?.forEach { userPropertiesModel ->
                val propertyData = runCatching { PropertyEntity(
                    propertyId = userPropertiesModel.propertyId.toString(),
                    cid = userPropertiesModel.cid.toString(),
                    customerId = userPropertiesModel.customerId.toString(),
                    username = userPropertiesModel.firstName,
                    propertyName = userPropertiesModel.propertyName,
                    residentToken = loginResponse.token,
                    entrataDomain = userPropertiesModel.entrataDomain,
                    enrolled = userPropertiesModel.enrolled,
                    propertyAddress = userPropertiesModel.adddressStringValue,
                    isPropertySelected = false,
                    isPropertyChecked = false,
                    isPropertyAdded = true,
                    disabled = userPropertiesModel.disabled,
                    disabled_reason = userPropertiesModel.disabledReason,
                    timeZoneOffset = userPropertiesModel.timezone?.offset,
                    timeZoneName = userPropertiesModel.timezone?.name,
                    timeZoneServerName = userPropertiesModel.timezone
                        ?.serverTimezoneName,
                    timeZoneAbbreviation = userPropertiesModel.timezone?.abbreviation,
                    clientTrack = CommonUtilityHelper.getClientReleaseTrackByClusterId(
                        userPropertiesModel.clusterId
                    ),
                    countryCode = userPropertiesModel.countryCode
                ) }.getOrElse { return@forEach }

                propertyListData.add(propertyData)
            }
        } catch (ex: Exception) {

        }
        return propertyListData
    }

    //**********************************************************************************************
    //  Unlock Screen Handling for Finger Print Start
    //**********************************************************************************************
    /**
     * Returns if fingerprint entered wrong more than 2 times, it means user has cancelled the
     * fingerprint scanning. Will return true.
     *
     * @return boolean
     */
    fun updateCountForEnteredWrongFingerprint(): Boolean {
        // The counter is checked before it is incremented, so after a reset the first two calls
        // return false (0→1, 1→2) and the third returns true. The counter stays at 2, so every
        // later call also returns true until setFingerprintWrongEnteredCount resets it.
        return if (mFingerprintWrongEnteredCount == 2) {
            true
        } else {
            mFingerprintWrongEnteredCount++
            false
        }
    }

    /**
     * This method is used for reset the count
     * of wrong entered count of finger print operation.
     */
    fun setFingerprintWrongEnteredCount() {
        mFingerprintWrongEnteredCount = 0
    }

    /**
     * This method is used calling the Api Sync after successful Login
     */
    fun callSyncApi() {
        AsynchronousRepository(getApplication()).callAPIsAsynchronously()
    }

    /**
     * This method is used calling the record login activity api after successful login
     */
    fun callRecordLoginActivityApi() {
        RecordLoginActivityRepository(
            getApplication(),
            "post"
        ).requestApi()
    }

    /**
     * This method is used for store credentials in DB.
     *
     * @param userName is user enterable username or email
     * @param password is user enterable password
     */
    fun storeCredentials(userName: String, password: String) {
        // This runs on the IO dispatcher inside viewModelScope and is not awaited. Callers return
        // before the write finishes, and the work is cancelled if the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val databaseRepository = DatabaseRepository(getApplication())
            val existingUsername = getUsername()
            val encryptedPassword = EncryptDecryptHelper.encrypt(password)
            val notificationToken = PreferenceHelper.getFCMToken() ?: ""
            // A missing or blank FCM token is stored as an empty string and is not encrypted.
            val encryptedNotificationToken = if (notificationToken.isNotBlank()) {
                EncryptDecryptHelper.encrypt(notificationToken)
            } else {
                ""
            }
            // This runs after the token has been copied into a local value, and it runs even when
            // the token was blank. Each call therefore consumes the preference value once.
            PreferenceHelper.clearFCMToken()
            // With no stored username a new credential row is inserted with no biometric token.
            // Otherwise the existing row is updated and its auth token is set to null.
            if (existingUsername.isNullOrBlank()) {
                databaseRepository.storeCredentials(
                    userName,
                    encryptedPassword,
                    authToken = null,
                    fcmToken = encryptedNotificationToken
                )
            } else {
                // The updates below find the row by the new username, so the rename has to run
                // first or they would not match it.
                databaseRepository.updateUsername(userName)
                databaseRepository.updatePasswordByUsername(userName, encryptedPassword)
                databaseRepository.updateFcmTokenByUsername(
                    userName,
                    encryptedNotificationToken
                )
                databaseRepository.updateAuthTokenByUsername(userName, null)
            }
        }
    }

    /**
     * This method is used for fetch the username password from DB.
     * @return the stored credentials
     */
    suspend fun fetchCredentials(): CredentialEntity? {
        // The caller suspends until the database read completes. The result is null when no
        // credentials are stored.
        val encryptedUsername = viewModelScope.async {
            DatabaseRepository(getApplication()).fetchCredentials()
        }.await()
        printLoge(this, encryptedUsername?.username.toString())
        return encryptedUsername
    }

    /**
     * Returns true if user has cancelled the Biometric Authentication
     */
    fun isUserCancelledTheFingerprintDialog(errorCode: Int?): Boolean {
        // 10: user cancelled, 13: negative button pressed, 5: operation cancelled
        return errorCode?.let {
            return@let errorCode == 10 ||
                    errorCode == 13 ||
                    errorCode == 5
        } ?: false
    }

    /**
     * Returns true if the error occurs during the login
     */
    fun isErrorOccured(networkErrorModel: NetworkErrorModel?): Boolean {
        return networkErrorModel?.let {
            // Both conditions must hold: a 401 with a lockout time of 0 returns false. A null
            // model also returns false.
            return@let networkErrorModel.intErrorCode == 401
                    && networkErrorModel.longLockoutUntil != 0L
        } ?: false
    }

    /**
     * Checks if user has only one property and one lease then he will be redirected to the
     * resident dashboard
     */
    fun isPropertyAndLeaseCountOne(propertyCount: Int?, leaseCount: Int?): Boolean {
        // A null count on either side gives false. For example, counts 1 and 1 give true, and
        // counts 1 and 2 give false.
        return propertyCount?.let {
            return@let leaseCount?.let {
                return@let (propertyCount == 1 && leaseCount == 1)
            } ?: false
        } ?: false
    }

    /**
     * Checks the number of properties of the user
     */
    fun isPropertyIsGreaterThanOne(propertyCount: Int?) : Boolean {
        // A null count gives false.
        return propertyCount?.let {
            return@let propertyCount > 1
        } ?: false
    }
    
    /**
     * When there is only single property with multiple lease dashboard will display
     * combined due dashboard
     */
    fun isSinglePropertyMultiLease(propertyCount: Int?, leaseCount: Int?): Boolean {
        return propertyCount?.let {
            return@let leaseCount?.let {
                // This is true only for exactly one property with two or more leases. For example,
                // counts 1 and 3 give true, and counts 2 and 3 give false.
                return@let (propertyCount == 1 && leaseCount > 1)
            } ?: false
        } ?: false
    }

    /**
     * Returns true if a lease selected during the last session is stored in preferences.
     */
    fun isLoginWithLastUsedLease(leaseIdInPreference: String?): Boolean{
        return leaseIdInPreference.isValidString()
    }

    /**
     * Checks if the property is disabled or not.
     */
    fun isPropertyDisable(propertyEntity: PropertyEntity?): Boolean {
        return propertyEntity?.let {
            // A disabled flag alone is not enough; the property also needs a valid disabled_reason
            // to be treated as disabled.
            return@let propertyEntity.disabled == true &&
                    propertyEntity.disabled_reason.isValidString()
        } ?: false
    }


    /**
     * this method is request term and privacy api
     *
     * @return MutableLiveData<Any>
     */
    fun fetchTermsAndPolicy(): MutableLiveData<Any> {
        // A new LiveData replaces the shared response, as in doLogin.
        setMutableResponse(MutableLiveData())
        TermsAndPrivacyPolicyRepository(
            getApplication(),
            "get", getMutableResponse()
        ).requestApi()
        return getMutableResponse()
    }

    /**
     * This method returns the current year
     */
    fun getCurrentYear(): String {
        // If DateTimeUtil throws, a fixed year string is returned instead.
        return try {
            DateTimeUtil.getCurrentYear()
        } catch (ex: Exception) {
            "2022"
        }
    }

    /**
     * this method is used to call GenerateOTP Request API.
     */
    @Throws(JSONException::class)
    fun generateOTPAPI(emailAddress: String, countryCode: String?): MutableLiveData<Any> {
        // A new LiveData replaces the shared response, as in doLogin.
        setMutableResponse(MutableLiveData())
        GenerateOTPRepository(
            getApplication(), emailAddress, getMutableResponse()
        ).requestGenerateOtpApi(countryCode)
        return getMutableResponse()
    }

    /**
     * Returns true if the list has items and the position lies within it.
     */
    fun isListHasItems(
        mSortedAvailableCountryCodeList: ArrayList<CountryCodeModel>?,
        position: Int?
    ): Boolean {
        return mSortedAvailableCountryCodeList?.let {
            position?.let {
                // A null list or a null position gives false. The position must be below the list
                // size.
                return@let mSortedAvailableCountryCodeList.isNotEmpty() && position <
                        mSortedAvailableCountryCodeList.size
            } ?: false
        } ?: false
    }

    /**
     * this method is used to request OTP Login Request API.
     */
    fun doLoginViaOtp(
        modelRequestUser: OtpLoginRequestModel,
        countryCode: String?
    ): MutableLiveData<Any> {
        // A new LiveData replaces the shared response, as in doLogin.
        setMutableResponse(MutableLiveData())
        val apiCall = OtpLoginRepository(
            getApplication(), modelRequestUser, "post",
            getMutableResponse()
        )
        apiCall.requestOtpLoginApi(countryCode)
        return getMutableResponse()
    }

    /**
     * Fetches the disabled_reason of the property.
     */
    fun getDisableReason(loginResponseModel: LoginResponseModel?): String {
        // Only the first property is read. A null response, null list or null reason yields an
        // empty string.
        return loginResponseModel?.userProperties?.get(0)?.disabledReason ?: ""
    }

    /**
     * Returns true if there is a single property and it is disabled.
     */
    fun returnTrueIfItIsSinglePropertyAndDisabled(loginResponseModel: LoginResponseModel): Boolean {
        // The elvis operator binds before &&, so a null disabled flag on the single property
        // counts as not disabled.
        return (loginResponseModel.userProperties?.size == 1 &&
                loginResponseModel.userProperties?.get(0)?.disabled ?: false)
    }
}
