/*
 * Backs a maintenance request detail screen. Two fetch methods each put a new LiveData in the
 * inherited mutableResponse field, hand it to a repository, and return it for the caller to
 * observe. The other methods are pure checks and formatters that decide which rows to show from an
 * Items record and a Settings model; a null for either input makes each check return false. The
 * contact helpers show an email address or phone number only when the request's stored customer id
 * matches the logged-in one. AI translation state comes from ProductPermissionSetting and
 * PreferenceHelper, and getTranslateLanguageName supplies the target language for the translation
 * request.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.maintenance.phone.model.Items
import com.zaldevex.residentportal.modules.maintenance.phone.model.MaintenanceItemContactPreference
import com.zaldevex.residentportal.modules.maintenance.phone.model.PermissionToEnter
import com.zaldevex.residentportal.modules.maintenance.phone.model.Priority
import com.zaldevex.residentportal.modules.maintenance.phone.model.PropertyNote
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.repositories.maintenance.MaintenanceListWithSettingsRepository
import com.zaldevex.residentportal.repositories.maintenance.MaintenanceTranslatedTextRepository
import com.zaldevex.residentportal.utilities.PreferenceHelper

class AddMaintenanceImagesViewModel(var mApp: Application) :
    BaseAndroidViewModel(mApp) {
    /**
     * Each call overwrites the shared mutableResponse field, so after a later
     * getMaintenanceTranslationText call the field points at that request's LiveData, not this
     * one; the returned instance is what the caller should observe.
     */
    fun fetchMaintenanceListWithSettingsData(): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        MaintenanceListWithSettingsRepository(getApplication(), "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun getMaintenanceTranslationText(inputText: String): MutableLiveData<Any?> {
        mutableResponse = MutableLiveData()
        // The language name is read at call time from the saved locale, so a locale change takes
        // effect on the next translation request.
        MaintenanceTranslatedTextRepository(getApplication(), "post", inputText, getTranslateLanguageName(), mutableResponse).requestApi()
        return mutableResponse
    }

    fun returnTrueIfNeedToShowCategory(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ): Boolean {
        if (maintenanceDetailItem == null) return false
        // The category row needs both a category name that passes isValidString and
        // useCategoryAction set in settings; either one missing hides it.
        return if (settingsModel == null) false else maintenanceDetailItem.getCategoryNameString().isValidString() && settingsModel.useCategoryAction
    }

    fun returnTrueIfNeedToShowAlarmCode(
        mMaintenanceDetailItem: Items?,
        mSettingsModel: Settings?
    ): Boolean {
        if (mMaintenanceDetailItem == null) return false
        // Same two-part rule as the category row: an alarm code value must be present and the
        // settings must enable alarm codes.
        return if (mSettingsModel == null) false else mMaintenanceDetailItem.getAlarmCodeValue().isValidString() && mSettingsModel.getShowAlarmCodeBooleanValue()
    }

    fun returnTrueIfNeedToShowPriority(settingsModel: Settings?, priorityName: String?): Boolean {
        // priorityName is usually the result of getPriority, which returns "" when nothing
        // matches, so an unmatched priority id hides the row even when priorities are not hidden.
        return if (settingsModel == null) false else if (priorityName == null) false else !settingsModel.hideMaintenancePriority && priorityName.isValidString()
    }

    fun returnTrueIfNeedToShowProblem(maintenanceDetailItem: Items?): Boolean {
        return if (maintenanceDetailItem == null) false else maintenanceDetailItem.getProblemNameString().isValidString()
    }

    fun returnTrueIfNeedToShowIssueLocation(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ): Boolean {
        if (maintenanceDetailItem == null) return false
        return if (settingsModel == null) false else maintenanceDetailItem.getLocationNameString().isValidString() && !settingsModel.hideMaintenanceLocation
    }

    /**
     * The first priority with a matching id wins if ids repeat. Example: priorities
     * [(1,"Low"),(2,"High")] and items.priorityId 2 give "High"; an empty list or no matching id
     * gives "".
     */
    fun getPriority(items: Items, priorities: List<Priority>): String {
        if (priorities.isNotEmpty()) {
            val filteredPriorityList = priorities.filter { priorityItem: Priority ->
                priorityItem.id == items.priorityId
            }
            if (filteredPriorityList.isNotEmpty()) {
                return filteredPriorityList[0].name
            }
        }
        return ""
    }

    fun returnTrueIfNeedToShowStatus(maintenanceDetailItem: Items?): Boolean {
        if (maintenanceDetailItem == null) return false
        // Status types 1 and 2 show the requested status, and type 3 shows the completed date (see
        // the next method). Any other type id shows neither row.
        return ((maintenanceDetailItem.maintenanceStatusTypeId == 1
                || maintenanceDetailItem.maintenanceStatusTypeId == 2)
                && maintenanceDetailItem.getRequestedStatusString().isValidString())
    }

    fun returnTrueIfNeedToShowCompletedOnDate(maintenanceDetailItem: Items?): Boolean {
        if (maintenanceDetailItem == null) return false
        return ((maintenanceDetailItem.maintenanceStatusTypeId == 3 && maintenanceDetailItem.getRequestCompletedOnString().isValidString()))
    }

    fun returnTrueIfNeedToShowDescription(maintenanceDetailItem: Items?): Boolean {
        return if (maintenanceDetailItem == null) false else maintenanceDetailItem.getProblemDescriptionString().isValidString()
    }

    fun returnTrueIfNeedToShowAgreePropertyStaffToEnter(settingsModel: Settings?): Boolean {
        if (settingsModel == null) return false
        val permissionToEnter: PermissionToEnter? = settingsModel.permissionToEnter
        // A settings model with no permissionToEnter object also yields false.
        return permissionToEnter?.getShowBoolean() ?: false
    }

    fun returnTrueIfNeedToShowClosingNote(maintenanceDetailItem: Items?): Boolean {
        return if (maintenanceDetailItem == null) false else maintenanceDetailItem.getClosingNoteString().isValidString()
    }

    fun returnTrueIfNeedToShowEntryNote(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ): Boolean {
        if (maintenanceDetailItem == null) return false
        // Entry notes appear only when the item has note text and the settings allow entry notes.
        return if (settingsModel == null) false else maintenanceDetailItem.getEntryNotesString().isValidString() && settingsModel.shouldShowEntryNote()
    }

    fun returnTrueIfNeedToShowDoYouHaveAnimal(mSettingsModel: Settings?): Boolean {
        // The animal question uses the same settings switch as the entry note, but unlike the
        // entry note it does not depend on item data.
        return if (mSettingsModel == null) false else mSettingsModel.shouldShowEntryNote()
    }

    /**
     * Check if logged-in resident has submitted maintenance
     *
     * @param contactPreference `MaintenanceItemContactPreference`
     */
    fun returnTrueIfLoggedInResidentHasSubmittedMaintenance(
        contactPreference: MaintenanceItemContactPreference?
    ): Boolean {
        if (contactPreference == null) return false
        return try {
            // Only the stored id is trimmed before it is compared with
            // PreferenceHelper.getCustomerId(). A null stored id, a mismatch, or any exception
            // gives false, so contact details stay hidden.
            contactPreference.customerIdStringValue?.trim()?.equals(PreferenceHelper.getCustomerId()) ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun getContactName(contactPreference: MaintenanceItemContactPreference?): String {
        if (contactPreference == null) return ""
        try {
            // Any exception while reading the name is swallowed and falls through to the empty
            // string.
            if (contactPreference.nameStringValue.isValidString()) return contactPreference.nameStringValue
        } catch (e: Exception) {
        }
        return ""
    }

    fun getContactPreferenceValue(contactPreference: MaintenanceItemContactPreference?): String {
        if (contactPreference == null) return ""
        try {
            if (contactPreference.respondRequestTypeIdStringValue.isValidString()) {
                // The primary label replaces the phone label only when the preference is flagged
                // primary. For type "2" it goes before " - " and the phone number when the logged-in
                // resident submitted the request; anyone else sees just the label.
                val primaryText = if (contactPreference.getIsPrimaryValue()) mApp.getString(R.string.labelPrimary) else mApp.getString(
                    R.string.labelPhone
                )
                // Example: for type "1", when the logged-in resident submitted the request, their
                // email address is returned; for anyone else, the generic email label is returned.
                // Every type id other than "1" and "2" yields "".
                return when (contactPreference.respondRequestTypeIdStringValue) {
                    "1" -> if (returnTrueIfLoggedInResidentHasSubmittedMaintenance(contactPreference)) contactPreference.emailAddressStringValue else mApp.getString(
                        R.string.labelEmail
                    )

                    "2" -> if (returnTrueIfLoggedInResidentHasSubmittedMaintenance(contactPreference)) primaryText + " - " + contactPreference.phoneNumbersStringValue else primaryText
                    else -> ""
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Sort residentFacingNotesArray (property notes) by descending order of date and time and return sorted value
     *
     * @param residentFacingNotesArray `List<PropertyNote>`
     * @return sorted '`List<PropertyNote>`' in descending order of date and time.
     */
    fun sortAndGetListOfResidentFacingNotesByDate(residentFacingNotesArray: List<PropertyNote>?): List<PropertyNote> {
        return try {
            // sortedByDescending returns a new list and leaves the input unchanged. Notes with
            // equal noteDatetime keep their input order because the sort is stable. A null list,
            // an empty list, or an exception during sorting gives an empty list.
            if (residentFacingNotesArray.isNullOrEmpty()) emptyList()
            else residentFacingNotesArray.sortedByDescending { item: PropertyNote -> item.noteDatetime }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun returnTrueIfNeedToShowIssueLocationType(
        maintenanceDetailItem: Items?,
        settingsModel: Settings?
    ): Boolean {
        if (maintenanceDetailItem == null) return false
        // The location-type row is controlled by the same hideMaintenanceLocation flag as the
        // location row, so hiding one hides both.
        return if (settingsModel == null) false else maintenanceDetailItem.getLocationTypeStringValue().isValidString() && !settingsModel.hideMaintenanceLocation
    }

    fun isEntrataGenerativeAiTranslationFeatureEnabled(): Boolean {
        // Checks only the product permission, while isAiTranslationFeatureFlagsEnabled also
        // requires the two locally stored flags.
        return ProductPermissionSetting.getInstance().isEntrataGenerativeAiEnabled
    }

    /**
     * Returns if
     * 1. AI translation feature flag is enabled and
     * 2. AI translation feature customer setting is enabled and
     * 3. AI translation warning dialog is seen
     * @return true if all is enabled
     */
    fun isAiTranslationFeatureFlagsEnabled(): Boolean {
        // The two PreferenceHelper flags are set to true by the two methods below, and nothing in
        // this class sets them back to false.
        return ProductPermissionSetting.getInstance().isEntrataGenerativeAiEnabled
                && PreferenceHelper.isAiTranslationEnable
                && PreferenceHelper.isAiTranslationDialogStatus
    }

    fun enableAiTranslationFeatureLocalFlag() {
        PreferenceHelper.setAiTranslation(true)
    }

    fun updateAiTranslationDialogStatus() {
        PreferenceHelper.setAiTranslationDialogStatus(true)
    }

    /**
     * Returns the translation language name
     * @return language name
     */
    fun getTranslateLanguageName(): String {
        // Only a locale code of "es" selects Spanish; every other code falls back to English.
        return if (isSpanishLanguage()) {
            "Spanish"
        } else {
            "English"
        }
    }

    fun isSpanishLanguage(): Boolean {
        // The comparison ignores case, so "ES" and "es" both count as Spanish.
        return PreferenceHelper.getLocaleCountryCode().equals("es", ignoreCase = true)
    }
}
