/*
 * Shows payment days as ItemGenericDaySelection cells laid out in rows of cMaxPaymentDaysInRow,
 * styling each cell's corners by its place in its row and its look by whether it is selected.
 * Selection is kept in two places that must stay in step: each model's isSelected flag and
 * paymentDayComponentTablet.mPreviousSelectedPosition, which holds the last clicked index or -1. A
 * click clears the old flag, sets the new one, passes the day label to onClickCommonListener and
 * rebinds every row, while resetAdapter clears the stored selection's flag.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.components.ItemGenericDaySelection
import com.zaldevex.residentportal.common.components.PaymentDayComponentTablet
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.PaymentDayModelTablet
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import java.util.ArrayList

class PaymentDayAdapterTablet(
    var cContext: Context,
    var cPaymentDayModelTabletArraylist: ArrayList<PaymentDayModelTablet>,
    var cMaxPaymentDaysInRow: Int,
    var onClickCommonListener: OnClickCommonListener,
    var paymentDayComponentTablet: PaymentDayComponentTablet

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view: View = ItemGenericDaySelection(cContext)
        return PaymentDayViewHolder(view)
    }


    override fun getItemCount(): Int {

        return cPaymentDayModelTabletArraylist.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Stops RecyclerView from reusing this holder for another position, so the style and click
        // handler set here stay with this position.
        holder.setIsRecyclable(false)
        val dayHolder = holder as PaymentDayViewHolder
        // Each strLabel must parse as an Int or toInt throws NumberFormatException; the number is
        // shown with its day suffix.
        dayHolder.item.setText(
            CommonUtilityHelper.getDayNumberSuffix(
                cPaymentDayModelTabletArraylist[position].strLabel.toInt()
            )
        )
        // cMaxPaymentDaysInRow must be positive, because a zero divisor throws ArithmeticException
        // once the list has more than one item. With 7 per row and 15 days, position 14 gives 14 %
        // 7 == 0 and is the last item, so it sits alone on its row and gets all corners; a
        // one-item list gets all corners too.
        if (cPaymentDayModelTabletArraylist.size == 1 || (position % cMaxPaymentDaysInRow == 0 && position == cPaymentDayModelTabletArraylist.size - 1)) {
            if (cPaymentDayModelTabletArraylist[position].isSelected) {
                dayHolder.item.setAllCornersSelectedState()
            } else {
                dayHolder.item.setAllCornersDiableState()
            }
        } else if (position == 0) {
            if (cPaymentDayModelTabletArraylist[position].isSelected) {
                dayHolder.item.setLeadingCornersSelectedState()
            } else {
                dayHolder.item.setLeadingCornersDiableState()
            }
        } else if (position == cPaymentDayModelTabletArraylist.size - 1) {
            if (cPaymentDayModelTabletArraylist[position].isSelected) {
                dayHolder.item.setTrailingCornersSelectedState()
            } else {
                dayHolder.item.setTrailingCornersDiableState()
            }
        } else if (position % cMaxPaymentDaysInRow == 0) {
            if (cPaymentDayModelTabletArraylist[position].isSelected) {
                dayHolder.item.setLeadingCornersSelectedState()
            } else {
                dayHolder.item.setLeadingCornersDiableState()
            }
        } else if (position % cMaxPaymentDaysInRow == cMaxPaymentDaysInRow - 1) {
            if (cPaymentDayModelTabletArraylist[position].isSelected) {
                dayHolder.item.setTrailingCornersSelectedState()
            } else {
                dayHolder.item.setTrailingCornersDiableState()
            }
        } else {
            if (cPaymentDayModelTabletArraylist[position].isSelected) {
                dayHolder.item.setNoCornersSelectedState()
            } else {
                dayHolder.item.setNoCornersDisableState()
            }
        }

        dayHolder.view.setOnClickListener {
            // An index of -1 means nothing has been picked yet, so there is no old flag to clear.
            if (paymentDayComponentTablet.mPreviousSelectedPosition != -1) {
                cPaymentDayModelTabletArraylist[paymentDayComponentTablet.mPreviousSelectedPosition].isSelected =
                    false
            }
            paymentDayComponentTablet.mPreviousSelectedPosition = position
            cPaymentDayModelTabletArraylist[position].isSelected = true
            onClickCommonListener?.onItemSelected(cPaymentDayModelTabletArraylist[position].strLabel)
            // Rebinds every row, because the old and new selections can be anywhere in the grid
            // and both styles depend on isSelected.
            notifyDataSetChanged()

        }


    }

    class PaymentDayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var view: View = view
        var item: ItemGenericDaySelection = view as ItemGenericDaySelection
    }

    fun resetAdapter() {
        if (paymentDayComponentTablet.mPreviousSelectedPosition != -1) {
            cPaymentDayModelTabletArraylist[paymentDayComponentTablet.mPreviousSelectedPosition].isSelected =
                false
            notifyDataSetChanged()
        }
    }
}
