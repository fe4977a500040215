/*
 * Extends the payment item row with a collapsible list of balance details under it. The action
 * button toggles the list's visibility and swaps between up and down arrows, with
 * isDropdownExpanded recording which state is shown. setDropDownList either fills the list or
 * hides the button and list when there are no items.
 */
package com.zaldevex.residentportal.common.components.reskin.paymentDetails

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.BalanceDueDropDownAdapter

class RPPaymentItemWithDropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RPPaymentItemView(context, attrs, defStyleAttr) {

    /**
     * Starts false to match a collapsed list, and must change together with the list's visibility
     * and the arrow icon.
     */
    private var isDropdownExpanded = false

    init {
        with(getViewBinding()) {
            // A view keeps one click listener, so a later call to the inherited
            // onActionButtonClick replaces this toggle.
            imgActionButton.setOnClickListener {
                when (isDropdownExpanded) {
                    false -> {
                        isDropdownExpanded = true
                        rvDropdownList.visibility = View.VISIBLE
                        imgActionButton.setImageResource(R.drawable.ic_rp_arrow_up)
                    }
                    true -> {
                        isDropdownExpanded = false
                        rvDropdownList.visibility = View.GONE
                        imgActionButton.setImageResource(R.drawable.ic_rp_arrow_down)
                    }
                }
            }
        }
    }

    /**
     * Method to set dropdown, will handle scenario, if List is empty or list is not empty
     */
    fun setDropDownList(list: List<BalanceDetailsItem>) = with(getViewBinding()) {
        // Resetting to collapsed with a down arrow means a later non-empty list starts closed.
        if (list.isEmpty()) {
            imgActionButton.visibility = View.GONE
            rvDropdownList.visibility = View.GONE
            isDropdownExpanded = false
            imgActionButton.setImageResource(R.drawable.ic_rp_arrow_down)
        } else {
            // The expansion state is left as it is, so an expanded list stays visible with the new
            // adapter.
            imgActionButton.visibility = View.VISIBLE

            val adapter = BalanceDueDropDownAdapter(
                context,
                list
            )
            rvDropdownList.layoutManager = LinearLayoutManager(context)
            rvDropdownList.adapter = adapter
        }
    }

    fun hideActionButtonImage() = with(getViewBinding()) {
        imgActionButton.setImageResource(0)
        imgActionButton.visibility = View.GONE
        rvDropdownList.visibility = View.GONE
    }

}
