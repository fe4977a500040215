/*
 * Collects a new insurance payment method, either a card or a bank account, checks what the user
 * typed, and hands a filled InsurancePaymentInfoRequestModel to the caller through a callback.
 * newInstance stores the callback and the selected payment type in companion fields that every
 * instance shares; initUi then sets up the inputs and shows the form that matches that type. On
 * the card path, the save button runs validateCardsFields and then the secure connect call; its
 * response fills the model, and sendRequestObjectBackToView then calls the callback and navigates
 * back. On the bank path, routing and account numbers are checked against the server while the
 * user types, and saving sends the model directly once the local checks pass. The card mask
 * watcher calls back into onCardTypeFound, which sets mPaymentTypeId, and validation and both
 * request builders read that id.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodInsuranceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.view.SecurePaymentInformationFullScreenDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.InsurancePaymentInfoRequestModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectRequestModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CardType
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardNumberMaskWatcher
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * Acts as the card text listener for its own mask watcher and as the click listener for the
 * account type list it opens, so selections and card events come back into this fragment.
 */
class RPAddEditPaymentMethodForInsuranceFragment :
    BaseBindingFragment<FragmentRpAddNewPaymentMethodInsuranceBinding>(),
    CreditCardTextChangeListener,
    OnBaseListFragmentClickListener {

    /**
     * Assigned at the start of initUi and used afterwards by the keyboard-hiding listeners and the
     * offline alerts, so none of those may run before initUi.
     */
    private lateinit var mContext: Context
    /**
     * Set to a card or echeck key by onCreditCardOptionClicked and onBankAccountOptionClicked.
     */
    private var paymentMethodType: String = ""

    /**
     * When true, addListenersToCreditCardView attaches neither the card mask watcher nor the
     * expiry watchers, so card type detection and its callbacks do not happen.
     */
    private var mIsActionEditPaymentMethod: Boolean = false
    private lateinit var mViewModel: AddNewPaymentMethodViewModel
    /**
     * Created in initUi. The secure connect response and sendRequestObjectBackToView fill it, and
     * the same object is what the callback receives.
     */
    private var mInsurancePaymentInfoModel: InsurancePaymentInfoRequestModel? = null

    /**
     * Tag passed to the list fragment along with the account type choices.
     */
    private var checkingOrSaving = "checking_savings"
    /**
     * Becomes true only when a String item is picked from the account type list, and nothing in
     * this class sets it back to false; validateBankAccountFields fails while it is false.
     */
    private var mIsAccountTypeSelected = false

    /**
     * Card brand id. It is null until a card type is detected and "" after an UNKNOWN type. Its
     * value "8" drives the Amex checks, and it is sent in the secure connect request and copied
     * into the model.
     */
    private var mPaymentTypeId: String? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_rp_add_new_payment_method_insurance
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The selected type and callback are kept so a view recreated from the back stack
        // restores its form; onDestroy clears them.
    }

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment, so each newInstance call
         * overwrites the callback and type of any earlier one, and onDestroy resets them for all
         * instances.
         */
        private var mCallback: ((Any) -> Unit)? = null
        private var mSelectedPaymentType = -1
        /**
         * With the default of -1 neither branch in initUi runs, so neither option method is called
         * and neither form has its visibility set here; sendRequestObjectBackToView then fills no
         * type-specific fields.
         */
        fun newInstance(
            selectedPaymentType: Int = -1,
            callback: (Any) -> Unit
        ): RPAddEditPaymentMethodForInsuranceFragment {
            mCallback = callback
            mSelectedPaymentType = selectedPaymentType
            return RPAddEditPaymentMethodForInsuranceFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screenshots stay disabled while card or account numbers can be on screen; onDestroy
        // enables them again.
        activity?.let { CommonUtilityHelper.disabledScreenShot(it) }
        initUi()
    }

    private fun initUi() {
        // Must come first because later setup installs listeners that use mContext.
        mContext = requireActivity()
        // The view model is scoped to this fragment, so the validation calls and the secure
        // connect call share one instance.
        mViewModel =
            ViewModelProviders.of(this).get(AddNewPaymentMethodViewModel::class.java)
        initActionBarView()
        initSavePaymentInfoButton()
        showExpiryDateHiddenText()
        // The model has to exist before any save path writes into it;
        // callSecureConnectApiAndGetToken does nothing when it is null.
        createObjectOfPaymentMethodRequest()
        setInputTypeAndMaxLengthToCreditCardViewComponents()
        setInputTypeAndMaxLengthToBankAccountViewComponents()
        // Assigning filters replaces any filters the layout set on these fields, so these length
        // limits are the only ones in effect.
        setMaxLengthToBankAccountNumber()
        setMaxLengthToBankRoutingNumber()
        // The mask watcher is attached only if mIsActionEditPaymentMethod is already false at this
        // point, because the flag is read once here.
        addListenersToCreditCardView()
        addListenersToBankAccountFields()
        addImeOptionsAndInputTypeToView()
        disablePasteOptionForCardNumberField()
        setFocusChangeListenerToCreditCardField()
        setFocusChangeListenerRoutingNumberField()
        setFocusChangeListenerAccountNumberField()
        showBankAccountTypes()
        // The companion type chosen in newInstance selects which form, headers and save path are
        // active.
        if (mSelectedPaymentType
            == AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.getValue()
        ) {
            setPaymentTypeHeader(getString(R.string.bankAccountACH))
            onBankAccountOptionClicked()
            binding.txtHeader1.setText(getString(R.string.bankAccountACH))
            setVisibility(binding.txtHeader2, false)
        } else if (mSelectedPaymentType
            == AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.getValue()
        ) {
            try {
                setPaymentTypeHeader(getString(R.string.creditCard))
                onCreditCardOptionClicked()
                binding.txtHeader1.setText(getString(R.string.creditCard))
                setVisibility(binding.txtHeader2, true)
                // Falls back to a fixed label when the stored product name fails isValidString.
                val renterInsuranceProductName = if (isValidString(
                        PreferenceHelper.renterInsuranceProductName
                    )
                ) {
                    PreferenceHelper.renterInsuranceProductName
                } else {
                    getString(R.string.getEasyEnrollResidentInsureLabel)
                }
                // The formatted string embeds the product name chosen above into the storage
                // notice shown in the second header.
                var strToShow = context
                    ?.getString(
                        R.string.lblPaymentMethodStoreSecurelyLabel,
                        renterInsuranceProductName
                    )
                    .toString()
                // With the Amex banner flag on, ", Amex" is appended, so a notice ending in
                // "...Insure" is shown as "...Insure, Amex".
                if (FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled) {
                    strToShow = "$strToShow, Amex"
                }
                binding.txtHeader2?.text = strToShow
            } catch (ex: Exception) {
            }
        }
        // The secure payment banner is set up for every payment type, including -1.
        initSecurePaymentInfoBanner()
    }

    private fun initActionBarView() {
        setDataOnActionBarView(
            binding.actionBarView,
            resources.getString(R.string.addNewPaymentMethodLabel)
        )
        // The action bar back arrow leaves the same way a successful save does.
        binding.actionBarView.imgActionBack.setOnClickListener { onBackPress() }
    }

    private fun setFocusChangeListenerRoutingNumberField() {
    }

    private fun setFocusChangeListenerAccountNumberField() {
        // Losing focus always triggers the account validation call, even when the field is empty.
        // Gaining focus clears any banner left from an earlier failure.
        binding.incBankAccountView.edtAccountNumber.edtBase?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideErrorBanner()
            } else {
                callValidateAccountNumberApi()
            }
            // Setting this listener on edtBase replaces any listener the custom field installed,
            // so the event is passed on to keep its own focus styling working.
            binding.incBankAccountView.edtAccountNumber.onFocusChange(v, hasFocus)
        }
    }

    private fun initSavePaymentInfoButton() {
        // The card save never sends directly. It validates and then needs the secure connect
        // response before sendRequestObjectBackToView runs.
        binding.incCreditCardView.btnSavePaymentInfo.setOnClickListener {
            callSecureConnectApiAndGetToken()
        }
        // The bank save needs no token call. It passes only when every local check in
        // validateBankAccountFields succeeds.
        binding.incBankAccountView.btnSaveAccount.setOnClickListener {
            if (validateBankAccountFields()) {
                sendRequestObjectBackToView()
            }
        }
    }

    private fun showBankAccountTypes() {
        try {
            // sendRequestObjectBackToView maps these same resource strings to account type ids by
            // exact text, so the labels here and there must stay identical.
            val accountTypeList: ArrayList<String> = ArrayList(
                listOf(
                    getString(R.string.personalChecking),
                    getString(R.string.personalSavings),
                    getString(R.string.businessChecking),
                    getString(R.string.businessSavings)
                )
            )
            // The list opens in the flLoading container, and the pick comes back through
            // OnBaseListPositionFragmentClickListener because this fragment is passed as the
            // listener.
            binding.incBankAccountView.viewAccountType.setOnClickListener {
                (activity as BaseActivity).showListFragment(
                    binding.flLoading.id,
                    accountTypeList,
                    checkingOrSaving,
                    getString(R.string.selectAccountType),
                    this, false
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * blocks the selection action menu so nothing can be pasted into the card number field
     */
    private fun disablePasteOptionForCardNumberField() {
        // Because onCreateActionMode returns false, the selection action mode never starts, so the
        // copy, cut and paste menu cannot appear on long press.
        binding.incCreditCardView.edtCreditCardNumber.edtBase?.customSelectionActionModeCallback =
            object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                }
            }
    }

    /**
     * addImeOptionsAndInputTypeToView
     *
     */
    private fun addImeOptionsAndInputTypeToView() {
        // Only the account holder name gets sentence capitalization; the numeric fields get their
        // input types elsewhere.
        binding.incBankAccountView.edtNameOnAccount.edtBase?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        binding.incCreditCardView.edtNameOnCard.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incCreditCardView.edtCreditCardNumber.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incCreditCardView.edtExpDate.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        // Each of these editor listeners returns false after hiding the keyboard, so the field's
        // default handling of the done action still runs.
        binding.incCreditCardView.edtNameOnCard.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        }
        binding.incCreditCardView.edtCreditCardNumber.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        }
        binding.incCreditCardView.edtExpDate.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        }
        binding.incBankAccountView.edtNameOnAccount.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incBankAccountView.edtBankName.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incBankAccountView.edtRoutingNumber.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incBankAccountView.edtAccountNumber.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incBankAccountView.edtConfirmAccountNumber.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.incBankAccountView.edtNameOnAccount.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        }
        binding.incBankAccountView.edtBankName.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        }
        binding.incBankAccountView.edtRoutingNumber.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        }
        binding.incBankAccountView.edtAccountNumber.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        }
        binding.incBankAccountView.edtConfirmAccountNumber.edtBase?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        }
    }

    /**
     * setMaxLengthToBankAccountNumber
     *
     */
    private fun setMaxLengthToBankAccountNumber() {
        // Both account fields share the 16-digit cap, so any value that fits in one can also be
        // typed in full into the confirmation field.
        binding.incBankAccountView.edtAccountNumber.edtBase?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(16)
        )
        binding.incBankAccountView.edtConfirmAccountNumber.edtBase?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(16)
        )
    }

    /**
     * setMaxLengthToBankRoutingNumber
     *
     */
    private fun setMaxLengthToBankRoutingNumber() {
        // The 9-digit cap makes the routing watcher's length 9 the only length that triggers the
        // validation call.
        binding.incBankAccountView.edtRoutingNumber.edtBase?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(9)
        )
    }

    /**
     * createObjectOfPaymentMethodRequest
     * create object of payment method request
     */
    private fun createObjectOfPaymentMethodRequest() {
        mInsurancePaymentInfoModel = InsurancePaymentInfoRequestModel()
    }

    /**
     * setInputTypeAndMaxLengthToCreditCardViewComponents
     * set input type to credit card field
     */
    private fun setInputTypeAndMaxLengthToCreditCardViewComponents() {
        // Restricts the card number keyboard to digits; the mask watcher does its formatting on
        // top of this.
        binding.incCreditCardView.edtCreditCardNumber.edtBase?.inputType =
            InputType.TYPE_CLASS_NUMBER
    }

    /**
     * setInputTypeAndMaxLengthToBankAccountViewComponents
     * set input type to bank account number field
     */
    private fun setInputTypeAndMaxLengthToBankAccountViewComponents() {
        binding.incBankAccountView.edtAccountNumber.edtBase?.inputType =
            InputType.TYPE_CLASS_NUMBER
        binding.incBankAccountView.edtConfirmAccountNumber.edtBase?.inputType =
            InputType.TYPE_CLASS_NUMBER
        binding.incBankAccountView.edtRoutingNumber.edtBase?.inputType =
            InputType.TYPE_CLASS_NUMBER
    }

    /**
     * onCreditCardOptionClicked
     * called when credit card option is clicked
     */
    fun onCreditCardOptionClicked() {
        hideErrorBanner()
        // Switching forms hides the error banner so a message from the other form does not stay on
        // screen.
        paymentMethodType = "payment_method_card"
        binding.llCreditCardView.visibility = View.VISIBLE
        binding.llBankAccountView.visibility = View.GONE
    }

    /**
     * onBankAccountOptionClicked
     * called when bank account view is clicked
     */
    fun onBankAccountOptionClicked() {
        hideErrorBanner()
        paymentMethodType = "payment_method_echeck"
        binding.llBankAccountView.visibility = View.VISIBLE
        binding.llCreditCardView.visibility = View.GONE
    }

    /**
     * handles the back button press of action bar
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * called when text changes in credit card field
     * set card length, and icon
     */
    private fun addListenersToCreditCardView() {
        // The watcher gets this fragment as its CreditCardTextChangeListener, which is how
        // onCardTypeFound and onCardNumberEntered are reached while the user types.
        val creditCardNumberMaskWatcher = CreditCardNumberMaskWatcher(this)
        creditCardNumberMaskWatcher.setFragment(this)
        if (!mIsActionEditPaymentMethod) {
            binding.incCreditCardView.edtCreditCardNumber.edtBase?.addTextChangedListener(
                creditCardNumberMaskWatcher
            )
        }
        if (!mIsActionEditPaymentMethod) {
            // The custom expiry field installs its own formatting watcher; the anonymous watcher
            // added next has empty bodies.
            addTextChangeListenerToExpDate()
            binding.incCreditCardView.edtExpDate.edtBase?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * addListenersToBankAccountFields
     * call validate routing api when routing is entered
     *
     */
    private fun addListenersToBankAccountFields() {
        // Every edit to the routing number invalidates the account numbers that were checked
        // against the old routing number.
        binding.incBankAccountView.edtRoutingNumber.edtBase?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both account fields are cleared and reset on each routing keystroke, so the user
                // has to type the account number again after changing the routing number.
                binding.incBankAccountView.edtAccountNumber.edtBase?.setText("")
                binding.incBankAccountView.edtAccountNumber.resetField()
                binding.incBankAccountView.edtConfirmAccountNumber.edtBase?.setText("")
                binding.incBankAccountView.edtConfirmAccountNumber.resetField()
                // With the 9-digit filter, the inner check means the call runs only at exactly 9
                // digits. Typing the ninth digit hides the keyboard and validates once, while
                // deleting back to 8 digits, or to empty, shows the routing error on each
                // keystroke.
                if (s != null && s.length >= 9) {
                    if (s.length == 9) {
                        context?.let {
                            CommonUtilityHelper.hideKeyboard(
                                it, binding.incBankAccountView.edtRoutingNumber.edtBase
                            )
                        }
                        callValidateRoutingApi()
                    }
                } else {
                    binding.incBankAccountView.edtRoutingNumber.showErrorMessage()
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * validateCardsFields
     * validate card fields and shows error if entered
     * @return isCardFieldsValid
     */
    private fun validateCardsFields(): Boolean {
        // Every check runs instead of stopping at the first failure, so all wrong fields show
        // their errors together. If an exception is caught, the method returns whatever the flag
        // held at that point.
        var isCardFieldsValid = true
        try {
            var iSExpiryDateEntered = true
            val enteredExpiryDate: String? =
                binding.incCreditCardView.edtExpDate.edtBase?.text.toString().trim()
            if (!isValidString(binding.incCreditCardView.edtNameOnCard.edtBase?.text.toString())) {
                isCardFieldsValid = false
                binding.incCreditCardView.edtNameOnCard.showErrorMessage()
            }
            if (!isValidString(binding.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString())) {
                isCardFieldsValid = false
                binding.incCreditCardView.edtCreditCardNumber.showErrorMessage()
            }
            // Uses the view model's card check on the number with its spaces removed, so a present
            // but malformed number fails here even when the previous check passed.
            if (!isEnteredCardIsValidCardNumber()) {
                isCardFieldsValid = false
                binding.incCreditCardView.edtCreditCardNumber.showErrorMessage()
            }
            // payment type id "8" is American Express
            if ((!FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled &&
                        isValidString(mPaymentTypeId) && mPaymentTypeId == "8")
            ) {
                // No field error is set for this case. The Amex message comes from the focus
                // listener and from checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView.
                isCardFieldsValid = false
            }
            if (!isValidString(enteredExpiryDate)) {
                iSExpiryDateEntered = false
                isCardFieldsValid = false
                binding.incCreditCardView.edtExpDate.showErrorMessage()
            }
            val creditCardExpiryDate: String =
                binding.incCreditCardView.edtExpDate.edtBase?.text.toString()
            // Text without a "/" is marked invalid here before the parts are read. Empty text is
            // already marked invalid by the check above.
            if (creditCardExpiryDate.split("/").size < 2) {
                binding.incCreditCardView.edtExpDate.showErrorMessage()
                return false
            }
            // Splits on "/", so "05/27" gives month "05" and year "27"; both parts are trimmed
            // before the view model checks the date.
            val expiryMonth = creditCardExpiryDate.split("/").toTypedArray()[0].trim()
            val expiryYear =
                creditCardExpiryDate.split("/").toTypedArray()[1].trim()
            if (!mViewModel.isValidExpiryDate(expiryMonth, expiryYear)) {
                isCardFieldsValid = false
                binding.incCreditCardView.edtExpDate.showErrorMessage()
            }
            // Counts the characters left once the slash is removed, so "5/27" gives "527", which
            // has length 3 and is rejected, while "05/27" gives 4 and passes. The !! cannot fail
            // because toString never returns null.
            if (iSExpiryDateEntered &&
                enteredExpiryDate?.replace("/", "")?.length!! < 4
            ) {
                isCardFieldsValid = false
                binding.incCreditCardView.edtExpDate.showErrorMessage()
            }

        } catch (ex: Exception) {
        }
        return isCardFieldsValid
    }

    /**
     * validateBankAccountFields
     * check the errors if occurred or not
     * return isAccountFieldsValid true if no errors occurred corresponding to the inputted fields else
     * set error to corresponding field and return false
     */
    private fun validateBankAccountFields(): Boolean {
        // Like the card check, this marks every failing field before returning rather than
        // stopping at the first one.
        var isAccountFieldsValid = true
        if (!isValidString(binding.incBankAccountView.edtNameOnAccount.edtBase?.text.toString())
        ) {
            isAccountFieldsValid = false
            binding.incBankAccountView.edtNameOnAccount.showErrorMessage()
        }
        if (!isValidString(binding.incBankAccountView.edtBankName.edtBase?.text.toString())) {
            isAccountFieldsValid = false
            binding.incBankAccountView.edtBankName.showErrorMessage()
        }
        if (!mIsAccountTypeSelected) {
            isAccountFieldsValid = false
            binding.incBankAccountView.viewAccountType.showErrorMessage()
        }
        if (!isValidString(binding.incBankAccountView.edtRoutingNumber.edtBase?.text.toString())) {
            isAccountFieldsValid = false
            binding.incBankAccountView.edtRoutingNumber.showErrorMessage()
        }
        if (!isValidString(binding.incBankAccountView.edtAccountNumber.edtBase?.text.toString())) {
            isAccountFieldsValid = false
            binding.incBankAccountView.edtAccountNumber.showErrorMessage()
        }
        if (!isValidString(binding.incBankAccountView.edtConfirmAccountNumber.edtBase?.text.toString())) {
            isAccountFieldsValid = false
            binding.incBankAccountView.edtConfirmAccountNumber.showErrorMessage()
        }
        // Compares the exact text of both fields. "12345" against "12346" gets the mismatch
        // message, while two empty fields count as matching and show only their empty-field
        // errors.
        if (binding.incBankAccountView.edtAccountNumber.edtBase?.text.toString() !=
            binding.incBankAccountView.edtConfirmAccountNumber.edtBase?.text.toString()
        ) {
            isAccountFieldsValid = false
            binding.incBankAccountView.edtConfirmAccountNumber.showErrorMessage(
                getString(R.string.accountNumberDoesNotMatch)
            )
        }
        return isAccountFieldsValid
    }

    /**
     * callValidateRoutingApi
     * call api for validating entered routing number
     */
    private fun callValidateRoutingApi() {
        // Reached from the routing watcher at exactly 9 digits; a routing number that fails
        // isValidString makes no call.
        val strRoutingNumber: String =
            binding.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()
        if (!isValidString(strRoutingNumber)) {
            return
        }
        // Offline, an alert is shown and no loader starts, so the routing field keeps whatever
        // error state it had.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            showLoadingView(getString(R.string.validatingRoutingNumber))
            mViewModel.callValidateRoutingApi(strRoutingNumber)
                .observe(viewLifecycleOwner) { response ->
                    hideLoadingView()
                    // A Boolean false or any NetworkErrorModel marks the routing field. A true
                    // result leaves the field as it is and hides no earlier error.
                    when (response) {
                        is Boolean -> {
                            if (!response) {
                                binding.incBankAccountView.edtRoutingNumber.showErrorMessage()
                            }
                        }
                        is NetworkErrorModel -> {
                            binding.incBankAccountView.edtRoutingNumber.showErrorMessage()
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

    /**
     * callValidateAccountNumberApi
     * call api for validating entered account number
     */
    private fun callValidateAccountNumberApi() {
        // Reads the current values of the form. The account type is whatever
        // viewAccountType.getData() holds at that moment, which may be text from before any
        // selection.
        val strAccountNumber: String =
            binding.incBankAccountView.edtAccountNumber.edtBase?.text.toString()
        val strRoutingNumber: String =
            binding.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()
        val strAccountType: String = binding.incBankAccountView.viewAccountType.getData().toString()
        val strAccountName: String =
            binding.incBankAccountView.edtNameOnAccount.edtBase?.text.toString()
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            showLoadingView(getString(R.string.validatingAccountNumber))
            // The arguments go in the order account number, account type, name, the fixed id "4",
            // and routing number.
            mViewModel.callValidateAccountNumberApi(
                strAccountNumber, strAccountType, strAccountName, "4", strRoutingNumber
            ).observe(viewLifecycleOwner) { response ->
                hideLoadingView()
                // A false result marks the routing field, not the account field. Network errors go
                // to the banner, which prefers the non-API message over strMessage.
                when (response) {
                    is Boolean -> {
                        if (!response) {
                            binding.incBankAccountView.edtRoutingNumber.showErrorMessage()
                        }
                    }
                    is NetworkErrorModel -> {
                        if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                            showErrorBanner(response.strErrorMessageOtherThanApiError)
                        } else {
                            showErrorBanner(response.strMessage)
                        }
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

    /**
     * callSecureConnectApiAndGetToken
     * method used for calling secure connect api
     */
    private fun callSecureConnectApiAndGetToken() {
        // The card number is stripped of spaces before sending, so "4111 1111" is sent as
        // "41111111". Nothing happens if validation fails or the model is missing.
        try {
            if (validateCardsFields() && mInsurancePaymentInfoModel != null) {
                val strCardNumber: String? =
                    binding.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString()
                        .trim { it <= ' ' }
                        .replace(" ", "")
                if (!isValidString(strCardNumber)) {
                    return
                }
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    showLoadingView(getString(R.string.loading))
                    val secureConnectRequestModel = SecureConnectRequestModel()
                    // The company id and payment type id are copied only when present, so any
                    // default in SecureConnectRequestModel stays in place otherwise.
                    val cid = PreferenceHelper.getCID()
                    if (cid != null) {
                        secureConnectRequestModel.management_Company_Id = cid
                    }
                    secureConnectRequestModel.cardNumber = strCardNumber
                    val paymentTypeId = mPaymentTypeId
                    if (paymentTypeId != null) {
                        secureConnectRequestModel.paymentTypeId = paymentTypeId
                    }
                    mViewModel.callSecureConnectApiAndGetMaskedNumber(secureConnectRequestModel)
                        .observe(
                            viewLifecycleOwner
                        ) { response ->
                            hideLoadingView()
                            // A list response is a set of name and value pairs. Each pair is
                            // matched by name into the model, and any unmatched name is ignored.
                            when (response) {
                                is ArrayList<*> -> {
                                    for (secureConnectResponseModel in response as ArrayList<SecureConnectResponseModel>) {
                                        if (secureConnectResponseModel.name == AppConstants.PAYMENT_TYPE_ID) {
                                            mInsurancePaymentInfoModel?.paymentTypeId =
                                                secureConnectResponseModel.value
                                        } else if (secureConnectResponseModel.name ==
                                            AppConstants.SECURE_REFERENCE_NUMBER
                                        ) {
                                            // The secure reference value is stored in both
                                            // secureReferenceNumber and authToken.
                                            mInsurancePaymentInfoModel?.secureReferenceNumber =
                                                secureConnectResponseModel.value
                                            mInsurancePaymentInfoModel?.authToken =
                                                secureConnectResponseModel.value
                                        } else if (secureConnectResponseModel.name == AppConstants.CC_CARD_NUMBER) {
                                            mInsurancePaymentInfoModel?.ccCardNumberMasked =
                                                secureConnectResponseModel.value
                                        }
                                    }
                                    // Sending happens only after the whole list is copied, so the
                                    // callback receives the masked number and reference together.
                                    sendRequestObjectBackToView()
                                }
                                is NetworkErrorModel -> {
                                    // Error text is chosen in this order: the non-API message,
                                    // then strMessage, then the fixed unsupported-card text, so
                                    // the banner is never left empty here.
                                    if (!TextUtils.isEmpty(
                                            response.strErrorMessageOtherThanApiError
                                        )
                                    ) {
                                        showErrorBanner(response.strErrorMessageOtherThanApiError)
                                    } else if (response.strMessage.isNotEmpty()) {
                                        showErrorBanner(response.strMessage)
                                    } else {
                                        showErrorBanner(
                                            getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod)
                                        )
                                    }
                                }
                            }
                        }
                } else {
                    CommonUtilityHelper.displayAlert(
                        mContext,
                        mContext.resources
                            .getString(R.string.internetConnectionNotAvailable)
                    )
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * onCardTypeFound
     * call when Card is entered
     * @param cardType Card type
     */
    override fun onCardTypeFound(cardType: CardType) {
        // Maps the detected brand to an icon and a payment type id: Visa "5", Mastercard "6",
        // American Express "8", and Diners, Discover, JCB and CUP "7". JCB and CUP pass a second
        // argument to pick a different icon. Types that fall into else keep the previous id and
        // icon.
        when (cardType) {
            CardType.UNKNOWN -> {
                binding
                    .incCreditCardView
                    .edtCreditCardNumber.getImageCard()?.setImageDrawable(null)
                // Clearing to "" rather than null makes the Amex checks see no brand, and "" is
                // what gets sent if saving goes ahead.
                mPaymentTypeId = ""
            }
            CardType.DINERS_CLUB, CardType.DISCOVER, CardType.DISCOVER_14 -> {
                binding
                    .incCreditCardView
                    .edtCreditCardNumber
                    .showCreditCardImage(
                        activity?.let {
                            // When the fragment is detached, activity is null and 0 is passed in
                            // place of a drawable.
                            ContextCompat.getDrawable(
                                it,
                                CommonUtilityHelper.getCardImageByPaymentMethodId(7)
                            )
                        } ?: 0
                    )
                mPaymentTypeId = "7"
            }
            CardType.AMERICAN_EXPRESS -> {
                binding
                    .incCreditCardView
                    .edtCreditCardNumber
                    .showCreditCardImage(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                CommonUtilityHelper.getCardImageByPaymentMethodId(8)
                            )
                        } ?: 0
                    )
                mPaymentTypeId = "8"
            }
            CardType.MASTERCARD -> {
                binding
                    .incCreditCardView
                    .edtCreditCardNumber
                    .showCreditCardImage(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                CommonUtilityHelper.getCardImageByPaymentMethodId(6)
                            )
                        } ?: 0
                    )
                mPaymentTypeId = "6"
            }
            CardType.VISA -> {
                binding
                    .incCreditCardView
                    .edtCreditCardNumber
                    .showCreditCardImage(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                CommonUtilityHelper.getCardImageByPaymentMethodId(5)
                            )
                        } ?: 0
                    )
                mPaymentTypeId = "5"
            }
            CardType.JCB, CardType.JCB_19 -> {
                binding
                    .incCreditCardView
                    .edtCreditCardNumber
                    .showCreditCardImage(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                CommonUtilityHelper.getCardImageByPaymentMethodId(7, 11)
                            )
                        } ?: 0
                    )
                mPaymentTypeId = "7"
            }
            CardType.CUP, CardType.CUP_19 -> {
                binding
                    .incCreditCardView
                    .edtCreditCardNumber
                    .showCreditCardImage(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                CommonUtilityHelper.getCardImageByPaymentMethodId(7, 17)
                            )
                        } ?: 0
                    )
                mPaymentTypeId = "7"
            }
            else -> {
            }
        }
        // Runs for every type, including UNKNOWN, and passes the enum name, such as "VISA", for
        // the icon's accessibility text.
        AutoPaymentAccessibilityHelper.setAccessibilityForCreditCard(
            binding.incCreditCardView.edtCreditCardNumber.getImageCard(),
            cardType.name,
            context
        )
    }

    /**
     * onCardCVVEntered
     * Call when CVV is entered
     * @param cvv CVV entered
     * @param completed isComplete
     */
    override fun onCardCVVEntered(cvv: String?, completed: Boolean) {}

    /**
     * onCardNumberEntered Card is entered
     * @param cardNumber CardNumber
     * @param completed isComplete
     */
    override fun onCardNumberEntered(cardNumber: String?, completed: Boolean) {
        // Each number update from the mask watcher re-runs the validity check, so the error state
        // follows the typing.
        checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView()
    }

    /**
     * Empty text returns early without hiding an existing error. Otherwise a valid number clears
     * the error. An invalid one shows the Amex message when the banner flag is off and the id is
     * "8", and the generic error in every other case.
     */
    private fun checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView() {
        var strCardNumber: String = binding.incCreditCardView
            .edtCreditCardNumber.edtBase?.text?.trim().toString()
        if (TextUtils.isEmpty(strCardNumber)) {
            return
        }
        strCardNumber = strCardNumber.replace(" ", "")
        if (mViewModel.isCreditCardValid(strCardNumber)) {
            binding.incCreditCardView.edtCreditCardNumber.hideErrorMessage()
        } else {
            if (!FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled) {
                if (isValidString(mPaymentTypeId)
                    && mPaymentTypeId == "8"
                ) {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardError(
                        getString(R.string.amexCardTypeNotSupported)
                    )
                } else {
                    binding.incCreditCardView.edtCreditCardNumber.showErrorMessage()
                }
            } else {
                binding.incCreditCardView.edtCreditCardNumber.showErrorMessage()
            }
        }
        // Runs after every branch that changes the error state, so screen readers see the current
        // error.
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(binding.incCreditCardView.edtCreditCardNumber)
    }

    /**
     * date is entered
     * @param dateValid is Valid
     * @param month Month
     * @param year Year
     */
    override fun onCardDateEntered(dateValid: Boolean, month: Int, year: Int) {

    }

    override fun onDataSent(strTag: Any, strData: Any) {}
    override fun onNext(appendChar: Char?) {}
    override fun onPrevious() {}

    /**
     * show error banner
     * @param strErrorMessage Error Message
     */
    fun showErrorBanner(strErrorMessage: String?) {
        // A null or empty message is ignored, which lets callers pass API fields without checking
        // them first.
        if (TextUtils.isEmpty(strErrorMessage))
            return
        binding.incErrorBanner.showBanner(strErrorMessage)
        // On phones the form scrolls to the top so the banner is visible.
        if (CommonUtilityHelper.isDevicePhone()) {
            binding.scrollView2.scrollTo(0, 0)
        }
    }

    /**
     * used for hiding error banner
     */
    private fun hideErrorBanner() {
        binding.incErrorBanner.hideBanner()
    }

    /**
     * addTextChangeListenerToExpDate
     * add listener to expiry date field
     */
    private fun addTextChangeListenerToExpDate() {
        binding.incCreditCardView.edtExpDate.addTextChangeListener()
    }

    /**
     * set focus change listener to credit card field
     */
    private fun setFocusChangeListenerToCreditCardField() {
        // Leaving the card field shows the Amex message while the banner flag is off. Gaining
        // focus clears any banner from an earlier failed save.
        binding.incCreditCardView.edtCreditCardNumber.edtBase?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideErrorBanner()
            } else {
                if ((!FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled &&
                            isValidString(mPaymentTypeId) &&
                            this.mPaymentTypeId == "8"))
                        {
                    binding
                        .incCreditCardView.edtCreditCardNumber.showCreditCardError(
                            getString(R.string.amexCardTypeNotSupported)
                        )
                }
            }
            // Passed on for the same reason as the account number listener: this listener replaced
            // the one the custom field had.
            binding.incCreditCardView.edtCreditCardNumber.onFocusChange(v, hasFocus)
        }
    }

    /**
     * The loader uses the same flLoading container as the account type list, and hideLoadingView
     * closes it through the activity.
     */
    fun showLoadingView(message: String = "") {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.getValue(),
            message,
            binding.flLoading.id,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    private fun hideLoadingView() {
        (activity as BaseActivity).dismissLoadingFragment()
    }

    /**
     * Strips spaces the same way the live check does, so the save path and the typing path judge
     * the same digits.
     */
    private fun isEnteredCardIsValidCardNumber(): Boolean {
        var enteredCreditCard: String = binding.incCreditCardView
            .edtCreditCardNumber.edtBase?.text?.trim().toString()
        enteredCreditCard = enteredCreditCard.replace(" ", "")
        return mViewModel.isCreditCardValid(enteredCreditCard)
    }

    override fun onDestroy() {
        // Clearing the shared callback means nothing is delivered if this fragment is gone, and it
        // resets the type for the next newInstance.
        mCallback = null
        mSelectedPaymentType = -1
        activity?.let { CommonUtilityHelper.enabledScreenShot(it) }
        printLoge(this, "onDestroy Called", "BackPress")
        super.onDestroy()
    }

    /**
     * OnBaseListPositionFragmentClickListener
     * Call when list item is clicked from Base List Fragment
     * @param strTag
     * @param any
     * @param strPosition
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
        // Only String items are accepted. The chosen label becomes the view's data, which both the
        // account validation call and the account type id mapping read.
        if (any is String) {
            binding.incBankAccountView.viewAccountType.setSelectedOptionText(any)
            mIsAccountTypeSelected = true
        }
    }

    /**
     * sendRequestObjectBackToView
     * send data for required payment method to other screens
     */
    private fun sendRequestObjectBackToView() {
        // Branches on the companion type from newInstance, not on paymentMethodType.
        try {
            if (mSelectedPaymentType
                == AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.getValue()
            ) {
                mInsurancePaymentInfoModel?.paymentType = "eCheck"
                mInsurancePaymentInfoModel?.checkNameOnAccount =
                    binding.incBankAccountView.edtNameOnAccount.edtBase?.text.toString()
                mInsurancePaymentInfoModel?.checkBankName =
                    binding.incBankAccountView.edtBankName.edtBase?.text.toString()
                mInsurancePaymentInfoModel?.checkRoutingNumber =
                    binding.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()
                mInsurancePaymentInfoModel?.checkAccountNumber =
                    binding.incBankAccountView.edtAccountNumber.edtBase?.text.toString()
                // The bank path always uses payment type id "4"; the account kind goes in
                // checkAccountTypeId.
                mInsurancePaymentInfoModel?.paymentTypeId = "4"
                var paymentTypeId = ""
                val strSelectedAccountType: String? =
                    binding.incBankAccountView.viewAccountType.getData().toString()
                if (isValidString(strSelectedAccountType)) {
                    // Compares the shown label with the four list strings: personal savings "4",
                    // personal checking "3", business savings "2", business checking "1". Text
                    // that matches none of them gives "".
                    paymentTypeId = when (strSelectedAccountType) {
                        context?.getString(R.string.personalSavings) -> {
                            "4"
                        }
                        context?.getString(R.string.personalChecking) -> {
                            "3"
                        }
                        context?.getString(R.string.businessSavings) -> {
                            "2"
                        }
                        context?.getString(R.string.businessChecking) -> {
                            "1"
                        }
                        else -> {
                            ""
                        }
                    }
                }
                println("Echeck Payment Type Id------------->$paymentTypeId")
                mInsurancePaymentInfoModel?.checkAccountTypeId = paymentTypeId
            } else if (mSelectedPaymentType
                == AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.getValue()
            ) {
                val creditCardExpiryDate: String =
                    binding.incCreditCardView.edtExpDate.edtBase?.text.toString()
                // Only reached after validateCardsFields found a slash. "05/27" gives month "05"
                // and year "27", which is stored as "2027".
                val expiryMonth = creditCardExpiryDate.split("/").toTypedArray()[0].trim()
                val expiryYear = creditCardExpiryDate.split("/").toTypedArray()[1].trim()
                mInsurancePaymentInfoModel?.paymentType = "credit"
                mInsurancePaymentInfoModel?.ccNameOnCard =
                    binding.incCreditCardView.edtNameOnCard.edtBase?.text.toString()
                mInsurancePaymentInfoModel?.ccExpDateMonth = expiryMonth
                mInsurancePaymentInfoModel?.ccExpDateYear = "20$expiryYear"
                // Overwrites any paymentTypeId that the secure connect response set with the brand
                // id from onCardTypeFound.
                mInsurancePaymentInfoModel?.paymentTypeId = mPaymentTypeId
            }
            // The callback runs before navigating back. If the shared callback was cleared, the
            // model is dropped and the screen still closes.
            mInsurancePaymentInfoModel?.let { mCallback?.invoke(it) }
            onBackPress()
            printLoge(this, "Insurance payment method details")
        } catch (ex: Exception) {
        }
    }

    /**
     * Bolds the last occurrence of the TLS/PCI label inside the banner text and makes that range
     * clickable.
     */
    private fun initSecurePaymentInfoBanner() {
        val strToShow = getString(R.string.securePaymentsWithTlsPci)
        var startIndex = strToShow.lastIndexOf(getString(R.string.lblTlsPci))
        var endIndex = startIndex + getString(R.string.lblTlsPci).length
        val fontSpannableString = FontUtils.setCustomFontTypeSpan(
            requireContext(),
            strToShow,
            startIndex,
            endIndex,
            R.font.inter_bold
        )
        val clickableSpannableString = FontUtils.setCustomClickableSpan(
            requireContext(),
            fontSpannableString,
            startIndex,
            endIndex,
            R.color.systemBlue
        ) {
            openSecureDialog()
        }
        val secureTextView = binding.txtSecurePaymentsWithTlsPci
        secureTextView.text = clickableSpannableString
        // Tapping anywhere on the text view opens the same dialog as tapping the link.
        secureTextView.setOnClickListener {
            openSecureDialog()
        }
        binding.imgSecurePayment.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.grayFour
            )
        )
    }

    /**
     * Casts the host to DashBoardActivity and adds the dialog fragment to its flMainDashboard
     * container, so it works only under that activity.
     */
    private fun openSecureDialog() {
        val fragment = SecurePaymentInformationFullScreenDialogFragment()
        (activity as DashBoardActivity).addFragment(
            R.id.flMainDashboard,
            fragment, true
        )
    }

    private fun setPaymentTypeHeader(strHeader: String) {
    }

    private fun showExpiryDateHiddenText() {
    }

    /**
     * OnBaseListFragmentClickListener Called when list item is clicked from Base List Fragment
     * @param any
     * @param srtPosition
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}
}
