package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.payments.ledger.common.view.DashboardBalanceDetailsDialogFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

/**
 * Payment screen: shows the chosen payment method and, when opened with a checklist item argument,
 * that item's balance as the estimated charges.
 */
class MakePaymentFragment : BaseFragment(),
    OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    companion object {
        private const val KEY_CHECK_LIST_ITEM = "checkListItem"
        /**
         * Tag under which the balance details dialog is shown from the checklist estimated charges
         * view.
         */
        private const val TAG_BALANCE_DETAILS = "dialog_instruction_label"
    }

    private var mMakePaymentViewModel: MakePaymentViewModel? = null

    lateinit var mBinder: FragmentMakePaymentBinding

    private var selectedPaymentMethodResponse: PaymentMethodResponseModel? = null

    var mPaymentMethod: String? = null
    private var mIsPaymentMethodCard: Boolean? = null

    private var mRelinkPaymentMethodId: String? = null

    private var mPaymentMethodSummaryLabelPair: Pair<Int, String>? = null
    private var mCheckListModel: ChecklistItem? = null
    private var mCheckListBalance: String? = null
    /**
     * Becomes true only when a checklist item was read from the arguments and the view model
     * exists; nothing here sets it back to false.
     */
    private var mIsCameFromCheckListItem = false

    private fun setDataOnPaymentMethodView(
        strPaymentType: String?,
        modelBankInfo: BankInfo?,
        modelCardInfo: CardInfo?,
        modelSepaInfo: SepaInfo?,
        selectedMoneyGramResponseModel: MoneyGramResponseModel?,
        modelPaymentMethod: Any?,
        strConvenienceFee: String?
    ) {
        try {
            // Runs before the type switch, so every selection starts with the CVV field reset and
            // hidden, even types whose branch sets nothing.
            resetAndHideCvvField()
            mBinder.incMakeAPayment?.let {
                it.txtPaymentSummaryTerms?.visibility = View.VISIBLE
            }

            initCharitableDonationView()

            // Types "5" to "8" and any other unmatched value, null included, are handled as cards.
            // "4" and "14" use the eCheck view, "13" SEPA, "22" BACS, "10" MoneyGram, and "16" and
            // "17" only set a display name.
            when (strPaymentType) {
                "5", "6", "7", "8" -> {
                    if (modelCardInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        modelPaymentMethod?.let {
                            setCardDetailsOnPaymentMethodView(
                                modelPaymentMethod,
                                strConvenienceFee.toString()
                            )
                        }
                        // Only the card branches set this flag. Other branches leave the value
                        // from an earlier selection in place.
                        mIsPaymentMethodCard = true
                    }
                }

                "4" -> {
                    if (modelBankInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        setEheckDetailsOnPaymentMethodView(
                            modelBankInfo,
                            strConvenienceFee.toString()
                        )
                        // Only type "4" stores a relink id, and it comes from the selected
                        // response, not from modelPaymentMethod.
                        mRelinkPaymentMethodId = selectedPaymentMethodResponse?.id
                    }
                }

                "13" -> {
                    if (modelSepaInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        modelPaymentMethod?.let {
                            setSepaDetailsOnPaymentMethodView(modelPaymentMethod)
                        }
                    }
                }

                "10" -> {
                    // Needs both a MoneyGram model and a PaymentMethodResponseModel. This branch
                    // leaves mPaymentMethod and the summary pair as they were.
                    if (selectedMoneyGramResponseModel != null && modelPaymentMethod is PaymentMethodResponseModel) {
                        setMoneyGramDetailsOnPaymentMethodView(modelPaymentMethod)
                    }
                }

                "17" -> {
                    // If no display name comes back, the field keeps its previous text.
                    modelPaymentMethod?.let {
                        CommonUtilityHelper.getCardDisplayName(
                            context, modelPaymentMethod
                        )?.let { cardDisplayName ->
                            mBinder.incMakeAPayment.edtPaymentMethod.setData(cardDisplayName)
                        }
                    }
                }

                "16" -> {
                    modelPaymentMethod?.let {
                        CommonUtilityHelper.getCardDisplayName(
                            context, modelPaymentMethod
                        )?.let { cardDisplayName ->
                            mBinder.incMakeAPayment.edtPaymentMethod.setData(cardDisplayName)
                        }
                    }
                }

                "14" -> {
                    if (modelBankInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        setEheckDetailsOnPaymentMethodView(
                            modelBankInfo,
                            strConvenienceFee.toString()
                        )
                    }
                }
                "22" -> {
                    if (modelBankInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        modelPaymentMethod?.let {
                            setBacsDetailsOnPaymentMethodView(
                                modelPaymentMethod,
                                strConvenienceFee.toString()
                            )
                        }
                    }
                }
                else -> {
                    //Set card details as default
                    if (modelCardInfo != null) {
                        mPaymentMethod =
                            CommonUtilityHelper.getPaymentMethodNameWithLastFourDigit(
                                modelPaymentMethod,
                                requireContext()
                            )
                        mPaymentMethodSummaryLabelPair =
                            mMakePaymentViewModel?.getPaymentSummaryPair(
                                strPaymentType, modelPaymentMethod
                            )
                        modelPaymentMethod?.let {
                            setCardDetailsOnPaymentMethodView(
                                modelPaymentMethod,
                                strConvenienceFee.toString()
                            )
                        }

                        mIsPaymentMethodCard = true
                    }
                }
            }

            //Set Icon
            if (strPaymentType != null) {
                // A non-numeric type throws here after the branch above has already updated the
                // views, so only the icon is skipped.
                val intPaymentType = strPaymentType.toInt()
                // The card type id is passed only when card info exists, and is null for bank,
                // SEPA and other types.
                mBinder.incMakeAPayment.edtPaymentMethod.setRightIconForPaymentMethod(
                    intPaymentType,
                    modelCardInfo?.cardTypeIdValue
                )
            }
        } catch (exception: Exception) {
            // Any failure above ends the update here without rethrowing. Views already set keep
            // their new values.
            println(exception.printStackTrace())
        }
    }

   /**
    * Reads the optional checklist item and, if it is present, shows its balance instead of the
    * normal estimated payment.
    */
   private fun getArgumentCheckListModel() {
       try {
           //Check Current Screen is Check List or Not
           if (arguments != null) {
               if (requireArguments().containsKey(KEY_CHECK_LIST_ITEM)) {
                   // A null or non-ChecklistItem value under the key makes this cast throw. The
                   // empty catch absorbs it, and the screen stays in its non-checklist state.
                   mCheckListModel =
                       (arguments?.getSerializable(KEY_CHECK_LIST_ITEM) as ChecklistItem)
               }
           }

           //Manipulation of CheckListModel
           if (mCheckListModel != null) {
               mCheckListModel?.let {
                   // With no view model, the checklist item is read but ignored, and
                   // mIsCameFromCheckListItem stays false.
                   mMakePaymentViewModel?.let { model ->
                       mIsCameFromCheckListItem = true
                       mCheckListBalance = model.getCheckListBalance(it)
                       mBinder.estimatedChargesMakeApayment.let { view ->
                           view.getpbarEstimatedPaymentAmountDotProgress()?.visibility =
                               View.GONE
                       }
                       // A missing or empty balance becomes "0", so the estimated charges and the
                       // dialog always get a number string. For example, "" becomes "0".
                       if (mCheckListBalance == null || mCheckListBalance?.isEmpty() == true) {
                           mCheckListBalance = "0"
                       }
                       setEstimatedCharges(mCheckListBalance.toString())

                       mBinder.estimatedChargesMakeApayment.let { view ->
                           view.autoPaymentsMonthlyEstimatedPayments?.text =
                               getString(R.string.move_in_charges_due)
                           // The balance is read when the button is clicked, not when the listener
                           // is set, so a later change to mCheckListBalance is what the dialog
                           // shows.
                           view.setBalanceDetailButton {
                               val listBalanceDetails =
                                   CommonUtilityHelper.prepareBalanceDetailsListFromSummarizedChargesList(
                                       requireContext(), it.balanceDetailsSummarizedCharges,
                                       mCheckListBalance.toString()
                                   )
                               val balanceDetailsDialogFragment =
                                   DashboardBalanceDetailsDialogFragment.newInstance(listBalanceDetails)
                               // Without a fragment manager the click does nothing.
                               fragmentManager?.beginTransaction()?.let { transaction ->
                                   balanceDetailsDialogFragment.showDialog(
                                       transaction, TAG_BALANCE_DETAILS, null, activity
                                   )
                               }
                           }
                       }
                   }
               }
           }
       } catch (ignored: Exception) {

       }
   }

    fun initUiCheckListPayment() {
        initUnitNumberView()
        initPaymentAmountViewCheckListItem()
        initPaymentMethodView()
        initPaymentNoteView()
        initPromiseToPayView()
        initMakePaymentButtonView()
        initAgreesToDuplicate()
        initShowCheckListBanner()
    }

}
