package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.content.Context
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.maintenance.phone.model.Category
import com.zaldevex.residentportal.modules.maintenance.phone.model.Problem
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class RPAddEditMaintenanceRequestFragment : BaseFragment(),
    OnBaseListFragmentClickListener,
    OnClickCommonListener,
    OnDismissLoadingDialogListener {
    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding
    private lateinit var mContext: Context

    // Field empty flags.
    private var mIsCategoryFieldEmpty: Boolean = true

    // Selection Flags.
    private var mIsDayFieldSelected: Boolean = false
    private var mIsTimeFieldSelected: Boolean = false

    // Category List.
    private var mCategoryModelList: ArrayList<Category>? = null
    private var mMaintenanceSettings: Settings? = null

    // Problem List
    private var mProblemModelList: ArrayList<Problem>? = null

    // Problem Name and Object
    private var mapProblemNameAndProblemRecord: HashMap<String, Problem> = HashMap()

    private var mIsContactPreferenceFieldEmpty: Boolean = true
    private var mIsLocationFieldEmpty: Boolean = true
    private var mIsLocationTypeFieldEmpty: Boolean = true
    private var mIsProblemFieldEmpty: Boolean = true
    private var mIsPriorityFieldEmpty: Boolean = true

    // Problem names.
    private var mStringProblemList: ArrayList<String> = ArrayList()

    private var mIntCategoryListPosition: Int = -1

    private var mLocationId: String = ""

    /**
     * Defaults to true, which makes the entry note required by default.
     */
    private var mHasPet: Boolean = true

    /**
     * Method to validate the fields.
     */
    fun validateFields(): Boolean {

        // Validation flag.
        var isValidationSuccess = true

        // Every visible field is checked without stopping early, so all missing fields show their
        // errors together. Hidden fields are never required.
        if (mBinder.viewContactPreference.visibility == View.VISIBLE && mIsContactPreferenceFieldEmpty) {
            mBinder.viewContactPreference.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewIssueLocation.visibility == View.VISIBLE && mIsLocationFieldEmpty) {
            mBinder.viewIssueLocation.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewIssueLocationType.visibility == View.VISIBLE && mIsLocationTypeFieldEmpty) {
            mBinder.viewIssueLocationType.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewCategory.visibility == View.VISIBLE && mIsCategoryFieldEmpty) {
            mBinder.viewCategory.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewPropblem.visibility == View.VISIBLE && (mIsProblemFieldEmpty)) {
            mBinder.viewPropblem.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewPriority.visibility == View.VISIBLE && mIsPriorityFieldEmpty) {
            mBinder.viewPriority.showErrorMessage()
            isValidationSuccess = false
        }

        if (mBinder.viewDescription.visibility == View.VISIBLE) {
            if (!mBinder.viewDescription.getTextFromBaseEditText(true).isValidString()) {
                mBinder.viewDescription.showErrorMessage()
                isValidationSuccess = false
            }
        }

        if (mBinder.viewIAgree.visibility == View.VISIBLE) {
            if (!mBinder.viewIAgree.isChecked) {
                mBinder.viewIAgree.validateComponent()
                isValidationSuccess = false
            }
        }

        // Entry note is required when the pet segment is shown and a pet is present.
        if (mBinder.viewPetSegment.visibility == View.VISIBLE) {
            // mHasPet starts as true, so the entry note is required whenever the pet segment is
            // visible until the flag is cleared.
            if (mHasPet) {
                if (!mBinder.viewEntryNote.getTextFromBaseEditText(true).isValidString()) {
                    mBinder.viewEntryNote.showErrorMessage()
                    isValidationSuccess = false
                }
            }
        }

        if (mBinder.viewRequestDay.visibility == View.VISIBLE) {
            // Day and time are optional together. An error appears only when a day is picked
            // without a time, and it is shown on the time field.
            if (mBinder.viewRequestTime.visibility == View.VISIBLE && (mIsDayFieldSelected && !mIsTimeFieldSelected)) {
                mBinder.viewRequestTime.showErrorMessage()
                isValidationSuccess = false
            }
        }

        // The form is scrolled to the top after a failed check.
        if (!isValidationSuccess) {
            CommonUtilityHelper.scrollListToTop(mBinder.svRequestMaintenance)
        }
        return isValidationSuccess
    }

    /**
     * Method to prepare problem list.
     */
    private fun prepareProblemListForSelectedCategory(
        shouldShowListFragment: Boolean,
        shouldShowError: Boolean
    ) {
        // Any exception here, including a failed cast of the category's problems, is reported as a
        // non-fatal to Firebase instead of ending the screen.
        try {
            // A position of -1 means no category has been picked yet. The banner is shown only
            // when shouldShowError is set, so silent refreshes leave the problem field unchanged.
            if (mIntCategoryListPosition == -1) {
                val strErrorMessage = mContext.getString(R.string.errorSelectCategoryFirst)
                if (shouldShowError) {
                    showErrorBanner(strErrorMessage)
                }
            } else {

                // Whether the selected category has no problems.
                var isListEmpty = false

                // Initialize List.
                mStringProblemList = ArrayList()
                mStringProblemList.clear()

                // initialize the map.
                mapProblemNameAndProblemRecord = HashMap()

                // Update problem list model.
                mProblemModelList =
                    mCategoryModelList?.get(mIntCategoryListPosition)?.problems as ArrayList<Problem>?

                if (mProblemModelList != null && (mProblemModelList ?: arrayListOf()).isNotEmpty()) {

                    // Problems are filtered by mLocationId only when settings exist and
                    // hideMaintenanceLocation is exactly false. Null settings or a null or true
                    // flag list every problem.
                    if (mMaintenanceSettings != null && mMaintenanceSettings
                            ?.hideMaintenanceLocation == false
                    ) {
                        for (problem in mProblemModelList ?: ArrayList()) {
                            // Prepare filtered problem list
                            if (problem.maintenanceLocationIdsList.contains(mLocationId)) {
                                // Update string problem list.
                                mStringProblemList.add(problem.name)

                                // Update problem map.
                                mapProblemNameAndProblemRecord[problem.name] = problem
                            }
                        }
                    } else {
                        for (problem in mProblemModelList ?: ArrayList()) {
                            // Update string problem list.
                            mStringProblemList.add(problem.name)

                            // Update problem map.
                            mapProblemNameAndProblemRecord[problem.name] = problem
                        }
                    }
                } else {
                    isListEmpty = true
                }

                // Names remain only if the category has problems and, when filtering applies, at
                // least one matches the location. Otherwise this falls through to
                // hideProblemField, even when the category itself has problems.
                if (mStringProblemList.isNotEmpty()) {

                    if (mBinder.viewPropblem.visibility != View.VISIBLE) {
                        showProblemField()
                    }

                    if (shouldShowListFragment) {

                        // TalkBack is turned off for this screen before the problem list is opened
                        // over it.
                        disableTalkBackForThisScreen()

                        // List fragment for display of problem names.
                        (activity as BaseActivity).replaceFragment(
                            R.id.flFragmentContainer,
                            ListOptionFragment.newInstance(
                                mStringProblemList,
                                mContext.resources.getString(R.string.maintenanceSelectProblemHeader),
                                false,
                                this,
                                AppConstants.MAINTENANCE_PROBLEM
                            ),
                            true
                        )
                    }

                    // isListEmpty is never true when names exist, so this always returns, and
                    // hideProblemField runs only when there are no names.
                    if (!isListEmpty) {
                        return
                    }
                }

                hideProblemField()

            }


        } catch (exceptionToShow: Exception) {
            exceptionToShow.printStackTrace()
            FirebaseHelper.throwNonFatalException(exceptionToShow)
        }
    }

    /**
     * Method to prepare problem list copy
     */
    private fun prepareProblemListForSelectedCategoryCopy() {
        // Unlike prepareProblemListForSelectedCategory, this reads categories from
        // mMaintenanceSettings, never filters by location, always shows the banner, never opens
        // the list and has no exception handling.
        if (mIntCategoryListPosition == -1) {
            val strErrorMessage = mContext.getString(R.string.errorSelectCategoryFirst)
            showErrorBanner(strErrorMessage)
        } else {

            // Whether the selected category has no problems.
            var isListEmpty = false

            // Initialize List.
            mStringProblemList = ArrayList()
            mStringProblemList.clear()

            // initialize the map.
            mapProblemNameAndProblemRecord = HashMap()

            // Update problem list model.
            mProblemModelList =
                mMaintenanceSettings?.category?.get(mIntCategoryListPosition)?.problems as ArrayList<Problem>?

            if (mProblemModelList != null && (mProblemModelList ?: arrayListOf()).isNotEmpty()) {
                for (problem in mProblemModelList ?: ArrayList()) {
                    // Update string problem list.
                    mStringProblemList.add(problem.name)

                    // Update problem map.
                    mapProblemNameAndProblemRecord[problem.name] = problem

                }
            } else {
                isListEmpty = true
            }

            if (!mStringProblemList.isEmpty()) {

                if (!isListEmpty) {
                    return
                }
            }

            hideProblemField()
        }

    }

}
