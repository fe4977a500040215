package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.RequestCodeConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.maintenance.model.MaintenaceDayAndTime
import com.zaldevex.residentportal.modules.maintenance.phone.model.Priority
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.network.DataPart
import java.security.SecureRandom
import java.util.Locale

class RPAddEditMaintenanceRequestFragment : BaseFragment(),
    OnBaseListFragmentClickListener, OnClickCommonListener, OnDismissLoadingDialogListener {

    private var mArrImageByteArray: ArrayList<ByteArray>? = null
    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding
    private var mIsDayFieldSelected = false
    private var mIsTimeFieldSelected = false
    private var mMaintenanceDateAndTimeModel: MaintenaceDayAndTime? = null
    private var mPrioritiesModelList: ArrayList<Priority>? = null // Used to get the default priority name/id against the default priority id when any problem is selected
    private var mShouldShowRequestFeedback = false
    private var shouldAddAnotherIssue = false
    private var mIsLocationFieldEmpty = true
    private var mIsCategoryFieldEmpty = true
    private var mIsProblemFieldEmpty = true
    private var mIsPriorityFieldEmpty = true
    private var mStringProblemList: ArrayList<String> = ArrayList()
    /**
     * -1 means no category position is selected.
     */
    private var mIntCategoryListPosition = -1
    private var mLocationId = ""
    private var mPriorityId = ""
    private var mCategoryId = ""
    private var mProblemId = ""
    private var mIsPriorityAllowedToSelect = true
    /**
     * The default button type. In dismissCustomLoadingDialog, only SUBMIT leads to the survey
     * screen.
     */
    private var mMaintenanceButtonType = AppConstants.MAINTENANCE_REQUEST_BUTTONS.SUBMIT_AND_ADD_ANOTHER

    /**
     * Handles the result identified by the given request code
     * @param positionStart is the request code of the finished operation
     */
    override fun notifyDataSetChanged(positionStart: Int ) {
        when (positionStart) {
            RequestCodeConstants.REQUEST_CODE_GET_ADDRESS_LOCATION_LIST -> {
                mLocationId = mArrAddressLocationModel[mIntAddressLocationPosition].id.toString().trim()
                printLoge(this, "## Location Item Position $mIntAddressLocationPosition selected location id is-> $mLocationId")
                mBinder.viewIssueLocation.setSelectedOptionText(mArrAddressLocationModel[mIntAddressLocationPosition].nameString)
                // Reset to -1 once the selection is read, so a stale index is not reused on the
                // next location result.
                mIntAddressLocationPosition = -1
                mIsLocationFieldEmpty = false // Setting flag as  false because a location is selected from the list
                showOrHidePriorityField() //  Checking the presence of problem and priority fields at specific positions in the location, category & problem lists.
                // Clearing the category and problem fields
                mBinder.viewCategory.resetView(getString(R.string.lblSelectOne))
                mBinder.viewPropblem.resetView(getString(R.string.lblSelectOne))
                mIsProblemFieldEmpty = true
                mIsCategoryFieldEmpty = true
            }
            RequestCodeConstants.REQUEST_CODE_GET_PROBLEM_CATEGORY_LIST -> {
                if (mArrProblemCategoryModel.isNotEmpty()) {
                    printLoge(this,"## po 585 locationId $mLocationId")
                    mIntCategoryListPosition = -1 // Resetting to -1 as this flag will be used in the onMaintenanceCategorySelectListener below
                    // Displaying the category selection dialog fragment with the lists of local categories and problems against
                    // the selected category
                    var listener: MaintenanceCategoryListener? = null
                    // The cast throws when the host activity does not implement
                    // MaintenanceCategoryListener; the dialog then gets a null listener instead of
                    // failing.
                    try {
                        listener = requireActivity() as MaintenanceCategoryListener
                    } catch (ex: Exception) {
                        //The listener could not be found, leave the listener variable as null and pass it to the dialog fragment
                    }
                    // The dialog always gets id 0.
                    0.let {
                        MaintenanceCategoryAndProblemSelectionDialogFragment(mArrProblemCategoryModel, mLocationId, id = it, listener = listener).show(
                            childFragmentManager,
                            "MaintenanceCategoryAndProblemSelectionDialogFragment"
                        )
                    }
                } else {
                    mBaseActivity!!.showToastMessage(getString(R.string.no_category_found))
                }
            }
            // On success the message argument is ignored; only the error branch uses it.
            RequestCodeConstants.REQUEST_CODE_SUBMIT_AND_ADD_MAINTENANCE_REQUEST -> {
                /*Calling the notifyDataSetChanged method with the REQUEST_CODE_SUBMIT_AND_ADD_MAINTENANCE_REQUEST as
                Both of the above API hits successfully means maintenance request is submitted successfully without any error*/
                dismissCustomLoadingDialog(
                    isErrorOccurred = false,
                    getString(R.string.maintenanceRequestFailedMsg)
                )
            }
            RequestCodeConstants.ERROR_IN_REQUEST_CODE_SUBMIT_MAINTENANCE_REQUEST -> {
                dismissCustomLoadingDialog(
                    isErrorOccurred = true,
                    mErrorMessageSubmitRequest.toLowerCase(Locale.getDefault())
                )
            }
            // A photo or video upload error only shows the banner. The loading dialog is not
            // dismissed here.
            RequestCodeConstants.ERROR_IN_REQUEST_CODE_SUBMIT_REQUEST_PHOTO_OR_VIDEOS -> {
                showErrorBanner(mErrorMessageSubmitRequest.toLowerCase(Locale.getDefault()))
            }
        }
        // Runs after every request code, even one none of the branches matches, so the categories
        // list never outlives a single callback.
        clearListData()
    }

    private fun clearListData() {
        mArrCategoriesList.clear()
    }

    /**
     *  this method check location, category, problem nd priority field is empty or not:-.
     *If any of the field is empty or invalid then it highlights/shows the appropriate error message below the field
     * @return True if all the above field values are valid otherwise false
     */
    private fun validate(): Boolean {
        // Every field is checked before returning, so all missing-field errors show at once
        // instead of only the first.
        var isValid = true

        // Logic for the validation of location fields
        if (mBinder.viewIssueLocation.getViewVisibility() == View.VISIBLE) {
            // While mIsDayFieldSelected is true, neither branch runs, so location, category,
            // problem and priority keep their error state and flags. The flag is read here before
            // the day check below updates it, so it holds the value from the previous validate()
            // call or reset.
            if (!isValidString(mBinder.viewIssueLocation.getSelectedOptionText().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewIssueLocation.resetViewContainer(getString(R.string.missingLocationErrorMsg))
                mIsLocationFieldEmpty = true
                isValid = false
            } else if (isValidString(mBinder.viewIssueLocation.getSelectedOptionText().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewIssueLocation.resetViewContainer(null)
                mIsLocationFieldEmpty = false
            }
        } else {
            printLoge(this, "## Location view is not visible")
        }

        // Logic for the validation of category fields
        if (mBinder.viewCategory.getViewVisibility() == View.VISIBLE) {
            if (!isValidString(mBinder.viewCategory.getSelectedOptionText().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewCategory.resetViewContainer(getString(R.string.missingCategoryErrorMsg))
                mIsCategoryFieldEmpty = true
                isValid = false
            } else if (isValidString(mBinder.viewCategory.getSelectedOptionText().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewCategory.resetViewContainer(null)
                mIsCategoryFieldEmpty = false
            }
        } else {
            printLoge(this, "## Category view is not visible")
        }

        // Logic for the validation of problem fields
        if (mBinder.viewPropblem.getViewVisibility() == View.VISIBLE) {
            if (!isValidString(mBinder.viewPropblem.getSelectedOptionText().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewPropblem.resetViewContainer(getString(R.string.missingProblemErrorMsg))
                mIsProblemFieldEmpty = true
                isValid = false
            } else if (isValidString(mBinder.viewPropblem.getSelectedOptionText().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewPropblem.resetViewContainer(null)
                mIsProblemFieldEmpty = false
            }
        } else {
            printLoge(this, "## Problem view is not visible")
        }

        // Logic for the validation of priority fields, only when the location has a priority
        if (mLocationHasPriority) {
            if (!isValidString(mBinder.viewPriority.getSelectedOptionText().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewPriority.resetViewContainer(getString(R.string.missingPriorityErrorMsg))
                mIsPriorityFieldEmpty = true
                isValid = false
            } else if (isValidString(mBinder.viewPriority.getSelectedOptionText().toString().trim()) && !mIsDayFieldSelected) {
                mBinder.viewPriority.resetViewContainer(null)
                mIsPriorityFieldEmpty = false
            }
        } else {
            printLoge(this, "## Priority view is not visible")
        }

        // Logic for the validation of day fields
        if (mBinder.viewRequestDay.getViewVisibility() == View.VISIBLE) {
            if (!isValidString(mBinder.viewRequestDay.getSelectedOptionText().toString().trim())) {
                mBinder.viewRequestDay.resetViewContainer(getString(R.string.enter_day))
                mIsDayFieldSelected = false
                // A missing day marks location, category and problem as empty; a chosen day marks
                // them as filled.
                mIsLocationFieldEmpty = true
                mIsCategoryFieldEmpty = true
                mIsProblemFieldEmpty = true
                isValid = false
            } else {
                mBinder.viewRequestDay.resetViewContainer(null)
                mIsDayFieldSelected = true
                mIsLocationFieldEmpty = false
                mIsCategoryFieldEmpty = false
                mIsProblemFieldEmpty = false
            }
        }

        // Logic for the validation of time fields
        if (mBinder.viewRequestTime.getViewVisibility() == View.VISIBLE) {
            if (!isValidString(mBinder.viewRequestTime.getSelectedOptionText().toString().trim())) {
                mBinder.viewRequestTime.resetViewContainer(getString(R.string.enter_time))
                mIsTimeFieldSelected = false
                // The time field drives the priority flag the same way the day field drives the
                // other three.
                mIsPriorityFieldEmpty = true
                isValid = false
            } else {
                mBinder.viewRequestTime.resetViewContainer(null)
                mIsTimeFieldSelected = true
                mIsPriorityFieldEmpty = false
            }
        }

        return isValid
    }

    // Used to clear selected problem & priority if either location or category fields are changed / clicked
    private fun clearSelectedProblemAndPriorityIfEitherLocationOrCategoryChanged() {
        mIsProblemFieldEmpty = true
        mIsPriorityFieldEmpty = true
        mBinder.viewPropblem.resetView(getString(R.string.lblSelectOne))
        mBinder.viewPriority.resetView(getString(R.string.lblSelectOne))
        // The priority becomes selectable again until a new problem supplies its default priority.
        mIsPriorityAllowedToSelect = true
    }

    // Resets the priority field to the default state
    private fun clearPriorityField() {
        mIsPriorityFieldEmpty = true
        mBinder.viewPriority.resetView(getString(R.string.lblSelectOne))
        mIsPriorityAllowedToSelect = true
    }

    /**
     * Applies a problem's default priority id. Depending on whether it matches a known priority
     * and whether the user may change it, this shows, clears or hides the priority field.
     */
    private fun showPriorityNameAgainstDefaultPriorityId(defaultPriorityId: String?, isPriorityAllowedToSelect: Boolean) {
        try {
            var isPriorityFound = false
            if (isValidString(defaultPriorityId)) {
                //If [mPrioritiesModelList] is not empty then iterate each element and looks for a match against the [defaultPriorityId]. If there is a match then set its name in [viewPriority]
                if (!mPrioritiesModelList.isNullOrEmpty() && (mPrioritiesModelList?.size ?: 0) > 0) {
                    // toInt() throws NumberFormatException for a non-numeric id; the outer catch
                    // swallows it and leaves the priority field unchanged. Only the first priority
                    // whose id matches is used.
                    mPrioritiesModelList?.find { it.id == defaultPriorityId?.trim()?.toString()?.toInt() }?.let { priority ->
                        // priorityModel found
                        isPriorityFound = true
                        mBinder.viewPriority.setSelectedOptionText(priority.nameString)
                        mPriorityId = priority.id.toString()
                        mIsPriorityFieldEmpty = false
                        showEmergencyPriorityDisclaimerDialog(priority.typeId.toString())
                    }
                } else {
                    // An empty priority list hides the field and returns before any of the "0"
                    // rules below apply.
                    printLoge(this, "## 4 priority list is empty")
                    hidePriorityField()
                    return
                }

                // The "0" rules run after the lookup, so they override a priority that was already
                // found and displayed for id 0.
                if (defaultPriorityId == "0" && isPriorityAllowedToSelect) {
                    printLoge(this, "## 3 Default priority id is 0 and allow priority is true")
                    mIsPriorityFieldEmpty = true
                    mPriorityId = ""
                    clearPriorityField()
                    showOrHidePriorityField()
                    return
                }

                if (defaultPriorityId == "0" && !isPriorityAllowedToSelect) {
                    printLoge(this, "## 4 Default priority id is 0 and allow priority is false so hiding priority field")
                    mIsPriorityFieldEmpty = true
                    mPriorityId = ""
                    hidePriorityField()
                    return
                }

                // A found priority that the user may not change is still kept as mPriorityId but
                // the field is hidden. When no match is found and selection is allowed, none of
                // these branches runs and the field is left as it was.
                if (isPriorityFound && isPriorityAllowedToSelect) {
                    printLoge(this, "## 1 Default priority id found and is priority allowed to select is -> true")
                    mIsPriorityFieldEmpty = false
                    showOrHidePriorityField()
                    return
                }
                if (isPriorityFound && !isPriorityAllowedToSelect) {
                    printLoge(this, "## 1 Default priority id found and is priority allowed to select is -> false ")
                    mIsPriorityFieldEmpty = false
                    hidePriorityField()
                    return
                }
                if (!isPriorityFound && !isPriorityAllowedToSelect) {
                    printLoge(this, "## 2 Default priority id not found and allow priority to select is false so hiding priority field")
                    mIsPriorityFieldEmpty = true
                    mPriorityId = ""
                    hidePriorityField()
                }
            } else {
                // A null or blank default id hides the priority field.
                printLoge(this, "## 4 priority list is empty")
                hidePriorityField()
            }
        } catch (ex: Exception) {
        }
    }

    /***
     Function used to  get the byte array of images which are added to the maintenance request & returns the key value arguments which are used to send them over api hit.
     @return The key value pairs of the image byte arrays held in [mArrImageByteArray]
     */
    private fun getMultipartByteData(): MutableMap<String, DataPart> {
        // Empty map when there are no images, so the request is sent without image parts.
        val vollyMultipartRequestParams: MutableMap<String, DataPart> = HashMap()
        if (mArrImageByteArray.isNullOrEmpty()) {
            return vollyMultipartRequestParams
        }
        // An exception partway through returns only the parts added before it.
        try {
            mArrImageByteArray?.forEachIndexed { index, bytes ->
                val strImageName = "Image" + SecureRandom().nextInt()
                // The key is the index followed by "1", e.g. index 0 gives "maintenance_image01"
                // and index 12 gives "maintenance_image121". Because the suffix is fixed, each
                // index still gets a distinct key.
                val strValueKey = "maintenance_image" + index + "1"
                val dataPart = DataPart("$strImageName.jpg", bytes, "image/jpeg")
                vollyMultipartRequestParams[strValueKey] = dataPart
            }
        } catch (ex: Exception) {
        }
        return vollyMultipartRequestParams
    }

    /**
     * Returns the form to its initial state after a successful submit when another issue is to be
     * added.
     */
    private fun resetFieldsForAddingAnotherIssue() {
        // Cleared first so the next successful submit navigates away unless "add another" is
        // chosen again.
        shouldAddAnotherIssue = false
        updateHeaderInCaseOfAddAnotherIssue()
        hideAddAnotherIssueButton()
        mBinder.viewIssueLocation.resetView(getString(R.string.lblSelectOne))
        mBinder.viewCategory.resetView(getString(R.string.lblSelectOne))
        mBinder.viewPropblem.resetView(getString(R.string.lblSelectOne))
        mBinder.viewPriority.resetView(getString(R.string.lblSelectOne))
        mBinder.viewDescription.resetField()
        mBinder.viewAddImages.resetView(getString(R.string.lblSelectOne))
        mBinder.viewRequestDay.resetView(getString(R.string.lblSelectOne))
        mBinder.viewRequestTime.resetView(getString(R.string.lblSelectOne))
        mLocationId = ""
        mCategoryId = ""
        mProblemId = ""
        mPriorityId = ""
        mIntCategoryListPosition = -1
        // A new list is assigned rather than clearing the old one.
        mStringProblemList = ArrayList()
        mIsLocationFieldEmpty = true
        mIsCategoryFieldEmpty = true
        mIsProblemFieldEmpty = true
        mIsPriorityFieldEmpty = true
        mIsDayFieldSelected = false
        mIsTimeFieldSelected = false
        mMaintenanceDateAndTimeModel = null
    }

    private fun showCustomLoadingDialog() {
        try {
            // The cast to DashBoardActivity below can throw ClassCastException; the catch swallows
            // it and no dialog is shown.
            if (activity == null)
                return
            val mLoadingDialogFragment = ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                requireActivity().resources.getString(R.string.submittingMaintenanceRequestLbl),
                (activity as DashBoardActivity).rootLayout,this@RPAddEditMaintenanceRequestFragment)
            mLoadingDialogFragment?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
        }catch (ex : Exception){
        }
    }

    /**
     * Explicitly dismisses the processing dialog fragment
     * @param isErrorOccurred is the error occurred status flag
     * @param strErrorMessage is the error message coming from the server
     */
    private fun dismissCustomLoadingDialog(isErrorOccurred: Boolean, strErrorMessage: String) {
        if (!isErrorOccurred) {
            (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.maintenanceRequestSubmittedLbl))
            // onDismissLoadingDialog reads this flag to decide whether to ask for app feedback.
            mShouldShowRequestFeedback = true
            logEvent()
            // "Add another" keeps the user on this screen with a reset form. Otherwise the button
            // type decides between the survey screen and the maintenance dashboard.
            if (shouldAddAnotherIssue) {
                resetFieldsForAddingAnotherIssue()
            } else {
                if (mMaintenanceButtonType == AppConstants.MAINTENANCE_REQUEST_BUTTONS.SUBMIT) {
                    navigateToSurveyScreenWithRedirectURL()
                }else{
                    navigateToMaintenanceDashboard()
                }
            }
        } else {
            (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
            showErrorBanner(strErrorMessage)
        }
    }

    //------------------------------------- Overridden methods of OnDismissLoadingDialogListener -------------------------------------

    /**
     * Used to get notification after processing dialog fragment dismissed and clicked on ok button
     */
    override fun onDismissLoadingDialog(strTag: String, ft: FragmentTransaction?) {
        // Only a successful submit sets the flag, so dismissing after an error shows no feedback
        // prompt.
        if (mShouldShowRequestFeedback) {
            showRequestAppFeedbackDialog()
        }
    }

    // Redirects to the maintenance dashboard
    private fun navigateToMaintenanceDashboard() {
        // Not added to the back stack, so back does not return to this form.
        val fragment= MaintenanceDashboardFragment(isFromSubmitRequest = true)
        (activity as DashBoardActivity).apply {
            redirectToParticularFragment(fragment, isAddToBackStack = false)
        }
    }
}
