package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.content.res.ResourcesCompat
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.view.CardScanningDialogFragment
import com.zaldevex.residentportal.modules.payments.view.ScanCreditCard
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

@Deprecated("No longer supported for payment", level = DeprecationLevel.WARNING)
class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener,OnDismissLoadingDialogListener,PlaidHelper.LinkCallback {
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private lateinit var mContext:Context
    private var mIsBankAccountTypeOptionClick=false


    private var mPlaidHelper: PlaidHelper? = null
    private var mLinkToken: String? = null



    /**
     * Clears the selection flag and returns both account type options to their unselected look.
     */
    private fun resetCheckingAndSavingOptionForPad() {
        mIsBankAccountTypeOptionClick=false
        mBinder?.incPadAccountView?.txtPadSavingAcct?.setTextColor(resources.getColor(R.color.colorGrayLight))
        mBinder?.incPadAccountView?.txtPadCheckingAcct?.setTextColor(resources.getColor(R.color.colorGrayLight))
        mBinder?.incPadAccountView?.run {
            txtPadSavingAcct?.background=ResourcesCompat.getDrawable(resources,R.drawable.shape_bank_account_normal,null)
            txtPadCheckingAcct?.background=ResourcesCompat.getDrawable(resources,R.drawable.shape_credit_card_normal,null)
        }
    }
    fun callSavePadPaymentMethodApi(){

        if(ConnectivityManager.isNetworkAvailable(mContext)){
            // When required PAD fields are empty, no loading dialog is shown and no save is
            // attempted.
            if(!returnTrueIfPadInformationFieldsAreEmpty()){
                showCustomLoadingDialog()
                saveOrUpdatePaymentMethod()
            }
        }else{
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }



    }

    fun returnTrueIfNeedToRefreshPaymentTypeListViewOnSelectPaymentTypeScreen():Boolean{
      // The result follows mIsNavigatedFromMakePaymentOrAutoPayment alone; the inactive-account
      // flag never changes it.
      if((mIsNavigatedFromInactiveAccountScreen && mIsNavigatedFromMakePaymentOrAutoPayment) ||
          mIsNavigatedFromMakePaymentOrAutoPayment){
          printLoge(this,"Refresh payment types screen true","BackPress")
          return true

      }
      printLoge(this,"Refresh payment types screen false","BackPress")
      return false
    }

    private fun showCardScanningDialog()
    {
        // This only wires the scan button; scanning starts on tap, after the camera permission
        // check.
        mBinder.incCreditCardView.btnScanCard?.setOnClickListener {
            initCameraPermission()
        }
    }

    /*
     call this when user wants to scan card
     */
    fun initScanCardView() {
        try {
            // Any exception here, including a detached fragment, is caught below, so the scan
            // simply does not start.
            val scanIntent = Intent(activity!!.applicationContext, CardIOActivity::class.java)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
            scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_RETURN_CARD_IMAGE, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_CAPTURED_CARD_IMAGE, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
            // With confirmation and manual entry suppressed, card.io returns straight to
            // onActivityResult once a card is read.
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true)
            startActivityForResult(scanIntent, AppConstants.MY_SCAN_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initCameraPermission() {
        // When permission is missing, scanning resumes from onRequestPermissionsResult on grant; a
        // denial does nothing.
        if (!mCameraPermission.isGranted()) {
            //request permission
            mCameraPermission.request()
        } else {
            //start scanning card
            initScanCardView()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        mCameraPermission.onRequestPermissionsResult(
            requestCode,
            grantResults
        ) {
            onGranted { initScanCardView() }
            onDenied { }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val scanCreditCard = ScanCreditCard()
            // Scan results carry an optional card image and an optional card; each is handled only
            // when its extra is present.
            if (requestCode == 101) {

                if(data!!.hasExtra(CardIOActivity.EXTRA_CAPTURED_CARD_IMAGE)) {
                    val image = data.extras!![CardIOActivity.EXTRA_CAPTURED_CARD_IMAGE] as ByteArray?
                    val bmp = BitmapFactoryInstrumentation.decodeByteArray(image, 0, image!!.size)
                    scanCreditCard.setScanCard(bmp)
                }

                if (data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    val scanResult =
                        data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)

                    scanCreditCard.setCreditCard(scanResult)

                    val bmp = CardIOActivity.getCapturedCardImage(data)

                    activity?.let {
                        // The dialog gets the card.io captured image; on its confirm callback the
                        // scanned card is copied into the form.
                        CardScanningDialogFragment(requireActivity().findViewById(R.id.clRootLayout),scanCreditCard,bmp){
                            setCardData(scanCreditCard)
                        }.showDialog(childFragmentManager)
                    }
                }
            }
            else {
                // Any other request code goes to the Plaid helper. Only an explicit false is
                // logged; a null helper (no Plaid instance created) is passed over without a log.
                if (mPlaidHelper?.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    ) == false
                ) {
                    printLoge(this, message = "myPlaidResultHandler Not handled")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCardData(scanCreditCard: ScanCreditCard?) {
        try {
            // Fields are cleared and refilled only for a card the view model accepts; otherwise
            // the form is left untouched.
            if (mAddNewPaymentMethodViewModel.returnTrueIfValidCreditCard(scanCreditCard)) {
                // A failing reset is swallowed so the scanned values are still written.
                try {
                    clearAndResetAllScannedCreditCardFields()
                } catch (e: Exception) {
                }
                val strCardNumber = scanCreditCard?.getCreditCard()?.cardNumber.toString()
                // Month and year are joined as plain numbers with no padding, so month 3 gives
                // "3/" followed by the year.
                val strExpiryDate = "${scanCreditCard?.getCreditCard()?.expiryMonth}/${scanCreditCard?.getCreditCard()?.expiryYear}"
                val strCardHolderName =scanCreditCard?.getCreditCard()?.cardholderName.toString()
                // Without braces this check guards only the expiry field; name and number are
                // checked separately below.
                if(mAddNewPaymentMethodViewModel.returnTrueIfExpiraryDateIsValid(scanCreditCard))
                mBinder.incCreditCardView.run {
                    edtExpDate.getEdtBase()?.setText(strExpiryDate)
                }
                if(mAddNewPaymentMethodViewModel.returnTrueIfValidString(strCardHolderName)){
                    mBinder.incCreditCardView.run {
                        edtNameOnCreaditCard.getEdtBase()?.setText(strCardHolderName)
                    }
                }
                if(mAddNewPaymentMethodViewModel.returnTrueIfValidString(strCardNumber))
                    mBinder.incCreditCardView.run {
                        edtCreditCardNumber.getEdtBase()?.setText(strCardNumber)
                    }

            }
        } catch (e: Exception) {
        }

    }

    /*
    clear and reset all scanned card fields
     */
    private fun clearAndResetAllScannedCreditCardFields() {
        try {

            createObjectOfPaymentMethodRequest()

            resetCheckingAndSavingOption()
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)

            mBinder.run {
                incCreditCardView.run {
                    edtCreditCardNumber.getEdtBase()?.setText("")
                    edtCreditCardNumber.resetEditText()
                    // The expiry field is cleared only when it currently holds text the view model
                    // accepts.
                    if(mAddNewPaymentMethodViewModel.returnTrueIfValidString(edtExpDate.getEdtBase()?.text.toString())){
                        edtExpDate.getEdtBase()?.setText("")
                        edtExpDate.resetEditText()

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*
    setup view in case of refund account operation
     */
    private fun setupViewForRefundAccount()
    {
        mBinder.run {
            //show the card and bank account options only when both payment types are allowed
            incCardAndBankAccountView.root.visibility=if(mSelectedPaymentType==AppConstants.PAYMENT_METHOD_TYPE.CARD_AND_ACH.getValue()) VISIBLE else GONE
            actionBarView.title=getString(R.string.addRefundAccountButtonLabel)
            setPaymentTypeHeader(getString(R.string.addRefundAccountButtonLabel))
            incBankAccountView.chkIAgreeToFees.setLeftLabel(mContext.getString(R.string.signUpAcceptsTermsLabel))
            incBankAccountView.txtBankInstructionLabel?.visibility= GONE
            incBankAccountView.txtAchVerbiage?.visibility= VISIBLE
            incCreditCardView.txtRefundAccountInstruction?.visibility= VISIBLE

            // The Plaid helper exists only when account verification is on; launchPlaid and result
            // forwarding use it through ?. and do nothing without it.
            if(mPlaidAccountVerification){
                createPlaidInstance()
            }
            showDebitCardRefundAccountFees()
        }
    }

    fun onClickAddACHAccount(){
        activity?.let {
            // Plaid first fetches a link token; manual ACH swaps the Plaid view for the bank
            // account form. Other choices are ignored.
            PlaidSecurityInstructionDialog.getInstance(true) {
                when(it){
                    AppConstants.ACH_REDIRECT_WORKFLOW.PLAID -> {
                        callPlaidLinkTokenApi()
                    }
                    AppConstants.ACH_REDIRECT_WORKFLOW.MANUAL_ACH -> {
                        mBinder.llBankAccountView.visibility = VISIBLE
                        mBinder.llACHAccountPlaid.visibility = GONE
                    }
                    else -> {}
                }
            }?.showPlaidInstructionDialog(it.supportFragmentManager)
        }
    }

    private fun createPlaidInstance() {
        val mProfileResponseModel = LiveDataHolder.getInstance().getMProfileResponseModel()
        // The helper is built with this fragment as its link callback, so onLinkSuccess and
        // onLinkExit below receive the results.
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(
                PreferenceHelper.getCID(),
                PreferenceHelper.getCustomerId()
            )
            .setProfileDetails(
                mProfileResponseModel?.emailAddress,
                mProfileResponseModel?.userLegalName,
                mProfileResponseModel?.userPhoneNumber
            )
            .build()
    }


    /**
     *  Start Plaid Retrieval Process.
     */
    private fun launchPlaid() {
        mPlaidHelper?.launchWithAuth(mLinkToken)
    }


    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        // A null success is dropped, while an exit is always passed on, even when null.
        linkSuccess?.let { handlePlaidSuccessCallback(it) }
    }
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        handlePlaidExitCallback(linkExit)
    }



}
