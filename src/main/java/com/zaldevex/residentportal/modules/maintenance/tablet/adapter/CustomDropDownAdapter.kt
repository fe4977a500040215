/*
 * Supplies dropdown rows for an ArrayAdapter of strings. Each row is inflated from
 * base_dropdown_item and shows the label at that position in the blue generic colour; its top line
 * is shown only on the first row.
 */
package com.zaldevex.residentportal.modules.maintenance.tablet.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R

class CustomDropDownAdapter(
    private val context: Activity,
    private val arrLabel: ArrayList<String>
) : ArrayAdapter<String>(context, R.layout.base_dropdown_item, arrLabel) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater: LayoutInflater = context.layoutInflater
        val rowView: View = inflater.inflate(R.layout.base_dropdown_item, null, true)

        val txtDropDownItem: TextView = rowView.findViewById(R.id.txtDropDownItem)
        val txtTopLine: TextView = rowView.findViewById(R.id.txtTopLine)

        txtDropDownItem.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        txtDropDownItem.text = arrLabel[position]

        // The top line is visible only at position 0; every later row, e.g. position 1, sets it to
        // GONE.
        if (position == 0) {
            txtTopLine.visibility = View.VISIBLE
        } else {
            txtTopLine.visibility = View.GONE
        }

        return rowView
    }
}
