/*
 * Runs the one-tap payment screen for the foreign-exchange transfer flow. On view creation it
 * swaps the generic one-tap block for the transfer layout. It then reacts to the country, balance
 * and BACS availability that shared view models publish. Each country change or amount edit
 * fetches FX rates again. The response either fills a selectable list of card rates or picks the
 * single bank-transfer rate. applyPaymentDetailChanges then redraws taxes, grand total and the
 * active payment button. Submitting checks terms, method and form, warns about possible
 * duplicates, then builds a request from existingSelectedPaymentMethod and the input form. The
 * result leads to a redirect, a bank-details screen or an error banner. The selected payment type
 * is stored through base-class accessors and picks which button and handlers apply. Types other
 * than card and bank transfer fall back to the base fragment.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.NetworkError
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.TransferMateIndiaTaxExempt
import com.zaldevex.residentportal.common.components.TransferMateInputForm
import com.zaldevex.residentportal.common.components.TransferMateStudentInfoForm
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.components.payment.RPPaymentMethodUnavailableReasonDialog
import com.zaldevex.residentportal.common.components.payment.TransferMatePaymentMethodSelectionListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentBinding
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentNoteBoxBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.payments.makepayment.model.TransferMatePaymentType
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.Rates
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.TransferMateFxConversionDataModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.TransferMatePaymentWorkFlow
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request.PaymentAmounts
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request.TransferMateMakePaymentRequest
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.responce.TransferMateMakePaymentResponse
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.TransferMateTaxLineDisplay
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.TransferMateTaxLinesAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment.OneTapPaymentAddNoteFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment.OneTapPaymentEditPaymentAmountFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment.PossibleDuplicatePaymentFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate.CountdownCallback
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate.ThanksForUsingTransferMate
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate.TransferMateBankPaymentDetailsFragment
import com.zaldevex.residentportal.modules.payments.model.OneTapPlaidErrorTitleDescriptionData
import com.zaldevex.residentportal.modules.transferRequest.viewmodel.TransferRequestViewModel
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardMainFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.fontmanager.TypefaceSpan
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * Extends the base one-tap fragment and listens to payment-type changes from the input form. Card
 * and bank transfer are handled here; every other type is passed back to the base behaviour.
 */
class MakeOneTapPaymentWithTransferMateFragment : MakeOneTapPaymentFragment(), TransferMateInputForm.PaymentTypeChangeListener {
    /**
     * Activity-scoped, so a country picked on another screen of the same activity reaches this
     * fragment through countryObjSelected.
     */
    private val transferRequestViewModel: TransferRequestViewModel by activityViewModels()
    /**
     * Holds the latest FX response. It is replaced by an empty model before every fetch, so a
     * failed fetch leaves no old rates behind. At submit its message is used when no rate is
     * selected.
     */
    private var transferMateFxConversionDataModel = TransferMateFxConversionDataModel()
    private var countryObject: CountryObject = CountryObject()
    /**
     * The rate the payment is built from. A tap in the card list sets it; for bank transfer it is
     * set directly to bankTransferRates. While it is null, pressing the button marks the method
     * list with a red border and sends nothing.
     */
    private var existingSelectedPaymentMethod: Rates? = null
    /**
     * Copy of the last saved note text. The request reads the note from the card's TextView
     * through getPaymentNote, not from this field.
     */
    private var paymentNote: String? = ""
    /**
     * Reset to false on every button press and set to true only by the duplicate-warning callback.
     * It is sent as agreesToDuplicate.
     */
    private var isAgreeToDuplicatePayment = false
    private var isPaymentNoteAdded = false
    private val currencyFormatterHelper = CurrencyFormatterHelper()
    private val transferMateTaxLinesAdapter = TransferMateTaxLinesAdapter()
    /**
     * True while the full balance is paid. It becomes false when the edit-amount screen returns a
     * different amount, which switches amountToWorkWith to editedPaymentAmount.
     */
    private var isTotalBalanceSelected = true
    private var isPromiseToPayFlag = false
    /**
     * Read only while isTotalBalanceSelected is false.
     */
    private var editedPaymentAmount = "0.00"
    /**
     * Staged enable state that applyPaymentDetailChanges pushes to the payment button. It is
     * cleared at the start of every fetch and set only once a usable rate is selected.
     */
    private var shouldEnableSubmitPaymentButton = false
    /**
     * Card rates from the last successful fetch, handed to the payment-method list.
     */
    private var transfermatePaymentMethodResponseModelList = listOf<Rates>()
    private var gatewayTimeoutErrorMessage = ""
    /**
     * Collector of the India tax-exempt inputs. It is cancelled on every country change so one
     * form never has two collectors.
     */
    private var indianTaxExemptFormJob: Job? = null
    /**
     * sourceOfFund, declarationAmount and payerIdentificationNumber are sent in the FX query only
     * for country code "IN". They are internal so collectIndianTaxExemptFormInputs, which receives
     * this fragment, can write them.
     */
    internal var sourceOfFund = ""
    internal var declarationAmount = ""
    internal var payerIdentificationNumber = ""

    /**
     * Read once when the fragment is built. A null setting acts as disabled, because it is only
     * compared with true.
     */
    private var isTransfermateCardEnabled = LiveDataHolder.getInstance().paymentSettings?.transfermate?.isCardEnableBooleanValue

    private fun getPaymentNoteView(): LayoutMakeOneTapPaymentNoteBoxBinding {
        return binding.incMakeOneTapPayment.incTransfermatePayment.incNoteCard
    }

    private fun getPaymentNote(): String {
        return getPaymentNoteView().tvReSkinPaymentNote.text.toString()
    }

    /**
     * Amount used by both the FX query and the payment request. With the full balance selected it
     * asks the view model for the final amount, e.g. "120.00". After the user picks another amount
     * of 50.00 it returns editedPaymentAmount, "50.00".
     */
    private val amountToWorkWith: String
        private get() = if (isTotalBalanceSelected) makeOneTapPaymentViewModel.getFinalPaymentAmount(leaseBalanceModel) else editedPaymentAmount

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the binding exists before the transfer views are set up.
        super.onViewCreated(view, savedInstanceState)
        initializeTransfermateViews()
    }

    /**
     * Views are set up before the observers. An observed LiveData that already holds a value
     * delivers it right away, and those handlers write into the adapter, rows and form.
     */
    private fun initializeTransfermateViews() {
        initTransferMatePaymentView()
        setupObservers()
        setupListeners()
        handleCountDownTimerCallBack()
    }

    private fun initTransferMatePaymentView() {
        // This frame is handed to the input form together with the activity, the shared view model
        // and this fragment as the type-change listener.
        val rlManagePaymentMethod: FrameLayout = binding!!.flMakeOneTapPaymentMethod
        binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.initTransferMateView(requireActivity(), rlManagePaymentMethod, transferRequestViewModel, this)
        binding!!.incMakeOneTapPayment.incTransfermatePayment.checkBoxTerms.setIsRequired(true)
        binding!!.incMakeOneTapPayment.incTransfermatePayment.rowBalanceDueWithDropdown.setActionButtonImage(R.drawable.ic_rp_arrow_down)
        // The tax-line adapter is attached once here; setTaxes later only submits lists to it.
        binding!!.incMakeOneTapPayment.incTransfermatePayment.rvTransferMateTaxLines.let { rvTransferMateTaxLines ->
            rvTransferMateTaxLines.layoutManager = LinearLayoutManager(requireContext())
            rvTransferMateTaxLines.adapter = transferMateTaxLinesAdapter
        }
        // Hides the review header and the generic one-tap block and shows the transfer block, so
        // only the transfer layout is visible at first.
        binding!!.incMakeOneTapPayment.let { incMakeOneTapPayment: LayoutMakeOneTapPaymentBinding ->
            incMakeOneTapPayment.txtReviewSubmitPaymentHeader.setVisibility(GONE)
            incMakeOneTapPayment.incOneTapPayment.clOneTapPayment.setVisibility(GONE)
            incMakeOneTapPayment.incTransfermatePayment.clTransfermatePayment.setVisibility(VISIBLE)
        }
        val fullText: String = getString(R.string.lblTransferMateTermsAndConditions)
        val linkText: String = getString(R.string.lblTranfeMateSpannableLinkText)
        // The link part of the terms text opens the terms page in a browser through the helper.
        binding!!.incMakeOneTapPayment.incTransfermatePayment.checkBoxTerms.setData(fullText, linkText, false, true, true, {
            CommonUtilityHelper.openWebPage("https://transfermateeducation.com/student-terms-of-use.aspx", requireActivity())
        })
        // Under the invoice workflow the bank-transfer option is hidden from the input form.
        if (isInvoiceWorkflowAvailable()) binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.showOrHideBankTransferRadioButton(false)
    }

    private fun setupObservers() {
        // A null value is the cleared state posted in onStop and is ignored. For a real country,
        // old details are hidden and country-specific fields rebuilt. Rates are fetched at once
        // except for "IN", whose query also needs the tax-exempt values, e.g. sourceOfFund.
        transferRequestViewModel.countryObjSelected.observe(viewLifecycleOwner) { countryObjectResponse: CountryObject? ->
            if (countryObjectResponse == null) return@observe
            countryObject = countryObjectResponse
            hidePaymentDetails()
            initTransferMateViewBasedOnCountry()
            if (countryObject.countryCode != "IN") getFxConversionRateFromApi()
        }
        makeOneTapPaymentViewModel.formattedTotalBalanceDueAmount.observe(viewLifecycleOwner) { formattedTotalBalanceDueAmount: String? ->
            if (formattedTotalBalanceDueAmount == null) return@observe
            // A zero balance relabels the row as total balance and hides the dropdown arrow.
            if (CommonUtilityHelper.isZeroAmount(formattedTotalBalanceDueAmount)) {
                binding!!.incMakeOneTapPayment.incTransfermatePayment.rowBalanceDueWithDropdown.setPaymentDetailName(resources.getString(R.string.totalBalance))
                binding!!.incMakeOneTapPayment.incTransfermatePayment.rowBalanceDueWithDropdown.hideActionButtonImage()
            }
            // The formatted balance goes both to the amount row and to the input form's amount
            // field.
            binding!!.incMakeOneTapPayment.incTransfermatePayment.rowBalanceDueWithDropdown.setAmount(formattedTotalBalanceDueAmount)
            binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.setPaymentAmount(formattedTotalBalanceDueAmount)
        }
        makeOneTapPaymentViewModel.isBacsPaymentAvailable.observe(viewLifecycleOwner) { isAvailable: Boolean? ->
            if (isAvailable == null) return@observe
            // When BACS is available its radio button is shown. Under the invoice workflow with
            // card enabled, the card option is also hidden, BACS is checked, and the form's
            // details container is hidden.
            if (isAvailable) {
                binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.showOrHideBacsRadioButton(true)
                if (isTransfermateCardEnabled==true &&isInvoiceWorkflowAvailable()) {
                    binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.showOrHideCardRadioButton(false)
                    binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getRadioGroupPaymentDetails()?.check(R.id.radioBacs)
                    binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getClPaymentDetails()?.setVisibility(GONE)

                }
            } else if (isInvoiceWorkflowAvailable()) {
                binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getRadioGroupPaymentDetails()?.check(R.id.radioCard)
                binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getClPaymentDetails()?.setVisibility(GONE)
            }
        }
    }

    /**
     * Resets the tax-exempt form on every country change: cancels its collector, clears and hides
     * it, and shows student info for any country but "IN". Only for "IN" is the tax-exempt form
     * shown again, given the country for its identification field, and collected anew.
     */
    private fun initTransferMateViewBasedOnCountry() {
        val studentInfoView: TransferMateStudentInfoForm?
        val taxExemptForm: TransferMateIndiaTaxExempt? = binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getTransferMateIndianTaxExempt()
        // Cancel comes first, so inputs cleared by clearAllFields below cannot reach the old
        // collector.
        indianTaxExemptFormJob?.cancel()
        taxExemptForm?.clearAllFields()
        taxExemptForm?.hideView()
        studentInfoView = binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getStudentInfoView()
        studentInfoView?.showViewBasedOnFlag(countryObject.countryCode != "IN")
        if (countryObject.countryCode != "IN") return
        binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getTransferMateIndianTaxExempt()?.showView()
        binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getTransferMateIndianTaxExempt()?.setCountryObjectForInitIdentification(countryObject)
        observeIndianTaxExemptFormInputs()
    }

    /**
     * Gathers the amount, identification-number and source-of-funds flows and collects them in one
     * coroutine. A missing amount or ID field adds an empty flow. The coroutine runs in the view
     * lifecycle scope, so it ends with the view, and its Job is kept so a country change can
     * cancel it.
     */
    private fun observeIndianTaxExemptFormInputs() {
        binding?.let {mBinding ->
            val taxExemptForm = mBinding.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getTransferMateIndianTaxExempt() ?: return@let
            val amountFlow = taxExemptForm.getAmountEditText()?.rupeesTextChange ?: emptyFlow()
            val idFlow = taxExemptForm.getIdentificationNumber()?.getTextChanges() ?: emptyFlow()
            // distinctUntilChanged drops a repeated pick of the same source of funds.
            val sourceOfFundFlow = taxExemptForm.sourceOfFundsSelection.distinctUntilChanged()
            indianTaxExemptFormJob = viewLifecycleOwner.lifecycleScope.launch {
                collectIndianTaxExemptFormInputs(amountFlow, idFlow, sourceOfFundFlow,taxExemptForm,this@MakeOneTapPaymentWithTransferMateFragment)
            }
        }
    }

    private fun setupListeners() {
        // The chip opens the note screen empty; the edit action on the note card opens it with the
        // current text.
        binding!!.incMakeOneTapPayment.incTransfermatePayment.chipAddNote.setOnClickListener {
            navigateToAddNoteFragment()
        }
        getPaymentNoteView().tvPaymentNoteEdit.setOnClickListener {
            navigateToAddNoteFragment(true, getPaymentNote())
        }
        binding!!.incMakeOneTapPayment.incTransfermatePayment.txtEditPaymentAmount.setOnClickListener {
            // While the countdown timer runs, the error banner is left in place when the user goes
            // to change the amount.
            if (!isTimerRunning) hideErrorBanner()
            navigateToEditPaymentAmountFragment()
        }
        binding!!.incMakeOneTapPayment.incTransfermatePayment.paymentMethodsView.setOnClickNewPaymentMethodListener { }
    }

    /**
     * Shows the transfer form with its amount field and hides the method list and details until a
     * new fetch fills them. It also clears both banners so messages from the previous type do not
     * remain.
     */
    private fun setTransferMateCardAndBankPaymentUI() {
        binding!!.incMakeOneTapPayment.incOneTapPayment.clOneTapPayment.setVisibility(GONE)
        binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.showView()
        binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.showHidePaymentAmountView(true)
        binding!!.incMakeOneTapPayment.incTransfermatePayment.paymentMethodsView.hideView()
        binding!!.incMakeOneTapPayment.incTransfermatePayment.clPaymentDetails.hideView()
        hideErrorBanner()
        hideInformativeAlert()
    }

    private fun handlePaymentButtonClick() {
        // The form is validated before the checks below, so its own field errors show even when
        // the terms check fails first.
        val isInputFormValid = binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.validateComponent()
        val isTermsAccepted = binding!!.incMakeOneTapPayment.incTransfermatePayment.checkBoxTerms.isChecked
        val isPaymentMethodSelected = existingSelectedPaymentMethod != null

        // Checks run in order: terms, then a selected rate, then the form. Only the first failure
        // is flagged, and nothing is sent.
        when {
            !isTermsAccepted -> {
                binding?.incMakeOneTapPayment?.incTransfermatePayment?.checkBoxTerms?.validateComponent()
                return
            }

            !isPaymentMethodSelected -> {
                binding?.incMakeOneTapPayment?.incTransfermatePayment?.paymentMethodsView?.showErrorRedBorder()
                return
            }

            !isInputFormValid -> return
        }

        // Cleared so a confirmation from an earlier attempt is not reused.
        isAgreeToDuplicatePayment = false
        // If the view model flags a similar recent payment, the user must confirm on the duplicate
        // screen; its callback sets the flag and pays. Otherwise the payment is sent straight
        // away.
        if (makeOneTapPaymentViewModel.validateDuplicatePayment(getLastPaymentDetailItemList(), amountToWorkWith)) {
            navigateToPossibleDuplicatePaymentFragment()
        } else {
            callTransferMateMakePayment()
        }
    }

    override fun onPaymentTypeChanged(transferMatePaymentType: TransferMatePaymentType) {
        // The type is stored first, because every later branch, including getPaymentButton, reads
        // it back.
        setTransferMateSelectedPaymentType(transferMatePaymentType)
        when (getTransferMateSelectedPaymentType()) {
            TransferMatePaymentType.CARD, TransferMatePaymentType.BANK_TRANSFER -> setTransferMateCardAndBankPaymentUI()
            else -> setStripeCardAndBacsPaymentUI()
        }
    }

    /**
     * Clears the three activity-scoped values so a later view does not replay an old country,
     * balance or BACS state. The observers above ignore these nulls.
     */
    override fun onStop() {
        super.onStop()
        transferRequestViewModel.setCountryObject(null)
        makeOneTapPaymentViewModel.setFormattedTotalBalanceDueAmount(null)
        makeOneTapPaymentViewModel.setBacsPaymentAvailable(null)
    }

    /**
     * Clears the rates, selection and enable flag, then queries rates for amountToWorkWith and the
     * country. The observer sorts the response by type. Whatever the result, it ends in
     * applyPaymentDetailChanges, so the loader goes away and details and button are redrawn.
     */
    internal fun getFxConversionRateFromApi() {
        showLoadingView(this.getString(R.string.lblFetchingFXConversionRate))
        shouldEnableSubmitPaymentButton = false
        transfermatePaymentMethodResponseModelList = emptyList()
        existingSelectedPaymentMethod = null
        transferMateFxConversionDataModel = TransferMateFxConversionDataModel()
        try {
            if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
                // Example query: amount "50.00" plus the country code. For "IN" three tax-exempt
                // keys are added from the collected fields.
                val myMapRequest = mutableMapOf(
                    "amount" to amountToWorkWith, AppConstants.COUNTRY_CODE to countryObject.countryCode
                )

                if ("IN" == countryObject.countryCode) {
                    myMapRequest.putAll(
                        mapOf(
                            "india_source_of_fund" to sourceOfFund,
                            "india_declaration_amt" to declarationAmount,
                            "payer_document" to payerIdentificationNumber
                        )
                    )
                }
                transferRequestViewModel.getTransferMateForeignExchangeRates(
                    myMapRequest
                ).observe(viewLifecycleOwner) {
                    if (it is TransferMateFxConversionDataModel) {
                        if (it.success == true) {
                            transferMateFxConversionDataModel = it
                            // Card: every returned card rate goes to the list, and the user must
                            // tap one to enable submit. An empty list shows a banner naming the
                            // country.
                            when (getTransferMateSelectedPaymentType()) {
                                TransferMatePaymentType.CARD -> {
                                    val cardRates = transferMateFxConversionDataModel.transferMateData.transfermateCardsRates
                                    hideInformativeAlert()
                                    hideErrorBanner()
                                    transfermatePaymentMethodResponseModelList = cardRates
                                    if (cardRates.isEmpty()) {
                                        showErrorBanner(this.getString(R.string.lblCountryNotSupportCardPayments, countryObject.name))
                                    }
                                    setOrUpdateMakeTransfermatePaymentAdapter()
                                }

                                // Bank transfer: a non-empty lock reason shows the informative
                                // alert and leaves the button disabled. Otherwise the single rate
                                // is selected and submit is enabled.
                                TransferMatePaymentType.BANK_TRANSFER -> {
                                    val bankTransferRates = transferMateFxConversionDataModel.transferMateData.bankTransferRates
                                    if (bankTransferRates != null) {
                                        if (bankTransferRates.transferMateLockReason.isNotEmpty()) {
                                            showInformativeAlertView(bankTransferRates.transferMateLockReason)
                                        } else {
                                            hideInformativeAlert()
                                            shouldEnableSubmitPaymentButton = true
                                            existingSelectedPaymentMethod = bankTransferRates
                                            hideErrorBanner()
                                        }
                                    } else {
                                        dismissLoadingView()
                                    }
                                }

                                else -> {

                                }
                            }
                        } else {
                            // success false: the provider message is shown as a banner. The
                            // selection stays null, so the button stays disabled.
                            dismissLoadingView()
                            showErrorBanner(it.transferMateMessage)
                        }
                    } else if (it is NetworkErrorModel) {
                        showNetworkErrorBanner(it)
                    } else {
                        showErrorBanner(resources.getString(R.string.someErrorOccured))
                    }
                    // Runs after every response type, including errors, so the details and a
                    // disabled button still reflect the cleared state.
                    applyPaymentDetailChanges()
                }
            } else {
                dismissLoadingView()
                CommonUtilityHelper.displayAlert(requireActivity(), resources.getString(R.string.internetConnectionNotAvailable))
            }
        } catch (e: Exception) {
            // A thrown exception still redraws details and the button before a generic error
            // banner is shown.
            applyPaymentDetailChanges()
            showErrorBanner(resources.getString(R.string.error))
        }
    }

    /**
     * Dismisses the loader, redraws the payment details, and pushes the staged enable flag to the
     * button for the current type.
     */
    private fun applyPaymentDetailChanges() {
        dismissLoadingView()
        setPaymentDetails()
        enableOrDisableYesContinueButton(shouldEnableSubmitPaymentButton)

    }

    /**
     * Shows the details container. Card gets the submit button; bank transfer gets the
     * yes-continue block; any other type leaves both as they are. Taxes and grand total are then
     * redrawn from existingSelectedPaymentMethod.
     */
    private fun setPaymentDetails() {
        binding?.let { mBinding ->
            mBinding.incMakeOneTapPayment.incTransfermatePayment.let {
                it.clPaymentDetails.showView()
                when (getTransferMateSelectedPaymentType()) {
                    TransferMatePaymentType.CARD -> {
                        it.btnSubmitPayment.showView()
                        it.clYesContinue.hideView()
                    }

                    TransferMatePaymentType.BANK_TRANSFER -> {
                        it.btnSubmitPayment.hideView()
                        it.clYesContinue.showView()
                    }

                    else -> {}
                }
            }
            setTaxes()
            setGrandTotal()
        }
    }

    /**
     * Hides both the details and the method list while a new country's rates are pending.
     */
    private fun hidePaymentDetails() {
        binding?.let { mBinding ->
            mBinding.incMakeOneTapPayment.incTransfermatePayment.let {
                it.clPaymentDetails.hideView()
                it.paymentMethodsView.hideView()
            }
        }
    }

    /**
     * Clears and hides the info banner first, so a fee note from an earlier rate never lingers.
     * Entries whose name and amount are both empty are dropped. Amounts are formatted in the
     * rate's converted currency.
     */
    private fun setTaxes() {
        val incInfoBanner = binding?.incMakeOneTapPayment?.incTransfermatePayment?.incInfoBanner
        incInfoBanner?.setData("")
        incInfoBanner?.hideView()
        val availableTaxEntries =
            existingSelectedPaymentMethod?.transferMateTaxes?.filter { it.taxesName.isNotEmpty() || it.taxesAmount.isNotEmpty() }.orEmpty()
        val currencyCode = existingSelectedPaymentMethod?.transferMateConvertedCurrency
        if (availableTaxEntries.isEmpty()) {
            transferMateTaxLinesAdapter.submitList(emptyList())
            binding?.incMakeOneTapPayment?.incTransfermatePayment?.rvTransferMateTaxLines?.setVisibility(GONE)
        } else {
            transferMateTaxLinesAdapter.submitList(
                availableTaxEntries.map { taxEntry ->
                    TransferMateTaxLineDisplay(
                        label = when {
                            // The exact name "Same currency fee" gets a localized label. Any other
                            // non-empty name is shown as it is, and a nameless entry with an
                            // amount gets the generic taxes label.
                            taxEntry.taxesName == "Same currency fee" -> {
                                resources.getString(R.string.lblTransferMateSameCurrencyFee)
                            }

                            taxEntry.taxesName.isNotEmpty() -> {
                                taxEntry.taxesName
                            }

                            else -> {
                                resources.getString(R.string.taxes)
                            }
                        },
                        amountDisplay = getFormattedAmount(taxEntry.taxesAmount, currencyCode).orEmpty()
                    )
                }
            )
            binding?.incMakeOneTapPayment?.incTransfermatePayment?.rvTransferMateTaxLines?.setVisibility(VISIBLE)
        }
        // Only the first "Same currency fee" entry's description feeds the banner.
        val sameCurrencyFeeDescription = existingSelectedPaymentMethod
            ?.transferMateTaxes.orEmpty()
            .firstOrNull { it.taxesName == "Same currency fee" }
            ?.taxesDescription

        try {
            // The banner appears only when the description is longer than 15 characters. If it
            // contains a colon, the text before the first colon is bolded, e.g. "Note: fee
            // applies" bolds "Note". A colon at index 0 gives no bold part.
            if (sameCurrencyFeeDescription.orEmpty().isNotEmpty() && sameCurrencyFeeDescription!!.length > 15) {
                incInfoBanner?.setVisibility(VISIBLE)
                if (sameCurrencyFeeDescription.contains(":")) {
                    val spannableString = SpannableStringBuilder(sameCurrencyFeeDescription)
                    if (sameCurrencyFeeDescription.indexOf(":") > 0) spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        sameCurrencyFeeDescription.indexOf(":"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    incInfoBanner?.changeDescriptionTextColor(R.color.grayFour)
                    incInfoBanner?.setData(SpannableString(spannableString))
                } else {
                    incInfoBanner?.setData(sameCurrencyFeeDescription)
                }
                // The banner icon is pinned to the top of its parent instead of being centred
                // vertically.
                incInfoBanner?.getImageViewGenericBanner()?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Currency choice: the rate's converted currency if present, else the stored currency code,
     * else "USD". With no selected rate the amount is "0.00", so the row reads zero in that
     * currency.
     */
    private fun setGrandTotal() {
        var grandTotalCurrency = PreferenceHelper.getCurrencyCode()
        if (grandTotalCurrency.isEmpty()) grandTotalCurrency = "USD"
        binding!!.incMakeOneTapPayment.incTransfermatePayment.rowConvesionGrandTotal.setVisibility(VISIBLE)
        val grandTotalAmount = existingSelectedPaymentMethod?.transferMateConvertedAmount ?: "0.00"
        if (null != existingSelectedPaymentMethod?.transferMateConvertedCurrency) grandTotalCurrency = existingSelectedPaymentMethod?.transferMateConvertedCurrency.orEmpty()

        binding?.incMakeOneTapPayment?.incTransfermatePayment?.rowConvesionGrandTotal?.setAmount(getFormattedAmount(grandTotalAmount, grandTotalCurrency))
    }

    private fun getFormattedAmount(
        amount: String?,
        currencyCode: String?
    ): String? {
        // The country code is passed along with the currency, so formatting can depend on the
        // selected country.
        return currencyFormatterHelper.getFormattedAmountBasedOnCurrencyCode(amount, currencyCode, countryObject.countryCode, true)
    }

    /**
     * Moves the form to the bank-transfer option if another type is selected, and hides the form's
     * details container.
     */
    fun handleUnavailablePaymentMethod() {
        if (getTransferMateSelectedPaymentType() != TransferMatePaymentType.BANK_TRANSFER) binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getRadioGroupPaymentDetails()?.check(R.id.radioBankTransfer)
        binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getClPaymentDetails()?.setVisibility(GONE)
    }

    /**
     * Reads the grand total as displayed in the row; an empty row gives the default amount
     * constant.
     */
    private fun getGrandTotalAmount(): String {
        val grandTotalAmount = binding!!.incMakeOneTapPayment.incTransfermatePayment.rowConvesionGrandTotal.getAmountValue()
        return grandTotalAmount.ifEmpty { AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT }
    }

    private fun enableOrDisableYesContinueButton(isEnable: Boolean) {
        // While the countdown runs, enabling is ignored but disabling always applies. The click
        // listener is set on every call, on whichever button the current type maps to.
        if (isEnable && isTimerRunning) return
        getPaymentButton().isEnabled = isEnable
        getPaymentButton().changeButtonBackgroundType(if (isEnable) AppConstants.ButtonType.BUTTON_PURPLE.value else AppConstants.ButtonType.BUTTON_TRANSPARENT_DISABLE.value)
        getPaymentButton().setOnClickListener {
            handlePaymentButtonClick()
        }
    }

    /**
     * Bank transfer uses the yes-continue button; card and every other type use the submit button.
     */
    private fun getPaymentButton(): BaseButtonView {
        return if (getTransferMateSelectedPaymentType() == TransferMatePaymentType.BANK_TRANSFER) binding!!.incMakeOneTapPayment.incTransfermatePayment.btnYesContinue
        else binding!!.incMakeOneTapPayment.incTransfermatePayment.btnSubmitPayment
    }

    private fun callTransferMateMakePayment() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoadingView(getString(R.string.processingPayment))
            // With no selected rate, the builder shows a banner and returns null, so no request is
            // sent.
            val transferMateMakePaymentRequest = createTransferMatePaymentRequestModel() ?: return
            transferRequestViewModel.createTransferMateMakePaymentRequest(transferMateMakePaymentRequest)
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is TransferMateMakePaymentResponse -> {
                            // A response code equal to either of the two error constants shows the
                            // response message as a banner. A null code passes both checks.
                            if (it.code == null || it.code != AppConstants.PAYMENT_AMOUNT_ZERO_ERROR_CODE_AUTO_PAYMENT.toInt()) {
                                if (it.code == null || it.code != AppConstants.PAYER_DOCUMENT_TYPE_INVALID_CODE.toInt()) {
                                    // The flow name is compared in lower case. A redirect flow
                                    // with a valid URL captures the host activity before
                                    // onBackPress removes this screen, then opens the redirect
                                    // with that host. Any other flow opens the bank-details
                                    // screen. A response without payment data only dismisses the
                                    // loader.
                                    it.transferMateTransferMatePaymentDataResponse?.payment?.let { payment ->
                                        val workFlow = payment.flow.orEmpty().lowercase()
                                        if (workFlow == TransferMatePaymentWorkFlow.REDIRECT.value && payment.redirectUrl.isValidString()) {
                                            val host = activity
                                            this.onBackPress()
                                            launch { payment.redirectToTransferMatePayment(this@MakeOneTapPaymentWithTransferMateFragment, host) }
                                        } else {
                                            navigateToTransferMatePaymentConfirmationScreen(it)
                                        }
                                    } ?: dismissLoadingView()
                                } else {
                                    showErrorBanner(it.message)
                                    dismissLoadingView()
                                }
                            } else {
                                showErrorBanner(it.message)
                                dismissLoadingView()
                            }
                        }


                        is NetworkErrorModel -> {
                            // Message order here: the non-API error text, then the API message,
                            // then a generic fallback.
                            val errorMessage = it.strErrorMessageOtherThanApiError.takeIf { message -> message.isValidString() }
                                ?: it.strMessage.takeIf { message -> message.isValidString() }
                                ?: resources.getString(R.string.someErrorOccured)
                            dismissLoadingView()
                            showErrorBanner(errorMessage)
                        }

                        is NetworkError -> {
                            dismissLoadingView()
                            showErrorBanner(it.message)
                        }

                        else -> {
                            dismissLoadingView()
                            showErrorBanner(resources.getString(R.string.someErrorOccured))
                        }
                    }
                }
        } else CommonUtilityHelper.displayAlert(requireContext(), resources.getString(R.string.internetConnectionNotAvailable))
    }

    /**
     * Pops this screen, then adds the thank-you screen. The default argument takes the fragment's
     * activity when called, and the cast requires a DashBoardActivity host.
     */
    internal fun navigateToTransferMateCardOneTapPaymentConfirmScreen(activity: FragmentActivity? = this.activity) {
        if (activity != null) {
            this.onBackPress()
            (activity as DashBoardActivity).addFragment(
                R.id.flMainDashboard, ThanksForUsingTransferMate(), true, true
            )
        }
    }

    /**
     * Always a single entry, with merchantAccountId set to 0.
     */
    private fun buildTransferMatePaymentAmountModel(): MutableList<PaymentAmounts> {
        val amountModel = mutableListOf<PaymentAmounts>()
        val paymentAmountModel = PaymentAmounts()
        paymentAmountModel.merchantAccountId = 0
        amountModel.add(paymentAmountModel)
        return amountModel
    }

    /**
     * Starts from the input form's request model, so a null model from the form gives a null
     * request. Fields then come from the selected rate and from this fragment's state. Both
     * timestamps are taken at build time.
     */
    private fun createTransferMatePaymentRequestModel(): TransferMateMakePaymentRequest? {
        val amountModel = buildTransferMatePaymentAmountModel()
        val selectedPaymentMethodData = existingSelectedPaymentMethod ?: run {
            val errorMessage = transferMateFxConversionDataModel.transferMateMessage ?: getString(R.string.transferMateFxConversionRateFailedMessage)
            showErrorBanner(errorMessage)
            return null
        }
        val model = binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getTransferMatePaymentRequestModel()
            ?.apply {
                paymentAmounts?.addAll(amountModel)
                id = selectedPaymentMethodData.transferMateType ?: ""
                agreesToTerms = true
                agreesToFees = true
                cvvCode = ""
                customerPaymentAccountId = selectedPaymentMethodData.transferMateType
                fullStoryEnabled = true
                fxRate = selectedPaymentMethodData.transferMateFxRate
                termsAcceptedOn = DateTimeUtil.getCurrentFormattedZonedDateTime()
                convertedAmount = selectedPaymentMethodData.transferMateConvertedAmount
                convertedCurrency = selectedPaymentMethodData.transferMateConvertedCurrency
                logo = selectedPaymentMethodData.transferMateLogo
                paymentMethodId = selectedPaymentMethodData.transferMatePaymentMethodId
                type = selectedPaymentMethodData.transferMateType
                createdOn = DateTimeUtil.getCurrentFormattedZonedDateTime()
                locked = selectedPaymentMethodData.transferMateLockReason
                lockedReason = selectedPaymentMethodData.transferMateLockReason
                // Carries the duplicate-warning consent; it is true only when this call comes from
                // the duplicate screen's callback.
                agreesToDuplicate = isAgreeToDuplicatePayment
                paymentTypeId = getPaymentTypeId()
                paymentMemo = getPaymentNote().takeIf { it.isValidString() } ?: ""
                paymentAmount = amountToWorkWith
                websiteHost = ""
                tax = selectedPaymentMethodData.transferMateTaxes ?: emptyList()
                // For "IN" the declaration amount is read straight from the amount field,
                // defaulting to "0.00" when that field is missing; the source of funds comes from
                // the collected value.
                if ("IN" == countryObject.countryCode) {
                    val transferMateIndianTaxExempt = binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getTransferMateIndianTaxExempt()!!
                    indiaDeclarationAmt = transferMateIndianTaxExempt.getAmountEditText()?.inputtedText ?: "0.00"
                    indiaSourceOfFund = sourceOfFund
                    printLogd("TaxExe Declaration Amount: $declarationAmount")
                    printLogd("TaxExe Source of Fund: $sourceOfFund")
                }
            }
        return model
    }

    /**
     * Card maps to 20; bank transfer and every other type map to 25.
     */
    private fun getPaymentTypeId(): Int {
        return if (getTransferMateSelectedPaymentType() == TransferMatePaymentType.CARD) {
            20
        } else {
            25
        }
    }

    /**
     * Pops this screen and adds the bank-details screen, carrying the full make-payment response.
     */
    private fun navigateToTransferMatePaymentConfirmationScreen(transferMateMakePaymentResponse: TransferMateMakePaymentResponse) {
        val activity = this.activity
        if (activity != null) {
            this.onBackPress()
            (activity as DashBoardActivity).addFragment(
                R.id.flMainDashboard, TransferMateBankPaymentDetailsFragment.newInstance(transferMateMakePaymentResponse), true, true
            )
        }
    }

    private fun navigateToPossibleDuplicatePaymentFragment() {
        // The timeout message is recomputed each time, so the warning reflects the moment it is
        // opened.
        gatewayTimeoutErrorMessage = gatewayTimeoutErrorMessageFor24Hours()
        val possibleDuplicatePaymentFragment = PossibleDuplicatePaymentFragment.newInstance(getLastPaymentDetailItemList(), gatewayTimeoutErrorMessage) {
            isAgreeToDuplicatePayment = true
            callTransferMateMakePayment()
        }
        (activity as DashBoardActivity).addFragment(R.id.flMainDashboard, possibleDuplicatePaymentFragment, true)
    }

    private fun navigateToAddNoteFragment(isActionEdit: Boolean = false, paymentNote: String? = null) {
        // This fragment is registered as the note listener, so save and delete come back to
        // onPaymentNoteSaved and onPaymentNoteDeleted.
        val addNoteFragment = OneTapPaymentAddNoteFragment.newInstance(isActionEdit, paymentNote)
        addNoteFragment.setOneTapPaymentNoteClickListener(this)
        (activity as DashBoardActivity).addFragment(R.id.flMainDashboard, addNoteFragment, true)
    }

    override fun onPaymentNoteSaved(paymentNote: String?) {
        // Card and bank transfer update the transfer note card; other types use the base handling.
        when (getTransferMateSelectedPaymentType()) {
            TransferMatePaymentType.CARD, TransferMatePaymentType.BANK_TRANSFER -> {
                setUpPaymentNote(paymentNote)
                isPaymentNoteAdded = true
            }

            else -> {
                super.onPaymentNoteSaved(paymentNote)
            }
        }
    }

    override fun onPaymentNoteDeleted() {
        // Deleting resets the transfer note card to its empty state for transfer types; other
        // types defer to the base.
        when (getTransferMateSelectedPaymentType()) {
            TransferMatePaymentType.CARD, TransferMatePaymentType.BANK_TRANSFER -> {
                setUpPaymentNote()
                isPaymentNoteAdded = false
            }

            else -> {
                super.onPaymentNoteDeleted()
            }
        }
    }

    /** * This Method set the layout of the Payment Note Card.
     * It will display according to the add/edit.
     */
    private fun setUpPaymentNote(paymentNote: String? = null) {
        // A valid note fills the card, shows it and hides the add chip. An empty or null note
        // clears the text, hides the card and shows the chip, which is the state getPaymentNote
        // then reads as empty.
        if (paymentNote.isValidString()) {
            getPaymentNoteView().tvReSkinPaymentNote.setText(paymentNote)
            getPaymentNoteView().cardPaymentNote.setVisibility(true)
            binding!!.incMakeOneTapPayment.incTransfermatePayment.chipAddNote.setVisibility(false)
            this.paymentNote = paymentNote
        } else {
            getPaymentNoteView().tvReSkinPaymentNote.setText("")
            getPaymentNoteView().cardPaymentNote.setVisibility(false)
            binding!!.incMakeOneTapPayment.incTransfermatePayment.chipAddNote.setVisibility(true)
        }
    }

    private fun showNetworkErrorBanner(error: NetworkErrorModel) {
        // Priority: field message, then API message, then the non-API error text, then the generic
        // string. This order differs from the one used for payment errors.
        val errorMessage = when {
            error.strFieldMessage.isValidString() -> error.strFieldMessage
            error.strMessage.isValidString() -> error.strMessage
            error.strErrorMessageOtherThanApiError.isValidString() -> error.strErrorMessageOtherThanApiError
            else -> resources.getString(R.string.someErrorOccured)
        }
        showErrorBanner(errorMessage)
    }

    private fun getBoldStyle(value: String?): SpannableString {
        // Applies the bold typeface from FontUtils across the whole value; null or blank input
        // gives an empty SpannableString.
        return if (!value.isNullOrBlank()) {
            val spannableString = SpannableString(value)
            spannableString.setSpan(
                TypefaceSpan("", FontUtils.getInterBoldTypeFace(ApplicationClass.instance!!.applicationContext)!!),
                0,
                value.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString
        } else {
            SpannableString("")
        }
    }

    /** This will add the EditPaymentAmount fragment into the backstack.
     *
     */
    private fun navigateToEditPaymentAmountFragment() {
        // Passes the full balance as a Double with the current choice and edited amount. The
        // callback stores the new state, relabels the balance row and updates the form amount. It
        // then fetches rates again, since the FX quote depends on the amount.
        val editPaymentAmountFragment = OneTapPaymentEditPaymentAmountFragment.newInstance(
            makeOneTapPaymentViewModel.getFinalPaymentAmount(leaseBalanceModel).toDouble(), isTotalBalanceSelected, editedPaymentAmount
        ) { isTotalBalanceSelected: Boolean, editedPaymentAmount: String, isPTP: Boolean ->
            this.isTotalBalanceSelected = isTotalBalanceSelected
            this.editedPaymentAmount = editedPaymentAmount
            this.isPromiseToPayFlag = isPTP
            val paymentAmount = currencyFormatterHelper.getFormattedAmountBasedOnCurrencyCode(editedPaymentAmount)
            binding?.incMakeOneTapPayment?.incTransfermatePayment?.rowBalanceDueWithDropdown?.let {
                // The full balance keeps the balance-due label and the dropdown arrow; a custom
                // amount shows the other-amount label without the arrow.
                if (isTotalBalanceSelected) {
                    it.setPaymentDetailName(it.resources.getString(R.string.paymentsDashboardBalanceDue))
                    it.setActionButtonImage(R.drawable.ic_rp_arrow_down)
                } else {
                    it.setPaymentDetailName(it.resources.getString(R.string.otherAmount))
                    it.hideActionButtonImage()
                }
                it.setAmount(paymentAmount)
            }
            binding?.incMakeOneTapPayment?.incTransfermatePayment?.transfermateInputFormView?.setPaymentAmount(paymentAmount)
            getFxConversionRateFromApi()
        }.also { fragment ->
            (activity as DashBoardActivity).addFragment(
                R.id.flMainDashboard, fragment, true

            )
        }
    }

    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        // For transfer types the box is checked and its error hidden whatever isAccepted says;
        // other types defer to the base handler.
        when (getTransferMateSelectedPaymentType()) {
            TransferMatePaymentType.CARD, TransferMatePaymentType.BANK_TRANSFER -> {
                binding!!.incMakeOneTapPayment.incTransfermatePayment.checkBoxTerms.checkBoxView?.isChecked = true
                binding!!.incMakeOneTapPayment.incTransfermatePayment.checkBoxTerms.checkBoxErrorTextView?.setVisibility(GONE)
            }

            else -> {
                super.onAcceptTermsConditionBtnClick(isAccepted)
            }
        }
    }

    /**
     * Shows the list with the card rates and the country code. Tapping a rate selects it, sets the
     * enable flag, and redraws taxes and grand total for that rate.
     */
    private fun setOrUpdateMakeTransfermatePaymentAdapter() {
        binding!!.incMakeOneTapPayment.incTransfermatePayment.paymentMethodsView.apply {
            setVisibility(VISIBLE)
            setAdapterList(
                makeOneTapPaymentViewModel,
                transfermatePaymentMethodResponseModelList,
                countryObject.countryCode,
                object : ItemOnClickListener<Rates, Int> {
                    override fun onItemClicked(model: Rates, position: Int) {
                        existingSelectedPaymentMethod = model
                        shouldEnableSubmitPaymentButton = true
                        setTaxes()
                        setGrandTotal()
                    }
                },
                onPaymentMethodSelectionListener
            ) {
                // The trailing lambda hands the list view itself to paymentMethodsCallback.
                paymentMethodsCallback(this)
            }
        }
    }

    /**
     * Shows the generic one-tap block and the form without its amount field, hides the transfer
     * list and details, clears both banners, and loads the base screen's payment methods.
     */
    private fun setStripeCardAndBacsPaymentUI() {
        binding!!.incMakeOneTapPayment.incOneTapPayment.clOneTapPayment.setVisibility(VISIBLE)
        binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.showView()
        binding!!.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.showHidePaymentAmountView(false)
        binding!!.incMakeOneTapPayment.incTransfermatePayment.paymentMethodsView.hideView()
        binding!!.incMakeOneTapPayment.incTransfermatePayment.clPaymentDetails.hideView()
        hideErrorBanner()
        hideInformativeAlert()
        setupStripeOrBacsAvailablePaymentMethods()
    }

    private fun handleCountDownTimerCallBack() {
        // Each tick disables the payment button. When the countdown ends the button is enabled,
        // because the running-timer guard no longer blocks it.
        setCountdownCallback(object : CountdownCallback {
            override fun onCountdownUpdate(millisUntilFinished: Long) {
                enableOrDisableYesContinueButton(false)
            }

            override fun onCountdownFinished() {
                enableOrDisableYesContinueButton(true)
            }
        })
    }

    /**
     * Handles the two alert actions on a locked rate in the method list.
     */
    private val onPaymentMethodSelectionListener = object : TransferMatePaymentMethodSelectionListener<Rates>() {
        override fun onPaymentMethodAlertImageClick(t: Rates?) {
            with(requireActivity()) {
                val rootView = findViewById<View>(R.id.clRootLayout)
                // Fall back to the generic text when the method carries no lock reason
                val unavailableReason = t?.let {
                    // A valid lock reason is shown as it is; a null rate also falls back to the
                    // generic text.
                    if (it.transferMateLockReason.isValidString()) it.transferMateLockReason
                    else getString(R.string.autoPaymentPaymentMethodUnAvailable)
                } ?: getString(R.string.autoPaymentPaymentMethodUnAvailable)
                val reasonDialog = RPPaymentMethodUnavailableReasonDialog.newInstance(
                    OneTapPlaidErrorTitleDescriptionData(getString(R.string.lblUnavailableReason), unavailableReason)
                )
                // The dialog gets the activity's root layout as its parent view and is shown
                // through this fragment's child fragment manager.
                reasonDialog.setParentView(rootView)
                reasonDialog.show(childFragmentManager, null)
            }
        }

        override fun onPaymentMethodAlertTextClick(t: Rates?) {
            (activity as? DashBoardActivity)?.replaceFragment(R.id.flMainDashboard, WalletDashboardMainFragment(), true, true)
        }
    }
}
