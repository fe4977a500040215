/*
 * Runs a screen where a resident adds, edits or views a custom renter insurance policy entered by
 * hand, with an optional or required proof-of-coverage file. The companion getInstance functions
 * store the flow, the policy model and a result callback in companion fields before creating the
 * fragment, and initViews reads them, so getInstance must run before the view is created. On save,
 * validateFields gates buildRequest, and the request and the picked file bytes go to
 * saveCustomPolicyApi. After a success three refresh calls run, and checkCount closes the screen
 * and fires the callback once all of them have answered. File picking and proof download first ask
 * for storage permission when returnTrueIfSDKVersionGreaterThenOrEqualTo33 is false, and resume
 * through onRequestPermissionsResult according to mAction.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddCustomPolicyBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.insurance.phone.adapter.LeaseHolderAdapter
import com.zaldevex.residentportal.modules.insurance.phone.model.CheckEnrollToMasterPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.GetInsuranceQuoteDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.InsuranceListWithSettingsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.PolicyOccupantsCustomerDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.SaveCustomPolicyRequestModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

/**
 * Implements OnBaseListFragmentClickListener because it passes itself to showListFragment, and the
 * provider the user picks comes back through OnBaseListPositionFragmentClickListener.
 */
class AddEditCustomPolicyInsuranceFragment : BaseFragment(), OnBaseListFragmentClickListener {

    /**
     * Assigned only inside onCreateView's first-inflation branch, so every later access relies on
     * that branch having run once.
     */
    private lateinit var binding: FragmentAddCustomPolicyBinding
    /**
     * Stays empty in the ADD flow; setData fills it from the loaded policy, and it is sent as the
     * request id and appended to the proof download URL.
     */
    private var mId = ""
    /**
     * Caches the inflated root so that a repeated onCreateView returns the same view and binding
     * instead of inflating again.
     */
    private var mView: View? = null
    private var mRequestModel: SaveCustomPolicyRequestModel? = null
    /**
     * Scoped to the activity, so mInsuranceListWithSettingsModel and the other models stored on it
     * are shared with other fragments of the same activity and replaced there after a save.
     */
    private var mViewModel: RenterInsuranceViewModel? = null
    private var mListWithSettingsModel: InsuranceListWithSettingsModel? = null
    /**
     * validateFields fails while this is false. ADD starts false, so the dates must produce
     * GREATER in compareStartAndEndDates; EDIT and VIEW start true.
     */
    private var mIsEndDateGreater = false
    /**
     * Kept as text from the settings and only parsed into the liability field's minimum when it is
     * a valid string.
     */
    private var mMinimumLiabilityAmount = ""
    /**
     * mDocumentName, mByteArray and mMimeType together describe the picked file; onActivityResult
     * sets them and getMultipartByteData receives all three on save.
     */
    private var mDocumentName: String? = null
    /**
     * Records which action started a permission request, so onRequestPermissionsResult knows
     * whether to download or browse after the grant.
     */
    private var mAction: Action? = null
    private var mAdapter: LeaseHolderAdapter? = null
    /**
     * Customer ids of the occupants checked in the adapter, stored as Int. buildRequest hands this
     * same list object to the request as occupantCustomerIds.
     */
    private var mListOfCheckedLeaseHolders: ArrayList<Int>? = null
    /**
     * True after a non-Other provider is chosen or a policy is loaded. Choosing Other does not set
     * it; validation then checks the Other text field instead.
     */
    private var mIsProviderSelected = false
    private var mByteArray: ByteArray? = null
    private var mMimeType: String? = null
    /**
     * Counts responses from the three refresh calls. Each emission of each observed LiveData adds
     * one, and checkCount acts only when the count equals mTotalAPICount exactly.
     */
    private var mApiExecutedCount = 0
    /**
     * Matches the three calls started in callResidentInsuranceAPI.
     */
    private var mTotalAPICount = 3

    /**
     * Created on first use. It is consulted only when returnTrueIfSDKVersionGreaterThenOrEqualTo33
     * returns false; otherwise browsing and downloading go ahead without asking.
     */
    private val mStorageReadPermission: PermissionHelper by lazy {
        PermissionHelper(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * The constructor value is not kept as a property, so only the constant names take part in
     * comparisons.
     */
    enum class Action(value: Int) {
        DOWNLOAD(1), BROWSE(2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //Setting up the binding
        if (mView == null && activity != null) {
            // On the first call with an attached activity, inflates the layout, gets the shared
            // view model and caches the root. If activity is null on the first call, the function
            // returns null.
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_custom_policy,
                container, false
            )
            mViewModel = ViewModelProviders.of(requireActivity())
                .get(RenterInsuranceViewModel::class.java)
            mView = binding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time a view is created, so all listeners and field setups are applied again
        // to the cached binding.
        initViews()
    }

    /**
     * Initialize views
     */
    private fun initViews() {
        // Read first because initLiabilityAmount and showOtherLeaseHoldersCoveredByThisPolicy
        // depend on it.
        mListWithSettingsModel = mViewModel?.mInsuranceListWithSettingsModel
        mListOfCheckedLeaseHolders = arrayListOf()
        binding.txtLeaseHolder.text = resources.getString(ReplaceLeaseAndRentHelper.selectTheOtherAgreementHoldersStringResourceId)
        initActionBar()
        initProviders()
        initPolicyNumber()
        initLiabilityAmount()
        initPersonalContent()
        initDeductible()
        initStartDateField()
        initEndDateField()
        initUploadDocumentButton()
        initSavePolicyInfoButton()
        disableCopyPasteInEditText()
        initProofOfCoverageView()
        showOtherLeaseHoldersCoveredByThisPolicy()
        // setData runs after every init step, so in EDIT and VIEW it can override the visibilities
        // and field values those steps set up.
        when (mFlow) {
            Flow.ADD -> binding.txtEnterPolicy.text =
                getString(R.string.enter_policy_details)
            Flow.EDIT, Flow.VIEW -> {
                // Loaded dates are taken as already ordered, because compareStartAndEndDates runs
                // only from the date fields' callbacks and a loaded policy would otherwise fail
                // validation.
                mIsEndDateGreater = true
                setData(mFlow)
            }
        }
    }

    /**
     * Initialize proof of coverage view
     */
    private fun initProofOfCoverageView() {
        // Tapping the shown file name hides it and brings back the upload button so another file
        // can be picked.
        binding.txtProofOfCoverage.setOnClickListener {
            it.visibility = View.GONE
            binding.btnUploadProof.visibility = View.VISIBLE
        }
    }

    /**
     * Method to bind data into views
     */
    fun setData(mFlow: Flow) {
        // The mFlow parameter shadows the companion field of the same name. Any exception, such as
        // toInt on a non-numeric date part, ends the binding at that point and leaves the later
        // fields unfilled.
        try {
            var coverageStartDate = ""
            var coverageStartMonth = ""
            var coverageStartYear = ""
            var coverageEndDate = ""
            var coverageEndMonth = ""
            var coverageEndYear = ""
            var liability: String? = null
            var personalLimit: String? = null
            var deductible: String? = null
            // When no policy model is stored, nothing is bound and the form stays empty.
            mCurrentPolicyModel?.let { model ->
                mIsProviderSelected = true
                mId = model.idStringValue
                when (mFlow) {
                    Flow.VIEW -> {
                        // VIEW with a stored proof shows the proof name as a download link in
                        // place of the upload controls. Without a proof, the whole proof section
                        // is hidden.
                        if (isValidString(model.getInsuranceProofUrlStringValue())) {
                            binding.txtDownloadProofOfCoverage.text =
                                model.getInsuranceProofUrlStringValue()
                            binding.txtDownloadProofOfCoverage.visibility =
                                View.VISIBLE
                            binding.btnUploadProof.visibility = View.GONE
                            binding.txtAcceptedFormatTypes.visibility = View.GONE

                            /**
                             * Download proof of coverage
                             */
                            binding.txtDownloadProofOfCoverage.setOnClickListener {
                                mAction = Action.DOWNLOAD
                                onClickDownloadProof()
                            }
                        } else {
                            binding.btnUploadProof.visibility = View.GONE
                            binding.txtDownloadProofOfCoverage.visibility =
                                View.GONE
                            binding.txtAcceptedFormatTypes.visibility = View.GONE
                            binding.txtProofOfCoverageLabel.visibility = View.GONE
                        }
                        // VIEW is read-only: the save button is hidden, the provider picker
                        // ignores taps, and every input is made non-editable by disableEditText.
                        binding.btnSavePolicyInfo.visibility = View.GONE
                        binding.viewProvider.isClickable = false
                        disableEditText(binding.edtPolicyNumber.getEdtBase())
                        disableEditText(binding.edtLiabilityAmt.getEdtBase())
                        disableEditText(binding.edtPersonalContent.getEdtBase())
                        disableEditText(binding.edtDeductible.getEdtBase())
                        disableEditText(binding.viewCoverageStartDate.getEdtBase())
                        disableEditText(binding.viewCoverageEndDate.getEdtBase())
                        binding.txtProofOfCoverage.isEnabled = false
                        binding.txtProofOfCoverage.isClickable = false
                    }
                    else -> {}
                }
                // Each date is split into day, month and year text by the view model. A part
                // becomes an empty string when the view model is missing or returns null.
                coverageStartDate =
                    mViewModel?.getDay(model.coverageStartStringValue) ?: ""
                coverageStartMonth =
                    mViewModel?.getMonth(model.coverageStartStringValue) ?: ""
                coverageStartYear =
                    mViewModel?.getYear(model.coverageStartStringValue) ?: ""

                coverageEndDate =
                    mViewModel?.getDay(model.coverageEndStringValue) ?: ""
                coverageEndMonth =
                    mViewModel?.getMonth(model.coverageEndStringValue) ?: ""
                coverageEndYear =
                    mViewModel?.getYear(model.coverageEndStringValue) ?: ""

                // Amounts are converted by getPlainAmount before isSetAmountInEditMode puts them
                // into the amount fields.
                liability =
                    mViewModel?.getPlainAmount(model.liabilityStringValue)
                personalLimit =
                    mViewModel?.getPlainAmount(model.personalLimitStringValue)
                deductible =
                    mViewModel?.getPlainAmount(model.deductibleStringValue)

                binding.viewProvider.setData(model.insuranceCarrierNameStringValue)
                binding.edtPolicyNumber.getEdtBase()?.setText(model.policyNumberStringValue)
                binding.edtLiabilityAmt.isSetAmountInEditMode(liability)
                binding.edtPersonalContent.isSetAmountInEditMode(personalLimit)
                binding.edtDeductible.isSetAmountInEditMode(deductible)

                // A date is shown only when all three parts are valid strings. For example, parts
                // "5", "3" and "2024" become setFormattedDate(5, 3, 2024).
                if (isValidString(coverageStartDate) && isValidString(
                        coverageStartMonth
                    ) && isValidString(coverageStartYear)
                ) {
                    binding.viewCoverageStartDate.setFormattedDate(
                        coverageStartDate.toInt(),
                        coverageStartMonth.toInt(),
                        coverageStartYear.toInt()
                    )
                }
                if (isValidString(coverageEndDate) && isValidString(coverageEndMonth) && isValidString(
                        coverageEndYear
                    )
                ) {
                    binding.viewCoverageEndDate.setFormattedDate(
                        coverageEndDate.toInt(),
                        coverageEndMonth.toInt(),
                        coverageEndYear.toInt()
                    )
                }

                // Rebuilds the occupant adapter now that the policy model is available, so the
                // occupant list comes from getListOfOccupants with this policy.
                showOtherLeaseHolderList()

                // EDIT with an existing proof shows its name in place of the upload button.
                // mByteArray stays null, which validation accepts because a file is required only
                // in ADD.
                if (isValidString(model.getInsuranceProofUrlStringValue()) && Flow.EDIT == mFlow) {
                    binding.txtProofOfCoverage.text = model.getInsuranceProofUrlStringValue()
                    binding.txtProofOfCoverage.visibility = View.VISIBLE
                    binding.btnUploadProof.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Click listener download proof
     */
    private fun onClickDownloadProof() {
        // Below the SDK 33 check, a missing permission triggers a request, and the download
        // resumes from onRequestPermissionsResult because mAction is DOWNLOAD.
        try {
            if (CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) {
                callDownloadDocumentAPI()
            } else {
                if (!mStorageReadPermission.isGranted()) {
                    mStorageReadPermission.request()
                } else {
                    callDownloadDocumentAPI()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Calling download api
     */
    private fun callDownloadDocumentAPI() {
        try {
            if (ConnectivityManager.isNetworkAvailable(context)) {
                // The stored proof value serves as the file name for the download.
                val fileName = mCurrentPolicyModel?.getInsuranceProofUrlStringValue()
                // Query parameters carrying the policy id and the current auth token are appended
                // to the base download URL.
                val completeUrl: String =
                    NetworkApis.getDownloadProofUrl() + "&id=" + mId + "&auth_token=" + LiveDataHolder.getInstance().mAuthToken
                context?.let {
                    CommonUtilityHelper.startDownloading(
                        it,
                        completeUrl,
                        fileName
                    )
                }
            } else {
                // Without a network connection, an alert is shown and no download starts.
                CommonUtilityHelper.displayAlert(
                    activity,
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Initiate upload document view
     */
    private fun initUploadDocumentButton() {
        binding.btnUploadProof.setOnClickListener {
            try {
                // mAction is set before browsing so that a permission grant resumes browsing. Any
                // earlier document-required error is cleared.
                mAction = Action.BROWSE
                showOrHideErrorDocumentRequired(false)
                browseDocuments()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Initialize the save button
     */
    private fun initSavePolicyInfoButton() {
        binding.btnSavePolicyInfo.setOnClickListener {
            callSavePolicyApi()
        }
    }

    /**
     * Method to handle the actions on action bar
     */
    private fun initActionBar() {
        // Returns early when the fragment is not attached, because getString needs a context.
        if (context == null) {
            return
        }
        setDataOnActionBarView(
            binding.abViewCustomPolicyInsurance,
            getString(R.string.lblInsurance)
        )
        // Whether the homebody icon shows depends on the view model's
        // shouldShowHomebodyBannerAndLogo.
        binding.abViewCustomPolicyInsurance.showOrHideHomebodyIcon(mViewModel?.shouldShowHomebodyBannerAndLogo())
        binding.abViewCustomPolicyInsurance.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Handle behavior of "liabilityAmt" view
     */
    private fun initLiabilityAmount() {
        try {
            // The "optional" marker is hidden because liability is a required field, unlike
            // personal content and deductible.
            binding.edtLiabilityAmt.rlOptionView?.visibility = View.GONE
            mMinimumLiabilityAmount =
                mListWithSettingsModel?.settings?.getMinimumLiabilityAmount()
                    ?: "0.00"
            binding.edtLiabilityAmt.shouldShowMinimumAmountError = true
            if (isValidString(mMinimumLiabilityAmount)) {
                binding.edtLiabilityAmt.minimumAmountRequired = mMinimumLiabilityAmount.toDouble()
            }

        } catch (e: Exception) {
        }
    }

    /**
     * initialize personal content
     */
    private fun initPersonalContent() {
        // Shows the "optional" marker, since validateFields does not require this amount.
        binding.edtPersonalContent.rlOptionView?.visibility = View.VISIBLE
        binding.edtPersonalContent.txtOptionalView?.visibility = View.VISIBLE
    }

    /**
     * initialize deductible
     */
    private fun initDeductible() {
        binding.edtDeductible.rlOptionView?.visibility = View.VISIBLE
        binding.edtDeductible.txtOptionalView?.visibility = View.VISIBLE
    }

    /**
     * Handle behaviour of "policyProviders" view
     */
    private fun initProviders() {
        // The provider list is read once during init. If it is null or empty, taps on the provider
        // view do nothing.
        val list = mViewModel?.getListOfPolicyProviders()
        binding.viewProvider.setOnClickListener {
            if (!list.isNullOrEmpty()) {
                (activity as BaseActivity).showListFragment(
                    R.id.flListOptions, list,
                    AppConstants.INSURANCE_PROVIDERS, getString(R.string.selectorProvider),
                    this, false
                )
            }
        }
    }

    /**
     * Method To Handle On Back Press Event
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * calling save policy API.
     */
    private fun callSavePolicyApi() {
        // Returns without a message when offline, so tapping save does nothing visible.
        if (!ConnectivityManager.isNetworkAvailable(context)) {
            return
        }
        // All validation runs before any UI change, so a failed check leaves the loader and the
        // banner untouched.
        if (!validateFields()) {
            return
        }

        // Called with its defaults, it hides any banner left over from an earlier failed save.
        showOrHideErrorBanner()
        showLoader()

        val requestModel = buildRequest()
        requestModel?.let { nnRequest ->
            mViewModel?.let {
                // The multipart part is built from the picked file fields. In EDIT without a new
                // pick those are null, and the result of getMultipartByteData is sent as is.
                it.saveCustomPolicyApi(
                    "",
                    nnRequest, it.getMultipartByteData(
                        mDocumentName,
                        mByteArray,
                        mMimeType
                    )
                )
                    ?.observe(viewLifecycleOwner, { response ->
                        if (response is NetworkErrorModel) {
                            // On failure the loader closes and the form scrolls to the top, where
                            // the banner shows the message from getErrorMessage.
                            hideLoader()
                            binding.nestedScrollViewScroll.scrollTo(0, 0)
                            showOrHideErrorBanner(true, mViewModel?.getErrorMessage(response))
                        } else {
                            // On success the loader stays up while the refresh calls run;
                            // checkCount closes it.
                            callResidentInsuranceAPI()
                        }
                    })
            }
        }
    }

    /**
     * Validates the required fields
     */
    private fun validateFields(): Boolean {
        // All checks run without stopping at the first failure, and each failure scrolls to its
        // own field, so the last failing field in this order decides the scroll position. For
        // example, a missing policy number and a missing end date leave the form at the end date.
        var result = true

        /**Other Provider**/
        if (binding.edtOtherProvider.visibility == View.VISIBLE) {
            // When Other is chosen, its text is required and the provider picker itself is not
            // checked.
            if (binding.edtOtherProvider.getTextFromBaseEditText().isNullOrEmpty()) {
                binding.edtOtherProvider.setErrorState()
                val topPosition: Int = binding.edtOtherProvider.top
                binding.nestedScrollViewScroll.scrollTo(0, topPosition)
                result = false
            }
        }

        /**Insurance Carrier Name**/
        if (binding.edtOtherProvider.visibility != View.VISIBLE) {
            if (!mIsProviderSelected) {
                binding.viewProvider.setErrorState()
                val topPosition: Int = binding.viewProvider.top
                binding.nestedScrollViewScroll.scrollTo(0, topPosition)
                result = false
            }
        }

        /**Policy Number**/
        if (binding.edtPolicyNumber.getTextFromBaseEditText().isNullOrEmpty()) {
            binding.edtPolicyNumber.setErrorState()
            val topPosition: Int = binding.edtPolicyNumber.top
            binding.nestedScrollViewScroll.scrollTo(0, topPosition)
            result = false
        }

        /**Liability Amount**/
        val amount = binding.edtLiabilityAmt.getInputtedText()
        // Only the literal texts "0", "0.0" and "0.00" get the zero-amount message here. Other low
        // values rely on isMinimumAmountEntered below.
        if (amount == "0" || amount == "0.0" || amount == "0.00") {
            binding.edtLiabilityAmt.showErrorMessageWhenAmountIsZero()
            val topPosition: Int = binding.edtLiabilityAmt.top
            binding.nestedScrollViewScroll.scrollTo(0, topPosition)
            result = false
        }

        if (!binding.edtLiabilityAmt.isMinimumAmountEntered) {
            val topPosition: Int = binding.edtLiabilityAmt.top
            binding.nestedScrollViewScroll.scrollTo(0, topPosition)
            result = false
        }

        /**Start Date**/
        if (!isValidString((binding.viewCoverageStartDate).getEdtBase()?.text.toString())) {
            (binding.viewCoverageStartDate).setErrorState()
            val topPosition: Int = binding.viewCoverageStartDate.top
            binding.nestedScrollViewScroll.scrollTo(0, topPosition)
            result = false
        }

        /**End Date**/
        if (!isValidString((binding.viewCoverageEndDate).getEdtBase()?.text.toString())) {
            (binding.viewCoverageEndDate).setErrorState()
            val topPosition: Int = binding.viewCoverageEndDate.top
            binding.nestedScrollViewScroll.scrollTo(0, topPosition)
            result = false
        }

        // The fields' own date checks can fail validation without any scrolling here.
        if (!binding.viewCoverageStartDate.isValidDate()) {
            result = false
        }
        if (!binding.viewCoverageEndDate.isValidDate()) {
            result = false
        }

        // mIsEndDateGreater changes only in compareStartAndEndDates. An invalid
        // comparison leaves the earlier value in place.
        if (!mIsEndDateGreater) {
            result = false
        }

        // A file is mandatory only when adding. EDIT keeps the proof that is already stored unless
        // a new file is picked.
        if (mFlow == Flow.ADD) {
            if (mByteArray == null) {
                showOrHideErrorDocumentRequired(true)
                result = false
            }
        }

        return result
    }

    private fun showOrHideErrorDocumentRequired(showError: Boolean = false) {
        // Showing the error also puts the upload button back and hides any picked file name.
        // Hiding clears only the error text.
        if (showError) {
            binding.btnUploadProof.visibility = View.VISIBLE
            binding.txtDocumentRequiredError.visibility = View.VISIBLE
            binding.txtProofOfCoverage.visibility = View.GONE
        } else {
            binding.txtDocumentRequiredError.visibility = View.GONE
        }
    }

    /**
     * Initializes the start date field of the view
     */
    private fun initStartDateField() {
        // Start and end dates are set up the same way: required, no formatting type, copy and
        // paste off, the year range used by the insurance module, and a callback that compares the
        // two dates.
        binding.viewCoverageStartDate.setFieldRequired(true)
        binding.viewCoverageStartDate.setDateFormattingType(AppConstants.DATE_FORMATTING_TYPES.NONE.value)
        binding.viewCoverageStartDate.disableCopyPasteOption()
        binding.viewCoverageStartDate.updateMaxAndMinAllowedYearForInsuranceModule()

        binding.viewCoverageStartDate.setCallBack {
            compareStartAndEndDates()
        }
    }

    /**
     * Initializes the end date field of the view
     */
    private fun initEndDateField() {
        binding.viewCoverageEndDate.setFieldRequired(true)
        binding.viewCoverageEndDate.setDateFormattingType(AppConstants.DATE_FORMATTING_TYPES.NONE.value)
        binding.viewCoverageEndDate.disableCopyPasteOption()
        binding.viewCoverageEndDate.updateMaxAndMinAllowedYearForInsuranceModule()

        binding.viewCoverageEndDate.setCallBack {
            compareStartAndEndDates()
        }
    }

    /**
     * disable copy-paste or cut functionality
     */
    private fun disableCopyPasteInEditText() {
        // Returning false from onCreateActionMode stops the selection menu from opening, so cut,
        // copy and paste are not offered. Turning off long-click also blocks the paste popup.
        val callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        binding.viewCoverageStartDate.getEdtBase()?.customSelectionActionModeCallback = callback
        binding.viewCoverageEndDate.getEdtBase()?.customSelectionActionModeCallback = callback
        binding.viewCoverageStartDate.getEdtBase()?.isLongClickable = false
        binding.viewCoverageEndDate.getEdtBase()?.isLongClickable = false
    }

    /**
     * Receives the provider chosen in the list shown by initProviders.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        selectedString: Any,
        strPosition: Any
    ) {
        if (selectedString is String) {
            // Other is matched against the localized label. Picking it shows the free-text field
            // and leaves mIsProviderSelected unchanged; any other pick sets it and hides the
            // field.
            val isOtherOptionSelected = selectedString == getString(R.string.lblOther)
            if (isOtherOptionSelected) {
                binding.viewProvider.setData(selectedString)
                binding.edtOtherProvider.visibility = View.VISIBLE
            } else {
                mIsProviderSelected = true
                binding.viewProvider.setData(selectedString)
                binding.edtOtherProvider.visibility = View.GONE
            }
        }
    }

    /**
     * No-ops; this screen reacts only to the positional selection callback.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}
    override fun onDataSent(strTag: Any, strData: Any) {}

    /**
     * This method is called to browse the documents.
     */
    private fun browseDocuments() {
        try {
            // Same permission path as downloading. With BROWSE stored in mAction, a later grant
            // comes back here through onRequestPermissionsResult.
            if (CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) {
                CommonUtilityHelper.browseDocumentsForInsuranceIntent(this)
            } else {
                if (!mStorageReadPermission.isGranted()) {
                    mStorageReadPermission.request()
                } else {
                    CommonUtilityHelper.browseDocumentsForInsuranceIntent(this)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Handles the result of the storage permission request
     * */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // On a grant, DOWNLOAD resumes the download and any other value, including null, resumes
        // browsing. A denial does nothing.
        mStorageReadPermission.onRequestPermissionsResult(requestCode, grantResults) {
            it.onGranted {
                if (mAction == Action.DOWNLOAD) {
                    callDownloadDocumentAPI()
                } else {
                    browseDocuments()
                }
            }
            it.onDenied { }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 51 with RESULT_OK is handled; any other result is ignored and super is
        // not called for it.
        if (requestCode == 51 && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            // The MIME type and the file name are read before the support check, because
            // isMimeTypeSupported takes both.
            mMimeType = CommonUtilityHelper.getMimeTypeFromUri(context, uri)
            mDocumentName = CommonUtilityHelper.getFileNameFromUri(context, uri)
            // A file of an unsupported type shows the document-required error and clears the
            // bytes of any file picked earlier.
            val shouldAllowFile = mViewModel?.isMimeTypeSupported(mMimeType, mDocumentName)
            if (true == shouldAllowFile) {
                // The whole file is read into memory and held until the save request is built.
                mByteArray = CommonUtilityHelper.readBytesFromUri(context, uri)

                setSelectFileData()
            } else {
                mByteArray = null
                showOrHideErrorDocumentRequired(true)
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Method to set data on view after selecting file
     */
    private fun setSelectFileData() {
        // When the file name could not be read, the bytes are still kept but the view keeps
        // showing the upload button.
        val fileName = mDocumentName
        if (null != fileName) {
            binding.txtProofOfCoverage.visibility = View.VISIBLE
            binding.btnUploadProof.visibility = View.GONE
            binding.txtProofOfCoverage.text = fileName
        }
    }

    /**
     * Display Progress Dialog
     */
    fun showLoader(
        strMessage: String
                = getString(R.string.saving_insurance_policy)
    ) {
        (context as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, strMessage,
            binding.flListOptions.id,
            null, childFragmentManager.beginTransaction(),
            null, childFragmentManager.beginTransaction()
        )
    }

    /**
     * Hide current showing loader
     */
    fun hideLoader() {
        (context as BaseActivity).dismissLoadingFragment()
    }

    /**
     * Build request for api call
     */
    private fun buildRequest(): SaveCustomPolicyRequestModel? {
        // A new model is created on each call and kept in mRequestModel, and that fresh model is
        // what the function returns.
        mRequestModel = SaveCustomPolicyRequestModel()

        // The optional amounts go through the same getValidAmount conversion as liability,
        // whatever their content.
        val liability =
            mViewModel?.getValidAmount(binding.edtLiabilityAmt.getInputtedText())
        val personalLimit =
            mViewModel?.getValidAmount(binding.edtPersonalContent.getInputtedText())
        val deductible =
            mViewModel?.getValidAmount(binding.edtDeductible.getInputtedText())
        // Uses the Other text when that field is visible; otherwise uses the provider picked in
        // viewProvider.
        val insuranceCarrierName: String? = if (binding.edtOtherProvider.visibility == View.VISIBLE
        ) {
            binding.edtOtherProvider.getTextFromBaseEditText()
        } else {
            binding.viewProvider.getData()
        }

        mRequestModel?.let {
            it.id = mId
            // Both carrier name fields carry the same text; is_other_carrier tells which source it
            // came from.
            it.is_other_carrier = binding.edtOtherProvider.visibility == View.VISIBLE
            it.custom_carrier_name = insuranceCarrierName
            it.insurance_carrier_name = insuranceCarrierName
            it.policy_number = binding.edtPolicyNumber.getTextFromBaseEditText()
            // Dates are converted with getFormattedDateToSendInApi, and an empty string is sent
            // when the view model is missing.
            it.coverageStartData =
                mViewModel?.getFormattedDateToSendInApi(binding.viewCoverageStartDate.getTextFromBaseEditText())
                    ?: ""
            it.coverageEndData =
                mViewModel?.getFormattedDateToSendInApi(binding.viewCoverageEndDate.getTextFromBaseEditText())
                    ?: ""
            it.liability = liability
            it.personal_limit = personalLimit
            it.deductible = deductible
            // Always 0, so a save never marks a policy as replaced.
            it.replace_policy_id = 0
            it.occupantCustomerIds = mListOfCheckedLeaseHolders
        }
        return mRequestModel
    }

    /**
     * Show other lease holders covered by this policy.
     */
    private fun showOtherLeaseHoldersCoveredByThisPolicy() {
        try {
            // The non-null assertion throws when the settings model or its occupant list is null;
            // the catch then leaves the label and the list hidden.
            val list = mViewModel?.getPolicyOccupantList(
                mListWithSettingsModel?.policyOccupantsList!!
            )
            if (!list.isNullOrEmpty()) {
                // In VIEW the prompt to select holders is hidden because the adapter is read-only
                // there, but the list itself is still shown.
                if (mFlow != Flow.VIEW) {
                    binding.txtLeaseHolder.visibility = View.VISIBLE
                }
                binding.rvLeaseHolders.visibility = View.VISIBLE
                showOtherLeaseHolderList()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Show list of lease holders
     */
    private fun showOtherLeaseHolderList() {
        try {
            var listOfCustomers: ArrayList<PolicyOccupantsCustomerDetailsModel>? = null
            // Each call creates a new layout manager and adapter, replacing earlier ones. The VIEW
            // flag makes the adapter read-only.
            binding.rvLeaseHolders.layoutManager = LinearLayoutManager(activity)

            mAdapter = LeaseHolderAdapter(
                requireContext(),
                mViewModel,
                mFlow == Flow.VIEW,
                mCallBack = { id, isChecked ->
                    if (isChecked == true && id != PreferenceHelper.customerId) {
                        mListOfCheckedLeaseHolders?.add(id.toInt())
                    } else {
                        mListOfCheckedLeaseHolders?.remove(id.toInt())
                    }
                },
            )
            binding.rvLeaseHolders.adapter = mAdapter

            // The list comes from the settings' occupants together with the current policy model
            // and the VIEW flag.
            listOfCustomers = mViewModel?.getListOfOccupants(
                mListWithSettingsModel?.policyOccupantsList,
                mFlow == Flow.VIEW,
                mCurrentPolicyModel
            )
            listOfCustomers?.let { list ->
                mAdapter?.updateList(list)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // Clears the companion-held model and callback so they are not carried into the next
        // instance; mFlow keeps its last value.
        super.onDestroy()
        mCurrentPolicyModel = null
        mCallback = null
    }

    /**
     * Disables the edit text views
     */
    fun disableEditText(edtBase: AppCompatEditText?) {
        // TYPE_NULL stops keyboard input, and with focus and clicks off the field cannot be edited
        // or selected.
        edtBase?.inputType = InputType.TYPE_NULL
        edtBase?.isSelected = false
        edtBase?.isClickable = false
        edtBase?.isLongClickable = false
        edtBase?.isFocusable = false
        edtBase?.isFocusableInTouchMode = false
    }

    /**
     * show or hide to error banner
     */
    private fun showOrHideErrorBanner(showBanner: Boolean = false, errorMessage: String? = "") {
        // A banner needs both the flag and a valid message; otherwise it is hidden. An error
        // response whose message is not a valid string therefore shows no banner.
        if (showBanner && isValidString(errorMessage)) {
            binding.viewErrorBanner.showBanner(errorMessage)
        } else {
            binding.viewErrorBanner.hideBanner()
        }
    }

    /**
     * Sends a local broadcast with the given action and no extras; nothing is sent once the
     * fragment has no context.
     */
    private fun sendBroadCastToNotifyThatPolicyIsAddedOrUpdated(action: String) {
        context?.let { nnContext ->
            val intentRefresh = Intent(action)
            LocalBroadcastManager.getInstance(nnContext).sendBroadcast(intentRefresh)
        }
    }

    /**
     * Compare start date end dates
     */
    private fun compareStartAndEndDates() {
        // Comparison needs both fields to be valid components; otherwise mIsEndDateGreater keeps
        // its last value.
        if (binding.viewCoverageStartDate.isValidComponent()
            && binding.viewCoverageEndDate.isValidComponent()
        ) {
            val startDate = binding.viewCoverageStartDate.getTextFromBaseEditText() ?: ""
            val endDate = binding.viewCoverageEndDate.getTextFromBaseEditText() ?: ""

            val result = mViewModel?.compareStartDateEndDate(startDate, endDate)

            when (result) {
                // GREATER clears the end-date error. SMALLER sets the flag false and shows an
                // error naming the start date text. EQUAL also fails validation but leaves the
                // error text as it was.
                CompareDate.GREATER -> {
                    mIsEndDateGreater = true
                    binding.viewCoverageEndDate.getTxtBaseError()?.visibility = View.GONE
                }
                CompareDate.SMALLER -> {
                    mIsEndDateGreater = false
                    binding.viewCoverageEndDate.getTxtBaseError()?.visibility = View.VISIBLE
                    val text = binding.viewCoverageStartDate.getEdtBase()?.text.toString()
                    binding.viewCoverageEndDate.getTxtBaseError()?.text =
                        getString(R.string.dateCanNoteBeBefore, text)
                }
                CompareDate.EQUAL -> {
                    mIsEndDateGreater = false
                }
                else -> {}
            }
        }
    }

    /**
     * Reloads the insurance list with settings and closes the screen
     */
    private fun callInsuranceListWithSettingsApiAndRefreshScreen() {
        // Any response closes the loader. Only a real settings model replaces the shared one and
        // asks CurrentInsuranceFragment to refresh; the callback and the back navigation follow
        // either way.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            mViewModel?.insuranceListWithSettingsRepository()
                ?.observe(viewLifecycleOwner, {
                    hideLoader()
                    if (it is InsuranceListWithSettingsModel) {
                        CurrentInsuranceFragment.mShouldRefreshList = true
                        mViewModel?.mInsuranceListWithSettingsModel = it
                    }
                    mCallback?.invoke(AppConstants.INSURANCE_ADDED)
                    onBackPress()
                })
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Refreshes the resident insurance data after saving the policy
     */
    private fun callResidentInsuranceAPI() {
        // The three calls start together, and their answers can arrive in any order; each observer
        // counts its own answer.
        getInsuranceQuoteDetailsData()
        checkEnrollToMasterPolicyData()
        insuranceListWithSettingsData()
    }

    private fun getInsuranceQuoteDetailsData() {
        // Every emission is counted, error responses included, and the model is stored only when
        // it has the expected type, so a failed refresh still lets the screen close.
        mViewModel?.getInsuranceQuoteDetailsRepository()
            ?.observe(viewLifecycleOwner, { mGetInsuranceQuoteDetailsModel ->
                incrementApiExecutionCount()
                if (mGetInsuranceQuoteDetailsModel is GetInsuranceQuoteDetailsModel) {
                    mViewModel?.mGetInsuranceQuoteDetailsModel = mGetInsuranceQuoteDetailsModel
                }
                checkCount()
            })
    }

    private fun checkEnrollToMasterPolicyData() {
        // Same pattern as the other two refresh calls: count the answer, store a typed result,
        // then check the total.
        mViewModel?.checkEnrollToMasterPolicyRepository()
            ?.observe(viewLifecycleOwner, {
                incrementApiExecutionCount()
                if (it is CheckEnrollToMasterPolicyModel) {
                    mViewModel?.mCheckEnrollToMasterPolicyModel = it
                }
                checkCount()
            })
    }

    private fun insuranceListWithSettingsData() {
        // Same pattern; this call also replaces the shared settings model that initViews reads.
        mViewModel?.insuranceListWithSettingsRepository()
            ?.observe(viewLifecycleOwner, {
                incrementApiExecutionCount()
                if (it is InsuranceListWithSettingsModel) {
                    mViewModel?.mInsuranceListWithSettingsModel = it
                }
                checkCount()
            })
    }

    private fun incrementApiExecutionCount() {
        // Called before checkCount in each observer, so the third answer sees a count of 3.
        mApiExecutedCount++
    }

    /**
     * Closes the screen once all refresh calls have responded
     */
    private fun checkCount() {
        // With answers 1 and 2 nothing happens. The third hides the loader, navigates back and
        // then invokes the callback with INSURANCE_ADDED.
        if (mApiExecutedCount == mTotalAPICount) {
            hideLoader()
            onBackPress()
            mCallback?.invoke(AppConstants.INSURANCE_ADDED)
        }
    }

    private fun initPolicyNumber() {}

    /**
     * Arguments live in companion fields shared by every instance, so each getInstance call
     * overwrites them, and a fragment the framework recreates reads whatever values are current.
     */
    companion object {
        private var mFlow: Flow = Flow.ADD
        private var mCallback: ((Any) -> Any?)? = null
        private var mCurrentPolicyModel: CurrentPolicyModel? = null
        fun getInstance(
            flow: Flow,
            currentPolicyModel: CurrentPolicyModel?,
            callback: ((Any) -> Any?)?
        ): AddEditCustomPolicyInsuranceFragment {
            // Used for EDIT and VIEW, and for ADD when a model is passed.
            mFlow = flow
            mCurrentPolicyModel = currentPolicyModel
            mCallback = callback
            return AddEditCustomPolicyInsuranceFragment()
        }

        fun getInstance(callback: ((Any) -> Any?)?): AddEditCustomPolicyInsuranceFragment {
            // Sets ADD and the callback but does not touch mCurrentPolicyModel, which onDestroy of
            // an earlier instance resets to null.
            mFlow = Flow.ADD
            mCallback = callback
            return AddEditCustomPolicyInsuranceFragment()
        }
    }

    /**
     * compareStartAndEndDates acts only on GREATER, SMALLER and EQUAL. Every other result leaves the
     * state unchanged.
     */
    enum class CompareDate {
        GREATER, SMALLER, INVALIDATE_DATE_FORMAT, INVALID_INPUT, EQUAL
    }

    /**
     * As in Action, the constructor value is not kept; code compares only the constants.
     */
    enum class Flow(value: Int) {
        ADD(1), EDIT(2), VIEW(3)
    }
}
