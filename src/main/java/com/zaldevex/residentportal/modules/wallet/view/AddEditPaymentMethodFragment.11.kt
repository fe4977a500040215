package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.os.Handler
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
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

@Deprecated(message = "No longer supported for payment", level = DeprecationLevel.WARNING)
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {


    /**
     * Re-usable objects
     */
    lateinit var mBinder: FragmentAddNewPaymentMethodBinding
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private lateinit var mContext: Context

    /**
     * Members
     */
    private var paymentMethodType = ""
    private var mPaymentTypeId: String? = null


    /**
     * These live in the companion object, so the flag and the listener are shared by every
     * instance of this fragment and keep their values after an instance is gone.
     */
    companion object {
        private var mIsNavigatedFromMakePaymentOrAutoPayment = false
        private var onSuccessFailureListener: OnSuccessFailureListener? = null
    }

    /**
     * The refresh flag is set before the listener fires and the back press, so the wallet
     * dashboard sees it when it shows again.
     */
    private fun navigateToWalletListingScreen() {
        WalletDashboardTabletFragment.shouldRefreshPaymentMethod = true
        onSuccessFailureListener?.onSuccess(null)
        onBackPress()
    }

    fun showFailedToConnectToServerError() {
        // Any exception is dropped, including reading mContext before it is set; in that case no
        // banner appears.
        try {
            showErrorBanner(mContext.getString(R.string.connectivityIssue))
        } catch (e: Exception) {
        }
    }

    override fun onCardTypeFound(cardType: CardType) {

        // CVV length is 3 digits for JCB and CUP cards and 4 for every other type, including
        // UNKNOWN.
        val maxLength: Int = when (cardType) {
            CardType.JCB, CardType.JCB_19, CardType.CUP, CardType.CUP_19 -> {
                3
            }
            else -> {
                4
            }
        }

        // This replaces every filter already on the CVV field, not just an earlier length filter.
        mBinder.incCreditCardView.edtCvvCode.edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        when (cardType) {
            CardType.VISA -> {
                mBinder?.incCreditCardView?.edtCreditCardNumber?.imgCreditCard?.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(5)) })
                mPaymentTypeId = "5"
            }
            CardType.AMERICAN_EXPRESS -> {
                mBinder?.incCreditCardView?.edtCreditCardNumber?.imgCreditCard?.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(8)) })
                mPaymentTypeId = "8"
            }
            // CUP, Discover and JCB all store "7" as the type id and differ only in the image
            // lookup's second argument.
            CardType.CUP, CardType.CUP_19 -> {
                mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(7, 17)) })
                mPaymentTypeId = "7"
            }
            CardType.DISCOVER, CardType.DISCOVER_14, CardType.DISCOVER_19 -> {
                mBinder?.incCreditCardView?.edtCreditCardNumber?.imgCreditCard?.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(7)) })
                mPaymentTypeId = "7"
            }
            CardType.MASTERCARD -> {
                mBinder?.incCreditCardView?.edtCreditCardNumber?.imgCreditCard?.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(6)) })
                mPaymentTypeId = "6"
            }
            CardType.JCB, CardType.JCB_19 -> {
                mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, CommonUtilityHelper.getCardImageByPaymentMethodId(7, 11)) })
                mPaymentTypeId = "7"
            }
            // An unrecognised number clears the icon and resets the id to an empty string; the
            // else branch below keeps the previous icon and id.
            CardType.UNKNOWN -> {
                mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard.setImageDrawable(null)
                mPaymentTypeId = ""
            }
            else -> {
            }
        }

        // This runs for every card type, including those the when above ignores.
        AutoPaymentAccessibilityHelper.setAccessibilityForCreditCard(mBinder.incCreditCardView.edtCreditCardNumber.imgCreditCard, cardType.name , context)
    }


    /**
     * This method used to check if credit card is valid or not and show error inside creditcardview
     */
    fun checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView() {

        var strCardNumber: String? = null

        //get text from edit text widget and check if creditcard number is valid or not
        strCardNumber =
            mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text?.trim().toString()

        //nothing to validate while the field is empty
        if (TextUtils.isEmpty(strCardNumber))
            // The field keeps its current normal or error state while it is empty.
            return

        //remove the spaces shown between the digit groups of the card number
        strCardNumber = strCardNumber.replace(" ", "")
        if (mAddNewPaymentMethodViewModel.isCreditCardValid(strCardNumber))
            mBinder.incCreditCardView.edtCreditCardNumber.makeViewStateNormal()
        else
            mBinder.incCreditCardView.edtCreditCardNumber.showErrorInsideCreditCardView()

        // This runs after the state change, so the accessibility text matches the new normal or
        // error state.
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(mBinder.incCreditCardView.edtCreditCardNumber)

    }

    /**
     * Overriden methods of CreditCardTextChangeListener used to get card number entered by user
     */
    override fun onCardNumberEntered(cardNumber: String?, completed: Boolean) {

        // Both arguments are ignored; the number is read again from the field on every change.
        checkIfCreditCardIsValidOrNotAndShowErrorInsideCreditCardView()
    }

    fun showTermsAndConditionDialog() {
        mBinder?.clRootLayout?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        // The white background is cleared after 2000 ms.
        Handler().postDelayed(Runnable {
            mBinder?.clRootLayout?.background = null
        }, 2000)

        activity?.let {
            mBinder?.clAnimateIn?.let { clAnimateIn ->
                val instructionDialog = TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(clAnimateIn, null, AppConstants.TERMTYPE.PAYMENT.value)
                instructionDialog?.showTermsAndConditionDialog(it.supportFragmentManager)
            }

        }

    }
    fun showErrorBanner(strErrorMessage: String?) {
        // A null or empty message leaves the banner as it is.
        if (TextUtils.isEmpty(strErrorMessage))
            return

        val incErrorBanner = mBinder.incErrorBanner

        incErrorBanner.showBanner(strErrorMessage)


        // On phones the form scrolls back to the top when a banner is shown.
        if (CommonUtilityHelper.isDevicePhone){
            mBinder.scrollView2?.scrollTo(0, 0)
        }
        // The clear-all-fields view appears only when the flag shared through the companion object
        // is set.
        if(mIsNavigatedFromMakePaymentOrAutoPayment){
            showClearAllFieldsView()
        }
    }


    fun hideErrorBanner() {

        val incErrorBanner = mBinder.incErrorBanner
        incErrorBanner.hideBanner()

    }

    private fun addTextChnageListenerToExpDate() {

        mBinder.incCreditCardView.edtExpDate.addTextChangeListener()
    }

    private fun initIAgreesToFeesLabel() {
        mBinder.incCreditCardView.chkIAgreeToFees.leftLabel = mContext.getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees)
        mBinder.incBankAccountView.chkIAgreeToFees.leftLabel = mContext.getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees)
        mBinder.incPadAccountView.chkIAgreeToFees.leftLabel = mContext.getString(R.string.newPaymentMethodCreditCardIAgreeToTheFees)

        //mark the fee agreement checkboxes as required
        mBinder.incBankAccountView.chkIAgreeToFees.setIsRequired(true)
        mBinder.incCreditCardView.chkIAgreeToFees.setIsRequired(true)
        mBinder.incPadAccountView?.chkIAgreeToFees?.setIsRequired(true)



    }

    private fun initInstructionLabel() {

        // The credit card, bank account and PAD views all show the same service fee string.
        val strNewPaymentMethodCreditCardInstructionServiceFee = resources.getString(ReplaceLeaseAndRentHelper.getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId())
        mBinder.incCreditCardView.txtCreditCardInstructionLabel.text = strNewPaymentMethodCreditCardInstructionServiceFee
        mBinder.incBankAccountView.txtBankInstructionLabel?.text = strNewPaymentMethodCreditCardInstructionServiceFee
        mBinder.incPadAccountView.txtBankInstructionLabel.text = strNewPaymentMethodCreditCardInstructionServiceFee



    }

    /**
     * Shows only the card or the e-check view depending on the available payment types,
     * and clears the payment method type when neither of them is available
     */
    private fun hideCardOrEcheckViewAccordingToAvailablePaymentTypesOnlyIfNavigatedFromMakePaymentOrAutoPayment() {
        // Without an available payment types model, the views and paymentMethodType are left
        // unchanged.
        if(LiveDataHolder.instance.availablePaymentTypesModel != null){
            var isAtleastOneOfTheOptionIsAvailable  = true
            var availablePaymentTypesModelResonse = LiveDataHolder.instance.availablePaymentTypesModel

            if(!mAddNewPaymentMethodViewModel.isEcheckAvailable(availablePaymentTypesModelResonse!!)){
                paymentMethodType = "payment_method_card"
                mBinder.incCardAndBankAccountView.root.visibility = View.GONE
                mBinder.llCreditCardView.visibility = View.VISIBLE
                mBinder.llBankAccountView.visibility = View.GONE
                isAtleastOneOfTheOptionIsAvailable = false
            }
            // When neither option is available, this block runs after the e-check block. The bank
            // account view is left visible, the card view hidden, and paymentMethodType ends as
            // "".
            if(!mAddNewPaymentMethodViewModel.isCardTypeAvaialable(availablePaymentTypesModelResonse)){
                paymentMethodType = "payment_method_echeck"
                mBinder.incCardAndBankAccountView.root.visibility = View.GONE
                mBinder.llBankAccountView.visibility = View.VISIBLE
                mBinder.llCreditCardView.visibility = View.GONE
                if(!isAtleastOneOfTheOptionIsAvailable){
                    paymentMethodType = ""
                }
            }

            }

        }
    }
