package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import kotlin.DeprecationLevel

/**
 * WARNING level means callers still compile and only get a warning.
 */
@Deprecated("No longer supported for payment", level = DeprecationLevel.WARNING)
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    /**
     * This becomes true only when a payment method record was passed in the arguments; otherwise
     * the screen adds a new method.
     */
    private var mIsActionEditPaymentMethod = false
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    private var mRefundAccountId: String? = null
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private lateinit var mContext: Context
    private fun addImeOptionsAndInputTypeToView() {
        // The nickname and name fields capitalise the first letter of each sentence.
        getMBinder()?.incCreditCardView?.edtCreditCardNickName?.edtBase?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        getMBinder()?.incCreditCardView?.edtNameOnCreaditCard?.edtBase?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        getMBinder()?.incBankAccountView?.edtBankAccountNickName?.edtBase?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // Only US country codes get a numeric keypad for the zip code; other countries keep the
        // input type set by the layout.
        if(mAddNewPaymentMethodViewModel.isUSCountryCode()) {
            getMBinder()?.incCreditCardView?.edtBillingZipCode?.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        }

        // Every card field uses DONE rather than NEXT, so the keyboard never moves to the next
        // field; the user taps each field in turn.
        getMBinder()?.incCreditCardView?.edtCreditCardNickName?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        getMBinder()?.incCreditCardView?.edtCreditCardNumber?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        getMBinder()?.incCreditCardView?.edtNameOnCreaditCard?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        getMBinder()?.incCreditCardView?.edtExpDate?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        getMBinder()?.incCreditCardView?.edtBillingZipCode?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        getMBinder()?.incCreditCardView?.edtCvvCode?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE

        getMBinder()?.incCreditCardView?.edtCreditCardNickName?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        getMBinder()?.incCreditCardView?.edtCreditCardNumber?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        getMBinder()?.incCreditCardView?.edtNameOnCreaditCard?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        getMBinder()?.incCreditCardView?.edtExpDate?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        getMBinder()?.incCreditCardView?.edtBillingZipCode?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        // Setting a second listener on the same zip code field replaces the one set just above, so
        // only this one is active.
        getMBinder()?.incCreditCardView?.edtBillingZipCode?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        getMBinder()?.incCreditCardView?.edtCvvCode?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })

        getMBinder()?.incBankAccountView?.edtBankAccountNickName?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        getMBinder()?.incBankAccountView?.edtBankName?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        getMBinder()?.incBankAccountView?.edtRoutingNumber?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        getMBinder()?.incBankAccountView?.edtAccountNumber?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE
        getMBinder()?.incBankAccountView?.edtAccountHolderName?.edtBase?.imeOptions = EditorInfo.IME_ACTION_DONE

        getMBinder()?.incBankAccountView?.edtBankAccountNickName?.edtBase?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId === EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        })
        getMBinder()?.incBankAccountView?.edtBankName?.edtBase?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId === EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyBoard(mContext)
            }
            false
        })
        getMBinder()?.incBankAccountView?.edtRoutingNumber?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        getMBinder()?.incBankAccountView?.edtAccountNumber?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
        getMBinder()?.incBankAccountView?.edtAccountHolderName?.edtBase?.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId === EditorInfo.IME_ACTION_DONE) {
                    CommonUtilityHelper.hideKeyBoard(mContext)
                }
                false
            })
    }

    private fun setMaxLengthToBankAccountNumber() {
        // Assigning filters replaces any filters already on the field, leaving only this cap of 16
        // characters.
        getMBinder()?.incBankAccountView?.edtAccountNumber?.edtBase?.filters = arrayOf(InputFilter.LengthFilter(16))
    }



    /**
     * Disable bank name field
     */
    private fun disableBankNameField() {
        // Turning off both enabled and clickable, and showing the overlay, makes the field
        // read-only and shows it as disabled.
        getMBinder()?.incBankAccountView?.edtBankName?.edtBase?.isEnabled = false
        getMBinder()?.incBankAccountView?.edtBankName?.edtBase?.isClickable = false
        getMBinder()?.incBankAccountView?.edtBankName?.llBackgroundDisable?.visibility = View.VISIBLE
    }

    /**
     * Show expiry date hidden text
     */
    private fun showExpiryDateHiddenText() {
        // The expiry date hint text is shown as hidden background text inside the field.
        getMBinder()?.incCreditCardView?.edtExpDate?.setShouldShowHiddenBackgroundTextToTrue(true,resources.getString(R.string.newPaymentMethodCreditCardExpiryDate))
    }

    private fun checkIfActionIsEdit() {
        // requireArguments() throws when there are no arguments, so the null check must come
        // first. The key must hold a PaymentMethodResponseModel; a null or other value makes the
        // cast throw.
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
     * run once the binding exists, because every getMBinder()?. call is skipped while it is null.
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
            if(requireArguments().containsKey(AppConstants.REFUND_ACCOUNT_ID)){
                    // getString falls back to "" when the key is present but mapped to null.
                    mRefundAccountId = requireArguments().getString(AppConstants.REFUND_ACCOUNT_ID,"")
            }
        }
    }

    private fun hideCreditCardAndBankAccountOption() {
        // The card and bank choice is hidden only in edit mode, where a record has already been
        // loaded.
        getMBinder()?.incCardAndBankAccountView?.root?.visibility = View.GONE
    }

}
