package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.content.Context
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.maintenance.model.MaintenaceDayAndTime
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.viewmodel.RequestMaintenanceViewModel
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment

class RPAddEditMaintenanceRequestFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnClickCommonListener, OnDismissLoadingDialogListener {

    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding
    private var mContactInfo: ContactInfoWithSettingsModel? = null
    private lateinit var mContext: Context
    /**
     * The mIs*Selected flags record that the user made a choice, separate from which value was
     * chosen.
     */
    private var mIsDayFieldSelected = false
    private var mIsPetOptionSelected = false
    private var mIsYesNoOptionSelected = false
    private var mMaintenanceDateAndTimeModel: MaintenaceDayAndTime? = null
    private var mMaintenanceSettings: Settings? = null
    private var mViewModel: RequestMaintenanceViewModel? = null
    private var mStringDayList: ArrayList<String> = ArrayList()
    private var mStringTimeList: ArrayList<String> = ArrayList()
    /**
     * Defaults assume permission to enter and a pet until the segments report otherwise.
     */
    private var mIsPermissionToEnter = true
    private var mHasPet = true
    /**
     * Stays empty until the pet segment listener fires.
     */
    private var mStrPetSelectedOption: String = ""


    /**
     * Method to show RequestDay field.
     * We will show requested day fields.
     */
    private fun showRequestedDay() {

        mBinder.viewRequestDay.setIsFieldOptional(true)
        val next10Days = mViewModel?.getNext10Dates(mMaintenanceSettings)
        // A fresh list is created, so the list handed to an earlier ListOptionFragment is not
        // changed.
        mStringDayList = ArrayList()
        mStringDayList.clear()
        // A null or empty date list opens nothing and shows no message.
        if (next10Days != null && next10Days.size > 0) {
            next10Days.forEach {
                mStringDayList.add(it.formattedDateToShowOnView.toString())
            }
            if (mStringDayList.isNotEmpty()) {
                // TalkBack stays off while the option list covers this screen. It is turned back
                // on in onDataSent and OnBaseListPositionFragmentClickListener.
                disableTalkBackForThisScreen()
                (activity as BaseActivity).replaceFragment(
                    R.id.flFragmentContainer,
                    ListOptionFragment.newInstance(
                        mStringDayList,
                        mContext.resources.getString(R.string.maintenanceSelectRequestDayHeader),
                        false,
                        this@RPAddEditMaintenanceRequestFragment,
                        AppConstants.MAINTENANCE_DAY
                    ), true
                )

            }
        }
    }


    /**
     * Method to show RequestDay field against office hours.
     * We will show requested day fields.
     */
    private fun showRequestedDayAgainstOfficeHours() {

        mBinder.viewRequestDay.setIsFieldOptional(true)

        mStringDayList = ArrayList()
        mStringDayList.clear()


        // Without office hours no dates are computed and the list is not opened.
        if (mContactInfo?.info != null && mContactInfo?.info?.officeHours != null) {
            val next10Days =
                mViewModel?.getNext10DatesAgainstOfficeHours(mContactInfo, mMaintenanceSettings)
            next10Days?.forEach {
                mStringDayList.add(it.formattedDateToShowOnView.toString())

            }
            if (mStringDayList.isNotEmpty()) {
                disableTalkBackForThisScreen()
                (activity as BaseActivity).replaceFragment(
                    R.id.flFragmentContainer,
                    ListOptionFragment.newInstance(
                        mStringDayList,
                        mContext.resources.getString(R.string.maintenanceSelectRequestDayHeader),
                        false,
                        this@RPAddEditMaintenanceRequestFragment,
                        AppConstants.MAINTENANCE_DAY
                    ), true
                )
            }
        }
    }


    /**
     * Method to hide request day and time field
     * We will hide requested day field along with this.
     */
    private fun hideRequestedDayAndTimeField(
        isAmBlank: Boolean,
        isOfficeHoursBlank: Boolean
    ) {
        // Both fields are hidden only when both sources are blank. If either one has data, both
        // stay visible.
        if (isAmBlank && isOfficeHoursBlank) {
            mBinder.viewRequestDay.visibility = View.GONE
            mBinder.viewRequestTime.visibility = View.GONE
        }
    }

    /**
     * Method to show requested time field
     * We will show requested time fields.
     */

    private fun showRequestedTime() {

        mBinder.viewRequestTime.setIsFieldOptional(true)
        mStringTimeList = ArrayList()
        // Without a day model there are no times to offer, so the list is not opened and a banner
        // asks for a day first.
        if (mMaintenanceDateAndTimeModel != null) {
            if (mMaintenanceDateAndTimeModel!!.isAMAllowed) {
                // Labels are uppercased, so onDataSent-style matching against the raw strings
                // would not find them.
                mStringTimeList.add(mMaintenanceDateAndTimeModel!!.amString.toString().uppercase())
            }
            if (mMaintenanceDateAndTimeModel!!.isPMAllowed) {
                mStringTimeList.add(mMaintenanceDateAndTimeModel!!.pmString.toString().uppercase())
            }
            if (mStringTimeList.isNotEmpty()) {
                disableTalkBackForThisScreen()
                (activity as BaseActivity).replaceFragment(
                    R.id.flFragmentContainer,
                    ListOptionFragment.newInstance(
                        mStringTimeList,
                        mContext.resources.getString(R.string.maintenanceSelectRequestTimeHeader),
                        false,
                        this@RPAddEditMaintenanceRequestFragment,
                        AppConstants.MAINTENANCE_TIME
                    ), true
                )
                // The time list is built only from AM and PM flags. Position 0 is AM only when AM
                // is allowed, otherwise it is PM.
                if (mIsDayFieldSelected) {
                    hideOptionalFieldOfRequestedTimeView()
                }
            }
        } else {
            showErrorBanner(mContext.getString(R.string.errorSelectRequestedDayFirst))
        }
    }

    /**
     * Matches the chosen label against localized strings, so these four labels must differ from
     * each other and from any other list entry passed here. Unmatched data is ignored. Yes and No
     * only mark the question answered and leave mIsPermissionToEnter as it is.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        // The returning list callback restores TalkBack before handling the choice.
        enableTalkBackForThisScreen()

        when (strData) {
            mContext.getString(R.string.maintenanceIDontHavePetLabel) -> {
                mIsPetOptionSelected = true
                mHasPet = false
                showOrHideEntryNoteOptionalViewOnSelection(true)

            }
            mContext.getString(R.string.maintenanceIHavePetLabel) -> {
                mIsPetOptionSelected = true
                mHasPet = true
                showOrHideEntryNoteOptionalViewOnSelection(false)
            }
            mContext.getString(R.string.maintenanceYesLbl) -> {
                mIsYesNoOptionSelected = true
            }
            mContext.getString(R.string.maintenanceNoLbl) -> {
                mIsYesNoOptionSelected = true
            }
        }
    }

    /**
     * Makes the entry note field optional and resets it, or makes it required.
     */
    private fun showOrHideEntryNoteOptionalViewOnSelection(
        shouldShowOptionalView: Boolean

    ) {
        // With no pet, the entry note becomes optional and any typed text is cleared. With a pet,
        // the note is required.
        if (shouldShowOptionalView) {
            mBinder.viewEntryNote.setIsFieldOptional(true)
            mBinder.viewEntryNote.resetField()
        } else {
            mBinder.viewEntryNote.setIsFieldOptional(false)

        }
    }



    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        position: Any
    ) {
        // Any exception from a selection handler is dropped here, so the field keeps its previous
        // value.
        try {
            enableTalkBackForThisScreen()

            when (strTag) {

                AppConstants.MAINTENANCE_CONTACT_PREFERENCE -> {
                    setDataOnContactPreferenceField(position)
                }
                AppConstants.MAINTENANCE_LOCATION_TYPE -> {
                    // If the position is out of range, the setter throws before
                    // showOrHidePriorityField, so priority visibility is not re-evaluated.
                    try {
                        setDataOnLocationTypeView(position)
                        showOrHidePriorityField()

                    } catch (e: IndexOutOfBoundsException) {
                    }

                }
                AppConstants.MAINTENANCE_LOCATION -> {
                    try {
                        setDataOnLocationView(position)
                        showOrHidePriorityField()

                    } catch (e: IndexOutOfBoundsException) {
                    }

                }
                AppConstants.MAINTENANCE_CATEGOTY -> {
                    try {
                        setDataOnCategoryView(position)
                        // Choosing a category always hides priority, while location choices
                        // re-evaluate it.
                        hidePriorityField()

                    } catch (e: IndexOutOfBoundsException) {
                    }

                }
                AppConstants.MAINTENANCE_PROBLEM -> {
                    try {
                        setDataOnProblemView(position)

                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
                AppConstants.MAINTENANCE_PRIORITY -> {
                    try {
                        setDataOnPriorityView(position)

                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
                AppConstants.MAINTENANCE_DAY -> {
                    try {
                        setDataOnRequestDayViewView(position)

                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
                AppConstants.MAINTENANCE_TIME -> {
                    try {
                        setDataOnRequestTimeView(position)

                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
                AppConstants.MAINTENANCE_CONTACT_NAME -> {
                    try {
                        setDataOnContactName(position)

                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Add click listener callback of pet segment options.
     */
    private fun initAndAddClickListenerToPetSegmentOptions() {
        // Without an attached activity the listener is never set, and performClick is skipped.
        if (activity == null) {
            return
        }
        mBinder.viewPetSegment.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mHasPet = true
                mStrPetSelectedOption = mContext.getString(R.string.maintenanceIHavePetLabel)
                mIsPetOptionSelected = true
                showOrHideEntryNoteOptionalViewOnSelection(false)
            } else {
                mStrPetSelectedOption =
                    mContext.getString(R.string.maintenanceIDontHavePetLabel)
                mIsPetOptionSelected = true
                mHasPet = false
                showOrHideEntryNoteOptionalViewOnSelection(true)
            }
        }

        // Runs after the listener is attached, so any checked change this click causes updates
        // mHasPet, mStrPetSelectedOption and the entry-note field.
        mBinder.viewPetSegment.performClick()

    }

    /**
     * Add click listener callback of permission to enter yes, no options.
     */
    private fun initAndAddClickListenerToPermissionToEnterYesNoOptions() {

        if (requireActivity() == null) {
            return
        }
        mBinder.viewYesNoSegment.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mIsPermissionToEnter = true
                mIsYesNoOptionSelected = true
            } else {
                mIsPermissionToEnter = false
                mIsYesNoOptionSelected = true
            }
        }
        // Runs after the listener is attached, so any checked change this click sets
        // mIsPermissionToEnter and marks the question answered.
        mBinder.viewYesNoSegment.performClick()

    }
}
