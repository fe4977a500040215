/*
 * Collects a bank account or a credit/debit card for insurance payment and returns it to the
 * caller as an InsurancePaymentInfoRequestModel. newInstance stores a callback and the selected
 * payment type in companion fields, and initUi reads that type to show one of the two forms. For a
 * card, the mask watcher reports the card type to onCardTypeFound, which sets mPaymentTypeId.
 * Saving runs validateCardsFields, then the secure connect API, whose name/value reply fills the
 * model before sendRequestObjectBackToView invokes the callback and navigates back. For a bank
 * account, a full routing number and leaving the account number field each call a validation API,
 * and saving only checks that the fields are filled. Screenshots are turned off in onCreateView
 * and back on in onDestroy, which also resets the shared companion fields.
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
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodInsuranceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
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
 * Fragment that hosts both payment forms, receives card-type and list-selection events through the
 * two listener interfaces, and reports the result through the companion callback.
 */
@Deprecated(
  message = "No longer supported for payment",
  level = DeprecationLevel.WARNING
)
class AddEditPaymentMethodForInsuranceFragment : BaseFragment(), CreditCardTextChangeListener,
  OnBaseListFragmentClickListener {
  private lateinit var mBinder: FragmentAddNewPaymentMethodInsuranceBinding
  private var checkingOrSaving = "checking_savings" //Used as tag for the account type list
  private lateinit var mContext: Context
  private lateinit var mViewModel: AddNewPaymentMethodViewModel
  private var mView: View? = null
  /**
   * Holds a card or echeck marker string, set each time one of the two forms is shown.
   */
  private var paymentMethodType = ""
  private var mIsActionEditPaymentMethod: Boolean = false
  /**
   * Created in initUi, filled by the secure connect reply and by sendRequestObjectBackToView, then
   * passed to the callback; the save paths return early while it is null.
   */
  private var mInsurancePaymentInfoModel: InsurancePaymentInfoRequestModel? = null
  /**
   * Becomes true only when a String item is picked from the account type list;
   * validateBankAccountFields fails while it is false.
   */
  private var mIsAccountTypeSelected: Boolean = false
  /**
   * Card id chosen in onCardTypeFound, for example "5" for VISA or "8" for AMERICAN_EXPRESS, and
   * "" for UNKNOWN. It is sent in the secure connect request and copied into the model for card
   * payments.
   */
  private var mPaymentTypeId: String? = null

  companion object {
    /**
     * Companion fields are shared by every instance; the most recent newInstance call overwrites
     * them and onDestroy resets them to null and -1.
     */
    private var mCallback: ((selectedObject: Any) -> Unit)? = null
    private var mSelectedPaymentType = -1
    fun newInstance(
      selectedPaymentType: Int = -1,
      callback: (selectedObject: Any) -> Unit
    ): AddEditPaymentMethodForInsuranceFragment {
      // Both shared values are written before the instance is built, because initUi reads
      // mSelectedPaymentType directly instead of reading fragment arguments.
      mCallback = callback
      mSelectedPaymentType = selectedPaymentType
      return AddEditPaymentMethodForInsuranceFragment()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The shared state is kept while only the view is destroyed, so a recreated view still has the
    // callback and payment type. onDestroy clears it, so a later instance never sees a stale callback.
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    activity?.apply {
      // Screenshots stay disabled while card or account numbers are on screen; onDestroy
      // re-enables them.
      CommonUtilityHelper.disabledScreenShot(this)
    }
    mBinder = DataBindingUtil.inflate<FragmentAddNewPaymentMethodInsuranceBinding>(
      inflater,
      R.layout.fragment_add_new_payment_method_insurance,
      container,
      false
    )
    mView = mBinder.root
    // Exposes this fragment to the layout's data binding variable, so layout expressions can reach
    // its public methods such as the option and back handlers.
    mBinder.insurancePaymentMethodBinder = this
    initUi()
    return mView
  }

  private fun initUi() {

    // mContext and mViewModel must be assigned first, because the listeners and API calls set up
    // below use both.
    mContext = requireActivity()
    mViewModel = ViewModelProviders.of(this).get(AddNewPaymentMethodViewModel::class.java)
    initActionBarView()
    initSavePaymentInfoButton()
    showExpiryDateHiddenText()
    createObjectOfPaymentMethodRequest()
    setInputTypeAndMaxLengthToCreditCardViewComponents()
    setInputTypeAndMaxLengthToBankAccountViewComponents()
    // The length filters are installed before the routing number watcher is attached, so the
    // routing field can never hold more than the 9 digits the watcher checks for.
    setMaxLengthToBankAccountNumber()
    setMaxLengthToBankRoutingNumber()

    addListenersToCreditCardView()
    addListenersToBankAccountFields()
    addImeOptionsAndInputTypeToView()
    disablePasteOptionForCardNumberField()
    setFocusChangeListenerToCreditCardField()
    setFocusChangeListenerRoutingNumberField()
    setFocusChangeListenerAccountNumberField()
    showBankAccountTypes()
    // Only the two known payment types choose a form; with the default -1 neither form is made
    // visible here and the headers keep their layout values.
    if (mSelectedPaymentType == AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value) {
      setPaymentTypeHeader(getString(R.string.bankAccountACH))
      onBankAccountOptionClicked()
      mBinder.txtHeader1.text = getString(R.string.bankAccountACH)
      mBinder.txtHeader2.setVisibility(false)
    } else if (mSelectedPaymentType == AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.value) {
      // Exceptions while building the card headers are swallowed, so a missing string or context
      // leaves the headers partly set instead of failing view creation.
      try {
        setPaymentTypeHeader(getString(R.string.creditCard))
        onCreditCardOptionClicked()
        mBinder.txtHeader1.text = getString(R.string.creditCard)
        mBinder.txtHeader2.setVisibility(true)
        // Falls back to a fixed label when no renter insurance product name is stored in
        // preferences.
        val insuranceProductName = if (isValidString(PreferenceHelper.getRenterInsuranceProductName())) {
          PreferenceHelper.getRenterInsuranceProductName()
        } else {
          getString(R.string.getEasyEnrollResidentInsureLabel)
        }

        val resourceName =
          context?.getString(R.string.lblPaymentMethodStoreSecurelyLabel, insuranceProductName)

        mBinder.txtHeader2?.let {
          // The ", Amex" suffix is added only while the Amex branding feature flag is on, matching
          // the flag checks that otherwise reject id "8" cards.
          it.text = resourceName + if (FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled()) ", Amex" else ""
        }
      } catch (e: Exception) {
      }
    }
    initSecurePaymentInfoBanner()

  }


  /**
   * Sets the up action bar views and listeners.
   */
  private fun initActionBarView() {
    // Uses the inherited action bar helper, and routes its back icon to the same navigation as
    // onBackPress.
    setDataOnActionBarView(
      mBinder.actionBarView,
      resources.getString(R.string.addNewPaymentMethodLabel)
    )

    mBinder.actionBarView.imgActionBack.setOnClickListener {
      onBackPress()
    }
  }

  private fun setFocusChangeListenerAccountNumberField() {
    // A view keeps only one focus listener, so this one forwards every event to the wrapper's own
    // onFocusChange to keep its styling. Losing focus calls the account validation API each time,
    // even when the field is empty.
    mBinder.incBankAccountView.edtAccountNumber.edtBase?.setOnFocusChangeListener { view, hasFocus ->
      if (hasFocus) {
        hideErrorBanner()
      } else {
        callValidateAccountNumberApi()
      }
      mBinder.incBankAccountView.edtAccountNumber.onFocusChange(view, hasFocus)
    }
  }

  /**
   * Method to initialize the click events on the save buttons.
   */
  private fun initSavePaymentInfoButton() {
    // Card save does its own validation inside callSecureConnectApiAndGetToken and only returns
    // the result after the API reply arrives.
    mBinder.incCreditCardView.btnSavePaymentInfo.setOnClickListener {
      callSecureConnectApiAndGetToken()

    }

    // Bank save returns the result at once when every field is filled and the account numbers
    // match; no API is called at this point.
    mBinder.incBankAccountView.btnSaveAccount.setOnClickListener {
      if (validateBankAccountFields()) {
        sendRequestObjectBackToView()
      }
    }
  }

  /**
   * The Function is used to show the Bank account Popup.
   */
  private fun showBankAccountTypes() {
    try {
      // The four labels are the exact strings that sendRequestObjectBackToView later compares
      // against to pick an account type id, so changing them here requires the same change there.
      val list = ArrayList(
        listOf(
          getString(R.string.personalChecking),
          getString(R.string.personalSavings),
          getString(R.string.businessChecking),
          getString(R.string.businessSavings)
        )

      )
      // Opens the list into the flLoading container with this fragment as listener; the pick comes
      // back through OnBaseListPositionFragmentClickListener.
      mBinder.incBankAccountView.viewAccountType.setOnClickListener {
        (activity as BaseActivity).showListFragment(
          mBinder.flLoading.id,
          list, checkingOrSaving, getString(R.string.selectAccountType),
          this@AddEditPaymentMethodForInsuranceFragment, false
        )
      }
    } catch (e: Exception) {
    }
  }

  /**
   * Method to disable paste option for card number field.
   */
  private fun disablePasteOptionForCardNumberField() {
    // Returning false from onCreateActionMode stops the selection action mode from starting, so
    // the cut, copy and paste menu never appears for the card number field.
    mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.customSelectionActionModeCallback =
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
   * Method to add imeOptions and inputType to both bank account and
   * credit card views.
   */
  private fun addImeOptionsAndInputTypeToView() {
    //add input type flag to name on account field
    mBinder.incBankAccountView.edtNameOnAccount.edtBase?.inputType =
      InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

    //Adding imeOption to credit card view
    mBinder.incCreditCardView.edtNameOnCard.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
    // Every field uses the Done action instead of Next, so the keyboard closes after each field
    // rather than moving focus.
    mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
    mBinder.incCreditCardView.edtExpDate.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE

    // Each editor listener hides the keyboard on Done and returns false, leaving the action
    // unconsumed so default handling still runs.
    mBinder.incCreditCardView.edtNameOnCard.edtBase?.setOnEditorActionListener { _, code, _ ->
      if (code == EditorInfo.IME_ACTION_DONE) {
        CommonUtilityHelper.hideKeyBoard(mContext)
      }
      return@setOnEditorActionListener false
    }

    mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.setOnEditorActionListener { _, code, _ ->
      if (code == EditorInfo.IME_ACTION_DONE) {
        CommonUtilityHelper.hideKeyBoard(mContext)
      }
      return@setOnEditorActionListener false
    }


    mBinder.incCreditCardView.edtExpDate.edtBase?.setOnEditorActionListener { _, code, _ ->
      if (code == EditorInfo.IME_ACTION_DONE) {
        CommonUtilityHelper.hideKeyBoard(mContext)
      }
      return@setOnEditorActionListener false
    }

    //Adding imeOption to bank account view
    mBinder.incBankAccountView.edtNameOnAccount.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
    mBinder.incBankAccountView.edtBankName.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
    mBinder.incBankAccountView.edtRoutingNumber.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
    mBinder.incBankAccountView.edtAccountNumber.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
    mBinder.incBankAccountView.edtConfirmAccountNumber.edtBase?.imeOptions =
      EditorInfo.IME_ACTION_DONE

    mBinder.incBankAccountView.edtNameOnAccount.edtBase?.setOnEditorActionListener { _, code, _ ->
      if (code == EditorInfo.IME_ACTION_DONE) {
        CommonUtilityHelper.hideKeyBoard(mContext)
      }
      return@setOnEditorActionListener false
    }

    mBinder.incBankAccountView.edtBankName.edtBase?.setOnEditorActionListener { _, code, _ ->
      if (code == EditorInfo.IME_ACTION_DONE) {
        CommonUtilityHelper.hideKeyBoard(mContext)
      }
      return@setOnEditorActionListener false
    }

    mBinder.incBankAccountView.edtRoutingNumber.edtBase?.setOnEditorActionListener { _, code, _ ->
      if (code == EditorInfo.IME_ACTION_DONE) {
        CommonUtilityHelper.hideKeyBoard(mContext)
      }
      return@setOnEditorActionListener false
    }

    mBinder.incBankAccountView.edtAccountNumber.edtBase?.setOnEditorActionListener { _, code, _ ->
      if (code == EditorInfo.IME_ACTION_DONE) {
        CommonUtilityHelper.hideKeyBoard(mContext)
      }
      return@setOnEditorActionListener false
    }

    mBinder.incBankAccountView.edtConfirmAccountNumber.edtBase?.setOnEditorActionListener { _, code, _ ->
      if (code == EditorInfo.IME_ACTION_DONE) {
        CommonUtilityHelper.hideKeyBoard(mContext)
      }
      return@setOnEditorActionListener false
    }

  }


  private fun setMaxLengthToBankAccountNumber() {
    // One filter array caps both account number fields at 16 characters; the same array instance
    // is shared by both fields.
    val FilterArray = arrayOfNulls<InputFilter>(1)
    FilterArray[0] = InputFilter.LengthFilter(16)
    mBinder.incBankAccountView.edtAccountNumber.edtBase?.filters =
      FilterArray
    mBinder.incBankAccountView.edtConfirmAccountNumber.edtBase?.filters =
      FilterArray
  }


  private fun setMaxLengthToBankRoutingNumber() {
    val FilterArray = arrayOfNulls<InputFilter>(1)
    // Caps the routing number at 9 characters, the length the routing watcher treats as complete.
    FilterArray[0] = InputFilter.LengthFilter(9)
    mBinder.incBankAccountView.edtRoutingNumber.edtBase?.filters =
      FilterArray
  }

  /**
   * Sets the hidden text to expiry date field.
   */
  private fun showExpiryDateHiddenText() {
    // Shows hidden background text in the expiry field using the expiry date format string.
    mBinder.incCreditCardView.edtExpDate.setShouldShowHiddenBackgroundTextToTrue(
      true,
      resources.getString(R.string.newPaymentMethodCreditCardExpiryDate)
    )
  }

  /**
   * Creates the object of PaymentMethod request model.
   */
  private fun createObjectOfPaymentMethodRequest() {
    // Called once per view creation, so a recreated view starts with an empty request model.
    mInsurancePaymentInfoModel = InsurancePaymentInfoRequestModel()
  }

  /**
   * Method to set the input type to credit card
   * view edit text views.
   */
  private fun setInputTypeAndMaxLengthToCreditCardViewComponents() {
    // Numeric input for the card number; spaces come from the mask watcher and are stripped before
    // validation and before sending.
    mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER

  }

  /**
   * Method to set the input type to bank account
   * view edit text views.
   */
  private fun setInputTypeAndMaxLengthToBankAccountViewComponents() {
    mBinder.incBankAccountView.edtAccountNumber.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
    mBinder.incBankAccountView.edtConfirmAccountNumber.edtBase?.inputType =
      InputType.TYPE_CLASS_NUMBER
    mBinder.incBankAccountView.edtRoutingNumber.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER

  }

  /**
   * Shows the credit card view and hides the bank account view.
   */
  fun onCreditCardOptionClicked() {
    // Switching forms clears any banner left over from the other form.
    hideErrorBanner()
    paymentMethodType = "payment_method_card"
    mBinder.llCreditCardView.visibility = View.VISIBLE
    mBinder.llBankAccountView.visibility = View.GONE
  }

  /**
   * Shows the bank account view and hides the credit card view.
   */
  fun onBankAccountOptionClicked() {
    hideErrorBanner()
    paymentMethodType = "payment_method_echeck"
    mBinder.llBankAccountView.visibility = View.VISIBLE
    mBinder.llCreditCardView.visibility = View.GONE
  }

  /**
   * Called when back button pressed.
   */
  fun onBackPress() {
    (activity as BaseActivity).navigateViewWithOutAnimation()
  }

  /**
   * Method to add listeners to credit card view items.
   * This method has set the listeners to credit card number
   * and expiry date fields.
   */
  private fun addListenersToCreditCardView() {
    // add mask watcher to the card number field.
    val creditCardNumberWatcher = CreditCardNumberMaskWatcher(this)
    creditCardNumberWatcher.setFragment(this)
    // mIsActionEditPaymentMethod starts false, so the mask watcher and expiry listeners are
    // attached unless that flag has been set to true.
    if (!mIsActionEditPaymentMethod) {
      mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.addTextChangedListener(
        creditCardNumberWatcher
      )
    }

    // add listeners to the expiry date field.
    if (!mIsActionEditPaymentMethod) {
      // The expiry wrapper adds its own formatting watcher; the anonymous watcher added after it
      // has empty bodies and changes nothing.
      addTextChangeListenerToExpDate()
      mBinder.incCreditCardView.edtExpDate.edtBase?.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          }

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          }

          override fun afterTextChanged(s: Editable?) {
          }
        }
      )

    }


  }


  /**
   * Method to add listeners to both routing and account number
   * fields.
   */
  private fun addListenersToBankAccountFields() {
    // Any edit to the routing number, including deleting a digit, clears both account number
    // fields, so an account number is always entered against the current routing number.
    mBinder.incBankAccountView.edtRoutingNumber.edtBase?.addTextChangedListener(object :
      TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        length: Int
      ) {

        // Empty Account Number and Confirm Account Number whenever user changes routing number
        mBinder.incBankAccountView.edtAccountNumber.edtBase?.setText("")
        mBinder.incBankAccountView.edtAccountNumber.resetEditText()
        mBinder.incBankAccountView.edtConfirmAccountNumber.edtBase?.setText("")
        mBinder.incBankAccountView.edtConfirmAccountNumber.resetEditText()

        // Fewer than 9 digits marks the field as an error and skips the API. For example, typing
        // the 8th digit shows the error and the 9th calls validation.
        if (s.isNullOrEmpty() || s.length < 9) {

          mBinder.incBankAccountView.edtRoutingNumber.showErrorInsideView()
          return
        }

        //This condition should be passed when all 9 digits of routing number is filled.

        if (!s.isNullOrEmpty() && s.length == 9) {
          // The keyboard is hidden once the routing number is complete, before the validation
          // request starts.
          context?.let {
            CommonUtilityHelper.hideKeyboard(it, mBinder.incBankAccountView.edtRoutingNumber.edtBase)
          }

          callValidateRoutingApi()
        }


      }

      override fun afterTextChanged(s: Editable?) {
      }

    })


  }


  /**
   * Method to validate credit-card input fields.
   * @return boolean
   */
  private fun validateCardsFields(): Boolean {
    // Collects every failing field before returning so the user sees all errors at once, except
    // for the two expiry format checks, which return false immediately.
    var isValid = true
    try {
      // The trimmed text drives the emptiness and length checks, while the untrimmed expiryDate
      // below is the one split into month and year.
      val strExpiryDate = mBinder.incCreditCardView.edtExpDate.edtBase?.text.toString().trim()

      val name = mBinder.incCreditCardView.edtNameOnCard.edtBase?.text.toString()

      if (!isValidString(name)) {
        mBinder.incCreditCardView.edtNameOnCard.setErrorState()
        isValid = false
      }


      val cardNumber = mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString()
      if (!isValidString(cardNumber)) {
        mBinder.incCreditCardView.edtCreditCardNumber.setErrorState()
        isValid = false
      }

      // Checks the number with the view model's isCreditCardValid after removing spaces, in
      // addition to the non-empty check above.
      if (!isEnteredCardIsValidCardNumber()) {
        mBinder.incCreditCardView.edtCreditCardNumber.setErrorState()
        isValid = false
      }

      // With the Amex flag off, a card that onCardTypeFound marked as "8" fails validation, and no
      // field error state is set here; the focus listener shows the unsupported-card message
      // instead.
      if (!FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled()) {
        if (isValidString(mPaymentTypeId) && mPaymentTypeId == "8") isValid = false
      }

      if (!isValidString(strExpiryDate)) {
        mBinder.incCreditCardView.edtExpDate.setErrorState()
        isValid = false
      }

      val expiryDate = mBinder.incCreditCardView.edtExpDate.edtBase?.text.toString()
      // A filled expiry without a slash is rejected at once, because the split below needs two
      // parts.
      if (isValidString(strExpiryDate) && !expiryDate.contains("/")) {
        mBinder.incCreditCardView.edtExpDate.showErrorInsideCreditCardView()
        return false
      }
      // An empty expiry has already set isValid to false; splitting it gives one part, indexing
      // the second part throws, and the catch below makes the method return that false.
      val splitDate = expiryDate.split("/")[0].trim()
      val splitYear = expiryDate.split("/")[1].trim()

      // Month and year go to the view model as typed. For example, "12/25" gives "12" and "25".
      if (!mViewModel.isValidExpiryDate(splitDate, splitYear)) {
        mBinder.incCreditCardView.edtExpDate.showErrorInsideCreditCardView()
        isValid = false
      }


      // Requires at least 4 digits once the slash is removed. For example, "1/25" becomes "125",
      // whose length is 3, so it is rejected.
      if (isValidString(strExpiryDate) && strExpiryDate.replace("/", "").length < 4) {
        mBinder.incCreditCardView.edtExpDate.showErrorInsideCreditCardView()
        return false
      }
    } catch (e: Exception) {
    }
    return isValid
  }


  /**
   * Method to validate bank account input fields.
   * This method checks whether all fields are filled.
   * Unlike credit card fields, it does not check the
   * validity of the entered data.
   * @return boolean
   */
  private fun validateBankAccountFields(): Boolean {
    // Only presence is checked here; the routing and account numbers are checked separately by the
    // validation APIs when fields change or lose focus.
    var isValid = true

    // if name on account field is empty
    var name = mBinder.incBankAccountView.edtNameOnAccount.edtBase?.text.toString()
    if (!isValidString(name)) {
      mBinder.incBankAccountView.edtNameOnAccount.setErrorState()
      isValid = false
    }

    // if bank name field is empty
    name = mBinder.incBankAccountView.edtBankName.edtBase?.text.toString()
    if (!isValidString(name)) {
      mBinder.incBankAccountView.edtBankName.setErrorState()
      isValid = false
    }

    // if account type field is empty
    if (!mIsAccountTypeSelected) {
      mBinder.incBankAccountView.viewAccountType.setErrorState()
      isValid = false
    }

    // if routing number field is empty
    name = mBinder.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()
    if (!isValidString(name)) {
      mBinder.incBankAccountView.edtRoutingNumber.setErrorState()
      isValid = false
    }

    // if account number field is empty
    name = mBinder.incBankAccountView.edtAccountNumber.edtBase?.text.toString()
    if (!isValidString(name)) {
      mBinder.incBankAccountView.edtAccountNumber.setErrorState()
      isValid = false
    }

    // if confirm account number field is empty
    name = mBinder.incBankAccountView.edtConfirmAccountNumber.edtBase?.text.toString()
    if (!isValidString(name)) {
      mBinder.incBankAccountView.edtConfirmAccountNumber.setErrorState()
      isValid = false
    }

    // Compares account and confirm numbers as exact strings. On a mismatch only the confirm
    // field's error text is set, without calling setErrorState on it.
    val str =
      mBinder.incBankAccountView.edtAccountNumber.edtBase?.text.toString()
    // condition to match the confirm account number and account number
    if (str != mBinder.incBankAccountView.edtConfirmAccountNumber.edtBase?.text.toString()) {
      isValid = false
      val textViewError: TextView? =
        mBinder.incBankAccountView.edtConfirmAccountNumber.txtBaseError

      textViewError?.text = getString(R.string.accountNumberDoesNotMatch)


    }
    return isValid
  }

  /**
   * Method to validate the entered routing number.
   */
  private fun callValidateRoutingApi() {
    // Triggered from the routing watcher once 9 digits are entered; an empty field is ignored.
    val strRoutingNumber = mBinder.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()

    if (!isValidString(strRoutingNumber))
      return

    if (ConnectivityManager.isNetworkAvailable(mContext)) {
      showLoadingView(getString(R.string.validatingRoutingNumber))

      // The observer is tied to viewLifecycleOwner, so a reply arriving after the view is
      // destroyed is not delivered. A Boolean false and a NetworkErrorModel both mark the routing
      // field as an error.
      mViewModel.callValidateRoutingApi(strRoutingNumber).observe(viewLifecycleOwner) { responseObject ->
        hideLoadingView()
        if (responseObject is Boolean) {
          if (!responseObject)
            mBinder.incBankAccountView.edtRoutingNumber.showErrorInsideView()
        } else if (responseObject is NetworkErrorModel) {
          mBinder.incBankAccountView.edtRoutingNumber.showErrorInsideView()
        }
      }
    } else {
      CommonUtilityHelper.displayAlert(
        context = mContext,
        message = mContext.resources.getString(R.string.internetConnectionNotAvailable),
      )
    }

  }

  /**
   * Method to validate the entered bank account number.
   */
  private fun callValidateAccountNumberApi() {
    // Reads account number, routing number, selected account type and name as they are at focus
    // loss. Any of them may still be empty, and they are sent as is.
    val strAccountNumber = mBinder.incBankAccountView.edtAccountNumber.edtBase?.text.toString()

    val routingNumber = mBinder.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()
    val accountType = mBinder.incBankAccountView.viewAccountType.getData().toString()
    val nameOnAccount = mBinder.incBankAccountView.edtNameOnAccount.edtBase?.text.toString()

    if (ConnectivityManager.isNetworkAvailable(mContext)) {
      showLoadingView(getString(R.string.validatingAccountNumber))
      // Passes the fixed payment type id "4", the same id sendRequestObjectBackToView assigns to
      // bank payments.
      mViewModel.callValidateAccountNumberApi(
        strAccountNumber, accountType, nameOnAccount, "4",
        routingNumber
      ).observe(viewLifecycleOwner) { responseObject ->
        hideLoadingView()
        // A false result marks the routing number field, while network errors go to the banner,
        // preferring the non-API message when it is not empty.
        if (responseObject is Boolean) {
          if (!responseObject)
            mBinder.incBankAccountView.edtRoutingNumber.showErrorInsideView()
        } else if (responseObject is NetworkErrorModel) {
          if (!TextUtils.isEmpty(responseObject.strErrorMessageOtherThanApiError)) {
            showErrorBanner(responseObject.strErrorMessageOtherThanApiError)
          } else {
            showErrorBanner(responseObject.strMessage)
          }
        }
      }
    } else {
      CommonUtilityHelper.displayAlert(
        context = mContext,
        message = mContext.resources.getString(R.string.internetConnectionNotAvailable),
      )
    }

  }


  /**
   * Method to call secure connect API and get the reference.
   */
  private fun callSecureConnectApiAndGetToken() {
    try {
      // Validation runs before any network work; each early return leaves the screen as it is with
      // no callback.
      if (!validateCardsFields())
        return

      if (mInsurancePaymentInfoModel == null) {
        return
      }

      // Spaces added by the mask are removed. For example, "4111 1111 1111 1111" is sent as
      // "4111111111111111".
      val cardNumber =
        mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString().trim()
          .replace(" ", "")
      if (!isValidString(cardNumber))
        return

      if (ConnectivityManager.isNetworkAvailable(mContext)) {
        showLoadingView(getString(R.string.loading))

        val mSecureConnectRequestModel = SecureConnectRequestModel()

        // The management company id and card type id are set only when present; otherwise the
        // request model keeps its own defaults.
        PreferenceHelper.getCID()?.let {
          mSecureConnectRequestModel.management_Company_Id = it
        }
        mSecureConnectRequestModel.cardNumber = cardNumber

        mPaymentTypeId?.let {
          mSecureConnectRequestModel.paymentTypeId = it
        }

        mViewModel.callSecureConnectApiAndGetMaskedNumber(mSecureConnectRequestModel).observe(viewLifecycleOwner)
        { responseObject ->
          hideLoadingView()
          // A successful reply is a list of name/value pairs. Only three names are copied, and the
          // secure reference number is stored as both secureReferenceNumber and authToken.
          if (responseObject is ArrayList<*>) {

            for (model in (responseObject as ArrayList<SecureConnectResponseModel>)) {
              if (model.name == AppConstants.PAYMENT_TYPE_ID) {
                mInsurancePaymentInfoModel?.paymentTypeId = model.value as String
              } else if (model.name == AppConstants.SECURE_REFERENCE_NUMBER) {
                mInsurancePaymentInfoModel?.secureReferenceNumber = model.value as String
                mInsurancePaymentInfoModel?.authToken = model.value as String
              } else if (model.name == AppConstants.CC_CARD_NUMBER) {
                mInsurancePaymentInfoModel?.ccCardNumberMasked = model.value as String
              }
            }

            // Runs only after the reply fields are copied, so the callback receives the masked
            // number and secure reference.
            sendRequestObjectBackToView()

          } else if (responseObject is NetworkErrorModel) {
            val mNetworkErrorModel = responseObject
            // The banner text is chosen in order: the non-API error message, then the server
            // message, then a generic unsupported-card message when both are empty.
            if (!TextUtils.isEmpty(mNetworkErrorModel.strErrorMessageOtherThanApiError)) {
              showErrorBanner(mNetworkErrorModel.strErrorMessageOtherThanApiError)
            } else
            if (mNetworkErrorModel.strMessage.isNotEmpty()) {
              showErrorBanner(mNetworkErrorModel.strMessage)
            } else {
              showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
            }

          }

        }
      } else {
        CommonUtilityHelper.displayAlert(
          context = mContext,
          message = mContext.resources.getString(R.string.internetConnectionNotAvailable),
        )
      }

    } catch (e: Exception) {

    }
  }


  override fun onNext(viewNextInputFocus: Char?) {

  }

  override fun onPrevious() {

  }

  /**
   * Method to get the card type interface callback.
   *
   * @param cardType is the card type found.
   */
  override fun onCardTypeFound(cardType: CardType) {
    // Each recognised type sets the card image and the id later sent to the secure connect API.
    // DISCOVER, JCB and CUP variants all share id "7"; JCB and CUP differ only in the image
    // lookup.
    when (cardType) {
      // UNKNOWN clears the image and sets the id to "", which the secure connect request then
      // omits because it is set only when non-null.
      CardType.UNKNOWN -> {
        mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(null)
        mPaymentTypeId = ""
      }
      CardType.DISCOVER, CardType.DISCOVER_14, CardType.DISCOVER_19 -> {
        mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(activity?.let {
          ContextCompat.getDrawable(
            it,
            CommonUtilityHelper.getCardImageByPaymentMethodId(7)
          )
        })
        mPaymentTypeId = "7"
      }
      CardType.AMERICAN_EXPRESS -> {
        mPaymentTypeId = "8"
        mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(activity?.let {
          ContextCompat.getDrawable(
            it,
            CommonUtilityHelper.getCardImageByPaymentMethodId(8)
          )
        })

      }
      CardType.MASTERCARD -> {
        mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(activity?.let {
          ContextCompat.getDrawable(
            it,
            CommonUtilityHelper.getCardImageByPaymentMethodId(6)
          )
        })
        mPaymentTypeId = "6"
      }
      CardType.VISA -> {
        mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(activity?.let {
          ContextCompat.getDrawable(
            it,
            CommonUtilityHelper.getCardImageByPaymentMethodId(5)
          )
        })
        mPaymentTypeId = "5"
      }
      CardType.JCB, CardType.JCB_19 -> {
        mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(activity?.let {
          ContextCompat.getDrawable(
            it,
            CommonUtilityHelper.getCardImageByPaymentMethodId(7, 11)
          )
        })
        mPaymentTypeId = "7"
      }
      CardType.CUP, CardType.CUP_19 -> {
        mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(activity?.let {
          ContextCompat.getDrawable(
            it,
            CommonUtilityHelper.getCardImageByPaymentMethodId(7, 17)
          )
        })
        mPaymentTypeId = "7"
      }
      else -> {
      }

    }
    AutoPaymentAccessibilityHelper.setAccessibilityForCreditCard(
      mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard,
      cardType.name, context
    )
  }


  /**
   * Method to check the card validity.
   * If card is invalid, displays the error message
   * to the user else hides the message
   *
   * @param cardNumber is the card number entered.
   * @param completed  is the flag which determines whether user has entered complete card number.
   */
  override fun onCardNumberEntered(cardNumber: String?, completed: Boolean) {

    // Re-checks the whole field on every report, whether or not the number is complete.
    checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView()
  }

  /**
   * Checks whether the entered card is valid.
   * if card is invalid, it shows the error message else hides it.
   */
  private fun checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView() {
    // An empty field returns early, so it never shows an error while the user is still starting to
    // type.
    val cardText =
      mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text?.trim().toString()
    // if card text is empty, then return
    if (TextUtils.isEmpty(cardText)) {
      return
    }
    val isCorrectCard = mViewModel.isCreditCardValid(cardText.replace(" ", ""))

    // if card is valid then make view's color normal
    if (isCorrectCard) {
      mBinder.incCreditCardView.edtCreditCardNumber.makeViewStateNormal()
    } else {
      // The error text depends on the Amex flag: with it on, a generic error is shown; with it
      // off, an id "8" card gets the Amex-not-supported message.
      if (FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled()) {
        mBinder.incCreditCardView.edtCreditCardNumber.showErrorInsideCreditCardView()
      } else if (isValidString(mPaymentTypeId) && mPaymentTypeId == "8") {
        mBinder.incCreditCardView.edtCreditCardNumber.showErrorInsideCreditCardView(getString(R.string.amexCardTypeNotSupported))
      } else {
        mBinder.incCreditCardView.edtCreditCardNumber.showErrorInsideCreditCardView()
      }
    }
    // Refreshes the accessibility description after the error state changes.
    AccessibilityHelper.setAccessibilityForCustomErrorEditText(
      view = mBinder.incCreditCardView.edtCreditCardNumber
    )
  }

  /**
   * Method to display error banner if any.
   *
   * @param strErrorMessage is the client error to be displayed.
   */
  fun showErrorBanner(strErrorMessage: String?) {
    // Null or empty messages are ignored, so callers can pass server fields without checking them
    // first.
    if (TextUtils.isEmpty(strErrorMessage)) return
    mBinder.incErrorBanner.showBanner(strErrorMessage)
    // Only on phones is scrollView2 moved to the top after showing the banner.
    if (CommonUtilityHelper.isDevicePhone()) {
      mBinder.scrollView2.scrollTo(0, 0)
    }
  }

  /**
   * Method to hide error banner
   */
  private fun hideErrorBanner() {
    mBinder.incErrorBanner.hideBanner()
  }

  /**
   * Adds text change listener to expiry date view
   * to modify the view accordingly as per the user input.
   */
  private fun addTextChangeListenerToExpDate() {
    mBinder.incCreditCardView.edtExpDate.addTextChangeListener()
  }

  /**
   * method to set the focus change listener to credit card field.
   */
  private fun setFocusChangeListenerToCreditCardField() {
    // Replaces the card field's focus listener and forwards each event to the wrapper's
    // onFocusChange. Gaining focus clears the banner; losing focus with the Amex flag off and id
    // "8" shows the unsupported-card message.
    mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.onFocusChangeListener =
      View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
          hideErrorBanner()
        } else {
          if (!FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled() && isValidString(
              mPaymentTypeId
            ) && mPaymentTypeId == "8"
          ) {
            mBinder.incCreditCardView.edtCreditCardNumber.showErrorInsideCreditCardView(
              getString(
                R.string.amexCardTypeNotSupported
              )
            )
          }
        }
        mBinder.incCreditCardView.edtCreditCardNumber.onFocusChange(
          view,
          hasFocus
        )
      }
  }

  private fun setFocusChangeListenerRoutingNumberField() {
  }


  /**
   * Shows the tick-mark progress fragment in the flLoading container. hideLoadingView dismisses it
   * through the activity, so each API call pairs one show with one hide.
   */
  fun showLoadingView(message: String = "") {
    (activity as BaseActivity).showLoadingFragmentInContainer(
      AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
      message,
      mBinder.flLoading.id, null, childFragmentManager.beginTransaction(), null,
      childFragmentManager.beginTransaction()
    )
  }

  /**
   * Method to hide the loading wheel
   */
  private fun hideLoadingView() {
    (activity as BaseActivity).dismissLoadingFragment()
  }

  /**
   * Checks whether the card number entered is valid.
   * @return boolean
   * @return true if valid else false
   */
  private fun isEnteredCardIsValidCardNumber(): Boolean {
    // Removes spaces left by the mask before asking the view model. An empty field yields "" and
    // is judged by isCreditCardValid.
    val cardText =
      mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text?.trim().toString()
    return mViewModel.isCreditCardValid(cardText.replace(" ", ""))
  }

  /**
   * Clears the shared callback and selected payment type
   * and enables screenshots again.
   */
  override fun onDestroy() {
    // This clears the shared fields, and turns screenshots back on since
    // onCreateView turned them off.
    mCallback = null
    // Resetting to -1 means a later instance built without newInstance will show neither form.
    mSelectedPaymentType = -1
    activity?.let {
      CommonUtilityHelper.enabledScreenShot(it)
    }

    printLoge(this, "onDestroy Called", "BackPress")
    super.onDestroy()
  }

  /**
   * Receives the account type picked from the list opened in showBankAccountTypes. Only String
   * items are accepted, and setting the flag lets validateBankAccountFields pass its account type
   * check.
   */
  override fun OnBaseListPositionFragmentClickListener(
    strTag: Any,
    any: Any,
    strPosition: Any
  ) {

    if (any is String) {
      mBinder.incBankAccountView.viewAccountType.setData(any)
      mIsAccountTypeSelected = true
    }
  }


  private fun sendRequestObjectBackToView() {
    try {
      // The request is built by branching on mSelectedPaymentType, the type chosen at creation,
      // not on which form is currently visible.
      if (mSelectedPaymentType == AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value) {

        mInsurancePaymentInfoModel?.paymentType = "eCheck"
        mInsurancePaymentInfoModel?.checkNameOnAccount = mBinder.incBankAccountView.edtNameOnAccount.edtBase?.text.toString()
        mInsurancePaymentInfoModel?.checkBankName = mBinder.incBankAccountView.edtBankName.edtBase?.text.toString()
        mInsurancePaymentInfoModel?.checkRoutingNumber = mBinder.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()
        mInsurancePaymentInfoModel?.checkAccountNumber = mBinder.incBankAccountView.edtAccountNumber.edtBase?.text.toString()
        // Bank payments always use type id "4", the same id passed to the account number
        // validation API.
        mInsurancePaymentInfoModel?.paymentTypeId = "4"


        val selectedAccountType = mBinder.incBankAccountView.viewAccountType.getData().toString()

        var accountTypeId = ""

        // Maps the displayed label back to an id by comparing it with the localized strings:
        // personal savings "4", personal checking "3", business savings "2", business checking
        // "1"; an unmatched label gives "".
        if (isValidString(selectedAccountType)) {
          accountTypeId = when {
            selectedAccountType == (context?.getString(R.string.personalSavings)) -> {
              "4"
            }
            selectedAccountType == (context?.getString(R.string.personalChecking)) -> {
              "3"
            }
            selectedAccountType == (context?.getString(R.string.businessSavings)) -> {
              "2"
            }
            selectedAccountType == (context?.getString(R.string.businessChecking)) -> {
              "1"
            }
            else -> ""
          }
        }

        val text = "Echeck Payment Type Id------------->".plus(accountTypeId)
        println(text)
        mInsurancePaymentInfoModel?.checkAccountTypeId = accountTypeId


      } else if (mSelectedPaymentType == AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.value) {
        val strExpiryDate = mBinder.incCreditCardView.edtExpDate.edtBase?.text.toString()

        // Validation has already ensured the expiry contains a slash. For example, "08/27" gives
        // month "08" and year "2027" after the prefix below is added.
        val splitDate = strExpiryDate.split("/")[0].trim()
        val splitYear = strExpiryDate.split("/")[1].trim()

        mInsurancePaymentInfoModel?.paymentType = "credit"
        mInsurancePaymentInfoModel?.ccNameOnCard = mBinder.incCreditCardView.edtNameOnCard.edtBase?.text.toString()
        mInsurancePaymentInfoModel?.ccExpDateMonth = splitDate
        // The two-digit year is prefixed with "20", so "27" becomes "2027".
        mInsurancePaymentInfoModel?.ccExpDateYear = "20$splitYear"
        mInsurancePaymentInfoModel?.paymentTypeId = mPaymentTypeId
      }

      // The model is sent for any payment type; with a type that matches neither branch it is sent
      // without card or bank fields.
      mInsurancePaymentInfoModel?.let {
        // The callback is invoked only if it is still set, since destroying the fragment clears it.
        mCallback?.invoke(it)
      }
      // Navigates back right after the callback, so the caller receives the model before this
      // screen leaves.
      onBackPress()
      printLoge(
        this,
        "Insurance payment method details"
      )
    } catch (e: Exception) {

    }
  }

  override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
  }

  override fun onCardDateEntered(dateValid: Boolean, month: Int, year: Int) {
  }

  override fun onCardCVVEntered(cvv: String?, completed: Boolean) {
  }

  override fun onDataSent(strTag: Any, strData: Any) {
  }

  private fun setPaymentTypeHeader(strHeader: String) {
  }

  private fun initSecurePaymentInfoBanner() {
    val secureString = getString(R.string.securePaymentsWithTlsPci)

    // Finds the last occurrence of the TLS/PCI label, and firstIndex holds its end offset. For
    // example, a label of length 7 found at index 20 styles the range 20 to 27.
    val lastIndex =
      secureString.lastIndexOf(getString(R.string.lblTlsPci))

    val firstIndex = lastIndex + getString(R.string.lblTlsPci).length

    var spannableString = FontUtils.setCustomFontTypeSpan(
      requireContext(), secureString, lastIndex, firstIndex, R.font.inter_bold
    )

    // The label range is both bold and clickable; tapping anywhere on the text view also opens the
    // same dialog.
    spannableString = FontUtils.setCustomClickableSpan(
      requireContext(), spannableString, lastIndex, firstIndex, R.color.systemBlue
    ) {
      openSecureDialog()
    }

    mBinder.txtSecurePaymentsWithTlsPci.apply {
      text = spannableString
      setOnClickListener {
        openSecureDialog()
      }
    }

    mBinder.imgSecurePayment.setColorFilter(
      ContextCompat.getColor(
        requireContext(),
        R.color.grayFour
      )
    )
  }

  private fun openSecureDialog() {
    // Adds the dialog fragment into the dashboard container, which requires the host activity to
    // be a DashBoardActivity.
    val secureDialogFragment = SecurePaymentInformationFullScreenDialogFragment()
    (activity as DashBoardActivity).addFragment(R.id.flMainDashboard, secureDialogFragment, true)

  }
}
