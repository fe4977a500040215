package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.isGone
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.MAINTENANCE_REQUEST_BUTTONS
import com.zaldevex.residentportal.constants.AppConstants.CustomDocumentTypes.CUSTOM_PRE_MAINTENANCE_SURVEY
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.maintenance.model.MaintenanceRequest
import com.zaldevex.residentportal.modules.maintenance.phone.model.MaintenanceListWithSettingsModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.viewmodel.RequestMaintenanceViewModel
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.imagehelper.ImageSourceManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class RPAddEditMaintenanceRequestFragment : BaseFragment(), OnBaseListFragmentClickListener, OnClickCommonListener,
        OnDismissLoadingDialogListener {

    private var mShouldHideAddAnotherButton = false
    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding
    private var mViewModel: RequestMaintenanceViewModel? = null
    private var mContactInfo: ContactInfoWithSettingsModel? = null
    private var mMaintenanceListWithSettingsModel: MaintenanceListWithSettingsModel? = null
    private var mMaintenanceSettings: Settings? = null
    private var mMaintenanceSurveyTitle: String = ""
    private var mMaintenanceSurveyRedirectURL: String = ""
    private var mMaintenanceSurveyDocumentId: String = ""
    private var mArrImageByteArray: ArrayList<ByteArray>? = null
    private var mSubmitMaintenanceRequestModel: MaintenanceRequest? = null
    private var mMaintenanceButtonType = MAINTENANCE_REQUEST_BUTTONS.SUBMIT_AND_ADD_ANOTHER

    private fun callGetOfficeInfoListWithSettingsAPI() {

        // The call is skipped silently when the fragment has no context or the network is down.
        // Nothing retries it.
        val context = context ?: return
        if (ConnectivityManager.isNetworkAvailable(context).not()) {
            return
        }

        //Below method used for calling get office information api
        mViewModel?.callAndGetOfficeInfoApi()?.observe(this, { response ->
            if (response !is NetworkErrorModel && response is ContactInfoWithSettingsModel) {
                mContactInfo = response
                LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel = response
                initRequestedDayAndTimeFields()
            }
        })
    }

    fun hideProblemFieldIfProblemNotPresentEitherInCategoryOrLocation() {
        // The problem field is hidden only when both category and location are hidden and the
        // settings list no location problems. If mMaintenanceSettings is null, the field stays
        // visible.
        if (mBinder.viewCategory.isGone) {
            if (mBinder.viewIssueLocation.isGone) {

                mMaintenanceSettings?.let { settings ->
                    val locationProblems = settings.locationProblems
                    if (locationProblems.isNullOrEmpty()) {
                        printLoge(this, "#Hiding problem as (category and location fields are hidden) and locationProblems object is null or empty in response")
                        hideProblemField()
                    }
                }
            }
        }
    }

    /**
     * This hides the scroll view's subtree from accessibility services and exposes the fragment
     * container instead. enableTalkBackForThisScreen does exactly the reverse.
     */
    fun disableTalkBackForThisScreen() {
        mBinder.svRequestMaintenance.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        mBinder.flFragmentContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun enableTalkBackForThisScreen() {
        mBinder.svRequestMaintenance.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        mBinder.flFragmentContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    private fun clearImagesFromVariables() {
        ImageSourceManager.getInstance().apply {
            mFragment = this@RPAddEditMaintenanceRequestFragment
            mCurrentTag = this@RPAddEditMaintenanceRequestFragment::class.java.simpleName

            releaseResources()
        }

        // The key is this class's simple name, the same tag given to ImageSourceManager above. The
        // cast expects a HashSet, and a missing entry simply skips the clear.
        val imagePropertyModelList = LiveDataHolder.getInstance().mInspectionImagesData[this::class.java.simpleName] as HashSet<ImagePropertyModel>?
        imagePropertyModelList?.clear()
        mArrImageByteArray?.clear()
    }

    private fun showEmergencyPriorityDisclaimerDialog(priorityId: String?) {
        try {
            val emergencyMessageCustomTextValue = mMaintenanceSettings?.emergencyMessageCustomTextValue
            // The disclaimer shows only when the view model says the priority needs it and the
            // settings hold a valid emergency message. Any exception in this check is swallowed,
            // so no dialog appears.
            if (mViewModel?.returnTrueIfNeedToShowEmergencyMaintenanceDialog(priorityId) == true && emergencyMessageCustomTextValue.isValidString()) {

                try {
                    //showing disclaimer dialog after 200 ms
                    val handler = Handler()
                    handler.postDelayed({
                        // The activity is read when the delayed post runs, not when it is posted.
                        // If the fragment has been detached by then, nothing is shown.
                        activity?.supportFragmentManager?.let {
                            EmergencyMaintenanceDialog.getInstance(emergencyMessageCustomTextValue, { })?.showDialog(it)
                        }
                    }, 200)
                } catch (e: Exception) {
                    e.message?.let {
                        printLoge(this, it)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun initButtons() {

        // The button type comes from the list-with-settings model when it is set, otherwise from
        // mMaintenanceSettings, otherwise it defaults to SUBMIT_AND_ADD_ANOTHER. Either settings
        // branch also fills the survey title, redirect URL and document id, so those values are
        // ready before any button is tapped.
        mMaintenanceButtonType = if (mMaintenanceListWithSettingsModel != null) {
            val model = mMaintenanceListWithSettingsModel
            setValueToVariables(model?.settings)
            model?.settings?.maintenanceRequestCreatedSurvey?.maintenanceButtonType
                    ?: MAINTENANCE_REQUEST_BUTTONS.SUBMIT_AND_ADD_ANOTHER
        } else {

            val settings = mMaintenanceSettings

            settings?.run {
                setValueToVariables(this)
                maintenanceRequestCreatedSurvey?.maintenanceButtonType
                        ?: MAINTENANCE_REQUEST_BUTTONS.SUBMIT_AND_ADD_ANOTHER
            } ?: MAINTENANCE_REQUEST_BUTTONS.SUBMIT_AND_ADD_ANOTHER
        }

        when (mMaintenanceButtonType) {
            MAINTENANCE_REQUEST_BUTTONS.SUBMIT -> {
                // Show Submit button
                mBinder.btnSubmit?.visibility = View.VISIBLE
                mBinder.btnSubmitAndAddAnother?.visibility = View.GONE
                mBinder.btnNextMaintenanceRequest?.visibility = View.GONE
            }
            MAINTENANCE_REQUEST_BUTTONS.NEXT -> {
                // Show Next button
                mBinder.btnSubmit?.visibility = View.GONE
                mBinder.btnSubmitAndAddAnother?.visibility = View.GONE
                mBinder.btnNextMaintenanceRequest?.visibility = View.VISIBLE
            }
            else -> {
                // Show Submit and Add Another button
                mBinder.btnSubmit?.visibility = View.VISIBLE
                mBinder.btnSubmitAndAddAnother?.visibility = View.VISIBLE
                mBinder.btnNextMaintenanceRequest?.visibility = View.GONE
            }
        }
    }

    fun redirectToMaintenanceSurveyForm() {
        if (validateFields()) {

            // This must run first, because the model field copied into LiveDataHolder on the next
            // lines is filled here.
            prepareSubmitMaintenanceRequestModel()

            // set above variable values to live data variable
            LiveDataHolder.getInstance().apply {
                mSubmitMaintenanceRequestModel = this@RPAddEditMaintenanceRequestFragment.mSubmitMaintenanceRequestModel
                mSubmitMaintenanceParams = getMultipartByteData()
            }

            (activity as DashBoardActivity).navigationToCustomSurveyFormFragment(
                    CUSTOM_PRE_MAINTENANCE_SURVEY.value,
                    mMaintenanceSurveyTitle,
                    mMaintenanceSurveyDocumentId,
                    hideAllementities = true,
                    hideAddAnotherMaintenance = mShouldHideAddAnotherButton,
                    callBackEvents = { errorString, isSubmittedSuccessfully ->
                        if (errorString.isValidString()) {
                            showErrorBanner(errorString)
                        } else if (isSubmittedSuccessfully) {
                            // Images are cleared only after a successful survey submission with no
                            // error. On error the banner is shown and the images stay, so the
                            // request can be sent again.
                            clearImagesFromVariables()
                        }
                    })
        }
    }

    // Set survey values given in setting json from api
    private fun setValueToVariables(settings: Settings?) {
        // Exit from method if settings variable is null
        settings ?: return

        // The title falls back to a string resource, while the redirect URL and document id fall
        // back to empty strings.
        mMaintenanceSurveyTitle = settings.maintenanceRequestCreatedSurvey?.geTitleValue()
                ?: getString(R.string.myMaintenanceSurvey)

        mMaintenanceSurveyRedirectURL = settings.maintenanceRequestCreatedSurvey?.redirectUrlValue
                ?: ""
        mMaintenanceSurveyDocumentId = settings.maintenanceRequestCreatedSurvey?.documentIdValue
                ?: ""
    }

    private fun navigateToSurveyScreenWithRedirectURL() {
        val maintenanceSurveyFragment = MaintenanceSurveyFragment()
        Bundle().apply {
            putString(AppConstants.REDIRECT_URL, mMaintenanceSurveyRedirectURL)
            putString(AppConstants.TITLE, mMaintenanceSurveyTitle)
            putBoolean(AppConstants.SHOULD_HIDE_ADD_ANOTHER_BUTTON, mShouldHideAddAnotherButton)
        }.also {
            maintenanceSurveyFragment.arguments = it
        }

        (activity as DashBoardActivity).redirectToParticularFragment(maintenanceSurveyFragment)
    }

    private fun getDynamicUnitTextForEditText(): String {
        return CommonUtilityHelper.getDynamicUnitText(context,
                R.plurals.formatDynamicUnitNumber,
                R.string.maintenanceUnitNumberLabel
        )
    }

    private fun getDynamicUnitTextForAcceptAgreementCheckBox(): String {
        return CommonUtilityHelper.getDynamicUnitText(context,
                com.zaldevex.residentportal.R.plurals.formatAcceptAgreementTextForMaintenanceDynamic,
                com.zaldevex.residentportal.R.string.maintenanceIAgreeToEnterStaffInMyUnit
        )
    }
}
