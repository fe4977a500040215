/*
 * Fills in SplitAutoPaymentShareAdapter's hooks for money amounts, with the estimated charges as
 * the total. Each share is kept as two-decimal text in both strSpecificShareAmountToSupportI18n
 * and specificShare; only the first is read back. Shares are rounded down to whole cents. After
 * any change, the owner's amount goes to the host with isPercentage false.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.view

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges
import com.zaldevex.residentportal.modules.payments.model.RoomatePaymentModel
import com.zaldevex.residentportal.modules.payments.model.RoommateModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel

import kotlin.math.floor

/**
 * Amounts in cents that add up to the estimated charges. Each roommate's specificShare and
 * strSpecificShareAmountToSupportI18n hold the plain amount, e.g. "412.50".
 */
class SplitAutoPaymentSpecificAmountAdapter(
    context: Context,
    roommates: ArrayList<RoommateModel>,
    splitRecords: List<SplitModel>,
    estimatedCharges: Double,
    recyclerView: RecyclerView,
    fragment: Fragment,
    estimatedView: AutoPaymentEstimatedCharges?
) : SplitAutoPaymentShareAdapter(context, roommates, splitRecords, estimatedCharges, recyclerView, fragment, estimatedView, R.layout.item_split_specific_amount) {

    init {
        initShares()
    }

    override val total get() = cEstimatedCharges
    /**
     * Read back from the text; a null or unreadable value counts as 0.0.
     */
    override fun getShare(roommate: RoommateModel) = roommate.strSpecificShareAmountToSupportI18n?.toDoubleOrNull() ?: 0.0
    /**
     * Both fields get the same plain(share) text, e.g. 333.3333 becomes "333.33".
     */
    override fun setShare(roommate: RoommateModel, share: Double) {
        roommate.strSpecificShareAmountToSupportI18n = plain(share)
        roommate.specificShare = plain(share)
    }
    override fun isLocked(roommate: RoommateModel) = roommate.isSpecificAmountViewLocked == true
    override fun setLocked(roommate: RoommateModel) { roommate.isSpecificAmountViewLocked = true }
    /**
     * The field text and the amount column show the same two-decimal text.
     */
    override fun shareText(roommate: RoommateModel) = plain(getShare(roommate))
    override fun amountOf(roommate: RoommateModel) = plain(getShare(roommate))
    /**
     * Reads paymentAmount of the saved payment. When it is unreadable the result is null, which
     * sends initShares to an even split.
     */
    override fun savedShare(payment: RoomatePaymentModel) = payment.paymentAmount.toDoubleOrNull()
    /**
     * Cuts down to whole cents, so 1000.00 over 3 gives 333.33 each before the first row takes the
     * rest.
     */
    override fun roundShare(value: Double) = floor(value * 100) / 100
    override fun onOwnerShareChanged(owner: RoommateModel) = setLastSetAmount(amountOf(owner), false)
}
