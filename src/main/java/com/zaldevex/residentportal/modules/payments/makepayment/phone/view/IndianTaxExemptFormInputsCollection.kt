/*
 * Watches three inputs of the India tax-exempt form and passes each combined snapshot to
 * IndianTaxExemptInputsCollector. The amount and ID-number text streams are debounced by 300 ms,
 * while the source-of-funds stream passes through at once. combine waits until every stream has
 * emitted once, then re-emits the latest triple whenever any of them changes. The extension
 * function builds a collection from the same arguments and collects in the receiver scope.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.common.components.TransferMateIndiaTaxExempt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

/**
 * This class is responsible for collect input change in indian tax exempt form
 */
class IndianTaxExemptFormInputsCollection(
    private val rupeesFlow: Flow<String>,
    private val idNumberFlow: Flow<String>,
    private val sourceOfFundsFlow: Flow<String>,
    private val taxExempt: TransferMateIndiaTaxExempt,
    private val fragment: MakeOneTapPaymentWithTransferMateFragment,
) {
    /**
     * Suspends until all three flows complete or the calling coroutine is cancelled, so it must
     * run in its own launched coroutine.
     */
    suspend fun collect(scope: CoroutineScope) {
        combine(
            rupeesFlow.debounce(300L),
            idNumberFlow.debounce(300L),
            sourceOfFundsFlow
        ) { rupeesFlowTextChange, idNumberFlowTextChange, sourceOfFunds ->
            IndianTaxExemptFormInputsCombiner().invoke(
                rupeesFlowTextChange,
                idNumberFlowTextChange,
                sourceOfFunds
            )
        }
            .collect(
                IndianTaxExemptInputsCollector(
                    taxExempt = taxExempt,
                    fragment = fragment,
                    scope = scope
                )
            )
    }

}

/**
 * Collects the three form inputs in this scope until it is cancelled.
 */
internal suspend fun CoroutineScope.collectIndianTaxExemptFormInputs(
    rupeesFlow: Flow<String>,
    idNumberFlow: Flow<String>,
    sourceOfFundsFlow: Flow<String>,
    taxExempt: TransferMateIndiaTaxExempt,
    fragment: MakeOneTapPaymentWithTransferMateFragment
) = IndianTaxExemptFormInputsCollection(rupeesFlow, idNumberFlow, sourceOfFundsFlow, taxExempt, fragment).collect(this)
