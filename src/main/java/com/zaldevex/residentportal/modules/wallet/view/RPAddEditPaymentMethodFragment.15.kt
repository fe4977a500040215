package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setFontSizeWithLineSpacing
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.termsandcondition.model.TermsAndCondition
import com.zaldevex.residentportal.modules.termsandcondition.view.RPTermsAndConditions
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.ApplicationConstants
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

/**
 * Screen for adding or editing a payment method. It also receives card-number text changes,
 * loading-dialog dismissals and Plaid link results.
 */
class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private var mIsBankAccountTypeOptionClick: Boolean = false
    private var paymentMethodType: String = ""
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null
    private lateinit var mContext: Context
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null

    /**
     * Switches the form to the PAD account view and hides the bank-account and card views.
     * paymentMethodType is set to "payment_method_pad" before any of the PAD widgets are set up.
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
        // The OFAC screening form takes the place of the plain name-on-account field, so exactly
        // one of the two is visible at a time.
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
        // The default-account checkbox starts checked only when the record says isDefaultAccount_2
        // is true. A null record counts as false. The first lambda opens the default-method
        // dialog; the second restyles the checkboxes and wires up the terms link.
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
                // The terms link is read from the view model when the span is tapped, not when the
                // view is built, so a link loaded later is still used.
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
     * Does nothing until a request model exists, so the option is never marked as chosen without a
     * model to hold the account type.
     */
    fun onCheckingAccountPadOptionClicked() {
        if (mPaymentMethodRequestAndResponseModel == null) return
        mIsBankAccountTypeOptionClick = true
        // Picking an option clears the error shown when neither checking nor saving has been
        // chosen.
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
        // The checking option stores "3" and the saving option stores "4". Anything that reads
        // accountTypeId must use the same values.
        mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId = "3"
        AutoPaymentAccessibilityHelper.setAccessibilityForPaymentMethod(
            binding, true, false
        )
        hideClearAllFieldsViewIfRequired()
    }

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
     * Caps on input length: nickname 10, bank number 3, transit number 5, account number 12
     * characters. Assigning the array replaces any filters already set on these fields.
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
     * The request model is rebuilt before it is passed on with true, so the other screen gets the
     * emptied model and not the earlier entries.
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
        // The fee agreement is unchecked, so it has to be accepted again after a reset.
        binding.incPadAccountView.chkIAgreeToFees.getCheckBoxView()?.isChecked = false
    }
}
