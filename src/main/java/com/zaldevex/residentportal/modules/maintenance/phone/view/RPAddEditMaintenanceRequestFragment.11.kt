package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.content.Context
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.maintenance.phone.model.ContactPreferenceModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.viewmodel.RequestMaintenanceViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper

class RPAddEditMaintenanceRequestFragment : BaseFragment(),
    OnBaseListFragmentClickListener, OnClickCommonListener,
    OnDismissLoadingDialogListener {

    private lateinit var mContext: Context
    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding
    private var mViewModel: RequestMaintenanceViewModel? = null
    private var mMaintenanceSettings: Settings? = null

    private var selectedContactPreferenceRecord: ContactPreferenceModel? = null

    /**
     * True until the user picks a value, and set back to true whenever the field is reset.
     */
    private var mIsContactPreferenceFieldEmpty: Boolean = true
    private var mIsLocationFieldEmpty: Boolean = true
    private var mIsLocationTypeFieldEmpty: Boolean = true
    private var mIsCategoryFieldEmpty: Boolean = true

    /**
     * Holds the location types last shown in the picker. Selected positions index into this list.
     */
    private var mStringLocationTypeList: ArrayList<String>? = ArrayList()

    /**
     * -1 means nothing is selected in that list.
     */
    private var mIntCategoryListPosition: Int = -1
    private var mIntLocationListPosition: Int = -1
    private var mIntLocationTypeListPosition = -1

    private var mLocationTypeId = ""
    private var mRespondRequestTypeId = ""
    private var listOfContactNames: ArrayList<String> = ArrayList()
    private var listOfContacts: ArrayList<String> = ArrayList()
    private var hashMapOfContactTypeAndContact: HashMap<String, String>? = null

    private val dynamicUnitTextForAcceptAgreementLabel: String
        get() = CommonUtilityHelper.getDynamicUnitText(
            context, R.plurals.formatAcceptAgreementQuestionForMaintenanceDynamic,
            R.string.maintenancePermissionToEnterYesNolbl
        )

    private fun setPermissionToEnterCustomText() {
        var customText: String? = null

        // customText stays null when there is no view model.
        mViewModel?.let {
            customText = it.getPermissionToEnterCustomText(mMaintenanceSettings)
        }

        // A missing view model yields null here, which is not true, so the banner is hidden.
        if (mViewModel?.shouldShowPermissionToEnterCustomText(customText) == true) {
            mBinder.viewPermissionToEnterInfoBanner.setVisibility(true)
            mBinder.viewPermissionToEnterInfoBanner.setData(customText)
        } else {
            mBinder.viewPermissionToEnterInfoBanner.setVisibility(false)
        }
    }

    private fun initContactNameField() {
        try {
            mMaintenanceSettings?.let { settings ->
                mViewModel?.let { mViewModel ->
                    when {
                        // With a single contact, it is picked automatically and the name field is
                        // hidden. If neither branch matches, the field's visibility is left as it
                        // was.
                        mViewModel.returnTrueIfOnlyOneContactAvailable(settings) -> {
                            selectedContactPreferenceRecord =
                                settings.contactPreferences?.get(0)
                            mBinder.viewContactName.visibility = View.GONE
                        }
                        mViewModel.returnTrueIfMoreThanOneContactAvailable(settings) -> {
                            mBinder.viewContactName.visibility = View.VISIBLE
                        }
                    }
                }

            }
        } catch (exception: Exception) {
        }
    }

    private fun showContactNameList() {
        try {
            mMaintenanceSettings?.let { settings ->
                mViewModel?.let { viewModel ->
                    if (viewModel.returnTrueIfMoreThanOneContactAvailable(settings)) {
                        listOfContactNames =
                            viewModel.getContactNameList(settings.contactPreferencesListValue) ?: ArrayList()

                        // With an empty name list no picker is pushed, so an empty selection
                        // screen is never shown.
                        if (listOfContactNames.isNotEmpty()) {
                            disableTalkBackForThisScreen()

                            val fragment =
                                ListOptionFragment.newInstance(
                                    listOfContactNames,
                                    mContext.resources.getString(R.string.maintenanceSelectContactNameHeader),
                                    false,
                                    this,
                                    AppConstants.MAINTENANCE_CONTACT_NAME
                                )
                            (requireActivity() as BaseActivity).replaceFragment(
                                R.id.flFragmentContainer,
                                fragment, true
                            )
                        }
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }

    private fun setDataOnContactName(srtPosition: Any) {
        try {
            // Without settings there are no records to index, so the selection is ignored.
            if (mMaintenanceSettings == null)
                return

            // A new contact name makes any earlier contact preference invalid, so that field goes
            // back to "Select one" before the new record is stored.
            mBinder.viewContactPreference.resetView(getString(R.string.lblSelectOne))
            // The picked position indexes contactPreferences directly, so that list must have the
            // same order as the name list built from contactPreferencesListValue.
            selectedContactPreferenceRecord = mMaintenanceSettings?.contactPreferences?.get(srtPosition as Int)
            mViewModel?.getContactName(selectedContactPreferenceRecord)?.let {
                mBinder.viewContactName.setSelectedOptionText(it)
            }
        } catch (e: Exception) {
        }
    }

    private fun showContactPreferencesScreen() {
        try {
            // These start empty on each call so entries from a previously picked contact are never
            // shown again.
            listOfContacts = ArrayList()
            hashMapOfContactTypeAndContact = HashMap()

            if (selectedContactPreferenceRecord != null) {
                mViewModel?.let {
                    selectedContactPreferenceRecord?.let { contactRecord ->
                        it.getListOfEmailAndPhoneNumbers(contactRecord) {
                                listOfContactNumbers, hashMapOfContactTypeAndContactValue,
                            ->
                            this.setListOfContacts(listOfContactNumbers ?: ArrayList())
                            this.setHashMapOfContactTypeAndContact(hashMapOfContactTypeAndContactValue)
                        }
                    }
                }
            } else {
                // With no contact chosen the list stays empty, so only the banner is shown and no
                // picker opens.
                showErrorBanner(getString(R.string.pleaseSelectContactName))
            }

            if (listOfContacts.isNotEmpty()) {
                disableTalkBackForThisScreen()
                val fragment =
                    ListOptionFragment.newInstance(
                        listOfContacts,
                        mContext.resources.getString(R.string.maintenanceSelectContactPreferenceHeader),
                        false,
                        this,
                        AppConstants.MAINTENANCE_CONTACT_PREFERENCE,
                        false,
                        hashMapOfContactTypeAndContact
                    )
                (requireActivity() as BaseActivity).replaceFragment(
                    R.id.flFragmentContainer,
                    fragment, true
                )
            }

        } catch (exception: Exception) {
        }
    }

    private fun setDataOnContactPreferenceField(srtPosition: Any) {
        try {
            if (listOfContacts.isNotEmpty()) {
                mIsContactPreferenceFieldEmpty = false
                // Only an out-of-range position is caught here. Any other exception propagates to
                // the caller.
                val data = listOfContacts.get(srtPosition as Int)
                mBinder.viewContactPreference.setSelectedOptionText(data)
                // The first option maps to response type "1", every other option to "2"
                mRespondRequestTypeId = when (srtPosition) {
                    0 -> {
                        "1"
                    }
                    else -> {
                        "2"
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    private fun showLocationTypeList() {
        // Kept as a field so the position returned by the picker can be looked up in the same list
        // later.
        mStringLocationTypeList = mViewModel?.getLocationTypeList(mMaintenanceSettings)

        // If there are no settings or no location types, the field is hidden instead of opening an
        // empty picker.
        when {
            (mMaintenanceSettings == null || mStringLocationTypeList.isNullOrEmpty()) -> {
                hideLocationTypeField()
                return
            }
        }

        disableTalkBackForThisScreen()
        mStringLocationTypeList?.let { list ->
            (requireActivity() as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                ListOptionFragment.newInstance(
                    list, mContext.resources.getString(R.string.maintenanceSelectLocationTypeHeader),
                    false, this, AppConstants.MAINTENANCE_LOCATION_TYPE
                ), true
            )
        }

    }

    private fun setDataOnLocationTypeView(srtPosition: Any) {
        try {
            // -1 marks "no location chosen", matching the initial value.
            mIntLocationListPosition = -1
            clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged()
            showOrHidePriorityField()

            mIsLocationTypeFieldEmpty = false
            mIntLocationTypeListPosition = srtPosition as Int
            val data = mStringLocationTypeList?.get((srtPosition as Int))

            if (data != null) {
                mBinder.viewIssueLocationType.setSelectedOptionText(data)
            }
            // Falls back to an empty id when there is no view model or no id is returned.
            mLocationTypeId = mViewModel?.getLocationTypeId(mMaintenanceSettings, srtPosition) ?: ""

            // Changing the location type invalidates the chosen location and category, so both are
            // reset before the problem list is reloaded.
            clearLocationNameField()
            clearSelectedCategoryIfLocationIssueIsChanged()
            clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged()
            showProblemList(false, false)
        } catch (e: Exception) {
        }
    }

    private fun hideLocationTypeField() {
        mBinder.viewIssueLocationType.visibility = View.GONE
    }

    private fun clearLocationNameField() {
        mIsLocationFieldEmpty = true
        mBinder.viewIssueLocation.resetView(getString(R.string.lblSelectOne))
    }

    /**
     * Any exception from logging is swallowed so it cannot interrupt the caller.
     */
    private fun logEvent() {
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (requireActivity() as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpSubmitMaintenance
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The category depends on the location, so it is cleared together with its stored position.
     */
    private fun clearSelectedCategoryIfLocationIssueIsChanged() {
        mIsCategoryFieldEmpty = true
        mIntCategoryListPosition = -1
        mBinder.viewCategory.resetView(getString(R.string.lblSelectOne))
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}

    fun onEmailAddressViewClicked() {}

    override fun onCancelClick(data: Any?) {}

    override fun onItemSelected(data: Any?) {}
    override fun onItemClick(data: Any?) {}

    override fun onDeleteClick(data: Any?) {}

    fun onPhoneNumberViewClicked() {}

    fun setDataOnViewInForAddingAnotherIssue() {}
}
