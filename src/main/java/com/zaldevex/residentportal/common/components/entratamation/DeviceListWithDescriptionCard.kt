/*
 * A card view inflates StratisDeviceListCardBinding into itself and shows a header text and a
 * vertical device list whose rows come from an adapter the caller supplies. The constructor builds
 * the binding, gives the card match-parent width and wrap-content height, and sets up the
 * RecyclerView with a vertical LinearLayoutManager and a divider drawn from
 * vertical_divider_grid_layout. After that, setHeader and setAdapter fill in the content.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.StratisDeviceListCardBinding

class DeviceListWithDescriptionCard : ConstraintLayout {
    private var binding : StratisDeviceListCardBinding? = null

    @JvmOverloads
    constructor(
        cContext: Context,
        cAttributeSet: AttributeSet? = null,
        cDefStyleAttr: Int = 0) : super(cContext, cAttributeSet, cDefStyleAttr)
    {
        init()
    }

    private fun init(){
        // Passing true attaches the inflated views directly to this card.
        binding = StratisDeviceListCardBinding.inflate(LayoutInflater.from(context),this,true)
        // If a parent adds this view with its own LayoutParams, those replace the params set here.
        this.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)

        binding?.rvDevicesList?.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)

        val dividerItemDecoration =
            DividerItemDecoration(binding?.rvDevicesList?.context, DividerItemDecoration.VERTICAL)
        // The divider drawable must resolve, because a null result throws at this line during
        // construction.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(context, R.drawable.vertical_divider_grid_layout)!!)
        binding?.rvDevicesList?.addItemDecoration(dividerItemDecoration)
    }

    /**
     * The binding is set during construction, so this writes straight to the header TextView.
     */
    fun setHeader(header : String){
        binding?.txtCardHeader?.text = header
    }

    /**
     * Because the parameter type is invariant, an adapter with a narrower ViewHolder type has to
     * be cast to fit. A new adapter replaces the old one, while the layout manager and divider set
     * up in init stay in place.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>){
        binding?.rvDevicesList?.adapter = adapter
    }

}
