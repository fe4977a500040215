package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.os.Handler
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CardType
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    /**
     * These are companion fields, shared by every instance of the fragment. They keep their values
     * after an instance is destroyed, until they are set again.
     */
    companion object {
        private var onSuccessFailureListener: OnSuccessFailureListener? = null

        //payment method types
        private const val PAYMENT_METHOD_ECHECK = "payment_method_echeck"
        private const val PAYMENT_METHOD_CARD = "payment_method_card"
        private const val PAYMENT_METHOD_PAD = "payment_method_pad"

        //card image id
        private const val CARD_IMAGE_VISA = "5"
        private const val CARD_IMAGE_MASTER_CARD = "6"
        private const val CARD_IMAGE_DISCOVER = "7"
        private const val CARD_IMAGE_AMEX = "8"

        //Make Payment screen reference
        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false
    }

    // Param variables
    private lateinit var mContext: Context

    //view model variables
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    /**
     * Holds "5" to "8" once a brand is found, "" after UNKNOWN, and null before any detection.
     */
    private var mPaymentTypeId: String? = null

    /**
     * "" means no method type is chosen. This includes when neither card nor eCheck is available.
     */
    private var paymentMethodType = ""

    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null

    /**
     * The refresh flag is set before the callback and back navigation, so the dashboard reloads
     * when it is shown again.
     */
    private fun navigateToWalletListingScreen() {
        WalletDashboardTabletFragment.shouldRefreshPaymentMethod = true
        onSuccessFailureListener?.onSuccess(null)
        onBackPress()
    }


    /**
     * Any exception while building or showing the banner is dropped. For example, mContext may not
     * be initialised yet.
     */
    fun showFailedToConnectToServerError() {
        try {
            showErrorBanner(mContext.getString(R.string.connectivityIssue))
        } catch (exception: Exception) {
        }
    }

    /**
     * The CVV limit is set before the image so it applies even for UNKNOWN. Visa, Mastercard, Amex
     * and UNKNOWN all get 4 digits here.
     */
    override fun onCardTypeFound(cardType: CardType) {
        // CVV length depends on the card type
        val maxLength = when (cardType) {
            CardType.JCB, CardType.JCB_19, CardType.CUP, CardType.CUP_19 -> 3
            else -> 4
        }
        binding.incCreditCardView.edtCvvCode.edtBase?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        when (cardType) {
            CardType.DISCOVER, CardType.DISCOVER_14, CardType.DISCOVER_19 -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(7)
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_DISCOVER
            }
            // JCB and CUP both store the Discover id "7" as mPaymentTypeId. Only the image
            // differs, through the second argument.
            CardType.JCB, CardType.JCB_19 -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(7, 11)
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_DISCOVER
            }
            CardType.MASTERCARD -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(6)
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_MASTER_CARD
            }
            CardType.AMERICAN_EXPRESS -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(8)
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_AMEX
            }
            CardType.VISA -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(5)
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_VISA
            }
            // The id is reset to "" rather than null, so a recognised number followed by an
            // unrecognised one leaves no stale brand id.
            CardType.UNKNOWN -> {
                binding.incCreditCardView.edtCreditCardNumber.removeCardImage()
                mPaymentTypeId = ""
            }
            CardType.CUP, CardType.CUP_19 -> {
                ContextCompat.getDrawable(
                    requireActivity(),
                    CommonUtilityHelper.getCardImageByPaymentMethodId(
                        7,
                        17
                    )
                )?.let {
                    binding.incCreditCardView.edtCreditCardNumber.showCreditCardImage(
                        it
                    )
                }
                mPaymentTypeId = CARD_IMAGE_DISCOVER
            }
            else -> {
            }
        }
        // This runs for every card type, including UNKNOWN, so the image description always tracks
        // the last detection.
        AutoPaymentAccessibilityHelper.setAccessibilityForCreditCard(
            binding.incCreditCardView.edtCreditCardNumber.imageCard as ImageView,
            cardType.name, context
        )
    }

    /**
     * Spaces are removed before validation, so "4111 1111 1111 1111" is checked as
     * "4111111111111111". An empty field returns early and leaves any shown error and
     * accessibility state unchanged.
     */
    fun checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView() {
        var mCreditCardNumber = binding.incCreditCardView.edtCreditCardNumber.edtBase?.text?.trim()
            .toString()
        if (TextUtils.isEmpty(mCreditCardNumber))
            return
        mCreditCardNumber = mCreditCardNumber.replace(" ", "")
        val isCreditCardValid =
            mAddNewPaymentMethodViewModel.isCreditCardValid(
                mCreditCardNumber
            )
        if (isCreditCardValid)
            binding.incCreditCardView.edtCreditCardNumber.hideErrorMessage()
        else {
            // A failing number shows an error only while the field is unfocused, so typing never
            // raises it. A valid number hides it regardless of focus.
            if (!binding.incCreditCardView.edtCreditCardNumber.hasFocus())
                binding.incCreditCardView.edtCreditCardNumber.showCreditCardError(
                    resources.getString(
                        R.string.pleaseEnterAValidCardNumber
                    )
                )
        }
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(binding.incCreditCardView.edtCreditCardNumber)

    }


    /**
     * Revalidates from the field's own text on every change. The callback arguments are not read.
     */
    override fun onCardNumberEntered(cardNumber: String?, completed: Boolean) {
        checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView()
    }

    fun showTermsAndConditionDialog() {
        binding?.clRootLayout?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        // The white background is cleared after 2000 ms. The binding null checks keep the delayed
        // clear harmless if the view is gone by then.
        Handler().postDelayed({
            binding?.clRootLayout?.background = null
        }, 2000)
        activity?.supportFragmentManager?.let { fragmentManager ->
            binding?.clAnimateIn?.let { clAnimateIn ->
                val instructionDialogFragmentInstance =
                    TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(clAnimateIn, null, AppConstants.TERMTYPE.PAYMENT.value)
                instructionDialogFragmentInstance?.showTermsAndConditionDialog(
                    fragmentManager
                )
            }
        }
    }

    /**
     * Null or empty messages are ignored, so no blank banner appears.
     */
    fun showErrorBanner(strErrorMessage: String?) {
        if (TextUtils.isEmpty(strErrorMessage)) {
            return
        }
        binding.incErrorBannerView?.showBanner(strErrorMessage)
        // On phones the form scrolls, so it returns to the top to make the banner visible.
        if (CommonUtilityHelper.isDevicePhone())
            binding.scrollView2?.scrollTo(0, 0)
        // From Make Payment or AutoPayment, an error also offers the clear-all-fields view.
        if (mIsNavigatedFromMakePaymentOrAutoPayment)
            showClearAllFieldsView()
    }

    /**
     * Method to hide error banner
     */
    internal fun hideErrorBanner() {
        binding.incErrorBannerView?.hideBanner()
    }

    private fun addTextChnageListenerToExpDate() {
        binding.incCreditCardView.edtExpDate.addTextChangeListener()
    }


    /***
     * Method used to init label for I agree to fees for credit card and bank account views
     */
    private fun initIAgreesToFeesLabel() {
        binding.incCreditCardView.chkIAgreeToFees.getCheckBoxView()?.text =
            mContext.getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees)
        binding.incBankAccountView.chkIAgreeToFees.getCheckBoxView()?.text =
            mContext.getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees)
        // All three fee checkboxes are marked required, so each form needs the fee agreement.
        binding.incBankAccountView.chkIAgreeToFees.setIsRequired(true)
        binding.incCreditCardView.chkIAgreeToFees.setIsRequired(true)
        binding?.incPadAccountView?.chkIAgreeToFees?.setIsRequired(true)
    }

    /***
     * Method used to set instruction label for credit card view, bank account view and PAD account view
     */
    private fun initInstructionLabel() {
        binding.incCreditCardView.txtCreditCardInstructionLabel.text =
            resources.getString(
                ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId()
            )
        binding.incBankAccountView.txtBankInstructionLabel?.text =
            resources.getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId())
        binding?.incPadAccountView?.txtBankInstructionLabel?.text =
            resources.getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId())
    }

    /**
     * Both availability checks run in order, so the later one wins on views. If eCheck is missing,
     * the card view alone is shown. If card is missing, the bank view alone is shown. If both are
     * missing, the bank view stays visible but paymentMethodType ends as "". Nothing changes when
     * availablePaymentTypesModel is null.
     */
    private fun hideCardOrEcheckViewAccordingToAvailablePaymentTypesOnlyIfNavigatedFromMakePaymentOrAutoPayment() {
            if (LiveDataHolder.getInstance().availablePaymentTypesModel != null) {
                val availablePaymentTypesModel =
                    LiveDataHolder.getInstance().availablePaymentTypesModel
                var isEcheckAvialable = true
                if (!mAddNewPaymentMethodViewModel.isEcheckAvailable(
                        availablePaymentTypesModel!!
                    )
                ) {
                    paymentMethodType = PAYMENT_METHOD_CARD
                    binding.incCardAndBankAccountView.root.visibility = View.GONE
                    binding.llCreditCardView.visibility = View.VISIBLE
                    binding.llBankAccountView.visibility = View.GONE
                    isEcheckAvialable = false
                }
                if (!mAddNewPaymentMethodViewModel.isCardTypeAvaialable(availablePaymentTypesModel)) {
                    paymentMethodType = PAYMENT_METHOD_ECHECK
                    binding.incCardAndBankAccountView.root.visibility = View.GONE
                    binding.llBankAccountView.visibility = View.VISIBLE
                    binding.llCreditCardView.visibility = View.GONE
                    // Neither card nor eCheck is available
                    if (!isEcheckAvialable)
                        paymentMethodType = ""
                }
            }
    }

    /**
     * When paymentAccountRequired is true, storing is forced and the model is flagged. Only this
     * branch sets that flag. Otherwise, coming from Make Payment or AutoPayment, eCheck and card
     * follow their own Save to Wallet checkbox, and PAD and every other case return true. The !!
     * calls throw if the settings or the flag are null.
     */
    private fun isPaymentMethodRequiredToStore(): Boolean {
        return if (getPaymentSettings()!!.paymentAccountRequired!!) {
            mPaymentMethodRequestAndResponseModel?.setPaymentMethodRequiredToStore(true)
            true
        } else {
            when {
                mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType.equals(PAYMENT_METHOD_ECHECK) -> binding.incBankAccountView.chkSaveToWallet.isChecked
                mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType.equals(PAYMENT_METHOD_CARD) -> binding.incCreditCardView.chkSaveToWallet.isChecked
                mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType.equals(
                    PAYMENT_METHOD_PAD) -> true
                else -> true
            }
        }
    }

}
