/*
 * Shows a resident's payment ledger as a list split into pending and completed sections, or an
 * error panel when nothing can be shown. onCreateView inflates the data-binding layout and calls
 * initUi. initUi reads the ledger list from the activity-scoped view model, partitions it by
 * status, adds synthetic header and footer Ledger rows, and hands the result to
 * PaymentsLedgerAdapter. Tapping a row calls navigateToLedgerDetails, which builds a details
 * dialog from view-model data and shows it under a fixed tag.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPaymentsLedgerBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.PaymentsLedgerAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentsLedgerViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.LedgerAccessibilityHelper

class PaymentsLedgerFragment : BaseFragment(){

    private lateinit var mViewPaymentsLedger: View
    /**
     * Scoped to the hosting activity, so this fragment reads the same ledger data that the
     * activity and its other fragments hold.
     */
    private val paymentsLedgerViewModel: PaymentsLedgerViewModel by activityViewModels()
    lateinit var mChargesPaymentsLedgerViewBinder: FragmentPaymentsLedgerBinding
    private lateinit var mArrPaymentsLedgers: ArrayList<Ledger>
    private lateinit var mPaymentsLedgersArraylist: ArrayList<Ledger>

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mChargesPaymentsLedgerViewBinder = DataBindingUtil.inflate(inflater,R.layout.fragment_payments_ledger,container,false)
        mViewPaymentsLedger=mChargesPaymentsLedgerViewBinder.root
        // The layout variable named chargesPaymentsLedgerViewModel receives the fragment itself,
        // so layout expressions bind against this fragment rather than the view model.
        mChargesPaymentsLedgerViewBinder.chargesPaymentsLedgerViewModel=this
        initUi()
        return mViewPaymentsLedger
    }

    private fun initUi(){
        try {
            // The !! throws when the view model returns null. The catch block below then shows the
            // error panel, because no adapter has been set yet.
            mArrPaymentsLedgers=paymentsLedgerViewModel.getPaymentsLedgerList()!!
            if(mArrPaymentsLedgers.isNullOrEmpty()){
                mChargesPaymentsLedgerViewBinder.clPaymentsLedgerRoot.visibility= View.GONE
                mChargesPaymentsLedgerViewBinder.clPaymentsLedgerError.visibility= View.VISIBLE
            }
            else{
                if(mArrPaymentsLedgers.isNotEmpty() && mArrPaymentsLedgers.size>0){
                    mChargesPaymentsLedgerViewBinder.rvPaymentsLedgerList.layoutManager= LinearLayoutManager(context)
                    var mPaymentsLedgersItemDecoration=mChargesPaymentsLedgerViewBinder.rvPaymentsLedgerList
                    mPaymentsLedgersItemDecoration.setItemDecorationByDeviceType(DividerItemDecoration.VERTICAL)

                    mPaymentsLedgersArraylist= arrayListOf()

                    var mArrPendingPayments = mArrPaymentsLedgers.filter {
                        ledgers ->  AppConstants.PENDING_PAYMENT_STATUSES.values().any { it.value == ledgers.statusTypeId }
                    }

                    var mArrCompletedPayments = mArrPaymentsLedgers.filter {
                        ledgers ->  !AppConstants.PENDING_PAYMENT_STATUSES.values().any { it.value == ledgers.statusTypeId }
                    }

                    when {
                        mArrPendingPayments.isEmpty() && mArrCompletedPayments.isEmpty() -> {
                            mChargesPaymentsLedgerViewBinder.clPaymentsLedgerRoot.visibility= View.GONE
                            mChargesPaymentsLedgerViewBinder.clPaymentsLedgerError.visibility= View.VISIBLE
                            return
                        }
                        mArrPendingPayments.isEmpty() -> mPaymentsLedgersArraylist.addAll(mArrCompletedPayments)
                        mArrCompletedPayments.isEmpty() -> {
                            mPaymentsLedgersArraylist.add(getHeaderData(getString(R.string.pendingPayments)))
                            mPaymentsLedgersArraylist.addAll(mArrPendingPayments)
                            mPaymentsLedgersArraylist.add(getFooterLedger())
                        }
                        else -> {
                            mPaymentsLedgersArraylist.add(getHeaderData(getString(R.string.pendingPayments)))
                            mPaymentsLedgersArraylist.addAll(mArrPendingPayments)
                            mPaymentsLedgersArraylist.add(getFooterLedger())
                            mPaymentsLedgersArraylist.add(getHeaderData(getString(R.string.completePayments)))
                            mPaymentsLedgersArraylist.addAll(mArrCompletedPayments)
                        }
                    }
                    // The error panel is hidden only after the adapter is attached.
                    setAdapter(mPaymentsLedgersArraylist)
                    mChargesPaymentsLedgerViewBinder.clPaymentsLedgerError.visibility= View.GONE
                }
                else{
                    mChargesPaymentsLedgerViewBinder.clPaymentsLedgerRoot.visibility= View.GONE
                    mChargesPaymentsLedgerViewBinder.clPaymentsLedgerError.visibility= View.VISIBLE
                }
            }
            // This runs after visibility is decided, for both the list and the error layouts. It
            // is skipped if anything above throws.
            LedgerAccessibilityHelper.setAccessibilityForPaymentLedger(
                requireContext(),
                mChargesPaymentsLedgerViewBinder
            )
        }catch (ex:Exception){
            // The error panel is shown only if no adapter was attached. A failure after
            // setAdapter, for example in the accessibility helper, leaves the populated list
            // visible.
            if (mChargesPaymentsLedgerViewBinder.rvPaymentsLedgerList.adapter == null) {
                mChargesPaymentsLedgerViewBinder.clPaymentsLedgerRoot.visibility= View.GONE
                mChargesPaymentsLedgerViewBinder.clPaymentsLedgerError.visibility= View.VISIBLE
            }
        }
    }

    /**
     * The adapter gets the fragment and a click lambda, so row taps come back to
     * navigateToLedgerDetails.
     */
    private fun setAdapter(paymentsLedgerItem: ArrayList<Ledger>){
        mChargesPaymentsLedgerViewBinder.rvPaymentsLedgerList.adapter= PaymentsLedgerAdapter(paymentsLedgerItem,requireContext(),this@PaymentsLedgerFragment) { ledger ->
            navigateToLedgerDetails(ledger)
        }
    }

    /**
     * A footer row is an otherwise empty Ledger flagged isFooterRequired and carrying the
     * pending-payments disclaimer text.
     */
    private fun getFooterLedger() = Ledger().apply {
        isFooterRequired = true
        strFooter = getString(R.string.lblPendingPaymentsDisclaimer)
    }

    /**
     * The header copies its fields from the first ledger of the whole list, not from the first
     * ledger of its own section, and then sets the header flag and text. It needs
     * mArrPaymentsLedgers to be non-empty, which holds in the only branch that calls it.
     */
    private fun getHeaderData(strHeading:String) = Ledger().apply {
        id=mArrPaymentsLedgers.get(0).id
        customerId=mArrPaymentsLedgers.get(0).customerId
        type=mArrPaymentsLedgers.get(0).type
        amount=mArrPaymentsLedgers.get(0).amount
        feeAmount=mArrPaymentsLedgers.get(0).feeAmount
        balance=mArrPaymentsLedgers.get(0).balance
        date=mArrPaymentsLedgers.get(0).date
        label=mArrPaymentsLedgers.get(0).label
        description=mArrPaymentsLedgers.get(0).description
        isHeaderRequired = true
        strHeader = strHeading
    }

    /** Function for navigating to Ledger Details  */
    private fun navigateToLedgerDetails(ledgerModel: Ledger?) {
        // A null ledger does nothing, so no dialog opens.
        ledgerModel?.let {
            val mStrTitle=paymentsLedgerViewModel.getPaymentsLedgerTitle(ledgerModel,context)
            // In this one transaction, any fragment tagged "dialog_instruction_label" is removed
            // before the details dialog is shown.
            val ledgerDetailsTransaction = requireFragmentManager().beginTransaction()
            val bllDialogLedgerDetails =
                    requireFragmentManager().findFragmentByTag("dialog_instruction_label")
            if (bllDialogLedgerDetails != null) {
                ledgerDetailsTransaction.remove(bllDialogLedgerDetails)
            }
            val mArrLedgerDetails=paymentsLedgerViewModel.getPaymentsLedgerDetailsList(ledgerModel,context)
            // Because the transaction is on the back stack, pressing Back reverses the whole
            // transaction, both the dialog show and the removal of the older tagged fragment.
            ledgerDetailsTransaction.addToBackStack(null)
            val dialogLedgerDetails = LedgerDetailsDialogFragment.newInstance(mArrLedgerDetails,mStrTitle,true)
            // The ledger's upload URL is set on the dialog before it is shown, so it is available
            // once the dialog appears.
            dialogLedgerDetails.setTransferMateDocumentURL(it.getTransferMateDocumentUploadUrl())
            // The dialog is shown under the same tag that is searched above, so the next tap finds
            // and removes this dialog before opening a new one.
            dialogLedgerDetails.showDialog(
                    ledgerDetailsTransaction, "dialog_instruction_label",mChargesPaymentsLedgerViewBinder.clRootLayoutPaymentLedger1,
                    activity
            )
        }
    }
}
