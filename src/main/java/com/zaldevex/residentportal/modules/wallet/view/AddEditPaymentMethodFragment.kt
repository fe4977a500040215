/*
 * Lets a resident add a new card, bank account (e-check) or pre-authorized debit (PAD) account, or
 * edit a saved card or bank account, then validates the form and submits it through
 * AddNewPaymentMethodViewModel. Navigation flags and listeners live on the companion object and
 * are written by newInstance, so they are shared by every instance and must be set before the view
 * is created. initUi wires the form in a fixed order. After that, each save button starts its own
 * chain. Cards go through validation, then Tokenex or secure connect, then
 * saveOrUpdatePaymentMethod. Manual bank accounts go through a bank-name lookup first. PAD saves
 * directly. saveOrUpdatePaymentMethod builds the request from the visible fields and then adds,
 * updates or saves a refund account, or hands the model back to the calling payment screen through
 * onSuccessFailureListener. Plaid linking, card.io scanning and OFAC screening views all feed the
 * same request model.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.allowOnlyAlphaNumericCharacters
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnOFACValidateListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBinding
import com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidInstructionDialog
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.TokenexConfigSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.TokenexRequestModel
import com.zaldevex.residentportal.modules.payments.model.TokenexResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.payments.view.CardScanningDialogFragment
import com.zaldevex.residentportal.modules.payments.view.PlaidConfirmationScreen
import com.zaldevex.residentportal.modules.payments.view.ScanCreditCard
import com.zaldevex.residentportal.modules.payments.view.SecurePaymentInformationFullScreenDialogFragment
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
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
import kotlin.DeprecationLevel

/**
 * Implements CreditCardTextChangeListener so the card number mask watcher can report the brand and
 * number back here. Implements OnDismissLoadingDialogListener so the processing dialog's dismissal
 * triggers the hand-back to the calling screen. Implements PlaidHelper.LinkCallback to receive
 * Plaid link results. It is marked deprecated, but callers still create it through newInstance.
 */
@Deprecated("No longer supported for payment")
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    /**
     * Set in onCreateView before initUi runs. Every method that touches views assumes it is
     * initialized, so none of them may be called before onCreateView.
     */
    lateinit var mBinder: FragmentAddNewPaymentMethodBinding
    private var mView: View? = null
    /**
     * Assigned from the hosting activity in initUi. Validation, error and API paths all use it for
     * strings and alerts, so they cannot run before initUi.
     */
    private lateinit var mContext: Context
    /**
     * Becomes true once a PaymentMethodResponseModel is found under the "payment_method_record"
     * argument. It then changes the screen title and hides the scan button. It also skips the card
     * number mask, CVV and card brand checks, bypasses tokenization, and routes saving to
     * updatePaymentMethod instead of addPaymentMethod.
     */
    private var mIsActionEditPaymentMethod: Boolean = false
    /**
     * Holds the outcome last passed to dismissCustomLoadingDialog. onDismissLoadingDialog runs
     * later and reads it to decide whether a refund account save should return to the refund
     * accounts list.
     */
    private var mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount: Boolean = false
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    /**
     * The request model that the form is written into. createObjectOfPaymentMethodRequest replaces
     * it with an empty one holding new bank, card and bill-to parts. Every clear-all or scan reset
     * therefore also drops values written earlier by secure connect, Tokenex or the bank-name
     * lookup.
     */
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    /**
     * An extra action run after onBackPress when the bottom cancel button is tapped. It is set
     * from outside through setOnBackPressCallback and stays null otherwise.
     */
    private var onBackPressCallBack: (() -> Unit)? = null
    /**
     * A substring searched for in server error messages after an add fails. When it matches, the
     * generic connectivity message is shown instead of the server's text.
     */
    private var SECURE_REFERENCE_NUMBER_ERROR: String = "Secure reference number"
    /**
     * Holds "payment_method_card", "payment_method_echeck", "payment_method_pad" or an empty
     * string. The option click handlers set it. It selects the branch in
     * prepareAddNewPaymentMethodRequestModel and is passed to the add, update and refund APIs as
     * the method type.
     */
    private var paymentMethodType: String = ""
    /**
     * The card payment type id. onCardTypeFound sets it from the detected brand, and the edit
     * prefill sets it from the record. It is empty for an unknown brand and null until either has
     * happened. Secure connect and the request's paymentTypeId both use it.
     */
    private var mPaymentTypeId: String? = null
    /**
     * Refreshed from LiveDataHolder each time a new card is saved, and set by
     * callGetPaymentSettingsAPI. Its international flag chooses Tokenex over secure connect. Its
     * secureConnectUrl is the target of the international tokenization call.
     */
    private var mPaymentSettingsModel: PaymentSettings? = null
    /**
     * Records whether checking or saving has been picked. The bank form and the PAD form share
     * this one flag. Both validators fail while it is false. Every reset helper sets it back to
     * false.
     */
    private var mIsBankAccountTypeOptionClick = false
    /**
     * The model handed back to a make payment or auto payment caller.
     * callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView fills
     * it. dismissCustomLoadingDialog clears it on an error. onDismissLoadingDialog delivers it
     * only while it is non-null.
     */
    private var mResponseModelForMakePayment: NewPaymentMethodRequestAndResponseModel? = null
    /**
     * Created only by createPlaidInstance, for refund accounts that use Plaid verification.
     * Otherwise it stays null, and the Plaid branch of onActivityResult does nothing.
     */
    private var mPlaidHelper: PlaidHelper? = null

    /**
     * Created on the first scan button tap. It is bound to this fragment, so the permission result
     * comes back through onRequestPermissionsResult.
     */
    private val mCameraPermission by lazy {
        PermissionHelper(this, arrayOf("android.permission.CAMERA"))
    }
    /**
     * Read from the REFUND_ACCOUNT_ID argument. When set, it becomes the id of an e-check request
     * and is passed as the nickname for a Plaid refund save. It also decides how many back stack
     * entries navigateToRefundAccountScreen pops.
     */
    private var mRefundAccountId: String? = null
    private var mLinkToken: String? = null

    /**
     * Every navigation flag and listener is static state. newInstance writes them here rather than
     * into arguments, so creating another instance changes the flags seen by any instance still
     * alive. The values also outlive the fragment until the next newInstance call.
     */
    companion object {

        /**
         * When true, onViewCreated scrolls to the card OFAC form unless that form is visible and
         * valid. A successful update also passes the edited record to ofacValidateListener.
         */
        var wantToUpdateOFAC = false

        /**
         * Together with the amenity flag, it keeps the header back button visible. It does so in
         * edit mode with card OFAC enabled, and in initBackButtonWithTextView.
         */
        private var isNavigatedFromEventPaymentFragment = false

        private var isNavigatedFromAmenityPaymentFragment = false
        /**
         * Shows a bottom cancel button in initUi. It also makes onDismissLoadingDialog close this
         * screen right after handing the model back.
         */
        var isCameFromOneTapPaymentFragment = false
        /**
         * Receives the edited record through onUpdateData after a successful update, but only
         * while wantToUpdateOFAC is true.
         */
        var ofacValidateListener: OnOFACValidateListener? = null

        /**
         * When set, onBackPress pops one more back stack entry after the normal back navigation.
         */
        var isNavigatedFromOFACInstructionDialog = false
        /**
         * The single channel back to the caller. sendData and onValidationError report tablet form
         * validity. The onSuccess overloads carry convenience fee commands and finished saves.
         * onCancel and onError carry back and cancel handling.
         */
        var onSuccessFailureListener: OnSuccessFailureListener? = null

        /**
         * The amount sent to the available payment types API when a method is handed back. The fee
         * and availability are worked out for this amount, which defaults to "0.00".
         */
        var strMakePaymentAmount: String = "0.00"

        /**
         * Compared against AppConstants.PAYMENT_METHOD_TYPE values in initUi to open the card,
         * bank, PAD or card-and-ACH form. The default -1 matches none of them. It also picks the
         * type string written in onDismissLoadingDialog.
         */
        var mSelectedPaymentType = -1

        /**
         * Passed to the available payment types API. In initUi it triggers the shared setup that
         * hides the action bar.
         */
        var mIsNavigatedFromAutoPayment = false

        /**
         * The main switch for being opened from make payment or auto payment. It hides the terms
         * and fee checkboxes and routes saving back to the caller. It clears the card and account
         * fields on focus, and on tablet it drives the convenience fee callbacks.
         */
        var mIsNavigatedFromMakePaymentOrAutoPayment = false

        /**
         * When combined with the make payment flag, onBackPress reports "back handling" to the
         * listener instead of navigating.
         */
        var mIsNavigatedFromInactiveAccountScreen = false

        /**
         * Routes saving to callSaveRefundAccountApi and relabels the screen for a refund account.
         * It also makes the phone loader show the saving refund account text.
         */
        var mIsNavigatedFromRefundAccount = false

        /**
         * When true, choosing bank account shows the Plaid ACH view instead of the manual form.
         * visibleACHFormWhenErrorOccurredInPlaid sets it back to false so the manual form can
         * appear.
         */
        var mPlaidAccountVerification = false

        var shouldResetFragmentInCaseOfErrorReceived = false

        /**
         * Returns an instance without arguments and copies each parameter onto the companion field
         * of the same meaning. The edit record and the refund account id are read from arguments,
         * so callers must supply them separately.
         */
        fun newInstance(
            onSuccessFailureListener: OnSuccessFailureListener?,
            shouldResetFragmentInCaseOfErrorReceived: Boolean, isNavigatedFromMakePaymentOrAutoPayment: Boolean,
            isNavigatedFromAutoPayment: Boolean, mStrPaymentAmount: String, selectedPaymentType: Int = -1,
            isNavigatedFromInactiveAccountScreen: Boolean = false, isNavigatedFromRefundAccount: Boolean = false,
            plaidAccountVerification: Boolean = false, isCameFromOneTapPaymentFragment: Boolean = false,
            isNavigatedFromOFACInstructionDialog: Boolean = false, wantToUpdateOFAC: Boolean = false,
            isNavigatedFromAmenityPaymentFragment: Boolean = false, isNavigatedFromEventPaymentFragment: Boolean = false,
            ofacValidateListener: OnOFACValidateListener? = null,
        ): AddEditPaymentMethodFragment {
            val fragment = AddEditPaymentMethodFragment()
            this.shouldResetFragmentInCaseOfErrorReceived = shouldResetFragmentInCaseOfErrorReceived
            this.onSuccessFailureListener = onSuccessFailureListener
            this.mIsNavigatedFromMakePaymentOrAutoPayment = isNavigatedFromMakePaymentOrAutoPayment
            this.mIsNavigatedFromAutoPayment = isNavigatedFromAutoPayment
            this.strMakePaymentAmount = mStrPaymentAmount
            this.mSelectedPaymentType = selectedPaymentType
            this.mIsNavigatedFromInactiveAccountScreen = isNavigatedFromInactiveAccountScreen
            this.mIsNavigatedFromRefundAccount = isNavigatedFromRefundAccount
            this.mPlaidAccountVerification = plaidAccountVerification
            this.isCameFromOneTapPaymentFragment = isCameFromOneTapPaymentFragment
            this.isNavigatedFromOFACInstructionDialog = isNavigatedFromOFACInstructionDialog
            this.wantToUpdateOFAC = wantToUpdateOFAC
            this.isNavigatedFromAmenityPaymentFragment = isNavigatedFromAmenityPaymentFragment
            this.isNavigatedFromEventPaymentFragment = isNavigatedFromEventPaymentFragment
            this.ofacValidateListener = ofacValidateListener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Blocks screenshots while the screen is alive; onDestroy turns them back on. It then inflates
     * the layout and passes this fragment to the layout's binding variable. initUi runs before the
     * root view is returned.
     */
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

    /**
     * Runs after initUi has set up the card OFAC view. When the caller asked for an OFAC update
     * and the card OFAC form is not both visible and valid, it scrolls down to that form.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (wantToUpdateOFAC) {
            if (!isOFACValidated()) scrollToOFAC()
        }
    }

    /**
     * The order matters here. The context and view model must exist before checkIfActionIsEdit.
     * The edit flag must be known before the card listeners are added. The empty request model
     * must exist before getDataFromIntent fills it. Listeners are attached before the edit
     * prefill, so prefilled text passes through them.
     */
    private fun initUi() {

        // Throws if the fragment is not attached. This is only called from onCreateView, where an
        // activity exists.
        mContext = activity!!

        mAddNewPaymentMethodViewModel = ViewModelProviders.of(this).get(AddNewPaymentMethodViewModel::class.java)

        // Reads the edit flag early, without touching the fields, so that
        // addListenersToCreditCardView can skip the card number mask and the expiry listener for
        // an edited card.
        checkIfActionIsEdit()

        showExpiryDateHiddenText()

        // onCheckingAccountOptionClicked and selectPadAccountType return early while this model is
        // null, so it must exist before any option click can take effect.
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

        // For an edit, this fills the fields and opens the matching card or bank form. Because it
        // runs after the listener setup, the prefilled text passes through the text watchers.
        getDataFromIntent()

        addImeOptionsAndInputTypeToView()


        disablePasteOptionForCardNumberField()

        initBackButtonWithTextView()

        setFocusChangeListenerToCreditCardField()

        // Starts with neither the checking nor the saving segment announced as selected for
        // accessibility.
        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(mBinder, isFirstButtonSelected = false, isSecondButtonSelected = false)
        addListenersToPadAccountView()

        if (mIsActionEditPaymentMethod) {
            setDataOnActionBarView(mBinder.actionBarView, resources.getString(R.string.editNewPaymentMethodLabel))
        } else {
            setDataOnActionBarView(mBinder.actionBarView, resources.getString(R.string.addNewPaymentMethodLabel))
        }

        // Hides the action bar and wires cancel and back for auto payment. Phone and tablet take
        // the same route here.
        if (mIsNavigatedFromAutoPayment) {
            if (CommonUtilityHelper.isDevicePhone()) {
                processInCaseNavigatedFromAutoPaymentScreen()
            } else {
                processInCaseNavigatedFromAutoPaymentScreen()
            }
        }

        // On phone the save button stays, relabelled Continue when saving is optional. On tablet
        // the save buttons are hidden, because the hosting payment screen reads the form through
        // sendData during validation.
        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            if (CommonUtilityHelper.isDevicePhone()) {
                processInCaseNavigatedFromMakePaymentScreenForPhoneView()
            } else {
                processInCaseNavigatedFromMakePaymentScreenForTabletView()
            }
        }

        // Uses the cached available payment types to leave only the card or the e-check form
        // visible.
        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            hideCardOrEcheckViewAccordingToAvailablePaymentTypesOnlyIfNavigatedFromMakePaymentOrAutoPayment()
        }

        // make payment -> + -> add payment method
        if (mIsNavigatedFromMakePaymentOrAutoPayment && getPaymentSettings() == null) {
            // Requests settings only when LiveDataHolder has none cached. The response later sets
            // the save-to-wallet checkbox and the button label.
            callGetPaymentSettingsAPI()
        }

        // Opens the starting form from mSelectedPaymentType. Card-and-ACH opens the card form
        // without a header. The default -1 leaves whatever the layout or the edit prefill showed.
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
            // When card OFAC is enabled this branch always wins, even outside edit mode. In edit
            // mode the scan button is hidden because the card number cannot change. The header
            // back button stays only for amenity or event payment callers.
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

        // International properties hide the zip field. Card validation and the request builder
        // then skip the zip as well.
        setPostalCodeVisibilityForInternationalProperty()

        setMaxLengthToPadInputFields()

        // Replaces the plain instruction text set by initInstructionLabel with the fee verbiage,
        // for both the bank and card forms. The PAD form keeps the plain text.
        mBinder.incBankAccountView.txtBankInstructionLabel?.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId()))

        mBinder.incCreditCardView.txtCreditCardInstructionLabel.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId()))

        // Only wires the scan button. Scanning itself starts after the camera permission check in
        // initCameraPermission.
        showCardScanningDialog()

        // Relabels the screen, shows the ACH and refund verbiage, and for Plaid verification
        // builds the Plaid helper.
        if (mIsNavigatedFromRefundAccount) {
            setupViewForRefundAccount()
        }

        initSecurePaymentInfoBanner()

        // Hides the bottom navigation and, on phone, shows a cancel button in place of the header
        // back button.
        if (isCameFromOneTapPaymentFragment) {
            showCancelButtonAtBottom()
        }
    }

    // Blocks the text selection menu so that nothing can be pasted into the card number
    private fun disablePasteOptionForCardNumberField() {
        mBinder.incCreditCardView.edtCreditCardNumber.getEdtBase()?.customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning false from onCreateActionMode cancels the text selection action mode. No
            // cut, copy or paste menu can open on the card number.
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

    /**
     * Sets the Done action on every card and bank field and closes the keyboard when it is
     * pressed. Each listener returns false, leaving the event unconsumed, so the field's own Done
     * handling still runs after the keyboard is hidden.
     */
    private fun addImeOptionsAndInputTypeToView() {
        mBinder?.incCreditCardView?.edtCreditCardNickName?.edtBase?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        mBinder?.incCreditCardView?.edtNameOnCreaditCard?.edtBase?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        mBinder?.incBankAccountView?.edtBankAccountNickName?.edtBase?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // Only US properties get a number keyboard for the zip. Elsewhere the zip keeps its
        // earlier input type, so postal codes with letters can be typed.
        if(mAddNewPaymentMethodViewModel.isUSCountryCode()) {
            mBinder?.incCreditCardView?.edtBillingZipCode?.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        }

        mBinder?.incCreditCardView?.edtCreditCardNickName?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinder?.incCreditCardView?.edtCreditCardNumber?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinder?.incCreditCardView?.edtNameOnCreaditCard?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinder?.incCreditCardView?.edtExpDate?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinder?.incCreditCardView?.edtBillingZipCode?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinder?.incCreditCardView?.edtCvvCode?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE

        mBinder?.incCreditCardView?.edtCreditCardNickName?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        mBinder?.incCreditCardView?.edtCreditCardNumber?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        mBinder?.incCreditCardView?.edtNameOnCreaditCard?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        mBinder?.incCreditCardView?.edtExpDate?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        mBinder?.incCreditCardView?.edtBillingZipCode?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        mBinder?.incCreditCardView?.edtBillingZipCode?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        mBinder?.incCreditCardView?.edtCvvCode?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })

        mBinder?.incBankAccountView?.edtBankAccountNickName?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinder?.incBankAccountView?.edtBankName?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinder?.incBankAccountView?.edtRoutingNumber?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinder?.incBankAccountView?.edtAccountNumber?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinder?.incBankAccountView?.edtAccountHolderName?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE

        mBinder?.incBankAccountView?.edtBankAccountNickName?.edtBase?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId === EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        })
        mBinder?.incBankAccountView?.edtBankName?.edtBase?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId === EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        })
        mBinder?.incBankAccountView?.edtRoutingNumber?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        mBinder?.incBankAccountView?.edtAccountNumber?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        mBinder?.incBankAccountView?.edtAccountHolderName?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
    }

    /**
     * Caps the bank account number at 16 characters. A LengthFilter drops typed or pasted
     * characters beyond the limit.
     */
    private fun setMaxLengthToBankAccountNumber() {
        mBinder?.incBankAccountView?.edtAccountNumber?.edtBase?.filters = arrayOf(InputFilter.LengthFilter(16))
    }



    /**
     * Disable bank name field
     */
    private fun disableBankNameField() {
        mBinder?.incBankAccountView?.edtBankName?.edtBase?.isEnabled = false
        mBinder?.incBankAccountView?.edtBankName?.edtBase?.isClickable = false
        // The overlay marks the field as read-only. The bank name is filled only from the routing
        // number lookup or from an edited record.
        mBinder?.incBankAccountView?.edtBankName?.llBackgroundDisable?.visibility = View.VISIBLE
    }

    /**
     * Show expiry date hidden text
     */
    private fun showExpiryDateHiddenText() {
        mBinder?.incCreditCardView?.edtExpDate?.setShouldShowHiddenBackgroundTextToTrue(true,resources.getString(R.string.newPaymentMethodCreditCardExpiryDate))
    }

    /**
     * Sets only the edit flag and the record, without touching any view. This lets it run before
     * the listeners are attached; getDataFromIntent reads the same argument again later to fill
     * the fields.
     */
    private fun checkIfActionIsEdit() {
        if (arguments != null && requireArguments().containsKey("payment_method_record")) {
            mPaymentMethodRecord =
                requireArguments().getSerializable("payment_method_record") as PaymentMethodResponseModel
            if (mPaymentMethodRecord != null) {
                mIsActionEditPaymentMethod = true
            }
        }
    }

    /**
     * Unlike checkIfActionIsEdit, this also fills the views and hides the type selector. It must
     * run once the binding exists, because every mBinder?. call is skipped while it is null.
     */
    private fun getDataFromIntent() {
        if (arguments != null) {
            if (requireArguments().containsKey("payment_method_record")) {
                mPaymentMethodRecord =
                    requireArguments().getSerializable("payment_method_record") as PaymentMethodResponseModel
                if (mPaymentMethodRecord != null) {
                    mIsActionEditPaymentMethod = true
                    setDataOnViewForEditOperation()
                    hideCreditCardAndBankAccountOption()
                }
            }
            // The refund id is read whether or not an edit record exists. The empty default is
            // returned when the key is present but maps to null.
            if(requireArguments().containsKey(AppConstants.REFUND_ACCOUNT_ID)){
                    mRefundAccountId = requireArguments().getString(AppConstants.REFUND_ACCOUNT_ID,"")
            }
        }
    }

    private fun hideCreditCardAndBankAccountOption() {
        mBinder?.incCardAndBankAccountView?.root?.visibility = View.GONE
    }

    /**
     * Fills the form from mPaymentMethodRecord. A card record opens the card form and a bank
     * record opens the bank form. Masked card and account numbers are shown locked, CVV is hidden,
     * and the record id goes into the request so saving updates the same record.
     */
    private fun setDataOnViewForEditOperation() {
        if (mPaymentMethodRecord?.cardInfo != null) {
            // The header shows debit or credit card from the record's isDebitCard flag, which the
            // !! requires to be set.
            if (mPaymentMethodRecord?.cardInfo?.isDebitCard!!) {
                setPaymentTypeHeader(getString(R.string.debitCard))

            } else {
                setPaymentTypeHeader(getString(R.string.creditCard))

            }
            onCreditCardOptionClicked()

            mPaymentMethodRequestAndResponseModel?.id = mPaymentMethodRecord?.id.toString()

            mBinder.incCreditCardView.edtCreditCardNickName.edtBase?.setText(mPaymentMethodRecord?.nickname.toString())
            mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.setText(mPaymentMethodRecord?.cardInfo!!.maskedCardNumber.toString())

            mBinder.incCreditCardView.edtNameOnCreaditCard.edtBase?.setText(
                mPaymentMethodRecord?.cardInfo!!.nameOnCard.toString()
            )

            mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.isEnabled = false
            mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.isClickable = false
            mBinder.incCreditCardView.edtCreditCardNumber.llBackgroundDisable?.visibility = View.VISIBLE
            mBinder.incCreditCardView.btnSaveCard.setText(mContext.getString(R.string.paymentMethodBankAccountUpdateCardLabel))

            // Rebuilds the expiry as month/year. With expYear "2027" and a month of "05" from
            // getExpiryMonth, the field gets "05/27". A year shorter than four characters is used
            // whole, for example "05/27" from "27".
            var strExpMonth = mAddNewPaymentMethodViewModel.getExpiryMonth(
                mPaymentMethodRecord?.cardInfo?.expMonth.toString()
            )
            var strYear = mPaymentMethodRecord?.cardInfo?.expYear.toString()
            if (!TextUtils.isEmpty(strExpMonth) && !TextUtils.isEmpty(strYear)) {

                var expDate: String
                if (strYear.length >= 4) {
                    val lastTwoDigits =
                        strYear.substring(strYear.length - 2, strYear.length)

                    expDate = "$strExpMonth/$lastTwoDigits"
                } else {
                    expDate = "$strExpMonth/$strYear"
                }
                mBinder.incCreditCardView.edtExpDate.edtBase?.setText(expDate)
                // The card type id comes from the record, and only when the expiry could be shown.
                // Secure connect and the request use this value for an edited card.
                mPaymentTypeId = mPaymentMethodRecord?.paymentTypeId

                AccessibilityHelper.setAccessibilityForExpiryEditText(mBinder.incCreditCardView.edtExpDate)
                // Adds the expiry listener here, because addListenersToCreditCardView skips it in
                // edit mode.
                addTextChnageListenerToExpDate()
            }

            // CVV is hidden for edits, and card validation skips it in edit mode as well.
            mBinder.incCreditCardView.edtCvvCode.visibility =  View.GONE
            mBinder.incCreditCardView.edtBillingZipCode?.edtBase?.setText(mPaymentMethodRecord?.cardInfo!!.postalCode.toString())


        } else if (mPaymentMethodRecord?.bankInfo != null) {
            // A bank record opens the manual bank form. The routing number stays editable, while
            // the masked account number is locked below.
            onBankAccountOptionClicked()

            mPaymentMethodRequestAndResponseModel?.id = mPaymentMethodRecord?.id.toString()

            mBinder.incBankAccountView.edtBankAccountNickName.edtBase?.setText(mPaymentMethodRecord?.nickname.toString())

            mBinder.incBankAccountView.edtBankName.edtBase?.setText(mPaymentMethodRecord?.bankInfo!!.bankName.toString())
            mBinder.incBankAccountView.edtRoutingNumber.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo!!.routingNumber.toString()
            )


            mBinder.incBankAccountView.edtAccountNumber.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo!!.accountNumberMasked.toString()
            )
            mBinder.incBankAccountView.edtAccountHolderName.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo!!.nameOnAccount.toString()
            )
            mBinder.incBankAccountView.edtAccountNumber.edtBase?.isEnabled = false
            mBinder.incBankAccountView.edtAccountNumber.edtBase?.isClickable = false
            mBinder.incBankAccountView.edtAccountNumber.llBackgroundDisable?.visibility = View.VISIBLE
            //Put the  accountTypeId to payment model
            mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId =
                mPaymentMethodRecord?.bankInfo!!.accountTypeId

            // Renames the save button for an update. The checking or saving segment is then
            // selected from the record's account type so validation passes.
            mBinder.incBankAccountView.btnSaveAccount.setText(mContext.getString(R.string.paymentMethodBankAccountUpdateAccountLabel))

            // Account type 3 is a checking account, 4 a saving account
            if (mPaymentMethodRecord?.bankInfo!!.accountTypeId != null && mPaymentMethodRecord?.bankInfo?.accountTypeId!!.toInt() == 3) {
                onCheckingAccountOptionClicked()

            } else if (mPaymentMethodRecord?.bankInfo!!.accountTypeId != null && mPaymentMethodRecord?.bankInfo?.accountTypeId!!.toInt() == 4) {
                onSavingAccountOptionClicked()

            }

        }
    }

    /*This method is used to create new object of payment method*/
    private fun createObjectOfPaymentMethodRequest() {
        mPaymentMethodRequestAndResponseModel = null
        mPaymentMethodRequestAndResponseModel = NewPaymentMethodRequestAndResponseModel()

        // The sub-models are created up front, so later writes through bankInfo?. and cardInfo?.
        // land on real objects instead of being skipped.
        mPaymentMethodRequestAndResponseModel?.bankInfo = BankInfo()
        mPaymentMethodRequestAndResponseModel?.cardInfo = CardInfo()
        mPaymentMethodRequestAndResponseModel?.billTo = BillTo()
    }

    /*This method is used to get user profile for adding the billing name in payment method request object*/
    private fun getCustomerProfile() {
        // Fills only the bill-to first and last names, and only when the profile response arrives.
        // Without a network connection nothing is requested and nothing changes.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            mAddNewPaymentMethodViewModel.getCustomerProfileData()
                .observe(this, Observer<Any> { any: Any? ->
                    if (any is CustomerProfileResponseModel) {
                        if (any.firstName != null && !any.firstName.toString().equals(null)) {
                            mPaymentMethodRequestAndResponseModel?.billTo?.nameFirst =
                                any.firstName.toString()
                        }
                        if (any.lastName != null && !any.lastName.toString().equals(null)) {
                            mPaymentMethodRequestAndResponseModel?.billTo?.nameLast =
                                any.lastName.toString()
                        }

                    }
                })
        }
    }

    /**
     * In every bank field, a text change hides the clear-all link when opened from make payment or
     * auto payment. A change to the routing number also forces a new bank-name lookup before
     * saving.
     */
    private fun addListenersToBankAccountView() {
        mBinder.incBankAccountView.edtBankAccountNickName.edtBase?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinder.incBankAccountView.edtBankName.edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinder.incBankAccountView.edtRoutingNumber.edtBase?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Edited routing number must be validated again
                mPaymentMethodRequestAndResponseModel?.bankInfo?.isRoutingNumberValid = false
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinder.incBankAccountView.edtAccountNumber.edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinder.incBankAccountView.edtAccountHolderName.edtBase?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Unchecking the fee agreement shows its required error at once, and checking it clears
        // the error.
        mBinder.incBankAccountView.chkIAgreeToFees?.chkID?.setOnCheckedChangeListener { _, isChecked ->
            validateCheckBox(isChecked, mBinder.incBankAccountView.chkIAgreeToFees)
        }
    }

    // Number Keyboard for Credit Card Components
    private fun setInputTypeAndMaxLengthToCreditCardViewComponents() {
        mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        mBinder.incCreditCardView.edtCvvCode.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER

        // if Canada User is opening Credit Card View then Length of Zip Code should be 10 else 5
        when((CommonUtilityHelper.getCountryCodePropertyAddress() ?: "").equals(AppConstants.CANADA_COUNTRY_CODE, true)){
            true -> {
                mBinder.incCreditCardView.edtBillingZipCode?.edtBase?.allowOnlyAlphaNumericCharacters(10)
            }else -> {
            mBinder.incCreditCardView.edtBillingZipCode?.edtBase?.allowOnlyAlphaNumericCharacters(5)
        }
        }
        // CVV starts at four digits. onCardTypeFound narrows it to three for JCB and CUP cards.
        mBinder.incCreditCardView.edtCvvCode.edtBase?.filters = arrayOf(InputFilter.LengthFilter(4))
        // Card and bank nicknames are both capped at 10 characters.
        mBinder.incCreditCardView.edtCreditCardNickName?.edtBase?.filters = arrayOf(InputFilter.LengthFilter(10))

    }

    // Number Keyboard for Bank Account Components
    private fun setInputTypeAndMaxLengthToBankAccountViewComponents() {
        mBinder.incBankAccountView.edtAccountNumber.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        mBinder.incBankAccountView.edtRoutingNumber.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        mBinder.incBankAccountView.edtBankAccountNickName.edtBase?.filters = arrayOf(InputFilter.LengthFilter(10))
    }

    /**
     * Called from the layout. It does nothing until the request model exists. Otherwise it marks
     * the type as chosen, highlights checking, stores account type "3" and hides the selection
     * error.
     */
    fun onCheckingAccountOptionClicked() {
        if (mPaymentMethodRequestAndResponseModel == null) return
        mIsBankAccountTypeOptionClick = true
        mBinder.incBankAccountView.txtCheckingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_selected, null)
        mBinder.incBankAccountView.txtSavingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)

        // Stored as text in bankInfo. The edit prefill reads it back with toInt to reselect the
        // segment.
        mPaymentMethodRequestAndResponseModel?.bankInfo?.apply {
            accountTypeId = "3"
        }

        mBinder.incBankAccountView.txtCheckingAcct.setTextColor(getSegmentedBtnSelectedTextColor())
        mBinder.incBankAccountView.txtSavingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))

        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(mBinder, true, false)

        mBinder.incBankAccountView.txtErrorTextForCheckingAndSavingOptionSelection.visibility = View.GONE
        hideClearAllFieldsViewIfRequired()
    }

    /**
     * Mirror of the checking handler, storing account type "4" and highlighting the saving
     * segment.
     */
    fun onSavingAccountOptionClicked() {
        if (mPaymentMethodRequestAndResponseModel == null) return
        mIsBankAccountTypeOptionClick = true
        mBinder.incBankAccountView.txtSavingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_selected, null)
        mBinder.incBankAccountView.txtCheckingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_normal, null)

        mPaymentMethodRequestAndResponseModel?.bankInfo?.apply {
            accountTypeId = "4"
        }

        mBinder.incBankAccountView.txtSavingAcct.setTextColor(getSegmentedBtnSelectedTextColor())
        mBinder.incBankAccountView.txtCheckingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))

        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(mBinder, false, true)

        mBinder.incBankAccountView.txtErrorTextForCheckingAndSavingOptionSelection.visibility = View.GONE
        hideClearAllFieldsViewIfRequired()

    }

    /**
     * Shows the card form and hides the bank and Plaid forms. On tablet, when opened from make
     * payment or auto payment, it first asks the host to show the last card fee. It then sets the
     * OFAC and Canada compliance views.
     */
    fun onCreditCardOptionClicked() {
        showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView("show_last_used_convenience_fee_of_card")
        hideErrorBanner()

        paymentMethodType = "payment_method_card"

        mBinder.incCardAndBankAccountView.txtCreditCard.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_selected, null)
        mBinder.incCardAndBankAccountView.txtBankAccount.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        mBinder.llCreditCardView.visibility = View.VISIBLE
        mBinder.llBankAccountView.visibility = View.GONE
        mBinder.llACHAccountPlaid.visibility = View.GONE

        mBinder.incCardAndBankAccountView.txtCreditCard.setTextColor(getSelectedSegmentedBtnTextColor())
        mBinder.incCardAndBankAccountView.txtBankAccount.setTextColor(resources.getColor(R.color.darkGreyColorForSegments))

        // A missing or blank paymentTypeIdValue on the record falls back to "5".
        // OFACHelper.showOFACForm decides from this value whether screening is shown. When
        // editing, the saved screening data is passed in to prefill the form.
        val screeningValue = mPaymentMethodRecord?.paymentTypeIdValue?.takeIf { it.isNotBlank() }?: "5"
        if (FeatureFlagHelper.isEnableOFACForCard && OFACHelper.showOFACForm(screeningValue)) {
            mBinder.incCreditCardView.ofacViewCard.visibility= View.VISIBLE
            mBinder.incCreditCardView.ofacViewCard.initOFACView(
                requireActivity(),
                mBinder.flLoading,
                mAddNewPaymentMethodViewModel,
                mIsActionEditPaymentMethod,
                true,
                if (mIsActionEditPaymentMethod) mPaymentMethodRecord?.paymentMethodScreeningRequestModel else null)
        }else{
            mBinder.incCreditCardView.ofacViewCard.visibility= View.GONE
        }
        // Canada compliance view for setting the card as default
        CanadaComplianceHelper.shouldShowCanadaCodeComplianceView(
            requireContext(),
            mBinder.incCreditCardView.layoutCanadaComplianceSetDefaultCard,
            mPaymentMethodRecord?.isDefaultAccount == true,
            {
                // This first callback opens the default payment method dialog through
                // CanadaComplianceHelper. The second callback is empty.
                showDefaultPaymentMethodDialog()
            },
            {
            }
        )
    }

    private fun setOnClickListenerToActionBarBackArrow() {
        mBinder.actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Declared open so subclasses can change the back behavior. For an inactive account opened
     * from make payment, back is reported to the listener instead of navigating. Otherwise the
     * activity navigates back, and pops one more entry when opened from the OFAC instruction
     * dialog.
     */
    open fun onBackPress() {
        if (mIsNavigatedFromInactiveAccountScreen && mIsNavigatedFromMakePaymentOrAutoPayment) {
            onSuccessFailureListener?.onError("back handling")
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimation()
            if (isNavigatedFromOFACInstructionDialog) {
                (activity as BaseActivity).popBackStack()
            }
        }
    }

    /**
     * Shows either the manual bank form or, when Plaid verification is on, the Plaid ACH view.
     * When OFACHelper asks for screening, the OFAC form replaces the account holder name field,
     * and bank validation skips the name because it checks visibility.
     */
    fun onBankAccountOptionClicked() {
        showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView("show_last_used_convenience_fee_of_echeck")
        hideErrorBanner()
        paymentMethodType = "payment_method_echeck"
        mBinder.incCardAndBankAccountView.txtCreditCard.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_normal, null)
        mBinder.incCardAndBankAccountView.txtBankAccount.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_selected, null)
        mBinder.incCardAndBankAccountView.txtBankAccount.setTextColor(getSelectedSegmentedBtnTextColor())
        mBinder.incCardAndBankAccountView.txtCreditCard.setTextColor(resources.getColor(R.color.darkGreyColorForSegments))
        // mPlaidAccountVerification decides which of the two bank views appears. The card form is
        // hidden in both cases.
        if(!mPlaidAccountVerification) {
            mBinder.llCreditCardView.visibility = View.GONE
            mBinder.llBankAccountView.visibility = View.VISIBLE
            mBinder.llACHAccountPlaid.visibility = View.GONE
        }
        else{
            mBinder.llCreditCardView.visibility = View.GONE
            mBinder.llBankAccountView.visibility = View.GONE
            mBinder.llACHAccountPlaid.visibility = View.VISIBLE
        }

        // a missing or blank payment type falls back to "4"
        if (OFACHelper.showOFACForm(mPaymentMethodRecord?.paymentTypeIdValue?.takeIf { it.isNotBlank() }
                        ?: "4"))
            // The screening form is set up each time this option is chosen, so switching back and
            // forth calls initOFACView again.
            mBinder.incBankAccountView.ofacViewEcheck.apply {
                visibility = View.VISIBLE
                mBinder.incBankAccountView.edtAccountHolderName.visibility = View.GONE
                initOFACView(requireActivity(), mBinder.flLoading, mAddNewPaymentMethodViewModel)
            }
        else {
            mBinder.incBankAccountView.edtAccountHolderName.visibility = View.VISIBLE
            mBinder.incBankAccountView.ofacViewEcheck.visibility = View.GONE
        }
    }



    /**
     * Attaches text watchers to the card fields. In edit mode the card number mask and the expiry
     * listeners are skipped, because the number is masked and locked and the expiry listener is
     * added by the edit prefill.
     */
    private fun addListenersToCreditCardView() {
        mBinder.incCreditCardView.apply {
            edtCreditCardNickName.edtBase?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

            })

            //set the self as listener to the card number edit text
            val creditCardNumberMaskWatcher = CreditCardNumberMaskWatcher(this@AddEditPaymentMethodFragment).apply {
                setFragment(this@AddEditPaymentMethodFragment)
            }

            // The watcher gets this fragment as its CreditCardTextChangeListener, so its callbacks
            // arrive in onCardTypeFound and onCardNumberEntered. It is attached only for new
            // cards.
            if (!mIsActionEditPaymentMethod) {
                edtCreditCardNumber.edtBase?.addTextChangedListener(creditCardNumberMaskWatcher)
            }

            if (!mIsActionEditPaymentMethod) {
                addTextChnageListenerToExpDate()
                edtExpDate.edtBase?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        hideClearAllFieldsViewIfRequired()
                    }

                })
            }

            edtNameOnCreaditCard.edtBase?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

            })
            edtCvvCode.edtBase?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

            })
            edtBillingZipCode?.edtBase?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

            })
            // The fee agreement shows or clears its error each time it is toggled, through
            // validateCheckBox.
            chkIAgreeToFees?.chkID?.setOnCheckedChangeListener { _, isChecked ->
                validateCheckBox(isChecked, mBinder.incCreditCardView.chkIAgreeToFees)
            }
        }


    }

    // marks every invalid card field and reports the result to the tablet payment screen
    private fun returnTrueIfCardFieldsAreEmpty(): Boolean {
        // Both values are read once and trimmed. The card number keeps its group spaces until the
        // brand check removes them.
        val expDate = mBinder.incCreditCardView.edtExpDate.edtBase?.text.toString().trim()
        val creditCardNumber = mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text?.trim().toString()
        var isFieldEmpty = false

        if (!isValidString(mBinder.incCreditCardView.edtCreditCardNickName.edtBase?.text.toString())) {
            mBinder.incCreditCardView.edtCreditCardNickName.setErrorState()
            isFieldEmpty = true
        }
        if (!isValidString(mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString())) {
            mBinder.incCreditCardView.edtCreditCardNumber.setErrorState()
            isFieldEmpty = true
        }
        if (!isValidString(mBinder.incCreditCardView.edtNameOnCreaditCard.edtBase?.text.toString())) {
            mBinder.incCreditCardView.edtNameOnCreaditCard.setErrorState()
            isFieldEmpty = true
        }
        // The brand check, run on digits only through isCreditCardValid, applies only to new
        // cards. An edited card holds a masked number that would fail it.
        if (!mIsActionEditPaymentMethod) {
            if (!isValidString(creditCardNumber)) {
                mBinder.incCreditCardView.edtCreditCardNumber.setErrorState()
            } else if (!mAddNewPaymentMethodViewModel.isCreditCardValid(creditCardNumber.replace(" ", ""))) {
                mBinder.incCreditCardView.edtCreditCardNumber.showErrorInsideCreditCardView()
                isFieldEmpty = true
            }
        }
        if (!isValidString(expDate)) {
            mBinder.incCreditCardView?.edtExpDate?.setErrorState()
            isFieldEmpty = true
        }
        // After removing "/", fewer than four digits is an error. "5/27" gives 3 digits and fails;
        // "05/27" gives 4 and passes.
        if (isValidString(expDate) && expDate.replace("/", "").length < 4) {
            mBinder.incCreditCardView?.edtExpDate?.showErrorInsideCreditCardView()
            isFieldEmpty = true
        }
        // CVV is required only for new cards. One or two digits show the invalid security code
        // message instead of the empty field state.
        if (!mIsActionEditPaymentMethod) {
            val securityCodeValue = mBinder.incCreditCardView.edtCvvCode.edtBase?.text?.trim().toString()
            if (!isValidString(securityCodeValue)) {
                mBinder.incCreditCardView?.edtCvvCode?.setErrorState()
                isFieldEmpty = true
            } else if (securityCodeValue.length < 3) {
                showSecurityCodeInvalidError()
                isFieldEmpty = true
            }
        }

        // International properties hide the zip field, so the zip is not required there.
        if (!CommonUtilityHelper.isInternationalProperty()) {
            if (!isValidString(mBinder.incCreditCardView.edtBillingZipCode.edtBase?.text.toString())) {
                mBinder.incCreditCardView?.edtBillingZipCode?.setErrorState()
                isFieldEmpty = true
            }
        }

        // The card OFAC form is validated only while the feature flag is on and the form is
        // visible.
        if (FeatureFlagHelper.isEnableOFACForCard() && mBinder.incCreditCardView.ofacViewCard.visibility == View.VISIBLE) {
            if (!mBinder.incCreditCardView.ofacViewCard.validateComponent())
                isFieldEmpty = true
        }
        // The fee agreement must be checked only when its checkbox is visible. The make payment
        // setup hides it.
        if (mBinder.incCreditCardView?.chkIAgreeToFees?.visibility == View.VISIBLE && mBinder.incCreditCardView?.chkIAgreeToFees?.chkID?.isChecked == false){
            mBinder.incCreditCardView?.chkIAgreeToFees?.validateComponent(true)
            isFieldEmpty = true
        }
        // The tablet payment screen receives the same value that is returned: true means a field
        // failed.
        if (isFieldEmpty == false) {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(false)
        } else {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)
        }
        return isFieldEmpty
    }

    /**
     * Checks every bank field and marks each failure without stopping at the first one, so all
     * errors show together. The account holder name is checked only when visible, since the OFAC
     * form replaces it and is validated in its place.
     */
    private fun returnTrueIfBankInformationFieldsAreEmpty(): Boolean {
        var boolIsEmpty = false

        if (!isValidString(mBinder.incBankAccountView.edtBankAccountNickName.edtBase?.text.toString())) {
            mBinder.incBankAccountView.edtBankAccountNickName.setErrorState()
            boolIsEmpty = true
        }

        if (!isValidString(mBinder.incBankAccountView.edtRoutingNumber.edtBase?.text.toString())) {
            mBinder.incBankAccountView.edtRoutingNumber.setErrorState()
            boolIsEmpty = true
        }

        if (!isValidString(mBinder.incBankAccountView.edtAccountNumber.edtBase?.text.toString())) {
            mBinder.incBankAccountView.edtAccountNumber.setErrorState()
            boolIsEmpty = true
        }

        // The name field is hidden whenever the e-check OFAC form is shown, so its validation
        // moves to that form.
        if (mBinder.incBankAccountView.edtAccountHolderName.visibility == View.VISIBLE) {
            if (!isValidString(mBinder.incBankAccountView.edtAccountHolderName.edtBase?.text.toString())) {
                mBinder.incBankAccountView.edtAccountHolderName.setErrorState()
                boolIsEmpty = true
            }
        }

        if (mBinder.incBankAccountView?.chkIAgreeToFees?.visibility == View.VISIBLE) {
            if (mBinder.incBankAccountView.chkIAgreeToFees?.chkID?.isChecked == false) {
                mBinder.incBankAccountView.chkIAgreeToFees.validateComponent(true)
                boolIsEmpty = true
            }
        }

        // Fails when neither checking nor saving has been picked, and shows the selection error
        // under the segments.
        if (!mIsBankAccountTypeOptionClick) {
            mBinder?.incBankAccountView?.txtErrorTextForCheckingAndSavingOptionSelection?.visibility = View.VISIBLE
            boolIsEmpty = true
        }

        // A visible OFAC form must pass its own validation. The name it holds later replaces the
        // account holder name in the request.
        if (mBinder.incBankAccountView.ofacViewEcheck.visibility == View.VISIBLE) {
            if (!mBinder.incBankAccountView.ofacViewEcheck.validateComponent()) {
                boolIsEmpty = true
            }
        }

        // Runs on every validation pass, with true when any check failed, so the listening screen
        // learns the current validity and not only successful entries.
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(boolIsEmpty)

        return boolIsEmpty
    }

    /**
     * Save path for the manual bank form. It validates, shows the loader, looks up the bank name
     * from the routing number and saves only after that. A response without a bank name only
     * dismisses the loader. Any error marks the routing number invalid and shows the server text,
     * preferring the non-API message.
     */
    fun callGetBankNameAndSavePaymentMethod() {
        val boolIsEmpty = returnTrueIfBankInformationFieldsAreEmpty()
        if (boolIsEmpty) return

        val strRoutingNumber: String = mBinder.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()

        if (TextUtils.isEmpty(strRoutingNumber)) {
            return
        }

        // Refund account saves show the saving refund account text. Other saves show the default
        // verifying payment method text.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            if (mIsNavigatedFromRefundAccount) {
                showCustomLoadingDialog(getString(R.string.savingRefundAccount))
            } else {
                showCustomLoadingDialog()
            }

            // The observer is tied to this fragment's lifecycle, so a result that arrives after
            // the view is gone is not delivered.
            mAddNewPaymentMethodViewModel.callGetBankNameApi(strRoutingNumber).observe(this) {
                if (it is BankNameResponseModel) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.bankName = it.bankName?.toString()
                    // The bank name is written both to the model and to the locked field. The save
                    // then runs with the loader still showing.
                    it.bankName?.toString()?.also { bankName ->
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.isRoutingNumberValid = true
                        mBinder.incBankAccountView.edtBankName.edtBase?.setText(bankName)
                        saveOrUpdatePaymentMethod()
                    } ?: dismissCustomLoadingDialog(true)
                } else if (it is NetworkErrorModel) {
                    // The server message is used only when no non-API error text exists.
                    if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    } else {
                        showErrorBanner(it.strMessage)
                    }
                    dismissCustomLoadingDialog(true)
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.isRoutingNumberValid = false
                } else {
                    dismissCustomLoadingDialog(true)
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.isRoutingNumberValid = false
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(mContext, mContext.resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Entry point for saving a card. Validation failures stop here, with the errors already
     * marked. Edits skip tokenization and save directly. For new cards, the international flag on
     * the cached payment settings picks the Tokenex chain, and otherwise secure connect is used.
     * Any exception is swallowed.
     */
    fun callApiAndGetToken() {
        try {
            val boolIsEmpty = returnTrueIfCardFieldsAreEmpty()

            if (boolIsEmpty) return

            if (mIsActionEditPaymentMethod) {
                showCustomLoadingDialog()
                saveOrUpdatePaymentMethod()
            } else {
                // Reads the settings from LiveDataHolder at save time, so values cached by the
                // settings API call are seen here.
                mPaymentSettingsModel = LiveDataHolder.getInstance().paymentSettings
                if (mPaymentSettingsModel?.getIsInternationalBooleanValue() == true) {
                    callGetTokenexConfigurationSettingsAPI()
                } else {
                    callSecureConnectApi()
                }
            }
        } catch (exc: Exception) {
        }
    }

    /**
     * First step of the international chain. It fetches the Tokenex configuration and passes it to
     * callTokenexApiAndFetchToken. The loader shown here stays up until a later step in the chain
     * dismisses it.
     */
    private fun callGetTokenexConfigurationSettingsAPI() {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            showCustomLoadingDialog()

            mAddNewPaymentMethodViewModel.callGetTokenextSettingsAPI().observe(this) { it ->
                try {
                    if (it is TokenexConfigSettingsResponseModel) {
                        callTokenexApiAndFetchToken(it)
                    } else if (it is NetworkErrorModel) {
                        dismissCustomLoadingDialog(true)
                        showFailedToConnectToServerError()
                    } else {
                        dismissCustomLoadingDialog(true)
                        showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                    }
                } catch (exc: Exception) {
                }
            }
        }
    }

    /**
     * Builds the Tokenex request from the configuration's timestamp, authentication key, scheme
     * and client id, plus the typed card number with spaces removed and the CVV. A missing
     * configuration, number, CVV or URL dismisses the loader and stops.
     */
    private fun callTokenexApiAndFetchToken(tokenexConfigSettingsResponseModel: TokenexConfigSettingsResponseModel?) {
        if (tokenexConfigSettingsResponseModel == null) {
            dismissCustomLoadingDialog(true)
            return
        }

        val strCreditCardNumber = mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString().trim().replace(" ", "")
        val strCvvCode = mBinder.incCreditCardView.edtCvvCode.edtBase?.text?.trim()
        val strURL = tokenexConfigSettingsResponseModel.url.toString()

        if (TextUtils.isEmpty(strCreditCardNumber) || TextUtils.isEmpty(strCvvCode) || TextUtils.isEmpty(strURL)) {
            dismissCustomLoadingDialog(true)
            return
        }

        // The card number is sent as the data field, and the CVV is sent as text through string
        // templating.
        val tokenexRequestModel = TokenexRequestModel()
        tokenexRequestModel.timestamp = tokenexConfigSettingsResponseModel.timestampStringValue
        tokenexRequestModel.authenticationKey = tokenexConfigSettingsResponseModel.authKeyStringValue
        tokenexRequestModel.cvv = "$strCvvCode"
        tokenexRequestModel.data = strCreditCardNumber
        tokenexRequestModel.tokenScheme = tokenexConfigSettingsResponseModel.schemeStringValue
        tokenexRequestModel.tokenexid = tokenexConfigSettingsResponseModel.cientIdStringValue

        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            VolleyJsonObjectRequest.setShouldPassTokenInHeader(false)

            mAddNewPaymentMethodViewModel.callTokenextApiAndGetToken(tokenexRequestModel, strURL).observe(this) { it ->
                try {
                    if (it is TokenexResponseModel) {
                        // A response with an empty token is treated like a connection failure.
                        // Otherwise the token goes on to secure connect.
                        if (TextUtils.isEmpty(it.tokenStringValue)) {
                            dismissCustomLoadingDialog(true)
                            printLoge("Token is null in response")
                            showFailedToConnectToServerError()
                        } else {
                            callSecureConnectApiAndPassTokenexToken(it)
                        }
                    } else if (it is NetworkErrorModel) {
                        dismissCustomLoadingDialog(true)
                        showFailedToConnectToServerError()
                    } else {
                        dismissCustomLoadingDialog(true)
                        showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                    }
                } catch (exc: Exception) {
                }
            }
        }
    }

    // Sends the tokenex token to the secure connect service and stores the returned card details
    fun callSecureConnectApiAndPassTokenexToken(tokenexResponseModel: TokenexResponseModel?)
    {
        try {
            if(ConnectivityManager.isNetworkAvailable(mContext)){

                // Sends the Tokenex token to the secure connect URL from the payment settings. The
                // flags returned are copied into cardInfo before the save.
                mAddNewPaymentMethodViewModel.callSecureConnectApiForInternationCardTokenization(
                    mPaymentSettingsModel?.secureConnectUrl,
                    tokenexResponseModel?.tokenStringValue).observe(this)
                {
                    if(it is SecureConnectResponseModelForInternationalCardPayments)
                    {
                        // Both secure_token and secure_reference_number receive the same secure
                        // reference number.
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.payment_type_id = it.paymentTypeIdStringValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber = it.maskedCcNumStringValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_token = it.secureReferenceNumberStringValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_reference_number = it.secureReferenceNumberStringValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.debitCard = it.isDebitCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.is_check_card = it.isCheckCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.is_gift_card = it.isGiftCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.is_prepaid_card = it.isPrepaidCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.is_credit_card = it.isCreditCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.internationalCard = it.isInternationalCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.commercialCard = it.isCommercialCardBooleanValue

                        saveOrUpdatePaymentMethod()
                    }
                    else if(it is NetworkErrorModel){
                        dismissCustomLoadingDialog(true)
                        // Error text is chosen in order: the non-API error, then the server
                        // message, then the generic connectivity message.
                        if(isValidString(it.strErrorMessageOtherThanApiError)){
                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                        }else if(isValidString(it.strMessage)){
                            showErrorBanner(it.strMessage)
                        }else{
                            showFailedToConnectToServerError()
                        }
                    }
                    else{
                        dismissCustomLoadingDialog(true)
                        showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                    }
                }
            }
        }catch (e:java.lang.Exception){}
    }

    /**
     * Sends the entered card number to secure connect, copies the returned card details
     * into the card info and then saves the payment method. When editing, saves directly.
     */
    fun callSecureConnectApi() {
        // An edited card already has its token, so the update is sent straight away.
        if (mIsActionEditPaymentMethod) {
            showCustomLoadingDialog()
            saveOrUpdatePaymentMethod()
        } else {
            // The group spaces are removed so that only digits are sent. An empty number does
            // nothing and shows no message.
            val strCardNumber = mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString().trim().replace(" ", "")
            if (!TextUtils.isEmpty(strCardNumber)) {
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    val secureConnectRequestModel = SecureConnectRequestModel().apply {
                        PreferenceHelper.getCID()?.let {
                            management_Company_Id = it
                        }
                        if (strCardNumber != null) {
                            cardNumber = strCardNumber
                        }
                        // mPaymentTypeId comes from onCardTypeFound. For an unknown brand it is
                        // empty and is still sent; if it is null, the field is left unset.
                        mPaymentTypeId?.let { paymentTypeId = it }
                    }

                    // Refund account saves show the saving refund account text in the phone
                    // processing dialog.
                    if (mIsNavigatedFromRefundAccount) {
                        showCustomLoadingDialog(getString(R.string.savingRefundAccount))
                    } else {
                        showCustomLoadingDialog()
                    }
                    // The response is a list of name and value pairs. Each known name is copied
                    // into cardInfo, the management company id pair is skipped, and unknown names
                    // are ignored. Flags are parsed with toBoolean, so any value other than "true"
                    // (ignoring case) becomes false.
                    mAddNewPaymentMethodViewModel.callSecureConnectApiAndGetMaskedNumber(secureConnectRequestModel).observe(this) { result ->
                        when (result) {
                            is ArrayList<*> -> {
                                (result as ArrayList<SecureConnectResponseModel>).forEach { secureConnectResponseModel ->
                                    if (secureConnectResponseModel.name != "management_company_id") {
                                        if (secureConnectResponseModel.name == AppConstants.PAYMENT_TYPE_ID) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.payment_type_id = secureConnectResponseModel.value as String
                                        } else if (secureConnectResponseModel.name == AppConstants.CC_CARD_NUMBER) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber = secureConnectResponseModel.value as String
                                        } else if (secureConnectResponseModel.name == AppConstants.SECURE_REFERENCE_NUMBER) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_token = secureConnectResponseModel.value as String
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_reference_number = secureConnectResponseModel.value as String
                                        } else if (secureConnectResponseModel.name == AppConstants.IS_DEBIT_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.isDebitCard = secureConnectResponseModel.value.toString().toBoolean()
                                        } else if (secureConnectResponseModel.name == AppConstants.IS_CHECK_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_check_card = secureConnectResponseModel.value.toString().toBoolean()
                                        } else if (secureConnectResponseModel.name == AppConstants.IS_GIFT_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_gift_card = secureConnectResponseModel.value.toString().toBoolean()
                                        } else if (secureConnectResponseModel.name == AppConstants.IS_PREPAID_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_prepaid_card = secureConnectResponseModel.value.toString().toBoolean()
                                        } else if (secureConnectResponseModel.name == AppConstants.IS_CREDIT_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_credit_card = secureConnectResponseModel.value.toString().toBoolean()

                                        } else if (secureConnectResponseModel.name == AppConstants.IS_INTERNATIONAL_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.internationalCard = secureConnectResponseModel.value.toString().toBoolean()

                                        } else if (secureConnectResponseModel.name == AppConstants.IS_COMMERCIAL_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.commercialCard = secureConnectResponseModel.value.toString().toBoolean()

                                        }

                                    }
                                }
                                // The save starts only after every pair has been copied. The
                                // loader is still showing at this point.
                                saveOrUpdatePaymentMethod()
                            }

                            is NetworkErrorModel -> {
                                dismissCustomLoadingDialog(true)
                                // The message order is the non-API error, then the server message,
                                // then the card not supported text.
                                if (!TextUtils.isEmpty(result.strErrorMessageOtherThanApiError)) {
                                    showErrorBanner(result.strErrorMessageOtherThanApiError)
                                } else if (result.strMessage.isNotEmpty()) {
                                    showErrorBanner(result.strMessage)
                                } else {
                                    showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                                }
                            }
                            else -> {
                                dismissCustomLoadingDialog(true)
                                showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                            }
                        }
                    }
                } else {
                    CommonUtilityHelper.displayAlert(mContext, mContext.resources.getString(R.string.internetConnectionNotAvailable))
                }
            }

        }
    }

    /**
     * Final step of every chain. It builds the request from the form, then takes one of four
     * routes: a refund account save; a hand-back without any save on phone when the method need
     * not be stored; an update in edit mode; or an add. Update success refreshes both wallet
     * dashboards and closes the screen.
     */
    fun saveOrUpdatePaymentMethod() {
        prepareAddNewPaymentMethodRequestModel()
        if (mIsNavigatedFromRefundAccount) {
            callSaveRefundAccountApi(mPaymentMethodRequestAndResponseModel, paymentMethodType, "")
        } else
        // This will be called when the add payment process is initiated from the make payment or auto payment screen on phone view
            if (mIsNavigatedFromMakePaymentOrAutoPayment && !isPaymentMethodRequiredToStore() && CommonUtilityHelper.isDevicePhone()) {
                // Phone only. On tablet the host already received the model through sendData
                // during validation.
                callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
                    paymentMethodType,
                    null
                )
            } else {
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    hideErrorBanner()
                    // The network check and the banner reset apply to both the update route and
                    // the add route.
                    if (mIsActionEditPaymentMethod) {
                        mPaymentMethodRequestAndResponseModel?.let {
                            mAddNewPaymentMethodViewModel.updatePaymentMethod(
                                it,
                                paymentMethodType
                            )
                                .observe(this) {
                                    if (it is NetworkErrorModel) {
                                        dismissCustomLoadingDialog(true)
                                        if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                                        } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                            showErrorBanner(it.strFieldMessage)
                                        } else {
                                            showErrorBanner(it.strMessage)
                                        }
                                    } else if (it is NewPaymentMethodRequestAndResponseModel) {
                                        // The flags are static and are read by the wallet
                                        // dashboards so they reload their lists when shown again.
                                        WalletDashboardTabletFragment.shouldRefreshPaymentMethod = true
                                        WalletDashboardFragment.shouldRefreshPaymentMethod = true
                                        // Sends mPaymentMethodRecord as it was loaded, not the
                                        // update response, to the OFAC listener.
                                        if (wantToUpdateOFAC) {
                                            mPaymentMethodRecord?.let { record ->
                                                ofacValidateListener?.onUpdateData(record)
                                            }
                                        }
                                        onBackPress()
                                    }
                                }
                        }
                    } else {
                        mPaymentMethodRequestAndResponseModel?.let {
                            mAddNewPaymentMethodViewModel.addPaymentMethod(
                                it,
                                paymentMethodType)
                                .observe(this) {
                                    try {
                                        // Outside make payment and auto payment the loader is
                                        // dismissed as a success first, then dismissed again as an
                                        // error if the add failed. Inside those flows a success
                                        // keeps the loader up until the hand-back completes.
                                        if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
                                            dismissCustomLoadingDialog(true)
                                        }
                                        if (it is NetworkErrorModel) {
                                            dismissCustomLoadingDialog(true)
                                            if (isValidString(it.strErrorMessageOtherThanApiError)) {
                                                printLoge(this,"Block1")
                                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                                            } else if (isValidString(it.strFieldMessage)) {
                                                // Errors that mention the secure reference number
                                                // are shown as a connectivity problem instead of the
                                                // server's text.
                                                if (it.strFieldMessage.contains(SECURE_REFERENCE_NUMBER_ERROR)){
                                                    printLoge(this,"Block2")
                                                    showFailedToConnectToServerError()
                                                }else {
                                                    printLoge(this,"Block3")
                                                    showErrorBanner(it.strFieldMessage)
                                                }

                                            } else if(isValidString(it.strMessage)){
                                                if (it.strMessage.contains(SECURE_REFERENCE_NUMBER_ERROR)){
                                                    printLoge(this,"Block4")
                                                    showFailedToConnectToServerError()
                                                }else {
                                                    printLoge(this,"Block5")
                                                    showErrorBanner(it.strMessage)
                                                }
                                            }
                                        } else if (it is NewPaymentMethodRequestAndResponseModel) {
                                            // Make payment and auto payment callers get the saved
                                            // response merged into the hand-back model. Other
                                            // callers refresh the wallet and close the screen.
                                            if (mIsNavigatedFromMakePaymentOrAutoPayment) callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
                                                paymentMethodType,
                                                it
                                            )
                                            else navigateToWalletListingScreen()
                                        }
                                    } catch (e: Exception) {}
                                }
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

    // Builds the request model from the entry fields of the selected payment method
    // (e-check, card or pad) and attaches its OFAC screening data.
    private fun prepareAddNewPaymentMethodRequestModel() {
        // Any exception, including a null model hit by the !! calls, stops
        // building silently and leaves only the fields set so far.
        try {
            // From make payment or auto payment, storing is forced when the settings require an
            // account. Otherwise isPaymentMethodRequiredToStore decides, using the save-to-wallet
            // checkbox.
            if (mIsNavigatedFromMakePaymentOrAutoPayment) {
                if (getPaymentSettings()?.paymentAccountRequired == true)
                    mPaymentMethodRequestAndResponseModel?.isPaymentMethodRequiredToStore = true
                else
                    mPaymentMethodRequestAndResponseModel?.isPaymentMethodRequiredToStore =
                        isPaymentMethodRequiredToStore()
            }

            // An empty type matches no branch, so nothing beyond the store flag is written.
            when (paymentMethodType) {
                "payment_method_card" -> {
                    val strNickName: String = mBinder.incCreditCardView?.edtCreditCardNickName?.edtBase?.text.toString()
                    val strCreditCardNumber: String =  mBinder.incCreditCardView?.edtCreditCardNumber?.edtBase?.text.toString()
                    val strNameOnCard: String =  mBinder.incCreditCardView?.edtNameOnCreaditCard?.edtBase?.text.toString()
                    val strBillingZipCode: String = mBinder.incCreditCardView?.edtBillingZipCode?.edtBase?.text.toString()
                    val strCVVCode: String =  mBinder.incCreditCardView?.edtCvvCode?.edtBase?.text.toString()

                    // Empty fields leave earlier values in place. Values from the edit prefill or
                    // API responses therefore survive when a field is left blank.
                    if (!TextUtils.isEmpty(strNickName)) mPaymentMethodRequestAndResponseModel!!.nickname = strNickName
                    if (!TextUtils.isEmpty(strNameOnCard)) mPaymentMethodRequestAndResponseModel!!.cardInfo?.nameOnCard = strNameOnCard
                    // The zip is copied only for non-international properties, matching where the
                    // field is visible.
                    if (!TextUtils.isEmpty(strBillingZipCode)) {
                        if (!CommonUtilityHelper.isInternationalProperty)  mPaymentMethodRequestAndResponseModel!!.cardInfo?.postalCode = strBillingZipCode
                    }

                    // Parses the expiry. "05/27" splits into month "05" and year "2027". Four
                    // digits such as "0527" split at position 2 the same way. "05/" gives an empty
                    // year, which stays unset. Other shapes leave the expiry unset.
                    val strDate: String= mBinder.incCreditCardView?.edtExpDate?.edtBase?.text.toString()
                    if (!TextUtils.isEmpty(strDate.trim())) {
                        if (strDate.contains("/")) {

                            val strArray =
                                strDate.split("/")
                            val strExpMonth: String = strArray[0].trim()
                            val strExpYear: String = strArray[1].trim()

                            if (!TextUtils.isEmpty(strExpMonth)) mPaymentMethodRequestAndResponseModel!!.cardInfo?.expMonth = strExpMonth
                            // The year is prefixed with "20", so a two digit year of 27 becomes
                            // "2027".
                            if (!TextUtils.isEmpty(strExpYear)) mPaymentMethodRequestAndResponseModel!!.cardInfo?.expYear = "20$strExpYear"
                        }
                        else if (strDate.trim().length == 4) {
                            val strExpMonth = strDate.substring(0, 2)
                            val strExpYear = strDate.substring(2, 4)

                            if (!TextUtils.isEmpty(strExpMonth)) mPaymentMethodRequestAndResponseModel!!.cardInfo?.expMonth = strExpMonth
                            if (!TextUtils.isEmpty(strExpYear)) mPaymentMethodRequestAndResponseModel!!.cardInfo?.expYear= "20$strExpYear"
                        }
                    }

                    // A missing or blank type id falls back to "5" when the screening model is
                    // built. The card form's screening data is attached only while card OFAC is
                    // enabled.
                    if (FeatureFlagHelper.isEnableOFACForCard) {
                        val paymentTypeId = mPaymentMethodRecord?.paymentTypeIdValue?.ifBlank { null } ?: "5"
                        val paymentMethodScreeningRequestModel =
                            mBinder.incCreditCardView.ofacViewCard.preparePaymentMethodScreeningRequestModel()
                        val paymentMethodScreeningRequestModelFinal =
                            OFACHelper.buildOFACScreeningModel(
                                paymentTypeId,
                                paymentMethodScreeningRequestModel
                            )
                        mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                            paymentMethodScreeningRequestModelFinal
                    }


                    // Sent as text built from mPaymentTypeId. For an edited card this is the
                    // record's paymentTypeId; for a new card, the brand id.
                    mPaymentMethodRequestAndResponseModel!!.paymentTypeId = "$mPaymentTypeId"
                    mPaymentMethodRequestAndResponseModel!!.agrees_to_terms = true
                    // save_to_wallet is false in every branch. Whether the method is stored is
                    // carried by isPaymentMethodRequiredToStore instead.
                    mPaymentMethodRequestAndResponseModel!!.save_to_wallet = false

                    // With Canada compliance on, the default-card checkbox sets
                    // isDefaultPaymentMethod.
                    if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
                        val layoutCanadaComplianceSetDefaultCard: LayoutCanadaComplianceViewBinding =
                            mBinder.incCreditCardView!!.layoutCanadaComplianceSetDefaultCard
                        mPaymentMethodRequestAndResponseModel?.isDefaultPaymentMethod = layoutCanadaComplianceSetDefaultCard.checkBoxSetDefaultCard.isChecked()
                    }
                }

                "payment_method_echeck" -> {
                    //For Payment
                    mPaymentMethodRequestAndResponseModel!!.paymentTypeId = "4"
                    mPaymentMethodRequestAndResponseModel!!.agrees_to_terms = true

                    // The account holder name read here can be overwritten below by the OFAC full
                    // name.
                    val strNickName: String = mBinder.incBankAccountView?.edtBankAccountNickName?.edtBase?.text.toString()
                    val strBankName: String = mBinder.incBankAccountView?.edtBankName?.edtBase?.text.toString()
                    val strRoutingNumber: String = mBinder.incBankAccountView?.edtRoutingNumber?.edtBase?.text.toString()
                    val strAccountNumber: String =  mBinder.incBankAccountView?.edtAccountNumber?.edtBase?.text.toString()
                    val strAccountHolderName : String = mBinder.incBankAccountView?.edtAccountHolderName?.edtBase?.text.toString()



                    if (!TextUtils.isEmpty(strNickName)) {
                        mPaymentMethodRequestAndResponseModel!!.nickname = strNickName
                        mPaymentMethodRequestAndResponseModel!!.bankInfo?.nickname = strNickName
                        // check_name_on_account receives the nickname, not the account holder
                        // name.
                        mPaymentMethodRequestAndResponseModel!!.bankInfo?.check_name_on_account = strNickName
                    }
                    if (!TextUtils.isEmpty(strBankName)) mPaymentMethodRequestAndResponseModel!!.bankInfo?.bankName = strBankName
                    if (!TextUtils.isEmpty(strRoutingNumber)) mPaymentMethodRequestAndResponseModel!!.bankInfo?.routingNumber = strRoutingNumber
                    if (!TextUtils.isEmpty(strAccountNumber)) mPaymentMethodRequestAndResponseModel!!.bankInfo?.accountNumberMasked = strAccountNumber
                    if (!TextUtils.isEmpty(strAccountHolderName)) mPaymentMethodRequestAndResponseModel!!.bankInfo?.nameOnAccount = strAccountHolderName
                    // For a refund account, the refund id becomes the request id.
                    if (!TextUtils.isEmpty(mRefundAccountId)) mPaymentMethodRequestAndResponseModel?.id = mRefundAccountId

                    mPaymentMethodRequestAndResponseModel!!.agrees_to_terms = true
                    mPaymentMethodRequestAndResponseModel!!.save_to_wallet = false


                    // The screening model is built on every e-check save, even when the OFAC form
                    // is hidden. A missing or blank type id falls back to "4".
                    val paymentTypeId = mPaymentMethodRecord?.paymentTypeIdValue?.ifBlank { null } ?: "4"
                    val paymentMethodScreeningRequestModel =
                        mBinder.incBankAccountView.ofacViewEcheck.preparePaymentMethodScreeningRequestModel()
                    val paymentMethodScreeningRequestModelFinal =
                        OFACHelper.buildOFACScreeningModel(
                            paymentTypeId,
                            paymentMethodScreeningRequestModel
                        )

                    mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                        paymentMethodScreeningRequestModelFinal

                    // When the screening form is shown, its name replaces the account holder field
                    // stored above, even when that name is null, so the screening name is the one sent.
                    if (mBinder.incBankAccountView.ofacViewEcheck.visibility == View.VISIBLE)
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount = mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel?.fullName
                }

                "payment_method_pad" -> {
                    // PAD uses type id "14" and reuses bankInfo, with bank number, transit number
                    // and account number taking the place of the routing number.
                    mPaymentMethodRequestAndResponseModel?.paymentTypeId = "14"
                    mPaymentMethodRequestAndResponseModel?.agrees_to_terms = true

                    val strNickName = mBinder.incPadAccountView?.edtNickName?.edtBase?.text.toString()
                    val strNameOnAccount : String = mBinder.incPadAccountView?.edtNameOnAccount?.edtBase?.text.toString()
                    val strBankNumber: String = mBinder.incPadAccountView?.edtBankNumber?.edtBase?.text.toString()
                    val strTransitNumber: String = mBinder.incPadAccountView?.edtBankTransitNumber?.edtBase?.text.toString()
                    val strAccountNumber: String = mBinder.incPadAccountView?.edtAccountNumber?.edtBase?.text.toString()

                    if (!TextUtils.isEmpty(strNickName)) {
                        mPaymentMethodRequestAndResponseModel?.nickname = strNickName
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.nickname = strNickName
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.check_name_on_account = strNickName
                    }
                    if (!TextUtils.isEmpty(strNameOnAccount)) {
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount = strNameOnAccount
                    }
                    if (!TextUtils.isEmpty(strBankNumber)) mPaymentMethodRequestAndResponseModel?.bankInfo?.bankNumber = strBankNumber
                    if (!TextUtils.isEmpty(strTransitNumber)) mPaymentMethodRequestAndResponseModel?.bankInfo?.bankTransitNumber = strTransitNumber
                    // PAD writes accountNumber, while the e-check branch writes
                    // accountNumberMasked.
                    if (!TextUtils.isEmpty(strAccountNumber)) mPaymentMethodRequestAndResponseModel?.bankInfo?.accountNumber = strAccountNumber

                    mPaymentMethodRequestAndResponseModel?.agrees_to_terms = true
                    mPaymentMethodRequestAndResponseModel?.save_to_wallet = false

                    // As for e-check, a missing or blank type id falls back to this branch's own
                    // id for screening.
                    val paymentTypeId = mPaymentMethodRecord?.paymentTypeIdValue?.ifBlank { null } ?: "14"
                    val paymentMethodScreeningRequestModel =
                        mBinder.incPadAccountView.ofacScreeningFormViewForPad.preparePaymentMethodScreeningRequestModel()
                    val paymentMethodScreeningRequestModelFinal =
                        OFACHelper.buildOFACScreeningModel(
                            paymentTypeId,
                            paymentMethodScreeningRequestModel
                        )

                    mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                        paymentMethodScreeningRequestModelFinal

                    // As for e-check, a shown screening form's full name replaces the typed name on
                    // account, so this must stay after the screening model is attached.
                    if (mBinder.incPadAccountView.ofacScreeningFormViewForPad.visibility == View.VISIBLE)
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount = mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel?.fullName


                    // With Canada compliance on, the PAD form's default checkbox sets
                    // isDefaultPaymentMethod.
                    if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
                        val layoutCanadaComplianceSetDefaultPad: LayoutCanadaComplianceViewBinding = mBinder.incPadAccountView!!.layoutCanadaComplianceSetDefaultPad
                        mPaymentMethodRequestAndResponseModel?.isDefaultPaymentMethod = layoutCanadaComplianceSetDefaultPad.checkBoxSetDefaultCard.isChecked()
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Refreshes both wallet dashboards on their next showing, reports success with no model, then
     * closes the screen.
     */
    private fun navigateToWalletListingScreen() {
        WalletDashboardTabletFragment.shouldRefreshPaymentMethod = true
        WalletDashboardFragment.shouldRefreshPaymentMethod = true
        onSuccessFailureListener?.onSuccess(null)
        onBackPress()
    }

    /**
     * Shows the connectivity message in the error banner. Any exception while doing so is ignored.
     */
    fun showFailedToConnectToServerError() {
        try {
            showErrorBanner(mContext.getString(R.string.connectivityIssue))
        } catch (e: Exception) {
        }
    }

    /**
     * Called by the mask watcher when the brand changes. The CVV limit is 3 for JCB and CUP cards
     * and 4 for all others. Each brand sets the card image and mPaymentTypeId. Discover, CUP and
     * JCB share type id "7" but show different images through the second argument. UNKNOWN clears
     * both; brands not listed keep the previous values.
     */
    override fun onCardTypeFound(cardType: CardType) {

        val maxLength: Int = when (cardType) {
            CardType.JCB, CardType.JCB_19, CardType.CUP, CardType.CUP_19 -> {
                3
            }
            else -> {
                4
            }
        }

        // Replaces any earlier filter on the CVV field, including the 4 set at startup. Text
        // already in the field is not cut by a new LengthFilter.
        mBinder.incCreditCardView.edtCvvCode.edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        when (cardType) {
            CardType.VISA -> {
                mBinder?.incCreditCardView?.edtCreditCardNumber?.imgCreditCard?.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(5)) })
                mPaymentTypeId = "5"
            }
            CardType.AMERICAN_EXPRESS -> {
                mBinder?.incCreditCardView?.edtCreditCardNumber?.imgCreditCard?.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(8)) })
                mPaymentTypeId = "8"
            }
            CardType.CUP, CardType.CUP_19 -> {
                mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(7, 17)) })
                mPaymentTypeId = "7"
            }
            CardType.DISCOVER, CardType.DISCOVER_14, CardType.DISCOVER_19 -> {
                mBinder?.incCreditCardView?.edtCreditCardNumber?.imgCreditCard?.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(7)) })
                mPaymentTypeId = "7"
            }
            CardType.MASTERCARD -> {
                mBinder?.incCreditCardView?.edtCreditCardNumber?.imgCreditCard?.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(6)) })
                mPaymentTypeId = "6"
            }
            CardType.JCB, CardType.JCB_19 -> {
                mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(7, 11)) })
                mPaymentTypeId = "7"
            }
            CardType.UNKNOWN -> {
                mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(null)
                mPaymentTypeId = ""
            }
            else -> {
            }
        }

        // Announces the detected brand name on the card image for accessibility.
        AutoPaymentAccessibilityHelper.setAccessibilityForCreditCard(mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard, cardType.name , context)
    }


    /**
     * This method used to check if credit card is valid or not and show error inside creditcardview
     */
    fun checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView() {

        var strCardNumber: String? = null

        //get text from edit text widget and check if creditcard number is valid or not
        strCardNumber =
            mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text?.trim().toString()

        //nothing to validate while the field is empty
        if (TextUtils.isEmpty(strCardNumber))
            return

        //remove the spaces shown between the digit groups of the card number
        strCardNumber = strCardNumber.replace(" ", "")
        if (mAddNewPaymentMethodViewModel.isCreditCardValid(strCardNumber))
            mBinder.incCreditCardView.edtCreditCardNumber.makeViewStateNormal()
        else
            mBinder.incCreditCardView.edtCreditCardNumber.showErrorInsideCreditCardView()

        AccessibilityHelper.setAccessibilityForCustomErrorEditText(mBinder.incCreditCardView.edtCreditCardNumber)

    }

    /**
     * Overriden methods of CreditCardTextChangeListener used to get card number entered by user
     */
    override fun onCardNumberEntered(cardNumber: String?, completed: Boolean) {

        // The number and the completed flag are ignored. The check reads the field again instead.
        checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView()
    }

    /**
     * Paints the root white, then clears its background after 2000 ms while the terms dialog
     * animates in from clAnimateIn. Handler() binds to the calling thread's looper, so this must
     * run on the main thread.
     */
    fun showTermsAndConditionDialog() {
        mBinder?.clRootLayout?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        Handler().postDelayed(Runnable {
            mBinder?.clRootLayout?.background = null
        }, 2000)

        activity?.let {
            mBinder?.clAnimateIn?.let { clAnimateIn ->
                val instructionDialog = TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(clAnimateIn, null, AppConstants.TERMTYPE.PAYMENT.value)
                instructionDialog?.showTermsAndConditionDialog(it.supportFragmentManager)
            }

        }

    }
    /**
     * Null or empty messages are ignored.
     */
    fun showErrorBanner(strErrorMessage: String?) {
        if (TextUtils.isEmpty(strErrorMessage))
            return

        val incErrorBanner = mBinder.incErrorBanner

        incErrorBanner.showBanner(strErrorMessage)


        // On phone the scroll view jumps to the top, so a banner above the form is seen.
        if (CommonUtilityHelper.isDevicePhone){
            mBinder.scrollView2?.scrollTo(0, 0)
        }
        // From make payment or auto payment the clear-all link appears with the error. The next
        // text change hides it again.
        if(mIsNavigatedFromMakePaymentOrAutoPayment){
            showClearAllFieldsView()
        }
    }


    fun hideErrorBanner() {

        val incErrorBanner = mBinder.incErrorBanner
        incErrorBanner.hideBanner()

    }

    /**
     * Delegates to the expiry view's own listener. It is called once for a new card, or once after
     * the edit prefill.
     */
    private fun addTextChnageListenerToExpDate() {

        mBinder.incCreditCardView.edtExpDate.addTextChangeListener()
    }

    /**
     * All three forms get the same fee agreement label and are marked required. Refund accounts
     * later relabel the bank checkbox.
     */
    private fun initIAgreesToFeesLabel() {
        mBinder.incCreditCardView.chkIAgreeToFees.setLeftLabel(mContext.getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees))
        mBinder.incBankAccountView.chkIAgreeToFees.setLeftLabel(mContext.getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees))
        mBinder.incPadAccountView.chkIAgreeToFees.setLeftLabel(mContext.getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees))

        //mark the fee agreement checkboxes as required
        mBinder.incBankAccountView.chkIAgreeToFees.setIsRequired(true)
        mBinder.incCreditCardView.chkIAgreeToFees.setIsRequired(true)
        mBinder.incPadAccountView?.chkIAgreeToFees?.setIsRequired(true)



    }

    /**
     * Plain version of the instruction text. initUi replaces the card and bank labels with the fee
     * verbiage, while PAD keeps this one.
     */
    private fun initInstructionLabel() {

        val strNewPaymentMethodCreditCardInstructionServiceFee = resources.getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId())
        mBinder.incCreditCardView.txtCreditCardInstructionLabel.text = strNewPaymentMethodCreditCardInstructionServiceFee
        mBinder.incBankAccountView.txtBankInstructionLabel?.text = strNewPaymentMethodCreditCardInstructionServiceFee
        mBinder.incPadAccountView.txtBankInstructionLabel.text = strNewPaymentMethodCreditCardInstructionServiceFee



    }

    /**
     * Shows only the card or the e-check view depending on the available payment types,
     * and clears the payment method type when neither of them is available
     */
    private fun hideCardOrEcheckViewAccordingToAvailablePaymentTypesOnlyIfNavigatedFromMakePaymentOrAutoPayment() {
        // Reads the available types cached in LiveDataHolder; when nothing is cached, nothing
        // changes. Without e-check only the card form stays. Without cards only the bank form
        // stays. Without either, the bank form shows and the type is set to empty.
        if(LiveDataHolder.instance.availablePaymentTypesModel != null){
            var isAtleastOneOfTheOptionIsAvailable  = true
            var availablePaymentTypesModelResonse = LiveDataHolder.instance.availablePaymentTypesModel

            // Hides the type selector, so the user cannot switch away from the only available
            // form.
            if(!mAddNewPaymentMethodViewModel.isEcheckAvailable(availablePaymentTypesModelResonse!!)){
                paymentMethodType = "payment_method_card"
                mBinder.incCardAndBankAccountView.root.visibility = View.GONE
                mBinder.llCreditCardView.visibility = View.VISIBLE
                mBinder.llBankAccountView.visibility = View.GONE
                isAtleastOneOfTheOptionIsAvailable = false
            }
            // When e-check was already missing, this empties the type, so
            // prepareAddNewPaymentMethodRequestModel matches no branch.
            if(!mAddNewPaymentMethodViewModel.isCardTypeAvaialable(availablePaymentTypesModelResonse)){
                paymentMethodType = "payment_method_echeck"
                mBinder.incCardAndBankAccountView.root.visibility = View.GONE
                mBinder.llBankAccountView.visibility = View.VISIBLE
                mBinder.llCreditCardView.visibility = View.GONE
                if(!isAtleastOneOfTheOptionIsAvailable){
                    paymentMethodType = ""
                }
            }

            }

        }

    /**
     * Returns true and flags the request when the settings require a stored account. From make
     * payment or auto payment, the save-to-wallet checkbox decides for a card or an e-check. Every
     * other case returns true, including PAD.
     */
    private fun isPaymentMethodRequiredToStore(): Boolean {
        if (getPaymentSettings()?.paymentAccountRequired == true) {
            mPaymentMethodRequestAndResponseModel?.isPaymentMethodRequiredToStore = true
            return true
        }
        if (mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType == "payment_method_echeck") {
            return mBinder?.incBankAccountView?.chkSaveToWallet?.getChkID()?.isChecked!!
        }
        if (mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType == "payment_method_card") {
            return mBinder?.incCreditCardView?.chkSaveToWallet?.getChkID()?.isChecked!!
        }
        if (mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType == "payment_method_pad") {
        }
        // Reached outside make payment and auto payment, and for PAD.
        return true
    }

    /**
     * * when navigate from auto payment or make payment screen,do some common processing
     */
    private fun doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen() {
        // Hides the action bar, because the calling screen hosts this form. On tablet an inline
        // label appears and the container padding is removed. On phone the back button is wired to
        // onBackPress.
        mBinder?.actionBarView?.visibility = View.GONE
        // Show label for tablet view
        if (!CommonUtilityHelper.isDevicePhone()) {
            mBinder?.clNewPaymentMethodLabel?.visibility = View.VISIBLE

            //remove padding of clBankAccountAndCardContainer
            mBinder?.clBankAccountAndCardContainer?.setPadding(0, 0, 0, 0)
        } else {
            mBinder?.bckBtnWIthTextId?.getBackButtonView()?.setOnClickListener { onBackPress() }
        }

        /**
         * Cancel button click, pass call back data to the listener
         */
        mBinder?.txtCancel?.setOnClickListener {
            onSuccessFailureListener?.onCancel(null)
            // Cancelling also tells the tablet host to drop any convenience fee it was showing.
            clearConvenienceFeeInMakePaymentTabletFragment()
        }
    }

    /**
     * This function sets the onclick listener to the clear all fields view
     */
    private fun setOnClickListenerToClearAllFieldsView() {
        mBinder?.incClearAllFields?.llClearAllFields?.setOnClickListener {
            // All three forms are cleared whichever one is visible. Each clear also replaces the
            // request model and tells the tablet host the form is invalid.
            try {
                clearAndResetAllCreditCardFields()
                clearAndResetAllBankInfoFields()
                clearAndResetAllPadInfoFields()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * * when navigate from make payment screen ,do some common processing for phone view
     */
    private fun processInCaseNavigatedFromMakePaymentScreenForPhoneView() {
        // The phone setup. Any exception in a step silently skips the steps after it.
        try {
            //Hide terms and conditions for make payment screen
            hideTermsAndConditionView()
            hideIAgreeToFeesAndConditionView()
            hideEntrataDisclaimerView()
            doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
            //if backend setup payment method not required then show Checkbox
            LiveDataHolder.getInstance().paymentSettings?.let { paymentSettings ->
                if (!paymentSettings.paymentAccountRequired!!) {
                    showSaveThisPaymentMethodForFutureUseCheckBoxView()
                    changeSaveButtonText()
                } else {
                    hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                }
            }
            // Focusing the account number clears it and the host's fee. Focusing the routing
            // number does the same, and leaving it runs the bank-name check for the e-check fee.
            mBinder?.incBankAccountView?.edtAccountNumber?.setCallback {
                if (it is Boolean) {
                    onFocusClearAccountNumberEditText(it)
                }
            }
            mBinder?.incBankAccountView?.edtRoutingNumber?.setGenericCallback {
                if (it is Boolean) {
                    onFocusClearRoutingNumberEditText(it)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * * when navigate from make payment screen ,do some common processing for tablet view
     */
    private fun processInCaseNavigatedFromMakePaymentScreenForTabletView() {
        try {
            //Hide terms and conditions for make payment screen
            hideTermsAndConditionView()
            hideEntrataDisclaimerView()
            hideIAgreeToFeesAndConditionView()
            // On tablet there is no save button. Validation sends the model to the host through
            // sendData instead.
            hideSaveButton()
            doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
            //if backend setup payment method not required then show Checkbox
            LiveDataHolder.getInstance().paymentSettings?.let { paymentSettings ->
                if (!paymentSettings.paymentAccountRequired!!) {
                    showSaveThisPaymentMethodForFutureUseCheckBoxView()
                } else {
                    hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                }
            }
            // The same focus hooks as on phone, so the tablet host's fee stays in step with the
            // entered account.
            mBinder?.incBankAccountView?.edtAccountNumber?.setCallback {
                if (it is Boolean) {
                    onFocusClearAccountNumberEditText(it)
                }
            }
            mBinder?.incBankAccountView?.edtRoutingNumber?.setGenericCallback {
                if (it is Boolean) {
                    onFocusClearRoutingNumberEditText(it)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * This function hides the terms and conditions view for the add/update payment screen.
     */
    private fun hideTermsAndConditionView() {
        mBinder?.incBankAccountView?.txtTermsAndCondition?.visibility = View.GONE
        mBinder?.incCreditCardView?.txtTermsAndCondition?.visibility = View.GONE
        mBinder?.incPadAccountView?.txtTermsAndCondition?.visibility = View.GONE
    }

    /**
     * This function hides the save buttons of the bank account and card views
     */
    private fun hideSaveButton() {
        mBinder?.incBankAccountView?.btnSaveAccount?.visibility = View.GONE
        mBinder?.incCreditCardView?.btnSaveCard?.visibility = View.GONE
    }

    /**
     * This function hides the I agree to fees and conditions view for the add/update payment screen.
     */
    private fun hideIAgreeToFeesAndConditionView() {
        mBinder?.incBankAccountView?.chkIAgreeToFees?.visibility = View.GONE
        mBinder?.incCreditCardView?.chkIAgreeToFees?.visibility = View.GONE
        mBinder?.incPadAccountView?.chkIAgreeToFees?.visibility = View.GONE
    }

    /**
     * change save button text
     */

    private fun changeSaveButtonText() {
        // When saving is optional on phone, the buttons read Continue, because the method may go
        // back to the payment screen without being saved.
        mBinder?.incBankAccountView?.btnSaveAccount?.setText(mContext.getString(R.string.continueLabel))
        mBinder?.incCreditCardView?.btnSaveCard?.setText(mContext.getString(R.string.continueLabel))
        mBinder?.incPadAccountView?.btnSavePaymentMethod?.setText(mContext.getString(R.string.continueLabel))
    }

    /**
     * show save this payment method for future use check box view
     */

    private fun showSaveThisPaymentMethodForFutureUseCheckBoxView() {
        // Both the card and bank checkboxes are relabelled and shown. PAD has no save-to-wallet
        // checkbox here.
        mBinder?.incCreditCardView?.chkSaveToWallet?.textView?.text =
            mContext.getString(R.string.savePaymentMethodCheckBoxLabel)
        mBinder?.incBankAccountView?.chkSaveToWallet?.textView?.text =
            mContext.getString(R.string.savePaymentMethodCheckBoxLabel)
        mBinder?.incCreditCardView?.chkSaveToWallet?.visibility = View.VISIBLE
        mBinder?.incBankAccountView?.chkSaveToWallet?.visibility = View.VISIBLE
    }

    /**
     * This function hides the disclaimer view
     */
    private fun hideEntrataDisclaimerView() {
        mBinder?.incCreditCardView?.txtCreditCardInstructionLabel?.visibility = View.GONE
        mBinder?.incBankAccountView?.txtBankInstructionLabel?.visibility = View.GONE
        mBinder?.incPadAccountView?.txtBankInstructionLabel?.visibility = View.GONE
    }

    /**
     * hide save this payment method for future use check box view
     */

    private fun hideSaveThisPaymentMethodForFutureUseCheckBoxView() {
        mBinder?.incCreditCardView?.chkSaveToWallet?.visibility = View.GONE
        mBinder?.incBankAccountView?.chkSaveToWallet?.visibility = View.GONE
    }

    //onFocus Event changed listener
    private fun setFocusChangeListenerToCreditCardField() {
        // Setting a new focus listener replaces the custom views' own focus handling, so it is
        // called by hand at the end through onFocusChange.
        mBinder?.incCreditCardView?.edtCreditCardNumber?.getEdtBase()
            ?.setOnFocusChangeListener { view, hasFocus ->
                if (mIsNavigatedFromMakePaymentOrAutoPayment) {
                    // From make payment or auto payment, focusing the card number wipes it and the
                    // host's fee. Leaving it with a valid number starts a secure connect lookup
                    // that picks the credit or debit fee.
                    if (hasFocus) {
                        mBinder?.incCreditCardView?.edtCreditCardNumber?.getEdtBase()?.setText("")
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
                    } else if (!TextUtils.isEmpty(mPaymentTypeId) && !hasFocus) {
                        val availablePaymentTypeIdsList =
                            LiveDataHolder.getInstance().availablePaymentTypesModel?.available
                        if (!mAddNewPaymentMethodViewModel.isPaymentMethodTypeIdAvailable(
                                availablePaymentTypeIdsList, mPaymentTypeId
                            )
                        ) {
                            showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                        }
                    }
                }
                // Passes the event on so the custom view can update its own state.
                mBinder?.incCreditCardView?.edtCreditCardNumber?.onFocusChange(view, hasFocus)
            }

        //When cursor leave the focus from security code field with less than 3 char
        mBinder?.incCreditCardView?.edtCvvCode?.getEdtBase()
            ?.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    // One or two characters show the invalid security code error. An empty CVV is
                    // left for the check at save time.
                    val cvvLength =
                        mBinder?.incCreditCardView?.edtCvvCode?.getEdtBase()?.text?.trim()?.length!!
                    if (cvvLength in 1 until 3) {
                        showSecurityCodeInvalidError()
                    }
                }
                mBinder?.incCreditCardView?.edtCvvCode?.onFocusChange(view, hasFocus)
            }
    }

    /**
     * Clears the account number and the host's fee when the field gains focus. Losing focus does
     * nothing.
     */
    private fun onFocusClearAccountNumberEditText(hasFocus: Boolean) {
        if (hasFocus) {
            clearConvenienceFeeInMakePaymentTabletFragment()
            mBinder?.incBankAccountView?.edtAccountNumber?.getEdtBase()?.setText("")
        }
    }

    /**
     * Gaining focus clears the routing number and the fee. Losing focus checks the number through
     * the bank-name API to pick the e-check fee.
     */
    private fun onFocusClearRoutingNumberEditText(hasFocus: Boolean) {
        if (hasFocus) {
            clearConvenienceFeeInMakePaymentTabletFragment()
            mBinder.incBankAccountView.edtRoutingNumber.edtBase?.setText("")
        } else {
            callGetBankNameApiToValidateRoutingNumberToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet()
        }
    }

    /**
     * Auto payment needs only the shared setup. Make payment setup is handled separately in
     * initUi.
     */
    private fun processInCaseNavigatedFromAutoPaymentScreen() {
        doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
    }

    /**
     * Builds mResponseModelForMakePayment, refreshes the available types for strMakePaymentAmount,
     * and fills in the type, any unavailability reason and the fee. On success the loader is
     * dismissed as a success, and onDismissLoadingDialog then hands the model over. An unavailable
     * type dismisses as an error and shows its reason in the banner.
     */
    private fun callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
        strPaymentMethodType: String,
        responseModel: NewPaymentMethodRequestAndResponseModel?
    ) {
        // If a make-payment model already exists, it is replaced by responseModel, or by the
        // model built on this screen when that is null, as it is when nothing is stored.
        if (mResponseModelForMakePayment != null) {
            mResponseModelForMakePayment = responseModel ?: mPaymentMethodRequestAndResponseModel
            printLoge(
                this@AddEditPaymentMethodFragment,
                "----> Payment method response model is not null <----"
            )
        } else {
            mResponseModelForMakePayment = mPaymentMethodRequestAndResponseModel
            printLoge(
                this@AddEditPaymentMethodFragment,
                "----> Payment method response model is null <----"
            )

            printLoge(
                this@AddEditPaymentMethodFragment,
                mPaymentMethodRequestAndResponseModel?.id.toString()
            )
            printLoge(
                this@AddEditPaymentMethodFragment,
                mPaymentMethodRequestAndResponseModel?.paymentTypeId.toString()
            )
        }

        // Copies the saved ids, the screening response and the card type onto the hand-back model.
        // When the model was replaced by responseModel above, the source and target are the same
        // object.
        if (responseModel != null&&mResponseModelForMakePayment != null) {
            mResponseModelForMakePayment?.paymentTypeId = responseModel!!.paymentTypeId
            mResponseModelForMakePayment?.id = responseModel!!.id
            mResponseModelForMakePayment?.paymentMethodScreeningResponseModel =
                responseModel!!.paymentMethodScreeningResponseModel
            mResponseModelForMakePayment?.cardInfo
                ?.cardTypeId = responseModel!!.cardInfo?.cardTypeIdValue
        }

        // The amount and the auto payment flag decide which types are available and which fees
        // apply.
        mAddNewPaymentMethodViewModel.callGetAvailablePaymentTypesApi(
            strMakePaymentAmount,
            mIsNavigatedFromAutoPayment
        ).observe(this@AddEditPaymentMethodFragment) { paymentMethod ->
            when (strPaymentMethodType) {
                "payment_method_pad" -> {
                    // The type and isCardInfo are set before the response is checked, so they are
                    // set even on failure.
                    mResponseModelForMakePayment?.isCardInfo = false
                    mResponseModelForMakePayment?.paymentMethodType =
                        "payment_method_pad"
                }
                "payment_method_card" -> {
                    mResponseModelForMakePayment?.isCardInfo = true
                    mResponseModelForMakePayment?.paymentMethodType =
                        "payment_method_card"
                }
                "payment_method_echeck" -> {
                    mResponseModelForMakePayment?.isCardInfo = false
                    mResponseModelForMakePayment?.paymentMethodType =
                        "payment_method_echeck"
                }
            }

            // Responses other than AvailablePaymentTypesModel leave the loader showing.
            if (paymentMethod is AvailablePaymentTypesModel) {

                val strPaymentTypeId = mResponseModelForMakePayment?.paymentTypeId.toString()
                if (mAddNewPaymentMethodViewModel.isPaymentTypeIdAvailable(
                        paymentMethod,
                        strPaymentTypeId
                    )
                ) {
                    // A reason from handleUnsupportedCardTypes marks the card unavailable. The fee
                    // and the success dismissal still follow.
                    val strReason = mAddNewPaymentMethodViewModel.handleUnsupportedCardTypes(
                        mResponseModelForMakePayment,
                        paymentMethod.available,
                        mContext
                    )

                    if (isValidString(strReason)) {
                        mResponseModelForMakePayment?.reason = strReason
                        mResponseModelForMakePayment?.isCardAvailable = false
                    }

                    // The fee is looked up by type id, with card or bank details used to tell
                    // debit and credit apart.
                    val convenienceFee = mAddNewPaymentMethodViewModel.getConvenienceFeeAgainstPaymentTypeId(
                        mResponseModelForMakePayment?.paymentTypeId.toString(),
                        paymentMethod,
                        mResponseModelForMakePayment?.cardInfo,
                        mResponseModelForMakePayment?.bankInfo
                    )

                    mResponseModelForMakePayment?.convenienceFee = convenienceFee

                    // A success dismissal lets onDismissLoadingDialog deliver
                    // mResponseModelForMakePayment.
                    dismissCustomLoadingDialog(false)
                } else {
                    // An error dismissal drops the hand-back model before the reason is shown.
                    dismissCustomLoadingDialog(true)
                    val strErrorMessageToShowOnScreen =
                        mAddNewPaymentMethodViewModel.getUnAvailableReasonForPaymentTypeId(
                            paymentMethod,
                            strPaymentTypeId
                        )
                    if (!TextUtils.isEmpty(strErrorMessageToShowOnScreen)) {
                        showErrorBanner(strErrorMessageToShowOnScreen)
                    }
                }
            }
        }
    }

    /**
     * Runs only on tablet when opened from make payment or auto payment. A valid card or e-check
     * form is built into the request and sent with sendData. An invalid one reports
     * onValidationError(true). PAD and an empty type send nothing.
     */
    private fun sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
        boolIsFieldsEmpty: Boolean
    ) {
        try {
            // On phone the model goes back only through the loader dismissal path.
            if (mIsNavigatedFromMakePaymentOrAutoPayment && !CommonUtilityHelper.isDevicePhone()) {
                if (paymentMethodType == "payment_method_echeck") {
                    if (!boolIsFieldsEmpty) {
                        prepareAddNewPaymentMethodRequestModel()
                        mPaymentMethodRequestAndResponseModel?.isCardInfo = false
                        mPaymentMethodRequestAndResponseModel?.paymentMethodType =
                            "payment_method_echeck"
                        onSuccessFailureListener?.sendData(mPaymentMethodRequestAndResponseModel)
                    } else {
                        onSuccessFailureListener?.onValidationError(true)
                    }
                } else if (paymentMethodType == "payment_method_card") {
                    if (!boolIsFieldsEmpty) {
                        prepareAddNewPaymentMethodRequestModel()
                        mPaymentMethodRequestAndResponseModel?.isCardInfo = true
                        mPaymentMethodRequestAndResponseModel?.paymentMethodType =
                            "payment_method_card"
                        // For a card, maskedCardNumber is overwritten with the text read from the
                        // field, so the host sees the number as it was typed.
                        if (!TextUtils.isEmpty(
                                mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString()
                            )
                        ) {
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber =
                                mBinder.incCreditCardView.edtCreditCardNumber
                                    .getTextFromBaseEditText()
                        }
                        onSuccessFailureListener?.sendData(mPaymentMethodRequestAndResponseModel)
                    } else {
                        onSuccessFailureListener?.onValidationError(true)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setBackGroundColorToActionBar() {
        mBinder.actionBarView.setBackground()
    }

    /**
     * Payment settings are read from LiveDataHolder on every call, never from a copy.
     */
    private fun getPaymentSettings(): PaymentSettings? {
        return LiveDataHolder.getInstance().paymentSettings
    }

    /**
     * Starts a fresh request model and resets the bank account type, and tells the tablet host the
     * form is invalid. It then empties every card field, clears its error state and unticks both
     * checkboxes.
     */
    private fun clearAndResetAllCreditCardFields() {
        createObjectOfPaymentMethodRequest()
        resetCheckingAndSavingOption()
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)

        mBinder.incCreditCardView.edtCreditCardNickName.edtBase?.setText("")
        mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.setText("")
        mBinder.incCreditCardView.edtNameOnCreaditCard.edtBase?.setText("")
        mBinder.incCreditCardView.edtExpDate.edtBase?.setText("")
        mBinder.incCreditCardView.edtCvvCode.edtBase?.setText("")
        mBinder.incCreditCardView.edtBillingZipCode.edtBase?.setText("")

        mBinder.incCreditCardView.edtCreditCardNumber.resetEditText()
        mBinder.incCreditCardView.edtNameOnCreaditCard.resetEditText()
        mBinder.incCreditCardView.edtExpDate.resetEditText()
        mBinder.incCreditCardView.edtCvvCode.resetEditText()
        mBinder.incCreditCardView.edtBillingZipCode.resetEditText()
        mBinder.incCreditCardView.edtCreditCardNickName.resetEditText()

        mBinder.incCreditCardView.chkSaveToWallet.chkID?.isChecked = false
        mBinder.incCreditCardView.chkIAgreeToFees.chkID?.isChecked = false
    }

    /**
     * The same reset for the bank form. Its model reset also drops card values, because one model
     * serves every form.
     */
    private fun clearAndResetAllBankInfoFields() {
        createObjectOfPaymentMethodRequest()
        resetCheckingAndSavingOption()
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)

        mBinder.incBankAccountView.edtBankAccountNickName.edtBase?.setText("")
        mBinder.incBankAccountView.edtBankName.edtBase?.setText("")
        mBinder.incBankAccountView.edtRoutingNumber.edtBase?.setText("")
        mBinder.incBankAccountView.edtAccountNumber.edtBase?.setText("")
        mBinder.incBankAccountView.edtAccountHolderName.edtBase?.setText("")

        mBinder.incBankAccountView.edtBankAccountNickName.resetEditText()
        mBinder.incBankAccountView.edtBankName.resetEditText()
        mBinder.incBankAccountView.edtRoutingNumber.resetEditText()
        mBinder.incBankAccountView.edtAccountNumber.resetEditText()
        mBinder.incBankAccountView.edtAccountHolderName.resetEditText()

        mBinder.incBankAccountView.chkSaveToWallet.chkID?.isChecked = false
        mBinder.incBankAccountView.chkIAgreeToFees.chkID?.isChecked = false
    }

    //Sends the card payment type id to the make payment screen (tablet) to calculate the convenience fee
    private fun sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(
        mPaymentTypeId: String, isCreditCard: Boolean
    ) {
        // Tablet only. A card number that fails the brand check clears the host's fee instead.
        if ((!CommonUtilityHelper.isDevicePhone())) {
            if(isEnteredCardIsValidCardNumber()) {
                onSuccessFailureListener?.onSuccess(mPaymentTypeId, isCreditCard, "make_payment_type_id_card")
            } else{
                clearConvenienceFeeInMakePaymentTabletFragment()
            }
        }
    }

    //Sends the eCheck payment type id to the make payment screen (tablet) to calculate the convenience fee
    private fun sendEcheckPaymentTypeIdToMakePaymentFragmentToCalculateConvenienceFeeForTabletView() {
        if ((!CommonUtilityHelper.isDevicePhone())) {
            // "4" is the same type id the e-check branch of prepareAddNewPaymentMethodRequestModel
            // writes.
            onSuccessFailureListener?.onSuccess("4", "", "make_payment_type_id_echeck")
        }
    }

    //Shows the clear all fields button
    fun showClearAllFieldsView() {
        mBinder.incClearAllFields.llClearAllFields.visibility = View.VISIBLE
    }

    //Hides the clear all fields button if the user navigated from the make payment or auto payment screen
    fun hideClearAllFieldsViewIfRequired() {
        // Hides the link and the error banner, but only when opened from make payment or auto
        // payment. Elsewhere the banner stays until the next option click or save.
        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            mBinder.incClearAllFields.llClearAllFields.visibility = View.GONE
            hideErrorBanner()
        }
    }

    /** Shows the PAD form in place of the card and bank-account forms; OFAC replaces the name field when required. */
    private fun onPadOptionClicked() {
        hideErrorBanner()
        paymentMethodType = "payment_method_pad"
        mBinder.llPadAccountView.visibility = View.VISIBLE
        mBinder.llBankAccountView.visibility = View.GONE
        mBinder.llCreditCardView.visibility = View.GONE
        mBinder.llACHAccountPlaid.visibility = View.GONE
        // A blank or missing record type falls back to "14" when deciding on screening.
        val paymentTypeId = mPaymentMethodRecord?.paymentTypeIdValue?.takeUnless { it.isBlank() } ?: "14"
        val showOfac = OFACHelper.showOFACForm(paymentTypeId)
        mBinder.incPadAccountView.ofacScreeningFormViewForPad.visibility = if (showOfac) View.VISIBLE else View.GONE
        // Showing the OFAC form hides the name on account field. PAD validation and the request
        // builder follow the same visibility.
        mBinder.incPadAccountView.edtNameOnAccount.visibility = if (showOfac) View.GONE else View.VISIBLE
        if (showOfac) mBinder.incPadAccountView.ofacScreeningFormViewForPad.initOFACView(requireActivity(), mBinder.flLoading, mAddNewPaymentMethodViewModel)
    }

    /** Nickname 10, bank number 3, transit number 5 and account number 12 characters at most. */
    private fun setMaxLengthToPadInputFields() {
        mBinder.incPadAccountView.edtNickName.edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        mBinder.incPadAccountView.edtBankNumber.edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        mBinder.incPadAccountView.edtBankTransitNumber.edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        mBinder.incPadAccountView.edtAccountNumber.edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
    }

    /**
     * Resets the PAD form: new request model, cleared account type choice, an invalid signal to
     * the tablet host, then each field emptied with its error state cleared.
     */
    private fun clearAndResetAllPadInfoFields() {
        createObjectOfPaymentMethodRequest()
        resetCheckingAndSavingOptionForPad()
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)
        listOf(mBinder.incPadAccountView.edtNickName, mBinder.incPadAccountView.edtNameOnAccount, mBinder.incPadAccountView.edtBankNumber,
            mBinder.incPadAccountView.edtBankTransitNumber, mBinder.incPadAccountView.edtAccountNumber).forEach {
            it.edtBase?.setText("")
            it.resetEditText()
        }
        mBinder.incPadAccountView.chkIAgreeToFees.chkID?.isChecked = false
    }

    //Resets the checking and savings options
    private fun resetCheckingAndSavingOption() {
        // Clears the shared account type flag. Bank and PAD validation both fail until a segment
        // is chosen again.
        mIsBankAccountTypeOptionClick = false
        mBinder.incBankAccountView.txtSavingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))
        mBinder.incBankAccountView.txtCheckingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))

        mBinder.incBankAccountView.txtSavingAcct.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        mBinder.incBankAccountView.txtCheckingAcct.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_normal, null)
    }

    //Shows the processing dialog while validating the payment method
    fun showCustomLoadingDialog(strLoadingMessage: String? = getString(R.string.verifyingPaymentMethod)) {
        // The message is used only by the phone processing dialog; the container loader always
        // shows the syncing text. The dialog gets this fragment as its dismiss listener, which is
        // how onDismissLoadingDialog is reached.
        if (((!mIsNavigatedFromMakePaymentOrAutoPayment && !mIsNavigatedFromRefundAccount) || !CommonUtilityHelper.isDevicePhone())) { //Not navigated from make payment/auto payment/refund account, or on a tablet: loading fragment in the container
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.syncingUpdates),
                mBinder.flLoading.id, this,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        } else { //Navigated from make payment/auto payment/refund account on a phone: processing dialog fragment
            if (fragmentManager != null && strLoadingMessage != null) {
                // Requires the hosting activity to be a DashBoardActivity, because its root layout
                // hosts the dialog.
                val processingDialogFragment = ProcessingDialogFragment.getProcessingDialogFragmentInstance(strLoadingMessage, (activity as DashBoardActivity).getRootLayout() as View, this) // Getting processing dialog fragment instance
                if (processingDialogFragment != null) {
                    processingDialogFragment.showProcessingDialogFragment(activity!!.supportFragmentManager)
                }
            }
        }
    }

    //Dismisses the processing dialog shown while validating the payment method
    private fun dismissCustomLoadingDialog(isErrorOccured: Boolean, strSuccessMsg: String? = "") {
        // Stored before the dismissal, so onDismissLoadingDialog, which runs afterwards, can read
        // the outcome.
        mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = isErrorOccured
        if (((!mIsNavigatedFromMakePaymentOrAutoPayment && !mIsNavigatedFromRefundAccount) || !CommonUtilityHelper.isDevicePhone())) { //Not navigated from make payment/auto payment/refund account, or on a tablet: loading fragment in the container
            (activity as BaseActivity).dismissLoadingFragment()
        } else { //Navigated from make payment/auto payment/refund account on a phone: processing dialog fragment
            // On success the dialog closes with the given message, or with the verified payment
            // method text when none is given.
            if (!isErrorOccured) { //On success, dismiss the dialog with a success message
                if (!strSuccessMsg.isNullOrEmpty()) {
                    (activity as BaseActivity).dismissLoadingDialogFragment(strSuccessMsg)
                } else {
                    (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.verifiedPaymentMethod))
                }
            } else {
                // An error drops the hand-back model, so onDismissLoadingDialog sends nothing to
                // the caller.
                mResponseModelForMakePayment = null
                dismissDialodWhenErrorOccured()
            }
        }
    }

    //Called when the loading dialog is dismissed
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Hands back only when a model was prepared. For a single preselected type, the type
        // string comes from the view model; for card-and-ACH it keeps what
        // callGetAvailablePaymentTypes set.
        if (onSuccessFailureListener != null && mResponseModelForMakePayment != null) {
            if (mSelectedPaymentType != AppConstants.PAYMENT_METHOD_TYPE.CARD_AND_ACH.value)
                mResponseModelForMakePayment?.paymentMethodType = mAddNewPaymentMethodViewModel.getPaymentMethodTypeString(mSelectedPaymentType)
            onSuccessFailureListener?.onSuccess(mResponseModelForMakePayment)
            // A one tap caller gets the model, and then this screen closes.
            if (isCameFromOneTapPaymentFragment) onBackPress()
        }
        else if (!mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount && mIsNavigatedFromRefundAccount) { //If user navigated from refund account screen, it will navigate to refund accounts screen when api is success
            navigateToRefundAccountScreen()
        }
    }

    //Dismisses the processing dialog after an error
    fun dismissDialodWhenErrorOccured() {
        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
    }

    //Calls the secure connect api to find out whether the card is a debit or credit card, for the convenience fee in the make payment tablet view
    private fun callSecureConnectApiToDeterminedCardIsCreditCardOrDebitCardToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet() {
        // Only for make payment and auto payment. The card number is sent without spaces, with the
        // current mPaymentTypeId.
        if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
            return
        }
        var enteredCardNumber = ""
        val enteredCardDetails = mBinder.incCreditCardView.edtCreditCardNumber.getEdtBase()?.text.toString().trim() //The card number is formatted with spaces, so they are removed below
        enteredCardNumber = enteredCardDetails.replace(" ", "")
        if (TextUtils.isEmpty(enteredCardNumber)) { //If card number is empty, no need to call secure connect api
            return
        }
        if(ConnectivityManager.isNetworkAvailable(mContext)) {
            var isDebitCard = false

            val secureConnectRequestModel = SecureConnectRequestModel()
            PreferenceHelper.getCID()?.let { secureConnectRequestModel.management_Company_Id = it }
            secureConnectRequestModel.cardNumber = enteredCardNumber
            mPaymentTypeId?.let { secureConnectRequestModel.paymentTypeId = it }

            // Only the debit flag is read from the list. A missing flag counts as credit.
            mAddNewPaymentMethodViewModel.callSecureConnectApiAndGetMaskedNumber(secureConnectRequestModel).observe(
                this
            ) { responseModel ->
                if (responseModel is ArrayList<*>) {
                    for (model in (responseModel) as ArrayList<SecureConnectResponseModel>) {
                        if (model.name == AppConstants.IS_DEBIT_CARD) isDebitCard = model.value.toString().toBoolean()
                    }
                    // A debit card sends isCreditCard false and any other card true, using the
                    // type id from the request.
                    if (isDebitCard)
                    {
                        sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(secureConnectRequestModel.paymentTypeId.toString(), false)
                    }
                    else
                    {
                        sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(secureConnectRequestModel.paymentTypeId.toString(), true)
                    }
                }
            }
        }
    }

    //Calls the GetBankName api to validate the routing number, for the convenience fee in the make payment tablet view
    private fun callGetBankNameApiToValidateRoutingNumberToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet() {
        // An empty routing number skips the lookup and leaves the fee as it is.
        val routingNumber  = mBinder.incBankAccountView.edtRoutingNumber.getEdtBase()?.text.toString()
        if (TextUtils.isEmpty(routingNumber)) { //If routing number is empty, no need to call the bank name api
            return
        }
        if(ConnectivityManager.isNetworkAvailable(mContext)) {
            // A found bank sends the e-check fee command. Any other response clears the host's
            // fee.
            mAddNewPaymentMethodViewModel.callGetBankNameApi(routingNumber).observe(this) { responseModel ->
                if (responseModel is BankNameResponseModel) {
                    sendEcheckPaymentTypeIdToMakePaymentFragmentToCalculateConvenienceFeeForTabletView()
                }
                else{
                    clearConvenienceFeeInMakePaymentTabletFragment()
                }

            }
        }
    }

    //Checks whether the entered card number is valid
    private fun isEnteredCardIsValidCardNumber(): Boolean {
        // Removes the spaces before the brand check, so "4111 1111 1111 1111" is checked as
        // sixteen digits.
        return mAddNewPaymentMethodViewModel.isCreditCardValid(mBinder.incCreditCardView.edtCreditCardNumber.getEdtBase()?.text?.trim().toString().replace(" ", ""))
    }

    //Clears the convenience fee in the make payment tablet view
    private fun clearConvenienceFeeInMakePaymentTabletFragment() {
        // Every fee command uses the onSuccess overload whose last argument names the command.
        onSuccessFailureListener?.onSuccess("", "", "make_payment_clear_convenience_fee")
    }

    //Shows the last used convenience fee in the make payment tablet view
    private fun showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView(showLastUsedConvenienceFee: String) {
        // Tablet only, from make payment or auto payment. The argument names which last fee, card
        // or e-check, the host should restore.
        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            if (!CommonUtilityHelper.isDevicePhone()) {
                onSuccessFailureListener?.onSuccess("", "", showLastUsedConvenienceFee)
            }
        }
    }

    //region getPaymentSettingsApi
    fun callGetPaymentSettingsAPI() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, "",
            R.id.flLoading,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )

        // The loader is shown before the network check and dismissed in every outcome. On success
        // the settings are stored here and cached in LiveDataHolder, so later reads see them.
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            val fragment = this
            mAddNewPaymentMethodViewModel.fetchPaymentSettingsData().observe(this) {
                (fragment.activity as BaseActivity).dismissLoadingFragment()

                if (it is PaymentSettings) {
                    fragment.mPaymentSettingsModel = it
                    fragment.mAddNewPaymentMethodViewModel.savePaymentSettingsInDataHolder(it)

                    // When saving is optional, the save checkbox and Continue label appear and the
                    // instruction labels are hidden. When an account is required, the checkbox is
                    // hidden.
                    if (!it.paymentAccountRequired!!) {
                        fragment.showSaveThisPaymentMethodForFutureUseCheckBoxView()
                        fragment.changeSaveButtonText()
                        fragment.hideEntrataDisclaimerView()
                    } else {
                        fragment.hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                    }
                } else if (it is NetworkErrorModel) {
                    // On failure the shared dismiss also records an error, and the banner shows
                    // the unable to connect text.
                    fragment.dismissCustomLoadingDialog(true)
                    fragment.showErrorBanner(fragment.requireContext().getString(R.string.unableToConnectToServer))
                    return@observe
                }
            }
        } else {
            (activity as BaseActivity).dismissLoadingFragment()
            CommonUtilityHelper.displayAlert(
                activity!!,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    //region Handle Back Button Functionality

    /* Initialise Back Button. */
    private fun initBackButtonWithTextView() {
        // The back button shows for make payment, auto payment, refund, amenity and event callers.
        mBinder.backBtnWithTextTitle?.hideAndShowBackButton(
            mIsNavigatedFromMakePaymentOrAutoPayment || mIsNavigatedFromAutoPayment
                    || mIsNavigatedFromRefundAccount || isNavigatedFromAmenityPaymentFragment || isNavigatedFromEventPaymentFragment
        )

        // Tapping back also reports onCancel to the listener before onBackPress runs.
        mBinder.backBtnWithTextTitle?.backButtonView?.setOnClickListener {
            if (onSuccessFailureListener != null && onSuccessFailureListener != null) {
                onSuccessFailureListener?.onCancel(null)
            }
            onBackPress()
        }
    }

    /* Accept Header and set text */
    private fun setPaymentTypeHeader(strHeader: String) {
        mBinder.backBtnWithTextTitle?.setLabel(strHeader)

    }

    /**
     * Turns screenshots back on after the block set in onCreateView.
     */
    override fun onDestroy() {
        activity?.let { CommonUtilityHelper.enabledScreenShot(it) }

        printLoge(this, "onDestroy Called", "BackPress")

        //region if need to refresh payment type list on 'Select Payment Type' Screen
        if (returnTrueIfNeedToRefreshPaymentTypeListViewOnSelectPaymentTypeScreen()) {
            // From make payment or auto payment, this tells the listener to refresh its payment
            // type list.
            onSuccessFailureListener?.onError("show_payment_types")
        }
        //endregion

        super.onDestroy()
    }

    //endregion

    //region keyboard open and close listener

    /**
     * Adds a global layout listener on the window's decor view to track keyboard open and close.
     */
    fun keyboardOpenCloseListener() {
        // A hidden window height of 150 pixels or less counts as the keyboard being closed, and
        // clears focus. For example, a 2400 pixel window with a 2300 pixel visible frame hides
        // 100, so focus is cleared.
        var maxKeyboardVisibilityPixel = 150

        var rootView: View? = activity?.window?.decorView

        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val visibleFrame = Rect()
                rootView?.getWindowVisibleDisplayFrame(visibleFrame)
                val heightDiff = (rootView?.height ?: 0) - visibleFrame.height()
                // Keyboard is treated as closed when the hidden part of the window is small
                if (heightDiff <= maxKeyboardVisibilityPixel) {
                    // Clearing focus fires the focus listeners, so fields that check on focus
                    // loss, such as CVV, run their checks.
                    activity?.currentFocus?.clearFocus()
                }
            }
        })
    }
    //endregion

    //region set postal code visibility
    private fun setPostalCodeVisibilityForInternationalProperty() {
        // The zip field's visibility also decides whether card validation and the request builder
        // use the zip.
        if (CommonUtilityHelper.isInternationalProperty()) {
            mBinder.incCreditCardView.edtBillingZipCode?.visibility = View.GONE

        } else {
            mBinder.incCreditCardView.edtBillingZipCode?.visibility = View.VISIBLE
        }
    }
    //endregion

    //region Add Listener to pad account view
    private fun addListenersToPadAccountView() {
        // Every PAD text change hides the clear-all link when opened from make payment or auto
        // payment. The fee checkbox shows or clears its error when toggled.
        mBinder.incPadAccountView?.edtNameOnAccount?.edtBase?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBinder.incPadAccountView?.edtBankNumber?.edtBase?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinder.incPadAccountView?.edtBankTransitNumber?.edtBase?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }
            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBinder.incPadAccountView?.edtAccountNumber?.edtBase?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }
            override fun afterTextChanged(s: Editable?) {

            }

        })

        mBinder.incPadAccountView?.chkIAgreeToFees?.chkID?.setOnCheckedChangeListener { buttonView, isChecked -> validateCheckBox(isChecked, mBinder.incPadAccountView.chkIAgreeToFees) }
    }
    //endregion

    //region return true if pad information fields are empty
    /* Validation of Fields */
    private fun returnTrueIfPadInformationFieldsAreEmpty(): Boolean {
        // Checks every PAD field and marks each failure. The name on account is checked only when
        // visible, the fee checkbox only outside make payment and auto payment, and the OFAC form
        // only when shown. The account type flag is shared with the bank form.
        var isFieldsEmpty = false

        //region Nick Name
        if (!isValidString(mBinder.incPadAccountView?.edtNickName?.edtBase?.text.toString())) {
            mBinder.incPadAccountView?.edtNickName?.setErrorState()
            isFieldsEmpty = true
        }
        //endregion

        //region Name On Account
        if (mBinder.incPadAccountView.edtNameOnAccount.visibility == View.VISIBLE) {
            // The field is hidden when the OFAC form replaces it, and the form's own check runs
            // below instead.
            if (!isValidString(mBinder.incPadAccountView?.edtNameOnAccount?.edtBase?.text.toString())) {
                mBinder.incPadAccountView?.edtNameOnAccount?.setErrorState()
                isFieldsEmpty = true
            }
        }
        //endregion


        //region Bank Number
        if (!isValidString(mBinder.incPadAccountView?.edtBankNumber?.edtBase?.text.toString())) {
            mBinder.incPadAccountView?.edtBankNumber?.setErrorState()
            isFieldsEmpty = true
        }
        //endregion

        //region Bank Transit Number
        if (!isValidString(mBinder.incPadAccountView?.edtBankTransitNumber?.edtBase?.text.toString())) {
            mBinder.incPadAccountView?.edtBankTransitNumber?.setErrorState()
            isFieldsEmpty = true
        }
        //endregion

        //region  Account Number
        if (!isValidString(mBinder.incPadAccountView?.edtAccountNumber?.edtBase?.text.toString())) {
            mBinder.incPadAccountView?.edtAccountNumber?.setErrorState()
            isFieldsEmpty = true
        }
        //endregion


        //region I agree to fees
        if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
            if (mBinder.incPadAccountView?.chkIAgreeToFees?.visibility == View.VISIBLE) {
                if (mBinder.incPadAccountView?.chkIAgreeToFees?.chkID?.isChecked == false) {
                    mBinder.incPadAccountView?.chkIAgreeToFees?.validateComponent(true)
                    isFieldsEmpty = true
                }
            }
        }
        //endregion

        if (!mIsBankAccountTypeOptionClick) {
            // Shows the PAD form's own selection error when no account type has been picked.
            mBinder.incPadAccountView?.txtErrorTextForCheckingAndSavingOptionSelectionPad?.visibility =
                View.VISIBLE
            isFieldsEmpty = true
        }

        // A visible PAD OFAC form must pass its own validation. Its full name later becomes the
        // name on account.
        if(mBinder.incPadAccountView.ofacScreeningFormViewForPad.visibility == View.VISIBLE) {
            if (!mBinder.incPadAccountView.ofacScreeningFormViewForPad.validateComponent()) {
                isFieldsEmpty = true
            }
        }


        if (!isFieldsEmpty) {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
                boolIsFieldsEmpty = true
            )
        } else {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
                boolIsFieldsEmpty = false
            )
        }
        return isFieldsEmpty
    }

    //endregion

    private fun resetCheckingAndSavingOptionForPad() {
        // The PAD reset clears the same shared account type flag that the bank form uses.
        mIsBankAccountTypeOptionClick=false
        mBinder?.incPadAccountView?.txtPadSavingAcct?.setTextColor(resources.getColor(R.color.colorGrayLight))
        mBinder?.incPadAccountView?.txtPadCheckingAcct?.setTextColor(resources.getColor(R.color.colorGrayLight))
        mBinder?.incPadAccountView?.run {
            txtPadSavingAcct?.background=ResourcesCompat.getDrawable(resources,R.drawable.shape_bank_account_normal,null)
            txtPadCheckingAcct?.background=ResourcesCompat.getDrawable(resources,R.drawable.shape_credit_card_normal,null)
        }
    }
    /** PAD account type picked in the PAD form (bound in layout_pad_account): checking stores "3", saving "4". */
    fun onCheckingAccountPadOptionClicked() = selectPadAccountType(true)

    fun onSavingAccountPadOptionClicked() = selectPadAccountType(false)

    /**
     * Does nothing until the request model exists. Otherwise it selects one segment, clears the
     * selection error and stores "3" or "4" in bankInfo.accountTypeId.
     */
    private fun selectPadAccountType(isChecking: Boolean) {
        if (mPaymentMethodRequestAndResponseModel == null) return
        mIsBankAccountTypeOptionClick = true
        mBinder.incPadAccountView.txtErrorTextForCheckingAndSavingOptionSelectionPad.visibility = View.GONE
        mBinder.incPadAccountView.txtPadCheckingAcct.background = ResourcesCompat.getDrawable(resources,
            if (isChecking) R.drawable.shape_credit_card_selected else R.drawable.shape_credit_card_normal, null)
        mBinder.incPadAccountView.txtPadSavingAcct.background = ResourcesCompat.getDrawable(resources,
            if (isChecking) R.drawable.shape_bank_account_normal else R.drawable.shape_bank_account_selected, null)
        // PAD uses the same account type values as the bank form's checking and saving handlers.
        mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId = if (isChecking) "3" else "4"
        hideClearAllFieldsViewIfRequired()
    }
    /**
     * Offline, it shows a banner. Online, it validates and saves through
     * saveOrUpdatePaymentMethod, which reads the PAD fields because paymentMethodType is
     * "payment_method_pad".
     */
    fun callSavePadPaymentMethodApi(){

        if(ConnectivityManager.isNetworkAvailable(mContext)){
            if(!returnTrueIfPadInformationFieldsAreEmpty()){
                showCustomLoadingDialog()
                saveOrUpdatePaymentMethod()
            }
        }else{
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }



    }

    /**
     * True whenever the make payment or auto payment flag is set. The inactive account flag does
     * not change the result.
     */
    fun returnTrueIfNeedToRefreshPaymentTypeListViewOnSelectPaymentTypeScreen():Boolean{
      if((mIsNavigatedFromInactiveAccountScreen && mIsNavigatedFromMakePaymentOrAutoPayment) ||
          mIsNavigatedFromMakePaymentOrAutoPayment){
          printLoge(this,"Refresh payment types screen true","BackPress")
          return true

      }
      printLoge(this,"Refresh payment types screen false","BackPress")
      return false
    }

    private fun showCardScanningDialog()
    {
        // Every tap goes through the camera permission check before scanning.
        mBinder.incCreditCardView.btnScanCard?.setOnClickListener {
            initCameraPermission()
        }
    }

    /*
     call this when user wants to scan card
     */
    fun initScanCardView() {
        // Asks card.io for expiry, CVV, cardholder name and a captured image, with manual entry
        // and the confirmation screen turned off. The result comes back in onActivityResult.
        try {
            val scanIntent = Intent(activity!!.applicationContext, CardIOActivity::class.java)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
            scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_RETURN_CARD_IMAGE, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_CAPTURED_CARD_IMAGE, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true)
            startActivityForResult(scanIntent, AppConstants.MY_SCAN_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initCameraPermission() {
        // A missing permission is requested, and scanning starts later from
        // onRequestPermissionsResult.
        if (!mCameraPermission.isGranted()) {
            //request permission
            mCameraPermission.request()
        } else {
            //start scanning card
            initScanCardView()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Delegates to the permission helper. Granting starts the scan, and denial does nothing.
        mCameraPermission.onRequestPermissionsResult(
            requestCode,
            grantResults
        ) {
            onGranted { initScanCardView() }
            onDenied { }
        }
    }

    /**
     * Request code 101 is handled as a card scan result. Every other code goes to the Plaid
     * helper, which stays null unless the refund Plaid flow created it. Any exception is printed
     * and dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val scanCreditCard = ScanCreditCard()
            if (requestCode == 101) {

                if(data!!.hasExtra(CardIOActivity.EXTRA_CAPTURED_CARD_IMAGE)) {
                    // The captured image arrives as bytes and is decoded into a bitmap for
                    // ScanCreditCard.
                    val image = data.extras!![CardIOActivity.EXTRA_CAPTURED_CARD_IMAGE] as ByteArray?
                    val bmp = BitmapFactoryInstrumentation.decodeByteArray(image, 0, image!!.size)
                    scanCreditCard.setScanCard(bmp)
                }

                // The scan result and the captured image go to a dialog. Its callback copies the
                // card into the form through setCardData.
                if (data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    val scanResult =
                        data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)

                    scanCreditCard.setCreditCard(scanResult)

                    val bmp = CardIOActivity.getCapturedCardImage(data)

                    activity?.let {
                        // The dialog is anchored to clRootLayout of the activity and shown through
                        // the child fragment manager.
                        CardScanningDialogFragment(requireActivity().findViewById(R.id.clRootLayout),scanCreditCard,bmp){
                            setCardData(scanCreditCard)
                        }.showDialog(childFragmentManager)
                    }
                }
            }
            else {
                if (mPlaidHelper?.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    ) == false
                ) {
                    printLoge(this, message = "myPlaidResultHandler Not handled")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies only a card the view model accepts. The card number and expiry are cleared first,
     * then the expiry, cardholder name and number are written, each only when the view model
     * accepts it.
     */
    fun setCardData(scanCreditCard: ScanCreditCard?) {
        try {
            if (mAddNewPaymentMethodViewModel.returnTrueIfValidCreditCard(scanCreditCard)) {
                try {
                    clearAndResetAllScannedCreditCardFields()
                } catch (e: Exception) {
                }
                val strCardNumber = scanCreditCard?.getCreditCard()?.cardNumber.toString()
                // Built from card.io's month and year as they are, so month 5 and year 2027 give
                // "5/2027".
                val strExpiryDate = "${scanCreditCard?.getCreditCard()?.expiryMonth}/${scanCreditCard?.getCreditCard()?.expiryYear}"
                val strCardHolderName =scanCreditCard?.getCreditCard()?.cardholderName.toString()
                if(mAddNewPaymentMethodViewModel.returnTrueIfExpiraryDateIsValid(scanCreditCard))
                mBinder.incCreditCardView.run {
                    edtExpDate.getEdtBase()?.setText(strExpiryDate)
                }
                if(mAddNewPaymentMethodViewModel.returnTrueIfValidString(strCardHolderName)){
                    mBinder.incCreditCardView.run {
                        edtNameOnCreaditCard.getEdtBase()?.setText(strCardHolderName)
                    }
                }
                if(mAddNewPaymentMethodViewModel.returnTrueIfValidString(strCardNumber))
                    mBinder.incCreditCardView.run {
                        edtCreditCardNumber.getEdtBase()?.setText(strCardNumber)
                    }

            }
        } catch (e: Exception) {
        }

    }

    /*
    clear and reset all scanned card fields
     */
    private fun clearAndResetAllScannedCreditCardFields() {
        try {

            // Clearing also replaces the request model, resets the account type and tells the
            // tablet host the form is invalid.
            createObjectOfPaymentMethodRequest()

            resetCheckingAndSavingOption()
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)

            mBinder.run {
                incCreditCardView.run {
                    edtCreditCardNumber.getEdtBase()?.setText("")
                    edtCreditCardNumber.resetEditText()
                    // The expiry is cleared only when it holds text.
                    if(mAddNewPaymentMethodViewModel.returnTrueIfValidString(edtExpDate.getEdtBase()?.text.toString())){
                        edtExpDate.getEdtBase()?.setText("")
                        edtExpDate.resetEditText()

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*
    setup view in case of refund account operation
     */
    private fun setupViewForRefundAccount()
    {
        // Relabels the screen for a refund account. The card and bank selector shows only for
        // card-and-ACH.
        mBinder.run {
            //show the card and bank account options only when both payment types are allowed
            incCardAndBankAccountView.root.visibility=if(mSelectedPaymentType==AppConstants.PAYMENT_METHOD_TYPE.CARD_AND_ACH.getValue()) VISIBLE else GONE
            actionBarView.setTitle(getString(R.string.addRefundAccountButtonLabel))
            setPaymentTypeHeader(getString(R.string.addRefundAccountButtonLabel))
            // The bank checkbox shows the terms acceptance label instead of the fee agreement.
            incBankAccountView.chkIAgreeToFees.setLeftLabel(mContext.getString(R.string.signUpAcceptsTermsLabel))
            incBankAccountView.txtBankInstructionLabel?.visibility= GONE
            incBankAccountView.txtAchVerbiage?.visibility= VISIBLE
            incCreditCardView.txtRefundAccountInstruction?.visibility= VISIBLE

            // Plaid verification needs the helper before onClickAddACHAccount can launch it.
            if(mPlaidAccountVerification){
                createPlaidInstance()
            }
            // For debit card refunds this shows the fee instruction and relabels the card
            // checkbox.
            showDebitCardRefundAccountFees()
        }
    }

    /**
     * The instruction dialog returns a workflow choice. Plaid fetches a link token and launches
     * Plaid. Manual entry swaps the Plaid view for the manual bank form.
     */
    fun onClickAddACHAccount(){
        activity?.let {
            PlaidSecurityInstructionDialog.getInstance(true) {
                when(it){
                    AppConstants.ACH_REDIRECT_WORKFLOW.PLAID -> {
                        callPlaidLinkTokenApi()
                    }
                    AppConstants.ACH_REDIRECT_WORKFLOW.MANUAL_ACH -> {
                        mBinder.llBankAccountView.visibility = VISIBLE
                        mBinder.llACHAccountPlaid.visibility = GONE
                    }
                    else -> {}
                }
            }?.showPlaidInstructionDialog(it.supportFragmentManager)
        }
    }

    private fun createPlaidInstance() {
        // The profile details come from LiveDataHolder, so any of them may be null when the helper
        // is built.
        val mProfileResponseModel = LiveDataHolder.getInstance().mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(
                PreferenceHelper.getCID(),
                PreferenceHelper.getCustomerId()
            )
            .setProfileDetails(
                mProfileResponseModel?.emailAddress,
                mProfileResponseModel?.userLegalName,
                mProfileResponseModel?.userPhoneNumber
            )
            .build()
    }


    /**
     *  Start Plaid Retrieval Process.
     */
    private fun launchPlaid() {
        // Does nothing when the helper was never created.
        mPlaidHelper?.launchWithAuth(mLinkToken)
    }


    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        // A null success result is ignored.
        linkSuccess?.let { handlePlaidSuccessCallback(it) }
    }
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        handlePlaidExitCallback(linkExit)
    }

    /**
     * Turns the link result into a Plaid item. A null parse result does nothing; otherwise the
     * item is saved.
     */
    private fun handlePlaidSuccessCallback(linkSuccess: LinkSuccess) {
        val customerPlaidItem =
            mAddNewPaymentMethodViewModel.parsePlaidItemData(linkSuccess)
        customerPlaidItem?.let { callSaveCustomerPlaidItem(customerPlaidItem) }
    }

    /**
     * Only exits that PlaidErrorHelper maps to a dialog show anything, and that dialog offers
     * manual entry. Other exits are silent.
     */
    private fun handlePlaidExitCallback(linkExit: LinkExit?) {
        linkExit?.let {
            try {
                printLoge(this, "Inside Plaid exit callback")
                val plaidErrorModel =
                    PlaidErrorHelper(requireContext()).returnCustomPlaidErrorModelIfErrorCodeMatched(
                        linkExit
                    )
                if (plaidErrorModel?.mShouldShowDialog == true) {
                    showAddAccountManuallyDialog(
                        strMessageToDisplay = mAddNewPaymentMethodViewModel.getErrorMessage(
                            plaidErrorModel.mMessageToDisplay,
                            context?.getString(R.string.manualEntryPopUpError1)
                        ),
                        plaidErrorModel = plaidErrorModel
                    )
                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Waits 500 ms before showing the dialog over flMainDashboard, with the selected payment type
     * and the message.
     */
    private fun showAddAccountManuallyDialog(
        strMessageToDisplay: String? = "",
        plaidErrorModel: PlaidErrorModel? = null
    ) {
        Handler().postDelayed({
            activity?.supportFragmentManager?.let { fragmenetManager ->
                PlaidInstructionDialog.getInstance(
                    R.id.flMainDashboard,
                    mSelectedPaymentType,
                    strMessageToDisplay,
                    AppConstants.NAVIGATED_PLAID_INSTRUCTION.ADD_EDIT_PAYMENT_METHOD
                )
                    ?.showPlaidInstructionDialog(fragmenetManager)
            }
        }, 500)
    }

    /*This function is written for when Plaid connection is fail in any case than user can continue
     Account details manually, so when clicked on acccount detail manually form is open.*/
    fun visibleACHFormWhenErrorOccurredInPlaid() {
        // Clearing the Plaid flag makes onBankAccountOptionClicked show the manual bank form.
        mPlaidAccountVerification = false
        onBankAccountOptionClicked()
    }


    /**
     * Saves a refund account either from the form model or, for Plaid, from a customer payment
     * account id. A Plaid save dismisses as an error, which stops onDismissLoadingDialog from
     * returning to the list, and opens the Plaid confirmation screen. A form save dismisses with
     * the success text, and the list then reopens.
     */
    private fun callSaveRefundAccountApi(
        newPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel?,
        paymentMethodType: String,
        customerPaymentAccountId: String,
        strNickName: String? = null,
        customerPlaidItem: CustomerPlaidItemResponseModel? = null
    ) {
        // Offline, this shows an alert and does not change the loader.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            hideErrorBanner()
            mAddNewPaymentMethodViewModel.addRefundAccount(
                    newPaymentMethodRequestAndResponseModel,
                    paymentMethodType,
                    customerPaymentAccountId,
                    strNickName
            ).observe(this, Observer {
                // Any exception while handling the result dismisses the loader as an error.
                try {
                    when (it) {
                        is NetworkErrorModel -> {
                            dismissCustomLoadingDialog(isErrorOccured = true)
                            showErrorBanner(
                                    strErrorMessage = mAddNewPaymentMethodViewModel.getRefundApiErrorMessage(
                                            it
                                    )
                            )
                        }
                        is RefundAccount -> {

                            // The confirmation screen's back action returns to the refund accounts
                            // list.
                            if (customerPlaidItem != null) {
                                dismissCustomLoadingDialog(isErrorOccured = true)
                                (activity as DashBoardActivity).replaceFragment(
                                        R.id.flMainDashboard,
                                        PlaidConfirmationScreen.newInstance(
                                                false,
                                                customerPlaidItemResponseModel = customerPlaidItem,
                                                isNavigatedFromRefundAccount = mIsNavigatedFromRefundAccount,
                                                clickOnBackPress = { navigateToRefundAccountScreen() }
                                        ),
                                        true,
                                        true
                                )
                            } else {
                                // The success message shows in the phone dialog. After the dialog
                                // is dismissed, onDismissLoadingDialog returns to the refund list.
                                dismissCustomLoadingDialog(
                                    isErrorOccured = false,
                                    strSuccessMsg = getString(R.string.successfullySavedRefundAccount)
                                )
                            }

                        }
                        else -> {
                            // An unknown response dismisses the loader as an error and shows no
                            // message.
                            dismissCustomLoadingDialog(isErrorOccured = true)
                        }
                    }
                } catch (e: Exception) {
                    dismissCustomLoadingDialog(isErrorOccured = true)
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(
                    mContext,
                    mContext.resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Runs only while attached and with a non-null item. It shows the refund saving loader, saves
     * the Plaid item, then saves the refund account through callSaveRefundAccountApi.
     */
    private fun callSaveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem?) {
        activity?.let {
            customerPlaidItem?.let {


                // This is checked against requireActivity, while later alerts use mContext.
                val isReachable = ConnectivityManager.isNetworkAvailable(requireActivity())
                if (isReachable) {
                    showCustomLoadingDialog(getString(R.string.savingRefundAccount))
                    mAddNewPaymentMethodViewModel.saveCustomerPlaidItem(customerPlaidItem)
                            .observe(this) {
                                when (it) {
                                    is NetworkErrorModel -> {
                                        dismissCustomLoadingDialog(isErrorOccured = true)
                                        if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                            showErrorBanner(it.strFieldMessage)
                                        } else if (!TextUtils.isEmpty(it.strMessage)) {
                                            showErrorBanner(it.strMessage)
                                        } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                                        } else {
                                            showErrorBanner(
                                                getString(R.string.unableToConnectToServer)
                                            )
                                        }
                                    }
                                    is CustomerPlaidItemResponseModel -> {
                                        val customerResponseItem: CustomerPlaidItemResponseModel? = it
                                        // Uses the first account in the saved item as the refund
                                        // account.
                                        val customerPaymentAccountId = customerResponseItem?.accounts?.get(
                                            0
                                        )?.id
                                        // Sends no form model, type "4", the account id and the
                                        // refund id as the nickname, and passes the saved item
                                        // through to the confirmation screen.
                                        callSaveRefundAccountApi(
                                            null,
                                            "4",
                                            customerPaymentAccountId.toString(),
                                            strNickName = mRefundAccountId,
                                            customerPlaidItem = customerResponseItem

                                        )


                                    }
                                    else -> {
                                        dismissCustomLoadingDialog(isErrorOccured = true)

                                    }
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
     * Flags the refund list for a refresh, then pops back inclusively: two entries from the top
     * when adding, one when editing. With 5 entries and no refund id, the entry at index 3 and
     * everything above it are popped.
     */
    fun navigateToRefundAccountScreen() {
        RefundChildFragment.shouldRefreshRefundAccountsList = true
        val nNewCount = if (TextUtils.isEmpty(mRefundAccountId)) 2 else 1
        (fragmentManager)?.popBackStack(
                fragmentManager?.getBackStackEntryAt(fragmentManager?.backStackEntryCount?.minus(nNewCount)!!)?.id!!,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * The selected segment text is colorWhite87 in the dark theme and colorBlueGeneric otherwise,
     * resolved through mContext.
     */
    private fun getSelectedSegmentedBtnTextColor() = if (ThemeHelper.isDarkThemeEnabled())
        ContextCompat.getColor(mContext, R.color.colorWhite87)
    else
        ContextCompat.getColor(mContext, R.color.colorBlueGeneric)

    private fun showDebitCardRefundAccountFees() {
        // The view model decides from the selected type and the refund flag whether the debit fee
        // applies.
        if (mAddNewPaymentMethodViewModel.returnTrueIfNeedToShowDebitFee(
                        mSelectedPaymentType,
                        mIsNavigatedFromRefundAccount
                )
        ) {
            mBinder?.incCreditCardView?.txtRefundAccountInstruction?.visibility = View.VISIBLE
            // The fee comes from the cached refund account settings and is put into both the
            // instruction text and the checkbox label.
            val debitFeeAmount = mAddNewPaymentMethodViewModel.getDebitFee(
                    LiveDataHolder.getInstance().mRefundAccountResponseModel?.settings?.refundDebitFeeValue
            )
            mBinder?.incCreditCardView?.txtRefundAccountInstruction?.text =
                    getString(
                            R.string.debitCardRefundAccountInstruction,
                            debitFeeAmount
                    )


            mBinder?.incCreditCardView?.chkIAgreeToFees?.setLeftLabel(
                    getString(
                            R.string.debitCardRefundAccountTermsAndCondition,
                            debitFeeAmount
                    )
            )
        }

    }


    /**
     * Same colors as getSelectedSegmentedBtnTextColor, resolved through requireContext. The bank
     * account type segments use it.
     */
    private fun getSegmentedBtnSelectedTextColor() =
            if (ThemeHelper.isDarkThemeEnabled())
                ContextCompat.getColor(requireContext(), R.color.colorWhite87)
            else
                ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric)

    private fun callPlaidLinkTokenApi() {
        // Shows a loader while the Plaid link token is fetched, then launches Plaid or shows the error
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(R.string.loading), R.id.flLoading,
                null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction()
            )

            // A link token result stores the token and launches Plaid. An error shows the first
            // non-empty message. The loader is dismissed in both cases.
            mAddNewPaymentMethodViewModel.callLinkTokenAPI(mIsNavigatedFromRefundAccount)?.observe(this) {
                if (it is LinkTokenResponseModel) {
                    try {
                        // The token must be stored before launchPlaid, because the launch reads
                        // mLinkToken.
                        mLinkToken = it.linkTokenString
                        launchPlaid()
                    } catch (e: Exception) {
                        e.message?.let { it1 -> printLoge(this, it1) }
                    }

                } else if (it is NetworkErrorModel) {
                    // The message order is the non-API error, then the server message, then the
                    // card not supported text.
                    if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    } else if (it.strMessage.isNotEmpty()) {
                        showErrorBanner(it.strMessage)
                    } else {
                        showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                    }
                }
                mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = true
                (activity as BaseActivity).dismissLoadingFragment()
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(), resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Shows the field's own error message rather than the empty field error state.
     */
    private fun showSecurityCodeInvalidError() {
        val cardView = mBinder.incCreditCardView
        cardView.edtCvvCode.showErrorMessage(mContext.resources.getString(R.string.errorPleaseEnterValidSecurityCode))
    }

    /**
     * Marks the checkbox required each time, then passes true when unchecked and false when
     * checked, as the validators do for a missing agreement.
     */
    private fun validateCheckBox(isChecked: Boolean, chkIAgreeToFees: CheckBoxWithTextview) {
        chkIAgreeToFees.setIsRequired(true)
        if (isChecked) {
            chkIAgreeToFees.validateComponent(false)
        } else {
            chkIAgreeToFees.validateComponent(true)
        }
    }

    /**
     * Styles the TLS and PCI part of the secure payments text in bold and makes it clickable. The
     * whole text view also opens the secure information screen. Any failure is ignored.
     */
    private fun initSecurePaymentInfoBanner() {
        try {
            val strSecurePayments = getString(R.string.securePaymentsWithTlsPci)
            // The view model finds where the TLS and PCI label starts inside the full string and
            // where it ends.
            val startIndex = mAddNewPaymentMethodViewModel.getStartIndex(
                strSecurePayments, getString(R.string.lblTlsPci)
            )
            val lastIndex = mAddNewPaymentMethodViewModel.getLastIndex(
                startIndex, getString(R.string.lblTlsPci)
            )
            val spannableSecurePayment = FontUtils.setCustomFontTypeSpan(
                requireContext(), strSecurePayments, startIndex, lastIndex,
                R.font.inter_bold
            )

            val span = FontUtils.setCustomClickableSpan(
                requireContext(),
                spannableSecurePayment, startIndex, lastIndex,
                R.color.systemBlue
            ) {
                openSecureDialog()
            }
            // The span and the view click both open the same screen.
            mBinder.incCreditCardView.txtSecurePaymentsWithTlsPci.text = span
            mBinder.incCreditCardView.txtSecurePaymentsWithTlsPci.setOnClickListener {
                openSecureDialog()
            }
            // Tints the secure payment icon gray.
            mBinder.incCreditCardView.imgSecurePayment.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.grayFour
                )
            )

        } catch (e: Exception) {
        }
    }

    /**
     * Adds the full screen secure payment information over flMainDashboard, keeping this screen
     * underneath.
     */
    private fun openSecureDialog() {
        val fragment = SecurePaymentInformationFullScreenDialogFragment()
        (activity as DashBoardActivity).addFragment(R.id.flMainDashboard, fragment, true)
    }

    private fun showCancelButtonAtBottom() {
        hideBottomNavigation()
        // Show cancel button only on phone devices
        if (CommonUtilityHelper.isDevicePhone()) {
            // On phone the header back button is replaced by the bottom cancel button. Cancel runs
            // onBackPress and then the optional callback.
            mBinder.backBtnWithTextTitle?.hideAndShowBackButton(isNeedToShowBackButton = false)
            mBinder.btnCancelCard?.visibility = View.VISIBLE
            mBinder.btnCancelCard?.setOnClickListener {
                onBackPress()
                onBackPressCallBack?.invoke()
            }
        }
    }

    /**
     * True only when the card OFAC form is visible and passes validation.
     */
    private fun isOFACValidated(): Boolean {
        val isOFACVisible = mBinder.incCreditCardView.ofacViewCard.visibility == View.VISIBLE
        return isOFACVisible && mBinder.incCreditCardView.ofacViewCard.validateComponent()
    }

    /**
     * Scrolls to the bottom first, then after 300 ms smoothly scrolls to the OFAC form's y
     * position.
     */
    private fun scrollToOFAC() {
        mBinder.scrollView2?.scrollToBottom()
        mBinder.scrollView2?.postDelayed({
            mBinder.scrollView2?.smoothScrollTo(0, mBinder.incCreditCardView.ofacViewCard.y.toInt())
        }, 300)
    }

    /**
     * Scrolls only downward. A last child ending at 2000 with no bottom padding, scrollY 500 and
     * height 1200 gives a delta of 300, so it scrolls by 300. A delta of zero or less does
     * nothing.
     */
    private fun ScrollView.scrollToBottom() {
        // An empty scroll view returns without scrolling.
        val lastChild = children.lastOrNull() ?: return
        val bottom = lastChild.bottom + paddingBottom
        val delta = bottom - (scrollY + height)
        if (delta > 0) {
            smoothScrollBy(0, delta)
        }
    }

    /**
     * Stores an extra action for the bottom cancel button, run after onBackPress.
     */
    fun setOnBackPressCallback(callback: () -> Unit) {
        onBackPressCallBack = callback
    }

    /**
     * Delegates to CanadaComplianceHelper, using the child fragment manager.
     */
    private fun showDefaultPaymentMethodDialog() {
        CanadaComplianceHelper.showDefaultPaymentMethodDialog(requireActivity(), childFragmentManager)
    }

    private fun processViewIfUserNavigatedFromSelectPaymentMethod() {
    }

    /**
     * Required by the implemented listener interfaces. These events are ignored here.
     */
    override fun onPrevious() {
    }

    override fun onNext(appendChar: Char?) {
    }

    override fun onCardCVVEntered(cvv: String?, completed: Boolean) {
    }

    override fun onCardDateEntered(dateValid: Boolean, month: Int, year: Int) {
    }

    override fun onLinkEvent(it: LinkEvent, strTag: String?) {
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
    }
}
