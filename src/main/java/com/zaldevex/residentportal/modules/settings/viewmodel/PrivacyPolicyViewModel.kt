/*
 * Picks which privacy-policy screen to open, decides whether a policy has anything to show, and
 * starts a fetch of the policies. fetchPrivacyPolicies hands a new LiveData to the repository and
 * returns it so the caller can observe the response. shouldShowPrivacyPoliciesDashboardScreen
 * combines two flags, the primary and secondary button checks and the build's application ID into
 * one PRIVACY_POLICIES_TYPE. Both button checks go through shouldShowBasePrivacyPolicyButton,
 * which validates each policy field.
 */
package com.zaldevex.residentportal.modules.settings.viewmodel

import android.app.Application
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.BuildConfig
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.Companion.HALI_PACKAGE_NAME
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.BasePrivacyPolicy
import com.zaldevex.residentportal.modules.termsandprivacypolicy.PrimaryPrivacyPolicy
import com.zaldevex.residentportal.modules.termsandprivacypolicy.SecondaryPrivacyPolicy
import com.zaldevex.residentportal.repositories.settings.PrivacyPoliciesRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import java.net.MalformedURLException

open class PrivacyPolicyViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun fetchPrivacyPolicies(cid: String?, propertyId: String?): MutableLiveData<Any> {
        // mutableResponse is inherited state and is replaced on every call, so an observer of an
        // earlier call's LiveData does not get this response.
        mutableResponse = MutableLiveData()
        PrivacyPoliciesRepository(application, "get", mutableResponse).requestApi(
            cid, propertyId
        )
        return mutableResponse
    }

    /**
     * The branches are checked in order and the first match wins. In a build whose application ID
     * is not HALI_PACKAGE_NAME, any showable policy returns DASHBOARD_SCREEN at the second branch.
     * So PRIMARY_PRIVACY_POLICY and SECONDARY_PRIVACY_POLICY come back only in the Hali build, and
     * only when both flags are false and exactly one policy is showable.
     */
    fun shouldShowPrivacyPoliciesDashboardScreen(
        showPrivacyRequests: Boolean,
        showEntrataPrivacyPolicy: Boolean,
        primaryPrivacyPolicy: PrimaryPrivacyPolicy?,
        secondaryPrivacyPolicy: SecondaryPrivacyPolicy?
    ): AppConstants.PRIVACY_POLICIES_TYPE {

        val showAnyPrivacyPolicies = (shouldShowPrimaryPrivacyPolicyButton(primaryPrivacyPolicy) ||
                shouldShowSecondaryPrivacyPolicyButton(secondaryPrivacyPolicy))
        val isNotHaliApp: Boolean = BuildConfig.APPLICATION_ID != HALI_PACKAGE_NAME

        // Holds Data Param
        if (showPrivacyRequests) {
            return AppConstants.PRIVACY_POLICIES_TYPE.DASHBOARD_SCREEN
        }

        // Holds EB Data Param
        else if (showAnyPrivacyPolicies && isNotHaliApp) {
            return AppConstants.PRIVACY_POLICIES_TYPE.DASHBOARD_SCREEN
        }

        // Holds EB Data Param
        else if (showEntrataPrivacyPolicy && (shouldShowPrimaryPrivacyPolicyButton(
                primaryPrivacyPolicy
            ) || shouldShowSecondaryPrivacyPolicyButton(secondaryPrivacyPolicy))
        ) {
            return AppConstants.PRIVACY_POLICIES_TYPE.DASHBOARD_SCREEN
        }

        // Holds No Data Param
        else if (!showPrivacyRequests && !showEntrataPrivacyPolicy) {
            // Show All
            if (shouldShowPrimaryPrivacyPolicyButton(primaryPrivacyPolicy) &&
                shouldShowSecondaryPrivacyPolicyButton(secondaryPrivacyPolicy)
            ) {
                return AppConstants.PRIVACY_POLICIES_TYPE.DASHBOARD_SCREEN
            }

            // Show Only Primary
            else if (shouldShowPrimaryPrivacyPolicyButton(primaryPrivacyPolicy)) {
                return AppConstants.PRIVACY_POLICIES_TYPE.PRIMARY_PRIVACY_POLICY
            }

            // Show Only Secondary
            else if (shouldShowSecondaryPrivacyPolicyButton(secondaryPrivacyPolicy)) {
                return AppConstants.PRIVACY_POLICIES_TYPE.SECONDARY_PRIVACY_POLICY
            }

            // Check Haliapp else Show Entrata Privacy Policy
            else {
                // Both flags are false and neither policy has content here.
                return if (BuildConfig.APPLICATION_ID == HALI_PACKAGE_NAME) {
                    AppConstants.PRIVACY_POLICIES_TYPE.BLANK
                } else {
                    AppConstants.PRIVACY_POLICIES_TYPE.ENTRATA_PRIVACY_POLICY
                }
            }
        }

        // Otherwise blank for the Hali app, else the Entrata privacy policy
        return if (BuildConfig.APPLICATION_ID == HALI_PACKAGE_NAME) {
            AppConstants.PRIVACY_POLICIES_TYPE.BLANK
        } else {
            AppConstants.PRIVACY_POLICIES_TYPE.ENTRATA_PRIVACY_POLICY
        }
    }

    fun shouldShowPrimaryPrivacyPolicyButton(primaryPrivacyPolicy: PrimaryPrivacyPolicy?): Boolean {
        return shouldShowBasePrivacyPolicyButton(primaryPrivacyPolicy)
    }

    open fun shouldShowSecondaryPrivacyPolicyButton(secondaryPrivacyPolicy: SecondaryPrivacyPolicy?): Boolean {
        return shouldShowBasePrivacyPolicyButton(secondaryPrivacyPolicy)
    }

    /**
     * A null policy gives false. takeIf turns empty strings into null, so each field counts only
     * if it is present and non-empty. The policy is showable if any one field passes: a valid
     * external URL, non-empty open text, or a valid PDF URL.
     */
    open fun shouldShowBasePrivacyPolicyButton(basePrivacyPolicy: BasePrivacyPolicy?): Boolean {
        val externalUrlValue: String? =
            basePrivacyPolicy?.externalUrlValue.takeIf { !it.isNullOrEmpty() }
        val privacyPolicyOpenTextValue =
            basePrivacyPolicy?.privacyPolicyOpenTextValue.takeIf { !it.isNullOrEmpty() }
        val privacyPolicyPdfValue =
            basePrivacyPolicy?.privacyPolicyPdfValue.takeIf { !it.isNullOrEmpty() }

        val isExternalUrlIsExists: Boolean =
            externalUrlValue != null && checkExternalUrlIsExists(externalUrlValue)
        val isPrivacyPolicyOpenTextValueIsNotEmpty = privacyPolicyOpenTextValue != null && privacyPolicyOpenTextValue.isNotEmpty()
        // The PDF value is held to the same URL check as the external link, so a PDF value that is
        // not a valid URL does not count.
        val isPrivacyPolicyPdfValueIsExists =
            privacyPolicyPdfValue != null && checkExternalUrlIsExists(privacyPolicyPdfValue)

        return (isExternalUrlIsExists || isPrivacyPolicyOpenTextValueIsNotEmpty || isPrivacyPolicyPdfValueIsExists)
    }

    private fun checkExternalUrlIsExists(strExternalLink: String?): Boolean {
        // Blank strings fail here before any URL check. This catches a whitespace-only link, which
        // is not empty and so passes the takeIf filter above.
        return if (strExternalLink.isNullOrBlank()) {
            false
        } else {
            CommonUtilityHelper.isValidURL(strExternalLink)
        }
    }

    /**
     * Unlike checkExternalUrlIsExists, this does not use CommonUtilityHelper.isValidURL. Here a
     * string is valid only when URLUtil.isValidUrl and the Patterns.WEB_URL regex both accept it.
     * A MalformedURLException gives false.
     */
    fun isValidURL(url: String): Boolean {
        try {
            if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
                return true
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return false
        }
        return false
    }


}
