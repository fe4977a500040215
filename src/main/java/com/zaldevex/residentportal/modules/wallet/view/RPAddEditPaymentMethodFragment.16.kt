package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Parcelable
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.ACH_REDIRECT_WORKFLOW.MANUAL_ACH
import com.zaldevex.residentportal.constants.AppConstants.ACH_REDIRECT_WORKFLOW.PLAID
import com.zaldevex.residentportal.constants.AppConstants.PAYMENT_METHOD_TYPE
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.payments.view.CardScanningDialogFragment
import com.zaldevex.residentportal.modules.payments.view.ScanCreditCard
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

/**
 * Companion fields are shared by every instance of this fragment and outlive any single one, so
 * values set for one screen stay in place for the next until overwritten.
 */
class RPAddEditPaymentMethodFragment :
    BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener,
    OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    companion object {

        private var mIsNavigatedFromInactiveAccountScreen: Boolean = false
        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false
        private var mPlaidAccountVerification: Boolean = false
        private var mSelectedPaymentType: Int = -1
    }

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    private lateinit var mContext: Context

    private var mIsBankAccountTypeOptionClick: Boolean = false

    private var mPlaidHelper: PlaidHelper? = null


    /**
     * Clears the checking or savings choice so that neither option looks selected.
     */
    private fun resetCheckingAndSavingOptionForPad() {
        mIsBankAccountTypeOptionClick = false
        binding?.incPadAccountView?.txtPadSavingAcct?.setTextColor(resources.getColor(R.color.colorGrayLight))
        binding?.incPadAccountView?.txtPadCheckingAcct?.setTextColor(resources.getColor(R.color.colorGrayLight))
        binding?.incPadAccountView?.txtPadSavingAcct?.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        binding?.incPadAccountView?.txtPadCheckingAcct?.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_normal, null)
    }

    /**
     * The network is checked first, so no loading dialog appears when offline. Saving runs only
     * when the field check returns false.
     */
    fun callSavePadPaymentMethodApi() {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            if (!returnTrueIfPadInformationFieldsAreEmpty()) {
                showCustomLoadingDialog()
                saveOrUpdatePaymentMethod()
            }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * The result always equals mIsNavigatedFromMakePaymentOrAutoPayment; the inactive-account flag
     * never changes the outcome.
     */
    fun returnTrueIfNeedToRefreshPaymentTypeListViewOnSelectPaymentTypeScreen(): Boolean =
        if ((mIsNavigatedFromInactiveAccountScreen && mIsNavigatedFromMakePaymentOrAutoPayment) || mIsNavigatedFromMakePaymentOrAutoPayment) {
            printLoge(this, "Refresh payment types screen true", "BackPress")
            true
        } else {
            printLoge(this, "Refresh payment types screen false", "BackPress")
            false
        }

    private fun showCardScanningDialog() {
        // This only attaches the click handler. Scanning starts on tap, and only after camera
        // permission is in place.
        binding.incCreditCardView.btnScanCard?.setOnClickListener {
            initCameraPermission()
        }
    }

    fun initScanCardView() {
        try {
            // The scan requires expiry, CVV and cardholder name but not a postal code, returns the
            // captured card image, and skips the confirmation and manual-entry screens.
            val scanIntent = Intent(activity?.applicationContext, CardIOActivity::class.java)
            scanIntent.putExtra("io.card.payment.requireExpiry", true)
            scanIntent.putExtra("io.card.payment.requireCVV", true)
            scanIntent.putExtra("io.card.payment.requirePostalCode", false)
            scanIntent.putExtra("io.card.payment.hideLogo", true)
            scanIntent.putExtra("io.card.payment.returnCardImage", true)
            scanIntent.putExtra("io.card.payment.capturedCardImage", true)
            scanIntent.putExtra("io.card.payment.scanExpiry", true)
            scanIntent.putExtra("io.card.payment.keepApplicationTheme", true)
            scanIntent.putExtra("io.card.payment.suppressConfirmation", true)
            scanIntent.putExtra("io.card.payment.suppressManual", true)
            scanIntent.putExtra("io.card.payment.keepApplicationTheme", true)
            scanIntent.putExtra("io.card.payment.requireCardholderName", true)
            // The result is handled in onActivityResult.
            startActivityForResult(
                scanIntent,
                AppConstants.MY_SCAN_REQUEST_CODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Without permission this asks for it and returns. The scan then starts from
     * onRequestPermissionsResult once permission is granted.
     */
    private fun initCameraPermission() {
        mCameraPermission.apply {
            if (!isGranted()) {
                request()
            } else {
                initScanCardView()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        mCameraPermission.onRequestPermissionsResult(requestCode, grantResults) {
            onGranted { initScanCardView() }
            // When permission is denied, the scan is not started and nothing else happens.
            onDenied { }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val card = ScanCreditCard()
            // Result of the card.io scan screen
            if (requestCode == 101) {
                // A cancelled scan with null data throws here and is swallowed by the catch below,
                // so nothing on screen changes.
                if (data!!.hasExtra("io.card.payment.capturedCardImage")) {
                    val extras = data.extras
                    val imageBytes =
                        extras!!["io.card.payment.capturedCardImage"] as ByteArray?
                    card.scanCard =
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes!!.size)
                }
                if (data.hasExtra("io.card.payment.scanResult")) {
                    card.creditCard =
                        data.getParcelableExtra<Parcelable>("io.card.payment.scanResult") as CreditCard?
                    val bitmap =
                        CardIOActivity.getCapturedCardImage(data)
                    // The dialog callback gets the same card object that holds the scanned data,
                    // and setCardData fills the form from it.
                    activity?.run {
                        CardScanningDialogFragment(
                            this.findViewById(R.id.clRootLayout),
                            card, bitmap
                        ) {
                            setCardData(card)
                        }.showDialog(childFragmentManager)
                    }
                }
            } else mPlaidHelper?.let {
                val result = it.onActivityResult(requestCode, resultCode, data)
                if (!result) {
                    printLoge(this, "myPlaidResultHandler Not handled")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setCardData(scanCreditCard: ScanCreditCard?) {
        try {
            if (mAddNewPaymentMethodViewModel.returnTrueIfValidCreditCard(scanCreditCard)) {
                // A failed reset is ignored so the scanned values still get filled in.
                try {
                    clearAndResetAllScannedCreditCardFields()
                } catch (e: Exception) {
                }
                // A null number or name turns into the text "null" through toString, so the
                // validity checks below see that text.
                val creditCardNumber = scanCreditCard?.creditCard?.cardNumber.toString()
                // Month and year are joined without padding, e.g. month 7 and year 2027 give
                // "7/2027".
                val expDate =
                    (scanCreditCard?.creditCard?.expiryMonth.toString() + "/" + scanCreditCard?.creditCard?.expiryYear).toString()
                val cardHolderName = scanCreditCard?.creditCard?.cardholderName.toString()
                if (mAddNewPaymentMethodViewModel.returnTrueIfExpiraryDateIsValid(scanCreditCard)) {
                    binding.incCreditCardView.edtExpDate.getEdtBase()?.setText(expDate)
                }

                if (mAddNewPaymentMethodViewModel.returnTrueIfValidString(cardHolderName)) {
                    binding.incCreditCardView.edtNameOnCreaditCard.getEdtBase()
                        ?.setText(cardHolderName)
                }
                if (mAddNewPaymentMethodViewModel.returnTrueIfValidString(creditCardNumber)) {
                    binding.incCreditCardView.edtCreditCardNumber.getEdtBase()
                        ?.setText(creditCardNumber)
                }
            }
        } catch (e: Exception) {

        }
    }


    private fun clearAndResetAllScannedCreditCardFields() {
        try {
            createObjectOfPaymentMethodRequest()
            resetCheckingAndSavingOption()
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
                true
            )
            // The card number is always cleared, but the expiry is cleared only when it holds text
            // that passes the string check.
            binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.setText("")
            binding.incCreditCardView.edtCreditCardNumber.resetField()
            if (mAddNewPaymentMethodViewModel.returnTrueIfValidString(
                    binding.incCreditCardView.edtExpDate.getEdtBase()?.text.toString()
                )
            ) {
                binding.incCreditCardView.edtExpDate.getEdtBase()?.setText("")
                binding.incCreditCardView.edtExpDate.resetField()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun setupViewForRefundAccount() {

            // The combined card-and-bank view is shown only when the chosen payment type is
            // CARD_AND_ACH.
            binding.incCardAndBankAccountView?.root?.visibility = if (mSelectedPaymentType == PAYMENT_METHOD_TYPE.CARD_AND_ACH.value ) {
                VISIBLE
            } else {
                GONE
            }

        binding.actionBarView.setTitle(getString(R.string.addRefundAccountButtonLabel).toString())
        val header = getString(R.string.addRefundAccountButtonLabel)

        setPaymentTypeHeader(header)
        binding.incBankAccountView.chkIAgreeToFees.getCheckBoxView()
            ?.setText(mContext.getString(R.string.signUpAcceptsTermsLabel).toString())
        binding.incBankAccountView.txtBankInstructionLabel?.visibility = GONE
        binding.incBankAccountView.txtAchVerbiage?.visibility = VISIBLE
        binding.incCreditCardView.txtRefundAccountInstruction?.visibility = VISIBLE


        // The Plaid instance exists only when account verification is enabled, and later Plaid
        // results depend on it.
        if (mPlaidAccountVerification) createPlaidInstance()

        showDebitCardRefundAccountFees()
    }

    fun onClickAddACHAccount() {
        activity?.supportFragmentManager?.let {
            PlaidSecurityInstructionDialog.getInstance(true) { achRedirectionWorkFlow ->
                when (achRedirectionWorkFlow) {
                    // PLAID first fetches a link token. MANUAL_ACH shows the manual bank form and
                    // hides the Plaid view. Any other value is ignored.
                    PLAID -> callPlaidLinkTokenApi()
                    MANUAL_ACH -> binding.llBankAccountView.setVisibility(VISIBLE)
                        .apply { binding.llACHAccountPlaid.setVisibility(GONE) }
                    else -> {}
                }
            }?.showPlaidInstructionDialog(it)
        }
    }

}
