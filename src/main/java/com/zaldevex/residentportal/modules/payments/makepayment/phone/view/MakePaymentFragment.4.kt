package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class MakePaymentFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    private var mMakePaymentViewModel: MakePaymentViewModel? = null
    private lateinit var mBinder: FragmentMakePaymentBinding

    /**
     * A null selection returns before any view is changed, so the previous method's display stays.
     */
    private fun setMoneyGramDetailsOnPaymentMethodView(selectedPaymentMethodResponse: PaymentMethodResponseModel?) {
        if (selectedPaymentMethodResponse == null) return
        mBinder.incMakeAPayment?.txtPaymentSummaryTerms?.setVisibility(View.GONE)
        mBinder.incMakeAPayment?.edtPaymentMethod?.setData(resources.getString(R.string.moneyGram))
        // A null view model counts as no MoneyGram account, so the fee falls back to the payment
        // method's own convenience_fee.
        if (mMakePaymentViewModel != null && mMakePaymentViewModel!!.isMoneyGramCreated(
                selectedPaymentMethodResponse
            )
        ) {
            // With a MoneyGram account, the fee shown comes from that account's
            // moneygramFeeAmount, which is asserted non-null here along with context.
            mBinder.incMakeAPayment?.edtPaymentMethod?.setConvenienceFeeDataWithText(
                "${
                    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                        context,
                        resources.getString(R.string.convenienceFee)
                    )
                }${
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        selectedPaymentMethodResponse.moneyGramResponseModel?.moneygramAccount?.moneygramFeeAmount!!,
                        context!!
                    )
                }"
            )

        } else {
            mBinder.incMakeAPayment?.edtPaymentMethod?.setConvenienceFeeDataWithText(
                "${
                    CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                        context,
                        resources.getString(R.string.convenienceFee)
                    )
                }${
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        selectedPaymentMethodResponse.convenience_fee,
                        context
                    )
                }"
            )

        }
        // This must run after the fee text is set: it hides the payment controls and then shows
        // either the MoneyGram detail panel or the create-account panel.
        hideViewWhenMoneyGramSelected(selectedPaymentMethodResponse)
    }

    private fun setSepaDetailsOnPaymentMethodView(modelPaymentMethod: Any?) {
        mBinder.incMakeAPayment?.edtPaymentMethod?.setData(
            CommonUtilityHelper.getCardDisplayName(
                context!!,
                modelPaymentMethod
            )
        )
        mBinder.incMakeAPayment?.edtPaymentMethod?.hideConvenienceFeeView()
        // This restores the note, promise-to-pay, submit button and donation views that the
        // MoneyGram path hides.
        visibleViewWhenMoneyGramNotSelected()
    }

    /**
     * On a list click, the payment scroll view stays readable by accessibility services, while
     * flMakePayment and all its children are hidden from them.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        mBinder.incMakeAPayment?.svMakePayment?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flMakePayment?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS


    }

    /**
     * This applies the same accessibility settings as the click callback above.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {

        mBinder.incMakeAPayment.svMakePayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flMakePayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

    }

    /**
     * The submit button is hidden, so while MoneyGram is selected no payment can be made from this
     * form.
     */
    fun hideViewWhenMoneyGramSelected(selectedPaymentMethodResponse: PaymentMethodResponseModel) {
        mBinder.incMakeAPayment?.edtPaymentNote?.setVisibility(View.GONE)
        mBinder.incMakeAPayment?.viewPromiseToPay?.setVisibility(View.GONE)
        mBinder.incMakeAPayment?.btnMakePayment?.setVisibility(View.GONE)
        mBinder.incMakeAPayment?.viewAgreeToDuplicate?.setVisibility(View.GONE)
        mBinder.incMakeAPayment?.viewCharitableDonation?.setVisibility(View.GONE)
        visibleMoneyGramDetailOrCreateAccountView(selectedPaymentMethodResponse)

    }

    private fun visibleViewWhenMoneyGramNotSelected() {
        initPaymentNoteView()
        initPromiseToPayView()
        mBinder.incMakeAPayment?.btnMakePayment?.setVisibility(View.VISIBLE)
        initCharitableDonationView()
        hideMoneyGramDetailView()
    }

    /**
     * The detail and create-account panels are shown one at a time, chosen by whether the
     * MoneyGram account exists.
     */
    fun visibleMoneyGramDetailOrCreateAccountView(selectedPaymentMethodResponse: PaymentMethodResponseModel) {
        if (mMakePaymentViewModel != null && mMakePaymentViewModel!!.isMoneyGramCreated(
                selectedPaymentMethodResponse
            )
        ) {
            mBinder.incMakeAPayment?.incMoneyGramDetailView?.clMakePaymentMoneyGramDetail?.setVisibility(
                View.VISIBLE
            )
            mBinder.incMakeAPayment?.incMoneyGramCreateAccountView?.clMakePaymentMoneyGramCreateAccount?.setVisibility(
                View.GONE
            )
            selectedPaymentMethodResponse.moneyGramResponseModel?.moneygramAccount?.let {
                setMoneyGramDetailsToView(
                    it
                )
            }
            // A null view model yields false, so the Spanish label is left as it was.
            val isSpanishPaymentInstruction = mMakePaymentViewModel?.shouldShowSpanishMoneyGramInstruction(
                selectedPaymentMethodResponse.moneyGramResponseModel
            ) ?: false
            if (isSpanishPaymentInstruction) {
                mBinder.incMakeAPayment.incMoneyGramDetailView?.txtViewMoneygramInstructionsSpanish?.text =
                    "Instrucciones de Moneygram"
                mBinder.incMakeAPayment.incMoneyGramDetailView?.txtViewMoneygramInstructionsSpanish?.setVisibility(
                    isSpanishPaymentInstruction
                )
            }
        } else {
            mBinder.incMakeAPayment?.incMoneyGramDetailView?.clMakePaymentMoneyGramDetail?.setVisibility(
                View.GONE
            )
            mBinder.incMakeAPayment?.incMoneyGramCreateAccountView?.clMakePaymentMoneyGramCreateAccount?.setVisibility(
                View.VISIBLE
            )
            mBinder.incMakeAPayment?.incMoneyGramCreateAccountView?.btnCreateFreeAccount?.setEnabled(
                true
            )

        }

    }

}
