package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.os.Handler
import android.os.Looper
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.maintenance.model.MaintenaceDayAndTime
import com.zaldevex.residentportal.modules.maintenance.phone.model.Category
import com.zaldevex.residentportal.modules.maintenance.phone.model.Priority
import com.zaldevex.residentportal.modules.maintenance.phone.model.Problem
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.viewmodel.RequestMaintenanceViewModel
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.modules.request_app_feedback.view.RequestAppFeedbackFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class RPAddEditMaintenanceRequestFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnClickCommonListener, OnDismissLoadingDialogListener {

    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding

    private var mViewModel: RequestMaintenanceViewModel? = null

    private var mCategoryModelList: ArrayList<Category>? = null

    private var mPrioritiesModelList: ArrayList<Priority>? = null

    private var mMaintenanceSettings: Settings? = null

    /**
     * Each of these stays true until a value is picked from its list.
     */
    private var mIsLocationFieldEmpty: Boolean = true

    private var mIsCategoryFieldEmpty: Boolean = true

    private var mIsProblemFieldEmpty: Boolean = true

    private var mIsPriorityFieldEmpty: Boolean = true

    private var mStringProblemList: ArrayList<String> = arrayListOf()

    private var mStringPriorityList: ArrayList<String> = arrayListOf()

    private var mStringLocationList: ArrayList<String> = arrayListOf()

    private var mStringCategoryList: ArrayList<String> = arrayListOf()

    private var mStringDayList: ArrayList<String> = arrayListOf()

    private var mStringTimeList: ArrayList<String> = arrayListOf()

    private var mLocationId: String = ""

    private var mPriorityId: String = ""

    private var mCategoryId: String = ""

    private var mProblemId: String = ""

    /**
     * Keyed by the displayed problem name. If two problems share a name, the later one replaces
     * the earlier.
     */
    private var mapProblemNameAndProblemRecord = HashMap<String, Problem>()

    private var mapLocationNameAndLocationIds = HashMap<String, String>()

    /**
     * View variables
     * */
    private var mView: View? = null

    /**
     * Picking a location first clears any chosen problem and priority, because both depend on the
     * location and category pair.
     */
    private fun setDataOnLocationView(position: Any) {
        clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged()

        showOrHidePriorityField()
        mIsLocationFieldEmpty = false
        mIntLocationListPosition = position as Int

        val selectedLocationName = mStringLocationList[mIntLocationListPosition]
        mBinder.viewIssueLocation.setSelectedOptionText(
            selectedLocationName
        )

        // The location id is looked up by the displayed name, so the map must be filled before the
        // list is shown.
        if (mapLocationNameAndLocationIds.isNotEmpty()) {
            mLocationId = mapLocationNameAndLocationIds[selectedLocationName].toString()
        }

        // Fetch maintenance location id
        if (!mMaintenanceSettings?.location.isNullOrEmpty()) {
            // The settings location list takes precedence over locationProblems. A match needs
            // both the id and the name, and no match leaves the unit location id empty.
            val location = mMaintenanceSettings?.location?.firstOrNull {
                it.idStringValue == mLocationId && it.locationNameStringValue == selectedLocationName
            }
            mPropertyUnitMaintenanceLocationId =
                location?.propertyUnitMaintenanceLocationIdValue ?: ""
        } else if (!mMaintenanceSettings?.locationProblems.isNullOrEmpty()) {
            val location = mMaintenanceSettings?.locationProblems?.firstOrNull {
                it.idStringValue == mLocationId && it.locationNameStringValue == selectedLocationName
            }
            mPropertyUnitMaintenanceLocationId =
                location?.propertyUnitMaintenanceLocationIdValue ?: ""
        }

        // Categories are narrowed only while the category field is shown. A category is kept when
        // at least one of its problems lists the chosen location.
        if (mBinder.viewCategory.visibility == View.VISIBLE) {
            // Filter categories based on the selected location
            val filteredCategoryModelList = mCategoryModelList?.filter { category ->
                category.problems.any { problem ->
                    problem.maintenanceLocationIdsList.contains(mLocationId)
                }
            } ?: emptyList()

            // Both category lists are rebuilt in place and in the same order, so one position
            // picks the same category in each.
            mCategoryModelList?.clear()
            mCategoryModelList?.addAll(filteredCategoryModelList)

            mStringCategoryList.clear()
            mStringCategoryList.addAll(filteredCategoryModelList.map { it.name })

            clearSelectedCategoryIfLocationIssueIsChanged()
        }

        // The problem list is rebuilt after the category list so that it matches the new location.
        showProblemList(false, false)
    }

    private fun setDataOnCategoryView(position: Any) {
        // With no categories left after filtering, the field is hidden and nothing is read at the
        // position.
        if (mStringCategoryList.isEmpty()) {
            hideCategoryField()
            return
        }

        mIsCategoryFieldEmpty = false
        mIntCategoryListPosition = position as Int
        mBinder.viewCategory.setSelectedOptionText(
            mStringCategoryList[mIntCategoryListPosition]
        )

        if (!mCategoryModelList.isNullOrEmpty()) {
            // The same position indexes the model list, so it relies on the order matching the
            // name list.
            mCategoryId = mCategoryModelList?.get(position)?.id.toString()
        }

        clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged()
    }

    private fun setDataOnProblemView(position: Any) {
        try {
            if (mStringProblemList.isEmpty()) {
                hideProblemField()
                hidePriorityField()
                return
            }

            mIsProblemFieldEmpty = false
            mBinder.viewPropblem.setSelectedOptionText(
                mStringProblemList[position as Int]
            )

            if (mapProblemNameAndProblemRecord.isNotEmpty()) {
                val problemRecord = mapProblemNameAndProblemRecord[mStringProblemList[position]]
                if (problemRecord != null && !CommonUtilityHelper.isStringNullOrEmpty(problemRecord.id)) {
                    mProblemId = problemRecord.id.toString()
                    mIsPriorityAllowedToSelect = problemRecord.allowPrioritySelect
                    // A problem without a default priority id passes "0" in its place.
                    showPriorityNameAgainstDefaultPriorityId(
                        if (CommonUtilityHelper.isStringNullOrEmpty(problemRecord.defaultPriorityId)) "0" else problemRecord.defaultPriorityId,
                        mIsPriorityAllowedToSelect
                    )
                    // A problem record with an id ends here. Any other case hides both the problem
                    // and priority fields.
                    return
                }
            }
            hideProblemField()
            hidePriorityField()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    private fun setDataOnPriorityView(position: Any) {
        showOrHidePriorityField()
        mIsPriorityFieldEmpty = false
        mBinder.viewPriority.setSelectedOptionText(
            mStringPriorityList[position as Int]
        )
        var priorityTypeId: String? = null

        if (!mPrioritiesModelList.isNullOrEmpty()) {
            mPriorityId = mPrioritiesModelList?.get(position)?.id.toString()
            priorityTypeId = mPrioritiesModelList?.get(position)?.typeIdValue
        }

        // The type id stays null when no priority models are loaded.
        showEmergencyPriorityDisclaimerDialog(priorityTypeId)
    }

    private fun setDataOnRequestDayViewView(position: Any) {
        // Check if the list is not empty
        if (mStringDayList.isNotEmpty()) {
            // Set the flag to indicate that the day field is selected
            mIsDayFieldSelected = true

            // Update the view with the selected day
            mBinder.viewRequestDay.setSelectedOptionText(
                mStringDayList[position as Int]
            )

            // Get the maintenance date and time based on the maintenance hours availability
            mMaintenanceDateAndTimeModel = if (mIsMaintenanceHoursAvailable) {
                // The position indexes the date list directly. The list comes from maintenance
                // hours when they are available, otherwise from office hours.
                mViewModel?.getNext10Dates(mMaintenanceSettings)?.get(position)
            } else {
                mViewModel?.getNext10DatesAgainstOfficeHours(
                    mContactInfo,
                    mMaintenanceSettings
                )?.get(position)
            }

            // Reset the requested time view and hide optional fields
            clearRequestedTimeView()
            hideOptionalFieldOfRequestedTimeView()
        }
    }

    private fun setDataOnRequestTimeView(position: Any) {
        if (mStringTimeList.isEmpty()) {
            return
        }

        mIsTimeFieldSelected = true
        mBinder.viewRequestTime.setSelectedOptionText(
            mStringTimeList[position as Int]
        )

        // The time field stops being optional only once a day has also been chosen.
        if (mIsDayFieldSelected) {
            hideOptionalFieldOfRequestedTimeView()
        }
    }

    private var mIsDayFieldSelected: Boolean = false

    private var mIsTimeFieldSelected: Boolean = false

    private var mContactInfo: ContactInfoWithSettingsModel? = null

    private var mMaintenanceDateAndTimeModel: MaintenaceDayAndTime? = null

    fun clearRequestedTimeView() {
        mIsTimeFieldSelected = false
        mBinder.viewRequestTime.resetView(getString(R.string.lblSelectOne))
    }

    /**
     * This method is responsible to set click listeners to action bar back
     */
    private fun setOnClickListenerToActionBarBackArrow() {
        mBinder.actionBarSubmitMaintenance.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    fun onBackPress() {
        if (activity == null) {
            return
        }

        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentCount = fragmentManager.backStackEntryCount
        // One pop is queued for each back stack entry, so the dashboard replaces an emptied stack.
        for (i in 0 until fragmentCount) {
            fragmentManager.popBackStack()
        }
        (activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            MaintenanceDashboardFragment(),
            true
        )
    }

    /**
     * -1 until a row is chosen.
     */
    private var mIntCategoryListPosition: Int = -1

    private var mIntLocationListPosition: Int = -1

    private var mShouldShowRequestFeedback: Boolean = false

    private var mIsPriorityAllowedToSelect: Boolean = true

    private var mIsMaintenanceHoursAvailable: Boolean = true

    private var mPropertyUnitMaintenanceLocationId: String = ""

    private fun hideAddAnotherIssueButton() {
        mBinder.btnSubmitAndAddAnother.visibility = View.GONE
    }

    private fun updateHeaderInCaseOfAddAnotherIssue() {
        mBinder.txtHeader2.visibility = View.VISIBLE
    }

    private fun hideOptionalFieldOfRequestedTimeView() {
        mBinder.viewRequestTime.setIsFieldOptional(false)
    }

    private fun showRequestAppFeedbackDialog() {
        if (activity == null || context == null ||
            !CommonUtilityHelper.hasRequiredTimePassedSinceFeedbackInteraction(requireContext())
        ) {
            return
        }

        // The dialog is posted on the main thread 500 ms later. If the view is gone by then,
        // nothing is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                mView?.apply {
                    // The flag is cleared before showing, so a single request cannot open the
                    // dialog twice.
                    mShouldShowRequestFeedback = false
                    val fragment =
                        RequestAppFeedbackFragment.newInstance(this)
                    // Showing after the state is saved throws IllegalStateException, which is
                    // caught below so the delayed post cannot crash.
                    fragment.show(childFragmentManager.beginTransaction())
                }
            } catch (e: IllegalStateException) {
            }
        }, 500)
    }
}
