package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.MakePaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class MakePaymentFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {
    internal var mPaymentAmount: String = ""
    private var mLeaseBalanceModel: LeaseBalance? = null
    private var mPaymentSettings: PaymentSettings? = null
    private var mMakePaymentViewModel: MakePaymentViewModel? = null
    internal lateinit var mBinder: FragmentMakePaymentBinding
    private var mPlaidHelper: PlaidHelper? = null
    private var mRelinkPaymentMethodId: String? = null
    private var mIsPaymentMethodValidated: Boolean = false
    private var mIsAgreeToDuplicate: Boolean = false
    private var isErrorOccureInAPI = false
    private var mStrUnitNumber: String? = null
    private var mStrPaymentNote: String? = null
    private var mPaymentUnitNumber: String? = null


    /**
     * This method is used to validate all field
     * return Boolean true if all field is valid else false.
     */
    private fun validateAllFields(): Boolean {
        // Every check runs even after one fails, so all invalid fields show their error state at
        // once.
        var isValid = true
        //Unit Number validation
        mStrUnitNumber = mBinder.incMakeAPayment.edtUnitNumber.getTextFromBaseEditText()
        // The unit number is stored even when it fails validation.
        mPaymentUnitNumber= mStrUnitNumber
        if (mPaymentSettings?.showUnitNumber == true
            &&  TextUtils.isEmpty(mStrUnitNumber)
        ) {
            mBinder.incMakeAPayment.edtUnitNumber.setOptionalFieldRequired(true)
            mBinder.incMakeAPayment.edtUnitNumber.setErrorState()
            isValid = false
        }

        // An empty amount or one equal to "0" or "0.00" counts as not entered. The match is on
        // exact strings, so "0.0" or "00" passes as entered.
        if (TextUtils.isEmpty(mPaymentAmount) || mPaymentAmount.equals(DEFAULT_AMOUNT)
            || mPaymentAmount.equals(ZERO)) {
            //  if in view payment amount is showing as 0.00 then remove the error view
            if (mLeaseBalanceModel?.totalBalance != DEFAULT_AMOUNT) {
                // Only the first visible amount field is flagged. The custom amount field takes
                // precedence.
                when {
                    (mBinder.incMakeAPayment?.edtCustomPaymentAmount?.visibility == View.VISIBLE) -> {
                        mBinder.incMakeAPayment?.edtCustomPaymentAmount?.setErrorStatePaymentAmountView()
                        isValid = false
                    }
                    (mBinder.incMakeAPayment?.edtPaymentAmount?.visibility == View.VISIBLE) -> {
                        mBinder.incMakeAPayment?.edtPaymentAmount?.setErrorState()
                        isValid = false
                    }
                }
            }
        }else{
            // This runs only when a non-zero amount was entered.
            initPromiseToPayView();
        }


        if (!mIsPaymentMethodValidated) {
            mBinder.incMakeAPayment.edtPaymentMethod?.setErrorState()
            isValid = false
        }

        // Agree-to-duplicate is only checked while its view is visible. When hidden,
        // mIsAgreeToDuplicate keeps its previous value.
        if (mBinder.incMakeAPayment.viewAgreeToDuplicate.visibility == View.VISIBLE) {
            if (mBinder.incMakeAPayment.viewAgreeToDuplicate.chkID?.isChecked!!)
                mIsAgreeToDuplicate = true
            else {
                mBinder.incMakeAPayment.viewAgreeToDuplicate.isRequired = true
                mBinder.incMakeAPayment.viewAgreeToDuplicate.validateComponent(true)
                isValid = false
                mIsAgreeToDuplicate = false
            }
        }

        // get payment note
        mStrPaymentNote = mBinder.incMakeAPayment.edtPaymentNote.getTextFromBaseEditText()

        // Promise to pay validation
        if (mPaymentSettings?.promiseToPayRequired == true) {
            // A promise to pay is only required for a partial payment, where the entered amount is
            // below the total balance.
            if (isEnteredAmountLessThanTotalAmount()) {
                if (!mBinder.incMakeAPayment.viewPromiseToPay.chkID?.isChecked!!) {
                    mBinder.incMakeAPayment.viewPromiseToPay.isRequired = true
                    mBinder.incMakeAPayment.viewPromiseToPay.validateComponent(true)
                    isValid = false
                }
            }
        }

        // CVV is only validated when its field is shown.
        if (mBinder.incMakeAPayment?.edtCvvCode?.visibility == View.VISIBLE) {
            if (!mBinder.incMakeAPayment?.edtCvvCode?.isSecureFieldValid()!!) {
                mBinder.incMakeAPayment?.edtCvvCode?.setErrorState()
                isValid = false
            }
        }
        return isValid
    }


    /**
     * isEnteredAmountLessThanTotalAmount check
     * if entered amt is less then total amt
     * return true else return false
     */
    private fun isEnteredAmountLessThanTotalAmount() = try {
        // Any exception, including the ones thrown by the `!!` on a null view model, total balance
        // or context, yields false. The promise-to-pay check is then skipped, not failed.
        mMakePaymentViewModel?.isEnteredAmountLessThanTotalAmount(
            mPaymentAmount,
            mLeaseBalanceModel?.totalBalance!!,
            context!!
        )!!
    } catch (e: Exception) {
        false
    }


    /***
     * This is used to dismiss Loading dialog when error occured in APIs
     */
    override fun dismissLoadingDialogWhenErrorOccured() {
        // Set before the dialog is dismissed, so later logic can see that an API call failed.
        isErrorOccureInAPI = true
        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
        mBinder.incMakeAPayment.svMakePayment.smoothScrollBy(
            0,
            0
        )
    }

    /**
     * init Agrees To Duplicate OnClick
     */
    private fun initAgreesToDuplicate() {
        mBinder.incMakeAPayment.viewAgreeToDuplicate.chkID?.setOnClickListener {
        }
    }

    /**
     * this method is used to show or hide Agrees To
     * Duplicate view
     */
    fun showOrHideAgreesToDuplicateView(shouldShow: Boolean) {
        if (shouldShow) {
            mBinder.incMakeAPayment.viewAgreeToDuplicate.visibility = View.VISIBLE
        } else {
            // Hiding the duplicate view also clears any error banner that is showing.
            hideErrorBanner()
            mBinder.incMakeAPayment.viewAgreeToDuplicate.visibility = View.GONE
        }
    }

    /**
     * this method is used to show or hide promise
     * to pay view
     */
    fun showOrPromiseToPayView(shouldShow: Boolean) {
        if (shouldShow) {
            mBinder.incMakeAPayment.viewPromiseToPay.visibility = View.VISIBLE
        } else {
            mBinder.incMakeAPayment.viewPromiseToPay.visibility = View.GONE
        }
    }

    /**
     * this methos is used to show error banner
     */
    fun showErrorBanner(strError: String?) {
        mBinder.incMakeAPayment.incErrorBanner.showBanner(strError)
    }

    /**
     * this methos is used to hide error banner
     */
    fun hideErrorBanner() {
        mBinder.incMakeAPayment.incErrorBanner.hideBanner()
    }

    /**
     * this method is used to set Convenience Fee
     * Amount on view
     */
    private fun setConvenienceFeeOnView(strConvenienceFee: String?) {
        // The fee is applied only when it is non-blank and the fragment has a context. Estimated
        // charges are refreshed from the current amount first.
        if (!strConvenienceFee.isNullOrBlank() && context != null) {
            setEstimatedCharges(mPaymentAmount)
            mBinder.estimatedChargesMakeApayment.setConvenienceFeeForOneTimePayment(
                strConvenienceFee
            )
        }
    }

    /**
     * this method is used to set accessibility for all component on page
     * IMP android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES and
     * android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
     */
    internal fun enableOrDisableAllComponent(important: Int) {
        MakePaymentAccessibilityHelper.setAccessibilityForImportanceToMakePaymentView(
            mBinder,
            important
        )
    }

    /**
     * this method is used to hide or show the action bar
     */
    fun removeViews(shouldHideView: Boolean) {
        if (mBinder.estimatedChargesMakeApayment != null && mBinder.actionBarMakeAPayment != null) {
            if (shouldHideView) {
                mBinder.actionBarMakeAPayment.visibility = View.GONE
            } else {
                mBinder.actionBarMakeAPayment.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This methos is used to create instance of PlaidHelper
     */
    private fun createPlaidInstance() {
        // A null profile passes null email, name and phone to the builder.
        val profileData = LiveDataHolder.getInstance().mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.getCID(), PreferenceHelper.getCustomerId())
            .setProfileDetails(
                profileData?.emailAddress,
                profileData?.userLegalName,
                profileData?.userPhoneNumber
            )
            .build()
    }



    /**
     * This is used to set callback on relink view
     */
    private fun setRelinkViewCallbacks() {
        mBinder.incMakeAPayment.relinkBanner.relinkAccountView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A null id gives null here, which is not false, so both null and blank ids skip
                // the relink call.
                if (mRelinkPaymentMethodId?.isNullOrBlank() == false) {
                    hideErrorBanner()
                    callRelinkOrMicroDepositTokenAPI(mRelinkPaymentMethodId!!)
                }
            }
            // Returning true consumes every touch event, so the view's own click handling never
            // runs. Relink fires on press, not on release.
            true
        }
    }

}


/**
 * Amounts are compared as strings against these constants, not as numbers.
 */
private const val ZERO = "0"
private const val DEFAULT_AMOUNT = "0.00"
