/*
 * Shows a company survey or custom form for one document and submits its answers, alone or right
 * after saving a maintenance request. On creation it fetches the document's page and either builds
 * editable field views or lists the stored questions and answers, depending on whether the form
 * was already submitted. Field views report their validity and request data through onValidate,
 * which fills shared maps keyed by view tag; the submit buttons read those maps. When the
 * processing dialog closes after a successful submit, onDismissLoadingDialog picks where to
 * navigate. A static error callback, set by newInstance, carries maintenance-flow messages back to
 * the caller.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCustomWebPageBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.CheckBoxView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.ComboBoxView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.DigitalSignatureView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.ExtraFieldsView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.RadioButtonsView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components.TextAreaView
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.CompanyLinksSubmitResponse
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.GetCompanyHtmlResponse
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.QuestionAnswerModel
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.FieldRequestData
import com.zaldevex.residentportal.modules.custom_web_pages.phone.viewmodel.CustomDocumentsViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.documets.phone.model.DocumentsResponseModel
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.maintenance.model.MaintenanceRequest
import com.zaldevex.residentportal.modules.maintenance.model.SubmitMaintenanceResponseModel
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceRequestDetailFragment
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * Survey or custom-form screen built on BaseCustomDocumentFragment, whose hooks (onValidate,
 * loaders, renderNothingAndShowError, dialog dismissal) it overrides.
 */
class CustomSurveyFormFragment : BaseCustomDocumentFragment() {

    /**
     * Kept after the view is destroyed so that onCreateView can return the same root and skip
     * re-running init.
     */
    private var binding: FragmentCustomWebPageBinding? = null
    private var mViewModel: CustomDocumentsViewModel? = null
    /**
     * Set only when a submit call returns CompanyLinksSubmitResponse; onDismissLoadingDialog
     * navigates away only when it is true.
     */
    private var mIsApiSuccess = false
    /**
     * True when Submit started the maintenance flow and false when Submit Another did, which
     * selects the dashboard or a new blank form after success.
     */
    private var mIsClickedSubmitButton = false
    /**
     * Starts false, so Submit is refused until at least one onValidate call has recomputed it.
     */
    private var mIsCompleteFormValid: Boolean = false
    /**
     * Captures the companion callback at construction; newInstance sets that callback just before
     * constructing, so this holds the callback passed for this instance and lets onDestroy clear
     * it only if no newer instance has replaced it.
     */
    private val mOwnErrorOccurred = mErrorOccurred
    /**
     * Each argument is read lazily from the bundle that newInstance writes, falling back to the
     * same default when arguments or the key are missing.
     */
    private val mNavigatedFromHamburgerMenu by lazy { arguments?.getBoolean("args.key.navigated.from.hamburger", false) ?: false }
    private val mNavigatedFromMaintenanceRequest by lazy { arguments?.getBoolean("args.key.navigated.from.maintenance.request", false) ?: false }
    private val mFragmentTitle by lazy { arguments?.getString("args.key.fragment.title", "") ?: "" }
    private val mDocumentId by lazy { arguments?.getString("args.key.document.id", "") ?: "" }
    /**
     * -1 when no survey type was given; it selects the action bar title and, for pre- and
     * post-maintenance surveys, the maintenance details link.
     */
    private val mDocumentSubType by lazy { arguments?.getInt("args.key.document.sub.type", -1) ?: -1 }
    private val mIsSubmitted by lazy { arguments?.getBoolean("args.key.is.submitted", false) ?: false }
    private val mHeaderText by lazy { arguments?.getString("args.key.header", "") ?: "" }
    /**
     * Empty string when absent; handleMaintenanceViewDetailsNavigation treats an invalid string as
     * "no link".
     */
    private val mMaintenanceRequestId: String by lazy {
        arguments?.getString("args.maintenance.request.id", "") ?: ""
    }
    /**
     * Only matters when opened from a maintenance request; there it hides Submit Another.
     */
    private val mShouldHideAddAnotherButton by lazy {
        arguments?.getBoolean("args.should.hide.add.another.button", false) ?: false
    }
    /**
     * Latest validity per field tag, written by onValidate; a tag that never reported counts as
     * invalid in showErrorsOnFormChildrenViews.
     */
    private var mValidityMap: HashMap<String, Boolean> = hashMapOf()
    /**
     * Latest request data per field tag, sent as the whole answer payload by both submit paths.
     */
    private var mRequestDataMap: HashMap<String, List<FieldRequestData>> = hashMapOf()
    /**
     * Rendered field views keyed by tag.toString(), so a null tag becomes the key "null"; used to
     * show errors on fields that are not valid.
     */
    private var mChildrenMap: HashMap<String, View> = hashMapOf()


    /**
     * The first call inflates the binding, creates the view model and runs init; later calls reuse
     * the existing binding, so the page is not fetched again when the view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentCustomWebPageBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(CustomDocumentsViewModel::class.java)
            init()
        }
        return binding?.root
    }


    /**
     * Called by the base class once a permission is granted; starts the download of the file label
     * and media URL held by the base class.
     */
    override fun onPermissionGranted(requestCode: Int?) {
        callLinkDownloadSystemAPI(mFileLabel, mMediaUrl)
    }


    /**
     * Sets the static archive-tab flag on DocumentsDashboardFragment before navigating back, so
     * that screen can open its archive tab; the default false keeps the current tab.
     */
    fun onBackPress(shouldNavigateToArchiveTab: Boolean? = false) {
        DocumentsDashboardFragment.mShouldNavigateToArchiveTab = shouldNavigateToArchiveTab
        (activity as? BaseActivity)?.navigateViewWithOutAnimation()
    }

    /**
     * Order matters: the action bar and buttons are wired before the page request, whose response
     * then shows or hides the buttons again.
     */
    private fun init() {
        initActionBar()
        initSubmitButtons()
        callGetHtmlAPI()
    }

    private fun initActionBar() {
        binding?.actionBarView?.let { actionBarView ->
            setDataOnActionBarView(
                actionBarView,
                mViewModel?.getFragmentTitle(mDocumentSubType, mFragmentTitle)
            )
            actionBarView.imgActionBack.setOnClickListener {
                onBackPress()
            }
        }
    }

    /**
     * Submit Another shows only when opened from a maintenance request and not told to hide it; in
     * every other case it is hidden.
     */
    private fun initSubmitButtons() {
        setClickListenerToSubmitButton()
        if (mNavigatedFromMaintenanceRequest) {
            if (!mShouldHideAddAnotherButton) {
                binding?.btnSubmitAnother?.setVisibility(true)
                setClickListenerToSubmitAnotherButton()
            } else {
                binding?.btnSubmitAnother?.setVisibility(false)
            }
        } else {
            binding?.btnSubmitAnother?.setVisibility(false)
        }
    }

    /**
     * Maintenance flow saves the request first and then submits the survey; otherwise the survey
     * is submitted directly with the stored maintenance request id.
     */
    private fun setClickListenerToSubmitButton() {
        binding?.btnSubmit?.let {
            it.setOnClickListener {
                if (isFormValid()) {
                    if (mNavigatedFromMaintenanceRequest) {
                        mIsClickedSubmitButton = true
                        callSaveOrUpdateRequestMaintenanceApi()
                    } else {
                        callSubmitAPI()
                    }
                }
            }
        }
    }

    /**
     * Uses the flag cached by onValidate instead of re-checking each field; when it is false,
     * every field that is not valid gets its error shown.
     */
    private fun isFormValid(): Boolean {
        if (!mIsCompleteFormValid) {
            showErrorsOnFormChildrenViews()
            return false
        }
        return true
    }

    /**
     * Only the six known field view types can show an error; any other view in the map is skipped.
     */
    private fun showErrorsOnFormChildrenViews() {
        for ((key, view) in mChildrenMap) {
            // Checks for != true so that a missing entry (null) is treated as invalid as well as
            // false.
            if (mValidityMap[key] != true) {
                when (view) {
                    is CheckBoxView -> view.setErrorVisibility(true)
                    is ComboBoxView -> view.setErrorVisibility(true)
                    is ExtraFieldsView -> view.setErrorVisibility(true)
                    is TextAreaView -> view.setErrorVisibility(true)
                    is RadioButtonsView -> view.setErrorVisibility(true)
                    is DigitalSignatureView -> view.setErrorVisibility(true)
                }
            }
        }
    }

    /**
     * Same as Submit in the maintenance flow, but clears the flag so that success opens a fresh
     * maintenance form.
     */
    private fun setClickListenerToSubmitAnotherButton() {
        binding?.btnSubmitAnother?.setOnClickListener {
            if (isFormValid()) {
                // Reset here because an earlier Submit tap may have left it true.
                mIsClickedSubmitButton = false
                callSaveOrUpdateRequestMaintenanceApi()
            }
        }
    }

    /**
     * Fetches the documents list with settings and stores it in LiveDataHolder for other screens;
     * errors go to the banner and hide the loader.
     */
    @Deprecated(message = "This call is not needed as getHtml API now returns media_library_path.")
    private fun callDocumentsListWithSettingsAPI() {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoader()
            mViewModel?.getDocumentsListWithSettingsAPILiveData()?.observe(this) {
                when (it) {
                    is NetworkErrorModel -> {
                        handleApiErrors(errorModel = it)
                        hideLoader(errorOccurred = true)
                    }
                    is DocumentsResponseModel -> {
                        hideLoader(errorOccurred = false)
                        LiveDataHolder.getInstance().mDocuemntListWithSettings = it
                    }
                    else -> { }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(activity,
                getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Submits the collected answers for this document together with the maintenance request id
     * from the arguments, which may be empty; the processing dialog then shows either success or
     * the error.
     */
    private fun callSubmitAPI() {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoader(isApiSubmit = true, successMessage = R.string.lblSubmitting)
            mViewModel?.getSubmitAPILiveData(
                mDocumentId,
                mMaintenanceRequestId,
                mRequestDataMap
            )?.observe(this) {
                when (it) {
                    is NetworkErrorModel -> {
                        handleApiErrors(errorModel = it)
                        // Cleared so that closing the dialog after a failure does not navigate.
                        mIsApiSuccess = false
                        hideProcessingLoader()
                    }
                    is CompanyLinksSubmitResponse -> {
                        mIsApiSuccess = true
                        hideLoaderWithSuccess(R.string.lblSubmittedSuccessfully)
                    }
                    else -> { }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(activity,
                getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Loads the document page; on error it hides the content but brings back the maintenance
     * submit buttons where they apply.
     */
    private fun callGetHtmlAPI() {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoader()
            mViewModel?.getHtmlAPILiveData(mDocumentId)?.observe(this) {
                when (it) {
                    is NetworkErrorModel -> {
                        handleApiErrors(errorModel = it)
                        showContainerWhenErrorOccurred()
                        hideLoader(errorOccurred = true)
                        enableSubmitAndSubmitAddAnotherButton()
                    }
                    is GetCompanyHtmlResponse -> {
                        // Submitted forms show read-only answers; others get editable fields.
                        if (mIsSubmitted) {
                            showContainerWhenFormSubmitted()
                            renderQuestionAnswers(response = it)
                        } else {
                            showContainerWhenFormNotSubmitted()
                            renderCustomFields(response = it)
                        }
                        hideLoader(errorOccurred = false)
                    }
                    else -> {
                        // Any other emitted type is not rendered, and in the maintenance flow the
                        // submit buttons are still made visible.
                        enableSubmitAndSubmitAddAnotherButton()
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(activity,
                getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Chooses a renderer by the page type; the checks run in order and the first match wins, so an
     * empty page shows the error even if it also has a type. A page matching none of the types
     * renders nothing.
     */
    private fun renderCustomFields(response: GetCompanyHtmlResponse?) {
        val getCompanyHtmlResponse = response ?: return
        // Every typed renderer below does the same work: clear the container, then add each built
        // view and register it by tag.
        when {
            getCompanyHtmlResponse.isEmptyPage() -> {
                renderNothingAndShowError(response = getCompanyHtmlResponse)
            }
            getCompanyHtmlResponse.isTypeCustomForm() -> {
                renderCustomFormFields(response = getCompanyHtmlResponse)
            }
            getCompanyHtmlResponse.isTypeMaintenanceSurvey() -> {
                renderMaintenanceSurveyFields(response = getCompanyHtmlResponse)
            }
            getCompanyHtmlResponse.isTypeMoveInSurvey() -> {
                renderMoveInSurveyFields(response = getCompanyHtmlResponse)
            }
            getCompanyHtmlResponse.isTypeMoveOutSurvey() -> {
                renderMoveOutSurveyFields(response = getCompanyHtmlResponse)
            }
            getCompanyHtmlResponse.isTypeRPSurvey() -> {
                renderRPSurveyFields(response = getCompanyHtmlResponse)
            }
        }
    }

    /**
     * removeAllViews clears only the container; entries already in mChildrenMap, mValidityMap and
     * mRequestDataMap stay.
     */
    private fun renderCustomFormFields(response: GetCompanyHtmlResponse) {
        binding?.llFieldsContainer?.removeAllViews()
        createListOfRenderableViews(response).forEach {
            // Registering by tag lets showErrorsOnFormChildrenViews match a view to the validity
            // that onValidate stored under the same tag.
            mChildrenMap[it.tag.toString()] = it
            binding?.llFieldsContainer?.addView(it)
        }
    }

    private fun renderMaintenanceSurveyFields(response: GetCompanyHtmlResponse) {
        binding?.llFieldsContainer?.removeAllViews()
        createListOfRenderableViews(response).forEach {
            mChildrenMap[it.tag.toString()] = it
            binding?.llFieldsContainer?.addView(it)
        }
    }

    private fun renderMoveInSurveyFields(response: GetCompanyHtmlResponse) {
        binding?.llFieldsContainer?.removeAllViews()
        createListOfRenderableViews(response).forEach {
            mChildrenMap[it.tag.toString()] = it
            binding?.llFieldsContainer?.addView(it)
        }
    }

    private fun renderMoveOutSurveyFields(response: GetCompanyHtmlResponse) {
        binding?.llFieldsContainer?.removeAllViews()
        createListOfRenderableViews(response).forEach {
            mChildrenMap[it.tag.toString()] = it
            binding?.llFieldsContainer?.addView(it)
        }
    }

    private fun renderRPSurveyFields(response: GetCompanyHtmlResponse) {
        binding?.llFieldsContainer?.removeAllViews()
        createListOfRenderableViews(response).forEach {
            mChildrenMap[it.tag.toString()] = it
            binding?.llFieldsContainer?.addView(it)
        }
    }

    /**
     * Runs when the processing dialog closes; it navigates only after a successful submit. In the
     * maintenance flow it first goes back, then opens the dashboard (Submit) or a new request form
     * (Submit Another); otherwise it goes back and asks the documents screen to open its archive
     * tab.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        super.onDismissLoadingDialog(strTag, transaction)
        if (mIsApiSuccess) {
            if (mNavigatedFromMaintenanceRequest) {
                // Going back before redirecting removes this form from the stack under the next
                // screen.
                onBackPress()
                if (mIsClickedSubmitButton) {
                    navigateToMaintenanceDashboard()
                } else {
                    navigateToAddNewMaintenanceForm()
                }
            } else {
                onBackPress(shouldNavigateToArchiveTab = true)
            }
        }
    }

    /**
     * Submit calls show a processing dialog over the dashboard root with the given message and
     * this fragment as listener; any other call shows a determinate loader with the fetching text
     * inside this fragment's loader container.
     */
    override fun showLoader(isApiSubmit: Boolean?, successMessage: Int?) {
        if (isApiSubmit == true) {
            // Without a message no dialog is shown at all.
            val strMessage = getString(successMessage ?: return)
            ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                strMessage,
                (activity as DashBoardActivity).rootLayout,
                this
            )?.showProcessingDialogFragment(activity!!.supportFragmentManager)
        } else {
            (activity as? BaseActivity)?.showLoadingFragmentInContainer(
                progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                strTitle = getString(R.string.fetchingContent),
                containerId = binding?.flLoaderContainer?.id,
                dismissListener = null,
                fragmentTransaction = childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Scrolls the content to the top and requests focus on the banner so the message is in view
     * before it is shown.
     */
    override fun showErrorBanner(strErrorMessage: String?) {
        binding?.nsvCustomWebPageContainer?.let { CommonUtilityHelper.scrollListToTop(it) }
        binding?.viewErrorBanner?.let {
            it.visibility = View.VISIBLE
            // The banner is both the child and the focused view, so its parent scrolls to it.
            it.parent?.requestChildFocus(it, it)
            it.showBanner(strError = strErrorMessage.toString())
        }
    }

    override fun hideErrorBanner() {
        binding?.viewErrorBanner?.hideBanner()
    }

    /**
     * Each field calls this whenever its state changes; the latest result per tag replaces any
     * earlier one, and the overall flag is recomputed from all stored results.
     */
    override fun onValidate(tag: String?, isValid: Boolean, requestData: List<FieldRequestData>) {
        super.onValidate(tag, isValid, requestData)
        mValidityMap[tag.toString()] = isValid
        mRequestDataMap[tag.toString()] = requestData
        // True only if every stored value is true, or if none are stored. Example: {a=true,
        // b=false} gives false; after b reports true it becomes true.
        mIsCompleteFormValid = mValidityMap.values.run {
            if (isNotEmpty()) {
                var retVal = true
                forEach { aBoolean ->
                    if (!aBoolean) {
                        retVal = false
                        return@forEach
                    }
                }
                retVal
            } else {
                true
            }
        }
    }

    /**
     * Used after a page load error: buttons, fields, header and answers are all hidden so only the
     * error remains.
     */
    private fun showContainerWhenErrorOccurred() {
        binding?.btnSubmit?.setVisibility(false)
        binding?.btnSubmitAnother?.setVisibility(false)
        binding?.llFieldsContainer?.setVisibility(false)
        binding?.txtHeader?.setVisibility(false)
        binding?.llQuestionAnswer?.setVisibility(false)
        binding?.llQuestionAnswerContainerView?.setVisibility(false)
    }

    /**
     * Read-only layout: no buttons or fields; the answer list is shown, and the header only when
     * header text was passed.
     */
    private fun showContainerWhenFormSubmitted() {
        binding?.btnSubmit?.setVisibility(false)
        binding?.btnSubmitAnother?.setVisibility(false)
        binding?.llFieldsContainer?.setVisibility(false)
        binding?.txtHeader?.setVisibility(mHeaderText.isValidString())
        binding?.llQuestionAnswer?.setVisibility(true)
        binding?.llQuestionAnswerContainerView?.setVisibility(true)
    }

    /**
     * Editable layout: Submit is shown, Submit Another follows the same rule as initSubmitButtons,
     * and the answer views are hidden.
     */
    private fun showContainerWhenFormNotSubmitted() {
        binding?.btnSubmit?.setVisibility(true)
        binding?.btnSubmitAnother?.setVisibility(mNavigatedFromMaintenanceRequest && !mShouldHideAddAnotherButton)
        binding?.llFieldsContainer?.setVisibility(true)
        binding?.txtHeader?.setVisibility(false)
        binding?.llQuestionAnswer?.setVisibility(false)
        binding?.llQuestionAnswerContainerView?.setVisibility(false)
    }

    /**
     * Opens a blank maintenance request form marked as another issue after a Submit Another
     * success.
     */
    private fun navigateToAddNewMaintenanceForm() {
        //Removes the top back stack entry before opening a new maintenance request form.
        fragmentManager?.apply {
            this.popBackStack(this.getBackStackEntryAt(this.backStackEntryCount - 1).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // The fragment comes from FeatureFlagHelper; its arguments are replaced with only the
        // add-another flag.
        val fragment = FeatureFlagHelper.addEditMaintenanceRequestFragment.apply {
            arguments = Bundle().apply {
                putBoolean(AppConstants.ADD_ANOTHER_ISSUE, true)
            }
        }
        (activity as DashBoardActivity).redirectToParticularFragment(fragment)
    }

    private fun navigateToMaintenanceDashboard() {
        (activity as DashBoardActivity).redirectToParticularFragment(MaintenanceDashboardFragment())
    }

    /**
     * Saves the maintenance request that an earlier screen stored in LiveDataHolder, then submits
     * this survey against the new request id. If nothing is stored, the tap does nothing; if
     * offline, only the banner is shown.
     */
    private fun callSaveOrUpdateRequestMaintenanceApi() {
        val submitMaintenanceRequestObject : MaintenanceRequest? = LiveDataHolder.getInstance().mSubmitMaintenanceRequestModel
        val submitMaintenanceParams = LiveDataHolder.getInstance().mSubmitMaintenanceParams

       // The processing dialog shown here stays open across both calls and is closed by the survey
       // submit result or by the error branch.
       if(submitMaintenanceRequestObject != null) {
           if (ConnectivityManager.isNetworkAvailable(requireContext())) {
               showLoader(isApiSubmit = true,successMessage = R.string.submittingMaintenanceRequestLbl)
               mViewModel?.saveOrUpdateMaintenance(
                   submitMaintenanceRequestObject,
                   submitMaintenanceParams,
               )?.observe(this) {
                   when (it) {
                       is SubmitMaintenanceResponseModel -> {
                           // The survey is attached to the id returned by the save, not to the id
                           // from the arguments.
                           callSubmitSurveyApiAndClearImageData(maintenanceRequestId = it.maintenanceModel?.id)
                       }
                       is NetworkErrorModel -> {
                           mIsApiSuccess = false
                           handleErrorAndNavigateToRequestMaintenanceScreen(it)
                           hideProcessingLoader()
                           // On a save error the message goes to the caller through the callback
                           // and this screen is closed.
                           onBackPress()
                       }
                   }
               }
           } else {
               showErrorBanner(getString(R.string.internetConnectionNotAvailable))
           }
       }
    }

    /**
     * Second step of the maintenance flow. It first invokes the static callback with an empty
     * message and true, then submits the answers; a null id is sent as the text "null" because of
     * toString().
     */
    private fun callSubmitSurveyApiAndClearImageData(maintenanceRequestId: Int?) {
        // Sent before the network call starts.
        mErrorOccurred?.invoke("",true)

        mViewModel?.getSubmitAPILiveData(
            mDocumentId,
            maintenanceRequestId.toString(),
            mRequestDataMap
        )?.observe(this) {
            when (it) {
                is NetworkErrorModel -> {
                    handleApiErrors(errorModel = it)
                    mIsApiSuccess = false
                    hideProcessingLoader()
                }
                is CompanyLinksSubmitResponse -> {
                    mIsApiSuccess = true
                    hideLoaderWithSuccess(R.string.lblSubmittedSuccessfully)
                }
                else -> { }
            }
        }
    }

    /**
     * Sends one message to the caller, taking the first non-empty of the field message, the
     * general message and the non-API error text, and otherwise a generic connection message.
     * Example: an empty field message and a message "Invalid unit" send "Invalid unit".
     */
    private fun handleErrorAndNavigateToRequestMaintenanceScreen(networkError: NetworkErrorModel?) {
        if (networkError == null)
            mErrorOccurred?.invoke(getString(R.string.unableToConnectToServer), false)
        if (!TextUtils.isEmpty(networkError?.strFieldMessage))
            mErrorOccurred?.invoke(networkError?.strFieldMessage.toString(), false)
        else if (!TextUtils.isEmpty(networkError?.strMessage))
            mErrorOccurred?.invoke(networkError?.strMessage.toString(), false)
        else if (!TextUtils.isEmpty(networkError?.strErrorMessageOtherThanApiError))
            mErrorOccurred?.invoke(networkError?.strErrorMessageOtherThanApiError.toString(), false)
        else
            mErrorOccurred?.invoke(getString(R.string.unableToConnectToServer), false)

        printLoge("error model received" + networkError?.strMessage)
    }

    /**
     * Lists each stored question with its answer. If the view model reports the answers as empty,
     * the page's empty state is shown instead; with no entries, nothing is added.
     */
    private fun renderQuestionAnswers(response: GetCompanyHtmlResponse?) {
        response ?: return
        if (mHeaderText.isValidString()) {
            binding?.txtHeader?.setLabel(mHeaderText)
        }
        // Yes, No and signature labels are passed in so the view model can turn raw answers into
        // readable text.
        if (mViewModel?.returnTrueIfAnswerObjectIsEmpty(response) == true) {
            renderNothingAndShowError(response = response)
            return
        }
        val listOfQuestionAndItsAnswer: ArrayList<QuestionAnswerModel>? =
            mViewModel?.getListOfQuestionAndItsAnswer(
                response = response,
                strYes = getString(R.string.lblYes),
                strNo = getString(R.string.lblNo),
                strFullNameLabel = getString(R.string.lblSignatureFieldHint)
            )
        // Tapping the header and the details link are wired only when there are answers to show.
        if (!listOfQuestionAndItsAnswer.isNullOrEmpty()) {
            binding?.llQuestionAnswerContainerView?.removeAllViews()
            handleBackPress()
            // Only pre- and post-maintenance surveys link to their maintenance request.
            if (mDocumentSubType == AppConstants.CustomDocumentTypes.CUSTOM_POST_MAINTENANCE_SURVEY.value
                || mDocumentSubType == AppConstants.CustomDocumentTypes.CUSTOM_PRE_MAINTENANCE_SURVEY.value
            ) {
                handleMaintenanceViewDetailsNavigation(mMaintenanceRequestId)
            }
            // Question and caption are set only when they are non-null, so the layout keeps its
            // own text for missing ones; the answer is always set, using the N/A text as the
            // fallback.
            for (model in listOfQuestionAndItsAnswer) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.question_answer_layout, null)
                (if (model.question == null) null
                else view.findViewById<TextViewBlackPrimary>(R.id.txtQuestion))?.setText(model.question)
                (if (model.caption == null) null
                else view.findViewById<TextViewBlackPrimary>(R.id.txtCaption))?.setText(model.caption)
                // The view model returns the answer or the N/A text when the answer is not usable.
                view.findViewById<TextViewBlackPrimary>(R.id.txtAnswer).setText(
                    mViewModel?.getValidAnswerOrAlternateText(model.answer, getString(R.string.answerNA))
                )
                binding?.llQuestionAnswerContainerView?.addView(view)
            }
        }
    }

    /**
     * Makes the header act as a back control in the answers view.
     */
    private fun handleBackPress() {
        binding?.run {
            txtHeader?.setOnClickListener {
                onBackPress()
            }
        }
    }

    /**
     * Shows the maintenance details link only for a valid request id and when the user's product
     * permissions include maintenance; the link opens that request's detail screen.
     */
    private fun handleMaintenanceViewDetailsNavigation(maintenanceRequestId: String?) {

        if (!maintenanceRequestId.isValidString()) {
            return
        }

        // The second id check repeats the early return above.
        if (ProductPermissionSetting.getInstance().isMaintenance && maintenanceRequestId.isValidString()) {
            binding?.txtShowMaintenanceDetailsLink?.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    (activity as DashBoardActivity).redirectToParticularFragment(MaintenanceRequestDetailFragment.newInstance(maintenanceRequestId.toString()), null, true, true)
                }
            }
        }
    }

    /**
     * After the base class shows the empty page, the maintenance submit buttons are shown again so
     * the user can still submit.
     */
    override fun renderNothingAndShowError(response: GetCompanyHtmlResponse?) {
        super.renderNothingAndShowError(response)
        enableSubmitAndSubmitAddAnotherButton()
    }

    /**
     * Only applies to unsubmitted forms opened from a maintenance request; Submit Another also
     * needs hiding not requested.
     */
    private fun enableSubmitAndSubmitAddAnotherButton() {
        if (mNavigatedFromMaintenanceRequest) {
            if (!mIsSubmitted) {
                binding?.btnSubmit?.setVisibility(true)
                binding?.btnSubmitAnother?.setVisibility(mNavigatedFromMaintenanceRequest && !mShouldHideAddAnotherButton)
            }
        }
    }

    /**
     * A denied permission needs no action here.
     */
    override fun onPermissionDenied(requestCode: Int?) {}

    /**
     * Clears the static callback when the fragment is really destroyed, not on a configuration
     * change, and only if it still holds this instance's callback, so a newer instance's callback
     * stays.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && mErrorOccurred === mOwnErrorOccurred) {
            mErrorOccurred = null
        }
    }

    /**
     * The static callback is shared by every instance; whichever newInstance call ran last owns
     * it.
     */
    companion object {
        var mErrorOccurred: ((String, Boolean) -> Unit)? = null
        /**
         * Null booleans become false, a null survey type becomes -1 and a null maintenance request
         * id becomes ""; title, document id and header are stored as given and fall back to ""
         * when read.
         */
        fun newInstance(surveyType: Int?, fragmentTitle: String?, documentId: String?, navigatedFromHamburger: Boolean? = false, navigatedFromMaintenanceRequest: Boolean? = false,  isSubmitted: Boolean? = false, header: String? = "", maintenanceRequestId: String?, shouldHideAddAnotherButton: Boolean?, errorOccurred: ((String, Boolean) -> Unit)? = null): CustomSurveyFormFragment {
            // Must run before the constructor below so that the new instance captures this
            // callback in mOwnErrorOccurred.
            mErrorOccurred = errorOccurred

            return CustomSurveyFormFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones the lazy properties read.
                    putInt("args.key.document.sub.type", surveyType ?: -1)
                    putString("args.key.fragment.title", fragmentTitle)
                    putString("args.key.document.id", documentId)
                    putBoolean("args.key.navigated.from.hamburger", navigatedFromHamburger == true)
                    putBoolean("args.key.navigated.from.maintenance.request", navigatedFromMaintenanceRequest == true)
                    putBoolean("args.key.is.submitted", isSubmitted == true)
                    putString("args.maintenance.request.id", maintenanceRequestId ?: "")
                    putBoolean("args.should.hide.add.another.button", (shouldHideAddAnotherButton == true))
                    putString("args.key.header", header)
                }
            }
        }
    }

}
