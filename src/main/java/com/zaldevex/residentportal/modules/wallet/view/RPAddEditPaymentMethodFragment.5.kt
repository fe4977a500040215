package com.zaldevex.residentportal.modules.wallet.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardNumberMaskWatcher
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private var paymentMethodType = ""

    private var mIsActionEditPaymentMethod = false

    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null

    /**
     * These flags and the listener live in the companion object, so every instance of this
     * fragment shares them and they keep their values after the fragment is gone until something
     * sets them again.
     */
    companion object {
        private var isNavigatedFromOFACInstructionDialog = false
        private var mIsNavigatedFromInactiveAccountScreen = false
        private var mIsNavigatedFromMakePaymentOrAutoPayment = false
        private var mPlaidAccountVerification = false
        private var onSuccessFailureListener: OnSuccessFailureListener? = null
    }

    /**
     * Switches the segmented control to bank account. It clears any error banner and sets
     * paymentMethodType before choosing which bank view to show.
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
        // mPlaidAccountVerification picks one of the two bank layouts: the manual bank-account
        // form or the Plaid ACH view. The credit-card view is hidden in both cases.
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
        val payType = mPaymentMethodRecord?.getPaymentTypeIdValue().takeIf { !it.isNullOrBlank() } ?: "4"
        // When the OFAC form is shown it takes the place of the account-holder-name field, so
        // exactly one of the two is visible.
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
        binding.actionBarView.getImgActionBack().setOnClickListener { v ->
            onBackPress()
        }
    }


    fun onBackPress() {
        // The back press goes to the listener as an error, with no navigation, only when both the
        // inactive-account flag and the make-payment-or-auto-payment flag are set; any other mix
        // navigates back.
        if (mIsNavigatedFromInactiveAccountScreen && mIsNavigatedFromMakePaymentOrAutoPayment) {
            onSuccessFailureListener?.onError("back handling")
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimation()
            // Coming from the OFAC instruction dialog needs one more back-stack pop so that
            // dialog's screen is left as well.
            if (isNavigatedFromOFACInstructionDialog){
                (activity as BaseActivity).popBackStack()
            }
        }
    }


    /**
     * Editing any card field hides the clear-all-fields view when required. The fee checkbox is
     * validated each time it is toggled.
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

        val creditCardNumberMaskWatcher = CreditCardNumberMaskWatcher(this)
        creditCardNumberMaskWatcher.setFragment(this)

        // In edit mode the card number and expiry date get no watchers, and their checks below are
        // skipped as well.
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

        binding.incCreditCardView.chkIAgreeToFees.getCheckBoxView()?.setOnCheckedChangeListener { _, p1 ->
            validateCheckBox(
                p1, binding.incCreditCardView.chkIAgreeToFees
            )
        }
    }

    //Check card fields are empty or not and show error associated with them
    private fun returnTrueIfCardFieldsAreEmpty(): Boolean {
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
        if (isValidString(convenienceFeeDate)){
            // The expiry must have at least four digits once the slash is removed: "12/25" gives
            // "1225" and passes, while "12/2" gives "122" and fails.
            if (convenienceFeeDate.replace("/","").length < 4){
                binding.incCreditCardView.edtExpDate.showErrorMessage(context?.resources?.getString(R.string.invalidExpiration))
                boolAreFieldsEmpty = true
            }
        }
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
        // The billing ZIP code is required only for properties that are not international.
        if (!CommonUtilityHelper.isInternationalProperty()) {
            if (!isValidString(binding.incCreditCardView.edtBillingZipCode.getEdtBase()?.text.toString())) {
                binding.incCreditCardView.edtBillingZipCode.showErrorMessage(resources.getString(R.string.baseEditTextError))
                boolAreFieldsEmpty = true
            }
        }

        // The card OFAC view is validated only when its feature flag is on and the view is
        // visible.
        if (FeatureFlagHelper.isEnableOFACForCard()) {
            if (binding.incCreditCardView.ofacViewCard.visibility == View.VISIBLE) {
                if (!binding.incCreditCardView.ofacViewCard.validateComponent()) {
                    boolAreFieldsEmpty = true
                }
            }
        }

        // The fee agreement must be checked only when the checkbox is shown.
        if (binding.incCreditCardView.chkIAgreeToFees.visibility == View.VISIBLE) {
            if (binding.incCreditCardView.chkIAgreeToFees.getCheckBoxView()?.isChecked == false) {
                binding.incCreditCardView.chkIAgreeToFees.validateComponent()
                boolAreFieldsEmpty = true
            }
        }
        //Send back the required info back to check if all the required info is available for the payment or not
        if (!boolAreFieldsEmpty) {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
                true
            )
        } else {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
                false
            )
        }
        return boolAreFieldsEmpty
    }


}
