/*
 * A RecyclerView adapter that splits a total among roommates; subclasses set the unit through the
 * abstract hooks (where a share is stored, the total, rounding, locking and display text).
 * initShares seeds the rows, and onBindViewHolder shows each row and commits an edit when its
 * field loses focus. onShareEntered then locks that row and spreads the rest with spread. Each
 * change ends by reporting row 0 through onOwnerShareChanged and redrawing. All state lives in the
 * RoommateModel objects of cRoommates, which are changed in place.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPSelectPaymentSplitFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.SelectPaymentSplitFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.model.RoomatePaymentModel
import com.zaldevex.residentportal.modules.payments.model.RoommateModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import java.util.Locale

/**
 * One row per roommate with an editable share of [total]; row 0 is the signed-in resident. A share
 * typed in a row locks that row, and what is left of the total is spread evenly over the rows not
 * locked yet. Shares start from the
 * existing split's roommate payments, else an even split.
 */
abstract class SplitAutoPaymentShareAdapter(
    protected val cContext: Context,
    protected val cRoommates: ArrayList<RoommateModel>,
    private val cSplitRecords: List<SplitModel>,
    protected val cEstimatedCharges: Double,
    private val cRecyclerView: RecyclerView,
    protected val cFragment: Fragment,
    protected val cEstimatedView: AutoPaymentEstimatedCharges?,
    private val layoutId: Int
) : RecyclerView.Adapter<SplitAutoPaymentShareAdapter.ShareViewHolder>() {

    /**
     * Every layout passed as layoutId must have these three ids. Otherwise findViewById returns
     * null and the non-null property types throw when the holder is created.
     */
    class ShareViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById(R.id.txtSplitRoommateName)
        val edtShare: EditText = view.findViewById(R.id.edtSplitShare)
        val txtAmount: TextView = view.findViewById(R.id.txtSplitShareAmount)
    }

    /**
     * The sum the split must add up to; an entered share is clamped against it.
     */
    protected abstract val total: Double
    protected abstract fun getShare(roommate: RoommateModel): Double
    protected abstract fun setShare(roommate: RoommateModel, share: Double)
    protected abstract fun isLocked(roommate: RoommateModel): Boolean
    protected abstract fun setLocked(roommate: RoommateModel)
    protected abstract fun shareText(roommate: RoommateModel): String
    protected abstract fun amountOf(roommate: RoommateModel): String
    /**
     * The roommate's share from a saved split payment, or null when none can be read.
     */
    protected abstract fun savedShare(payment: RoomatePaymentModel): Double?
    protected abstract fun onOwnerShareChanged(owner: RoommateModel)

    // Called from the subclass's init, once its own properties are set.
    protected fun initShares() {
        // Only the first split record is used. A roommate counts as saved when a payment with the
        // same customerId gives a non-null savedShare.
        val payments = cSplitRecords.firstOrNull()?.roomatePayments.orEmpty()
        val saved = cRoommates.map { r -> payments.firstOrNull { it.customerId == r.customerId }?.let { savedShare(it) } }
        // Saved values are used only if every roommate has one; a single missing value makes the
        // whole list an even split. With no roommates the list is empty and spread does nothing.
        if (saved.isNotEmpty() && saved.all { it != null }) {
            // Saved shares are taken as they are and are not checked against total.
            cRoommates.forEachIndexed { i, r -> setShare(r, saved[i]!!) }
        } else {
            spread(cRoommates)
        }
        // Row 0 is reported on the first fill too, so the host and the estimate view start with
        // the owner's amount.
        cRoommates.firstOrNull()?.let { onOwnerShareChanged(it) }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShareViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun getItemCount() = cRoommates.size

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        val roommate = cRoommates[position]
        holder.txtName.text = "${roommate.nameFirst} ${roommate.nameLast}".trim()
        holder.edtShare.setText(shareText(roommate))
        holder.txtAmount.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(amountOf(roommate), cContext)
        // Done clears focus, which fires the focus listener below and commits the value. Returning
        // false lets the keyboard's default handling run as well.
        holder.edtShare.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) view.clearFocus()
            false
        }
        // The position is read when focus is lost, not at bind time, because the holder may since
        // be bound to another row. NO_POSITION, during a pending update, drops the edit.
        holder.edtShare.setOnFocusChangeListener { view, hasFocus ->
            val index = holder.bindingAdapterPosition
            if (!hasFocus && index != RecyclerView.NO_POSITION) onShareEntered(index, (view as EditText).text.toString())
        }
    }

    /** Commits the row being edited and redraws every row from the model. */
    fun resetValueInCaseOfFocusLoss() {
        // Clearing focus fires the row's focus listener, so a half-typed value is committed before
        // the redraw.
        cRecyclerView.findFocus()?.clearFocus()
        // Posted so the redraw runs after the current callback, since notifying while RecyclerView
        // is computing a layout or scrolling throws.
        cRecyclerView.post { notifyDataSetChanged() }
    }

    private fun onShareEntered(index: Int, text: String) {
        val roommate = cRoommates[index]
        // The sum held by the other locked rows; this entry may use at most total minus this sum.
        val lockedByOthers = cRoommates.filterIndexed { i, r -> i != index && isLocked(r) }.sumOf { getShare(it) }
        // The rows that share whatever is left after this entry.
        val open = cRoommates.filterIndexed { i, r -> i != index && !isLocked(r) }
        // Commas are stripped, so "1,200.50" reads as 1200.5, and text that doesn't parse keeps
        // the current share. The value is then clamped to 0 through what the other locked rows
        // leave. For example, with a total of 100 and another row locked at 50, typing 80 gives
        // 50.
        val entered = (text.replace(",", "").toDoubleOrNull() ?: getShare(roommate)).coerceIn(0.0, total - lockedByOthers)
        // Entering the same value again in a row that is already locked changes nothing, so there
        // is no redraw.
        if (entered == getShare(roommate) && isLocked(roommate)) return
        // With no other open row the entered share must take up whatever the locked rows leave.
        setShare(roommate, if (open.isEmpty()) total - lockedByOthers else entered)
        // The row is locked even when its text was unreadable, so once a row loses focus it no
        // longer takes part in later spreads.
        setLocked(roommate)
        // Worked example: rows at 34/33/33 with none locked. Typing 50 in row 1 sets it to 50,
        // locks it and spreads 100 − 50 = 50 over rows 0 and 2 as 25 each, giving 25/50/25. Typing
        // 80 in row 2 next is clamped to 50, and row 0, the only open row, gets 0.
        spread(open, total - lockedByOthers - getShare(roommate))
        // Row 0 is reported after every entry, whichever row changed, because the spread may have
        // moved it.
        onOwnerShareChanged(cRoommates[0])
        cRecyclerView.post { notifyDataSetChanged() }
    }

    /** Splits [amount] evenly over [rows]; the rounding rest goes to the first row. */
    private fun spread(rows: List<RoommateModel>, amount: Double = total) {
        // With no rows, e.g. when every other row is locked, the shares stay as they are.
        if (rows.isEmpty()) return
        // Each row first gets the rounded-down even share.
        val each = roundShare(amount / rows.size)
        rows.forEach { setShare(it, each) }
        // The first row then takes what the others leave, so the rows add up to amount: 100 over 3
        // whole percentages gives 34, 33, 33.
        setShare(rows[0], roundShare(amount - each * (rows.size - 1)))
    }

    protected abstract fun roundShare(value: Double): Double

    protected fun plain(value: Double) = String.format(Locale.US, "%.2f", value)

    /**
     * Passes the owner's plain amount to whichever of the three split hosts cFragment is, choosing
     * its percentage or specific setter by isPercentage. Any other fragment gets nothing, but the
     * estimate view, when present, still shows the formatted amount.
     */
    protected fun setLastSetAmount(amount: String, isPercentage: Boolean) {
        when (val fragment = cFragment) {
            is SelectPaymentSplitFragment -> if (isPercentage) fragment.setLastSetPercentageAmount(amount) else fragment.setLastSetSpecificAmount(amount)
            is RPSelectPaymentSplitFragment -> if (isPercentage) fragment.setLastSetPercentageAmount(amount) else fragment.setLastSetSpecificAmount(amount)
            is AddEditSplitAutoPaymentTabletFragment -> if (isPercentage) fragment.setLastSetPercentageAmount(amount) else fragment.setLastSetSpecificAmount(amount)
        }
        cEstimatedView?.setSplitEstimatedAmount(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(amount, cContext))
    }
}
