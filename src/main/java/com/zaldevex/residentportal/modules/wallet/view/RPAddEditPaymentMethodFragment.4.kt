package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.allowOnlyAlphaNumericCharacters
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setFontSizeWithLineSpacing
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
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
 * Screen for adding or editing a payment method, either a credit card or a bank account. It also
 * takes card text-change events, loading-dialog dismissal and Plaid link callbacks.
 */
class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>() ,
    CreditCardTextChangeListener,
    OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    /**
     * Stays empty until a payment type segment is chosen. The credit card option sets it to
     * "payment_method_card".
     */
    private var paymentMethodType: String = ""

    /**
     * When true, the OFAC view is given the record's existing screening request. Otherwise it gets
     * null and starts blank.
     */
    private var mIsActionEditPaymentMethod: Boolean = false
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null

    /**
     * Must be assigned before onCreditCardOptionClicked, which hands it to the OFAC view. Reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null

    private var mIsBankAccountTypeOptionClick: Boolean = false

    /**
     * Read inside the Canada compliance showAction, so it must be assigned before a credit card is
     * selected.
     */
    private lateinit var mContext: Context

    /**
     * Every field edit re-checks whether the clear-all-fields view should hide.
     * addTextChangedListener appends rather than replaces, so calling this twice gives each field
     * two watchers.
     */
    private fun addListenersToBankAccountView() {
        getBinding().incBankAccountView.edtBankAccountNickName.getEdtBase()?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        getBinding().incBankAccountView.edtBankName.getEdtBase()?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        getBinding().incBankAccountView.edtRoutingNumber.getEdtBase()?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An edited routing number has to be validated again
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.routingNumberValid = false
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        getBinding().incBankAccountView.edtAccountNumber.getEdtBase()?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        getBinding().incBankAccountView.edtAccountHolderName.getEdtBase()?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideClearAllFieldsViewIfRequired()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        // setOnCheckedChangeListener replaces any earlier listener, so this one does not stack.
        getBinding().incBankAccountView.chkIAgreeToFees.getCheckBoxView()?.apply {
            setOnCheckedChangeListener { buttonView, isChecked ->
                validateCheckBox(
                    isChecked,
                    getBinding().incBankAccountView.chkIAgreeToFees,
                )
            }
        }
    }
    private fun setInputTypeAndMaxLengthToCreditCardViewComponents() {
        getBinding().incCreditCardView.edtCreditCardNumber.getEdtBase()?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        getBinding().incCreditCardView.edtCvvCode.getEdtBase()?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        // A null country code becomes "" and counts as non-Canadian, which gives the 5-character
        // limit. The match ignores case.
        if ((CommonUtilityHelper.getCountryCodePropertyAddress()
                ?: "").equals(AppConstants.CANADA_COUNTRY_CODE, true)
        ) {
            getBinding().incCreditCardView.edtBillingZipCode.getEdtBase()?.apply {
                allowOnlyAlphaNumericCharacters(
                    10,
                )
            }
        } else {
            getBinding().incCreditCardView.edtBillingZipCode.getEdtBase()?.apply {
                allowOnlyAlphaNumericCharacters(
                    5,
                )
            }
        }

        getBinding().incCreditCardView.edtCvvCode.getEdtBase()?.apply {
            // Assigning filters replaces the whole array, so any filter set on the CVV field
            // earlier is dropped. Only the 4-character cap remains.
            filters = arrayOf(LengthFilter(4))
        }

        getBinding().incCreditCardView.edtCreditCardNickName.getEdtBase()?.apply {
            // This replaces the whole filter array, leaving only the 10-character cap.
            filters = arrayOf(LengthFilter(10))
        }
    }

    private fun setInputTypeAndMaxLengthToBankAccountViewComponents() {
        getBinding().incBankAccountView.edtAccountNumber.getEdtBase()?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        getBinding().incBankAccountView.edtRoutingNumber.getEdtBase()?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        getBinding().incBankAccountView.edtBankAccountNickName.getEdtBase()?.apply {
            // As with the card nickname, this leaves only a 10-character cap.
            filters = arrayOf(LengthFilter(10))
        }
    }

    fun onCheckingAccountOptionClicked() {
        // This returns before any state or styling changes. With no model there is nowhere to
        // store the account type, so the selection is not shown.
        if (mPaymentMethodRequestAndResponseModel == null) {
            return
        }
        mIsBankAccountTypeOptionClick = true
        getBinding().incBankAccountView.txtCheckingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_selected, null)
        getBinding().incBankAccountView.txtSavingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        // The safe call stores nothing when bankInfo is null, yet the segment below still looks
        // selected.
        mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId =
            "3"
        getBinding().incBankAccountView.txtCheckingAcct.setTextColor(getSegmentedBtnSelectedTextColor())
        getBinding().incBankAccountView.txtSavingAcct.setTextColor(
            resources.getColor(
                R.color.colorGrayLight,
            ),
        )

        // The accessibility checked state mirrors the visual selection, so exactly one of the two
        // flags is true.
        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(
            getBinding(),
            isCheckedAccessibilityForChecking = true,
            isCheckedAccessibilityForSaving = false,
        )

        // Choosing either option satisfies the checking-or-savings requirement, so its error text
        // is hidden.
        getBinding().incBankAccountView.txtErrorTextForCheckingAndSavingOptionSelection.visibility = View.GONE
        hideClearAllFieldsViewIfRequired()
    }

    fun onSavingAccountOptionClicked() {
        if (mPaymentMethodRequestAndResponseModel == null) {
            return
        }
        mIsBankAccountTypeOptionClick = true
        getBinding().incBankAccountView.txtSavingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_selected, null)

        getBinding().incBankAccountView.txtCheckingAcct.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_normal, null)

        mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId =
            "4"
        getBinding().incBankAccountView.txtSavingAcct.setTextColor(getSegmentedBtnSelectedTextColor())
        getBinding().incBankAccountView.txtCheckingAcct.setTextColor(
            resources.getColor(
                R.color.colorGrayLight,
            ),
        )

        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(
            getBinding(),
            isCheckedAccessibilityForChecking = false,
            isCheckedAccessibilityForSaving = true,
        )

        getBinding().incBankAccountView.txtErrorTextForCheckingAndSavingOptionSelection.visibility = View.GONE
        hideClearAllFieldsViewIfRequired()
    }

    fun onCreditCardOptionClicked() {
        // This runs before the view switch below, together with clearing any error banner left
        // from the previous type.
        showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView("show_last_used_convenience_fee_of_card")
        hideErrorBanner()
        paymentMethodType = "payment_method_card"
        getBinding().incCardAndBankAccountView.txtCreditCard.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_selected, null)
        getBinding().incCardAndBankAccountView.txtBankAccount.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        // Only the card container stays visible. The manual bank and Plaid containers are both
        // hidden.
        getBinding().llCreditCardView.visibility = View.VISIBLE
        getBinding().llBankAccountView.visibility = View.GONE
        getBinding().llACHAccountPlaid.visibility = View.GONE

        getBinding().incCardAndBankAccountView.txtCreditCard.setTextColor(
            getSelectedSegmentedBtnTextColor(),
        )
        getBinding().incCardAndBankAccountView.txtBankAccount.setTextColor(
            resources.getColor(
                R.color.darkGreyColorForSegments,
            ),
        )

        // Falls back to payment type "5" when the record has no payment type
        val paymentTypeId = mPaymentMethodRecord?.paymentTypeIdValue?.takeIf {
            it.isNotBlank()
        } ?: "5"

        // Both checks must pass. When the feature flag is off, OFACHelper is never consulted.
        if (FeatureFlagHelper.isEnableOFACForCard && OFACHelper.showOFACForm(paymentTypeId)) {
            getBinding().incCreditCardView.ofacViewCard.visibility = View.VISIBLE
            getBinding().incCreditCardView.ofacViewCard.initOFACView(
                activity = requireActivity(),
                flLoading = getBinding().flLoading,
                viewModel = mAddNewPaymentMethodViewModel,
                isEditScreenFlow = mIsActionEditPaymentMethod,
                forCardFlow = true,
                paymentMethodScreeningRequestModel = if (mIsActionEditPaymentMethod) mPaymentMethodRecord?.paymentMethodScreeningRequestModel else null,
            )
        } else {
            // This is hidden explicitly so the view does not stay visible from an earlier
            // selection.
            getBinding().incCreditCardView.ofacViewCard.visibility = View.GONE
        }

        // A record with no default flag counts as not default. When the compliance view is hidden,
        // the default payment method dialog is shown instead.
        CanadaComplianceHelper.shouldShowCanadaCodeComplianceView(
            context = requireContext(),
            layoutCanadaCompliance = getBinding().incCreditCardView.layoutCanadaComplianceSetDefaultCard,
            isDefaultPaymentMethod = mPaymentMethodRecord?.isDefaultAccount ?: false,
            hideAction = {
                showDefaultPaymentMethodDialog()
            },
            showAction = {
                getBinding().incCreditCardView.layoutCanadaComplianceSetDefaultCard.checkBoxSetDefaultCard.getCheckBoxView()
                    ?.let {
                        it.setFontSizeWithLineSpacing(16f, 10f, 1f)
                    }

                getBinding().incCreditCardView.chkIAgreeToFees.getCheckBoxView()?.let {
                    // This uses mContext, so mContext must be initialized before this action runs.
                    it.text = mContext.getString(R.string.lblNewTermsAndCondition)
                }
                getBinding().incCreditCardView.chkIAgreeToFees.getCheckBoxView()?.let {
                    it.setFontSizeWithLineSpacing(16f, 10f, 1f)
                }

                getBinding().incCreditCardView.chkIAgreeToFees.setSpannableString(
                    string = getString(R.string.lblTermsAndCondition),
                    clickAction = {
                        showTermsAndConditionsDialog()
                    },
                )
            },
        )

    }

}
