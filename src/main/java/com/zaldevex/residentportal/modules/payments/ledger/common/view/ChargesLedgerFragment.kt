/*
 * Displays a resident's charges ledger in a RecyclerView, merging posted charges and scheduled
 * charges read from PaymentsLedgerViewModel. onCreateView inflates the binding, obtains the view
 * model and then runs initUi once, which picks one of four layouts depending on which lists are
 * empty and installs a ChargesLedgerAdapter. Scheduled charges are converted into Ledger objects
 * so that a single adapter renders both kinds, with header rows marked by isHeaderRequired. A row
 * tap flows from the adapter callback to showLedgerDetailsDialog, which swaps any open details
 * dialog for a new LedgerDetailsDialogFragment.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.databinding.FragmentChargesBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.ChargesLedgerAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentsLedgerViewModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.ScheduledCharge
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LedgerAccessibilityHelper

class ChargesLedgerFragment: BaseFragment() {

    var mView: View? = null
    var mBinder: FragmentChargesBinding? = null
    var mViewModel: PaymentsLedgerViewModel? = null

    var mListOfPostedCharges: ArrayList<Ledger>? = null
    var mListOfScheduledCharges: ArrayList<ScheduledCharge>? = null
    /**
     * Holds the merged list of header and charge rows; it is built only when scheduled charges
     * exist, otherwise the posted list is handed to the adapter directly.
     */
    var mListChargesForRecyclerView : ArrayList<Ledger>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_charges, container, false)
        mView = mBinder?.root
        // The view model is scoped to this fragment, so initUi reads whatever lists this instance
        // holds at creation time.
        mViewModel = ViewModelProviders.of(this).get(PaymentsLedgerViewModel::class.java)
        // The layout variable receives the fragment itself, not the view model.
        mBinder?.fullLedgerViewModel = this
        // initUi reads mBinder and mViewModel through safe calls, so it must run after both are
        // assigned or it silently builds nothing.
        initUi()
        return mView
    }

    private fun initUi() {

        // Any exception thrown while building the list is caught and ignored, leaving the views in
        // whatever state was reached before the throw.
        try {

            mBinder?.rvChargesLedgerList?.layoutManager = LinearLayoutManager(context)
            mViewModel?.let {
                mListOfPostedCharges = it.getChargesLedgerList()
                mListOfScheduledCharges = it.scheduleChargesList
            }

            // Four cases: posted only shows the posted list as is; both lists show a scheduled
            // header, scheduled rows, a posted header, then posted rows; scheduled only shows a
            // header plus scheduled rows; neither shows the error view.
            if (!mListOfPostedCharges.isNullOrEmpty()) {

                mBinder?.rvChargesLedgerList?.setItemDecorationByDeviceType(1)
                mBinder?.viewPaymentsLedgerRoundedCorner?.background = activity?.let { it1 -> ContextCompat.getDrawable(it1, R.color.colorTransparentWhiteWith10) }


                if (mListOfScheduledCharges.isNullOrEmpty()){
                    setAdapter(mListOfPostedCharges)
                }else {

                    // Scheduled charges first, then posted charges, each under its own header
                    mListChargesForRecyclerView = arrayListOf()
                    mListChargesForRecyclerView?.add(getHeaderData(getString(R.string.scheduledCharges)))
                    mListOfScheduledCharges?.forEach {
                        // Scheduled charges with a null or empty date are dropped, so a header can
                        // be followed by no rows if every date is blank.
                        if (!CommonUtilityHelper.isStringNullOrEmpty(it.date)) {
                            // A scheduled charge supplies only amount, date, label and taxes, so
                            // the row gets id -1, "-" for fee and balance, and its label doubles
                            // as the description.
                            val ledgerModel = Ledger().apply {
                                id = -1
                                // Index 0 is valid here because this branch runs only when the
                                // posted list is non-empty.
                                customerId = mListOfPostedCharges?.get(0)?.customerId
                                type = ""
                                amount = it.amount
                                feeAmount = "-"
                                balance = "-"
                                date = it.date
                                label = it.label
                                description = it.label
                                listOfTaxes = it.listOfTaxes
                            }
                            mListChargesForRecyclerView?.add(ledgerModel)
                        }
                    }
                    mListChargesForRecyclerView?.add(getHeaderData(getString(R.string.postedCharges)))
                    mListOfPostedCharges?.let { mListChargesForRecyclerView?.addAll(it) }

                    setAdapter(mListChargesForRecyclerView)
                }

                // The error view is hidden in both posted-list cases.
                mBinder?.clChargesLedgerError?.visibility = View.GONE
            }else{

                if (mListOfScheduledCharges.isNullOrEmpty()) {
                    mBinder?.clChargesLedgerRoot?.visibility = View.GONE
                    mBinder?.clChargesLedgerError?.visibility = View.VISIBLE
                } else {

                    mListChargesForRecyclerView = arrayListOf()
                    // The blank header builder is used here because getHeaderData would call
                    // get(0) on the empty posted list and throw.
                    mListChargesForRecyclerView?.add(getHeaderDataForScheduleCharges(getString(R.string.scheduledCharges)))
                    mListOfScheduledCharges?.forEach {
                        if (!CommonUtilityHelper.isStringNullOrEmpty(it.date)) {
                            val ledgerModel = Ledger().apply {
                                id = -1
                                // There is no posted charge to copy a customer id from, so 0 is
                                // used instead.
                                customerId = 0
                                type = ""
                                amount = it.amount
                                feeAmount = "-"
                                balance = "-"
                                date = it.date
                                label = it.label
                                description = it.label
                                listOfTaxes = it.listOfTaxes
                            }
                            mListChargesForRecyclerView?.add(ledgerModel)
                        }
                    }

                    setAdapter(mListChargesForRecyclerView)
                }
            }

            // Accessibility is applied after every case, including the error case.
            mBinder?.let { LedgerAccessibilityHelper.setAccessibilityForChargesLedger(requireContext(), it) }

        }catch (e : Exception){

        }
    }

    /**
     * Copies every field from the first posted charge, then adds the header flag and title.
     * Callers must ensure the posted list is non-empty. For example, the "scheduled charges"
     * header carries the first posted charge's id, date and amount.
     */
    private fun getHeaderData(strHeading : String) : Ledger{
        var headerItem = Ledger()
        headerItem.id =  mListOfPostedCharges?.get(0)?.id
        headerItem.customerId =  mListOfPostedCharges?.get(0)?.customerId
        headerItem.type =  mListOfPostedCharges?.get(0)?.type
        headerItem.amount =  mListOfPostedCharges?.get(0)?.amount
        headerItem.feeAmount =  mListOfPostedCharges?.get(0)?.feeAmount
        headerItem.balance =  mListOfPostedCharges?.get(0)?.balance
        headerItem.date =  mListOfPostedCharges?.get(0)?.date
        headerItem.label =  mListOfPostedCharges?.get(0)?.label
        headerItem.description =  mListOfPostedCharges?.get(0)?.description
        headerItem.isHeaderRequired = true
        headerItem.strHeader = strHeading
        return headerItem
    }

    /**
     * A null list leaves any existing adapter in place. The click lambda passes the tapped Ledger
     * on to showLedgerDetailsDialog.
     */
    private fun setAdapter(paymentsLedgerItem: java.util.ArrayList<Ledger>?) {
        if(paymentsLedgerItem==null)
            return
        mBinder?.rvChargesLedgerList?.adapter =
            ChargesLedgerAdapter(paymentsLedgerItem, requireContext(),this
            ) { ledgerModel ->
                showLedgerDetailsDialog(ledgerModel)
            }
    }

    /**
     * Builds a header with id 0 and empty strings, needing no posted data.
     */
    private fun getHeaderDataForScheduleCharges(strHeading: String): Ledger {
        var headerItem = Ledger()
        headerItem.id = 0
        headerItem.customerId = 0
        headerItem.type = ""
        headerItem.amount = ""
        headerItem.feeAmount = ""
        headerItem.balance = ""
        headerItem.date = ""
        headerItem.label = ""
        headerItem.description = ""
        headerItem.isHeaderRequired = true
        headerItem.strHeader = strHeading
        return headerItem
    }

    private fun showLedgerDetailsDialog(ledgerModel: Ledger?) {

        // A null ledger or a missing view model means no dialog is shown.
        if (ledgerModel != null) {

            val viewModel = mViewModel
            if (viewModel != null) {
                val strTitle = viewModel.getChargesLedgerTitle(ledgerModel, context)

                val ft = fragmentManager?.beginTransaction()
                // The tag looked up here must match the tag passed to showDialog below, so the
                // previous details dialog is removed in the same transaction that adds the new
                // one.
                val prevRateSheet: Fragment? = fragmentManager?.findFragmentByTag("dialog_instruction_label")
                ft?.let {
                    prevRateSheet?.let {
                        ft.remove(it)
                    }
                }

                // The view model derives the detail rows from the tapped ledger, and the title
                // comes from getChargesLedgerTitle above.
                val listItem = viewModel.getFullLedgerDetailsList(ledgerModel,context)
                ft?.addToBackStack(null)
                LedgerDetailsDialogFragment.newInstance(listItem, strTitle).showDialog(ft, "dialog_instruction_label",mBinder?.clRootLayoutCharges1,activity)
            }

        }
    }
}
