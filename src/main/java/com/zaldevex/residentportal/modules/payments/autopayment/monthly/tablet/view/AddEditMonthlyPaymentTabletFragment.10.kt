package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.os.Bundle
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.SegmentComponent
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository

/**
 * Build instances through newInstance so the required arguments are present.
 */
class AddEditMonthlyPaymentTabletFragment : BaseFragment(),
    OnClickCommonListener, OnPaymentMethodClickListener, OnBaseListFragmentClickListener {

    private var monthlyPaymentModel: StandardModel? = null

    private fun editAutoPayment() {
    }

    override fun onItemClick(obj: Any?) {
    }

    override fun onSaveClick(obj: Any?) {
    }

    override fun onCancelClick(obj: Any?) {
    }

    override fun onDeleteClick(obj: Any?) {
    }

    override fun onClickWithTag(strTag: String, obj: Any?) {
    }

    override fun onItemSelected(obj: Any?) {
    }

    override fun onAddNewPaymentMethodClick(any: Any?) {
    }

    companion object {
        /**
         * Creates a new instance of AddEditMonthlyPaymentTabletFragment.
         *
         * @param arrPaymentTypes List of payment types
         * @param monthlyPaymentModel Monthly payment details model
         * @param isMonthlyPaymentEdit Whether an existing monthly payment is edited; stored only with a model
         *
         * @return a new instance of AddEditMonthlyPaymentTabletFragment.
         */
        fun newInstance(
            arrPaymentTypes: ArrayList<SegmentComponent.SegmentModel>,
            monthlyPaymentModel: StandardModel? = null,
            isMonthlyPaymentEdit: Boolean? = false
        ): AddEditMonthlyPaymentTabletFragment {
            val fragment = AddEditMonthlyPaymentTabletFragment()
            val bundle = Bundle()
            // The payment type list is always stored, even when empty; the ArrayList parameter
            // type satisfies putSerializable.
            bundle.putSerializable(
                SaveScheduledPaymentsRepository.KEY_PAYMENT_TYPE_LIST,
                arrPaymentTypes
            )
            // Without a model, neither the model nor the edit flag is stored, so readers of these
            // arguments must treat both as absent.
            monthlyPaymentModel?.let {
                bundle.putSerializable(
                    SaveScheduledPaymentsRepository.PARAMS_STANDARD,
                    it
                )
                // A model with an explicit null isMonthlyPaymentEdit throws NullPointerException
                // here; the default false avoids it.
                bundle.putBoolean(SaveScheduledPaymentsRepository.IS_EDIT_MONTHLY_PAYMENT, isMonthlyPaymentEdit!!)
            }
            // Passing data through arguments rather than fields lets the system restore it when
            // the fragment is recreated.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onPaymentMethodClicked(any: Any) {
    }

    override fun onPaymentMethodEdit(any: Any) {
    }

    override fun onPaymentMethodDelete(any: Any) {
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }
}
