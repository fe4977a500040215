package com.zaldevex.residentportal.utilities

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.login.model.UserPropertyModelForPropertyAssociation
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import java.util.Locale

// This file shows one part of the CommonUtilityHelper object: the helpers that read user profile
// fields, build device and property strings, and map module IDs and alert types to display text.
// Members used here but declared in other parts of the object:
//   fun getStringFromHtmlText(strText: String): String
//   fun isStringNullOrEmpty(strInput: String?): Boolean
//   fun getSmartUnitAndCommunityAccessString(...): String (its parameter has a default value)
object CommonUtilityHelper {

    /**
     * A null profile gives "". Either name that is null or empty is replaced by "", so the result
     * is never null.
     */
    fun getUserLegalName(mProfileResponseModel : CustomerProfileResponseModel?): String {
        val firstName: String?
        val lastName: String?
        if (mProfileResponseModel != null) {
            firstName = if (!isStringNullOrEmpty(mProfileResponseModel.firstName)){
                mProfileResponseModel.firstName
            } else ""

            lastName = if (!isStringNullOrEmpty(mProfileResponseModel.lastName)) {
                mProfileResponseModel.lastName
            } else ""
            // The space is always kept. First "Ana" with an empty last name gives "Ana ", and two
            // empty names give " ". Callers that test for emptiness see " " as non-empty.
            return "$firstName $lastName"
        } else {
            return ""
        }

    }

    /**
     * The profile must be non-null. A null or empty email address comes back as "".
     */
    fun getUserEmailAddress(mProfileResponseModel : CustomerProfileResponseModel): String {
        return if (!isStringNullOrEmpty(mProfileResponseModel.emailAddress)) {
            mProfileResponseModel.emailAddress
        } else ""
    }

    /**
     * The profile must be non-null. A null or empty phone number comes back as "".
     */
    fun getUserPhoneNumber(mProfileResponseModel : CustomerProfileResponseModel): String {
        return if (!isStringNullOrEmpty(mProfileResponseModel.primaryPhoneNumber)) {
            mProfileResponseModel.primaryPhoneNumber
        } else ""
    }

    /**
     * Returns null when LiveDataHolder has no instance or when no profile has been stored in it
     * yet.
     */
    fun getProfileModuleInstance() :CustomerProfileResponseModel? {
        return if (LiveDataHolder.getInstance() != null) {
            LiveDataHolder.getInstance()?.mProfileResponseModel
        } else null
    }

    /*** Strips HTML from the description and cuts it to 150 characters followed by "...". */
    fun checkAnnouncementDescriptionLength(strDescriptionText: String?): String {
        // Assigned only after the full result is built, so an exception in the stripping or
        // cutting leaves it at "".
        var strFinalDescriptionText = ""
        try {
            if (!isStringNullOrEmpty(strDescriptionText)) {
                // The !! depends on the check above rejecting null. It must stay inside that
                // check.
                val strActualDescription = getStringFromHtmlText(strDescriptionText!!)
                // HTML is stripped before measuring, so tags and entities do not count toward the
                // 150-character limit.
                strFinalDescriptionText =
                    if (!isStringNullOrEmpty(strActualDescription)) {
                        // Length is counted in UTF-16 chars. A 200-char text becomes its first 150
                        // chars plus "..." (153 in total). A text of exactly 150 chars is returned
                        // unchanged.
                        if (strActualDescription.length > 150) {
                            strActualDescription.substring(0, 150) + "..."
                        } else {
                            strActualDescription
                        }
                    } else {
                        ""
                    }
            } else {
                return ""
            }
        } catch (_: Exception) {
            // Any failure while stripping or cutting yields "" rather than reaching the caller.
            return strFinalDescriptionText
        }
        return strFinalDescriptionText
    }

    /*** This method is used to get device information data - OS Version, Device model, App Version. etc. */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getDeviceInfo(context: Context): String {
        // getPackageInfo below can throw NameNotFoundException. It is not caught here and goes to
        // the caller, which the @Throws annotation declares for Java callers.
        val os = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val propertyID = PreferenceHelper.getPropertyId()
        val clientID = PreferenceHelper.getCID()

        // Get version name.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val bundleID = context.applicationContext.packageName
        // Produces one line, e.g. "... android v14 Device Pixel 7 PropertyId : 123, ClientId : 45
        // BuildNumber : 2.1 BundleIdentifier : <package>".
        return "App V5.67.2 android v$os Device $deviceModel PropertyId : $propertyID, ClientId : $clientID BuildNumber : $versionName BundleIdentifier : $bundleID"
    }

    /*** This method is used to return the country code of the property based on its address. ***/
    fun getCountryCodeFromPropertyAddress(userProperties: ArrayList<UserPropertyModelForPropertyAssociation>?): String {
        // The USA code is the fallback when the list is null or empty, when no property matches
        // the stored property id, when the address or country code is null, or when any exception
        // occurs.
        var countryCode = AppConstants.USA_COUNTRY_CODE
        try {
            if ((userProperties != null) && userProperties.isNotEmpty()) {
                val propertyID = PreferenceHelper.getPropertyId()
                // find takes the first entry whose propertyId equals the stored id, so later
                // duplicates are ignored.
                userProperties.find { it.propertyId == propertyID }?.address?.country_code?.let {
                    // The code is normalized, so " us " becomes "US". Uppercasing follows the
                    // device's default locale.
                    countryCode = it.trim().uppercase(Locale.getDefault())
                }
            }
        } catch (_: Exception) {
        }
        return countryCode
    }

    /*** This method will return the menu names based on id. ***/
    fun getModuleLocalizedString(context: Context?, id: String): String? {
        // An id that matches no module gives "". A null context gives null for every branch that
        // reads a string resource.
        return when (id) {
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY.value -> {
                context?.getString(R.string.community)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.AMENITIES.value -> {
                context?.getString(R.string.amenities)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS.value -> {
                context?.getString(R.string.announcements)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLASSIFIEDS.value -> {
                context?.getString(R.string.classifieds)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.COMMUNITY_FEED.value -> {
                context?.getString(R.string.communityFeed)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS.value -> {
                context?.getString(R.string.events)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.OFFICE_INFORMATION.value -> {
                context?.getString(R.string.lblOfficeInformation)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_PROPERTY.value -> {
                context?.getString(R.string.contactProperty)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DEVICES.value -> {
                // This branch does not use the context and relies on the helper's default
                // argument. It returns text even when the context is null.
                getSmartUnitAndCommunityAccessString()
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MESSAGES_AND_ALERTS.value -> {
                context?.getString(R.string.messages)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MY_APARTMENT.value -> {
                context?.getString(R.string.myApartment)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.DOCUMENTS.value -> {
                context?.getString(R.string.documents)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EMERGENCY_CONTACTS.value -> {
                context?.getString(R.string.emergencyContacts)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.GUEST_LIST.value -> {
                context?.getString(R.string.lblGuestList)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSPECTIONS.value -> {
                context?.getString(R.string.inspections)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.INSURANCE.value -> {
                context?.getString(R.string.insurance)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.MAINTENANCE.value -> {
                context?.getString(R.string.maintenanceRequest)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENTABLE_ITEMS.value -> {
                // RENTABLE_ITEMS and RENT_ITEMS share one label. The resource id is chosen at run
                // time by ReplaceLeaseAndRentHelper rather than fixed here.
                context?.getString(ReplaceLeaseAndRentHelper.getAvailableItemsStringResourceId())
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_TRANSFER.value -> {
                context?.getString(R.string.requestTransfer)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UTILITIES.value -> {
                context?.getString(R.string.utilities)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VEHICLES.value -> {
                context?.getString(R.string.vehicles)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PAYMENTS.value -> {
                context?.getString(R.string.payments)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_MAINTENANCE.value -> {
                context?.getString(R.string.requestMaintenance)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value -> {
                context?.getString(R.string.updateInsurance)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_US.value -> {
                context?.getString(R.string.contactUs)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VIEW_DOCUMENTS.value -> {
                context?.getString(R.string.viewDocuments)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESERVE_AMENITY.value -> {
                context?.getString(R.string.lblReservableAmenities)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENT_ITEMS.value -> {
                context?.getString(ReplaceLeaseAndRentHelper.getAvailableItemsStringResourceId())
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REFER_A_FRIEND.value -> {
                context?.getString(R.string.referAFriend)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_REVIEWS.value -> {
                context?.getString(R.string.propertyReviews)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.PROPERTY_SERVICES.value -> {
                context?.getString(R.string.services)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REFERRALS.value -> {
                context?.getString(R.string.referrals)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.SUBMIT_REVIEW.value -> {
                context?.getString(R.string.lblSubmitReview)
            }
            AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESIDENT_SERVICES.value -> {
                context?.getString(R.string.lblResidentService)
            }
            else -> {
                ""
            }
        }
    }

    /*** Returns whether the given alert type id is one the app handles. ***/
    fun isAlertTypeIdSupported(alertId: Int): Boolean {
        // Checks membership in the listed AlertType values. Any other id, including unknown server
        // values, gives false. A new alert type stays unsupported until it is added here.
        return (alertId == AppConstants.AlertType.LATE_RENT.value) ||
                (alertId == AppConstants.AlertType.INSPECTION.value) ||
                (alertId == AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value) ||
                (alertId == AppConstants.AlertType.OPT_IN_SMS.value) ||
                (alertId == AppConstants.AlertType.SCHEDULED_CHARGE.value) ||
                (alertId == AppConstants.AlertType.AR_PAYMENT_RETURN.value) ||
                (alertId == AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value) ||
                (alertId == AppConstants.AlertType.ROOMMATE_PAYMENT.value) ||
                (alertId == AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value) ||
                (alertId == AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value) ||
                (alertId == AppConstants.AlertType.PARCEL.value) ||
                (alertId == AppConstants.AlertType.DOCUMENT.value) ||
                (alertId == AppConstants.AlertType.SETU_UP_AUTO_PAYMENT.value) ||
                (alertId == AppConstants.AlertType.SIGN_LEASE.value) ||
                (alertId == AppConstants.AlertType.RENEWAL_OFFER.value) ||
                (alertId == AppConstants.AlertType.ESIGN.value) ||
                (alertId == AppConstants.AlertType.RATING_AND_REVIEW.value) ||
                (alertId == AppConstants.AlertType.MOVE_IN_CHECKLIST.value) ||
                (alertId == AppConstants.AlertType.MOVE_OUT_CHECKLIST.value) ||
                (alertId == AppConstants.AlertType.SCHEDULED_MOVEIN.value) ||
                (alertId == AppConstants.AlertType.SCHEDULED_MOVEIN.value) ||
                (alertId == AppConstants.AlertType.CONFIRM_MICRO_DEPOSITS.value) ||
                (alertId == AppConstants.AlertType.MICRO_DEPOSITS_DEPOSITED.value) ||
                (alertId == AppConstants.AlertType.MICRO_DEPOSITS_RESERVED_EVENT.value) ||
                (alertId == AppConstants.AlertType.RENTER_INSURANCE.value) ||
                (alertId == AppConstants.AlertType.INFORMATION_VERIFICATION.value) ||
                (alertId == AppConstants.AlertType.PAYMENT_EXPIRED.value)
    }

}
