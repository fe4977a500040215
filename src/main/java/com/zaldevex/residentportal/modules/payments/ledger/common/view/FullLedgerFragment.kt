/*
 * Lists the ledger entries held by PaymentsLedgerViewModel and opens a details dialog for a tapped
 * entry. onCreateView inflates the data-binding layout, obtains the view model and calls initUi.
 * initUi either attaches FullLedgerAdapter or swaps the list container for the error container.
 * The adapter's click callback calls navigateToLedgerDetails. That method builds the title and
 * field list through the view model, using data from LiveDataHolder, and shows them in
 * LedgerDetailsDialogFragment inside one fragment transaction.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.databinding.FragmentFullLedgerBinding
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.FullLedgerAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentsLedgerViewModel
import com.zaldevex.residentportal.modules.signup.model.FieldModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LedgerAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class FullLedgerFragment : Fragment() {

    lateinit var viewPaymentsLedger: View
    lateinit var paymentsLedgerViewBinder: FragmentFullLedgerBinding
    lateinit var paymentsLedgerViewModel: PaymentsLedgerViewModel
    lateinit var arrPaymentsLedgers: ArrayList<Ledger>
    /**
     * Starts at -1, which no list position can equal.
     */
    var mPreviousExpandedPostion = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        paymentsLedgerViewBinder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_full_ledger,
            container,
            false
        )

        viewPaymentsLedger = paymentsLedgerViewBinder.root

        // ViewModelProviders.of(this) scopes the model to this fragment, not to the activity, so
        // other fragments get their own instance.
        paymentsLedgerViewModel = ViewModelProviders.of(this)
            .get(PaymentsLedgerViewModel::class.java)

        // The layout's fullLedgerViewModel variable is bound to this fragment itself, not to
        // paymentsLedgerViewModel.
        paymentsLedgerViewBinder.fullLedgerViewModel = this

        initUi()
        return viewPaymentsLedger
    }

    private fun initUi() {

        try {
            // The list scrolls vertically, with one row per ledger entry.
            paymentsLedgerViewBinder.rvPaymentsLedgerList.layoutManager =
                LinearLayoutManager(context)

            // arrPaymentsLedgers is assigned only inside this check. Any exception in this block
            // is caught and shows the error container if no adapter was attached. That includes reading the list before it
            // is set, a null ledger list, or a null branding colour.
            if (LiveDataHolder.getInstance() != null) {
                arrPaymentsLedgers = paymentsLedgerViewModel.fullLedgerList!!
            }

            if (arrPaymentsLedgers.isNotEmpty()) {

                paymentsLedgerViewBinder.rvPaymentsLedgerList.setItemDecorationByDeviceType(
                    1
                )

                val color = PreferenceHelper.brandingThemeColorPrimary?.substring(1)

                // The adapter gets this fragment and a callback. Tapping a row passes that row's
                // Ledger, which may be null, to navigateToLedgerDetails.
                paymentsLedgerViewBinder.rvPaymentsLedgerList.adapter =
                    FullLedgerAdapter(
                        arrPaymentsLedgers,
                        requireContext(),
                        this@FullLedgerFragment,
                        { selectedItem: Ledger? ->
                            navigateToLedgerDetails(
                                selectedItem
                            )
                        })
            } else {

                val color = PreferenceHelper.brandingThemeColorPrimary?.substring(1)

                // An empty list hides the list container and shows the error container. The
                // accessibility setup below still runs.
                paymentsLedgerViewBinder.clFullLedgerRoot.visibility = View.GONE
                paymentsLedgerViewBinder.clFullLedgerError.visibility = View.VISIBLE

            }

            // This runs after either branch. It is skipped if anything above throws.
            LedgerAccessibilityHelper.setAccessibilityForFullLedger(
                requireContext(),
                paymentsLedgerViewBinder
            )

        } catch (e: Exception) {
            // Checking for an adapter keeps a populated list visible when the failure happens
            // after it was attached, for example inside the accessibility helper.
            if (paymentsLedgerViewBinder.rvPaymentsLedgerList.adapter == null) {
                paymentsLedgerViewBinder.clFullLedgerRoot.visibility = View.GONE
                paymentsLedgerViewBinder.clFullLedgerError.visibility = View.VISIBLE
            }
        }

    }

    private fun navigateToLedgerDetails(ledgerModel: Ledger?) {
        // A null selection opens nothing.
        if (ledgerModel != null) {
            var fullLedgerDetailsList: ArrayList<FieldModel>? = null

            // The title comes from the view model for every non-null selection, whether or not
            // ledger settings are available.
            val fullLedgerTitle = paymentsLedgerViewModel.getFullLedgerTitle(ledgerModel, context)

            val ft = fragmentManager?.beginTransaction()
            // An existing "dialog_instruction_label" fragment is removed in the same transaction
            // that shows the details dialog, so both never stay open together.
            val prev: Fragment? = fragmentManager?.findFragmentByTag("dialog_instruction_label")
            if (prev != null && ft != null) {
                ft.remove(prev)
            }

            // The details list stays null unless both the ledger response and its settings are
            // present. In that case the dialog is created with a null list.
            val ledgerResponseModel = LiveDataHolder.getInstance().mLedgerResponseModel
            val settingsModel = ledgerResponseModel?.settings
            if (ledgerResponseModel != null && settingsModel != null) {
                var isTaxIncluded = settingsModel.taxExclusive
                fullLedgerDetailsList =
                    paymentsLedgerViewModel.getFullLedgerDetailsList(
                        ledgerModel,
                        context
                    )
            }
            // Adding the transaction to the back stack lets a back press undo it, which includes
            // removing the previous dialog. If fragmentManager is null, ft is null and both steps
            // are skipped.
            ft?.addToBackStack(null)
            val fullLedgerDetailsDialogFragment =
                LedgerDetailsDialogFragment.newInstance(
                    fullLedgerDetailsList,
                    fullLedgerTitle
                )
            // The same tag is used to look up the previous dialog and to show the new one, so each
            // tap replaces the last details dialog. clFullLedgerRootLayout1 is handed to the
            // dialog together with the host activity.
            fullLedgerDetailsDialogFragment.showDialog(
                ft,
                "dialog_instruction_label",
                paymentsLedgerViewBinder.clFullLedgerRootLayout1,
                activity
            )
        }
    }
}
