/*
 * Renders the rate rows of a service-option confirmation bar: one row per entry in the option's
 * ratesList, or a single row when there are none. Binding shows the selected date only on the
 * first row, formats each rate through the view model's getRateAndFrequency, and falls back to the
 * free label when there are no rates. Date, option, context and view model are fixed at
 * construction, so showing new data needs a new adapter.
 */
package com.zaldevex.residentportal.common.components.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemAddServiceConfimationBarAdapterBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceOptionDetailsModel
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class AddServiceConfirmationBarAdapter(

    private val cStrSelectedDate: String? = null,
    private val cServiceOption: ServiceOptionDetailsModel?,
    val context: Context?,
    private val viewModel: PropertyServicesViewModel?

) :
    RecyclerView.Adapter<AddServiceConfirmationBarAdapter.AddServiceConfirmationBarViewHolder>() {

    class AddServiceConfirmationBarViewHolder(view: View) :
        BindingViewHolder<ItemAddServiceConfimationBarAdapterBinding>(view) {}

    //  VIEW HOLDER //
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AddServiceConfirmationBarViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // holder is then built from the root view.
        val binding =
            ItemAddServiceConfimationBarAdapterBinding.inflate(
                parent.context.getLayoutInflater(), parent, false
            )
        return AddServiceConfirmationBarViewHolder(binding.root)
    }

    //GET ITEM COUNT//
    override fun getItemCount(): Int {
        // Example: three rates give three rows, while a null option or an empty ratesList still
        // gives one row, which binding fills with the free label.
        return if (!cServiceOption?.ratesList.isNullOrEmpty()) cServiceOption?.ratesList?.size ?: 0 else 1
    }

    //BIND DATA//
    override fun onBindViewHolder(
        holder: AddServiceConfirmationBarViewHolder, position: Int
    ) {
        // Without a context no string or typeface can be resolved, so binding stops and the row
        // keeps whatever it showed before.
        context ?: return
        // Only the first row carries the date; every other row, and the first one when the date is
        // null or empty, hides the label so a recycled row does not keep an old date.
        if (position == 0 && !cStrSelectedDate.isNullOrEmpty()) {
            holder.binding.txtServiceOptionName.visibility = View.VISIBLE
            holder.binding.txtServiceOptionName?.text = cStrSelectedDate
        } else {
            holder.binding.txtServiceOptionName.visibility = View.GONE
        }

        if (!cServiceOption?.ratesList.isNullOrEmpty()) {

            // The row index picks the entry from rates, while the row count comes from ratesList.
            val amount: String? =
                viewModel?.getRateAndFrequency(
                    cServiceOption?.rates?.get(position)
                )

            val frequencyValue = cServiceOption?.rates?.get(position)?.frequencyValue
            // A rate without a frequency value is drawn in the regular Inter typeface.
            if (frequencyValue.isNullOrEmpty()) {
                holder.binding.txtFormattedAmountFrequency?.typeface = FontUtils.getInterRegularTypeFace(context)
            }
            holder.binding.txtFormattedAmountFrequency?.text = amount

        } else {
            holder.binding.txtFormattedAmountFrequency?.text =context.getString(R.string.lblFree)
        }
    }


}
