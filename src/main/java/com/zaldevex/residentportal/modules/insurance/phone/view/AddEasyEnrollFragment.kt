/*
 * Runs the renter-insurance easy-enroll form. It reads lease, customer and quote data from an
 * activity-scoped RenterInsuranceViewModel and fills in the coverage start date, insured people,
 * payment method, address, amount, consent boxes and optional SSN fields, then validates the form
 * and posts the enrollment. onCreateView inflates the layout once and calls init, whose steps each
 * wire one section. onPause copies typed SSNs into the view model, and onResume puts them back
 * along with the chosen start date, so those values are restored after another fragment such as
 * the payment or insured dialog has been shown. The finalize button validates, checks
 * connectivity, builds the request through the view model and observes the returned LiveData; on
 * success or an unrecognised response it navigates back and passes a message string to the
 * callback stored by newInstance.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.date_picker_dialog.DatePickerDialogFragment
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEasyEnrollBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.insurance.phone.adapter.AdditionalInsuredAdapter
import com.zaldevex.residentportal.modules.insurance.phone.model.AddInsuredPeopleModel
import com.zaldevex.residentportal.modules.insurance.phone.model.DialogTypeModel
import com.zaldevex.residentportal.modules.insurance.phone.model.GetInsuranceQuoteDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest.EasyEnrollResponseModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.InsurancePaymentInfoRequestModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

import org.threeten.bp.LocalDate

/**
 * Every override of OnBaseListFragmentClickListener and OnSuccessFailureListener below has an
 * empty body, so calls through those interfaces have no effect; the screen's real callbacks are
 * lambdas handed to child fragments, the adapter and the date picker.
 */
class AddEasyEnrollFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnSuccessFailureListener {
    /**
     * Assigned only during the first onCreateView pass; every init step, lifecycle override and
     * helper reads it, so none of them may run before onCreateView.
     */
    private lateinit var mBinding: FragmentAddEasyEnrollBinding
    /**
     * Caches the inflated root so that a later onCreateView on the same instance returns the
     * existing view without re-running init, keeping entered values and listeners in place.
     */
    private var mView: View? = null
    /**
     * Created in initAdditionalInsuredViews; its list is what finalize sends as additional
     * insureds and what the add-button limit of four is counted against.
     */
    private var mAdapter: AdditionalInsuredAdapter? = null
    /**
     * Obtained from the activity's ViewModelProviders scope, so other fragments of the same
     * activity share this instance and its fields.
     */
    var mViewModel: RenterInsuranceViewModel? = null
    /**
     * Set only by the payment-selection callback in initPaymentMethodView and read by
     * setPaymentMethodDataOnView to build the label and icon.
     */
    var mInsurancePaymentInfoModel: InsurancePaymentInfoRequestModel? = null
    /**
     * Starts false and becomes true only after a payment method is picked; validateField marks the
     * payment view as an error while it is false.
     */
    var mIsPaymentMethodAdded: Boolean? = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call builds the view and view model state; later calls skip straight to
        // returning the cached root.
        if (mView == null) {
            this@AddEasyEnrollFragment.mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_easy_enroll,
                container,
                false
            )

            this@AddEasyEnrollFragment.mViewModel =
                ViewModelProviders.of(requireActivity()).get(RenterInsuranceViewModel::class.java)
            // Clearing saved SSNs on first creation stops onResume from restoring numbers left in
            // the shared view model by an earlier visit to this screen.
            this@AddEasyEnrollFragment.mViewModel?.inputSSNs?.clear()

            // Reset so the start date is rebuilt from the lease date or today in
            // initDateComponentEditText rather than from a value kept in the shared view model.
            this.mViewModel?.coverageStartDate = null

            this@AddEasyEnrollFragment.mView = this@AddEasyEnrollFragment.mBinding.root
            // init must run after mBinding and mViewModel are assigned, because every step reads
            // both.
            this@AddEasyEnrollFragment.init()
        }

        return this@AddEasyEnrollFragment.mView
    }

    /**
     * A common method for initializing everything
     */
    private fun init() {

        // Each step wires one section independently; initCheckChangedListener comes after
        // initAllCheckBox so the listeners attach to boxes whose labels are already set.
        this@AddEasyEnrollFragment.initActionBar()
        this@AddEasyEnrollFragment.initDateComponentEditText()
        this@AddEasyEnrollFragment.initPrimaryInsuredViews()
        this@AddEasyEnrollFragment.initAdditionalInsuredViews()
        this@AddEasyEnrollFragment.initAddInsuredButton()
        this@AddEasyEnrollFragment.initAllCheckBox()
        this@AddEasyEnrollFragment.initPaymentMethodView()
        this@AddEasyEnrollFragment.initAddressView()
        this@AddEasyEnrollFragment.initAmountView()
        this@AddEasyEnrollFragment.initSocialSecurityNumberView()
        this@AddEasyEnrollFragment.initCheckChangedListener()
    }

    private fun initDateComponentEditText() {

        // Defaults the coverage start to the lease start date; a missing or invalid string falls
        // back to today, and updateCoverageStartDate also raises any past lease date to today.
        val date: String? = this@AddEasyEnrollFragment.mViewModel?.leaseStartDate
        if (date.isValidString()) {
            this@AddEasyEnrollFragment.updateCoverageStartDate(DateTimeUtil.getLocalDateFromStringDate(date))
        } else {
            this@AddEasyEnrollFragment.updateCoverageStartDate(LocalDate.now())
        }
        // The calendar icon on the date field opens the picker, whose result goes back through
        // updateCoverageStartDate.
        this@AddEasyEnrollFragment.mBinding.edtCoverageStartDate.setRightDrawableIcon(R.drawable.ic_calendar) {
            this@AddEasyEnrollFragment.showDatePickerDialog()
        }
    }

    /**
     * A common method for initializing Primary Insured Views
     */
    private fun initPrimaryInsuredViews() {
        // With a valid full name the name is shown; otherwise both the heading and the name view
        // are hidden rather than left empty.
        if (this@AddEasyEnrollFragment.mViewModel?.getCustomerFullName().isValidString()) {
            this@AddEasyEnrollFragment.mBinding.txtPrimaryInsuredName.setText(this@AddEasyEnrollFragment.mViewModel?.getCustomerFullName())
        } else {
            this@AddEasyEnrollFragment.mBinding.txtPrimaryInsured.setVisibility(View.GONE)
            this@AddEasyEnrollFragment.mBinding.txtPrimaryInsuredName.setVisibility(View.GONE)
        }
    }

    /**
     * A common method for initializing payment method view for insurance
     */
    private fun initPaymentMethodView() {
        // Any exception during this setup is caught, so init still goes on to its later steps.
        try {
            val propertyStateCode: String? =
                this@AddEasyEnrollFragment.mViewModel?.getPropertyStateCode()
            if (propertyStateCode.isValidString()) {
                // The surcharge disclaimer appears only when the property state code equals
                // STATE_CODE_FL; the surcharge amount is formatted by the view model for the
                // current currency.
                if (propertyStateCode == AppConstants.STATE_CODE_FL) {
                    this@AddEasyEnrollFragment.mBinding.txtFloridaDisclaimer.setVisibility(View.VISIBLE)
                    val floridaSurchargeString: String? =
                        this@AddEasyEnrollFragment.mViewModel?.getFormattedAmountBasedOnCurrencyCode(
                            AppConstants.FLORIDA_SURCHARGE
                        )
                    this@AddEasyEnrollFragment.mBinding.txtFloridaDisclaimer.text = context?.getString(R.string.labelFloridaSurchargeDisclaimer, floridaSurchargeString)
                }
            }

            this@AddEasyEnrollFragment.mBinding.viewPaymentMethod.clearImageColor()
            // Tapping opens the payment selection fragment; its callback stores the chosen model
            // here and in the view model's paymentDetails, sets mIsPaymentMethodAdded and
            // refreshes the payment view.
            this@AddEasyEnrollFragment.mBinding.viewPaymentMethod.setOnClickListener {
                val fragment: RPPaymentMethodSelectionForInsuranceFragment =
                    RPPaymentMethodSelectionForInsuranceFragment.newInstance { insurancePaymentInfoRequestModel ->
                        this@AddEasyEnrollFragment.mInsurancePaymentInfoModel =
                            insurancePaymentInfoRequestModel
                        this@AddEasyEnrollFragment.mViewModel?.paymentDetails = (
                            insurancePaymentInfoRequestModel
                        )
                        this.mIsPaymentMethodAdded = true
                        this@AddEasyEnrollFragment.setPaymentMethodDataOnView()
                    }
                (activity as DashBoardActivity).redirectToParticularFragment(fragment)

            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * A common method used for initializing Add customer button on the click listener
     */
    private fun initAddInsuredButton() {
        // The add button starts visible; showAddOrEditAddInsuredDialog hides it once the list
        // holds four insureds, and handleDeleteInsured can show it again.
        this@AddEasyEnrollFragment.mBinding.btnAddInsured.setVisibility(View.VISIBLE)
        // Acts on ACTION_DOWN, clearing the error banner and opening the add dialog with a null
        // model. It then forwards the event to the view's own onTouchEvent so normal press
        // handling continues; a null view makes the listener return true.
        this@AddEasyEnrollFragment.mBinding.btnAddInsured.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                this@AddEasyEnrollFragment.hideErrorView()
                this@AddEasyEnrollFragment.showAddOrEditAddInsuredDialog(null)
            }

            v?.onTouchEvent(event) ?: true
        }

        // Finalize flow: clear the banner, validate every field, require network access, show the
        // loader, build the request and observe the enrollment result.
        this@AddEasyEnrollFragment.mBinding.btnFinalizeEnrollment.setOnClickListener {

            this@AddEasyEnrollFragment.hideErrorView()

            // validateField always returns a non-null value, but the comparison with true would
            // also treat null as invalid.
            val isValid: Boolean? = this@AddEasyEnrollFragment.validateField()
            if (isValid == true) {
                val activity: Context? = this@AddEasyEnrollFragment.activity
                if (activity != null) {
                    if (ConnectivityManager.isNetworkAvailable(activity)) {

                        this@AddEasyEnrollFragment.showLoader(this@AddEasyEnrollFragment.getString(R.string.saving_insurance_policy))
                        // Passes the adapter's current insured list into the view model before the
                        // request is built; a missing adapter passes null.
                        this@AddEasyEnrollFragment.mViewModel?.prepareAdditionalInsuredModel(
                            this@AddEasyEnrollFragment.mAdapter?.getInsuredPeopleList()
                        )

                        // The SSN list stays empty unless the view model says the SSN field is
                        // shown, in which case every entered number is read from the component.
                        var socialSecurityNumberList: List<String>?
                        socialSecurityNumberList = emptyList()
                        if (this@AddEasyEnrollFragment.mViewModel?.canShowSocialSecurityNumberField() == true) {

                            val component = this@AddEasyEnrollFragment.mBinding.ssnComponent
                            socialSecurityNumberList = component.getAllSocialSecurityNumbers()
                        }

                        // The safe call means the argument is evaluated only when mViewModel is
                        // non-null, so the !! inside it cannot throw. Observing with this fragment
                        // as the lifecycle owner ties delivery of the result to the fragment's
                        // lifecycle.
                        this@AddEasyEnrollFragment.mViewModel?.callEnrollInsuranceAPI(
                            this@AddEasyEnrollFragment.mViewModel!!.prepareFinalizeEnrollAPIRequest(socialSecurityNumberList)

                        )?.observe(
                            this
                        ) { response ->

                            this@AddEasyEnrollFragment.hideLoader()
                            // On an error response the banner shows the first non-empty of
                            // strFieldMessage, strMessage and strErrorMessageOtherThanApiError. If
                            // all are empty, showErrorView ignores the blank text and no banner
                            // appears. The activity's processing dialog is dismissed in every
                            // error case.
                            if (response is NetworkErrorModel) {
                                response?.let {

                                    if (!it.strFieldMessage.isNullOrEmpty())
                                        this@AddEasyEnrollFragment.showErrorView(it.strFieldMessage)
                                    else if (!it.strMessage.isNullOrEmpty())
                                        this@AddEasyEnrollFragment.showErrorView(it.strMessage)
                                    else if (!it.strErrorMessageOtherThanApiError.isNullOrEmpty())
                                        this@AddEasyEnrollFragment.showErrorView(it.strErrorMessageOtherThanApiError)
                                    else
                                        this@AddEasyEnrollFragment.showErrorView(it.strErrorMessageOtherThanApiError)
                                }

                                (this@AddEasyEnrollFragment.activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
                            }else if (response is EasyEnrollResponseModel) {

                                // Exceptions on the success path are caught, so the observer
                                // returns quietly if anything here fails.
                                try {
                                    // The message stays empty when the response has no policy, or
                                    // when the HO4 payment failed, because neither branch below
                                    // assigns it in that case.
                                    var message = ""
                                    (this@AddEasyEnrollFragment.activity as DashBoardActivity).dismissLoadingFragment()
                                    // Navigation back happens before the message is built, and the
                                    // callback below receives the message afterwards.
                                    this@AddEasyEnrollFragment.onBackPress()
                                    val policyModel = response.policy
                                    if (policyModel != null) {
                                        val customerFullName = this@AddEasyEnrollFragment.mViewModel?.customerName
                                        val propertyName = this@AddEasyEnrollFragment.mViewModel?.propertyName
                                        val coverageStartDate = policyModel.coverageStartStringValue
                                        val email = this@AddEasyEnrollFragment.mViewModel?.emailAddress
                                        val isIDTheftFailed = policyModel.returnTrueIfIDTheftPaymentFailed()
                                        val isHO4Failed = policyModel.returnTrueIfHo4PaymentFailed()


                                        // Both payments succeeded: the success text is formatted
                                        // with name, property, coverage start and email.
                                        if (!isIDTheftFailed && !isHO4Failed) {
                                            message = this@AddEasyEnrollFragment.getString(R.string.labelRealTimePaymentSuccessMessage,
                                                customerFullName, propertyName, coverageStartDate, email)
                                        }

                                        // Only the ID-theft payment failed: a different string is
                                        // used, with a fifth format argument added.
                                        if (isIDTheftFailed && !isHO4Failed) {
                                            message = this@AddEasyEnrollFragment.getString(R.string.labelRealTimePaymentSuccessAndIdTheftFailedMessage,
                                                customerFullName, propertyName, coverageStartDate,email, "www.renterscover.example")
                                        }
                                    }
                                    // The callback stored by newInstance receives the message,
                                    // which may be an empty string.
                                    mBackPressCallback?.invoke(message)
                                } catch (e: Exception) {

                                }
                            } else {
                                (this@AddEasyEnrollFragment.activity as DashBoardActivity).dismissLoadingFragment()
                                // Any response that is neither an error nor an enrollment model
                                // still closes the screen, and the callback receives an empty
                                // string.
                                this@AddEasyEnrollFragment.onBackPress()
                                mBackPressCallback?.invoke("")
                            }
                        }
                    } else {
                        // Without network the user sees an alert; no loader is shown and no
                        // request is sent.
                        CommonUtilityHelper.displayAlert(this@AddEasyEnrollFragment.activity, this@AddEasyEnrollFragment.resources.getString(R.string.internetConnectionNotAvailable))
                    }
                }
            }
        }
    }

    /**
     * A common method for initializing action bar
     */
    private fun initActionBar() {
        // Without a context the action bar is left unconfigured, because getString below needs
        // one.
        if (this@AddEasyEnrollFragment.context == null) {
            return
        }

        val actionBarView: ActionBarView =
            this@AddEasyEnrollFragment.mBinding.abViewEasyEnroll as ActionBarView
        this@AddEasyEnrollFragment.setDataOnActionBarView(
            actionBarView,
            this@AddEasyEnrollFragment.getString(R.string.lblEasyEnroll)
        )

        // The homebody icon's visibility follows the view model's banner-and-logo flag.
        actionBarView.showOrHideHomebodyIcon(this@AddEasyEnrollFragment.mViewModel?.shouldShowHomebodyBannerAndLogo())

        // The back arrow uses the same navigation as a finished enrollment but invokes no
        // callback.
        actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * A common method to initialize additional insured views
     */
    private fun initAdditionalInsuredViews() {
        try {

            val insuredList: ArrayList<AddInsuredPeopleModel> =
                this@AddEasyEnrollFragment.mViewModel?.getAdditionalInsured() as ArrayList<AddInsuredPeopleModel>

            // The info dialog model is built once here; every tap on the info icon opens the same
            // heading and body text.
            val dialogTypeModel = DialogTypeModel()
            dialogTypeModel.dialogHeadingText = context?.getString(R.string.lblAdditionalInsureds)
                ?: ""
            dialogTypeModel.dialogBodyText = context?.getString(ReplaceLeaseAndRentHelper.getAdditionalInsuredInformationStringResourceId())
                ?: ""
            this@AddEasyEnrollFragment.mBinding.imgInfoInsureds.setOnClickListener {
                (activity as DashBoardActivity).redirectToParticularFragment(
                        AdditionalInsuredInformationDialogFragment.getInstance(
                                dialogTypeModel
                        ) {}, null)
            }

            // With nested scrolling off, the list scrolls as part of the surrounding scroll view
            // instead of on its own.
            this@AddEasyEnrollFragment.mBinding.rvAdditionalInsured.isNestedScrollingEnabled = false
            this@AddEasyEnrollFragment.mBinding.rvAdditionalInsured.layoutManager =
                LinearLayoutManager(this@AddEasyEnrollFragment.activity)
            this@AddEasyEnrollFragment.mBinding.rvAdditionalInsured.setLinearSpaceItemDecoration(
                R.drawable.shape_for_recyclerview_transparent_divider_for_vertical,
                LinearLayoutManager.VERTICAL
            )

            // Adapter actions are dispatched by type: EDIT reopens the insured dialog with that
            // person's model, DELETE re-checks the add button, and any other type is ignored.
            this@AddEasyEnrollFragment.mAdapter = AdditionalInsuredAdapter { type, obj ->
                when (type) {
                    AppConstants.MY_ADS_ACTION_BUTTONS.EDIT -> handleEditInsured(obj)
                    AppConstants.MY_ADS_ACTION_BUTTONS.DELETE -> handleDeleteInsured()
                    else -> {}
                }
            }
            // Existing insureds from the view model are loaded only when there are some; otherwise
            // the adapter starts with its own default list.
            if (insuredList.isNotEmpty()) {
                this@AddEasyEnrollFragment.mAdapter?.setList(insuredList)
            }
            this@AddEasyEnrollFragment.mBinding.rvAdditionalInsured.adapter =
                this@AddEasyEnrollFragment.mAdapter
        } catch (ignored: Exception) {
        }
    }

    private fun initSocialSecurityNumberView() {
        // A null answer from the view model counts as false, which hides the SSN component.
        val showSocialSecurityNumberField: Boolean = this@AddEasyEnrollFragment.mViewModel?.canShowSocialSecurityNumberField().parseBooleanReturnDefaultValueAsFalse()
        this@AddEasyEnrollFragment.mBinding.ssnComponent.setVisibility(showSocialSecurityNumberField)
    }

    private fun handleEditInsured(addInsuredPeopleModel: AddInsuredPeopleModel) {
        this.showAddOrEditAddInsuredDialog(addInsuredPeopleModel)
    }

    private fun handleDeleteInsured() {
        // The add button stays hidden while the list holds the maximum of four insureds
        val insuredPeopleList = this@AddEasyEnrollFragment.mAdapter?.getInsuredPeopleList()
        // For example, after a deletion that leaves three people the size check fails and the
        // button is shown; a list still at four returns early.
        if (insuredPeopleList != null && insuredPeopleList.size >= 4) {
            return
        }
        this@AddEasyEnrollFragment.mBinding.btnAddInsured.setVisibility(View.VISIBLE)
    }

    /**
     * A null model opens the dialog to add a person and a non-null model opens it to edit that
     * person; in both cases the result goes to updateAdditionalInsuredList.
     */
    private fun showAddOrEditAddInsuredDialog(addInsuredPeopleModel: AddInsuredPeopleModel?) {

        try {
            val fragment: AdditionalInsuredDialogFragment =
                AdditionalInsuredDialogFragment.newInstance(
                    addInsuredPeopleModel
                ) { insuredPeopleModel ->
                    this@AddEasyEnrollFragment.mAdapter?.updateAdditionalInsuredList(
                        insuredPeopleModel
                    )

                    // The button hides only when the size is exactly four after the update; for
                    // example, adding the third person leaves it visible and adding the fourth
                    // hides it.
                    if (this@AddEasyEnrollFragment.mAdapter != null
                        && this@AddEasyEnrollFragment.mAdapter?.getInsuredPeopleList() != null
                        && this@AddEasyEnrollFragment.mAdapter?.getInsuredPeopleList()!!.size == 4
                    ) {
                        this@AddEasyEnrollFragment.mBinding.btnAddInsured.setVisibility(View.GONE)
                    }

                }
            (activity as DashBoardActivity).redirectToParticularFragment(
                fragment,
                null
            )
        } catch (ignored: Exception) {

        }
    }

    /**
     * A common method for initializing the consent and terms check boxes
     */
    private fun initAllCheckBox() {

        // The ID-theft label comes from a resource id chosen by ReplaceLeaseAndRentHelper.
        this@AddEasyEnrollFragment.mBinding.chkIdTheft.textView?.setText(
            resources.getString(
                ReplaceLeaseAndRentHelper.getIdTheftTermsAndConditionStringResourceId()
            )
        )

        this@AddEasyEnrollFragment.mBinding.chkConsentToPay.setLabelColor()
        this@AddEasyEnrollFragment.mBinding.chkCertifyLosses.setLabelColor()
        this@AddEasyEnrollFragment.mBinding.chkResidentInsureTermsAndCondition.setLabelColor()

        // The consent label is rewritten only when an admin fee exists; a null formatted amount
        // falls back to the literal "$0.00" before being placed into the lblConsentToPay text.
        val adminFee: String? = this@AddEasyEnrollFragment.mViewModel?.getAdminFee()
        if (adminFee.isValidString()) {
            val adminFeeConvertedToCorrectFormat =
                this@AddEasyEnrollFragment.mViewModel?.getFormattedAmountBasedOnCurrencyCode(
                    adminFee
                ) ?: "$0.00"

            val realAdminFeeText: String? = this@AddEasyEnrollFragment.context?.getString(
                R.string.lblConsentToPay,
                adminFeeConvertedToCorrectFormat
            )
            this@AddEasyEnrollFragment.mBinding.chkConsentToPay.textView?.setText(realAdminFeeText)
        }

        // The ID-theft box becomes visible only when ID theft was selected, and validateField
        // checks it only while it is visible.
        if (this@AddEasyEnrollFragment.mViewModel?.isIdTheftSelected == true) {
            this@AddEasyEnrollFragment.mBinding.chkIdTheft.setVisibility(View.VISIBLE)
        }

        try {

            // Both label parts default to the generic easy-enroll product label and are replaced
            // when the view model has a valid product name.
            var resInsureFirstPart: String = this@AddEasyEnrollFragment.context?.getString(
                R.string.lblResidentInsureTermsAndConditionLabel,
                this@AddEasyEnrollFragment.getString(R.string.getEasyEnrollResidentInsureLabel)
            ).toString()
            var resInsureSecondPart: String = this@AddEasyEnrollFragment.context?.getString(
                R.string.lblResidentInsureProductNameTermsLabel,
                this@AddEasyEnrollFragment.getString(R.string.getEasyEnrollResidentInsureLabel)
            ).toString()

            if (this@AddEasyEnrollFragment.mViewModel?.productName.isValidString()) {
                resInsureFirstPart = this@AddEasyEnrollFragment.context?.getString(
                    R.string.lblResidentInsureTermsAndConditionLabel,
                    this@AddEasyEnrollFragment.mViewModel?.productName
                ).toString()
                resInsureSecondPart =
                    this@AddEasyEnrollFragment.context?.getString(R.string.lblResidentInsureProductNameTermsLabel,
                        this@AddEasyEnrollFragment.mViewModel?.productName).toString()
            }

            // If makeSpannableText returns null the method returns here, so the terms checkbox
            // gets neither text nor the click listener below.
            val finalText: SpannableString = CommonUtilityHelper.makeSpannableText(requireContext(),
                resInsureFirstPart,
                resInsureSecondPart
            ) {
            } ?: return
            this@AddEasyEnrollFragment.mBinding.chkResidentInsureTermsAndCondition.setData(finalText, false)

            // Tapping the terms text opens the terms dialog; the checkbox itself is handled
            // separately in validateField.
            this@AddEasyEnrollFragment.mBinding.chkResidentInsureTermsAndCondition.textView?.setOnClickListener {
                this@AddEasyEnrollFragment.showTermsAndConditionDialog()
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * A common method for back press performed
     */
    fun onBackPress() {
        // Navigation happens only when the host is a BaseActivity; otherwise the call does
        // nothing.
        if (activity is BaseActivity) {
            (activity as BaseActivity?)!!.navigateViewWithOutAnimation()
        }
    }

    /**
     * The callback is stored in the companion rather than on the instance, so every instance
     * shares it and the last newInstance call sets the one the finalize flow invokes.
     */
    companion object {
        private var mBackPressCallback: ((Any) -> Unit)? = null
        fun newInstance(backPressCallback: (Any) -> Unit): AddEasyEnrollFragment {
            val fragment: AddEasyEnrollFragment =
                AddEasyEnrollFragment()
            mBackPressCallback = backPressCallback
            return fragment
        }
    }

    /**
     * This and the following interface overrides have empty bodies, so any call to them has no
     * effect on the screen.
     */
    override fun onCancel(any: Any?) {

    }

    override fun onSuccess(any: Any?, any2: Any?, strTag: String) {

    }

    override fun onValidationError(any: Any?) {

    }

    override fun sendData(any: Any?) {

    }

    override fun onSuccess(any: Any?) {

    }

    override fun onError(any: Any?) {

    }

    override fun onFailure(any: Any?) {

    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {

    }

    override fun onDataSent(strTag: Any, strData: Any) {

    }

    /**
     * A common method for setting payment method data on view
     */
    internal fun setPaymentMethodDataOnView() {
        // The label comes from getEcheckDisplayName when paymentTypeId equals "4" and from
        // getCardDisplayName otherwise, including when no model is set; a null name becomes an
        // empty string.
        try {

            val insurancePaymentInfoRequestModel = this@AddEasyEnrollFragment.mInsurancePaymentInfoModel
            if (insurancePaymentInfoRequestModel?.paymentTypeId == "4") {
                this@AddEasyEnrollFragment.mBinding.viewPaymentMethod.setData(
                    this@AddEasyEnrollFragment.mViewModel?.getEcheckDisplayName(
                        insurancePaymentInfoRequestModel
                    ).orEmpty()
                )
            } else {
                this@AddEasyEnrollFragment.mBinding.viewPaymentMethod.setData(
                    this@AddEasyEnrollFragment.mViewModel?.getCardDisplayName(
                        insurancePaymentInfoRequestModel
                    ).orEmpty()
                )
            }

            // The right-hand icon is set only when the type id parses as an integer; a non-numeric
            // id throws, which the catch absorbs after the label has already been set.
            insurancePaymentInfoRequestModel?.paymentTypeId?.toInt()?.let {
                this@AddEasyEnrollFragment.mBinding.viewPaymentMethod.setRightIconForPaymentMethod(
                    it,
                    insurancePaymentInfoRequestModel.cardTypeId
                )
            }

        } catch (ignored: Exception) {

        }
    }

    /**
     * A common method for initializing address view
     */
    private fun initAddressView() {
        try {
            // Without quote details the street field is left unchanged and still editable.
            if(this.mViewModel?.mGetInsuranceQuoteDetailsModel == null){
                return
            }

            val customerAddressModel: GetInsuranceQuoteDetailsModel? = this@AddEasyEnrollFragment.mViewModel?.mGetInsuranceQuoteDetailsModel
            // The street line is read through nested nullable fields, and any missing link yields
            // an empty string, which leaves the field empty.
            val insuredStreetAddress: String =
                customerAddressModel?.insuranceQuoteDetailsModel?.customerDetails?.customerAddressModel?.streetLine1 ?: ""
            if (insuredStreetAddress.isValidString()) {
                this@AddEasyEnrollFragment.mBinding.edtInsuredStreetAddress.edtBase?.setText(
                    insuredStreetAddress
                )
            }
            // The street field is disabled, so the address is display-only on this screen.
            this@AddEasyEnrollFragment.mBinding.edtInsuredStreetAddress.edtBase?.isClickable = false
            this@AddEasyEnrollFragment.mBinding.edtInsuredStreetAddress.edtBase?.isEnabled = false
        } catch (ignored: Exception) {

        }
    }

    /**
     * A common method for initializing amount view
     */
    private fun initAmountView() {
        try {
            // Without quote details the amount field is left unchanged and still editable.
            if(this.mViewModel?.mGetInsuranceQuoteDetailsModel == null){
                return
            }
            val customAmount: GetInsuranceQuoteDetailsModel? = this@AddEasyEnrollFragment.mViewModel?.mGetInsuranceQuoteDetailsModel
            // The monthly premium string fills the amount field, and validateField requires it to
            // be non-empty.
            val insuredAmount: String =
                customAmount?.monthlyPremiumAmountStringValue ?: ""

            if (insuredAmount.isValidString()) {
                this@AddEasyEnrollFragment.mBinding.edtCustomPaymentAmount.edtBase?.setText(
                    insuredAmount
                )
            }
            // The amount field is disabled, so the premium cannot be edited here.
            this@AddEasyEnrollFragment.mBinding.edtCustomPaymentAmount.edtBase?.isClickable = false
            this@AddEasyEnrollFragment.mBinding.edtCustomPaymentAmount.edtBase?.isEnabled = false
        } catch (ignored: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()

        // The address is refilled from the view model's current quote details on every resume.
        this@AddEasyEnrollFragment.initAddressView()

        try {

            // SSNs saved by onPause are restored only when the field is shown and the saved list
            // is not empty.
            if(this@AddEasyEnrollFragment.mViewModel?.canShowSocialSecurityNumberField() == true){
                if(this@AddEasyEnrollFragment.mViewModel?.inputSSNs?.isNotEmpty() == true) {
                    this@AddEasyEnrollFragment.mBinding.ssnComponent.setSocialSecurityNumbers(this@AddEasyEnrollFragment.mViewModel?.inputSSNs!!)
                }
            }

            // The stored start date goes back through updateCoverageStartDate, so a date that has
            // since passed is raised to today; for example, a date stored as today that is
            // restored the next day shows the new today.
            if(this@AddEasyEnrollFragment.mViewModel?.coverageStartDate.isNotNull()){
                this@AddEasyEnrollFragment.updateCoverageStartDate(this@AddEasyEnrollFragment.mViewModel?.coverageStartDate!!)
            }

        }catch (ignored : Exception){

        }

    }

    /**
     * Entered SSNs are copied into the view model on pause, with true passed to the component
     * getter; a null result is stored as an empty list.
     */
    override fun onPause() {
        super.onPause()
        try {

            if(this@AddEasyEnrollFragment.mViewModel?.canShowSocialSecurityNumberField() == true){
                this@AddEasyEnrollFragment.mViewModel?.let { vm ->
                    vm.inputSSNs = this@AddEasyEnrollFragment.mBinding.ssnComponent.getAllSocialSecurityNumbers(true)?.toMutableList() ?: mutableListOf()
                }
            }

        }catch (ignored : Exception){

        }

    }

    /**
     * A common method for validating the field is valid or not
     */
    fun validateField(): Boolean? {
        // isValid only ever changes to false, and every check runs, so all failing fields show
        // their error state together.
        var isValid = true
        try {

            val chkConsentTexts = this@AddEasyEnrollFragment.mBinding.edtCustomPaymentAmount.edtBase?.text
            if (chkConsentTexts.toString().isValidString()) {
                isValid = true
            } else {
                this@AddEasyEnrollFragment.mBinding.edtCustomPaymentAmount.setErrorState()
                isValid = false
            }

            // Only an explicit false marks the payment view; the flag starts false and is set true
            // by the payment callback.
            if (this.mIsPaymentMethodAdded == false) {
                this@AddEasyEnrollFragment.mBinding.viewPaymentMethod.setErrorState()
                isValid = false
            }

            // setIsRequired is applied before validateComponent so the box reports itself as
            // required.
            val chkConsentTo = this@AddEasyEnrollFragment.mBinding.chkConsentToPay.chkID?.isChecked
            this@AddEasyEnrollFragment.mBinding.chkConsentToPay.setIsRequired(true)
            if (chkConsentTo == false) {
                this@AddEasyEnrollFragment.mBinding.chkConsentToPay.validateComponent(true)
                isValid = false
            } else {
                this@AddEasyEnrollFragment.mBinding.chkConsentToPay.validateComponent(false)
            }

            val chkCertifyLosses = this@AddEasyEnrollFragment.mBinding.chkCertifyLosses.chkID?.isChecked
            this@AddEasyEnrollFragment.mBinding.chkCertifyLosses.setIsRequired(true)
            if (chkCertifyLosses == false) {
                this@AddEasyEnrollFragment.mBinding.chkCertifyLosses.validateComponent(true)
                isValid = false
            } else {
                this@AddEasyEnrollFragment.mBinding.chkCertifyLosses.validateComponent(true)
            }

            val chkRITermsCondition = this@AddEasyEnrollFragment.mBinding.chkResidentInsureTermsAndCondition.chkID?.isChecked
            this@AddEasyEnrollFragment.mBinding.chkResidentInsureTermsAndCondition.setIsRequired(true)
            if (chkRITermsCondition == false) {
                this@AddEasyEnrollFragment.mBinding.chkResidentInsureTermsAndCondition.validateComponent(true)
                isValid = false
            } else {
                this@AddEasyEnrollFragment.mBinding.chkResidentInsureTermsAndCondition.validateComponent(true)
            }

            // The ID-theft box is validated only while visible, which initAllCheckBox makes it
            // only when ID theft was selected.
            if (this@AddEasyEnrollFragment.mBinding.chkIdTheft.visibility == View.VISIBLE) {
                val chkIdTheft =
                    this@AddEasyEnrollFragment.mBinding.chkIdTheft.chkID?.isChecked
                this@AddEasyEnrollFragment.mBinding.chkIdTheft.setIsRequired(true)
                if (chkIdTheft == false) {
                    this@AddEasyEnrollFragment.mBinding.chkIdTheft.validateComponent(true)
                    isValid = false
                } else {
                    this@AddEasyEnrollFragment.mBinding.chkIdTheft.validateComponent(true)
                }
            }

            if (this@AddEasyEnrollFragment.mViewModel?.canShowSocialSecurityNumberField() == true) {
                // validateAllSSNFields is called before the && so its field errors are shown even
                // when an earlier check has already failed.
                isValid = this@AddEasyEnrollFragment.mBinding.ssnComponent.validateAllSSNFields() && isValid
            }

        }catch (ignored : Exception){

        }
        return isValid

    }

    /**
     * Checking or unchecking any of these three boxes clears the error banner; chkIdTheft gets no
     * listener here.
     */
    private fun initCheckChangedListener() {

        try {
            this@AddEasyEnrollFragment.mBinding.chkConsentToPay.chkID?.setOnCheckedChangeListener { buttonView, isChecked ->
                this@AddEasyEnrollFragment.hideErrorView()
            }

            this@AddEasyEnrollFragment.mBinding.chkCertifyLosses.chkID?.setOnCheckedChangeListener { buttonView, isChecked ->
                this@AddEasyEnrollFragment.hideErrorView()
            }

            this@AddEasyEnrollFragment.mBinding.chkResidentInsureTermsAndCondition.chkID?.setOnCheckedChangeListener { buttonView, isChecked ->
                this@AddEasyEnrollFragment.hideErrorView()
            }
        }catch (ignored : Exception){

        }
    }


    /**
     * Blank text is ignored. Otherwise the scroll view jumps to the top so the banner is visible.
     */
    private fun showErrorView(errorString: String?) {
        if (!errorString.isNullOrBlank()) {
            this@AddEasyEnrollFragment.mBinding.scrollViewEasyEnroll.fullScroll(View.FOCUS_UP)
            this@AddEasyEnrollFragment.mBinding.errorBanner.showBanner(
                errorString,
                AppConstants.ERROR_BANNER_LABEL
            )
        }
    }

    private fun hideErrorView() {
        this@AddEasyEnrollFragment.mBinding.errorBanner.hideBanner()
    }

    /**
     * The loader is skipped when the fragment is detached; a null or invalid label falls back to
     * the loading string.
     */
    private fun showLoader(strLabel: String?) {
        try {

            if (this@AddEasyEnrollFragment.activity == null) {
                return
            }

            if (this@AddEasyEnrollFragment.context == null) {
                return
            }

            var label = strLabel

            if (!label.isValidString()) {
               label = this@AddEasyEnrollFragment.getString(R.string.loading)
            }

            val containerIds = R.id.flLoader
            val parentActivity = activity
            if (parentActivity is BaseActivity) {
                // The loader goes into the flLoader container through two separate child
                // transactions passed to the activity.
                parentActivity.showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.getValue(),
                    if (label != null) label else (getString(R.string.loading)),
                    containerIds,
                        null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction()
                )
            }

        }catch (ignored : Exception){

        }
    }

    /**
     * If the activity is null the !! throws, and the catch ignores it, so nothing is dismissed.
     */
    private fun hideLoader() {
        try {
            (activity as BaseActivity?)!!.dismissLoadingFragment()

        }catch (ignored : Exception){

        }
    }

    /**
     * The terms dialog is anchored to the root layout and shown with payment terms; a null
     * instance shows nothing.
     */
    fun showTermsAndConditionDialog() {
        val instructionDialogFragment =
            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                this@AddEasyEnrollFragment.mBinding.clRenterInsuranceRootLayout,
                null,
                AppConstants.TERMTYPE.PAYMENT.getValue()
            )
        instructionDialogFragment?.showTermsAndConditionDialog(childFragmentManager)
    }


    fun showDatePickerDialog() {

        // Any fragment already tagged "dialog_instruction_label" is removed first. Adding to the
        // back stack lets Back close the picker.
        val pickerFrom = this@AddEasyEnrollFragment.childFragmentManager.beginTransaction()
        // The same tag is used for the picker shown below, so opening the picker again first
        // removes the previous one.
        val fragmentPaymentDashboard =
            this@AddEasyEnrollFragment.childFragmentManager.findFragmentByTag("dialog_instruction_label")
        if (fragmentPaymentDashboard != null) {
            pickerFrom.remove(fragmentPaymentDashboard)
        }
        pickerFrom.addToBackStack(null)

        // Selectable dates run from today's epoch day to six months later; when that later month
        // is shorter, plusMonths clamps to its last day, so the 31st of a month followed six
        // months later by a 30-day month ends on the 30th.
        val min = LocalDate.now()
        val max = min.plusMonths(6)
        val instructionDialogFragment =
            DatePickerDialogFragment.Builder()
                .setTimeZone(DateTimeUtil.getZoneIdFromApi())
                .setStartDateEpoch(min.toEpochDay())
                .setEndDateEpoch(max.toEpochDay())
                .build()

        instructionDialogFragment.show(
            pickerFrom,
            "dialog_instruction_label",
            this@AddEasyEnrollFragment.mBinding.clRenterInsuranceRootLayout
        ) { currentDate ->

            if (this@AddEasyEnrollFragment.context == null) {
                return@show
            }
            // A detached fragment or a null date leaves the current start date unchanged.
            if (currentDate == null) {
                return@show
            }

            this.updateCoverageStartDate(currentDate)
        }

    }

    /**
     * A null date is ignored, and a date before today is raised to today; for example, a lease
     * start already in the past shows today. The result is stored in the view model so onResume
     * can restore it, and it is written to the field as day, month and year.
     */
    private fun updateCoverageStartDate(currentDate: LocalDate?) {

        if(currentDate == null){
            return
        }

        var currentDate = currentDate
        val today = LocalDate.now()
        if (currentDate.isBefore(today)) {
            currentDate = today
        }
        this@AddEasyEnrollFragment.mViewModel?.coverageStartDate = currentDate
        this.mBinding.edtCoverageStartDate.setFormattedDate(
            currentDate.dayOfMonth,
            currentDate.monthValue,
            currentDate.year
        )
    }

}
