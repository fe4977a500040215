package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.BackButtonWithText
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.ErrorBannerView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSelectPaymentTypeBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.SelectPaymentTypesModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.AcceptedCardTypesAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.SelectPaymentTypesAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.SelectPaymentTypeViewModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

/**
 * Lists the payment types the property accepts for the amount (bank account and card) with the
 * accepted card brands; picking one opens the add payment method form. The caller's listener
 * hears of the added method, then the screen closes.
 */
open class SelectPaymentTypeFragment : BaseFragment(), OnSuccessFailureListener {
    protected var mIsNavigatedFrom = AppConstants.IS_NAVIGATED_FROM.MAKE_PAYMENT.value
    protected var mStrPaymentAmount = "1.00"
    protected var mOnSuccessFailureListener: OnSuccessFailureListener? = null
    protected var mShouldResetFragmentInCaseOfError = false
    protected var mIsNavigatedFromAmenityPayment = false
    protected var mIsNavigatedFromProposedSplitPayment = false
    protected var mIsNavigatedFromOneTapPaymentFlow = false
    private var mRootView: View? = null
    private var mViewModel: SelectPaymentTypeViewModel? = null

    /** Plaid state read by AchRedirectWorkflowHandler: the helper and link token for Plaid linking. */
    var mPlaidHelper: PlaidHelper? = null
    var mLinkToken: String? = null

    /** Where and which add payment method form the manual ACH workflow opens (set on each pick). */
    var mContainerIdForAddNewPaymentMethodFragment: Int? = null
    var mPaymentMethodType: Int = AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value

    companion object {
        fun getInstance(
            isNavigatedFrom: Int,
            strPaymentAmount: String = "1.00",
            onSuccessFailureListener: OnSuccessFailureListener? = null,
            shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod: Boolean = false,
            isNavigatedFromAmenityPayment: Boolean = false,
            isNavigatedFromProposedSplitPaymentFragment: Boolean = false,
            isNavigatedFromOneTapPaymentFlow: Boolean = false
        ) = SelectPaymentTypeFragment().apply {
            setArguments(isNavigatedFrom, strPaymentAmount, onSuccessFailureListener, shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod,
                isNavigatedFromAmenityPayment, isNavigatedFromProposedSplitPaymentFragment, isNavigatedFromOneTapPaymentFlow)
        }
    }

    protected fun setArguments(
        isNavigatedFrom: Int, strPaymentAmount: String, listener: OnSuccessFailureListener?, shouldReset: Boolean,
        isAmenity: Boolean, isProposedSplit: Boolean, isOneTap: Boolean
    ) {
        mIsNavigatedFrom = isNavigatedFrom
        mStrPaymentAmount = strPaymentAmount
        mOnSuccessFailureListener = listener
        mShouldResetFragmentInCaseOfError = shouldReset
        mIsNavigatedFromAmenityPayment = isAmenity
        mIsNavigatedFromProposedSplitPayment = isProposedSplit
        mIsNavigatedFromOneTapPaymentFlow = isOneTap
    }

    protected open fun inflateRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentSelectPaymentTypeBinding.inflate(inflater, container, false).root

    /** The add payment method form for the given AppConstants.PAYMENT_METHOD_TYPE value. */
    protected open fun getAddPaymentMethodFragment(paymentMethodType: Int): Fragment =
        AddEditPaymentMethodFragment.newInstance(
            this, mShouldResetFragmentInCaseOfError, mIsNavigatedFrom != AppConstants.IS_NAVIGATED_FROM.WALLET.value, isNavigatedFromAutoPayment(),
            mStrPaymentAmount, paymentMethodType,
            isCameFromOneTapPaymentFragment = mIsNavigatedFromOneTapPaymentFlow,
            isNavigatedFromAmenityPaymentFragment = mIsNavigatedFromAmenityPayment
        )

    private fun isNavigatedFromAutoPayment() = mIsNavigatedFrom == AppConstants.IS_NAVIGATED_FROM.AUTO_PAYMENT.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mRootView == null) {
            mRootView = inflateRootView(inflater, container)
            mViewModel = ViewModelProviders.of(this).get(SelectPaymentTypeViewModel::class.java)
            init()
        }
        return mRootView
    }

    private fun <T : View> find(id: Int): T? = mRootView?.findViewById(id)

    private fun init() {
        find<ActionBarView>(R.id.abSelectPaymentType)?.let { actionBar ->
            setDataOnActionBarView(actionBar, getString(R.string.selectPaymentType))
            actionBar.imgActionBack?.setOnClickListener { onBackPress() }
        }
        find<BackButtonWithText>(R.id.backButtonSelectPaymentType)?.backButtonView?.setOnClickListener { onBackPress() }
        find<BaseButtonView>(R.id.btnCancelAddPaymentMethod)?.setOnClickListener { onBackPress() }
        find<RecyclerView>(R.id.rvAcceptedCardTypes)?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        find<RecyclerView>(R.id.rvSelectPaymentTypes)?.layoutManager = LinearLayoutManager(context)
        mViewModel?.callGetAvailablePaymentTypesApi(mStrPaymentAmount, isNavigatedFromAutoPayment())?.observe(this) { response ->
            when (response) {
                is AvailablePaymentTypesModel -> showPaymentTypes(response)
                is NetworkErrorModel -> find<ErrorBannerView>(R.id.incErroBannerSelectPaymentTypes)?.showBanner(getErrorMessage(response, false))
            }
        }
    }

    /** Bank account (type 4) and one card row for the card types 5 to 8, each with its fee. */
    private fun showPaymentTypes(model: AvailablePaymentTypesModel) {
        val available = model.available.orEmpty()
        val list = arrayListOf<SelectPaymentTypesModel>()
        mViewModel?.getFirstAvailableCardPaymentTypeRecord(model)?.let {
            list.add(SelectPaymentTypesModel(mViewModel?.getConvenienceFee(it.fee?.toString()), getString(R.string.creditCard), it.id.toInt(), true))
        }
        available.firstOrNull { it?.id == "4" }?.let {
            list.add(SelectPaymentTypesModel(mViewModel?.getConvenienceFee(it.fee?.toString()), getString(R.string.bankAccountACH), 4))
        }
        find<RecyclerView>(R.id.rvAcceptedCardTypes)?.adapter = AcceptedCardTypesAdapter(requireContext(), mViewModel?.getCardPaymentDetails(model.available).orEmpty())
        find<RecyclerView>(R.id.rvSelectPaymentTypes)?.adapter = SelectPaymentTypesAdapter(requireContext(), list, false, mViewModel, true) { name ->
            when (name) {
                getString(R.string.bankAccountACH) -> navigateToCard(id, AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value)
                getString(R.string.creditCard) -> navigateToCard(id, AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.value)
            }
        }
    }

    fun navigateToCard(containerId: Int, paymentMethodType: Int) {
        mContainerIdForAddNewPaymentMethodFragment = containerId
        mPaymentMethodType = paymentMethodType
        (activity as? BaseActivity)?.replaceFragment(containerId, getAddPaymentMethodFragment(paymentMethodType), true)
    }

    fun navigateToWallet(model: NewPaymentMethodRequestAndResponseModel?) {
        onSuccess(model)
    }

    fun onBackPress() {
        (activity as? BaseActivity)?.navigateViewWithOutAnimation()
    }

    override fun onSuccess(any: Any?) {
        mOnSuccessFailureListener?.onSuccess(any)
        onBackPress()
    }

    override fun onSuccess(any: Any?, any1: Any?, strTag: String) {
        mOnSuccessFailureListener?.onSuccess(any, any1, strTag)
    }

    override fun onValidationError(any: Any?) {
        mOnSuccessFailureListener?.onValidationError(any)
    }

    override fun onCancel(any: Any?) {
        mOnSuccessFailureListener?.onCancel(any)
    }

    override fun onError(any: Any?) {
        mOnSuccessFailureListener?.onError(any)
    }

    override fun onFailure(any: Any?) {
        mOnSuccessFailureListener?.onFailure(any)
    }

    override fun sendData(any: Any?) {
        mOnSuccessFailureListener?.sendData(any)
    }
}
