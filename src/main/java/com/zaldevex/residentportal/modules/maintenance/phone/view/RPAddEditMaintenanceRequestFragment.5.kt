package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.maintenance.model.MaintenanceRequest
import com.zaldevex.residentportal.modules.maintenance.model.SubmitMaintenanceResponseModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.Problem
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.viewmodel.RequestMaintenanceViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager

class RPAddEditMaintenanceRequestFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnClickCommonListener, OnDismissLoadingDialogListener {

    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding
    private lateinit var mContext: Context
    /**
     * Defaults to true before any answer; mIsPetOptionSelected records whether the user actually
     * chose.
     */
    private var mHasPet: Boolean = true//true=>yes, false=>no
    private var mStrPetSelectedOption: String = ""
    private var mIsYesNoOptionSelected: Boolean = false/*
        To check yes/no option has been selected or not
      */
    private var mIsPetOptionSelected: Boolean = false/*
        To check pet option has been selected or not
      */
    private var mMaintenanceSettings: Settings? = null
    private var mSubmitMaintenanceRequestModel: MaintenanceRequest? = null
    private var mViewModel: RequestMaintenanceViewModel? = null
    private var mProblemModelList: ArrayList<Problem>? = null
    private var mStringProblemList: ArrayList<String> = arrayListOf()
    private var mapProblemNameAndProblemRecord: HashMap<String, Problem>? = hashMapOf()
    private var mHashMapOfLocationAndItsProblem: HashMap<Int, MutableList<Problem>?>? = null
    /**
     * -1 is the "no location selected" value checked before problems are listed.
     */
    private var mIntLocationListPosition: Int = -1
    /**
     * Defaults to true; mIsYesNoOptionSelected records whether the user actually answered.
     */
    private var mIsPermissionToEnter: Boolean = true
    private var TAG_ANIMAL: String = "ANIMAL"

    /**This method is used to prepare the list of all the problems of all the locations strored in locationProblems key */
    private fun prepareProblemOfAllLocation(
        shouldShowListFragment: Boolean,
        shouldShowError: Boolean
    ) {
        try {
            if (mMaintenanceSettings != null && !mMaintenanceSettings?.locationProblems.isNullOrEmpty()) {
                var shouldHideProblemField = false
                // A new list is assigned, so a list passed earlier to ListOptionFragment keeps its
                // old contents.
                mStringProblemList = arrayListOf()
                mStringProblemList.clear()
                mapProblemNameAndProblemRecord = hashMapOf()
                for (locationProbWithId in mMaintenanceSettings?.locationProblems!!.withIndex()) {
                    // The cast throws ClassCastException if problems is not an ArrayList. In this
                    // method the catch handles it.
                    mProblemModelList = locationProbWithId.value.problems as ArrayList<Problem>?//This list contain the problems of the current location
                    if (mProblemModelList != null && mProblemModelList!!.isNotEmpty()) {
                        for (problem in mProblemModelList!!) {
                            // Problems are merged across locations by name, and the first location
                            // to list a name wins. For example, if location 0 and location 2 both
                            // have "Leak", the list shows "Leak" once and the map holds location
                            // 0's record.
                            if (!mStringProblemList.contains(problem?.name)) {
                                // A problem with a null name passes the contains check, then
                                // throws here; the catch below reports it through FirebaseHelper.
                                mStringProblemList.add(problem!!.name!!)
                                /*
                                    Maintaining a hashmap of problem name and its complete record.
                                */
                                mapProblemNameAndProblemRecord?.put(problem?.name!!, problem)
                            }
                        }
                    } else {
                        shouldHideProblemField = true/*
                            If any location has no problems, then the problem list field is hidden for all locations.
                         */
                    }
                }
                if (mStringProblemList.isNotEmpty()) {
                    if (mBinder.viewPropblem.visibility != View.VISIBLE) {
                        showProblemField()
                    }
                    if (shouldShowListFragment) {
                        disableTalkBackForThisScreen()
                        (activity as BaseActivity).replaceFragment(
                            R.id.flFragmentContainer,
                            ListOptionFragment.newInstance(
                                mStringProblemList as ArrayList<String?>,
                                mContext.resources.getString(R.string.maintenanceSelectProblemHeader),
                                false,
                                this,
                                AppConstants.MAINTENANCE_PROBLEM
                            ),
                            true
                        )
                    }
                    // Only this early return keeps the field shown. If any location has no
                    // problems, control falls through to hideProblemField, even after the field
                    // was shown and the list was opened above.
                    if (!shouldHideProblemField) {
                        return
                    }
                }
            }
            // Reached when settings are null, there are no locations, no problem names were
            // collected, or some location has no problems.
            hideProblemField()
        } catch (e: Exception) {
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    private fun prepareProblemOfAllLocationCopy() {
        if (mMaintenanceSettings != null && !mMaintenanceSettings?.locationProblems.isNullOrEmpty()) {
            var shouldHideProblemField = false
            mStringProblemList = arrayListOf()
            mStringProblemList.clear()
            mapProblemNameAndProblemRecord = hashMapOf()
            for (locationProbWithId in mMaintenanceSettings?.locationProblems!!.withIndex()) {
                mProblemModelList = locationProbWithId.value.problems as ArrayList<Problem>?//This list contain the problems of the current location
                if (mProblemModelList != null && mProblemModelList!!.isNotEmpty()) {
                    for (problem in mProblemModelList!!) {
                        // Unlike prepareProblemOfAllLocation, names are not de-duplicated here.
                        // The list can repeat a name, and the map keeps the last record with that
                        // name.
                        mStringProblemList.add(problem?.name!!)
                        /*
                            Maintaining a hashmap of problem name and its complete record.
                        */
                        mapProblemNameAndProblemRecord?.put(problem?.name!!, problem)
                    }
                } else {
                    shouldHideProblemField = true/*
                            If any location has no problems, then the problem list field is hidden for all locations.
                         */
                }
            }
            // The field stays as it is only when names were found and no location was empty; every
            // other case hides it.
            if (mStringProblemList.isNotEmpty() && !shouldHideProblemField) {
                return
            }
        }
        hideProblemField()
    }

    /**This method is used to prepare the problem list of the selected location stored in locationProblems key*/
    private fun prepareProblemListForSelectedLocation(
        shouldShowListFragment: Boolean,
        shouldShowError: Boolean
    ) {
        try {
            // -1 means no location has been chosen yet. The error banner is shown only when the
            // caller asks for it.
            if (mIntLocationListPosition == -1) {
                val strErrorMessage = mContext.getString(R.string.errorSelectLocationFirst)
                if (shouldShowError) {
                    showErrorBanner(strErrorMessage)
                }
            } else {
                var shouldHideProblemField = false
                mStringProblemList = arrayListOf()
                mStringProblemList.clear()
                mapProblemNameAndProblemRecord = hashMapOf()
                // The map is keyed by location list position. A missing key gives null, which
                // hides the problem field.
                mProblemModelList = mHashMapOfLocationAndItsProblem?.get(mIntLocationListPosition) as ArrayList<Problem>?
                if (mProblemModelList != null && mProblemModelList!!.isNotEmpty()) {
                    for (problem in mProblemModelList!!) {
                        mStringProblemList.add(problem?.name!!)
                        /*
                            Maintaining a hashmap of problem name and its complete record.
                        */
                        mapProblemNameAndProblemRecord?.put(problem?.name!!, problem)
                    }
                } else {
                    // For a single location, an empty problem list hides the field. Nothing else
                    // is changed.
                    shouldHideProblemField = true
                }
                if (shouldHideProblemField || mStringProblemList.isEmpty()) {
                    hideProblemField()
                } else {
                    if (mBinder.viewPropblem.visibility != View.VISIBLE) {
                        showProblemField()
                    }
                    if (shouldShowListFragment) {
                        disableTalkBackForThisScreen()
                        (activity as BaseActivity).replaceFragment(
                            R.id.flFragmentContainer,
                            ListOptionFragment.newInstance(
                                mStringProblemList as ArrayList<String?>,
                                mContext.resources.getString(R.string.maintenanceSelectProblemHeader),
                                false,
                                this,
                                AppConstants.MAINTENANCE_PROBLEM
                            ),
                            true
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    private fun prepareProblemListForSelectedLocationCopy() {
        if (mIntLocationListPosition == -1) {
            val strErrorMessage = mContext.getString(R.string.errorSelectLocationFirst)
            showErrorBanner(strErrorMessage)
        } else {
            var shouldHideProblemField = false
            mStringProblemList = arrayListOf()
            mStringProblemList.clear()
            mapProblemNameAndProblemRecord = hashMapOf()
            // This version reads locationProblems directly by position and has no try/catch, so a
            // failed cast or lookup reaches the caller.
            mProblemModelList =
                mMaintenanceSettings?.locationProblems?.get(mIntLocationListPosition)?.problems as ArrayList<Problem>?
            if (mProblemModelList != null && mProblemModelList!!.isNotEmpty()) {
                for (problem in mProblemModelList!!) {
                    mStringProblemList.add(problem?.name!!)
                    /*
                        Maintaining a hashmap of problem name and its complete record.
                    */
                    mapProblemNameAndProblemRecord?.put(problem?.name!!, problem)
                }
            } else {
                shouldHideProblemField = true
            }
            if (shouldHideProblemField || mStringProblemList.isEmpty()) {
                hideProblemField()
            }
        }
    }

    override fun onClick(obj: Any?, strTag: String?) {
        // Answers are matched against localized label strings, so they compare equal only while
        // the list options use these same resources. A non-String obj throws on the cast.
        if ((obj as String) == mContext.getString(R.string.maintenanceYesLbl)) {
            // The ANIMAL tag marks the pet question. Any other tag, including null, is treated as
            // the permission-to-enter answer.
            if (strTag.isValidString() && strTag.equals(TAG_ANIMAL, true)) {
                mHasPet = true
                mStrPetSelectedOption = mContext.getString(R.string.maintenanceIHavePetLabel)
                mIsPetOptionSelected = true
                // Having a pet hides the optional entry note view; not having one shows it.
                showOrHideEntryNoteOptionalViewOnSelection(shouldShowOptionalView = false)
            } else {
                mIsPermissionToEnter = true
                mIsYesNoOptionSelected = true
            }
        } else if (obj == mContext.getString(R.string.maintenanceNoLbl)) {
            if (strTag.isValidString() && strTag.equals(TAG_ANIMAL, true)) {
                mStrPetSelectedOption = mContext.getString(R.string.maintenanceIDontHavePetLabel)
                mIsPetOptionSelected = true
                mHasPet = false
                showOrHideEntryNoteOptionalViewOnSelection(shouldShowOptionalView = true)
            } else {
                mIsPermissionToEnter = false
                mIsYesNoOptionSelected = true
            }
        }
    }

    /** Method to call save or update request maintenance api and observe its response*/
    fun callSaveOrUpdateRequestMaintenanceApi() {
        // Order matters: validate, then build the request model, and only then check the network
        // and show the loading dialog.
        if (validateFields()) {
            prepareSubmitMaintenanceRequestModel()
            if (mSubmitMaintenanceRequestModel != null) {
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    showCustomLoadingDialog()
                    // Each call registers a new observer with this fragment as the lifecycle
                    // owner.
                    mViewModel?.saveOrUpdateMaintenance(
                        mSubmitMaintenanceRequestModel!!,
                        getMultipartByteData()
                    )?.observe(this@RPAddEditMaintenanceRequestFragment) { apiResponse ->
                        (mContext as BaseActivity).dismissLoadingFragment()
                        // The loading fragment is dismissed on every emission before the response
                        // type is checked.
                        when (apiResponse) {
                            is SubmitMaintenanceResponseModel -> {
                                dismissCustomLoadingDialog(
                                    isErrorOccurred = false,
                                    strErrorMessage = ""
                                )
                                //Clearing added images
                                clearImagesFromVariables()
                                printLoge("response model received" + apiResponse.toString())
                            }

                            is NetworkErrorModel -> {
                                // Error text priority: field message first, then message, then the
                                // non-API error text.
                                if (!TextUtils.isEmpty(apiResponse.strFieldMessage)) {
                                    dismissCustomLoadingDialog(
                                        isErrorOccurred = true,
                                        strErrorMessage = apiResponse.strFieldMessage
                                    )
                                } else if (!TextUtils.isEmpty(apiResponse.strMessage)) {
                                    dismissCustomLoadingDialog(
                                        isErrorOccurred = true,
                                        strErrorMessage = apiResponse.strMessage
                                    )
                                } else if (!TextUtils.isEmpty(apiResponse.strErrorMessageOtherThanApiError)) {
                                    dismissCustomLoadingDialog(
                                        isErrorOccurred = true,
                                        strErrorMessage = apiResponse.strErrorMessageOtherThanApiError
                                    )
                                }
                                printLoge("error model received" + apiResponse.strMessage)
                            }
                        }
                    }
                } else {
                    // When offline, the request model has already been prepared but no dialog is
                    // shown and nothing is sent.
                    showErrorBanner(mContext.getString(R.string.internetConnectionNotAvailable))
                }
            }
        }
    }

}
