/*
 * Backs the personal information screen by loading the customer profile with settings, saving
 * edits, and turning profile data into display values. Loads and saves each create a new live
 * data, store it in the shared mutableResponse field, hand it to a repository, call requestApi and
 * return it. The caller must observe the returned object, because the field is replaced on the
 * next call. prepareRequestModel builds the save request from form values and isEditFormValid
 * gates it. The other helpers derive addresses, phone lists and field locks from a loaded profile
 * and its Settings.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.common.components.phonenumber.PhonePair
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.ForwardingAddressModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.SaveCustomerProfileRequestModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel
import com.zaldevex.residentportal.modules.profile.model.Settings
import com.zaldevex.residentportal.repositories.myaccount.SaveCustomerProfileRepository
import com.zaldevex.residentportal.repositories.wallet.GetCustomerProfileWithSettingsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import java.util.SortedSet

class PersonalInformationViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * This getter has side effects: every read starts a new profile request and returns a new live
     * data, so read it once per load and keep the result.
     */
    val customerProfileData: MutableLiveData<Any> get() {
        mutableResponse = MutableLiveData()
        val customerProfileRepository = GetCustomerProfileWithSettingsRepository(
            getApplication(),
            "get",
            mutableResponse
        )
        customerProfileRepository.requestApi()
        return mutableResponse!!
    }

    fun saveCustomerProfileData(requestModel: SaveCustomerProfileRequestModel): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        val customerProfileRepository = SaveCustomerProfileRepository(
            getApplication(),
            requestModel,
            "post",
            mutableResponse
        )
        customerProfileRepository.requestApi()
        return mutableResponse!!
    }

    fun prepareRequestModel(
        emilAddress: String?,
        preferredName: String?,
        listRequestModels: List<PhoneNumberModel>?,
        dataSelectedCountry: String?,
        dataSelectedAddressLine1: String?,
        dataSelectedAddressLine2: String?,
        dataSelectedAddressLine3: String?,
        dataSelectedLocality: String?,
        dataSelectedDependentLocality: String?,
        dataSelectedAdministrativeArea: String?,
        dataSelectedPostalCode: String?,
        dataSelectedSortingCode: String?
    ): SaveCustomerProfileRequestModel {
        // Every null input becomes an empty string, so these text fields never carry null; for
        // example, a null preferredName is sent as "".
        val saveCustomerProfileRequestModel = SaveCustomerProfileRequestModel()
        saveCustomerProfileRequestModel.emailAddress = emilAddress ?: ""
        saveCustomerProfileRequestModel.preferredName = preferredName ?: ""

        val forwardingAddressModel = ForwardingAddressModel()
        forwardingAddressModel.countryCode = dataSelectedCountry ?: ""
        forwardingAddressModel.addressLine1 = dataSelectedAddressLine1 ?: ""
        forwardingAddressModel.addressLine2 = dataSelectedAddressLine2 ?: ""
        forwardingAddressModel.addressLine3 = dataSelectedAddressLine3 ?: ""
        forwardingAddressModel.dependentLocality = dataSelectedDependentLocality ?: ""
        forwardingAddressModel.locality = dataSelectedLocality ?: ""
        forwardingAddressModel.administrativeArea = dataSelectedAdministrativeArea ?: ""
        forwardingAddressModel.postalCode = dataSelectedPostalCode ?: ""
        forwardingAddressModel.sortingCode = dataSelectedSortingCode ?: ""
        saveCustomerProfileRequestModel.forwardingAddress = forwardingAddressModel

        // The phone numbers are passed through as given, converted with the toArrayList helper.
        saveCustomerProfileRequestModel.phoneNumbers = listRequestModels.toArrayList()
        return saveCustomerProfileRequestModel
    }

    /**
     * Null counts as invalid. The form is valid only when all three flags are exactly true, so
     * (true, true, null) gives false.
     */
    fun isEditFormValid(
        isPhoneNumberComponentValid: Boolean?,
        isEmailValid: Boolean?,
        isAddressInputsValid: Boolean?
    ): Boolean {
        return isPhoneNumberComponentValid == true &&
                isEmailValid == true &&
                isAddressInputsValid == true
    }

    /**
     * Returns an empty string when there is no customer address. Otherwise the fields go to
     * getForwardingAddressModel in this order: three street lines, city, state code, country code,
     * postal code, two empty strings, then county. The result is formatted by
     * getI18FormattedAddress. Each value passes through a string template, so it reaches the
     * helper as text.
     */
    fun getCurrentAddress(personalInfoData: CustomerProfileResponseModel?): String =
        if (personalInfoData?.customerAddress != null)
            CommonUtilityHelper.getI18FormattedAddress(
                getApplication(),
                CommonUtilityHelper.getForwardingAddressModel(
                    "${personalInfoData?.customerAddress?.streetLine1Value}",
                    "${personalInfoData?.customerAddress?.streetLine2Value}",
                    "${personalInfoData?.customerAddress?.streetLine3Value}",
                    "${personalInfoData?.customerAddress?.cityValue}",
                    "${personalInfoData?.customerAddress?.stateCodeValue}",
                    "${personalInfoData?.customerAddress?.countryCodeValue}",
                    "${personalInfoData?.customerAddress?.postalCodeValue}",
                    "",
                    "",
                    "${personalInfoData.customerAddress?.countyValue}"
                ),
                false
            )
        else ""

    /**
     * The forwarding address is already a model, so it goes straight to the formatter; a missing
     * one yields an empty string.
     */
    fun getAlternateMailingAddress(personalInfoData: CustomerProfileResponseModel?): String =
        if (personalInfoData?.forwardingAddress != null)
            CommonUtilityHelper.getI18FormattedAddress(
                getApplication(),
                (personalInfoData?.forwardingAddress!!),
                false
            )
        else ""

    /**
     * Null settings leave the field enabled; the field is disabled only when loaded settings have
     * allowEditingEmailValue false. The phone number and password checks below follow the same
     * rule.
     */
    fun shouldDisableEmailField(profileSettings: Settings?): Boolean {
        return profileSettings != null && !profileSettings.allowEditingEmailValue
    }

    fun shouldDisablePhoneNumberFields(profileSettings: Settings?): Boolean {
        return profileSettings != null && !profileSettings.allowEditingPhoneNumbersValue
    }

    fun shouldHideUpdatePassword(profileSettings: Settings?): Boolean {
        return profileSettings != null && !profileSettings.allowEditingPasswordValue
    }

    /**
     * Each PhonePair gets its position in newPhoneNumberList as its index. The set then orders
     * pairs by PhonePair's natural ordering, and pairs that compare equal collapse into one. A
     * null profile or list gives an empty set.
     */
    fun getRequestPhonePairList(personalInfoData: CustomerProfileResponseModel?): SortedSet<PhonePair> {
        return personalInfoData?.newPhoneNumberList?.mapIndexed { index, it ->
            PhonePair(it.phoneTypeEnumValue(), it.parsePhoneNumber(), index, it.tag())
        }?.toSortedSet() ?: sortedSetOf()
    }

    fun getOrCreatePhoneNumberListForDisplay(
        personalInfoData: CustomerProfileResponseModel?
    ): List<PhoneNumberModel> {
        // A null profile yields an empty list, not the blank entries below.
        if (personalInfoData == null) {
            return listOf()
        }
        val primaryIsEmpty = personalInfoData.newPrimaryNumber == null
        val isSecondaryListEmpty = personalInfoData.newSecondaryPhoneNumberList.isNullOrEmpty()

        // Always show at least one primary and one secondary entry for editing
        return when {
            // When there is neither a primary nor a secondary, the result is two blank entries,
            // one primary and one not; the inner return exits the function with this new list.
            primaryIsEmpty && isSecondaryListEmpty -> return arrayListOf(
                PhoneNumberModel(isPrimary = true),
                PhoneNumberModel(isPrimary = false)
            )
            // With a primary and no secondaries, one blank non-primary entry is appended. A
            // missing primary with secondaries present falls through to the else branch, so no
            // blank primary is added.
            isSecondaryListEmpty -> {
                personalInfoData.newPhoneNumberList + PhoneNumberModel(isPrimary = false)
            }
            else -> {
                personalInfoData.newPhoneNumberList
            }
        }
    }
}
