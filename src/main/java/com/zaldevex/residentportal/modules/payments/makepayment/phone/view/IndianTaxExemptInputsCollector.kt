/*
 * Receives each (amount, ID number, source of funds) triple. Only when the tax-exempt component
 * reports its inputs valid does it copy them into the payment fragment, request a conversion rate
 * and show the student-info view.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.common.components.TransferMateIndiaTaxExempt
import com.zaldevex.residentportal.common.printLogd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class is responsible for collect inputs in indian tax exempt form
 */
class IndianTaxExemptInputsCollector(
    private val taxExempt: TransferMateIndiaTaxExempt,
    private val fragment: MakeOneTapPaymentWithTransferMateFragment,
    private val scope: CoroutineScope
) : FlowCollector<Triple<String, String, String>> {

    /*
        * handle triple flow of inputs
     */
    override suspend fun emit(value: Triple<String, String, String>) {
        val (rupeesFlowTextChange, idNumberFlowTextChange, sourceOfFundsSelected) = value

        // Invalid input is dropped silently, and the fragment keeps the values it stored before.
        if (taxExempt.validateIndianTaxExemptFormInputs()) {
            // Amount and ID are read from the component rather than from the triple, and a null
            // view yields an empty string; only the source of funds comes from the emitted value.
            fragment.declarationAmount = taxExempt.getAmountEditText()?.inputtedText ?: ""
            fragment.payerIdentificationNumber =
                taxExempt.getIdentificationNumber()?.getPayerIDNumberWithFormat() ?: ""
            fragment.sourceOfFund = sourceOfFundsSelected
            fragment.getFxConversionRateFromApi()

            fragment.binding.incMakeOneTapPayment.incTransfermatePayment.transfermateInputFormView.getStudentInfoView()?.showViewBasedOnFlag(
                true
            )

            scope.printLogd("rupeesFlowTextChange: $rupeesFlowTextChange")
            scope.printLogd("idNumberFlowTextChange: $idNumberFlowTextChange")
            scope.printLogd("sourceOfFundSelected: $sourceOfFundsSelected")
        }
    }
}
