package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private lateinit var mContext: Context

    private var mIsActionEditPaymentMethod = false
    private var mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = false

    private var mIsBankAccountTypeOptionClick = false
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    private var mPaymentSettingsModel: PaymentSettings? = null
    private var mPaymentTypeId: String? = null
    private var mPlaidHelper: PlaidHelper? = null

    private var mResponseModelForMakePayment: NewPaymentMethodRequestAndResponseModel? = null
    private var onBackPressCallBack: (() -> Unit)? = null
    private var SECURE_REFERENCE_NUMBER_ERROR = "Secure reference number"
    private var paymentMethodType = ""
    /**
     * Lazy, so the camera permission helper is created only on first use rather than with the
     * fragment.
     */
    private val mCameraPermission by lazy {
        PermissionHelper(this, arrayOf("android.permission.CAMERA"))
    }
    private var mRefundAccountId = ""
    private var mLinkToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, before the view exists. Nothing happens when no activity is attached
        // yet.
        activity?.let { CommonUtilityHelper.disabledScreenShot(it) }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_rp_add_new_payment_method
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // Throws if the fragment is detached. This is only called from onViewCreated, where an
        // activity is present.
        mContext = activity!!
        // Scoped to this fragment, so the same ViewModel instance is returned after a
        // configuration change.
        mAddNewPaymentMethodViewModel = ViewModelProviders.of(this).get(AddNewPaymentMethodViewModel::class.java)

        checkIfActionIsEdit()
        showExpiryDateHiddenText()
        createObjectOfPaymentMethodRequest()
        setInputTypeAndMaxLengthToCreditCardViewComponents()
        setInputTypeAndMaxLengthToBankAccountViewComponents()
        setMaxLengthToBankAccountNumber()
        disableBankNameField()
        setColorToComponentAccordingToBranding(null)
        setOnClickListenerToActionBarBackArrow()
        addListenersToCreditCardView()
        addListenersToBankAccountView()
        setOnClickListenerToClearAllFieldsView()
        initIAgreesToFeesLabel()
        initInstructionLabel()
        getDataFromIntent()
        addImeOptionsAndInputTypeToView()
        disablePasteOptionForCardNumberField()
        initBackButtonWithTextView()
        setFocusChangeListenerToCreditCardField()
        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(binding, false, false)
        addListenersToPadAccountView()

        // The title reflects mIsActionEditPaymentMethod as it stands after checkIfActionIsEdit has
        // run.
        if (mIsActionEditPaymentMethod) {
            setDataOnActionBarView(binding.actionBarView,
                resources.getString(R.string.editNewPaymentMethodLabel))
        } else {
            setDataOnActionBarView(binding.actionBarView,
                resources.getString(R.string.addNewPaymentMethodLabel))
        }

        if (mIsNavigatedFromAutoPayment) {
            if (CommonUtilityHelper.isDevicePhone()) {
                processInCaseNavigatedFromAutoPaymentScreen()
            } else {
                processInCaseNavigatedFromAutoPaymentScreen()
            }
        }

        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            if (CommonUtilityHelper.isDevicePhone()) {
                processInCaseNavigatedFromMakePaymentScreenForPhoneView()
            } else {
                processInCaseNavigatedFromMakePaymentScreenForTabletView()
            }
        }

        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            hideCardOrEcheckViewAccordingToAvailablePaymentTypesOnlyIfNavigatedFromMakePaymentOrAutoPayment()
        }

        // Payment settings are fetched only for the make-payment flow and only when none are
        // already held, which avoids a repeat call.
        if (mIsNavigatedFromMakePaymentOrAutoPayment && getPaymentSettings() == null) {
            callGetPaymentSettingsAPI()
        }

        // No else branch, so any other value leaves no option preselected and no header set.
        // CARD_AND_ACH preselects the card option and keeps the default header.
        when (mSelectedPaymentType) {
            AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value -> {
                setPaymentTypeHeader(getString(R.string.bankAccountACH))
                onBankAccountOptionClicked()
            }
            AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.value -> {
                setPaymentTypeHeader(getString(R.string.debitOrCreditCardLabel))
                onCreditCardOptionClicked()
            }
            AppConstants.PAYMENT_METHOD_TYPE.PAD.value -> {
                setPaymentTypeHeader(getString(R.string.preAuthorizedDebit))
                onPadOptionClicked()
            }
            AppConstants.PAYMENT_METHOD_TYPE.CARD_AND_ACH.value -> {
                onCreditCardOptionClicked()
            }
        }

        // Edit from an amenity or event payment with the OFAC card flag on keeps the back button.
        // Any other edit hides it. Card scanning is hidden on every edit, and adding leaves it as
        // the layout sets it.
        if (FeatureFlagHelper.isEnableOFACForCard() && mIsActionEditPaymentMethod && (
            isNavigatedFromAmenityPaymentFragment || isNavigatedFromEventPaymentFragment)) {
            binding.backBtnWithTextTitle?.visibility = View.VISIBLE
            binding.incCreditCardView.btnScanCard?.visibility = View.GONE
        } else if (mIsActionEditPaymentMethod) {
            binding.backBtnWithTextTitle?.visibility = View.GONE
            binding.incCreditCardView.btnScanCard?.visibility = View.GONE
        } else {
            binding.backBtnWithTextTitle?.visibility = View.VISIBLE
        }
        setPostalCodeVisibilityForInternationalProperty()

        setMaxLengthToPadInputFields()

        // Both instruction labels use the same credit card service fee string resource, wrapped by
        // the same convenience or service fee verbiage.
        binding.incBankAccountView.txtBankInstructionLabel?.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
            context, getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId()))
        binding.incCreditCardView.txtCreditCardInstructionLabel.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
            context, getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId()))

        // Click listeners are attached only after the option preselection above, so those
        // programmatic option calls run before any user click can be handled.
        showCardScanningDialog()
        binding.incCreditCardView.btnSaveCard.setOnClickListener { callApiAndGetToken() }
        binding.incCreditCardView.txtTermsAndCondition.setOnClickListener { showTermsAndConditionDialog() }
        binding.incBankAccountView.txtCheckingAcct.setOnClickListener { onCheckingAccountOptionClicked() }
        binding.incBankAccountView.txtSavingAcct.setOnClickListener { onSavingAccountOptionClicked() }
        binding.incBankAccountView.btnSaveAccount.setOnClickListener { callGetBankNameAndSavePaymentMethod() }
        binding.incCardAndBankAccountView.txtBankAccount.setOnClickListener { onBankAccountOptionClicked() }
        binding.incCardAndBankAccountView.txtCreditCard.setOnClickListener { onCreditCardOptionClicked() }

        if (mIsNavigatedFromRefundAccount) {
            setupViewForRefundAccount()
        }

        initSecurePaymentInfoBanner()

        if (isCameFromOneTapPaymentFragment) showCancelButtonAtBottom()
        binding.incPadAccountView.btnSavePaymentMethod.setOnClickListener { callSavePadPaymentMethodApi() }
        binding.incPadAccountView.txtTermsAndCondition.setOnClickListener { showTermsAndConditionDialog() }
        binding.incPadAccountView.txtPadCheckingAcct.setOnClickListener { onCheckingAccountPadOptionClicked() }
        binding.incPadAccountView.txtPadSavingAcct.setOnClickListener { onSavingAccountPadOptionClicked() }
        binding.incACHAccountPlaidView.btnAddACHAccount.setOnClickListener { onClickAddACHAccount() }
        // Runs last, after every section has been shown or hidden. It scrolls only when an OFAC
        // update is wanted and validation has not passed yet.
        if (wantToUpdateOFAC && !isOFACValidated()) scrollToOFAC()
    }

    override fun onResume() {
        super.onResume()
    }

    // Suppresses the text selection menu so nothing can be pasted into the card number field
    private fun disablePasteOptionForCardNumberField() {
        binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.customSelectionActionModeCallback =
            object : ActionMode.Callback {
                // Returning false here cancels the action mode, so no cut, copy or paste menu is
                // ever shown for the card number.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
    }

}
