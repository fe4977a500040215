package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnOFACValidateListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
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

@Deprecated("No longer supported for payment")
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    /**
     * This is assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinder: FragmentAddNewPaymentMethodBinding

    private var mView: View? = null

    private lateinit var mContext: Context

    private var mIsActionEditPaymentMethod = false

    private var mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = false

    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null

    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null

    private var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel? = null

    private var onBackPressCallBack: (() -> Unit)? = null

    private var SECURE_REFERENCE_NUMBER_ERROR: String = "Secure reference number"

    private var paymentMethodType = ""

    private var mPaymentTypeId: String? = null

    private var mPaymentSettingsModel: PaymentSettings? = null

    private var mIsBankAccountTypeOptionClick = false

    private var mResponseModelForMakePayment: NewPaymentMethodRequestAndResponseModel? = null

    private var mPlaidHelper: PlaidHelper? = null

    /**
     * The helper is lazy, so it is built on first use, after the fragment exists, and not at
     * construction.
     */
    private val mCameraPermission by lazy {
        PermissionHelper(this, arrayOf("android.permission.CAMERA"))
    }

    /**
     * These flags live on the class, not the instance, so they are shared by every instance and
     * survive the fragment being recreated. The caller must set them before the fragment is
     * created, and nothing in this file resets them, so a stale value carries over to the next
     * opening.
     */
    companion object {

        private var wantToUpdateOFAC = false

        private var isNavigatedFromEventPaymentFragment = false

        private var isNavigatedFromAmenityPaymentFragment = false

        private var isCameFromOneTapPaymentFragment = false

        private var ofacValidateListener: OnOFACValidateListener? = null

        private var isNavigatedFromOFACInstructionDialog = false

        private var onSuccessFailureListener: OnSuccessFailureListener? = null

        var strMakePaymentAmount = "0.00"

        /**
         * The default -1 matches none of the payment type branches in initUi, so no option is
         * preselected and no header is set.
         */
        var mSelectedPaymentType = -1

        var mIsNavigatedFromAutoPayment = false

        var mIsNavigatedFromMakePaymentOrAutoPayment = false

        var mIsNavigatedFromInactiveAccountScreen = false

        var mIsNavigatedFromRefundAccount = false

        var mPlaidAccountVerification = false

        var shouldResetFragmentInCaseOfErrorReceived = false
    }

    // ID of the account in case of refund account
    private var mRefundAccountId: String = ""

    private var mLinkToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        activity?.let {
            CommonUtilityHelper.disabledScreenShot(it)
        }

        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_payment_method, container, false)

        mView = mBinder.root

        mBinder.setNewAutoPaymentMethodBinder(this)

        initUi()

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the views built in initUi already exist when the form
        // scrolls to the OFAC section.
        if (wantToUpdateOFAC) {
            if (!isOFACValidated()) scrollToOFAC()
        }
    }

    private fun initUi() {

        // This throws if the fragment is not attached. It is safe only because initUi is called
        // from onCreateView.
        mContext = activity!!

        // The ViewModel is scoped to this fragment, so it is kept across configuration changes but
        // not shared with the host activity.
        mAddNewPaymentMethodViewModel = ViewModelProviders.of(this).get(AddNewPaymentMethodViewModel::class.java)

        // This must run before the title and button visibility below, because both read
        // mIsActionEditPaymentMethod.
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

        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(mBinder, isCreditCard = false, isBankAccount = false)
        addListenersToPadAccountView()

        if (mIsActionEditPaymentMethod) {
            setDataOnActionBarView(mBinder.actionBarView, resources.getString(R.string.editNewPaymentMethodLabel))
        } else {
            setDataOnActionBarView(mBinder.actionBarView, resources.getString(R.string.addNewPaymentMethodLabel))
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

        // make payment -> + -> add payment method
        if (mIsNavigatedFromMakePaymentOrAutoPayment && getPaymentSettings() == null) {
            // The settings are fetched only when none are held yet, so returning to this screen
            // does not call the API again.
            callGetPaymentSettingsAPI()
        }

        // CARD_AND_ACH preselects the card form but sets no header, unlike the single-type cases.
        if (mSelectedPaymentType == AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value) {
            setPaymentTypeHeader(getString(R.string.bankAccountACH))
            onBankAccountOptionClicked()
        } else if (mSelectedPaymentType == AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.value) {
            setPaymentTypeHeader(getString(R.string.debitOrCreditCardLabel))
            onCreditCardOptionClicked()
        } else if (mSelectedPaymentType == AppConstants.PAYMENT_METHOD_TYPE.PAD.value) {
            setPaymentTypeHeader(getString(R.string.preAuthorizedDebit))
            onPadOptionClicked()
        } else if (mSelectedPaymentType == AppConstants.PAYMENT_METHOD_TYPE.CARD_AND_ACH.value) {
            onCreditCardOptionClicked()
        }

        when {
            // The feature flag is checked first. With it on, edit mode keeps the back button only
            // when opened from amenity or event payment, and scan card is hidden in either edit
            // case. With it off, edit mode always hides both.
            FeatureFlagHelper.isEnableOFACForCard() -> {
                if (mIsActionEditPaymentMethod && (isNavigatedFromAmenityPaymentFragment || isNavigatedFromEventPaymentFragment)) {
                    mBinder.backBtnWithTextTitle?.visibility = View.VISIBLE
                    mBinder.incCreditCardView.btnScanCard?.visibility = View.GONE
                } else if (mIsActionEditPaymentMethod) {
                    mBinder.backBtnWithTextTitle?.visibility = View.GONE
                    mBinder.incCreditCardView.btnScanCard?.visibility = View.GONE
                } else mBinder.backBtnWithTextTitle?.visibility = View.VISIBLE
            }
            mIsActionEditPaymentMethod -> {
                mBinder.backBtnWithTextTitle?.visibility = View.GONE
                mBinder.incCreditCardView.btnScanCard?.visibility = View.GONE
            }
            else -> mBinder.backBtnWithTextTitle?.visibility = View.VISIBLE
        }

        setPostalCodeVisibilityForInternationalProperty()

        setMaxLengthToPadInputFields()

        mBinder.incBankAccountView.txtBankInstructionLabel?.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId()))

        mBinder.incCreditCardView.txtCreditCardInstructionLabel.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId()))

        showCardScanningDialog()

        if (mIsNavigatedFromRefundAccount) {
            setupViewForRefundAccount()
        }

        initSecurePaymentInfoBanner()

        if (isCameFromOneTapPaymentFragment) {
            // The cancel button is added only for the one tap payment flow, after all other setup,
            // so later steps in initUi cannot override it.
            showCancelButtonAtBottom()
        }
    }

    // Blocks the text selection menu so that nothing can be pasted into the card number
    private fun disablePasteOptionForCardNumberField() {
        // Returning false from onCreateActionMode stops the action mode from starting, so the copy
        // and paste menu never appears. If getEdtBase() returns null, no callback is set and
        // pasting is still possible.
        mBinder.incCreditCardView.edtCreditCardNumber.getEdtBase()?.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode) {
            }
        }
    }

}
