package com.zaldevex.residentportal.modules.wallet.view

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.allowOnlyAlphaNumericCharacters
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * WARNING level lets existing callers still compile, with a warning.
 */
@Deprecated(
    "No longer supported for payment",
    level = DeprecationLevel.WARNING
)
class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener,
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    private var mIsActionEditPaymentMethod = false
    private var paymentMethodType: String = ""
    private var mIsBankAccountTypeOptionClick = false

    private fun addListenersToBankAccountView() {
        // Every bank field re-checks the clear-all control on each keystroke, so it reflects the
        // current contents of all the fields.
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
                mPaymentMethodRequestAndResponseModel?.bankInfo?.routingNumberValid = false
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

        // The fee-agreement checkbox is validated on every toggle, not only at submit.
        mBinder.incBankAccountView.chkIAgreeToFees?.chkID?.setOnCheckedChangeListener { _, isChecked ->
            validateCheckBox(isChecked, mBinder.incBankAccountView.chkIAgreeToFees)
        }
    }

    // Number Keyboard for Credit Card Components
    private fun setInputTypeAndMaxLengthToCreditCardViewComponents() {
        mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        mBinder.incCreditCardView.edtCvvCode.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER

        // if Canada User is opening Credit Card View then Length of Zip Code should be 10 else 5
        when((CommonUtilityHelper.countryCodePropertyAddress ?: "").equals(AppConstants.CANADA_COUNTRY_CODE, true)){
            true -> {
                mBinder.incCreditCardView.edtBillingZipCode?.edtBase?.allowOnlyAlphaNumericCharacters(10)
            }else -> {
            mBinder.incCreditCardView.edtBillingZipCode?.edtBase?.allowOnlyAlphaNumericCharacters(5)
        }
        }
        // Assigning filters replaces every filter already on the field, including any maxLength
        // set in the layout, so this array holds the only length rule.
        mBinder.incCreditCardView.edtCvvCode.edtBase?.filters = arrayOf(InputFilter.LengthFilter(4))
        mBinder.incCreditCardView.edtCreditCardNickName?.edtBase?.filters = arrayOf(InputFilter.LengthFilter(10))

    }

    // Number Keyboard for Bank Account Components
    private fun setInputTypeAndMaxLengthToBankAccountViewComponents() {
        mBinder.incBankAccountView.edtAccountNumber.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        mBinder.incBankAccountView.edtRoutingNumber.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        // This replaces the nickname field's filters, giving a 10-character cap like the card
        // nickname.
        mBinder.incBankAccountView.edtBankAccountNickName.edtBase?.filters = arrayOf(InputFilter.LengthFilter(10))
    }

    fun onCheckingAccountOptionClicked() {
        // Returns before any highlight changes, so the selected button can never disagree with a
        // bankInfo that was never updated.
        if (mPaymentMethodRequestAndResponseModel == null) return
        // Records that the user has chosen an account type, which clears the selection error
        // below.
        mIsBankAccountTypeOptionClick = true
        mBinder.incBankAccountView.txtCheckingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_selected, null)
        mBinder.incBankAccountView.txtSavingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)

        mPaymentMethodRequestAndResponseModel?.bankInfo?.apply {
            // Checking stores "3" and saving stores "4". The request carries whichever button was
            // tapped last.
            accountTypeId = "3"
        }

        mBinder.incBankAccountView.txtCheckingAcct.setTextColor(getSegmentedBtnSelectedTextColor())
        mBinder.incBankAccountView.txtSavingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))

        // The flags tell the helper that checking is selected and saving is not. The saving
        // handler passes them reversed.
        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(mBinder, true, false)

        mBinder.incBankAccountView.txtErrorTextForCheckingAndSavingOptionSelection.visibility = View.GONE
        hideClearAllFieldsViewIfRequired()
    }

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

    fun onCreditCardOptionClicked() {
        showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView("show_last_used_convenience_fee_of_card")
        hideErrorBanner()

        // This type string tells the rest of the screen that the card tab is active.
        paymentMethodType = "payment_method_card"

        mBinder.incCardAndBankAccountView.txtCreditCard.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_selected, null)
        mBinder.incCardAndBankAccountView.txtBankAccount.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        // Only the card layout stays visible. The manual bank and Plaid layouts are both hidden.
        mBinder.llCreditCardView.visibility = View.VISIBLE
        mBinder.llBankAccountView.visibility = View.GONE
        mBinder.llACHAccountPlaid.visibility = View.GONE

        mBinder.incCardAndBankAccountView.txtCreditCard.setTextColor(getSelectedSegmentedBtnTextColor())
        mBinder.incCardAndBankAccountView.txtBankAccount.setTextColor(resources.getColor(R.color.darkGreyColorForSegments))

        // Falls back to "5" when there is no record (adding a new method) or its
        // paymentTypeIdValue is null or blank, so OFAC screening always gets a non-empty value.
        val screeningValue = mPaymentMethodRecord?.paymentTypeIdValue?.takeIf { it.isNotBlank() }?: "5"
        // The OFAC form appears only when the feature flag and the helper both allow it. Otherwise
        // it is hidden, so switching tabs never leaves an earlier form showing.
        if (FeatureFlagHelper.isEnableOFACForCard && OFACHelper.showOFACForm(screeningValue)) {
            mBinder.incCreditCardView.ofacViewCard.visibility= View.VISIBLE
            // Only an edit passes the record's saved screening model. Adding a new method passes
            // null so the form starts empty.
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
                showDefaultPaymentMethodDialog()
            },
            {
            }
        )
    }
}
