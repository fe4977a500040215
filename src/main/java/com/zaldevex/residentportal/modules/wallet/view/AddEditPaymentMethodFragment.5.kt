package com.zaldevex.residentportal.modules.wallet.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardNumberMaskWatcher
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import kotlin.DeprecationLevel

@Deprecated("No longer supported for payment", ReplaceWith(""), DeprecationLevel.WARNING)
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    /**
     * Stays empty until a payment option is picked. The bank option sets it to
     * "payment_method_echeck".
     */
    private var paymentMethodType = ""
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    private var mIsActionEditPaymentMethod = false
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null

    lateinit var mBinder: FragmentAddNewPaymentMethodBinding

    companion object {
        /**
         * These companion flags are shared by every instance and outlive any one fragment, so a
         * value set for one screen stays until something overwrites it.
         */
        var isNavigatedFromOFACInstructionDialog = false
        var onSuccessFailureListener: OnSuccessFailureListener? = null
        var mIsNavigatedFromMakePaymentOrAutoPayment = false
        var mIsNavigatedFromInactiveAccountScreen = false
        var mPlaidAccountVerification = false
    }

    private fun setOnClickListenerToActionBarBackArrow() {
        mBinder.actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    open fun onBackPress() {
        // When opened from both the inactive-account flow and a payment flow, back is handed to
        // the listener instead of navigating. With no listener set, back does nothing.
        if (mIsNavigatedFromInactiveAccountScreen && mIsNavigatedFromMakePaymentOrAutoPayment) {
            onSuccessFailureListener?.onError("back handling")
        } else {
            (activity as BaseActivity).navigateViewWithOutAnimation()
            // Coming from the OFAC instruction dialog adds one more back-stack entry, so it is
            // popped as well.
            if (isNavigatedFromOFACInstructionDialog) {
                (activity as BaseActivity).popBackStack()
            }
        }
    }

    fun onBankAccountOptionClicked() {
        showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView("show_last_used_convenience_fee_of_echeck")
        hideErrorBanner()
        paymentMethodType = "payment_method_echeck"
        mBinder.incCardAndBankAccountView.txtCreditCard.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_normal, null)
        mBinder.incCardAndBankAccountView.txtBankAccount.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_selected, null)
        mBinder.incCardAndBankAccountView.txtBankAccount.setTextColor(getSelectedSegmentedBtnTextColor())
        mBinder.incCardAndBankAccountView.txtCreditCard.setTextColor(resources.getColor(R.color.darkGreyColorForSegments))
        // The Plaid flag decides between the manual bank-account fields and the Plaid view. The
        // card view is hidden either way.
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
            // When the OFAC form is shown, it replaces the account holder name field, so only one
            // of the two is ever visible.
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

            // In edit mode the card number and expiry get no watchers, so masking and their
            // clear-all checks apply only when adding.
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
            // Revalidates on every toggle, so unchecking shows the error immediately instead of
            // waiting for submit.
            chkIAgreeToFees?.chkID?.setOnCheckedChangeListener { _, isChecked ->
                validateCheckBox(isChecked, mBinder.incCreditCardView.chkIAgreeToFees)
            }
        }


    }

    // marks every invalid card field and reports the result to the tablet payment screen
    private fun returnTrueIfCardFieldsAreEmpty(): Boolean {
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
        if (!mIsActionEditPaymentMethod) {
            // An empty number was already flagged above, so this branch only re-marks the field.
            // Spaces are stripped before the check, e.g. "4111 1111 1111 1111" is checked as
            // "4111111111111111".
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
        // This cannot overlap with the blank check above. With the slash removed, fewer than 4
        // characters is rejected, e.g. "12/2" becomes "122" (3 characters) and fails.
        if (isValidString(expDate) && expDate.replace("/", "").length < 4) {
            mBinder.incCreditCardView?.edtExpDate?.showErrorInsideCreditCardView()
            isFieldEmpty = true
        }
        // In edit mode the security code is never checked, matching the card number check above.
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

        // A billing zip code is required only for non-international properties.
        if (!CommonUtilityHelper.isInternationalProperty()) {
            if (!isValidString(mBinder.incCreditCardView.edtBillingZipCode.edtBase?.text.toString())) {
                mBinder.incCreditCardView?.edtBillingZipCode?.setErrorState()
                isFieldEmpty = true
            }
        }

        // The card OFAC form is validated only when the feature flag is on and the form is
        // actually shown.
        if (FeatureFlagHelper.isEnableOFACForCard() && mBinder.incCreditCardView.ofacViewCard.visibility == View.VISIBLE) {
            if (!mBinder.incCreditCardView.ofacViewCard.validateComponent())
                isFieldEmpty = true
        }
        // Agreeing to fees is required only while the checkbox is visible.
        if (mBinder.incCreditCardView?.chkIAgreeToFees?.visibility == View.VISIBLE && mBinder.incCreditCardView?.chkIAgreeToFees?.chkID?.isChecked == false){
            mBinder.incCreditCardView?.chkIAgreeToFees?.validateComponent(true)
            isFieldEmpty = true
        }
        // The tablet payment screen receives the opposite of the returned value: true means every
        // field passed.
        if (isFieldEmpty == false) {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)
        } else {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(false)
        }
        // True means at least one field is missing or invalid, not only empty. All checks run
        // without stopping early, so every bad field is marked in one pass.
        return isFieldEmpty
    }



}
