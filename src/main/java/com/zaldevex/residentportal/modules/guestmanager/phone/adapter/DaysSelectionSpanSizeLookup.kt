/*
 * Makes the last-day cell (view type 1) span four grid columns, while each numbered day takes one
 * column.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.adapter

import androidx.recyclerview.widget.GridLayoutManager

class DaysSelectionSpanSizeLookup(private val adapter: DaysAllowedAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (adapter.getItemViewType(position)) {
            0 -> 1
            1 -> 4
            else -> -1
        }
    }
}
