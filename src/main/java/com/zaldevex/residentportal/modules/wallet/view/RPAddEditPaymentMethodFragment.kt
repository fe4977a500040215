/*
 * Collects a new or edited payment method (card, bank account as eCheck, or PAD), checks the form,
 * and saves it through AddNewPaymentMethodViewModel, or hands it back to a Make Payment,
 * AutoPayment or refund-account caller. Callers store navigation flags in companion fields through
 * newInstance or initClickNavigation before the fragment is shown, and initUi reads those flags to
 * decide which sections, buttons and checkboxes appear. A card save runs validation, then a
 * secure-connect lookup (preceded by a tokenex token for international properties); a bank save
 * first looks up the bank name from the routing number. Both then reach saveOrUpdatePaymentMethod,
 * which fills mPaymentMethodRequestAndResponseModel from the form chosen by paymentMethodType and
 * picks the add, update, refund or hand-back path. Results return through the static
 * OnSuccessFailureListener, the loading dialog's dismiss callback, or back navigation, and a
 * PlaidHelper link flow can replace manual ACH entry for refund accounts.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.allowOnlyAlphaNumericCharacters
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnOFACValidateListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview
import com.zaldevex.residentportal.common.isBlankOrNullLabel
import com.zaldevex.residentportal.common.isEmptyOrNullLabel
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setFontSizeWithLineSpacing
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.ACH_REDIRECT_WORKFLOW.MANUAL_ACH
import com.zaldevex.residentportal.constants.AppConstants.ACH_REDIRECT_WORKFLOW.PLAID
import com.zaldevex.residentportal.constants.AppConstants.PAYMENT_METHOD_TYPE
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidInstructionDialog
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.TokenexResponseModel
import com.zaldevex.residentportal.modules.payments.model.TokenexConfigSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.TokenexRequestModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.payments.view.CardScanningDialogFragment
import com.zaldevex.residentportal.modules.payments.view.RPPlaidConfirmationFragment
import com.zaldevex.residentportal.modules.payments.view.ScanCreditCard
import com.zaldevex.residentportal.modules.payments.view.SecurePaymentInformationFullScreenDialogFragment
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.termsandcondition.model.TermsAndCondition
import com.zaldevex.residentportal.modules.termsandcondition.view.RPTermsAndConditions
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.BankNameResponseModel
import com.zaldevex.residentportal.modules.wallet.model.BillTo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectRequestModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModelForInternationalCardPayments
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment
import com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.VolleyJsonObjectRequest
import com.zaldevex.residentportal.utilities.ApplicationConstants
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PermissionHelper
import com.zaldevex.residentportal.utilities.PlaidErrorHelper
import com.zaldevex.residentportal.utilities.PlaidErrorModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CardType
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardNumberMaskWatcher
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.util.ArrayList

/**
 * Implements CreditCardTextChangeListener so CreditCardNumberMaskWatcher can report the detected
 * card type and number, OnDismissLoadingDialogListener so the processing dialog can report that it
 * closed, and PlaidHelper.LinkCallback so link results come back here. Most work starts from
 * initUi and from the click handlers it wires.
 */
@Suppress("SameParameterValue")
class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    /**
     * Obtained in initUi with this fragment as owner, so it lasts as long as the fragment. Every
     * API call and validation helper goes through it, and being lateinit, any use before
     * onViewCreated throws.
     */
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    /**
     * Set to the host activity in initUi and used afterwards for strings, colors, keyboard hiding
     * and network checks, so these methods need initUi to have run first.
     */
    private lateinit var mContext: Context

    /**
     * Becomes true only when the arguments carry a "payment_method_record". In edit mode the card
     * mask watcher and CVV checks are skipped, the card number is locked, tokenization is
     * bypassed, and saving goes to updatePaymentMethod instead of addPaymentMethod.
     */
    private var mIsActionEditPaymentMethod: Boolean = false

    /**
     * Written by every dismissCustomLoadingDialog call and by the link-token observer.
     * onDismissLoadingDialog reads it and navigates back to the refund account list only when it
     * is false.
     */
    private var mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount: Boolean = false
    /**
     * Bank and PAD forms share this flag. It becomes true when a checking or saving option is
     * tapped, and the reset helpers set it back to false. While it is false, both bank and PAD
     * validation fail and show the account type error text.
     */
    private var mIsBankAccountTypeOptionClick: Boolean = false
    /**
     * The record being edited, or null when adding. Besides filling the form, its
     * paymentTypeIdValue decides whether OFAC forms appear and which key builds the OFAC screening
     * model.
     */
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    /**
     * Request body that the form fills. createObjectOfPaymentMethodRequest replaces it with empty
     * BankInfo, CardInfo and BillTo parts, and each clear-all reset does the same, so an id or
     * account type copied in for an edit is lost after a reset.
     */
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    private var mPaymentSettingsModel: PaymentSettings? = null
    /**
     * Set by onCardTypeFound to one of the CARD_IMAGE ids, to "" for an unknown card, or from the
     * record during an edit. It is sent as paymentTypeId to secure connect and copied into the
     * card request with toString, so a null value becomes the text "null".
     */
    private var mPaymentTypeId: String? = null
    /**
     * Created only by createPlaidInstance, which runs for refund accounts with Plaid verification
     * on. onActivityResult passes every non-scan result to it.
     */
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Model delivered to the caller's onSuccess when the success dialog closes. Error dismissals
     * on the phone path reset it to null, so onDismissLoadingDialog does not report a stale model
     * after a failure.
     */
    private var mResponseModelForMakePayment: NewPaymentMethodRequestAndResponseModel? = null
    /**
     * Set through setOnBackPressCallback and invoked only by the bottom cancel button, after
     * onBackPress has run.
     */
    private var onBackPressCallBack: (() -> Unit)? = null
    /**
     * Substring searched for in add-payment error messages. A match shows the generic connectivity
     * banner instead of the server text.
     */
    private var SECURE_REFERENCE_NUMBER_ERROR = "Secure reference number"

    /**
     * Holds one of the three payment_method_* strings, or "" when neither card nor eCheck is
     * available. The option handlers and the availability check set it, and
     * prepareAddNewPaymentMethodRequestModel uses it to choose which form to read and what type to
     * send to the API.
     */
    private var paymentMethodType: String = ""

    /**
     * Created on first use, which is the scan button tap. onRequestPermissionsResult hands the
     * outcome back to this same helper.
     */
    private val mCameraPermission by lazy {
        PermissionHelper(this, arrayOf("android.permission.CAMERA"))
    }
    /**
     * Read from the arguments under AppConstants.REFUND_ACCOUNT_ID and defaulted to "". When set,
     * the eCheck request uses it as its id, and navigateToRefundAccountScreen pops one back stack
     * entry instead of two.
     */
    private var mRefundAccountId: String? = null

    /**
     * Plaid Link Token needs to be set before launching Plaid Link.
     */
    private var mLinkToken: String? = null

    /**
     * Navigation flags live here as static fields, written by newInstance or initClickNavigation
     * and read by every instance. They stay set after the fragment is gone until the next call
     * overwrites them, so a caller that skips newInstance inherits the previous caller's values.
     */
    companion object {
        /**
         * When true, onBackPress pops one more back stack entry after the normal navigation.
         */
        private var isNavigatedFromOFACInstructionDialog: Boolean = false

        /**
         * Combined with the Make Payment flag, this makes onBackPress report onError("back
         * handling") to the listener instead of navigating.
         */
        private var mIsNavigatedFromInactiveAccountScreen: Boolean = false
        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false
        /**
         * When true, the bank option shows the Plaid ACH button instead of the manual form, and
         * the refund setup builds a PlaidHelper. visibleACHFormWhenErrorOccurredInPlaid clears it,
         * and because it is static it stays cleared for later instances.
         */
        private var mPlaidAccountVerification: Boolean = false
        /**
         * The caller's channel for results. It carries tablet hand-back data, convenience fee
         * signals, cancel events, success models and onError on destroy; with no listener set, all
         * of these signals are dropped.
         */
        private var onSuccessFailureListener: OnSuccessFailureListener? = null

        /**
         * Exposed as a plain static field for Java callers. When true, saves go to the refund
         * account API, loading text changes, and a successful dismissal returns to the refund
         * list.
         */
        @JvmField
        var mIsNavigatedFromRefundAccount:Boolean = false
        /**
         * When wantToUpdateOFAC is true, a successful update passes the edited record to this
         * listener, and initUi scrolls to the card OFAC view if it does not validate.
         */
        private var ofacValidateListener : OnOFACValidateListener?= null
        private var wantToUpdateOFAC: Boolean = false

        /**
         * Sets only these four companion flags, without creating a fragment, so every other flag
         * keeps whatever the last newInstance call left.
         */
        fun initClickNavigation(
            fromMakeOrPaymentFlow: Boolean,
            fromRefundAccount: Boolean,
            ofACValidateListener: OnOFACValidateListener,
            boolean: Boolean
        ) {
            mIsNavigatedFromMakePaymentOrAutoPayment = fromMakeOrPaymentFlow
            mIsNavigatedFromRefundAccount = fromRefundAccount
            ofacValidateListener= ofACValidateListener
            wantToUpdateOFAC = boolean
        }

        //payment method types
        private const val PAYMENT_METHOD_ECHECK = "payment_method_echeck"
        /**
         * These literals must match the strings that the option handlers and
         * prepareAddNewPaymentMethodRequestModel compare against, since those places use the
         * literal text rather than these constants.
         */
        private const val PAYMENT_METHOD_CARD = "payment_method_card"
        private const val PAYMENT_METHOD_PAD = "payment_method_pad"

        //card image id
        private const val CARD_IMAGE_VISA = "5"
        /**
         * These ids become mPaymentTypeId in onCardTypeFound. JCB and CUP cards also receive the
         * discover id.
         */
        private const val CARD_IMAGE_MASTER_CARD = "6"
        private const val CARD_IMAGE_DISCOVER = "7"
        private const val CARD_IMAGE_AMEX = "8"
        /**
         * Passed to the available payment types API, and also one of the flags that shows the back
         * button header.
         */
        private var mIsNavigatedFromAutoPayment: Boolean = false
        /**
         * Amount string sent to callGetAvailablePaymentTypesApi, which uses it to pick
         * availability and fees; it defaults to "0.00" until newInstance sets it.
         */
        private var strMakePaymentAmount: String = "0.00"

        /**
         * Defaults to -1, which matches no branch in initUi and leaves the default form. It sets
         * the initial header and form, keeps the segment visible in the refund flow only for
         * CARD_AND_ACH, and overrides the delivered paymentMethodType in onDismissLoadingDialog
         * unless it equals CARD_AND_ACH.
         */
        private var mSelectedPaymentType: Int = -1
        /**
         * When true, initUi shows a bottom cancel button, and a successful dismissal also
         * navigates back.
         */
        private var isCameFromOneTapPaymentFragment: Boolean = false
        /**
         * Either of these flags shows the back header; together with an edit and the card OFAC
         * feature flag, they keep the header visible instead of hiding it.
         */
        private var isNavigatedFromAmenityPaymentFragment: Boolean = false
        private var isNavigatedFromEventPaymentFragment: Boolean = false
        private var shouldResetFragmentInCaseOfErrorReceived: Boolean = false

        /**
         * That function is used to create instance of RPAddEditPaymentMethodFragment.
         * @param onSuccessFailureListener Call when successfully added payment method
         * @param shouldResetFragmentInCaseOfErrorReceived Reset fragment in case of error
         * @param isNavigatedFromMakePaymentOrAutoPayment Set True when navigated from MakePayment
         * @param isNavigatedFromAutoPayment Set True when navigated from Activation Of Auto Payment
         * @param mStrPaymentAmount Payment amount
         * @param selectedPaymentType Payment Type
         * @param isNavigatedFromRefundAccount Set True when navigated from Refund Account
         * @param plaidAccountVerification Whether plaid account verification is needed or not
         */
        fun newInstance(
            onSuccessFailureListener: OnSuccessFailureListener?,
            shouldResetFragmentInCaseOfErrorReceived: Boolean,
            isNavigatedFromMakePaymentOrAutoPayment: Boolean,
            isNavigatedFromAutoPayment: Boolean,
            mStrPaymentAmount: String,
            selectedPaymentType: Int = -1,
            isNavigatedFromInactiveAccountScreen: Boolean = false,
            isNavigatedFromRefundAccount: Boolean = false,
            plaidAccountVerification: Boolean = false,
            isCameFromOneTapPaymentFragment: Boolean = false,
            isNavigatedFromOFACInstructionDialog: Boolean = false,
            wantToUpdateOFAC: Boolean = false,
            isNavigatedFromAmenityPaymentFragment: Boolean = false,
            isNavigatedFromEventPaymentFragment: Boolean = false,
            ofacValidateListener: OnOFACValidateListener? = null
        ): RPAddEditPaymentMethodFragment {
            // Returns a fragment with no arguments bundle. Edit mode and the refund account id
            // come only from arguments the caller sets afterwards, while all other options go into
            // the shared companion fields.
            val fragment = RPAddEditPaymentMethodFragment()
            this.shouldResetFragmentInCaseOfErrorReceived =
                shouldResetFragmentInCaseOfErrorReceived

            this.onSuccessFailureListener = onSuccessFailureListener
            mIsNavigatedFromMakePaymentOrAutoPayment = isNavigatedFromMakePaymentOrAutoPayment
            mIsNavigatedFromAutoPayment = isNavigatedFromAutoPayment
            strMakePaymentAmount = mStrPaymentAmount
            mSelectedPaymentType = selectedPaymentType
            mIsNavigatedFromInactiveAccountScreen = isNavigatedFromInactiveAccountScreen
            mIsNavigatedFromRefundAccount = isNavigatedFromRefundAccount
            mPlaidAccountVerification = plaidAccountVerification
            this.isCameFromOneTapPaymentFragment = isCameFromOneTapPaymentFragment
            this.isNavigatedFromOFACInstructionDialog = isNavigatedFromOFACInstructionDialog
            this.wantToUpdateOFAC = wantToUpdateOFAC
            this.isNavigatedFromAmenityPaymentFragment = isNavigatedFromAmenityPaymentFragment
            this.isNavigatedFromEventPaymentFragment = isNavigatedFromEventPaymentFragment
            this.ofacValidateListener = ofacValidateListener
            return fragment
        }
    }

    /**
     * Blocks screenshots on the host activity while this fragment exists; onDestroy turns them
     * back on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { CommonUtilityHelper.disabledScreenShot(it) }
    }

    /**
     * Layout that BindingFragment inflates to produce binding.
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_rp_add_new_payment_method
    }

    /**
     * initUi runs here because it needs the inflated binding and an attached activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // Force-unwraps the activity, which is attached at this point because onViewCreated has
        // been called.
        mContext = activity!!
        mAddNewPaymentMethodViewModel = ViewModelProviders.of(this).get(AddNewPaymentMethodViewModel::class.java)

        // Edit detection must come before addListenersToCreditCardView, which skips the mask and
        // expiry watchers for edits based on this flag.
        checkIfActionIsEdit()
        showExpiryDateHiddenText()
        // The request model must exist before getDataFromIntent copies the record id into it and
        // before option handlers run, because those handlers return early while it is null.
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
        // Runs after the text listeners are attached, so filling the edit fields fires them too.
        getDataFromIntent()
        addImeOptionsAndInputTypeToView()
        disablePasteOptionForCardNumberField()
        initBackButtonWithTextView()
        setFocusChangeListenerToCreditCardField()
        // Starts accessibility with neither segment option selected.
        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(binding, false, false)
        addListenersToPadAccountView()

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

        // Phone keeps its own save button and relabels it, while the tablet hides save buttons
        // because the parent screen collects data through the hand-back calls.
        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            if (CommonUtilityHelper.isDevicePhone()) {
                processInCaseNavigatedFromMakePaymentScreenForPhoneView()
            } else {
                processInCaseNavigatedFromMakePaymentScreenForTabletView()
            }
        }

        // When only one of card or eCheck is available, the segment is hidden and the one possible
        // form is forced.
        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            hideCardOrEcheckViewAccordingToAvailablePaymentTypesOnlyIfNavigatedFromMakePaymentOrAutoPayment()
        }

        // Payment settings are fetched only when LiveDataHolder has none, since later checks read
        // them from there.
        if (mIsNavigatedFromMakePaymentOrAutoPayment && getPaymentSettings() == null) {
            callGetPaymentSettingsAPI()
        }

        // Picks the starting form and header. CARD_AND_ACH opens the card form without setting a
        // header, and any value not listed, such as -1, leaves the layout as inflated.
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

        // In edit mode the scan button is hidden because the card number cannot change. The back
        // header stays only for amenity or event edits with card OFAC on; other edits hide it and
        // plain adds show it.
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
        // International properties hide the billing zip, and card validation and request building
        // skip the zip for them too.
        setPostalCodeVisibilityForInternationalProperty()

        setMaxLengthToPadInputFields()

        // Replaces the plain instruction text set earlier by initInstructionLabel with the fee
        // verbiage from CommonUtilityHelper.
        binding.incBankAccountView.txtBankInstructionLabel?.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
            context, getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId()))
        binding.incCreditCardView.txtCreditCardInstructionLabel.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
            context, getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId()))

        showCardScanningDialog()
        // Card save goes through callApiAndGetToken, bank save through
        // callGetBankNameAndSavePaymentMethod, and PAD save through callSavePadPaymentMethodApi;
        // each validates before any network call.
        binding.incCreditCardView.btnSaveCard.setOnClickListener { callApiAndGetToken() }
        binding.incCreditCardView.txtTermsAndCondition.setOnClickListener { showTermsAndConditionDialog() }
        binding.incBankAccountView.txtCheckingAcct.setOnClickListener { onCheckingAccountOptionClicked() }
        binding.incBankAccountView.txtSavingAcct.setOnClickListener { onSavingAccountOptionClicked() }
        binding.incBankAccountView.btnSaveAccount.setOnClickListener { callGetBankNameAndSavePaymentMethod() }
        binding.incCardAndBankAccountView.txtBankAccount.setOnClickListener { onBankAccountOptionClicked() }
        binding.incCardAndBankAccountView.txtCreditCard.setOnClickListener { onCreditCardOptionClicked() }

        // Runs after the option handlers so the refund header and labels override the ones they
        // set.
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
        // isOFACValidated is false whenever the card OFAC view is hidden, so the scroll also
        // happens in that case.
        if (wantToUpdateOFAC && !isOFACValidated()) scrollToOFAC()
    }

    override fun onResume() {
        super.onResume()
    }

    // Suppresses the text selection menu so nothing can be pasted into the card number field
    private fun disablePasteOptionForCardNumberField() {
        // Returning false from onCreateActionMode cancels the selection action mode, so no cut,
        // copy or paste menu appears for this field.
        binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.customSelectionActionModeCallback =
            object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
    }

    /**
     * Every field gets the Done action, and each listener hides the keyboard and returns false so
     * the default Done handling still runs.
     */
    private fun addImeOptionsAndInputTypeToView() {
        binding.incCreditCardView.edtCreditCardNickName.edtBase?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        binding.incCreditCardView.edtNameOnCreaditCard.edtBase?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        binding.incBankAccountView.edtBankAccountNickName.edtBase?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // Only US properties get a numeric keypad for the zip; other countries keep text input
        // limited by the alphanumeric filter.
        if (mAddNewPaymentMethodViewModel.isUSCountryCode()) {
            binding.incCreditCardView.edtBillingZipCode.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        }
        binding.incCreditCardView.edtCreditCardNickName.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incCreditCardView.edtCreditCardNumber.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incCreditCardView.edtNameOnCreaditCard.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incCreditCardView.edtExpDate.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incCreditCardView.edtBillingZipCode.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incCreditCardView.edtCvvCode.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incCreditCardView.edtCreditCardNickName.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
        binding.incCreditCardView.edtCreditCardNumber.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
        binding.incCreditCardView.edtNameOnCreaditCard.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
        binding.incCreditCardView.edtExpDate.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
        binding.incCreditCardView.edtBillingZipCode.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
        binding.incCreditCardView.edtBillingZipCode.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
        binding.incCreditCardView.edtCvvCode.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }

        // The bank fields get the same Done handling as the card fields.
        binding.incBankAccountView.edtBankAccountNickName.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incBankAccountView.edtBankName.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incBankAccountView.edtRoutingNumber.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incBankAccountView.edtAccountNumber.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incBankAccountView.edtAccountHolderName.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE

        binding.incBankAccountView.edtBankAccountNickName.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
        binding.incBankAccountView.edtBankName.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
        binding.incBankAccountView.edtRoutingNumber.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
        binding.incBankAccountView.edtAccountNumber.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
        binding.incBankAccountView.edtAccountHolderName.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            return@setOnEditorActionListener false
        }
    }

    private fun setMaxLengthToBankAccountNumber(){
        // Replaces any earlier filters with a 16-character limit on the bank account number.
        binding.incBankAccountView.edtAccountNumber.edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
    }

    private fun disableBankNameField(){
        // The bank name is not typed; callGetBankNameAndSavePaymentMethod fills it from the
        // routing number lookup.
        binding.incBankAccountView.edtBankName.disableField()
    }

    // A payment method record in the arguments means an existing method is being edited.
    private fun checkIfActionIsEdit(){
        // The stored value must be a non-null PaymentMethodResponseModel, because the non-null
        // cast throws otherwise.
        if (arguments != null && arguments?.containsKey("payment_method_record") == true) {
            mPaymentMethodRecord =
                arguments?.getSerializable("payment_method_record")  as PaymentMethodResponseModel
            if (mPaymentMethodRecord != null) {
                mIsActionEditPaymentMethod = true
            }
        }
    }

    /**
     * Repeats the edit check done in checkIfActionIsEdit, then fills the form and hides the
     * card/bank segment so the method type cannot change during an edit.
     */
    private fun getDataFromIntent() {
        if (arguments != null && arguments?.containsKey("payment_method_record") == true) {
            mPaymentMethodRecord =
                arguments?.getSerializable("payment_method_record") as PaymentMethodResponseModel
            if (mPaymentMethodRecord != null) {
                mIsActionEditPaymentMethod = true
                setDataOnViewForEditOperation()
                hideCreditCardAndBankAccountOption()
            }
        }
        // A missing value leaves mRefundAccountId null, and a stored null becomes "".
        if (arguments != null && arguments?.containsKey(AppConstants.REFUND_ACCOUNT_ID) == true) {
            mRefundAccountId =
                arguments?.getString(
                    AppConstants.REFUND_ACCOUNT_ID,
                    ""
                ) ?: ""
        }
    }

    private fun hideCreditCardAndBankAccountOption() {
        binding.incCardAndBankAccountView.root.visibility = View.GONE
    }

    // endregion

    @SuppressLint("SetTextI18n")
    private fun setDataOnViewForEditOperation() {

        // Card data takes precedence, so a record with both cardInfo and bankInfo opens only the
        // card form.
        if (mPaymentMethodRecord?.cardInfo != null) {
            mPaymentMethodRecord?.cardInfo.let {
                // isDebitCard is force-unwrapped, so card records need that flag set.
                if (it?.isDebitCard!!) {
                    it.let { setPaymentTypeHeader(getString(R.string.debitCard)) }
                } else
                    it.let { setPaymentTypeHeader(getString(R.string.creditCard)) }
            }
            // Selecting the card option first sets paymentMethodType and prepares the OFAC view,
            // which the filled fields and the later save depend on.
            onCreditCardOptionClicked()
            // pass credit card id to update based on it.
            mPaymentMethodRequestAndResponseModel?.id = mPaymentMethodRecord?.id.toString()
            // set nick name on view
            binding.incCreditCardView.edtCreditCardNickName.edtBase?.setText(
                mPaymentMethodRecord?.nickname.toString()
            )
            // set masked card number on view
            binding.incCreditCardView.edtCreditCardNumber.edtBase?.setText(
                mPaymentMethodRecord?.cardInfo?.maskedCardNumber.toString()
            )
            // set name on card on view
            binding.incCreditCardView.edtNameOnCreaditCard.edtBase?.setText(
                mPaymentMethodRecord?.cardInfo?.nameOnCard.toString()
            )
            // The masked card number cannot be edited, so an update never sends a new card number.
            binding.incCreditCardView.edtCreditCardNumber.edtBase?.isEnabled = false
            binding.incCreditCardView.edtCreditCardNumber.edtBase?.isClickable = false
            binding.incCreditCardView.btnSaveCard.setText(mContext.getString(R.string.paymentMethodBankAccountUpdateCardLabel))

            // get exp month on card
            var strExpiryMonth = mAddNewPaymentMethodViewModel.getExpiryMonth(
                mPaymentMethodRecord?.cardInfo?.expMonth.toString()
            )
            // get exp year on card
            var strExpYear = mPaymentMethodRecord?.cardInfo?.expYear.toString()

            // The expiry is shown only when both parts are non-empty. A year of four or more
            // characters keeps its last two characters, a shorter year is used whole, and the
            // month comes from getExpiryMonth.
            if (!TextUtils.isEmpty(strExpiryMonth) && !TextUtils.isEmpty(strExpYear)) {
                // check len of exp year
                if (strExpYear.length >= 4) {
                    var strYear =
                        strExpYear.substring(strExpYear.length - 2, strExpYear.length)

                    strExpYear = "$strExpiryMonth/$strYear"
                } else {
                    strExpYear = "$strExpiryMonth/$strExpYear"
                }
                binding.incCreditCardView.edtExpDate.edtBase?.setText(strExpYear)
                // Kept so prepareAddNewPaymentMethodRequestModel copies the record's payment type
                // into the update request.
                mPaymentTypeId = mPaymentMethodRecord?.paymentTypeId
                // set accessibility for text
                binding.incCreditCardView.edtExpDate.let { im ->
                    AccessibilityHelper.setAccessibilityForExpiryEditText(im)
                }

                // In edit mode the expiry watcher is added only here, since
                // addListenersToCreditCardView skips it for edits.
                addTextChnageListenerToExpDate()
            }
            // hide CVV code
            binding.incCreditCardView.edtCvvCode.visibility = View.GONE
            // set zip code
            if (binding.incCreditCardView.edtBillingZipCode.edtBase != null)
                // toString on a null postal code writes the text "null" into the field.
                binding.incCreditCardView.edtBillingZipCode.edtBase?.setText(
                    mPaymentMethodRecord?.cardInfo?.postalCode.toString()
                )
        } else if (mPaymentMethodRecord?.bankInfo != null) {
            // Bank records open the bank form, or the Plaid view when verification is on.
            onBankAccountOptionClicked()
            // pass bank account id to update based on it.
            mPaymentMethodRequestAndResponseModel?.id = mPaymentMethodRecord?.id.toString()
            // set nick name on view
            binding.incBankAccountView.edtBankAccountNickName.edtBase?.setText(
                mPaymentMethodRecord?.nickname.toString()
            )
            // set bank name on view
            binding.incBankAccountView.edtBankName.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo?.bankName.toString()
            )
            // set routing number on view
            binding.incBankAccountView.edtRoutingNumber.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo?.routingNumber.toString()
            )
            // set account number on view
            binding.incBankAccountView.edtAccountNumber.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo?.accountNumberMasked.toString()
            )
            // set account holder name on view
            binding.incBankAccountView.edtAccountHolderName.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo?.nameOnAccount.toString()
            )
            // The masked account number is shown but locked, so an update keeps the stored number.
            binding.incBankAccountView.edtAccountNumber.edtBase?.isEnabled = false
            binding.incBankAccountView.edtAccountNumber.edtBase?.isClickable = false
            // Copied into the request up front so an update keeps the account type even if the
            // user does not tap an option.
            mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId =
                mPaymentMethodRecord?.bankInfo?.accountTypeId
            binding.incBankAccountView.btnSaveAccount.setText(mContext.getString(R.string.paymentMethodBankAccountUpdateAccountLabel))
            // set account type on view (Checking account or saving account)
            if (mPaymentMethodRecord?.bankInfo?.accountTypeId != null) {
                // The code stores "3" for checking and "4" for saving, so those values select the
                // matching option, which also marks the type as chosen for validation. Any other
                // number leaves no option selected, and a non-numeric id throws
                // NumberFormatException.
                if (Integer.parseInt(mPaymentMethodRecord?.bankInfo?.accountTypeId.toString()) == 3) {
                    onCheckingAccountOptionClicked()
                } else if (Integer.parseInt(mPaymentMethodRecord?.bankInfo?.accountTypeId.toString()) == 4) {
                    onSavingAccountOptionClicked()
                }

            }
        }
    }

    /**
     * Starts a fresh empty request. Resets call it too, which drops the edit id and account type
     * copied in earlier.
     */
    private fun createObjectOfPaymentMethodRequest() {
        mPaymentMethodRequestAndResponseModel = null
        mPaymentMethodRequestAndResponseModel = NewPaymentMethodRequestAndResponseModel()
        mPaymentMethodRequestAndResponseModel?.bankInfo = BankInfo()
        mPaymentMethodRequestAndResponseModel?.cardInfo = CardInfo()
        mPaymentMethodRequestAndResponseModel?.billTo = BillTo()
    }

    /**
     * Observes the profile only when online and copies the first and last name into billTo;
     * non-profile responses are ignored.
     */
    private fun getCustomerProfile() {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            mAddNewPaymentMethodViewModel.getCustomerProfileData().observe(viewLifecycleOwner) { apiData ->
                if (apiData is CustomerProfileResponseModel) {
                    val objCustomerProfile = (apiData as? CustomerProfileResponseModel)
                    if (objCustomerProfile?.firstName != null) {
                        if (objCustomerProfile.firstName.toString() != null) {
                            mPaymentMethodRequestAndResponseModel?.billTo?.nameFirst =
                                objCustomerProfile.firstName.toString()
                        }
                    }
                    if (objCustomerProfile?.lastName != null) {
                        if (objCustomerProfile.lastName.toString() != null) {
                            mPaymentMethodRequestAndResponseModel?.billTo?.nameLast =
                                objCustomerProfile.lastName.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each bank field edit hides the clear-all view and error banner, but only in the Make Payment
     * or AutoPayment flow.
     */
    private fun addListenersToBankAccountView() {
        binding.incBankAccountView.edtBankAccountNickName.getEdtBase()?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        binding.incBankAccountView.edtBankName.getEdtBase()?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        binding.incBankAccountView.edtRoutingNumber.getEdtBase()?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An edited routing number has to be validated again
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.isRoutingNumberValid = false
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        binding.incBankAccountView.edtAccountNumber.getEdtBase()?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        binding.incBankAccountView.edtAccountHolderName.getEdtBase()?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        // Re-checks the fees checkbox on every toggle so its required error appears or clears
        // right away.
        binding.incBankAccountView.chkIAgreeToFees.getCheckBoxView()?.apply {
            setOnCheckedChangeListener { buttonView, isChecked ->
                validateCheckBox(
                    isChecked,
                    binding.incBankAccountView.chkIAgreeToFees,
                )
            }
        }
    }
    /**
     * The CVV starts at a 4-character limit, which onCardTypeFound later narrows by card type; the
     * card nickname is limited to 10.
     */
    private fun setInputTypeAndMaxLengthToCreditCardViewComponents() {
        binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        binding.incCreditCardView.edtCvvCode.getEdtBase()?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        // A null property country code counts as non-Canadian. Canada gets
        // allowOnlyAlphaNumericCharacters with 10 for the zip, and every other country gets 5.
        if ((CommonUtilityHelper.getCountryCodePropertyAddress()
                ?: "").equals(AppConstants.CANADA_COUNTRY_CODE, true)
        ) {
            binding.incCreditCardView.edtBillingZipCode.getEdtBase()?.apply {
                allowOnlyAlphaNumericCharacters(
                    10,
                )
            }
        } else {
            binding.incCreditCardView.edtBillingZipCode.getEdtBase()?.apply {
                allowOnlyAlphaNumericCharacters(
                    5,
                )
            }
        }

        binding.incCreditCardView.edtCvvCode.getEdtBase()?.apply {
            filters = arrayOf(LengthFilter(4))
        }

        binding.incCreditCardView.edtCreditCardNickName.getEdtBase()?.apply {
            filters = arrayOf(LengthFilter(10))
        }
    }

    /**
     * Account and routing numbers use the numeric keypad, and the bank nickname is limited to 10
     * characters.
     */
    private fun setInputTypeAndMaxLengthToBankAccountViewComponents() {
        binding.incBankAccountView.edtAccountNumber.getEdtBase()?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        binding.incBankAccountView.edtRoutingNumber.getEdtBase()?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        binding.incBankAccountView.edtBankAccountNickName.getEdtBase()?.apply {
            filters = arrayOf(LengthFilter(10))
        }
    }

    /**
     * Does nothing until the request model exists. It writes account type "3", styles the left
     * segment as selected, clears the missing-type error and marks the type as chosen for
     * validation.
     */
    fun onCheckingAccountOptionClicked() {
        if (mPaymentMethodRequestAndResponseModel == null) {
            return
        }
        mIsBankAccountTypeOptionClick = true
        binding.incBankAccountView.txtCheckingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_selected, null)
        binding.incBankAccountView.txtSavingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId =
            "3"
        binding.incBankAccountView.txtCheckingAcct.setTextColor(getSegmentedBtnSelectedTextColor())
        binding.incBankAccountView.txtSavingAcct.setTextColor(
            resources.getColor(
                R.color.colorGrayLight,
            ),
        )

        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(
            binding,
            isFirstButtonSelected = true,
            isSecondButtonSelected = false,
        )

        binding.incBankAccountView.txtErrorTextForCheckingAndSavingOptionSelection.visibility = View.GONE
        hideClearAllFieldsViewIfRequired()
    }

    /**
     * Same as the checking handler but writes account type "4" and selects the right segment.
     */
    fun onSavingAccountOptionClicked() {
        if (mPaymentMethodRequestAndResponseModel == null) {
            return
        }
        mIsBankAccountTypeOptionClick = true
        binding.incBankAccountView.txtSavingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_selected, null)

        binding.incBankAccountView.txtCheckingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_normal, null)

        mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId =
            "4"
        binding.incBankAccountView.txtSavingAcct.setTextColor(getSegmentedBtnSelectedTextColor())
        binding.incBankAccountView.txtCheckingAcct.setTextColor(
            resources.getColor(
                R.color.colorGrayLight,
            ),
        )

        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(
            binding,
            isFirstButtonSelected = false,
            isSecondButtonSelected = true,
        )

        binding.incBankAccountView.txtErrorTextForCheckingAndSavingOptionSelection.visibility = View.GONE
        hideClearAllFieldsViewIfRequired()
    }

    /**
     * Switches to the card form and sets paymentMethodType to the card string that the save path
     * reads. On a tablet in Make Payment, it first asks the parent to restore the last card
     * convenience fee.
     */
    fun onCreditCardOptionClicked() {
        showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView("show_last_used_convenience_fee_of_card")
        hideErrorBanner()
        paymentMethodType = "payment_method_card"
        binding.incCardAndBankAccountView.txtCreditCard.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_selected, null)
        binding.incCardAndBankAccountView.txtBankAccount.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        binding.llCreditCardView.visibility = View.VISIBLE
        binding.llBankAccountView.visibility = View.GONE
        binding.llACHAccountPlaid.visibility = View.GONE

        binding.incCardAndBankAccountView.txtCreditCard.setTextColor(
            getSelectedSegmentedBtnTextColor(),
        )
        binding.incCardAndBankAccountView.txtBankAccount.setTextColor(
            resources.getColor(
                R.color.darkGreyColorForSegments,
            ),
        )

        // Falls back to payment type "5" when the record has no payment type
        val paymentTypeId = mPaymentMethodRecord?.paymentTypeIdValue?.takeIf {
            it.isNotBlank()
        } ?: "5"

        // The card OFAC view appears only when the feature flag is on and OFACHelper.showOFACForm
        // accepts the type. In edit mode it is prefilled from the record's screening model.
        if (FeatureFlagHelper.isEnableOFACForCard && OFACHelper.showOFACForm(paymentTypeId)) {
            binding.incCreditCardView.ofacViewCard.visibility = View.VISIBLE
            binding.incCreditCardView.ofacViewCard.initOFACView(
                activity = requireActivity(),
                frameLayoutView = binding.flLoading,
                viewModel = mAddNewPaymentMethodViewModel,
                isNavigateForEdit = mIsActionEditPaymentMethod,
                isNavigatedFromCard = true,
                paymentMethodScreeningResponseModel = if (mIsActionEditPaymentMethod) mPaymentMethodRecord?.paymentMethodScreeningRequestModel else null,
            )
        } else {
            binding.incCreditCardView.ofacViewCard.visibility = View.GONE
        }

        // The Canada compliance default-card checkbox starts checked from the record's
        // isDefaultAccount. The completion callback restyles the checkboxes and turns the terms
        // text into a link to the terms dialog.
        CanadaComplianceHelper.shouldShowCanadaCodeComplianceView(
            context = requireContext(),
            layoutCanadaComplianceViewBinding = binding.incCreditCardView.layoutCanadaComplianceSetDefaultCard,
            isChecked = mPaymentMethodRecord?.isDefaultAccount ?: false,
            onInfoClick = {
                showDefaultPaymentMethodDialog()
            },
            onFunctionCompleted = {
                binding.incCreditCardView.layoutCanadaComplianceSetDefaultCard.checkBoxSetDefaultCard.getCheckBoxView()
                    ?.let {
                        it.setFontSizeWithLineSpacing(16f, 10f, 1f)
                    }

                binding.incCreditCardView.chkIAgreeToFees.getCheckBoxView()?.let {
                    it.text = mContext.getString(R.string.lblNewTermsAndCondition)
                }
                binding.incCreditCardView.chkIAgreeToFees.getCheckBoxView()?.let {
                    it.setFontSizeWithLineSpacing(16f, 10f, 1f)
                }

                binding.incCreditCardView.chkIAgreeToFees.setSpannableString(
                    string = getString(R.string.lblTermsAndCondition),
                    callback = {
                        showTermsAndConditionDialog()
                    },
                )
            },
        )

    }

    /**
     * Switches to eCheck. paymentMethodType becomes the eCheck string, and the form shown depends
     * on Plaid verification.
     */
    fun onBankAccountOptionClicked() {
        showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView(
            "show_last_used_convenience_fee_of_echeck"
        )
        hideErrorBanner()
        paymentMethodType = "payment_method_echeck"
        binding.incCardAndBankAccountView.txtCreditCard.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_normal, null)
        binding.incCardAndBankAccountView.txtBankAccount.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_selected, null)
        binding.incCardAndBankAccountView.txtBankAccount.setTextColor(
            getSelectedSegmentedBtnTextColor()
        )
        binding.incCardAndBankAccountView.txtCreditCard.setTextColor(
            resources.getColor(R.color.darkGreyColorForSegments)
        )
        // With Plaid verification, the manual bank form stays hidden until the user picks a
        // workflow in onClickAddACHAccount.
        if (!mPlaidAccountVerification) {
            binding.llCreditCardView.visibility = View.GONE
            binding.llBankAccountView.visibility = View.VISIBLE
            binding.llACHAccountPlaid.visibility = View.GONE
        } else {
            binding.llCreditCardView.visibility = View.GONE
            binding.llBankAccountView.visibility = View.GONE
            binding.llACHAccountPlaid.visibility = View.VISIBLE
        }

        // Falls back to payment type "4" when the record has no usable payment type id
        val payType = mPaymentMethodRecord?.paymentTypeIdValue.takeIf { !it.isNullOrBlank() } ?: "4"
        // When the OFAC form applies, it replaces the account holder name field. Validation then
        // skips the hidden name field, and prepareAddNewPaymentMethodRequestModel takes the name
        // from the OFAC view.
        if (OFACHelper.showOFACForm(payType)) {
            binding.incBankAccountView.ofacViewEcheck.visibility = View.VISIBLE
            binding.incBankAccountView.edtAccountHolderName.visibility = View.GONE
            binding.incBankAccountView.ofacViewEcheck.initOFACView(
                requireActivity(), binding.flLoading, mAddNewPaymentMethodViewModel
            )
        } else {
            binding.incBankAccountView.edtAccountHolderName.visibility = View.VISIBLE
            binding.incBankAccountView.ofacViewEcheck.visibility = View.GONE
        }
    }

    private fun setOnClickListenerToActionBarBackArrow() {
        binding.actionBarView.imgActionBack.setOnClickListener { v ->
            onBackPress()
        }
    }


    /**
     * Used for the action bar arrow, back headers, cancel buttons and after successful saves.
     */
    fun onBackPress() {
        // From the inactive account screen within Make Payment, the caller handles back through
        // onError instead of navigation.
        if (mIsNavigatedFromInactiveAccountScreen && mIsNavigatedFromMakePaymentOrAutoPayment) {
            onSuccessFailureListener?.onError("back handling")
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimation()
            // Coming from the OFAC instruction dialog needs one more pop to leave that dialog's
            // entry as well.
            if (isNavigatedFromOFACInstructionDialog){
                (activity as BaseActivity).popBackStack()
            }
        }
    }


    /**
     * The nickname, name, CVV and zip watchers only hide the clear-all view and banner; the number
     * and expiry get extra handling for new cards.
     */
    private fun addListenersToCreditCardView() {
        binding.incCreditCardView.edtCreditCardNickName.getEdtBase()?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // The mask watcher formats the number and calls back through onCardTypeFound and
        // onCardNumberEntered. It is attached only for new cards because an edit shows a locked
        // masked number.
        val creditCardNumberMaskWatcher = CreditCardNumberMaskWatcher(this)
        creditCardNumberMaskWatcher.setFragment(this)

        if (!mIsActionEditPaymentMethod) {
            binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.addTextChangedListener(
                creditCardNumberMaskWatcher
            )
        }

        if (!mIsActionEditPaymentMethod) {
            addTextChnageListenerToExpDate()

            binding.incCreditCardView.edtExpDate.getEdtBase()?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }

        binding.incCreditCardView.edtNameOnCreaditCard.getEdtBase()
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

        binding.incCreditCardView.edtCvvCode.getEdtBase()?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.incCreditCardView.edtBillingZipCode.getEdtBase()?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.incCreditCardView.chkIAgreeToFees.getCheckBoxView()?.setOnCheckedChangeListener { _, isChecked ->
            validateCheckBox(
                isChecked, binding.incCreditCardView.chkIAgreeToFees
            )
        }
    }

    //Check card fields are empty or not and show error associated with them
    private fun returnTrueIfCardFieldsAreEmpty(): Boolean {
        // Despite its name, this holds the trimmed expiry text.
        val convenienceFeeDate = binding.incCreditCardView.edtExpDate.getEdtBase()?.text.toString().trim()
        val creditCardNumber =
            binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.text.toString().trim()
        var boolAreFieldsEmpty = false
        if (!isValidString(binding.incCreditCardView.edtCreditCardNickName.getEdtBase()?.text.toString())) {
            binding.incCreditCardView.edtCreditCardNickName.showErrorMessage(
                resources.getString(R.string.baseEditTextError)
            )
            boolAreFieldsEmpty = true
        }
        // An empty number is flagged here, so the later empty branch only needs to show the
        // message.
        if (!isValidString(binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.text.toString())) {
            binding.incCreditCardView.edtCreditCardNumber.showErrorMessage(
                resources.getString(R.string.baseEditTextError)
            )
            boolAreFieldsEmpty = true
        }
        if (!isValidString(binding.incCreditCardView.edtNameOnCreaditCard.getEdtBase()?.text.toString())) {
            binding.incCreditCardView.edtNameOnCreaditCard.showErrorMessage(
                resources.getString(R.string.baseEditTextError)
            )
            boolAreFieldsEmpty = true
        }
        // New cards also need the space-free number to pass isCreditCardValid; edits skip this
        // because the number shown is masked.
        if (!mIsActionEditPaymentMethod) {
            if (!isValidString(creditCardNumber)) {
                binding.incCreditCardView.edtCreditCardNumber
                    .showErrorMessage(resources.getString(R.string.baseEditTextError))
            } else if (!mAddNewPaymentMethodViewModel.isCreditCardValid(
                    creditCardNumber.replace(
                        " ",
                        ""
                    )
                )
            ) {
                binding.incCreditCardView.edtCreditCardNumber.showCreditCardError(resources.getString(R.string.pleaseEnterAValidCardNumber))
                boolAreFieldsEmpty = true

            }
        }
        if (!isValidString(convenienceFeeDate)) {
            binding.incCreditCardView.edtExpDate.showErrorMessage(resources.getString(R.string.baseEditTextError))
            boolAreFieldsEmpty = true
        }
        // The slash is removed and fewer than four digits is rejected, so "1/2" becomes "12" and
        // fails while "10/28" gives four digits and passes.
        if (isValidString(convenienceFeeDate)){
            if (convenienceFeeDate.replace("/","").length < 4){
                binding.incCreditCardView.edtExpDate.showErrorMessage(context?.resources?.getString(R.string.invalidExpiration))
                boolAreFieldsEmpty = true
            }
        }
        // Only new cards need a CVV, which must have at least 3 characters.
        if (!mIsActionEditPaymentMethod) {
            val cvvCode = binding.incCreditCardView.edtCvvCode.getEdtBase()?.text.toString().trim()
            if (!isValidString(cvvCode)) {
                binding.incCreditCardView.edtCvvCode
                    .showErrorMessage(resources.getString(R.string.baseEditTextError))
                boolAreFieldsEmpty = true
            }else if(cvvCode.length < 3) {
                showSecurityCodeInvalidError()
                boolAreFieldsEmpty = true
            }
        }
        if (!CommonUtilityHelper.isInternationalProperty()) {
            if (!isValidString(binding.incCreditCardView.edtBillingZipCode.getEdtBase()?.text.toString())) {
                binding.incCreditCardView.edtBillingZipCode.showErrorMessage(resources.getString(R.string.baseEditTextError))
                boolAreFieldsEmpty = true
            }
        }

        // The OFAC form is checked only when the feature flag is on and the form is visible.
        if (FeatureFlagHelper.isEnableOFACForCard()) {
            if (binding.incCreditCardView.ofacViewCard.visibility == View.VISIBLE) {
                if (!binding.incCreditCardView.ofacViewCard.validateComponent()) {
                    boolAreFieldsEmpty = true
                }
            }
        }

        // The fees checkbox is checked only when visible; the Make Payment flows hide it.
        if (binding.incCreditCardView.chkIAgreeToFees.visibility == View.VISIBLE) {
            if (binding.incCreditCardView.chkIAgreeToFees.getCheckBoxView()?.isChecked == false) {
                binding.incCreditCardView.chkIAgreeToFees.validateComponent()
                boolAreFieldsEmpty = true
            }
        }
        //Send back the required info back to check if all the required info is available for the payment or not
        if (!boolAreFieldsEmpty) {
            // On a tablet in Make Payment, this pushes the filled model or a validation error to
            // the parent, so running validation also updates the parent screen.
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
                false
            )
        } else {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
                true
            )
        }
        return boolAreFieldsEmpty
    }

    /** Like returnTrueIfPadInformationFieldsAreEmpty: every invalid bank field shows its error and true is returned. */
    private fun returnTrueIfBankInformationFieldsAreEmpty(): Boolean {
        var isErrorValidate = false
        val bankView = binding.incBankAccountView
        // Only visible fields are checked, so a holder name hidden by the OFAC form is not
        // required. Bank name is not checked because the routing lookup fills it.
        listOf(bankView.edtBankAccountNickName, bankView.edtRoutingNumber, bankView.edtAccountNumber, bankView.edtAccountHolderName)
            .filter { it.visibility == View.VISIBLE && !isValidString(it.edtBase?.text.toString()) }
            .forEach { it.showErrorMessage(); isErrorValidate = true }
        // Outside the Make Payment and AutoPayment flows, the fees checkbox must be ticked when
        // shown.
        if (!mIsNavigatedFromMakePaymentOrAutoPayment && bankView.chkIAgreeToFees.visibility == View.VISIBLE && !bankView.chkIAgreeToFees.isChecked()) {
            bankView.chkIAgreeToFees.validateComponent()
            isErrorValidate = true
        }
        if (!mIsBankAccountTypeOptionClick) {
            bankView.txtErrorTextForCheckingAndSavingOptionSelection.visibility = View.VISIBLE
            isErrorValidate = true
        }
        if (bankView.ofacViewEcheck.visibility == View.VISIBLE && !bankView.ofacViewEcheck.validateComponent()) isErrorValidate = true
        // Pushes the result to a tablet Make Payment parent before returning it to the caller.
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(isErrorValidate)
        return isErrorValidate
    }

    /** The bank name is looked up from the routing number, and the method is saved only when one comes back. */
    fun callGetBankNameAndSavePaymentMethod() {
        // Validation shows its own errors, so a failure just stops here.
        if (returnTrueIfBankInformationFieldsAreEmpty()) return
        val strRoutingNumber: String = binding.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()
        if (TextUtils.isEmpty(strRoutingNumber)) return
        if (!ConnectivityManager.isNetworkAvailable(mContext)) {
            CommonUtilityHelper.displayAlert(mContext, mContext.resources.getString(R.string.internetConnectionNotAvailable))
            return
        }
        // The dialog stays open through the lookup and the save; only the failure branch here
        // closes it.
        showCustomLoadingDialog(if (mIsNavigatedFromRefundAccount) getString(R.string.savingRefundAccount) else getString(R.string.verifyingPaymentMethod))
        mAddNewPaymentMethodViewModel.callGetBankNameApi(strRoutingNumber).observe(viewLifecycleOwner) {
            val bankName = (it as? BankNameResponseModel)?.bankName?.toString()
            // A non-null bank name marks the routing number valid; the routing text watcher resets
            // this flag on the next edit.
            mPaymentMethodRequestAndResponseModel?.bankInfo?.isRoutingNumberValid = bankName != null
            if (bankName != null) {
                mPaymentMethodRequestAndResponseModel?.bankInfo?.bankName = bankName
                binding.incBankAccountView.edtBankName.edtBase?.setText(bankName)
                saveOrUpdatePaymentMethod()
            } else {
                // A network error shows its non-API message if it has one, else its server
                // message; any other non-model response only closes the dialog.
                if (it is NetworkErrorModel) showErrorBanner(it.strErrorMessageOtherThanApiError.takeUnless { msg -> msg.isNullOrEmpty() } ?: it.strMessage)
                dismissCustomLoadingDialog(true)
            }
        }
    }

    /** An edit saves at once; a new card is tokenized first, through tokenex for international properties. */
    fun callApiAndGetToken() {
        // Card validation runs first and shows its own errors.
        if (returnTrueIfCardFieldsAreEmpty()) return
        if (mIsActionEditPaymentMethod) {
            showCustomLoadingDialog()
            saveOrUpdatePaymentMethod()
            return
        }
        // Reads the cached settings; when they are missing or not international, the card goes
        // straight to callSecureConnectApi, which shows its own loading dialog.
        mPaymentSettingsModel = LiveDataHolder.getInstance().paymentSettings
        if (mPaymentSettingsModel?.getIsInternationalBooleanValue() != true) {
            callSecureConnectApi()
            return
        }
        // The international path returns without any message when offline.
        if (!ConnectivityManager.isNetworkAvailable(mContext)) return
        showCustomLoadingDialog()
        // Fetches the tokenex settings; success continues with the dialog still open, a network
        // error shows the connectivity banner, and any other response shows the unsupported-card
        // banner.
        mAddNewPaymentMethodViewModel.callGetTokenextSettingsAPI().observe(viewLifecycleOwner) {
            if (it is TokenexConfigSettingsResponseModel) callTokenexApiAndFetchToken(it) else {
                dismissCustomLoadingDialog(true)
                if (it is NetworkErrorModel) showFailedToConnectToServerError()
                else showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
            }
        }
    }

    /** The loading dialog is already showing, so every early return dismisses it. */
    private fun callTokenexApiAndFetchToken(settings: TokenexConfigSettingsResponseModel) {
        // Spaces inserted by the mask are stripped before the number is sent.
        val strCreditCardNumber = binding.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString().trim().replace(" ", "")
        val strCvvCode = binding.incCreditCardView.edtCvvCode.edtBase?.text?.trim()
        val strURL = settings.url.toString()
        // Missing number, CVV or settings URL stops the flow after closing the dialog.
        if (TextUtils.isEmpty(strCreditCardNumber) || TextUtils.isEmpty(strCvvCode) || TextUtils.isEmpty(strURL)) {
            dismissCustomLoadingDialog(true)
            return
        }
        val tokenexRequestModel = TokenexRequestModel().apply {
            timestamp = settings.timestampStringValue
            authenticationKey = settings.authKeyStringValue
            cvv = "$strCvvCode"
            data = strCreditCardNumber
            tokenScheme = settings.schemeStringValue
            tokenexid = settings.cientIdStringValue
        }
        // The tokenex request is told not to carry the app's token header.
        VolleyJsonObjectRequest.setShouldPassTokenInHeader(false)
        mAddNewPaymentMethodViewModel.callTokenextApiAndGetToken(tokenexRequestModel, strURL).observe(viewLifecycleOwner) {
            // Only a non-empty token continues to secure connect; anything else closes the dialog
            // and shows the connectivity banner.
            if (it is TokenexResponseModel && !TextUtils.isEmpty(it.tokenStringValue)) callSecureConnectApiAndPassTokenexToken(it) else {
                dismissCustomLoadingDialog(true)
                showFailedToConnectToServerError()
            }
        }
    }


    /**
     * CALL SECURE CONNECT API
     */
    fun callSecureConnectApiAndPassTokenexToken(tokenexResponseModel: TokenexResponseModel?) {
        // The observed response fills cardInfo, copying the same secure reference number into both
        // secure_token and secure_reference_number, and then saves. When offline nothing is
        // called, and any thrown exception is swallowed.
        try {
            if (ConnectivityManager.isNetworkAvailable(mContext)) {
                mAddNewPaymentMethodViewModel.callSecureConnectApiForInternationCardTokenization(
                    mPaymentSettingsModel?.secureConnectUrl, tokenexResponseModel?.tokenStringValue
                )?.observe(viewLifecycleOwner) { genericObject ->
                    when (genericObject) {
                        is SecureConnectResponseModelForInternationalCardPayments -> {
                            /**
                             * Success
                             */
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.payment_type_id =
                                genericObject.paymentTypeIdStringValue
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber =
                                genericObject.maskedCcNumStringValue
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_token =
                                genericObject.secureReferenceNumberStringValue
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_reference_number =
                                genericObject.secureReferenceNumberStringValue
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.debitCard =
                                genericObject.isDebitCardBooleanValue

                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_check_card =
                                genericObject.isCheckCardBooleanValue
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_gift_card =
                                genericObject.isGiftCardBooleanValue
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_prepaid_card =
                                genericObject.isPrepaidCardBooleanValue
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_credit_card =
                                genericObject.isCreditCardBooleanValue

                            /**
                             * INTERNATIONAL CARD SUPPORT
                             */
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.internationalCard =
                                genericObject.isInternationalCardBooleanValue

                            /**
                             * COMMERCIAL CARD SUPPORT
                             */
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.commercialCard =
                                genericObject.isCommercialCardBooleanValue

                            /**
                             * TAKE ACTION
                             */
                            saveOrUpdatePaymentMethod()
                        }
                        is NetworkErrorModel -> {
                            /**
                             * FAILURE
                             */
                            dismissCustomLoadingDialog(true)

                            // Error text is chosen in this order: non-API message, then server
                            // message, then the generic connectivity banner.
                            when {
                                genericObject.strErrorMessageOtherThanApiError.isValidString() -> {
                                    showErrorBanner(genericObject.strErrorMessageOtherThanApiError)
                                }
                                genericObject.strMessage.isValidString() -> {
                                    showErrorBanner(genericObject.strMessage)
                                }
                                else -> {
                                    showFailedToConnectToServerError()
                                }
                            }
                        }
                        else -> {
                            /**
                             * DEFAULT CASE
                             */
                            dismissCustomLoadingDialog(true)
                            showErrorBanner(
                                getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod)
                            )
                        }
                    }
                }
            }
        } catch (exception: Exception) {

        }
    }

    /**
     * Edits skip secure connect and save at once. New cards send the management company id, the
     * space-free number and mPaymentTypeId, and the response fills cardInfo before saving.
     */
    fun callSecureConnectApi() {
        if (mIsActionEditPaymentMethod) {
            showCustomLoadingDialog()
            saveOrUpdatePaymentMethod()
        } else {
            var strCreditCardNumber = binding.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString()
                .trim().replace(" ", "")

            // An empty number does nothing, without a dialog or message.
            if (!TextUtils.isEmpty(strCreditCardNumber)) {
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    val secureConnectRequestModel = SecureConnectRequestModel()
                    val cid = PreferenceHelper.getCID()
                    if (cid != null) {
                        secureConnectRequestModel.management_Company_Id = cid
                    }
                    secureConnectRequestModel.cardNumber = strCreditCardNumber
                    if (mPaymentTypeId != null) {
                        secureConnectRequestModel.paymentTypeId = mPaymentTypeId!!
                    }

                    if (mIsNavigatedFromRefundAccount) {
                        showCustomLoadingDialog(getString(R.string.savingRefundAccount))

                    } else {
                        showCustomLoadingDialog()
                    }

                    // The response is a list of name/value pairs matched against AppConstants
                    // names. Flag values use toBoolean, so anything other than "true" in any
                    // letter case becomes false, and names not listed are ignored.
                    mAddNewPaymentMethodViewModel.callSecureConnectApiAndGetMaskedNumber(secureConnectRequestModel)
                        .observe(viewLifecycleOwner) { response ->
                            if (response is ArrayList<*>) {
                                for (responseData in response as ArrayList<SecureConnectResponseModel>) {
                                    if (responseData.name != "management_company_id") {
                                        if (responseData.name == AppConstants.PAYMENT_TYPE_ID) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.payment_type_id =
                                                responseData.value
                                        } else if (responseData.name == AppConstants.CC_CARD_NUMBER) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber =
                                                responseData.value
                                        } else if (responseData.name == AppConstants.SECURE_REFERENCE_NUMBER) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_token =
                                                responseData.value
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_reference_number =
                                                responseData.value
                                        } else if (responseData.name == AppConstants.IS_DEBIT_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.debitCard =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_CHECK_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_check_card =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_GIFT_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_gift_card =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_PREPAID_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_prepaid_card =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_CREDIT_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_credit_card =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_INTERNATIONAL_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.internationalCard =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_COMMERCIAL_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.commercialCard =
                                                responseData.value.toString().toBoolean()
                                        }
                                    }
                                }
                                saveOrUpdatePaymentMethod()

                            } else if (response is NetworkErrorModel) {
                                // Error text comes from the non-API message, then the server
                                // message, then the unsupported-card text.
                                dismissCustomLoadingDialog(true)
                                if (!TextUtils.isEmpty(
                                        response.strErrorMessageOtherThanApiError
                                    )
                                ) {
                                    showErrorBanner(response.strErrorMessageOtherThanApiError)
                                } else {
                                    when {
                                        response.strMessage.isNotEmpty() -> {
                                            showErrorBanner(response.strMessage)
                                        }
                                        else -> {
                                            showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                                        }
                                    }
                                }
                            } else {
                                dismissCustomLoadingDialog(true)
                                showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                            }
                        }
                } else {
                    CommonUtilityHelper.displayAlert(
                        mContext,
                        mContext.resources.getString(R.string.internetConnectionNotAvailable)
                    )
                }
            }
        }
    }

    /**
     *  method to save new payment method or update existing payment method
     */
    fun saveOrUpdatePaymentMethod() {
        // The request is filled from the visible form before any route is chosen, so every branch
        // sends current input.
        prepareAddNewPaymentMethodRequestModel()
        // Refund flows always use the refund API, whatever the other flags say.
        if (mIsNavigatedFromRefundAccount) {
            callSaveRefundAccountApi(mPaymentMethodRequestAndResponseModel,
                                     paymentMethodType,
                                     "")
        } else if (mIsNavigatedFromMakePaymentOrAutoPayment && !isPaymentMethodRequiredToStore() && CommonUtilityHelper.isDevicePhone()) {
            callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
                paymentMethodType,
                null
            )
        } else if (ConnectivityManager.isNetworkAvailable(mContext)) {
            hideErrorBanner()
            // Updates send the filled model under the record id that setDataOnViewForEditOperation
            // copied in.
            if (mIsActionEditPaymentMethod) {
                mPaymentMethodRequestAndResponseModel?.let { it1Model ->
                    mAddNewPaymentMethodViewModel.updatePaymentMethod(it1Model, paymentMethodType).observe(
                        viewLifecycleOwner
                    ) {
                        when (it) {
                            is NetworkErrorModel -> {
                                // Show error message
                                dismissCustomLoadingDialog(true)
                                if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError))
                                    showErrorBanner(it.strErrorMessageOtherThanApiError)
                                else if (!TextUtils.isEmpty(it.strFieldMessage))
                                    showErrorBanner(it.strFieldMessage)
                                else
                                    showErrorBanner(it.strMessage)
                            }

                            is NewPaymentMethodRequestAndResponseModel -> {
                                // Both wallet dashboards are told to reload. The OFAC listener
                                // receives mPaymentMethodRecord, the record this screen opened
                                // with, not the server response.
                                WalletDashboardTabletFragment.shouldRefreshPaymentMethod = true
                                WalletDashboardFragment.shouldRefreshPaymentMethod = true
                                // notify the OFAC listener with the updated payment method record
                                if (wantToUpdateOFAC) {
                                    mPaymentMethodRecord?.let {
                                        ofacValidateListener?.onUpdateData(it)
                                    }
                                }
                                onBackPress()
                            }
                        }
                    }
                }
            } else {
                mPaymentMethodRequestAndResponseModel?.let { it1Model ->
                    mAddNewPaymentMethodViewModel.addPaymentMethod(it1Model, paymentMethodType).observe(
                        viewLifecycleOwner
                    ) {
                        try {
                            // Outside Make Payment the dialog closes as soon as any response
                            // arrives; the Make Payment success path closes it later, after the
                            // availability check.
                            if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
                                dismissCustomLoadingDialog(true)
                            }
                            if (it is NetworkErrorModel) {
                                dismissCustomLoadingDialog(true)
                                // Error text comes from the non-API message, then the field
                                // message, then the server message. A secure reference number
                                // match shows the connectivity banner instead, a billing zip
                                // mention in any letter case also marks the zip field, and if all
                                // are empty no banner appears.
                                when {
                                    isValidString(it.strErrorMessageOtherThanApiError) -> {
                                        printLoge(
                                            message = "Block1"
                                        )
                                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                                    }

                                    isValidString(it.strFieldMessage) -> {
                                        if (it.strFieldMessage.contains(
                                                SECURE_REFERENCE_NUMBER_ERROR
                                            )
                                        ) {
                                            printLoge(
                                                message = "Block2"
                                            )
                                            showFailedToConnectToServerError()
                                        } else {
                                            printLoge(
                                                message = "Block3"
                                            )
                                            if (it.strFieldMessage.lowercase()
                                                    .contains(AppConstants.BILLING_ZIP_CODE_ERROR.lowercase())
                                            )
                                                binding.incCreditCardView.edtBillingZipCode.showErrorMessage(
                                                    it.strFieldMessage
                                                )
                                            showErrorBanner(it.strFieldMessage)
                                        }
                                    }

                                    isValidString(it.strMessage) -> {
                                        if (it.strMessage.contains(SECURE_REFERENCE_NUMBER_ERROR)) {
                                            printLoge(
                                                message = "Block4"
                                            )
                                            showFailedToConnectToServerError()
                                        } else {
                                            printLoge(
                                                message = "Block5"
                                            )
                                            if (it.strMessage.lowercase()
                                                    .contains(AppConstants.BILLING_ZIP_CODE_ERROR.lowercase())
                                            )
                                                binding.incCreditCardView.edtBillingZipCode.showErrorMessage(
                                                    it.strMessage
                                                )
                                            showErrorBanner(it.strMessage)
                                        }
                                    }
                                }
                            } else if (it is NewPaymentMethodRequestAndResponseModel) {
                                if (mIsNavigatedFromMakePaymentOrAutoPayment) {
                                    callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
                                        paymentMethodType,
                                        it
                                    )
                                } else
                                    navigateToWalletListingScreen()
                            }
                        } catch (_: Exception) {
                        }

                    }
                }
            }
        } else
            CommonUtilityHelper.displayAlert(
                mContext,
                mContext.resources.getString(R.string.internetConnectionNotAvailable)
            )
    }

    /**
     * Fills the request model for the selected payment method type from the form fields
     */
    private fun prepareAddNewPaymentMethodRequestModel() {
        // Any exception thrown here is swallowed, leaving the model filled only up to that point.
        try {
            // Only the Make Payment and AutoPayment flows set the store flag, forced true when
            // settings require an account and taken from the save checkbox otherwise.
            if (mIsNavigatedFromMakePaymentOrAutoPayment) {
                if (getPaymentSettings()?.paymentAccountRequired == true) {
                    this.mPaymentMethodRequestAndResponseModel?.isPaymentMethodRequiredToStore =
                        true
                } else {
                    this.mPaymentMethodRequestAndResponseModel?.isPaymentMethodRequiredToStore =
                        isPaymentMethodRequiredToStore()
                }
            }
            // eCheck requests use payment type "4".
            if (paymentMethodType == "payment_method_echeck") {
                this.mPaymentMethodRequestAndResponseModel!!.paymentTypeId =
                    "4"
                this.mPaymentMethodRequestAndResponseModel!!.agrees_to_terms =
                    true
                val strNickName =
                    binding.incBankAccountView.edtBankAccountNickName.edtBase?.text.toString()
                val strBankName =
                    binding.incBankAccountView.edtBankName.edtBase?.text.toString()
                val strRoutingNumber =
                    binding.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()
                val strAccountNumber =
                    binding.incBankAccountView.edtAccountNumber.edtBase?.text.toString()
                var strAccountHolderName =
                    binding.incBankAccountView.edtAccountHolderName.edtBase?.text.toString()

                try {
                    // For refunds with an empty, blank or null-label holder name, the name comes
                    // from the OFAC view.
                    if (mIsNavigatedFromRefundAccount
                        && (strAccountHolderName.isEmptyOrNullLabel()
                                || strAccountHolderName.isBlankOrNullLabel())) {
                        strAccountHolderName =
                            binding.incBankAccountView.ofacViewEcheck.getFirstNameAndLastName()
                    }
                } catch (e: Exception) {
                }

                // The nickname is also sent as check_name_on_account.
                if (!TextUtils.isEmpty(strNickName)) {
                    mPaymentMethodRequestAndResponseModel!!.nickname = strNickName
                    mPaymentMethodRequestAndResponseModel!!.bankInfo?.nickname =
                        strNickName
                    mPaymentMethodRequestAndResponseModel!!.bankInfo?.check_name_on_account =
                        strNickName
                }
                if (!TextUtils.isEmpty(strBankName)) {
                    mPaymentMethodRequestAndResponseModel!!.bankInfo?.bankName =
                        strBankName
                }
                if (!TextUtils.isEmpty(strRoutingNumber)) {
                    mPaymentMethodRequestAndResponseModel!!.bankInfo?.routingNumber =
                        strRoutingNumber
                }
                // The typed account number goes into accountNumberMasked; during an edit this is
                // the masked text the field was filled with.
                if (!TextUtils.isEmpty(strAccountNumber)) {
                    mPaymentMethodRequestAndResponseModel!!.bankInfo?.accountNumberMasked =
                        strAccountNumber
                }
                // nameOnAccount is filled from the OFAC view only when the holder name is empty.
                // Otherwise the typed name is used.
                if (TextUtils.isEmpty(strAccountHolderName)) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount =
                        binding.incBankAccountView.ofacViewEcheck.getFirstNameAndLastName()
                } else {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount =
                        strAccountHolderName
                }
                // A refund account id overrides the id, so the refund API updates that account.
                if (!TextUtils.isEmpty(mRefundAccountId)) {
                    mPaymentMethodRequestAndResponseModel?.id =
                        mRefundAccountId
                }
                mPaymentMethodRequestAndResponseModel?.agrees_to_terms =
                    true
                mPaymentMethodRequestAndResponseModel?.save_to_wallet = false
                // The OFAC key falls back to the eCheck string when the record has no type.
                var key = mPaymentMethodRecord?.paymentTypeIdValue
                    ?.takeIf { it.isNotBlank() } ?: "payment_method_echeck"
                mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                    OFACHelper.buildOFACScreeningModel(
                        key,
                        binding.incBankAccountView.ofacViewEcheck
                    )

                //set full name which user added on add edit payment method screen view
                mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel?.fullName?.takeIf { it.isNotBlank() }
                    ?.let {
                        // A non-blank screening full name wins over both the typed name and the
                        // OFAC-derived name.
                        mPaymentMethodRequestAndResponseModel?.bankInfo
                            ?.nameOnAccount = it
                    }
            } else if (paymentMethodType == "payment_method_card") {
                val strNickName =
                    binding.incCreditCardView.edtCreditCardNickName.edtBase?.text.toString()
                val strCardNumber =
                    binding.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString()
                val strNameOfCard =
                    binding.incCreditCardView.edtNameOnCreaditCard.edtBase?.text.toString()
                val strBillingZipCode =
                    binding.incCreditCardView.edtBillingZipCode.edtBase?.text.toString()
                val strCvv = binding.incCreditCardView.edtCvvCode.edtBase?.text.toString()

                if (!TextUtils.isEmpty(strNickName)) {
                    mPaymentMethodRequestAndResponseModel!!.nickname = strNickName
                }
                if (!TextUtils.isEmpty(strCardNumber)) {
                    // the card number is not put into the request
                }
                if (!TextUtils.isEmpty(strNameOfCard)) {
                    mPaymentMethodRequestAndResponseModel!!.cardInfo?.nameOnCard =
                        strNameOfCard
                }
                // International properties send no postal code even if one is typed.
                if (!TextUtils.isEmpty(strBillingZipCode) && !CommonUtilityHelper.isInternationalProperty()) {
                    mPaymentMethodRequestAndResponseModel!!.cardInfo?.postalCode =
                        strBillingZipCode
                }
                // With a slash, the month part is kept as typed and the year part gets a "20"
                // prefix, so a two-digit year yy becomes 20yy. Four characters without a slash
                // split two and two. Any other length, or an empty part after the split, leaves
                // that value unset.
                val month = binding.incCreditCardView.edtExpDate.edtBase?.text.toString()
                if (!TextUtils.isEmpty(month.trim())) {
                    if (month.contains("/")) {
                        val strMonth = month.split("/")[0].trim()
                        val strYear = month.split("/")[1].trim()
                        if (!TextUtils.isEmpty(strMonth))
                            mPaymentMethodRequestAndResponseModel!!.cardInfo?.expMonth =
                                strMonth
                        if (!TextUtils.isEmpty(strYear))
                            mPaymentMethodRequestAndResponseModel!!.cardInfo?.expYear =
                                "20$strYear"
                    } else {
                        if (month.trim().length == 4) {
                            val strMonth = month.substring(0, 2)
                            val strYear = month.substring(2, 4)
                            if (!TextUtils.isEmpty(strMonth))
                                mPaymentMethodRequestAndResponseModel!!.cardInfo?.expMonth =
                                    strMonth
                            if (!TextUtils.isEmpty(strYear))
                                mPaymentMethodRequestAndResponseModel!!.cardInfo?.expYear =
                                    "20$strYear"
                        }
                    }
                }

                // The screening model uses the record type or "5" as its key.
                if (FeatureFlagHelper.isEnableOFACForCard()){
                    var cardNumberType = mPaymentMethodRecord?.paymentTypeIdValue
                        ?.takeIf { it.isNotBlank() } ?: "5"
                    mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                        OFACHelper.buildOFACScreeningModel(
                            cardNumberType,
                            binding.incCreditCardView.ofacViewCard
                        )
                }

                // toString turns a null mPaymentTypeId into "null".
                this.mPaymentMethodRequestAndResponseModel!!.paymentTypeId =
                    mPaymentTypeId.toString()
                this.mPaymentMethodRequestAndResponseModel!!.agrees_to_terms =
                    true
                this.mPaymentMethodRequestAndResponseModel!!.save_to_wallet = false

                // The default-method choice is sent only when Canada compliance is enabled.
                if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
                    val view = binding.incCreditCardView.layoutCanadaComplianceSetDefaultCard
                    this.mPaymentMethodRequestAndResponseModel?.isDefaultPaymentMethod =
                        view.checkBoxSetDefaultCard.isChecked()
                }
            } else if (paymentMethodType == "payment_method_pad") {
                // PAD requests use payment type "14", and the bank fields come from the PAD form.
                this.mPaymentMethodRequestAndResponseModel?.paymentTypeId = "14"
                this.mPaymentMethodRequestAndResponseModel?.agrees_to_terms =
                    true
                val strNickName = binding.incPadAccountView.edtNickName.edtBase?.text.toString()
                val strNameOnAccount =
                    binding.incPadAccountView.edtNameOnAccount.edtBase?.text.toString()
                val strBankNumber =
                    binding.incPadAccountView.edtBankNumber.edtBase?.text.toString()
                val strBankTransitNumber =
                    binding.incPadAccountView.edtBankTransitNumber.edtBase?.text.toString()
                val strAccountNumber =
                    binding.incPadAccountView.edtAccountNumber.edtBase?.text.toString()

                if (!TextUtils.isEmpty(strNickName)) {
                    mPaymentMethodRequestAndResponseModel?.nickname = strNickName
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.nickname =
                        strNickName
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.check_name_on_account =
                        strNickName
                }
                if (!TextUtils.isEmpty(strNameOnAccount)) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount =
                        strNameOnAccount
                }
                if (!TextUtils.isEmpty(strBankNumber)) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.bankNumber =
                        strBankNumber
                }
                if (!TextUtils.isEmpty(strBankTransitNumber)) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.bankTransitNumber =
                        strBankTransitNumber
                }
                if (!TextUtils.isEmpty(strAccountNumber)) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.accountNumber =
                        strAccountNumber
                }
                this.mPaymentMethodRequestAndResponseModel?.agrees_to_terms = true
                this.mPaymentMethodRequestAndResponseModel?.save_to_wallet = false
                // The OFAC key falls back to "14" when the record has no type.
                var key = mPaymentMethodRecord?.paymentTypeIdValue
                    ?.takeIf { it.isNotBlank() } ?: "14"
                mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                    OFACHelper.buildOFACScreeningModel(
                        key,
                        binding.incPadAccountView.ofacScreeningFormViewForPad
                    )

                //set full name which user added on add edit payment method screen view
                mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel?.fullName?.takeIf { it.isNotBlank() }
                    ?.let {
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount = it
                    }

                if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
                    val view = binding.incPadAccountView.layoutCanadaComplianceSetDefaultPad
                    this.mPaymentMethodRequestAndResponseModel?.isDefaultPaymentMethod =
                        view.checkBoxSetDefaultCard.isChecked()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only the tablet dashboard refresh flag is set here; the listener gets onSuccess(null) and
     * the screen closes.
     */
    private fun navigateToWalletListingScreen() {
        WalletDashboardTabletFragment.shouldRefreshPaymentMethod = true
        onSuccessFailureListener?.onSuccess(null)
        onBackPress()
    }


    /**
     * Any failure while showing the banner, such as a detached context, is ignored.
     */
    fun showFailedToConnectToServerError() {
        try {
            showErrorBanner(mContext.getString(R.string.connectivityIssue))
        } catch (exception: Exception) {
        }
    }

    /**
     * The CVV limit is 3 for JCB and CUP cards and 4 for all others, replacing earlier filters.
     * Each known type sets its image and mPaymentTypeId, so a Visa gets "5" and an Amex "8".
     * Unknown clears both, and types not listed keep the previous id.
     */
    override fun onCardTypeFound(cardType: CardType) {
        // CVV length depends on the card type
        val maxLength = when (cardType) {
            CardType.JCB, CardType.JCB_19, CardType.CUP, CardType.CUP_19 -> 3
            else -> 4
        }
        binding.incCreditCardView.edtCvvCode.edtBase?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        when (cardType) {
            CardType.DISCOVER, CardType.DISCOVER_14, CardType.DISCOVER_19 -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(7)
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_DISCOVER
            }
            CardType.JCB, CardType.JCB_19 -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(7, 11)
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_DISCOVER
            }
            CardType.MASTERCARD -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(6)
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_MASTER_CARD
            }
            CardType.AMERICAN_EXPRESS -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(8)
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_AMEX
            }
            CardType.VISA -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(5)
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_VISA
            }
            CardType.UNKNOWN -> {
                binding.incCreditCardView.edtCreditCardNumber.removeCardImage()
                mPaymentTypeId = ""
            }
            CardType.CUP, CardType.CUP_19 -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(
                        7,
                        17
                    )
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_DISCOVER
            }
            else -> {
            }
        }
        // Gives the card image an accessibility description from the card type name.
        AutoPaymentAccessibilityHelper.setAccessibilityForCreditCard(
            binding.incCreditCardView.edtCreditCardNumber.getImageCard() as ImageView,
            cardType.name, context
        )
    }

    /**
     * An empty field returns early. An invalid number is flagged only after the field loses focus,
     * so partial input is not marked while typing.
     */
    fun checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView() {
        var mCreditCardNumber = binding.incCreditCardView.edtCreditCardNumber.edtBase?.text?.trim()
            .toString()
        if (TextUtils.isEmpty(mCreditCardNumber))
            return
        mCreditCardNumber = mCreditCardNumber.replace(" ", "")
        val isCreditCardValid =
            mAddNewPaymentMethodViewModel.isCreditCardValid(
                mCreditCardNumber
            )
        if (isCreditCardValid)
            binding.incCreditCardView.edtCreditCardNumber.hideErrorMessage()
        else {
            if (!binding.incCreditCardView.edtCreditCardNumber.hasFocus())
                binding.incCreditCardView.edtCreditCardNumber.showCreditCardError(
                    resources.getString(
                        R.string.pleaseEnterAValidCardNumber
                    )
                )
        }
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(binding.incCreditCardView.edtCreditCardNumber)

    }


    /**
     * Called by the mask watcher on number changes, and re-checks the number each time.
     */
    override fun onCardNumberEntered(cardNumber: String?, completed: Boolean) {
        checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView()
    }

    /**
     * Whitens the root layout for two seconds while the dialog opens, then removes the background.
     * The dialog is added only when both the fragment manager and clAnimateIn exist.
     */
    fun showTermsAndConditionDialog() {
        binding?.clRootLayout?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        Handler().postDelayed({
            binding?.clRootLayout?.background = null
        }, 2000)
        activity?.supportFragmentManager?.let { fragmentManager ->
            binding?.clAnimateIn?.let { clAnimateIn ->
                val instructionDialogFragmentInstance =
                    TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(clAnimateIn, null, AppConstants.TERMTYPE.PAYMENT.value)
                instructionDialogFragmentInstance?.showTermsAndConditionDialog(
                    fragmentManager
                )
            }
        }
    }

    /**
     * Empty messages are ignored. Phones scroll to the top so the banner is seen, and Make Payment
     * flows also show clear-all.
     */
    fun showErrorBanner(strErrorMessage: String?) {
        if (TextUtils.isEmpty(strErrorMessage)) {
            return
        }
        binding.incErrorBannerView?.showBanner(strErrorMessage)
        if (CommonUtilityHelper.isDevicePhone())
            binding.scrollView2?.scrollTo(0, 0)
        if (mIsNavigatedFromMakePaymentOrAutoPayment)
            showClearAllFieldsView()
    }

    /**
     * Method to hide error banner
     */
    internal fun hideErrorBanner() {
        binding.incErrorBannerView?.hideBanner()
    }

    private fun addTextChnageListenerToExpDate() {
        // The expiry view supplies its own text watcher here.
        binding.incCreditCardView.edtExpDate.addTextChangeListener()
    }


    /***
     * Method used to init label for I agree to fees for credit card and bank account views
     */
    private fun initIAgreesToFeesLabel() {
        binding.incCreditCardView.chkIAgreeToFees.getCheckBoxView()?.text =
            mContext.getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees)
        binding.incBankAccountView.chkIAgreeToFees.getCheckBoxView()?.text =
            mContext.getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees)
        // Marks all three fees checkboxes as required so validateComponent reports them when
        // unchecked.
        binding.incBankAccountView.chkIAgreeToFees.setIsRequired(true)
        binding.incCreditCardView.chkIAgreeToFees.setIsRequired(true)
        binding?.incPadAccountView?.chkIAgreeToFees?.setIsRequired(true)
    }

    /***
     * Method used to set instruction label for credit card view, bank account view and PAD account view
     */
    private fun initInstructionLabel() {
        // Card, bank and PAD instructions share one string resource chosen by
        // ReplaceLeaseAndRentHelper.
        binding.incCreditCardView.txtCreditCardInstructionLabel.text =
            resources.getString(
                ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId()
            )
        binding.incBankAccountView.txtBankInstructionLabel?.text =
            resources.getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId())
        binding?.incPadAccountView?.txtBankInstructionLabel?.text =
            resources.getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId())
    }

    /**
     * With no eCheck the card form is forced; with no card the eCheck form is forced. With
     * neither, paymentMethodType becomes "", which matches no branch when the request is built.
     * Nothing happens when LiveDataHolder has no model.
     */
    private fun hideCardOrEcheckViewAccordingToAvailablePaymentTypesOnlyIfNavigatedFromMakePaymentOrAutoPayment() {
            if (LiveDataHolder.getInstance().availablePaymentTypesModel != null) {
                val availablePaymentTypesModel =
                    LiveDataHolder.getInstance().availablePaymentTypesModel
                var isEcheckAvialable = true
                if (!mAddNewPaymentMethodViewModel.isEcheckAvailable(
                        availablePaymentTypesModel!!
                    )
                ) {
                    paymentMethodType = PAYMENT_METHOD_CARD
                    binding.incCardAndBankAccountView.root.visibility = View.GONE
                    binding.llCreditCardView.visibility = View.VISIBLE
                    binding.llBankAccountView.visibility = View.GONE
                    isEcheckAvialable = false
                }
                if (!mAddNewPaymentMethodViewModel.isCardTypeAvaialable(availablePaymentTypesModel)) {
                    paymentMethodType = PAYMENT_METHOD_ECHECK
                    binding.incCardAndBankAccountView.root.visibility = View.GONE
                    binding.llBankAccountView.visibility = View.VISIBLE
                    binding.llCreditCardView.visibility = View.GONE
                    // Neither card nor eCheck is available
                    if (!isEcheckAvialable)
                        paymentMethodType = ""
                }
            }
    }

    /**
     * When paymentAccountRequired is true, storing is forced and the model is flagged. Only this
     * branch sets that flag. Otherwise, coming from Make Payment or AutoPayment, eCheck and card
     * follow their own Save to Wallet checkbox, and PAD and every other case return true. Null
     * settings or a null flag count as not required.
     */
    private fun isPaymentMethodRequiredToStore(): Boolean {
        return if (getPaymentSettings()?.paymentAccountRequired == true) {
            mPaymentMethodRequestAndResponseModel?.isPaymentMethodRequiredToStore = true
            true
        } else {
            when {
                mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType.equals(PAYMENT_METHOD_ECHECK) -> binding.incBankAccountView.chkSaveToWallet.isChecked
                mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType.equals(PAYMENT_METHOD_CARD) -> binding.incCreditCardView.chkSaveToWallet.isChecked
                mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType.equals(
                    PAYMENT_METHOD_PAD) -> true
                else -> true
            }
        }
    }

    /**
     * Shared by Make Payment and AutoPayment. The action bar is hidden; tablets show the inline
     * label without padding, and phones wire the back header. Cancel notifies the listener and
     * clears the parent's fee.
     */
    private fun doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen() {
        binding.actionBarView.visibility = View.GONE
        if (!CommonUtilityHelper.isDevicePhone()) {
            binding.clNewPaymentMethodLabel?.visibility = View.VISIBLE
            binding.clBankAccountAndCardContainer?.setPadding(0,0,0,0)
        } else {
            binding.bckBtnWIthTextId?.getBackButtonView()?.setOnClickListener {
                onBackPress()
            }
        }
        binding.txtCancel?.setOnClickListener {
            if (onSuccessFailureListener != null) {
                onSuccessFailureListener?.onCancel(null)
            }
            clearConvenienceFeeInMakePaymentTabletFragment()
        }
    }



    /**
     * Resets card, bank and PAD forms together; each reset recreates the request model, and
     * exceptions are ignored.
     */
    private fun setOnClickListenerToClearAllFieldsView() {
        binding.incClearAllFields?.llClearAllFields?.setOnClickListener {
            try{
                clearAndResetAllCreditCardFields()
                clearAndResetAllBankInfoFields()
                clearAndResetAllPadInfoFields()
            }catch (e:Exception){}
        }
    }


    /**
     * Hides terms, fees and disclaimer texts. Focusing account or routing fields clears them. When
     * paymentAccountRequired is null, the force-unwrap throws and the catch skips the focus
     * callbacks below.
     */
    private fun processInCaseNavigatedFromMakePaymentScreenForPhoneView() {
        try {
            hideTermsAndConditionView()
            hideIAgreeToFeesAndConditionView()
            hideEntrataDisclaimerView()
            doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
            val paymentSettings = LiveDataHolder.getInstance().paymentSettings
            if (paymentSettings != null) {
                // When storing is optional, the save checkbox appears and the buttons read
                // Continue.
                if (!paymentSettings.paymentAccountRequired!!) {
                    showSaveThisPaymentMethodForFutureUseCheckBoxView()
                    changeSaveButtonText()
                } else {
                    hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                }
            }
            binding.incBankAccountView?.edtAccountNumber?.setGenericCallback { it ->
                run {
                    if (it is Boolean) {
                        onFocusClearAccountNumberEditText(it)
                    }
                }
            }
            binding.incBankAccountView.edtRoutingNumber.setGenericCallback { it ->
                run {
                    if (it is Boolean) {
                        onFocusClearRoutingNumberEditText(it)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Like the phone version, but the save buttons are hidden because the tablet parent drives
     * submission.
     */
    private fun processInCaseNavigatedFromMakePaymentScreenForTabletView() {
        try {
            hideTermsAndConditionView()
            hideEntrataDisclaimerView()
            hideIAgreeToFeesAndConditionView()
            hideSaveButton()
            doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
            val paymentSettings = LiveDataHolder.getInstance().paymentSettings
            if (paymentSettings != null) {
                if (!paymentSettings.paymentAccountRequired!!) {
                    showSaveThisPaymentMethodForFutureUseCheckBoxView()
                } else {
                    hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                }
            }
            binding.incBankAccountView.edtAccountNumber.setGenericCallback { it ->
                run {
                    if (it is Boolean) {
                        onFocusClearAccountNumberEditText(it)
                    }
                }
            }
            binding.incBankAccountView.edtRoutingNumber.setGenericCallback { it ->
                run {
                    if (it is Boolean) {
                        onFocusClearRoutingNumberEditText(it)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun hideTermsAndConditionView() {
        binding.incBankAccountView.txtTermsAndCondition.visibility = View.GONE
        binding.incCreditCardView.txtTermsAndCondition.visibility = View.GONE
        binding.incPadAccountView.txtTermsAndCondition.visibility = View.GONE
    }

    /**
     * Hides only the card and bank save buttons; the PAD button stays.
     */
    private fun hideSaveButton() {
        binding.incBankAccountView.btnSaveAccount.visibility = View.GONE
        binding.incCreditCardView.btnSaveCard.visibility = View.GONE
    }


    /**
     * Hides the fees checkboxes in all three forms.
     */
    private fun hideIAgreeToFeesAndConditionView() {
        binding.incBankAccountView.chkIAgreeToFees.visibility = View.GONE
        binding.incCreditCardView.chkIAgreeToFees.visibility = View.GONE
        binding.incPadAccountView?.chkIAgreeToFees?.visibility = View.GONE
    }

    private fun changeSaveButtonText() {
        binding.incBankAccountView.btnSaveAccount.setText(mContext.getString(R.string.continueLabel))
        binding.incCreditCardView.btnSaveCard.setText(mContext.getString(R.string.continueLabel))
        binding.incPadAccountView?.btnSavePaymentMethod?.setText(mContext.getString(R.string.continueLabel))
    }

    /**
     * Shows the save-to-wallet checkboxes on the card and bank forms, whose state decides storing
     * for Make Payment.
     */
    private fun showSaveThisPaymentMethodForFutureUseCheckBoxView() {
        binding.incCreditCardView.chkSaveToWallet.getCheckBoxView()
            ?.setText(mContext.getString(R.string.savePaymentMethodCheckBoxLabel))
        binding.incBankAccountView.chkSaveToWallet.getCheckBoxView()
            ?.setText(mContext.getString(R.string.savePaymentMethodCheckBoxLabel))
        binding.incCreditCardView?.chkSaveToWallet?.visibility = View.VISIBLE
        binding.incBankAccountView?.chkSaveToWallet?.visibility = View.VISIBLE
    }

    private fun hideEntrataDisclaimerView() {
        binding.incCreditCardView.txtCreditCardInstructionLabel.visibility = View.GONE
        binding.incBankAccountView.txtBankInstructionLabel?.visibility = View.GONE
        binding.incPadAccountView?.txtBankInstructionLabel?.visibility = View.GONE
    }

    private fun hideSaveThisPaymentMethodForFutureUseCheckBoxView() {
        binding.incCreditCardView.chkSaveToWallet.visibility = View.GONE
        binding.incBankAccountView.chkSaveToWallet.visibility = View.GONE
    }



    /**
     * In Make Payment, focusing the number clears it and the parent fee, and leaving with a valid
     * number runs secure connect to choose a fee. Elsewhere, leaving checks the detected type
     * against available types, then the number. The custom view's own onFocusChange always runs
     * last.
     */
    private fun setFocusChangeListenerToCreditCardField() {
        binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.setOnFocusChangeListener { view, hasFocus ->
            if (mIsNavigatedFromMakePaymentOrAutoPayment) {
                if (hasFocus) {
                    binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.setText("")
                    clearConvenienceFeeInMakePaymentTabletFragment()
                } else {
                    if (isEnteredCardIsValidCardNumber()) {
                        clearConvenienceFeeInMakePaymentTabletFragment()
                        callSecureConnectApiToDeterminedCardIsCreditCardOrDebitCardToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet()
                    }
                }
            } else {
                if (hasFocus) {
                    hideErrorBanner()
                } else {
                    if (!TextUtils.isEmpty(mPaymentTypeId)) {
                        if (!mAddNewPaymentMethodViewModel.isPaymentMethodTypeIdAvailable(
                                LiveDataHolder.getInstance().availablePaymentTypesModel?.available, mPaymentTypeId)) {
                            showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                        } else {
                            if (!isEnteredCardIsValidCardNumber()) {
                                binding.incCreditCardView.edtCreditCardNumber.showCreditCardError(resources.getString(R.string.pleaseEnterAValidCardNumber))
                            }
                        }
                    }
                }
            }
            binding.incCreditCardView.edtCreditCardNumber.onFocusChange(view, hasFocus)
        }

        // Leaving the CVV with one or two characters shows the invalid error; empty input waits
        // for submit validation.
        binding.incCreditCardView.edtCvvCode.getEdtBase()?.setOnFocusChangeListener { view, hasFocus ->
            if(!hasFocus){
                val cvvLength = binding.incCreditCardView.edtCvvCode.getEdtBase()?.text?.trim()?.length!!
                if(cvvLength >= 1 && cvvLength < 3) {
                    showSecurityCodeInvalidError()
                }
            }
            binding.incCreditCardView.edtCvvCode.onFocusChange(view, hasFocus)
        }
    }




    /**
     * Refocusing clears the account number and the parent's fee so a stale fee is not shown.
     */
    private fun onFocusClearAccountNumberEditText(hasFocus: Boolean) {
        if (hasFocus) {
            clearConvenienceFeeInMakePaymentTabletFragment()
            binding.incBankAccountView.edtAccountNumber.getEdtBase()
                ?.setText("")
        }
    }

    /**
     * Leaving the routing field validates it through the bank name API, which sends or clears the
     * eCheck fee.
     */
    private fun onFocusClearRoutingNumberEditText(hasFocus: Boolean) {
        if (hasFocus) {
            clearConvenienceFeeInMakePaymentTabletFragment()
            binding.incBankAccountView.edtRoutingNumber.getEdtBase()
                ?.setText("")
        }else{
            callGetBankNameApiToValidateRoutingNumberToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet()
        }
    }



    private fun processInCaseNavigatedFromAutoPaymentScreen() {
        doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
    }

    /**
     * Keeps the earlier hand-back model only when one exists, otherwise uses the current request.
     * Server values override its id, type, screening and card type. A type that is available gets
     * its fee and any unsupported reason and closes the dialog as success; otherwise the error
     * close shows the reason.
     */
    private fun callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
        paymentMethodType: String,
        responseModel: NewPaymentMethodRequestAndResponseModel?
    ) {

        if (mResponseModelForMakePayment != null) {
            mResponseModelForMakePayment = responseModel ?: mPaymentMethodRequestAndResponseModel
            printLoge(this, "----> Payment method response model is not null <----")
        } else {
            mResponseModelForMakePayment = mPaymentMethodRequestAndResponseModel
            printLoge(this, "----> Payment method response model is null <----")
            printLoge(this, "${mPaymentMethodRequestAndResponseModel?.id}")
            printLoge(this, "${mPaymentMethodRequestAndResponseModel?.paymentTypeId}")
        }


        responseModel?.let {
            mResponseModelForMakePayment?.paymentTypeId = it.paymentTypeId
            mResponseModelForMakePayment?.id = it.id
            mResponseModelForMakePayment?.paymentMethodScreeningResponseModel =
                it.paymentMethodScreeningResponseModel
            mResponseModelForMakePayment?.cardInfo?.cardTypeId =
                it.cardInfo?.cardTypeIdValue
        }

        mAddNewPaymentMethodViewModel.callGetAvailablePaymentTypesApi(
            strMakePaymentAmount,
            mIsNavigatedFromAutoPayment
        )
            .observe(viewLifecycleOwner) {
                when (paymentMethodType) {
                    "payment_method_pad" -> {
                        mResponseModelForMakePayment?.isCardInfo = false
                        mResponseModelForMakePayment?.paymentMethodType =
                            "payment_method_pad"
                    }

                    "payment_method_echeck" -> {
                        mResponseModelForMakePayment?.isCardInfo = false
                        mResponseModelForMakePayment?.paymentMethodType =
                            "payment_method_card"
                    }

                    "payment_method_card" -> {
                        mResponseModelForMakePayment?.isCardInfo = true
                        mResponseModelForMakePayment?.paymentMethodType =
                            "payment_method_echeck"
                    }
                }

                if (it is AvailablePaymentTypesModel) {
                    if (mAddNewPaymentMethodViewModel.isPaymentTypeIdAvailable(
                            it,
                            "${mResponseModelForMakePayment?.paymentTypeId}"
                        )
                    ) {
                        // Check if card is not available due to unsupported cards
                        val reason =
                            mAddNewPaymentMethodViewModel.handleUnsupportedCardTypes(
                                mResponseModelForMakePayment, it.available,
                                mContext
                            )
                        // An unsupported reason marks the card unavailable while still delivering
                        // the model.
                        if (reason.isValidString()) {
                            mResponseModelForMakePayment?.reason = reason
                            mResponseModelForMakePayment?.isCardAvailable = false
                        }
                        val convenienceFee =
                            mAddNewPaymentMethodViewModel.getConvenienceFeeAgainstPaymentTypeId(
                                "${mResponseModelForMakePayment?.paymentTypeId}",
                                it,
                                mResponseModelForMakePayment?.cardInfo,
                                mResponseModelForMakePayment?.bankInfo
                            )
                        mResponseModelForMakePayment?.convenienceFee =
                            convenienceFee

                        // A success close on the phone path leads to onDismissLoadingDialog, which
                        // delivers mResponseModelForMakePayment.
                        dismissCustomLoadingDialog(false)
                    } else {
                        dismissCustomLoadingDialog(true)

                        val error =
                            mAddNewPaymentMethodViewModel.getUnAvailableReasonForPaymentTypeId(
                                it,
                                "${mResponseModelForMakePayment?.paymentTypeId}"
                            )
                        if (!TextUtils.isEmpty(error)) {
                            showErrorBanner(error)
                        }
                    }
                }
            }

    }

    /**
     * Only a tablet in Make Payment or AutoPayment acts here. Card and eCheck either send the
     * filled model or a validation error; PAD and "" send nothing.
     */
    private fun sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
        boolIsFieldsEmpty: Boolean
    ) {
        try {
            if (!(mIsNavigatedFromMakePaymentOrAutoPayment &&
                        !CommonUtilityHelper.isDevicePhone())
            ) {
                return
            }

            when (paymentMethodType) {
                "payment_method_echeck" -> {
                    if (!boolIsFieldsEmpty) {
                        prepareAddNewPaymentMethodRequestModel()
                        mPaymentMethodRequestAndResponseModel?.isCardInfo = false
                        mPaymentMethodRequestAndResponseModel?.paymentMethodType =
                            "payment_method_echeck"
                        onSuccessFailureListener?.sendData(
                            mPaymentMethodRequestAndResponseModel
                        )
                    } else {
                        onSuccessFailureListener?.onValidationError(true)
                    }
                }

                "payment_method_card" -> {
                    if (!boolIsFieldsEmpty) {
                        prepareAddNewPaymentMethodRequestModel()

                        mPaymentMethodRequestAndResponseModel?.isCardInfo = true
                        mPaymentMethodRequestAndResponseModel?.paymentMethodType =
                            "payment_method_card"

                        // The parent gets the field's current text in maskedCardNumber.
                        if (!TextUtils.isEmpty(binding.incCreditCardView?.edtCreditCardNumber?.edtBase?.text.toString())) {
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber =
                                binding.incCreditCardView.edtCreditCardNumber.getTextFromBaseEditText()
                        }
                        onSuccessFailureListener?.sendData(
                            mPaymentMethodRequestAndResponseModel
                        )
                    } else {
                        onSuccessFailureListener?.onValidationError(true)
                    }
                }


            }
        } catch (e: Exception) {
        }
    }

    private fun setBackGroundColorToActionBar() {
        binding.actionBarView.setBackground()
    }

    /**
     * Reads the shared holder on each call, so updates from callGetPaymentSettingsAPI show up
     * immediately.
     */
    private fun getPaymentSettings(): PaymentSettings? {
        return LiveDataHolder.Companion.getInstance().paymentSettings
    }

    /**
     * Recreates the request, resets the bank segment, and tells a tablet parent the fields are
     * empty. Clearing the text fires the watchers; resetField then removes errors and both
     * checkboxes are unticked.
     */
    private fun clearAndResetAllCreditCardFields() {
        createObjectOfPaymentMethodRequest()
        resetCheckingAndSavingOption()
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)
        binding.incCreditCardView.edtCreditCardNickName.edtBase?.setText("")
        binding.incCreditCardView.edtCreditCardNumber.edtBase?.setText("")
        binding.incCreditCardView.edtNameOnCreaditCard.edtBase?.setText("")
        binding.incCreditCardView.edtExpDate.edtBase?.setText("")
        binding.incCreditCardView.edtCvvCode.edtBase?.setText("")
        binding.incCreditCardView.edtBillingZipCode.edtBase?.setText("")

        //Remove error
        binding.incCreditCardView.edtCreditCardNumber.resetField()
        binding.incCreditCardView.edtNameOnCreaditCard.resetField()
        binding.incCreditCardView.edtExpDate.resetField()
        binding.incCreditCardView.edtCvvCode.resetField()
        binding.incCreditCardView.edtBillingZipCode.resetField()
        binding.incCreditCardView.edtCreditCardNickName.resetField()

        // Default Check and Save Fields To UnSelected
        binding.incCreditCardView.chkSaveToWallet.isChecked = false
        binding.incCreditCardView.chkIAgreeToFees.isChecked = false
    }

    /**
     * Clears and resets all bank info fields.
     */
    private fun clearAndResetAllBankInfoFields() {
        // Same reset for the bank form, including the shared account type flag.
        createObjectOfPaymentMethodRequest()
        resetCheckingAndSavingOption()
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)
        binding.incBankAccountView.edtBankAccountNickName.edtBase?.setText("")
        binding.incBankAccountView.edtBankName.edtBase?.setText("")
        binding.incBankAccountView.edtRoutingNumber.edtBase?.setText("")
        binding.incBankAccountView.edtAccountNumber.edtBase?.setText("")
        binding.incBankAccountView.edtAccountHolderName.edtBase?.setText("")
        binding.incBankAccountView.edtBankAccountNickName.resetField()
        binding.incBankAccountView.edtBankName.resetField()
        binding.incBankAccountView.edtRoutingNumber.resetField()
        binding.incBankAccountView.edtAccountNumber.resetField()
        binding.incBankAccountView.edtAccountHolderName.resetField()
        binding.incBankAccountView.chkSaveToWallet.isChecked = false
        binding.incBankAccountView.chkIAgreeToFees.isChecked = false
    }

    /**
     * This function send payment type id back to make payment fragment in case of tablet
     * to calculate convenience fee for current entered credit card.
     *
     * @param mPaymentTypeId
     */
    private fun sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(
        mPaymentTypeId: String,
        isCreditCard: Boolean
    ) {
        // Phones ignore this. Tablets send the id for a valid number and clear the fee for an
        // invalid one.
        if (!CommonUtilityHelper.isDevicePhone()) {
            if (isEnteredCardIsValidCardNumber()) {
                onSuccessFailureListener?.onSuccess(
                    mPaymentTypeId,
                    isCreditCard,
                    "make_payment_type_id_card"
                )
            } else {
                clearConvenienceFeeInMakePaymentTabletFragment()
            }
        }
    }

    /**
     * This function send e-check payment type id back to make payment fragment in case of tablet
     * to calculate convenience fee for entered bank info.
     *
     */
    private fun sendEcheckPaymentTypeIdToMakePaymentFragmentToCalculateConvenienceFeeForTabletView() {
        // Sends type "4" with the echeck tag so a tablet parent computes the eCheck fee.
        if (!CommonUtilityHelper.isDevicePhone()) {
            onSuccessFailureListener?.onSuccess(
                "4",
                "",
                "make_payment_type_id_echeck"
            )
        }
    }

    /**
     * Shows the clear all fields view.
     */
    fun showClearAllFieldsView() {
        binding.incClearAllFields.llClearAllFields.visibility = View.VISIBLE
    }

    /**
     * Hides the clear all fields view if required.
     */
    fun hideClearAllFieldsViewIfRequired() {
        // Typing in any field hides clear-all and the banner only during Make Payment or
        // AutoPayment.
        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            binding.incClearAllFields.llClearAllFields.visibility = View.GONE
            hideErrorBanner()
        }
    }

    /**
     * This function reset checking and saving UI to it initial state like select background, select text color.
     */
    private fun resetCheckingAndSavingOption() {
        // Clears the shared account type flag, so bank and PAD validation both require a new
        // choice.
        mIsBankAccountTypeOptionClick = false
        binding.incBankAccountView.txtSavingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))
        binding.incBankAccountView.txtCheckingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))
        binding.incBankAccountView.txtSavingAcct.background =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_bank_account_normal,
                null
            )
        binding.incBankAccountView.txtCheckingAcct.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.shape_credit_card_normal,
            null
        )
    }

    /**
     * Shows the loading dialog while api call is in progress.
     */
    fun showCustomLoadingDialog(
        strLoadingMessage: String? = getString(R.string.verifyingPaymentMethod)
    ) {
        // Phones in Make Payment or refund flows get a ProcessingDialogFragment on the
        // DashBoardActivity root with this fragment as its dismiss listener; other cases use a
        // loading fragment in flLoading. Both casts need that host activity.
        if ((mIsNavigatedFromMakePaymentOrAutoPayment || mIsNavigatedFromRefundAccount)
            && CommonUtilityHelper.isDevicePhone()
        ) {
            if (fragmentManager != null && strLoadingMessage != null) {
                val processingDialogFragment =
                    ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                        strLoadingMessage,
                        (activity as DashBoardActivity).rootLayout,
                        this
                    )
                processingDialogFragment?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            }
        } else {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.syncingUpdates),
                binding.flLoading.id,
                this,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Hides the loading dialog.
     */
    private fun dismissCustomLoadingDialog(
        isErrorOccured: Boolean,
        strSuccessMsg: String? = ""
    ) {
        // Every call records the error flag read by onDismissLoadingDialog. On the phone path,
        // success dismisses with the given or default message, and errors drop the pending model
        // and close through the error route.
        mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = isErrorOccured
        if ((mIsNavigatedFromMakePaymentOrAutoPayment || mIsNavigatedFromRefundAccount)
            && CommonUtilityHelper.isDevicePhone()
        ) {
            if (!isErrorOccured) {
                if (!strSuccessMsg.isNullOrEmpty()) {
                    (activity as BaseActivity).dismissLoadingDialogFragment(strSuccessMsg)
                } else {
                    (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.verifiedPaymentMethod))
                }
            } else {
                mResponseModelForMakePayment = null
                dismissDialodWhenErrorOccured()
            }
        } else {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    /*
     * Get event when success loading fragment will be dismissed.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // With a listener and a pending model, the model's type is replaced from
        // mSelectedPaymentType unless it is CARD_AND_ACH, then delivered. Without them, a refund
        // flow with no error returns to the refund list.
        if (onSuccessFailureListener != null && mResponseModelForMakePayment != null) {
            if (mSelectedPaymentType != AppConstants.PAYMENT_METHOD_TYPE.CARD_AND_ACH.value)
                mResponseModelForMakePayment?.paymentMethodType =
                    mAddNewPaymentMethodViewModel.getPaymentMethodTypeString(mSelectedPaymentType)
            onSuccessFailureListener?.onSuccess(mResponseModelForMakePayment!!)
            if (isCameFromOneTapPaymentFragment) {
                onBackPress()
            }
        } else {
            if (!mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount) {
                if (mIsNavigatedFromRefundAccount) {
                    navigateToRefundAccountScreen()
                }
            }
        }
    }


    /*
     * Dismiss dialog when error occured.
     */
    fun dismissDialodWhenErrorOccured() {
        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
    }


    /**
     * Call secure connect api to determined card is credit card or debit card to show convenience fee in make payment or auto payment for tablet.
     *
     */
    private fun callSecureConnectApiToDeterminedCardIsCreditCardOrDebitCardToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet() {
        // Only Make Payment flows run this. The debit flag in the response picks the fee, so a
        // debit card sends isCreditCard false and anything else true.
        if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
            return
        }
        val strCreditCardNumberEntered =
            "${binding.incCreditCardView.edtCreditCardNumber.edtBase?.text}"
        val strNumberToValidate = strCreditCardNumberEntered.trim().replace(" ", "")
        if (TextUtils.isEmpty(strNumberToValidate)) {
            return
        }

        val isInterNetAvailable = ConnectivityManager.isNetworkAvailable(mContext)
        if (isInterNetAvailable) {
            val secureConnectRequestModel = SecureConnectRequestModel()
            val cid = PreferenceHelper.getCID()
            if (cid != null) {
                secureConnectRequestModel.management_Company_Id =
                    cid
            }
            secureConnectRequestModel.cardNumber = strNumberToValidate
            if (mPaymentTypeId != null) {
                secureConnectRequestModel.paymentTypeId = mPaymentTypeId!!
            }
            mAddNewPaymentMethodViewModel.callSecureConnectApiAndGetMaskedNumber(
                secureConnectRequestModel
            )
                .observe(viewLifecycleOwner) {
                    if (it is ArrayList<*>) {
                        var isDebitCard = false
                        it.forEach { debitCard ->
                            debitCard as SecureConnectResponseModel
                            if (debitCard.name == AppConstants.IS_DEBIT_CARD) {
                                isDebitCard = "${debitCard.value}".toBoolean()
                            }
                        }
                        if (isDebitCard) {
                            sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(
                                "${secureConnectRequestModel.paymentTypeId}",
                                false
                            )
                        } else {
                            sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(
                                "${secureConnectRequestModel.paymentTypeId}",
                                true
                            )
                        }
                    }
                }
        }
    }

    /**
     * Call get bank name api to validate routing number to show convenience fee in make payment or auto payment for tablet.
     *
     */
    private fun callGetBankNameApiToValidateRoutingNumberToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet() {
        // An empty routing number or no network sends nothing; a bank name result sends the eCheck
        // fee type and anything else clears the fee.
        val strRoutingNumber = "${binding.incBankAccountView.edtRoutingNumber.edtBase?.text}"
        if (TextUtils.isEmpty(strRoutingNumber)) {
            return
        }

        val isInterNetAvailable = ConnectivityManager.isNetworkAvailable(mContext)
        if (isInterNetAvailable) {
            mAddNewPaymentMethodViewModel.callGetBankNameApi(strRoutingNumber)
                .observe(viewLifecycleOwner) {
                    if (it is BankNameResponseModel) {
                        sendEcheckPaymentTypeIdToMakePaymentFragmentToCalculateConvenienceFeeForTabletView()
                    } else {
                        clearConvenienceFeeInMakePaymentTabletFragment()
                    }
                }
        }
    }

    /**
     * Checks whether is entered cards is valid.
     *
     * @return true, if is entered cards is valid
     */
    private fun isEnteredCardIsValidCardNumber(): Boolean {
        // A null field becomes the text "null", which fails the check.
        val cardNumber = "${binding.incCreditCardView.edtCreditCardNumber.edtBase?.text?.trim()}"
        return mAddNewPaymentMethodViewModel.isCreditCardValid(cardNumber.replace(" ", ""))
    }

    /**
     * Clear convenience fee in make payment tablet fragment.
     *
     */
    private fun clearConvenienceFeeInMakePaymentTabletFragment() {
        // Tells the parent to clear the fee through onSuccess with the clear tag.
        onSuccessFailureListener?.onSuccess(
            "",
            "",
            "make_payment_clear_convenience_fee"
        )
    }

    /**
     * Show last used convenience fee if required in make payment screen for tablet view.
     *
     */
    private fun showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView(
        showLastUsedConvenienceFee: String
    ) {
        // Only tablets in Make Payment get this signal; phones ignore it.
        if (mIsNavigatedFromMakePaymentOrAutoPayment && !CommonUtilityHelper.isDevicePhone()) {
            onSuccessFailureListener?.onSuccess("", "", showLastUsedConvenienceFee)
        }
    }

    /**
     * Shows loading, fetches settings and saves them to the shared holder so later reads see them.
     * Optional storing shows the save checkbox and Continue label; required storing hides it.
     * paymentAccountRequired is force-unwrapped.
     */
    fun callGetPaymentSettingsAPI() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            "",
            R.id.flLoading,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )

        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            mAddNewPaymentMethodViewModel.fetchPaymentSettingsData().observe(viewLifecycleOwner) { paymentSettingsData ->
                (activity as BaseActivity).dismissLoadingFragment()
                when (paymentSettingsData) {
                    is PaymentSettings -> {
                        mPaymentSettingsModel = paymentSettingsData
                        mAddNewPaymentMethodViewModel.savePaymentSettingsInDataHolder(paymentSettingsData)
                        val isPaymentAccountRequired = paymentSettingsData.paymentAccountRequired!!
                        if (!isPaymentAccountRequired) {
                            showSaveThisPaymentMethodForFutureUseCheckBoxView()
                            changeSaveButtonText()
                            hideEntrataDisclaimerView()
                        } else {
                            hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                        }
                    }
                    is NetworkErrorModel -> {
                        dismissCustomLoadingDialog(true)
                        showErrorBanner(requireContext().getString(R.string.unableToConnectToServer))
                    }
                }
            }
        } else {
            (activity as BaseActivity).dismissLoadingFragment()
            CommonUtilityHelper.displayAlert(requireActivity(), resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * The back header shows for any entry from another flow; its click sends onCancel before going
     * back.
     */
    private fun initBackButtonWithTextView() {
        binding.backBtnWithTextTitle?.hideAndShowBackButton(
            mIsNavigatedFromMakePaymentOrAutoPayment ||
                    mIsNavigatedFromAutoPayment ||
                    mIsNavigatedFromRefundAccount ||
                    isNavigatedFromAmenityPaymentFragment ||
                    isNavigatedFromEventPaymentFragment
        )
        binding.backBtnWithTextTitle?.backButtonView?.setOnClickListener {
            onSuccessFailureListener?.onCancel(null)
            onBackPress()
        }
    }

    private fun setPaymentTypeHeader(strHeader: String) {
        binding.backBtnWithTextTitle?.setLabel(strHeader)
    }

    /**
     * Override method of fragment.
     * */
    override fun onDestroy() {
        activity?.let { CommonUtilityHelper.enabledScreenShot(it) }

        printLoge(this, "onDestroy Called", "BackPress")

        if (returnTrueIfNeedToRefreshPaymentTypeListViewOnSelectPaymentTypeScreen()) {
            onSuccessFailureListener?.onError("show_payment_types")
        }
        super.onDestroy()
    }

    /**
     * A drop of more than 150 pixels counts as an open keyboard: a 2000-pixel root with r.bottom
     * at 1200 gives 800 and hides the cancel button. A zero height is skipped.
     */
    fun keyboardOpenCloseListener() {
        // Minimum change of the visible height that is taken as an open soft keyboard.
        var threshold = 150
        var activityRootView: View? = activity?.window?.decorView
        activityRootView?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()
                    activityRootView?.getWindowVisibleDisplayFrame(r)

                    val screenHeight: Int = activityRootView?.height ?: 0
                    if (screenHeight == 0)
                        return

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    val keypadHeight = screenHeight - r.bottom

                    val isKeyboardShown = keypadHeight > threshold

                    if (isKeyboardShown) {
                        binding.btnCancelCard?.visibility = View.GONE
                    } else {
                        binding.btnCancelCard?.visibility = View.VISIBLE
                    }
                }
            }
        )
    }

    /**
     * Hides the zip field for international properties, matching the checks that skip it.
     */
    private fun setPostalCodeVisibilityForInternationalProperty() {
        if (CommonUtilityHelper.isInternationalProperty()) {
            binding.incCreditCardView.edtBillingZipCode?.visibility = View.GONE
        } else {
            binding.incCreditCardView.edtBillingZipCode?.visibility = View.VISIBLE
        }
    }

    /**
     * Adds listeners to the pad account fields.
     * */
    private fun addListenersToPadAccountView() {
        binding.incPadAccountView.edtNameOnAccount.edtBase?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.incPadAccountView.edtBankNumber.edtBase?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.incPadAccountView.edtBankTransitNumber.edtBase?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.incPadAccountView.edtAccountNumber.edtBase?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.incPadAccountView.chkIAgreeToFees.getCheckBoxView()?.setOnCheckedChangeListener { _, isChecked ->
            validateCheckBox(isChecked, binding.incPadAccountView.chkIAgreeToFees)
        }
    }

    /**
     * Requires the nickname, the visible name, bank, transit and account numbers, an account type
     * choice and a valid visible OFAC form. Outside Make Payment the fees checkbox must also be
     * ticked.
     */
    private fun returnTrueIfPadInformationFieldsAreEmpty(): Boolean {
        var isErrorValidate = false

        if (!isValidString(binding.incPadAccountView.edtNickName.edtBase?.text.toString())) {
            binding.incPadAccountView.edtNickName.showErrorMessage()
            isErrorValidate = true
        }

        if (binding.incPadAccountView.edtNameOnAccount.visibility == View.VISIBLE && !isValidString(binding.incPadAccountView.edtNameOnAccount.edtBase?.text.toString())) {
            binding.incPadAccountView.edtNameOnAccount.showErrorMessage()
            isErrorValidate = true
        }

        if (!isValidString(binding.incPadAccountView.edtBankNumber.edtBase?.text.toString())) {
            binding.incPadAccountView.edtBankNumber.showErrorMessage()
            isErrorValidate = true
        }

        if (!isValidString(binding.incPadAccountView.edtBankTransitNumber.edtBase?.text.toString())) {
            binding.incPadAccountView.edtBankTransitNumber.showErrorMessage()
            isErrorValidate = true
        }

        if (!isValidString(binding.incPadAccountView.edtAccountNumber.edtBase?.text.toString())) {
            binding.incPadAccountView.edtAccountNumber.showErrorMessage()
            isErrorValidate = true
        }

        if (!mIsNavigatedFromMakePaymentOrAutoPayment && binding.incPadAccountView.chkIAgreeToFees.visibility == View.VISIBLE && !binding.incPadAccountView.chkIAgreeToFees.isChecked()) {
            binding.incPadAccountView.chkIAgreeToFees.validateComponent()
            isErrorValidate = true
        }

        if (!mIsBankAccountTypeOptionClick) {
            binding.incPadAccountView.txtErrorTextForCheckingAndSavingOptionSelectionPad.visibility = View.VISIBLE
            isErrorValidate = true
        }

        if (binding.incPadAccountView.ofacScreeningFormViewForPad.visibility == View.VISIBLE) {
            if (!binding.incPadAccountView.ofacScreeningFormViewForPad.validateComponent()) {
                isErrorValidate = true
            }
        }

        if (!isErrorValidate) {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)
        } else {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(false)
        }

        return isErrorValidate
    }

    /**
     * Uses the card fee tag for a tablet parent and styles the left segment. It shows the PAD form
     * and hides the card and bank forms. The OFAC form replaces the name field, and the compliance
     * checkbox starts from isDefaultAccount_2.
     */
    private fun onPadOptionClicked() {
        showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView("show_last_used_convenience_fee_of_card")
        hideErrorBanner()
        paymentMethodType = "payment_method_pad"
        binding.incCardAndBankAccountView.txtCreditCard?.background =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_credit_card_selected,
                null
            )
        binding.incCardAndBankAccountView.txtBankAccount?.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        binding?.llPadAccountView?.visibility = View.VISIBLE
        binding?.llBankAccountView?.visibility = View.GONE
        binding?.llCreditCardView?.visibility = View.GONE
        // A missing or blank payment type id falls back to "14"
        val paymentTypeId = mPaymentMethodRecord?.paymentTypeIdValue?.takeUnless { it.isBlank() } ?: "14"
        if (OFACHelper.showOFACForm(paymentTypeId)) {
            binding.incPadAccountView.ofacScreeningFormViewForPad.visibility = View.VISIBLE
            binding.incPadAccountView.edtNameOnAccount.visibility = View.GONE
            binding.incPadAccountView.ofacScreeningFormViewForPad.initOFACView(
                requireActivity(),
                binding.flLoading,
                mAddNewPaymentMethodViewModel
            )
        } else {
            binding.incPadAccountView.edtNameOnAccount.visibility = View.VISIBLE
            binding.incPadAccountView.ofacScreeningFormViewForPad.visibility = View.GONE
        }
        CanadaComplianceHelper.shouldShowCanadaCodeComplianceView(
            requireContext(),
            binding.incPadAccountView.layoutCanadaComplianceSetDefaultPad,
            mPaymentMethodRecord?.isDefaultAccount_2 == true,
            {
                showDefaultPaymentMethodDialog()
            },
            {
                binding.incPadAccountView.layoutCanadaComplianceSetDefaultPad.checkBoxSetDefaultCard.getCheckBoxView()?.setFontSizeWithLineSpacing(
                    16f,
                    10f,
                    1.0f
                )
                binding.incPadAccountView.chkIAgreeToFees.getCheckBoxView()?.text =
                    mContext.getString(R.string.lblNewTermsAndCondition)
                binding.incPadAccountView.chkIAgreeToFees.getCheckBoxView()
                    ?.setFontSizeWithLineSpacing(
                        16f,
                        10f,
                        1.0f
                    )
                // The terms link opens RPTermsAndConditions with the view model's web link.
                binding.incPadAccountView.chkIAgreeToFees.setSpannableString(
                    getString(R.string.lblTermsAndCondition),
                    {
                        val intent = Intent(
                            requireContext(), RPTermsAndConditions::class.java
                        )
                        intent.putExtra(
                            ApplicationConstants.TERMS_AND_CONDITION_TYPE, TermsAndCondition.DOCUMENT_LINK
                        )
                        intent.putExtra(
                            ApplicationConstants.TERMS_AND_CONDITION_LINK, mAddNewPaymentMethodViewModel.newTermsAndConditionWebLink)
                        startActivity(intent)
                    }
                )
            })
    }

    /**
     * Writes account type "3" and sets the shared account type flag. Both labels get the same
     * color.
     */
    fun onCheckingAccountPadOptionClicked() {
        if (mPaymentMethodRequestAndResponseModel == null) return
        mIsBankAccountTypeOptionClick = true
        binding.incPadAccountView.txtErrorTextForCheckingAndSavingOptionSelectionPad.visibility =
            View.GONE
        binding.incPadAccountView?.txtPadCheckingAcct?.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.shape_credit_card_selected,
            null
        )
        binding.incPadAccountView?.txtPadSavingAcct?.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.shape_bank_account_normal,
            null
        )
        binding.incPadAccountView?.txtPadCheckingAcct?.setTextColor(resources.getColor(R.color.textColorGrayLight))
        binding.incPadAccountView?.txtPadSavingAcct?.setTextColor(resources.getColor(R.color.textColorGrayLight))
        mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId = "3"
        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(
            binding, true, false
        )
        hideClearAllFieldsViewIfRequired()
    }

    /**
     * Writes account type "4", otherwise the same as the checking handler.
     */
    fun onSavingAccountPadOptionClicked() {
        if (mPaymentMethodRequestAndResponseModel == null) return
        mIsBankAccountTypeOptionClick = true
        binding.incPadAccountView.txtErrorTextForCheckingAndSavingOptionSelectionPad.visibility =
            View.GONE
        binding.incPadAccountView?.txtPadSavingAcct?.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.shape_bank_account_selected,
            null
        )
        binding.incPadAccountView?.txtPadCheckingAcct?.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.shape_credit_card_normal,
            null
        )
        binding.incPadAccountView?.txtPadSavingAcct?.setTextColor(resources.getColor(R.color.textColorGrayLight))
        binding.incPadAccountView?.txtPadCheckingAcct?.setTextColor(resources.getColor(R.color.textColorGrayLight))
        mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId = "4"
        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(
            binding, false, true
        )
        hideClearAllFieldsViewIfRequired()
    }

    /**
     * PAD limits are 10 for the nickname, 3 for the bank number, 5 for the transit number and 12
     * for the account number.
     */
    private fun setMaxLengthToPadInputFields() {
        binding.incPadAccountView.edtNickName.edtBase?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        binding.incPadAccountView.edtBankNumber.edtBase?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        binding.incPadAccountView.edtBankTransitNumber.edtBase?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        binding.incPadAccountView.edtAccountNumber.edtBase?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(12))
    }

    /**
     * Recreates the request, resets the PAD segment, and tells a tablet parent the fields are
     * empty before clearing them.
     */
    private fun clearAndResetAllPadInfoFields() {
        createObjectOfPaymentMethodRequest()
        resetCheckingAndSavingOptionForPad()
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)
        binding.incPadAccountView.edtNickName.edtBase?.setText("")
        binding.incPadAccountView.edtNameOnAccount.edtBase?.setText("")
        binding.incPadAccountView.edtBankNumber.edtBase?.setText("")
        binding.incPadAccountView.edtBankTransitNumber.edtBase?.setText("")
        binding.incPadAccountView.edtAccountNumber.edtBase?.setText("")

        binding.incPadAccountView.edtNickName.resetField()
        binding.incPadAccountView.edtNameOnAccount.resetField()
        binding.incPadAccountView.edtBankNumber.resetField()
        binding.incPadAccountView.edtBankTransitNumber.resetField()
        binding.incPadAccountView.edtAccountNumber.resetField()
        binding.incPadAccountView.chkIAgreeToFees.getCheckBoxView()?.isChecked = false
    }

    private fun resetCheckingAndSavingOptionForPad() {
        mIsBankAccountTypeOptionClick = false
        binding?.incPadAccountView?.txtPadSavingAcct?.setTextColor(resources.getColor(R.color.colorGrayLight))
        binding?.incPadAccountView?.txtPadCheckingAcct?.setTextColor(resources.getColor(R.color.colorGrayLight))
        binding?.incPadAccountView?.txtPadSavingAcct?.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        binding?.incPadAccountView?.txtPadCheckingAcct?.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_normal, null)
    }

    /**
     * Checks the network before validating, and an offline tap shows a banner instead of an alert.
     */
    fun callSavePadPaymentMethodApi() {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            if (!returnTrueIfPadInformationFieldsAreEmpty()) {
                showCustomLoadingDialog()
                saveOrUpdatePaymentMethod()
            }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Returns true whenever the Make Payment flag is set, since that flag alone satisfies the
     * condition.
     */
    fun returnTrueIfNeedToRefreshPaymentTypeListViewOnSelectPaymentTypeScreen(): Boolean =
        if ((mIsNavigatedFromInactiveAccountScreen && mIsNavigatedFromMakePaymentOrAutoPayment) || mIsNavigatedFromMakePaymentOrAutoPayment) {
            printLoge(this, "Refresh payment types screen true", "BackPress")
            true
        } else {
            printLoge(this, "Refresh payment types screen false", "BackPress")
            false
        }

    private fun showCardScanningDialog() {
        binding.incCreditCardView.btnScanCard?.setOnClickListener {
            initCameraPermission()
        }
    }

    /**
     * Asks card.io to require expiry, CVV and holder name and to return the card image. The result
     * must use request code 101, because onActivityResult matches the scan result against that
     * literal.
     */
    fun initScanCardView() {
        try {
            val scanIntent = Intent(activity?.applicationContext, CardIOActivity::class.java)
            scanIntent.putExtra("io.card.payment.requireExpiry", true)
            scanIntent.putExtra("io.card.payment.requireCVV", true)
            scanIntent.putExtra("io.card.payment.requirePostalCode", false)
            scanIntent.putExtra("io.card.payment.hideLogo", true)
            scanIntent.putExtra("io.card.payment.returnCardImage", true)
            scanIntent.putExtra("io.card.payment.capturedCardImage", true)
            scanIntent.putExtra("io.card.payment.scanExpiry", true)
            scanIntent.putExtra("io.card.payment.keepApplicationTheme", true)
            scanIntent.putExtra("io.card.payment.suppressConfirmation", true)
            scanIntent.putExtra("io.card.payment.suppressManual", true)
            scanIntent.putExtra("io.card.payment.keepApplicationTheme", true)
            scanIntent.putExtra("io.card.payment.requireCardholderName", true)
            startActivityForResult(
                scanIntent,
                AppConstants.MY_SCAN_REQUEST_CODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scans at once when camera permission is granted; otherwise the result arrives in
     * onRequestPermissionsResult.
     */
    private fun initCameraPermission() {
        mCameraPermission.apply {
            if (!isGranted()) {
                request()
            } else {
                initScanCardView()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A grant starts the scan; a denial does nothing.
        mCameraPermission.onRequestPermissionsResult(requestCode, grantResults) {
            onGranted { initScanCardView() }
            onDenied { }
        }
    }

    /**
     * For code 101 the captured image is decoded, and a scan result opens
     * CardScanningDialogFragment, whose confirmation calls setCardData. Other codes go to
     * PlaidHelper. Exceptions, such as null data, are caught and printed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val card = ScanCreditCard()
            // Result of the card.io scan screen
            if (requestCode == 101) {
                if (data!!.hasExtra("io.card.payment.capturedCardImage")) {
                    val extras = data.extras
                    val imageBytes =
                        extras!!["io.card.payment.capturedCardImage"] as ByteArray?
                    card.scanCard =
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes!!.size)
                }
                if (data.hasExtra("io.card.payment.scanResult")) {
                    card.creditCard =
                        data.getParcelableExtra<Parcelable>("io.card.payment.scanResult") as CreditCard?
                    val bitmap =
                        CardIOActivity.getCapturedCardImage(data)
                    activity?.run {
                        CardScanningDialogFragment(
                            this.findViewById(R.id.clRootLayout),
                            card, bitmap
                        ) {
                            setCardData(card)
                        }.showDialog(childFragmentManager)
                    }
                }
            } else mPlaidHelper?.let {
                val result = it.onActivityResult(requestCode, resultCode, data)
                if (!result) {
                    printLoge(this, "myPlaidResultHandler Not handled")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only a card the view model accepts resets the number and expiry. Each field is then set only
     * when its own check passes, and all failures are ignored.
     */
    fun setCardData(scanCreditCard: ScanCreditCard?) {
        try {
            if (mAddNewPaymentMethodViewModel.returnTrueIfValidCreditCard(scanCreditCard)) {
                try {
                    clearAndResetAllScannedCreditCardFields()
                } catch (e: Exception) {
                }
                val creditCardNumber = scanCreditCard?.creditCard?.cardNumber.toString()
                val expDate =
                    (scanCreditCard?.creditCard?.expiryMonth.toString() + "/" + scanCreditCard?.creditCard?.expiryYear).toString()
                val cardHolderName = scanCreditCard?.creditCard?.cardholderName.toString()
                if (mAddNewPaymentMethodViewModel.returnTrueIfExpiraryDateIsValid(scanCreditCard)) {
                    binding.incCreditCardView.edtExpDate.getEdtBase()?.setText(expDate)
                }

                if (mAddNewPaymentMethodViewModel.returnTrueIfValidString(cardHolderName)) {
                    binding.incCreditCardView.edtNameOnCreaditCard.getEdtBase()
                        ?.setText(cardHolderName)
                }
                if (mAddNewPaymentMethodViewModel.returnTrueIfValidString(creditCardNumber)) {
                    binding.incCreditCardView.edtCreditCardNumber.getEdtBase()
                        ?.setText(creditCardNumber)
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Clears the number always and the expiry only when it has text, after resetting the request
     * model.
     */
    private fun clearAndResetAllScannedCreditCardFields() {
        try {
            createObjectOfPaymentMethodRequest()
            resetCheckingAndSavingOption()
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
                true
            )
            binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.setText("")
            binding.incCreditCardView.edtCreditCardNumber.resetField()
            if (mAddNewPaymentMethodViewModel.returnTrueIfValidString(
                    binding.incCreditCardView.edtExpDate.getEdtBase()?.text.toString()
                )
            ) {
                binding.incCreditCardView.edtExpDate.getEdtBase()?.setText("")
                binding.incCreditCardView.edtExpDate.resetField()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * The segment shows only for CARD_AND_ACH. The title, header, terms label and ACH verbiage are
     * switched to refund wording; Plaid is prepared when verification is on, and the debit fee
     * text is added.
     */
    private fun setupViewForRefundAccount() {

            binding.incCardAndBankAccountView?.root?.visibility = if (mSelectedPaymentType == PAYMENT_METHOD_TYPE.CARD_AND_ACH.value ) {
                VISIBLE
            } else {
                GONE
            }

        binding.actionBarView.setTitle(getString(R.string.addRefundAccountButtonLabel).toString())
        val header = getString(R.string.addRefundAccountButtonLabel)

        setPaymentTypeHeader(header)
        binding.incBankAccountView.chkIAgreeToFees.getCheckBoxView()
            ?.setText(mContext.getString(R.string.signUpAcceptsTermsLabel).toString())
        binding.incBankAccountView.txtBankInstructionLabel?.visibility = GONE
        binding.incBankAccountView.txtAchVerbiage?.visibility = VISIBLE
        binding.incCreditCardView.txtRefundAccountInstruction?.visibility = VISIBLE


        if (mPlaidAccountVerification) createPlaidInstance()

        showDebitCardRefundAccountFees()
    }

    /**
     * The dialog's choice either starts the link-token request or shows the manual bank form
     * instead of the Plaid view.
     */
    fun onClickAddACHAccount() {
        activity?.supportFragmentManager?.let {
            PlaidSecurityInstructionDialog.getInstance(true) { achRedirectionWorkFlow ->
                when (achRedirectionWorkFlow) {
                    PLAID -> callPlaidLinkTokenApi()
                    MANUAL_ACH -> binding.llBankAccountView.setVisibility(VISIBLE)
                        .apply { binding.llACHAccountPlaid.setVisibility(GONE) }
                    else -> {}
                }
            }?.showPlaidInstructionDialog(it)
        }
    }

    // region / ******************** PLAID RELATED CALLBACKS ******************** /

    /**
     * Method used to create Plaid Instance
     */
    private fun createPlaidInstance() {
        // Builds the helper with this fragment as host and link callback, the stored ids, and the
        // cached profile's email, legal name and phone.
        var profileDetailsResponseModel = LiveDataHolder.getInstance().mProfileResponseModel

        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.getCID(), PreferenceHelper.getCustomerId())
            .setProfileDetails(
                profileDetailsResponseModel?.emailAddress,
                profileDetailsResponseModel?.userLegalName,
                profileDetailsResponseModel?.userPhoneNumber
            )
            .build()
    }

    /**
     * Method used to launch Plaid using above plaid instance
     */
    private fun launchPlaid() {
        // Needs mLinkToken set by callPlaidLinkTokenApi first.
        mPlaidHelper?.launchWithAuth(mLinkToken)
    }

    /**
     * onLinkSuccess
     * return -> [LinkSuccess]
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        // A null success is ignored.
        linkSuccess?.let { handlePlaidSuccessCallback(it) }
    }

    /**
     * onLinkExit return -> [LinkExit]
     */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        handlePlaidExitCallback(linkExit)
    }

    /**
     * Method to handle Plaid Success Callback
     */
    private fun handlePlaidSuccessCallback(linkSuccess: LinkSuccess) {
        // Only parsed items are saved; a null parse ends the flow silently.
        val customPlaidItemBody = mAddNewPaymentMethodViewModel.parsePlaidItemData(linkSuccess)
        if (customPlaidItemBody != null) {
            callSaveCustomerPlaidItem(customPlaidItemBody)
        }
    }

    /**
     * Method to handle Plaid Exit Callback
     */
    private fun handlePlaidExitCallback(linkExit: LinkExit?) {
        // A dialog appears only when the matched error model asks for one, using its message or
        // the default manual-entry text; failures are ignored.
        try {
            linkExit?.let {
                printLoge(this, "Inside Plaid exit callback")
                val plaidErrorModel = PlaidErrorHelper(requireContext()).returnCustomPlaidErrorModelIfErrorCodeMatched(it)

                plaidErrorModel?.let { errorModel ->
                    if (errorModel.mShouldShowDialog == true) {
                        val defaultErrorMessageToBeShown = context?.getString(R.string.manualEntryPopUpError1)
                        val strErrorMessageToDisplay = mAddNewPaymentMethodViewModel.getErrorMessage(errorModel.mMessageToDisplay, defaultErrorMessageToBeShown)
                        showAddAccountManuallyDialog(strErrorMessageToDisplay, errorModel)
                    }
                }
            }
        } catch (exp: Exception) {
            // safe crash
        }
    }

    /**
     * Method to show add account manually dialog
     */
    private fun showAddAccountManuallyDialog(strMessageToDisplay: String? = "", plaidErrorModel: PlaidErrorModel? = null) {
        // Dialog is shown with a delay after Plaid exits
        Handler().postDelayed({
            // Uses the flMainDashboard container and the selected payment type.
            activity?.supportFragmentManager?.let {
                PlaidInstructionDialog
                    .getInstance(
                        R.id.flMainDashboard, mSelectedPaymentType, strMessageToDisplay,
                        AppConstants.NAVIGATED_PLAID_INSTRUCTION.ADD_EDIT_PAYMENT_METHOD
                    )
                    ?.showPlaidInstructionDialog(it)
            }
        }, 500)
    }

    /**
     * Method to show the ACH form when an error occurred in Plaid
     */
    fun visibleACHFormWhenErrorOccurredInPlaid() {
        // Turns verification off so onBankAccountOptionClicked shows the manual form.
        mPlaidAccountVerification = false
        onBankAccountOptionClicked()
    }

    // endregion

    // region / ******************** Apis ******************** /

    /**
     * Method to call save refund account api
     */
    private fun callSaveRefundAccountApi(
        achParam: NewPaymentMethodRequestAndResponseModel?,
        paymentMethodType: String?,
        customerPaymentAccountId: String?,
        nickname: String? = null,
        customerPlaidItem: CustomerPlaidItemResponseModel? = null
    ) {
        // Errors close the dialog and show the view model's refund message. A refund with a Plaid
        // item closes the dialog as an error, so onDismissLoadingDialog does not navigate, and
        // opens the confirmation screen instead. A plain refund closes as success, which leads
        // back to the refund list.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            hideErrorBanner()
            mAddNewPaymentMethodViewModel.addRefundAccount(achParam, paymentMethodType, customerPaymentAccountId, nickname).observe(viewLifecycleOwner) { refundAccountsResponse ->
                try {
                    when (refundAccountsResponse) {
                        is NetworkErrorModel -> {
                            dismissCustomLoadingDialog(true)
                            showErrorBanner(mAddNewPaymentMethodViewModel.getRefundApiErrorMessage(refundAccountsResponse))
                        }
                        is RefundAccount -> {
                            if (customerPlaidItem != null) {
                                dismissCustomLoadingDialog(true)
                                (activity as DashBoardActivity).replaceFragment(
                                    R.id.flMainDashboard, RPPlaidConfirmationFragment.newInstance(
                                        false, customerPlaidItem, mIsNavigatedFromRefundAccount
                                    ) { navigateToRefundAccountScreen() }, true, true
                                )
                            } else {
                                dismissCustomLoadingDialog(false, getString(R.string.successfullySavedRefundAccount))
                            }
                        }
                        else -> {
                            dismissCustomLoadingDialog(true)
                        }
                    }
                } catch (exp: Exception) {
                    dismissCustomLoadingDialog(true)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(mContext, mContext.resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Method to call save customer plaid item api
     */
    private fun callSaveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem?) {
        // Saves the Plaid item, then saves the refund account with the first returned account id.
        // Error text comes from the field message, then the server message, then the non-API
        // message, then a default.
        activity?.let {
            customerPlaidItem?.let { customerItem ->
                if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
                    showCustomLoadingDialog(getString(R.string.savingRefundAccount))
                    mAddNewPaymentMethodViewModel.saveCustomerPlaidItem(customerItem).observe(viewLifecycleOwner) {
                        when (it) {
                            is NetworkErrorModel -> {
                                dismissCustomLoadingDialog(true)
                                if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                    showErrorBanner(it.strFieldMessage)
                                } else if (!TextUtils.isEmpty(it.strMessage)) {
                                    showErrorBanner(it.strMessage)
                                } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                    showErrorBanner(it.strErrorMessageOtherThanApiError)
                                } else {
                                    showErrorBanner(getString(R.string.unableToConnectToServer))
                                }
                            }
                            is CustomerPlaidItemResponseModel -> callSaveRefundAccountApi(
                                null, "4",
                                it.accounts?.get(0)?.id.toString(), mRefundAccountId, it
                            )
                            else -> {
                                dismissCustomLoadingDialog(true)
                            }
                        }
                    }
                } else {
                    CommonUtilityHelper.displayAlert(mContext, mContext.resources.getString(R.string.internetConnectionNotAvailable))
                }
            }
        }
    }

    // endregion

    // region / ******************** Helper Methods ******************** /

    /**
     * Method to navigate to refund account screen
     */
    internal fun navigateToRefundAccountScreen() {
        // New refund accounts pop two entries and edits pop one, counted from the top. With five
        // entries a new account pops back to index 3 inclusive, leaving three.
        RefundChildFragment.shouldRefreshRefundAccountsList = true
        val noOfBackStackToBeDeleted = if (TextUtils.isEmpty(mRefundAccountId)) 2 else 1
        fragmentManager?.let {
            val fragmentManager = it
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - noOfBackStackToBeDeleted).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Method to return selected segmented button text color based on theme
     */
    private fun getSelectedSegmentedBtnTextColor(): Int {
        // Dark theme uses the light tint; otherwise blue.
        return if (ThemeHelper.isDarkThemeEnabled()) {
            ContextCompat.getColor(mContext, R.color.colorWhite87)
        } else {
            ContextCompat.getColor(mContext, R.color.colorBlueGeneric)
        }
    }

    // endregion

    /**
     * Method to show the debit card refund account fee text
     */
    private fun showDebitCardRefundAccountFees() {
        // The fee text is shown only when the view model says a debit fee applies. The fee is
        // formatted from the cached refund settings into both the instruction and the checkbox
        // text.
        if (mAddNewPaymentMethodViewModel.returnTrueIfNeedToShowDebitFee(mSelectedPaymentType, mIsNavigatedFromRefundAccount)) {
            binding?.incCreditCardView?.txtRefundAccountInstruction?.visibility = View.VISIBLE
            val refundFeeValue = LiveDataHolder.getInstance().mRefundAccountResponseModel?.settings?.refundDebitFeeValue
            val refundFee = mAddNewPaymentMethodViewModel.getDebitFee(refundFeeValue)
            binding?.incCreditCardView?.txtRefundAccountInstruction?.text = getString(R.string.debitCardRefundAccountInstruction, refundFee)
            binding!!.incCreditCardView.chkIAgreeToFees.checkBoxView?.text = getString(R.string.debitCardRefundAccountTermsAndCondition, refundFee)
        }
    }

    /**
     * Method to return selected segmented btn text color based on theme
     */
    private fun getSegmentedBtnSelectedTextColor(): Int {
        return if (ThemeHelper.isDarkThemeEnabled()) {
            ContextCompat.getColor(requireContext(), R.color.colorWhite87)
        } else {
            ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric)
        }
    }

    /**
     * Call API Plaid Link token to fetch Link Token
     */
    private fun callPlaidLinkTokenApi() {
        // Shows loading, and on a token saves it and launches Plaid; errors show a banner. Every
        // response sets the error flag and closes the loading fragment.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val activity = activity as BaseActivity
            // Show loading fragment
            activity.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loading),
                R.id.flLoading,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )

            mAddNewPaymentMethodViewModel.callLinkTokenAPI(mIsNavigatedFromRefundAccount)
                .observe(viewLifecycleOwner) {
                    if (it is LinkTokenResponseModel) {
                        try {
                            // Get Link token
                            mLinkToken = it.linkTokenString
                            launchPlaid()
                        } catch (e: Exception) {
                            e.message?.let {
                                this.printLoge(it)
                            }
                        }
                    } else if (it is NetworkErrorModel) {
                        if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                        } else if (it.strMessage.isNotEmpty()) {
                            showErrorBanner(it.strMessage)
                        } else {
                            showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                        }
                    }
                    mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = true
                    (this@RPAddEditPaymentMethodFragment.activity as BaseActivity).dismissLoadingFragment()
                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun showSecurityCodeInvalidError() {
        binding.incCreditCardView.edtCvvCode.showErrorMessage(
            mContext.resources
                .getString(R.string.errorPleaseEnterValidSecurityCode)
        )
    }

    /**
     * This overload passes true to validateComponent when unchecked, so the required error shows.
     */
    private fun validateCheckBox(isChecked: Boolean, chkIAgreeToFees: CheckBoxWithTextview) {
        chkIAgreeToFees.setIsRequired(true)
        if (isChecked.not()) {
            chkIAgreeToFees.validateComponent(true)
        } else {
            chkIAgreeToFees.validateComponent(false)
        }
    }

    /**
     * Both branches call validateComponent with no argument, so the result depends on the
     * checkbox's own state.
     */
    private fun validateCheckBox(isChecked: Boolean, chkIAgreeToFees: RPCheckBoxWithTextview) {
        chkIAgreeToFees.setIsRequired(true)
        if (isChecked.not()) {
            chkIAgreeToFees.validateComponent()
        } else {
            chkIAgreeToFees.validateComponent()
        }
    }

    /**
     * Initialize secure payment Information Banner and Bold some text from it
     */
    private fun initSecurePaymentInfoBanner() {
        // The TLS/PCI part of the banner is made bold and clickable, and both the span and the
        // whole text open the secure information dialog. Failures are ignored.
        try {
            val strSecurePayment = getString(R.string.securePaymentsWithTlsPci)
            //Bold Some text from string
            val startIndex =
                mAddNewPaymentMethodViewModel.getStartIndex(
                    strSecurePayment,
                    getString(R.string.lblTlsPci)
                )
            val lastIndex =
                mAddNewPaymentMethodViewModel.getLastIndex(
                    startIndex,
                    getString(R.string.lblTlsPci)
                )

            var securePaymentsWithTlsPci = FontUtils.setCustomFontTypeSpan(
                requireContext(),
                strSecurePayment,
                startIndex,
                lastIndex,
                R.font.inter_bold
            )

            securePaymentsWithTlsPci = FontUtils.setCustomClickableSpan(
                requireContext(),
                securePaymentsWithTlsPci,
                startIndex,
                lastIndex,
                R.color.systemBlue
            ) {
                openSecureDialog()
            }
            binding.incCreditCardView.txtSecurePaymentsWithTlsPci.text = securePaymentsWithTlsPci
            binding.incCreditCardView.txtSecurePaymentsWithTlsPci.setOnClickListener {
                openSecureDialog()
            }
            binding.incCreditCardView.imgSecurePayment.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grayFour
                )
            )
        } catch (e: Exception) {
        }
    }

    private fun openSecureDialog() {
        val discountTermsAndConditionFullScreenDialogFragment =
            SecurePaymentInformationFullScreenDialogFragment()
        (activity as DashBoardActivity).addFragment(
            R.id.flMainDashboard,
            discountTermsAndConditionFullScreenDialogFragment,
            true
        )
    }

    /**
     * Configure UI for small devices
     */
    private fun showCancelButtonAtBottom() {
        // Phones swap the back header for a bottom cancel button that goes back and then runs the
        // callback.
        hideBottomNavigation()
        if (CommonUtilityHelper.isDevicePhone()) {
            binding.backBtnWithTextTitle?.hideAndShowBackButton(false)
            binding.btnCancelCard?.visibility = View.VISIBLE
            binding.btnCancelCard?.setOnClickListener {
                onBackPress()
                onBackPressCallBack?.invoke()
            }
        }
    }

    fun setOnBackPressCallback(callback: () -> Unit) {
        this.onBackPressCallBack = callback
    }

    override fun onCardDateEntered(dateValid: Boolean, month: Int, year: Int) {
    }

    private fun showExpiryDateHiddenText() {
    }

    /**
     * Check OFAC is Validated or not
     * @return Return true if OFAC is validated else false.
     */
    private fun isOFACValidated(): Boolean {
        // Returns false when the OFAC view is hidden, even without errors.
        return binding.incCreditCardView.ofacViewCard.isVisible
                && binding.incCreditCardView.ofacViewCard.validateComponent()
    }

    /**
     * If OFAC is not Validated then scroll to OFAC field
     */
    private fun scrollToOFAC() {
        // Scrolls to the bottom first, then 300 ms later scrolls to the OFAC view's y.
        scrollToBottom(binding.scrollView2 ?: return)
        binding.scrollView2?.postDelayed({
            binding.scrollView2?.smoothScrollTo(
                0,
                binding.incCreditCardView.ofacViewCard.y.toInt()
            )
        }, 300)
    }

    private fun scrollToBottom(scrollView: ScrollView) {
        // A child bottom of 3000, view height 1000 and scrollY 1500 scrolls by 500; if the bottom
        // is already visible, nothing moves.
        val child = scrollView.getChildAt(scrollView.childCount - 1) ?: return
        val bottomOfLastChild = child.bottom + scrollView.paddingBottom
        val scrollViewHeight = scrollView.height
        val currentScrollY = scrollView.scrollY

        // Only scroll if needed
        if (bottomOfLastChild > currentScrollY + scrollViewHeight) {
            scrollView.smoothScrollBy(0, bottomOfLastChild - (currentScrollY + scrollViewHeight))
        }
    }

    /**
     * Show Dialog for Default Payment Method
     */
    private fun showDefaultPaymentMethodDialog() {
        // Opens the Canada compliance explanation dialog in the child fragment manager.
        CanadaComplianceHelper.showDefaultPaymentMethodDialog(
            requireActivity(),
            childFragmentManager
        )
    }

    override fun onCardCVVEntered(cvv: String?, completed: Boolean) {
    }

    override fun onNext(appendedChar: Char?) {
    }

    override fun onPrevious() {
    }

    override fun onLinkEvent(linkEvent: LinkEvent, strTransferId: String?) {}

    override fun onLinkCancelled(
        cancelledReason: Any?,
        strTransferIdOrPublicToken: String?
    ) {
    }
}
