/*
 * Backs the emergency contact screens: it starts save, list, delete and state-list requests
 * through repositories, checks form input, and turns a contact model into display strings. Each
 * request method builds a new MutableLiveData, stores it in the inherited mutableResponse field,
 * passes it to a repository along with an HTTP method string, calls requestApi and returns that
 * same object. Only the LiveData from the most recent request stays referenced by the view model.
 * The display methods read the model's StringValue, IntValue and BooleanValue accessors.
 * prepareEmergencyContactRequest writes the plain request fields and the nested AddressModel
 * before a model is handed to executeContactDataSaveEditApi.
 */
package com.zaldevex.residentportal.modules.emergencycontacts.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.emergencycontacts.model.AddressModel
import com.zaldevex.residentportal.modules.emergencycontacts.model.EmergencyContactRequestAndResponseModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.repositories.emergencycontacts.DeleteEmergencyContactRepository
import com.zaldevex.residentportal.repositories.emergencycontacts.GetEmergencyContactsRepository
import com.zaldevex.residentportal.repositories.emergencycontacts.GetStatesRepository
import com.zaldevex.residentportal.repositories.emergencycontacts.SaveEditEmergencyContactRepository

class EmergencyContactsOperationsViewModel : BaseAndroidViewModel {
    constructor(application: Application) : super(application)


    /**
     * Returns true only when both Boolean flags are non-null and true and the three strings are
     * non-blank; a null flag gives false before any string is checked. For example ("Ann", "Lee",
     * "Sister", true, true) gives true, while a blank last name or isValidAddress = null gives
     * false.
     */
    fun isFormValid(
        strFirstName: String?,
        strLastName: String?,
        strRelationship: String?,
        strPhone: Boolean?,
        isValidAddress: Boolean?
    ): Boolean {
        return if (isValidAddress != null && strPhone != null) if (strFirstName.isNullOrBlank()
            || strLastName.isNullOrBlank() || strRelationship.isNullOrBlank() || !strPhone || !isValidAddress
        ) false else true
        else false
    }


    /**
     * Request to the add emergency contact
     * method with the required request parameters
     *
     * @param addEmergencyContactModel : pass the EmergencyContactRequestAndResponseModel object
     */

    fun executeContactDataSaveEditApi(addEmergencyContactModel: EmergencyContactRequestAndResponseModel?): MutableLiveData<Any> {
        //Set the LiveData Object
        mutableResponse = MutableLiveData<Any>()
        //Perform the API call
        val saveEditEmergencyContactRepository = SaveEditEmergencyContactRepository(
            getApplication<Application>(),
            addEmergencyContactModel,
            "post",
            mutableResponse!!
        )
        // The repository is given the same LiveData instance that is returned below, so the caller
        // holds the object this request was handed.
        saveEditEmergencyContactRepository.requestApi()
        return mutableResponse!!
    }


    /*
    Request to the get emergency contacts
    method with the required request parameter
    */

    fun getEmergencyContactsData(): MutableLiveData<Any> {
        //Set the LiveData Object
        mutableResponse = MutableLiveData<Any>()
        //Perform the API call
        val mGetEmergencyContactsRepository = GetEmergencyContactsRepository(
            getApplication<Application>(), null,
            "get", mutableResponse!!
        )
        // A get request sends no body, so null is passed; this call replaces whatever
        // mutableResponse held from an earlier request.
        mGetEmergencyContactsRepository.requestApi()
        return mutableResponse!!
    }

    /*
       Request to the delete emergency contact
       method with the required request parameter
     */
    fun deleteEmergencyContact(
        addEmergencyContactModel: EmergencyContactRequestAndResponseModel?
    ): MutableLiveData<Any> {
        //Set the LiveData Object
        mutableResponse = MutableLiveData<Any>()
        //Perform the API call
        val deleteEmergencyContactRepository = DeleteEmergencyContactRepository(
            getApplication<Application>(),
            addEmergencyContactModel?.idStringValue,
            "post",
            mutableResponse!!
        )
        // Only the contact's id is sent, read through idStringValue; a null model passes a null id
        // to the repository.
        deleteEmergencyContactRepository.requestApi()
        return mutableResponse!!
    }


    /*
        Request to the get states
        method
    */
    fun getStatesData(): MutableLiveData<Any> {
        //Set the LiveData Object
        mutableResponse = MutableLiveData<Any>()
        //Perform the API call
        val mGetStatesRepository = GetStatesRepository(
            getApplication<Application>(),
            null, "get", mutableResponse!!
        )
        // If this runs while an earlier request is still pending, mutableResponse points only at
        // the newer LiveData.
        mGetStatesRepository.requestApi()
        return mutableResponse!!
    }

    /**
     * Builds a display name with capitalize, which uppercases the first character. ("john", "doe")
     * gives "John Doe", ("john", invalid) gives "John", and (invalid, "doe") gives "Doe"; a null
     * model or two invalid names gives an empty string.
     */
    fun getFirstAndLastName(emergencyContactRequestAndResponseModel: EmergencyContactRequestAndResponseModel?): String {
        if (emergencyContactRequestAndResponseModel == null)
            return ""
        return if (emergencyContactRequestAndResponseModel.firstNameStringValue.isValidString()
            && emergencyContactRequestAndResponseModel.lastNameStringValue.isValidString()
        ) {
            //Combine first and last name.
            (emergencyContactRequestAndResponseModel.firstNameStringValue.capitalize() + " " +
                    emergencyContactRequestAndResponseModel.lastNameStringValue.capitalize())
        } else if (emergencyContactRequestAndResponseModel.firstNameStringValue.isValidString()) {
            //Use first name.
            emergencyContactRequestAndResponseModel.firstNameStringValue.capitalize()
        } else if (emergencyContactRequestAndResponseModel.lastNameStringValue.isValidString()) {
            //Use last name.
            emergencyContactRequestAndResponseModel.lastNameStringValue.capitalize()
        } else {
            //Both first and last name is not present.
            ""
        }

    }

    /**
     * Builds a one-line subtitle from the company, relationship, age and location. A null model or
     * a null address returns an empty string, even when the other fields are set.
     */
    fun getDescription(emergencyContactRequestAndResponseModel: EmergencyContactRequestAndResponseModel?): String {


        if (emergencyContactRequestAndResponseModel == null) {
            return ""
        }
        val strRelation: String =
            emergencyContactRequestAndResponseModel.relationShipStringValue.capitalize()
        // Age counts as present only when it is greater than zero, so -1, 0 and negative values
        // add no age text.
        val intAge: Int = emergencyContactRequestAndResponseModel.ageIntValue
        var strCompanyName: String =
            emergencyContactRequestAndResponseModel.companyNameStringValue
        val addressModel = emergencyContactRequestAndResponseModel.address
        if (addressModel != null) {
            //Combine City + State
            val strLocation: String =
                if (!addressModel.cityStringValue.isBlank() && !addressModel.stateCodeStringValue.isBlank()) {
                    // Example: city "austin" with state "tx" gives "Austin Tx". With a blank state
                    // and country "us", the next branch gives "Austin Us". A blank city gives an
                    // empty location.
                    addressModel.cityStringValue.capitalize() + " " +
                            addressModel.stateCodeStringValue.capitalize()
                }
                    //Combine City + Country if state is empty
                else if (!addressModel.cityStringValue.isBlank() && !addressModel.countryCodeStringValue.isBlank()) {
                    addressModel.cityStringValue.capitalize() + " " +
                            addressModel.countryCodeStringValue.capitalize()
                } else {
                    ""
                }
            // A non-blank company name is used as it is, and the relationship and age are dropped;
            // otherwise the text is rebuilt from the relationship and age.
            if (strCompanyName.isBlank()) {
                var strText = ""
                strText = if (strRelation.isNotBlank()) {
                    // The dash resource is added only when something follows it, either a positive
                    // age or a location, so a relationship on its own has no trailing dash.
                    if (intAge != -1 && intAge > 0 || strLocation.isNotBlank()) {
                        "$strRelation ${getString(R.string.symbolDash)}"
                    } else {
                        strRelation
                    }
                } else {
                    ""
                }

                //Age is present
                strCompanyName = if (intAge != -1 && intAge > 0) {
                    "$strText ${getString(R.string.lblAge)} $intAge"
                } else {
                    strText
                }
            }
            // Only age decides the separator before the location: with age 30 the result is the
            // relationship, the dash, the age label and 30, then a comma and the location. Without
            // an age, a single space is used, so a company "Acme" in Austin Tx gives "Acme Austin
            // Tx".
            return if (strLocation.isNotBlank()) {
                if (intAge != -1 && intAge > 0) {
                    "$strCompanyName, $strLocation"
                } else {
                    //Age not available
                    "$strCompanyName $strLocation"
                }
            } else {
                //Location not available
                strCompanyName
            }
        } else {
            //Address details not available.
            return ""
        }
    }

    /**
     * Maps hasAccessBooleanValue to one of two localized labels; a null model gives an empty
     * string rather than either label.
     */
    fun getHasAccess(emergencyContactRequestAndResponseModel: EmergencyContactRequestAndResponseModel?): String {
        if (emergencyContactRequestAndResponseModel == null) {
            return ""
        }
        return if (emergencyContactRequestAndResponseModel.hasAccessBooleanValue) {
            getString(R.string.lblPermissionToEnter)
        } else {
            getString(R.string.lblNoPermissionToEnter)
        }

    }

    /**
     * Fills a model for the save or edit request. Create starts from a new model; edit reuses
     * mRequestModelFromArguments itself, so the caller's object is changed in place, and makes a
     * new model only when none was passed. tempId defaults to an empty string and overwrites any
     * id on a reused model.
     */
    fun prepareEmergencyContactRequest(
        tempId: String = "",
        customerAge: Int?,
        email_Address: String?,
        contactHasAccess: Boolean?,
        first_Name: String?,
        last_Name: String?,
        phoneNumber: String?,
        phone_Locale: String?,
        relationShip: String?,
        addressLine1: String?,
        addressLine2: String?,
        postalCode: String?,
        locality: String?,
        administrativeArea: String?,
        countryCode: String?,
        dependentLocality: String?,
        mIsCreateEmergencyContact: Boolean = false,
        mRequestModelFromArguments: EmergencyContactRequestAndResponseModel?,
        companyName: String?,
        notes: String?
    ): EmergencyContactRequestAndResponseModel {
        val emergencyContactRequestAndResponseModel: EmergencyContactRequestAndResponseModel
        if (mIsCreateEmergencyContact) {
            //If it's a Create operation
            emergencyContactRequestAndResponseModel = EmergencyContactRequestAndResponseModel()
        } else {
            //If it's an Edit operation
            emergencyContactRequestAndResponseModel = if (mRequestModelFromArguments == null) {
                EmergencyContactRequestAndResponseModel()
            } else {
                mRequestModelFromArguments
            }
        }
        //Assign values to the request fields
        emergencyContactRequestAndResponseModel.id = tempId
        emergencyContactRequestAndResponseModel.firstName = first_Name
        emergencyContactRequestAndResponseModel.lastName = last_Name
        emergencyContactRequestAndResponseModel.relationship = relationShip
        emergencyContactRequestAndResponseModel.age = customerAge
        emergencyContactRequestAndResponseModel.phone = phoneNumber
        emergencyContactRequestAndResponseModel.email = email_Address
        emergencyContactRequestAndResponseModel.phone_locale = phone_Locale
        emergencyContactRequestAndResponseModel.hasAccess = contactHasAccess
        // administrativeArea is written to the contact's stateCode here and, below, to the
        // address's stateCode and administrativeArea, so all three hold the same value.
        emergencyContactRequestAndResponseModel.stateCode = administrativeArea
        emergencyContactRequestAndResponseModel.companyName = companyName
        emergencyContactRequestAndResponseModel.notes = notes
        //Assign values to address object
        var addressModel = emergencyContactRequestAndResponseModel.address
        // A reused model keeps its existing AddressModel instance and updates it; a new one is
        // created only when the address is missing.
        if (addressModel == null) {
            addressModel = AddressModel()
        }
        // Null address lines, postal code and dependent locality become empty strings, while
        // locality and countryCode stay nullable.
        addressModel.addressLine1 = addressLine1 ?: ""
        addressModel.addressLine2 = addressLine2 ?: ""
        addressModel.locality = locality
        addressModel.countryCode = countryCode
        addressModel.stateCode = administrativeArea
        addressModel.administrativeArea = administrativeArea
        addressModel.postalCode = postalCode ?: ""
        addressModel.dependentLocality = dependentLocality ?: ""
        emergencyContactRequestAndResponseModel.address = addressModel
        return emergencyContactRequestAndResponseModel
    }

    /**
     * Returns true for a whole number from 1 to 124, since until excludes 125. "0", "125", "abc"
     * and input that fails isValidString all give false, and the nullable return is never null
     * here.
     */
    fun isValidAge(strAge: String?): Boolean? {
        if (strAge.isValidString()) {
            val intAge: Int? = strAge?.toIntOrNull()
            // Accepted ages are 1 to 124
            return intAge != null && intAge in 1 until 125
        }
        return false
    }


    /**
     * This will return true if the product permission setting object is not null
     * and it's Allow International phone number object is true.
     */
    fun isAllowInternationalPhoneNumbers(): Boolean? {
        // When getInstance returns null, the answer falls back to false instead of null.
        val productPermissionSetting = ProductPermissionSetting.getInstance()
        if (productPermissionSetting != null) {
            return productPermissionSetting.isAllowInternationalPhoneNumbers
        }
        return false
    }

    /**
     * Returns the result of the isValidString check for the given input.
     */
    fun returnTrueIfInputIsValidString(strInput: String?): Boolean {
        return strInput.isValidString()
    }

}
