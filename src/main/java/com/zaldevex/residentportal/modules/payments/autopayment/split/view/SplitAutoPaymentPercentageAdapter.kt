/*
 * Fills in SplitAutoPaymentShareAdapter's hooks for percentages: a share is
 * roommate.percentageShare out of a total of 100. Each row's money amount is the estimated charges
 * times that percentage. After any change, the owner's amount goes to the host fragment and the
 * percentage text goes to onYourPercentageChanged.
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
 * Whole-number percentages of the estimated charges, adding up to 100. Each roommate's
 * percentageShare and strPercentageAmount are kept up to date; the resident's percentage is
 * reported through [onYourPercentageChanged].
 */
class SplitAutoPaymentPercentageAdapter(
    context: Context,
    roommates: ArrayList<RoommateModel>,
    splitRecords: List<SplitModel>,
    estimatedCharges: Double,
    recyclerView: RecyclerView,
    fragment: Fragment,
    estimatedView: AutoPaymentEstimatedCharges?,
    private val onYourPercentageChanged: (String) -> Unit
) : SplitAutoPaymentShareAdapter(context, roommates, splitRecords, estimatedCharges, recyclerView, fragment, estimatedView, R.layout.item_split_percentage_amount) {

    /**
     * Runs after the base constructor, so onYourPercentageChanged, which onOwnerShareChanged
     * calls, is already assigned.
     */
    init {
        initShares()
    }

    override val total get() = 100.0
    /**
     * A null percentage counts as 0.
     */
    override fun getShare(roommate: RoommateModel) = (roommate.percentageShare ?: 0).toDouble()
    /**
     * toInt drops any fraction, so an entered 33.7 is stored as 33. strPercentageAmount is updated
     * in the same step, so the two fields never disagree.
     */
    override fun setShare(roommate: RoommateModel, share: Double) {
        roommate.percentageShare = share.toInt()
        roommate.strPercentageAmount = amountOf(roommate)
    }
    override fun isLocked(roommate: RoommateModel) = roommate.isPercentageViewLocked == true
    override fun setLocked(roommate: RoommateModel) { roommate.isPercentageViewLocked = true }
    override fun shareText(roommate: RoommateModel) = (roommate.percentageShare ?: 0).toString()
    /**
     * For example, estimated charges of 1250.00 at 34% give plain(425.0), which is "425.00".
     */
    override fun amountOf(roommate: RoommateModel) = plain(cEstimatedCharges * getShare(roommate) / 100)
    /**
     * Reads paymentAmountRate of a saved payment. When it doesn't parse the result is null, which
     * sends initShares to an even split.
     */
    override fun savedShare(payment: RoomatePaymentModel) = payment.paymentAmountRate.toDoubleOrNull()
    /**
     * Rounds down to whole percentages. For example, 100 over 6 rows gives 16 each, and the first
     * row takes the rest, 100 − 80 = 20.
     */
    override fun roundShare(value: Double) = floor(value)
    override fun onOwnerShareChanged(owner: RoommateModel) {
        // Reported with isPercentage true, so the host's percentage setter gets the amount.
        setLastSetAmount(amountOf(owner), true)
        onYourPercentageChanged.invoke(shareText(owner))
    }
}
