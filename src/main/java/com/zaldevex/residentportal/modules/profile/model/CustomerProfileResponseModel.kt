/*
 * Models a customer profile read from JSON through Gson using snake_case keys, and derives display
 * names, a primary-first phone list and an SMS notification case from it. Phone data flows from
 * phoneNumbers through newPhoneNumberList into the primary and secondary views, then into private
 * lazy checks that feed sMSNotificationType. Those checks are computed once, on first read, so
 * later changes to phoneNumbers do not alter them; the other derived properties recompute on each
 * access.
 */
package com.zaldevex.residentportal.modules.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.constants.AppConstants.SMS_NOTIFICATION_TYPE
import com.zaldevex.residentportal.modules.myaccount.phone.model.CustomerAddressModel
import java.io.Serializable

class CustomerProfileResponseModel: Serializable {
    @Expose
    @SerializedName("customer_address")
    var customerAddress: CustomerAddressModel? = null

    @Expose
    @SerializedName("forwarding_address")
    var forwardingAddress: ForwardingAddressOldModel? = null

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    @Expose
    @SerializedName("primary_phone_sms_opted_in")
    var primaryPhoneSmsOptedIn: Boolean = false

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    @Expose
    @SerializedName("secondary_phone_sms_opted_in")
    var secondaryPhoneSmsOptedIn: Boolean = false

    @Expose
    @SerializedName("university")
    var university: UniversityModel? = null

    @Expose
    @SerializedName("preferred_name")
    var preferredName: String = ""

    @Expose
    @SerializedName("first_name")
    var firstName: String? = ""

    @Expose
    @SerializedName("last_name")
    var lastName: String? = ""

    @Expose
    @SerializedName("maternal_last_name")
    var maternalLastName: String? = ""

    @Expose
    @SerializedName("email_address")
    var emailAddress: String = ""

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    @Expose
    @SerializedName("primary_phone_number")
    var primaryPhoneNumber: String? = ""

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    @Expose
    @SerializedName("primary_phone_type")
    var primaryPhoneType: Int = -1

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    @Expose
    @SerializedName("secondary_phone_number")
    var secondaryPhoneNumber: String = ""

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    @Expose
    @SerializedName("secondary_phone_type")
    var secondaryPhoneType: Int = -1

    @Expose
    @SerializedName("image_url")
    var imageUrl: String = ""

    /**
     * Source of every new* phone property, which reads it only through parseList.
     */
    @Expose
    @SerializedName("phone_numbers")
    var phoneNumbers: List<PhoneNumberModel>? = listOf()

    @Expose
    @SerializedName("dob")
    var dob: String? = ""

    /**
     * Adds names left to right only while every earlier one is non-blank: "Ana", "Ruiz", "Soto"
     * gives "Ana Ruiz Soto"; a blank maternal name gives "Ana Ruiz"; a blank last name gives
     * "Ana", even when a maternal name is set.
     */
    val userFullName get() = if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank() && !maternalLastName.isNullOrBlank()) "$firstName $lastName $maternalLastName" else if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) "$firstName $lastName" else "$firstName"

    /**
     * Ignores the maternal name and skips whichever of first or last is blank: a blank first name
     * with "Ruiz" gives "Ruiz", and two blanks give an empty string.
     */
    val userLegalName get() = if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) "$firstName $lastName" else if (!firstName.isNullOrBlank()) "$firstName" else if (!lastName.isNullOrBlank()) "$lastName" else ""

    @Deprecated("Deprecated in task #2913040. This is not needed in Plaid anymore.")
    val userPhoneNumber get() = if (!primaryPhoneNumber.isNullOrBlank()) primaryPhoneNumber else if (secondaryPhoneNumber.isNotBlank()) secondaryPhoneNumber else ""

    val preferredNameValue get() = parseStringValue(preferredName)

    val emailAddressValue get() = parseStringValue(emailAddress)

    val firstNameValue get() = parseStringValue(firstName)

    val lastNameValue get() = parseStringValue(lastName)

    val maternalLastNameValue get() = parseStringValue(maternalLastName)

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    val primaryPhoneNumberValue get() = parseStringValue(primaryPhoneNumber)

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    val secondaryPhoneNumberValue get() = parseStringValue(secondaryPhoneNumber)

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    val secondaryPhoneTypeValue get() = secondaryPhoneType.parseIntValue()

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    val primaryPhoneTypeValue get() = primaryPhoneType.parseIntValue()

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    val secondaryPhoneSmsOptedInValue get() = parseBooleanReturnDefaultValueAsFalse(secondaryPhoneSmsOptedIn)

    @Deprecated("Deprecated in task #2913040. Use 'phoneNumbers' instead to get this value.")
    val primaryPhoneSmsOptedInValue get() = parseBooleanReturnDefaultValueAsFalse(primaryPhoneSmsOptedIn)

    /**
     * A descending sort on a Boolean key puts numbers whose parseIsPrimary is true ahead of the
     * rest; the sort is stable, so each group keeps its order from phoneNumbers.
     */
    val newPhoneNumberList get() = phoneNumbers.parseList<PhoneNumberModel>().sortedByDescending { phoneNumber -> phoneNumber.parseIsPrimary() }

    /**
     * After the sort, this is the head of the list whenever any primary exists, and null
     * otherwise.
     */
    val newPrimaryNumber get() = newPhoneNumberList.firstOrNull { phoneNumber -> phoneNumber.parseIsPrimary() }

    /**
     * May be empty, and then the lazy check finds no mobile secondary.
     */
    val newSecondaryPhoneNumberList get() = newPhoneNumberList.filter { phoneNumber -> !phoneNumber.parseIsPrimary() }

    //phone number is empty
    private val isTypeEnterNumber by lazy { newPhoneNumberList.isEmpty() }

    //only a primary number, which is not mobile
    private val isTypeOnlyPrimary by lazy { newPhoneNumberList.size == 1 && newPrimaryNumber != null && !newPrimaryNumber!!.isTypeMobile() }

    //no secondary number is mobile
    private val hasNoValidSecondaryNumbers by lazy { newSecondaryPhoneNumberList.filter { phoneNumber -> phoneNumber.isTypeMobile() }.isEmpty() }

    //phone type primary landline and no secondary mobile number
    private val isTypePrimaryAndSecondary by lazy { newPrimaryNumber != null && !newPrimaryNumber!!.isTypeMobile() && hasNoValidSecondaryNumbers }

    /**
     * Looks at primary and secondary numbers alike, and gives false for an empty list.
     */
    fun returnTrueIfAtleaseOneMobileNumberAvailable(): Boolean = this.newPhoneNumberList.any { phoneNumber -> phoneNumber.isTypeMobile() }

    /**
     * Branches are tested in order and the first true one wins. One primary landline gives
     * PRIMARY_NUMBER; a primary landline plus a secondary landline gives
     * PRIMARY_AND_SECONDRY_NUMBER; a mobile primary, any mobile secondary, or numbers with no
     * primary give NONE.
     */
    val sMSNotificationType
        get() = when {
            // With an empty list there is no primary, so every later branch would be false and the
            // result would be NONE.
            isTypeEnterNumber -> SMS_NOTIFICATION_TYPE.ENTER_NUMBER
            isTypeOnlyPrimary -> SMS_NOTIFICATION_TYPE.PRIMARY_NUMBER
            // A lone primary landline also matches this branch, so the single-number branch has to
            // come before it.
            isTypePrimaryAndSecondary -> SMS_NOTIFICATION_TYPE.PRIMARY_AND_SECONDRY_NUMBER
            else -> SMS_NOTIFICATION_TYPE.NONE
        }

    val dateOfBirthValue get() = parseStringValue(dob)
}
