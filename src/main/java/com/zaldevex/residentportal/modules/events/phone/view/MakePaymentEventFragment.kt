package com.zaldevex.residentportal.modules.events.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentEventBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.events.phone.model.AuthCaptureEventPaymentModel
import com.zaldevex.residentportal.modules.events.phone.model.EventMakePaymentSummaryModel
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentAmountModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * Pays an event's fee: the resident picks a payment method, then Next opens
 * EventPaymentSummaryFragment, which submits the payment and calls onPaymentSuccess.
 */
class MakePaymentEventFragment : BaseFragment(), OnBaseListFragmentClickListener {
    private var mBinding: FragmentMakePaymentEventBinding? = null
    private var mEventModel: EventModel? = null
    private var mOnPaymentSuccess: () -> Unit = {}
    private var mPaymentMethod: PaymentMethodResponseModel? = null
    private var mNewPaymentMethod: NewPaymentMethodRequestAndResponseModel? = null

    companion object {
        fun getInstance(eventModel: EventModel?, onPaymentSuccess: () -> Unit) = MakePaymentEventFragment().apply {
            mEventModel = eventModel
            mOnPaymentSuccess = onPaymentSuccess
        }
    }

    private val mAmount: String get() = mEventModel?.rateDetailsObject?.totalAmountStringValue ?: "0.00"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding = FragmentMakePaymentEventBinding.inflate(inflater, container, false)
            mBinding?.actionBarPaymentEvent?.let { setDataOnActionBarView(it, mEventModel?.nameValue ?: getString(R.string.makePayment)) }
            mBinding?.actionBarPaymentEvent?.imgActionBack?.setOnClickListener { onBackPress() }
            mBinding?.edtEventPaymentAmount?.setData(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mAmount, context))
            mBinding?.edtEventPaymentMethod?.setOnClickListener {
                (activity as? BaseActivity)?.replaceFragment(R.id.flMainDashboard, FeatureFlagHelper.getPaymentMethodSelectionFragment(
                    mAmount, this, AppConstants.SEND_PAYMENT_METHOD_OBJECT, isNavigatedFromEventPaymentFragment = true), true)
            }
            mBinding?.btnEventNext?.isEnabled = false
            mBinding?.btnEventNext?.setOnClickListener { navigateToSummary() }
        }
        return mBinding?.root
    }

    override fun onDataSent(strTag: Any, strData: Any) {
        if (strTag != AppConstants.SEND_PAYMENT_METHOD_OBJECT) return
        mPaymentMethod = strData as? PaymentMethodResponseModel
        mNewPaymentMethod = strData as? NewPaymentMethodRequestAndResponseModel
        mBinding?.edtEventPaymentMethod?.setData(CommonUtilityHelper.getPaymentMethodNameWithLastFourDigitCardNumber(strData, context).orEmpty())
        mBinding?.btnEventNext?.isEnabled = mPaymentMethod != null || mNewPaymentMethod != null
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}

    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {}

    private fun navigateToSummary() {
        val summary = EventMakePaymentSummaryModel().apply {
            mPaymentMethodResponseModel = mPaymentMethod
            mNewPaymentMethodRequestAndResponseModel = mNewPaymentMethod
            mEventPaymentAmount = mAmount
            mEventPaymentAmountWithCurrencySymbol = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mAmount, context)
            mEventPaymentNote = mBinding?.edtEventPaymentNote?.getTextFromBaseEditText().orEmpty()
            mEventName = mEventModel?.nameValue.orEmpty()
            mEventId = mEventModel?.idValue
        }
        val request = AuthCaptureEventPaymentModel().apply {
            eventId = mEventModel?.idValue?.toString().orEmpty()
            paymentAmount = mAmount
            paymentAmountModels = listOf(PaymentAmountModel().apply { amount = mAmount; merchantAccountId = 0 })
            agreesToFees = true
            agreesToTerms = true
            promiseToPay = true
            paymentMemo = summary.mEventPaymentNote
            termsAcceptedOn = DateTimeUtil.getCurrentFormattedZonedDateTime().toString()
            customerPaymentAccountId = (mPaymentMethod?.id ?: mNewPaymentMethod?.id).orEmpty()
            paymentTypeId = (mPaymentMethod?.paymentTypeId ?: mNewPaymentMethod?.paymentTypeId).orEmpty()
            cardInfo = mPaymentMethod?.cardInfo ?: mNewPaymentMethod?.cardInfo
            bankInfo = mPaymentMethod?.bankInfo ?: mNewPaymentMethod?.bankInfo
        }
        (activity as? BaseActivity)?.replaceFragment(R.id.flMainDashboard, EventPaymentSummaryFragment.getInstance(summary, request, mOnPaymentSuccess) {
            (it as? NetworkErrorModel)?.let { error -> mBinding?.incErrorBanner?.showBanner(error.getPrintableText()) }
        }, true)
    }

    fun onBackPress() = (activity as BaseActivity).navigateViewWithOutAnimation()

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }
}
