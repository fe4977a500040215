package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

// Form for adding a new payment method (credit card or bank account) or editing an existing one.
class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private lateinit var mContext: Context
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    /**
     * Becomes true only when a non-null record arrives in the arguments, and nothing here sets it
     * back to false.
     */
    private var mIsActionEditPaymentMethod = false
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    private var mRefundAccountId: String? = null


    private fun addImeOptionsAndInputTypeToView() {
        // Nicknames and holder names start each sentence with a capital letter on the soft
        // keyboard.
        binding.incCreditCardView.edtCreditCardNickName.edtBase?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        binding.incCreditCardView.edtNameOnCreaditCard.edtBase?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        binding.incBankAccountView.edtBankAccountNickName.edtBase?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // Only US country codes get the numeric keyboard for the billing zip; other codes keep the
        // field's existing input type.
        if (mAddNewPaymentMethodViewModel.isUSCountryCode()) {
            binding.incCreditCardView.edtBillingZipCode.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Every card field shows Done rather than Next, so the action key closes the keyboard
        // instead of moving focus to the following field.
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
            // Returning false leaves the action unconsumed, so the platform's default Done
            // handling still runs after the keyboard is hidden.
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

        // Bank fields follow the same rule as the card fields: Done on each field, and the
        // keyboard hides when it is pressed.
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
        // Assigning filters replaces any filters the field already had, leaving only the
        // 16-character cap on the account number.
        binding.incBankAccountView.edtAccountNumber.edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
    }

    private fun disableBankNameField(){
        binding.incBankAccountView.edtBankName.disableField()
    }

    // A payment method record in the arguments means an existing method is being edited.
    private fun checkIfActionIsEdit(){
        if (arguments != null && arguments?.containsKey("payment_method_record") == true) {
            mPaymentMethodRecord =
                arguments?.getSerializable("payment_method_record")  as PaymentMethodResponseModel
            if (mPaymentMethodRecord != null) {
                mIsActionEditPaymentMethod = true
            }
        }
    }

    private fun getDataFromIntent() {
        // Edit mode needs both the "payment_method_record" key and a non-null record; otherwise
        // the form stays in add mode and the flag keeps its default false.
        if (arguments != null && arguments?.containsKey("payment_method_record") == true) {
            mPaymentMethodRecord =
                arguments?.getSerializable("payment_method_record") as PaymentMethodResponseModel
            if (mPaymentMethodRecord != null) {
                mIsActionEditPaymentMethod = true
                // The record's data is loaded before the card/bank chooser is hidden, and the
                // chooser is hidden only in edit mode, so an existing method cannot be switched to
                // the other type here.
                setDataOnViewForEditOperation()
                hideCreditCardAndBankAccountOption()
            }
        }
        // A present key with a null value still yields an empty string, so mRefundAccountId is
        // null only when the argument key is absent.
        if (arguments != null && arguments?.containsKey(AppConstants.REFUND_ACCOUNT_ID) == true) {
            mRefundAccountId =
                arguments?.getString(
                    AppConstants.REFUND_ACCOUNT_ID,
                    ""
                ) ?: ""
        }
    }

    private fun hideCreditCardAndBankAccountOption() {
        // GONE also removes the chooser's layout space, so the fields below move up.
        binding.incCardAndBankAccountView.root.visibility = View.GONE
    }

}
