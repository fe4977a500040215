package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpSelectPaymentTypeBinding
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPAddNewSepaPaymentMethodFragment
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.payments.view.RPPlaidConfirmationFragment
import com.zaldevex.residentportal.modules.wallet.view.RPAddEditPaymentMethodFragment

/**
 * The reskinned payment type list: the same behaviour with the reskinned layout and add forms.
 */
class RPSelectPaymentTypeFragment : SelectPaymentTypeFragment() {

    companion object {
        fun getInstance(
            isNavigatedFrom: Int,
            strPaymentAmount: String = "1.00",
            onSuccessFailureListener: OnSuccessFailureListener? = null,
            shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod: Boolean = false,
            isNavigatedFromAmenityPayment: Boolean = false,
            isNavigatedFromProposedSplitPaymentFragment: Boolean = false,
            isNavigatedFromOneTapPaymentFlow: Boolean = false
        ) = RPSelectPaymentTypeFragment().apply {
            setArguments(isNavigatedFrom, strPaymentAmount, onSuccessFailureListener, shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod,
                isNavigatedFromAmenityPayment, isNavigatedFromProposedSplitPaymentFragment, isNavigatedFromOneTapPaymentFlow)
        }
    }

    override fun inflateRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentRpSelectPaymentTypeBinding.inflate(inflater, container, false).root

    override fun getAddPaymentMethodFragment(paymentMethodType: Int): Fragment =
        RPAddEditPaymentMethodFragment.newInstance(
            this, mShouldResetFragmentInCaseOfError, true, mIsNavigatedFrom == AppConstants.IS_NAVIGATED_FROM.AUTO_PAYMENT.value,
            mStrPaymentAmount, paymentMethodType,
            isCameFromOneTapPaymentFragment = mIsNavigatedFromOneTapPaymentFlow,
            isNavigatedFromAmenityPaymentFragment = mIsNavigatedFromAmenityPayment
        )

    override fun getAddSepaPaymentMethodFragment(): Fragment =
        RPAddNewSepaPaymentMethodFragment.newInstance(mIsNavigatedFrom == AppConstants.IS_NAVIGATED_FROM.WALLET.value, null, this, mIsNavigatedFromOneTapPaymentFlow)

    override fun getPlaidConfirmationFragment(customerPlaidItem: CustomerPlaidItemResponseModel): Fragment =
        RPPlaidConfirmationFragment.newInstance(true, customerPlaidItem, false, mIsNavigatedFromOneTapPaymentFlow, PlaidConfirmationCallback(this)).also {
            it.setOnBackPressCallback(PlaidItemSavedBackAction(this))
        }

    override fun getAchRedirectWorkflowHandler(): (AppConstants.ACH_REDIRECT_WORKFLOW) -> Unit = AchRedirectWorkflowHandler(this)
}
