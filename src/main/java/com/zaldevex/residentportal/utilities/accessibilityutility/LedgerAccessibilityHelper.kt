/*
 * Prepares the ledger screens for screen readers: it takes container layouts and list views out of
 * the accessibility tree, makes the column headers and row cells focusable, and gives each one a
 * spoken description that pairs a cell value with its column header text. The screen-level
 * functions label the headers of the full, payments and charges ledgers. They fill a shared format
 * string with the header text, the adapter's item count and a column count, and they do so only
 * when an adapter is already attached, so they must run after the RecyclerView has its adapter.
 * The adapter-level functions are called per view holder and read the header text from the owning
 * fragment's binding, so that fragment's layout must already be bound. Amounts containing "-" are
 * announced with the negative string first, and the tab function labels each tab with its position
 * and the number of available ledgers.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentChargesBinding
import com.zaldevex.residentportal.databinding.FragmentFullLedgerBinding
import com.zaldevex.residentportal.databinding.FragmentPaymentsDashboardPhoneBinding
import com.zaldevex.residentportal.databinding.FragmentPaymentsLedgerBinding
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.ChargesLedgerAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.FullLedgerAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.PaymentsLedgerAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.view.ChargesLedgerFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.view.FullLedgerFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.view.PaymentsLedgerFragment
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsLedgerTabletFragment
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

object LedgerAccessibilityHelper {

    /**
     * Function is used for making the each of the component focusable and readable.
     * It focuses on group of component and make focus order to one component to another
     * @param context passes the current context.
     * @param binder FragmentFullLedgerBinding passes the view binding class object for fullLedgerFragment.
     */
    fun setAccessibilityForFullLedger(context: Context, binder: FragmentFullLedgerBinding) {
        // IMPORTANT_FOR_ACCESSIBILITY_NO affects only the view it is set on, not its children, so
        // the rows inside the list can still take focus while the list itself is skipped as a
        // separate stop.
        binder.rvPaymentsLedgerList.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // The binding exposes these two layouts as nullable, so each assignment is skipped when
        // the view is absent from the inflated layout variant.
        binder.clFullLedgerRootLayout1?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clFullLedgerRootLayout2?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clFullLedgerError.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clFullLedgerRoot.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clPaymentsLedgerListTitles.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // Headers are made focusable so each one becomes its own focus stop once the surrounding
        // containers no longer group them.
        binder.txtFullLedgerTypes.isFocusable = true
        binder.txtFullLedgerBalance.isFocusable = true


        // The count is null only when no adapter is attached; an empty adapter gives 0, which is
        // not null, so a table with zero rows still gets header descriptions.
        val ledgerListSize = binder.rvPaymentsLedgerList.adapter?.itemCount

        if (ledgerListSize!=null){
            // Fills the tableHeaderContentDescription template with three arguments in this order:
            // the header text plus a trailing space, the row count as text, and the threeCount
            // string.
            binder.txtFullLedgerTypes.contentDescription =
                String.format(context.getString(R.string.tableHeaderContentDescription),
                    (binder.txtFullLedgerTypes as TextView).text.toString() + " ", ledgerListSize.toString(),context.getString(
                        R.string.threeCount))
            binder.txtFullLedgerBalance.contentDescription = (binder.txtFullLedgerBalance as TextView).text.toString() + " "+ context.getString(
                R.string.header)

            // The charges and payments header texts are hidden one by one and merged into their
            // parent row, so the pair is read once as a single stop in the order charges text,
            // payments text, header string.
            binder.txtFullLedgerPayments.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binder.txtFullLedgerCharges.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binder.llChargePayments.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binder.llChargePayments.isFocusable = true
            binder.llChargePayments.contentDescription = binder.txtFullLedgerCharges.text.toString() + " "+(binder.txtFullLedgerPayments as TextView).text.toString() + " " + context.getString(
                R.string.header)
        }
    }

    /**
     * Function is used for making each of the adapter components to be focusable and readable.
     * @param context current Activity or Fragment context.
     * @param viewHolder adapter's current view holder.
     * @param params onject of the data of the current list item.
     * @param fragment current fragment instance
     */
    fun setAccessibilityForFullLedgerAdapter(context: Context, viewHolder : RecyclerView.ViewHolder, params: Ledger, fragment : Fragment){


        // Only the mobile holder is labeled; tablet holders and any other holder type pass through
        // unchanged.
        when (viewHolder) {
            is FullLedgerAdapter.LedgerViewHolder.FullLedgerViewHolderForMobile -> {

                // The cast requires the mobile holder to be bound by a FullLedgerFragment and
                // throws ClassCastException otherwise; after it, the smart cast gives access to
                // that fragment's header binding.
                fragment as FullLedgerFragment

                viewHolder.llLayoutTypeRow.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

                viewHolder.llLayoutTypeRow.isFocusable = true
                // The row reads as the type column header, the item's type, and then its date, so
                // the header text of the screen becomes part of every row.
                viewHolder.llLayoutTypeRow.contentDescription =
                    (fragment.paymentsLedgerViewBinder.txtFullLedgerTypes as TextView).text
                        .toString() + " " + viewHolder.txtFullPaymentLedgerTypes.text.toString() + " " +
                            viewHolder.txtFullPaymentLedgerDate.text

                // The child texts are hidden because the parent row's description already contains
                // them, which stops them from being read twice.
                viewHolder.txtFullPaymentLedgerTypes.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                viewHolder.txtFullPaymentLedgerDate.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                viewHolder.llLayoutChargePaymentsRow.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

                viewHolder.llLayoutChargePaymentsRow.isFocusable = true

                // Picks the charges header label when the item's type is non-empty and equals the
                // localized charge string; every other type, including an empty one, falls back to
                // the payments header with one leading "/" removed, so "/Payments" becomes
                // "Payments".
                var ledgerTypesText  = if (!ValidationHelper.isInputTextFieldEmpty(params.type.toString()) &&  params.type.toString()==context.resources.getString(R.string.paymentsDashboardBalancedetailsCharge)){
                    fragment.paymentsLedgerViewBinder.txtFullLedgerCharges.text.toString()
                } else {
                    (fragment.paymentsLedgerViewBinder.txtFullLedgerPayments as TextView).text.removePrefix("/").toString()
                }

                // Any "-" in the balance text triggers the negative wording, and the minus sign
                // stays in the spoken text; for example "-20.00" is read as label, negative
                // string, "-20.00", then the fee text.
                viewHolder.llLayoutChargePaymentsRow.contentDescription =
                    if (viewHolder.txtFullPaymentLedgerBalance.text.contains("-")) {
                        ledgerTypesText + " " + context.resources.getString(R.string.negative) + " "+viewHolder.txtFullPaymentLedgerBalance.text + " " +
                                viewHolder.txtFullPaymentLedgerFee.text
                    } else {
                        ledgerTypesText+ " " + viewHolder.txtFullPaymentLedgerBalance.text + " " +
                                viewHolder.txtFullPaymentLedgerFee.text
                    }
                // Hidden for the same reason as the type and date cells: the merged row
                // description already speaks them.
                viewHolder.txtFullPaymentLedgerBalance.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                viewHolder.txtFullPaymentLedgerFee.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                // This cell stays a separate focus stop and is described with the screen's balance
                // header, with the same negative check on its own text.
                viewHolder.txtFullLedgerChargesPayments.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                viewHolder.txtFullLedgerChargesPayments.isFocusable = true
                viewHolder.txtFullLedgerChargesPayments.contentDescription = if (viewHolder.txtFullLedgerChargesPayments.text.contains("-")) {
                    (fragment.paymentsLedgerViewBinder.txtFullLedgerBalance as TextView).text.toString() + " " + context.resources.getString(R.string.negative) + " " + viewHolder.txtFullLedgerChargesPayments.text
                } else {
                    (fragment.paymentsLedgerViewBinder.txtFullLedgerBalance as TextView).text.toString() + " " + viewHolder.txtFullLedgerChargesPayments.text
                }
            }
            is FullLedgerAdapter.LedgerViewHolder.FullLedgerViewHolderForTablet -> {

            }
            else -> {

            }
        }
    }

    /**
     * Function is used for making each of the component to be focusable and readable.
     * @param context current Activity or Fragment context.
     * @param binder object for FragmentPaymentsLedgerBinding
     */
    fun setAccessibilityForPaymentLedger(context: Context, binder: FragmentPaymentsLedgerBinding){
        // Same pattern as the full ledger: the list and its wrapping layouts are removed as stops
        // while the rows stay reachable.
        binder.rvPaymentsLedgerList.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clRootLayoutPaymentLedger1.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clRootLayoutPaymentLedger2.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clPaymentsLedgerRoot.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clPaymentsLedgerTitle.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO


        // All four column headers become individual focus stops.
        binder.txtPaymentsLedgerDate.isFocusable = true
        binder.txtPaymentsLedgerBalance.isFocusable = true
        binder.txtPaymentsLedgerPerson.isFocusable = true
        binder.txtPaymentsLedgerMethod.isFocusable = true

        // Header descriptions are written only when an adapter is attached; a null count leaves
        // the headers with no content description.
        val ledgerListSize = binder.rvPaymentsLedgerList.adapter?.itemCount
        if (ledgerListSize!=null){
            // Uses fourCount as the column argument because this table has four headers; unlike
            // the full and charges ledgers, no trailing space is added to the header text.
            binder.txtPaymentsLedgerDate.contentDescription =
                String.format(
                    context.getString(R.string.tableHeaderContentDescription),
                    (binder.txtPaymentsLedgerDate as TextView).text.toString(),
                    ledgerListSize.toString(),
                    context.getString(R.string.fourCount))

            binder.txtPaymentsLedgerBalance.contentDescription =
                String.format(
                    context.getString(R.string.tableHeaderContentDescription),
                    (binder.txtPaymentsLedgerBalance as TextView).text.toString(),
                    ledgerListSize.toString(),
                    context.getString(R.string.fourCount))

            binder.txtPaymentsLedgerPerson.contentDescription =
                String.format(
                    context.getString(R.string.tableHeaderContentDescription),
                    (binder.txtPaymentsLedgerPerson as TextView).text.toString(),
                    ledgerListSize.toString(),
                    context.getString(R.string.fourCount))

            binder.txtPaymentsLedgerMethod.contentDescription =
                String.format(
                    context.getString(R.string.tableHeaderContentDescription),
                    (binder.txtPaymentsLedgerMethod as TextView).text.toString(),
                    ledgerListSize.toString(),
                    context.getString(R.string.fourCount))

        }
    }

    /**
     * Function is used for making each of the adapter components to be focusable and readable.
     * @param context current Activity or Fragment context.
     * @param holder class of PaymentsLedgerViewHolder .
     * @param cFragment current instance of Fragment
     */
     fun setAccessibilityForPaymentLedgerAdapter(context: Context, holder : PaymentsLedgerAdapter.PaymentsLedgerViewHolder, cFragment : Fragment){
        // Focusability is set before the fragment check, so cells become focusable for every
        // fragment type, even where no description is written.
        holder.txtPaymentsLedgerItemDate.isFocusable = true
        holder.txtPaymentsLedgerItemBalance.isFocusable = true
        holder.txtPaymentsLedgerItemPerson.isFocusable = true
        holder.txtPaymentsLedgerPaymentMethod.isFocusable = true

        // Descriptions come from PaymentsLedgerFragment's header binding; the tablet fragment and
        // any other fragment type leave the cells with their default reading.
        when(cFragment) {
            is PaymentsLedgerFragment -> {
                // Each cell reads as its column header followed by the cell text, for example the
                // date header text and then the row's date.
                holder.txtPaymentsLedgerItemDate.contentDescription =
                    (cFragment.mChargesPaymentsLedgerViewBinder.txtPaymentsLedgerDate as TextView).text.toString() + " " + holder.txtPaymentsLedgerItemDate.text

                holder.txtPaymentsLedgerPaymentMethod.contentDescription =
                    (cFragment.mChargesPaymentsLedgerViewBinder.txtPaymentsLedgerMethod as TextView).text.toString() + " " + holder.txtPaymentsLedgerPaymentMethod.text

                holder.txtPaymentsLedgerItemPerson.contentDescription =
                    (cFragment.mChargesPaymentsLedgerViewBinder.txtPaymentsLedgerPerson as TextView).text.toString() + " " + holder.txtPaymentsLedgerItemPerson.text
                // The balance cell adds the negative string between header and value whenever its
                // text contains "-".
                holder.txtPaymentsLedgerItemBalance.contentDescription =
                    if (holder.txtPaymentsLedgerItemBalance.text.contains("-")) {
                        (cFragment.mChargesPaymentsLedgerViewBinder.txtPaymentsLedgerBalance as TextView).text.toString() + " " + context.resources.getString(
                            R.string.negative
                        ) + " " + holder.txtPaymentsLedgerItemBalance.text
                    } else {
                        (cFragment.mChargesPaymentsLedgerViewBinder.txtPaymentsLedgerBalance as TextView).text.toString() + " " + holder.txtPaymentsLedgerItemBalance.text
                    }

            }
            is PaymentsLedgerTabletFragment -> {
            }
        }
    }

    /**
     * Function is used for making charge ledger components to be focusable and readable.
     * @param context current Activity or Fragment context.
     * @param binder ChargesBinding class .
     */
    fun setAccessibilityForChargesLedger(context: Context, binder: FragmentChargesBinding) {
        // The charges list and its root layouts are removed as stops so focus moves from header to
        // header and into the rows.
        binder.rvChargesLedgerList.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clRootLayoutCharges1.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clRootLayoutCharges2.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binder.clChargesLedgerRoot.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // The three charges headers become individual focus stops.
        binder.txtChargesLedgerDate.isFocusable = true
        binder.txtChargesLedgerBalanceTitle.isFocusable = true
        binder.txtChargesLedgerDescription.isFocusable = true

        // As in the other screens, no adapter means a null count and no header descriptions.
        val ledgerListSize = binder.rvChargesLedgerList.adapter?.itemCount
        if (ledgerListSize != null) {
            // Each header gets the template filled with its text plus a space, the row count and
            // threeCount, matching the three columns of this table.
            binder.txtChargesLedgerDate.contentDescription =
                String.format(
                    context.getString(R.string.tableHeaderContentDescription),
                    (binder.txtChargesLedgerDate as TextView).text.toString() + " " , ledgerListSize.toString(),context.getString(
                        R.string.threeCount))

            binder.txtChargesLedgerBalanceTitle.contentDescription = String.format(
                context.getString(R.string.tableHeaderContentDescription),
                (binder.txtChargesLedgerBalanceTitle as TextView).text.toString() + " ", ledgerListSize.toString(),context.getString(
                    R.string.threeCount))

            binder.txtChargesLedgerDescription.contentDescription =
                String.format(
                    context.getString(R.string.tableHeaderContentDescription),
                    (binder.txtChargesLedgerDescription as TextView).text.toString() + " ", ledgerListSize.toString(),context.getString(
                        R.string.threeCount))
        }

    }

    /**
     * Function is used for making each of the component to be focusable and readable.
     * @param context current Activity or Fragment context.
     * @param holder object for ChargesLedgerViewHolder
     * @param cFragment current instance of Fragment
     */
    fun setAccessibilityForChargesLedgerAdapter(context: Context, holder: ChargesLedgerAdapter.ChargesLedgerViewHolder, cFragment : Fragment) {
        // Cells become focusable for every fragment, including the tablet branch that gets no
        // descriptions.
        holder.txtChargesLedgerDate.isFocusable = true
        holder.txtChargesLedgerBalance.isFocusable = true
        holder.txtChargesLedgerDescription.isFocusable = true

        // Only ChargesLedgerFragment produces descriptions; the tablet fragment branch and any
        // unmatched fragment leave the cells as they are.
        when(cFragment) {
            is ChargesLedgerFragment -> {
                // mBinder must be non-null here: a null binder makes the cast to a non-null
                // TextView throw instead of skipping the label.
                holder.txtChargesLedgerDate.contentDescription =
                    (cFragment.mBinder?.txtChargesLedgerDate as TextView).text.toString() + " " + (holder.txtChargesLedgerDate as TextView).text
                // The description cell follows the header-then-value pattern, and the balance cell
                // below adds the negative string when its text contains "-".
                holder.txtChargesLedgerDescription.contentDescription =
                    (cFragment.mBinder?.txtChargesLedgerDescription as TextView).text.toString() + " " + holder.txtChargesLedgerDescription.text
                (holder.txtChargesLedgerBalance as TextView).contentDescription =
                    if ((holder.txtChargesLedgerBalance as TextView).text.contains("-")) {
                        (cFragment.mBinder?.txtChargesLedgerBalanceTitle as TextView).text.toString() + " " + context.resources.getString(
                            R.string.negative
                        ) + " " + (holder.txtChargesLedgerBalance as TextView).text
                    } else {
                        (cFragment.mBinder?.txtChargesLedgerBalanceTitle as TextView).text.toString() + " " + (holder.txtChargesLedgerBalance as TextView).text
                    }
            }
            is PaymentsLedgerTabletFragment -> {
            }
        }
    }

    /**
     * Function is used for making payment dashboard phone adapter components to be focusable and readable.
     * @param binder : FragmentPaymentsDashboardPhoneBinding class.
     */
    fun setAccessibilityForPaymentsLedgerDashBoardPhone(binder: FragmentPaymentsDashboardPhoneBinding){
        // Only the pager view itself is skipped as a stop; because NO does not hide descendants,
        // the ledger pages inside it stay reachable.
        binder.vpPaymentsDashboardLedger.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Function for making the screen's component to be readable and focusable
     * @param tablayout description: TabLayout class object
     * @param ledgerTriple object of triplets which is responsible for checking which [Ledger] records are actually present in model.
     *
     */
    fun setAccessibilityForTabView(context: Context?,
                                   tablayout:TabLayout , ledgerTriple: Triple<Boolean, Boolean, Boolean>, ) {
        // Without a context the string resources cannot be loaded, so the tabs keep their existing
        // accessibility text.
        if (context==null) return

        // tabSize counts the set flags, from 0 to 3, and is passed as the total in every tab
        // label; with (true, true, true) the tabs read 1, 2 and 3 of 3.
        var tabSize = 0
        if (ledgerTriple.first) tabSize++
        if (ledgerTriple.second) tabSize++
        if (ledgerTriple.third) tabSize++

        if (ledgerTriple.first){
            // Tab index 0 is the full ledger when the first flag is set, otherwise payments when
            // the second flag is set, else charges. With
            // (false, true, true), tab 0 is read as payments 1 of 2 and tab 1 as charges 2 of 2.
            tablayout.getTabAt(0)?.let { tab->
                CommonAccessibilityHelper.setAccessibilityForTabView(tab, context.getString(R.string.fullLedgerOneOfThree,1,tabSize)) }
        } else {
            // With the first flag unset, tab 0 uses the payments string if payments exist and
            // otherwise the charges string, still numbered 1 of tabSize.
            tablayout.getTabAt(0)?.let { tab->
                CommonAccessibilityHelper.setAccessibilityForTabView(tab, context.getString(if (ledgerTriple.second) R.string.paymentsTwoOfThree else R.string.chargesThreeOfThree,1,tabSize)) }
        }

        // Index 1 is labeled payments when both a full ledger and payments exist, otherwise
        // charges.
        if (ledgerTriple.first && ledgerTriple.second){
            // With (true, true, false), tab 1 reads as payments 2 of 2.
            tablayout.getTabAt(1)?.let { tab->
                CommonAccessibilityHelper.setAccessibilityForTabView(tab, context.getString(R.string.paymentsTwoOfThree,2,tabSize)) }
        } else {
            // This branch covers every case without both of the first two flags; with (true,
            // false, true), tab 1 reads as charges 2 of 2.
            tablayout.getTabAt(1)?.let { tab->
                CommonAccessibilityHelper.setAccessibilityForTabView(tab, context.getString(R.string.chargesThreeOfThree,2,tabSize)) }
        }
        // Tab 2 is labeled only when the third flag is set; if the layout has fewer than three
        // tabs, getTabAt returns null and the let block does not run.
        if (ledgerTriple.third)
            tablayout.getTabAt(2)?.let { tab->
                CommonAccessibilityHelper.setAccessibilityForTabView(tab, context.getString(R.string.chargesThreeOfThree,3,tabSize)) }

    }

}
