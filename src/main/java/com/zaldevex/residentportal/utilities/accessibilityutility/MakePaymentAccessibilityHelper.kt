/*
 * Builds spoken descriptions for payment-method rows and switches the accessibility importance of
 * a make-payment form's controls as a group. The two row methods follow one pipeline. They read
 * paymentTypeId from the item and skip the row when it is -1. They derive a card-type label and
 * pick whichever card-detail or expiry text is showing. Then they choose one of three phrasings by
 * relink status and availability and store the result as the row's contentDescription. The two
 * importance methods apply one value to the same fixed set of controls, one for each of two
 * fragment bindings whose included layout shares the same child names.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.view.View

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseItemSelectPaymentMethodForMobile
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.databinding.FragmentRpMakePaymentBinding
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentMethodSelectionPhoneAdapter
import com.zaldevex.residentportal.modules.wallet.adapter.PreferredRefundAccountAdapter
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

object MakePaymentAccessibilityHelper {

    /**
     * A null holder, item or view context ends the call with no change.
     */
    fun setAccessibilityForPaymentMethod(
        pHolder: PaymentMethodSelectionPhoneAdapter.PaymentMethodSelectionViewHolder?,
        pItem: PaymentMethodResponseModel?
    ) {
        pHolder?.let { pHolderLet ->
            pItem?.let { pItemLet ->
                pHolderLet.view.context?.let { pContext ->
                    if (pItemLet.paymentTypeId != null && pItemLet.paymentTypeId!!.toInt() == -1) {
                        return
                    }
                    // A null paymentTypeId also leaves contentDescription unchanged, so only rows
                    // with a type id are labelled.
                    if (pItemLet.paymentTypeId != null) {
                        val paymentTypeId = pItemLet.paymentTypeId!!.toInt()
                        val paymentMethod = pHolderLet.view as BaseItemSelectPaymentMethodForMobile

                        val binding = pHolderLet.item.getBindingPaymentView()
                        // Card-type text comes from the numeric type id together with
                        // cardTypeIdValue. It is the last part of all three phrasings below.
                        val cardDetailLabel =
                            CommonUtilityHelper.getCardTypeByPaymentMethodId(
                                paymentTypeId,
                                pContext,
                                pItemLet.cardTypeIdValue
                            )

                        // Starts empty, so a row with neither text visible still yields a string,
                        // such as "name, , type, logo" with an empty second part.
                        var cardInfoLabel = ""
                        if (binding?.txtCardDetail != null && binding?.txtCardDetail?.visibility == View.VISIBLE) {
                            cardInfoLabel = pHolderLet.item.getCardDetails()
                        }
                        // This is checked after the detail text, so when both texts are visible
                        // the expiry text replaces the card details.
                        if (binding?.txtCardExpire != null && binding?.txtCardExpire?.visibility == View.VISIBLE) {
                            cardInfoLabel = pHolderLet.item.getCardExpire()
                        }

                        val talkBackLabel: String
                        // Relink status is checked first, so a bank account that needs relinking
                        // gets the relink message even when isCardAvailable is true.
                        if (pItemLet.bankInfo?.isRelinkNeeded == true) {
                            // Account needs to be relinked
                            talkBackLabel = pContext.getString(
                                R.string.formatSelectPaymentMethod,
                                pHolderLet.item.getCardName(),
                                pContext.getString(R.string.lblAccountNeedsToBeRelinked),
                                cardDetailLabel
                            )
                        } else if (pItemLet.isCardAvailable) {
                            // An available card joins four parts with ", ": the card name, the
                            // detail or expiry text, the card type, and the logo string.
                            val sb = StringBuilder()
                            sb.append(pHolderLet.item.getCardName())
                                .append(", ")
                                .append(cardInfoLabel)
                                .append(", ")
                                .append(cardDetailLabel)
                                .append(", ")
                                .append(pContext.getString(R.string.logoImage))
                            talkBackLabel = sb.toString()
                        } else {
                            // An unavailable method uses the same format string as the relink
                            // case, with the item's reason in the middle slot where the relink
                            // message would go.
                            talkBackLabel = pContext.getString(
                                R.string.formatSelectPaymentMethod,
                                pHolderLet.item.getCardName(),
                                pItemLet.reason,
                                cardDetailLabel
                            )
                        }

                        // The description is set on item rather than on view, and it overwrites
                        // whatever description the row had before.
                        pHolderLet.item.contentDescription =
                            talkBackLabel
                    }
                }
            }
        }
    }

    /**
     * A null binding returns at once. The same value is passed unchanged to the payment fields,
     * the promise-to-pay and duplicate-agreement views, the terms container, the pay button and
     * the two included containers. Then it goes to the six children of the terms container.
     */
    fun setAccessibilityForImportanceToMakePaymentView(
        cBinding: FragmentMakePaymentBinding?,
        importanceForAccessibility: Int
    ) {
        cBinding ?: return

        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.edtCustomPaymentAmount,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.edtPaymentAmount,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.edtPaymentMethod,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.edtUnitNumber,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.edtPaymentNote,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewPromiseToPay,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewAgreeToDuplicate,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.btnMakePayment,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.incMoneyGramCreateAccountView.clMakePaymentMoneyGramCreateAccount,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.incMoneyGramDetailView.clMakePaymentMoneyGramDetail,
            importanceForAccessibility
        )

        // The terms children are set one by one as well as their container. Setting a container to
        // IMPORTANT_FOR_ACCESSIBILITY_NO alone still leaves its descendants reachable by the
        // screen reader.
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.txtPaymentsTermsAndConditionView,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.txtPaymentsTermsAndConditionViewProperty,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.txtPaymentsTermsAndConditionNote,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.txtWorldPayLabel,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.txtPaymentsTermsAndConditionTitle,
            importanceForAccessibility
        )
    }

    /**
     * Overload for the other make-payment binding. Its incMakeAPayment exposes the same child
     * names, so edit both lists together to keep the two screens in step.
     */
    fun setAccessibilityForImportanceToMakePaymentView(
        cBinding: FragmentRpMakePaymentBinding?,
        importanceForAccessibility: Int
    ) {
        cBinding ?: return

        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.edtCustomPaymentAmount,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.edtPaymentAmount,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.edtPaymentMethod,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.edtUnitNumber,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.edtPaymentNote,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewPromiseToPay,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewAgreeToDuplicate,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.btnMakePayment,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.incMoneyGramCreateAccountView.clMakePaymentMoneyGramCreateAccount,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.incMoneyGramDetailView.clMakePaymentMoneyGramDetail,
            importanceForAccessibility
        )

        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.txtPaymentsTermsAndConditionView,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.txtPaymentsTermsAndConditionViewProperty,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.txtPaymentsTermsAndConditionNote,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.txtWorldPayLabel,
            importanceForAccessibility
        )
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(
            cBinding.incMakeAPayment.viewMakepaymentPaymentTermsAndCondition.txtPaymentsTermsAndConditionTitle,
            importanceForAccessibility
        )
    }
    /**
     * Follows the same steps as setAccessibilityForPaymentMethod, for rows of the
     * preferred-refund-account list. A null holder, item or context leaves the row untouched. A
     * change to the phrasing rules belongs in both methods.
     */
    fun setAccessibilityForPaymentMethodPreferredAccount(
        pHolder: PreferredRefundAccountAdapter.PaymentMethodSelectionViewHolder?,
        pItem: PaymentMethodResponseModel?
    ) {
        pHolder?.let { pHolderLet ->
            pItem?.let { pItemLet ->
                pHolderLet.view.context?.let { pContext ->
                    if (pItemLet.paymentTypeId != null && pItemLet.paymentTypeId!!.toInt() == -1) {
                        return
                    }
                    if (pItemLet.paymentTypeId != null) {
                        val paymentTypeId = pItemLet.paymentTypeId!!.toInt()
                        val paymentMethod = pHolderLet.item
                        val cardDetailLabel =
                            CommonUtilityHelper.getCardTypeByPaymentMethodId(
                                paymentTypeId,
                                pContext,
                                pItemLet.cardTypeIdValue
                            )
                        // With no binding, the visibility checks below leave cardInfoLabel empty.
                        val binding =
                            if (paymentMethod != null) paymentMethod.getBindingPaymentView() else null

                        var cardInfoLabel = ""
                        if (binding?.txtCardDetail != null && binding?.txtCardDetail?.visibility == View.VISIBLE) {
                            cardInfoLabel = pHolderLet.item.getCardDetails()
                        }
                        // Expiry is checked last, so it replaces the card details when both are
                        // visible.
                        if (binding?.txtCardExpire != null && binding?.txtCardExpire?.visibility == View.VISIBLE) {
                            cardInfoLabel = pHolderLet.item.getCardExpire()
                        }

                        val talkBackLabel: String
                        // Relinking takes priority over availability, in the same order as the
                        // phone adapter method.
                        if (pItemLet.bankInfo?.isRelinkNeeded == true) {
                            // Account needs to be relinked
                            talkBackLabel = pContext.getString(
                                R.string.formatSelectPaymentMethod,
                                pHolderLet.item.getCardName(),
                                pContext.getString(R.string.lblAccountNeedsToBeRelinked),
                                cardDetailLabel
                            )
                        } else if (pItemLet.isCardAvailable) {
                            val sb = StringBuilder()
                            sb.append(pHolderLet.item.getCardName()).append(", ").append(cardInfoLabel)
                                .append(", ").append(cardDetailLabel).append(", ")
                                .append(pContext.getString(R.string.logoImage))
                            talkBackLabel = sb.toString()
                        } else {
                            talkBackLabel = pContext.getString(
                                R.string.formatSelectPaymentMethod,
                                pHolderLet.item.getCardName(),
                                pItemLet.reason,
                                cardDetailLabel
                            )
                        }

                        pHolderLet.item.contentDescription =
                            talkBackLabel
                    }
                }
            }
        }
    }
}
