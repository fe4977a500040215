/*
 * Hosts a confirmation bar that inflates its layout into itself at construction and, once setData
 * is called, lists rate rows for a selected service option and wires its action button to a
 * caller-supplied callback. Each constructor routes to init, which attaches the binding, so
 * setData can only fill views after construction. Each call to setData replaces the layout
 * manager, adapter and click listener rather than adding to them.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.common.components.adapter.AddServiceConfirmationBarAdapter
import com.zaldevex.residentportal.databinding.LayoutAddServiceConfirmationBarComponentBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceOptionDetailsModel
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel

class AddOrUpdateServiceConfirmationBarComponent : ConstraintLayout {
    private var binding: LayoutAddServiceConfirmationBarComponentBinding? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(
        cContext: Context,
        cAttrs: AttributeSet,
        cDefStyleAttr: Int
    ) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null
    ) {
        binding =
            LayoutAddServiceConfirmationBarComponentBinding.inflate(
                getLayoutInflater(context),
                this,
                true
            )
    }

    fun setData(
        strSelectedDate: String? = null,
        btnText: String?,
        serviceOption: ServiceOptionDetailsModel? = null,
        viewModel: PropertyServicesViewModel?,
        onAddServiceClickCallBack: () -> Unit
    ) {
        binding?.rvRateFormat?.layoutManager = LinearLayoutManager(context)
        // When serviceOption is null the let yields null, so any earlier adapter is cleared and
        // the list shows no rows; otherwise a new adapter receives the selected date, the option,
        // this view's context and the view model.
        binding?.rvRateFormat?.adapter =
            serviceOption?.let {
                AddServiceConfirmationBarAdapter(
                    cStrSelectedDate = strSelectedDate,
                    cServiceOption = it,
                    context = context,
                    viewModel = viewModel
                )
            }
        // A null or empty btnText keeps whatever label the button already has, whether from the
        // layout or from an earlier call.
        if (!btnText.isNullOrEmpty())
           binding?.btnAddService?.setText(btnText)

        binding?.btnAddService?.setOnClickListener {
            onAddServiceClickCallBack()
        }
    }
}
