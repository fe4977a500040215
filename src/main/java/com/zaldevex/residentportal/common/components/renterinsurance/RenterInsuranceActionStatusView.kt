/*
 * Compact status row that shows an icon and a label, inflated from its binding when the view is
 * constructed. Owners set the icon drawable, tint it with a colour resource, set the label and may
 * clear the root background. Each setter changes only its own piece, so they can be called in any
 * order.
 */
package com.zaldevex.residentportal.common.components.renterinsurance

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.ItemRenterInsuranceActionStatusViewBinding
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel

class RenterInsuranceActionStatusView : RelativeLayout {
    private var mViewModel: RenterInsuranceViewModel? = null
    /**
     * The property initializer runs after the super constructor and before any constructor body,
     * so init and every setter can use binding.
     */
    private val binding: ItemRenterInsuranceActionStatusViewBinding =
        ItemRenterInsuranceActionStatusViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var shouldShowCoverageDetails: Boolean? = false

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        setPolicyData()
    }

    /**
     * Takes any drawable resource id, resolved against this view's resources with no theme.
     */
    fun setStatusIcon(icCircleAlert: Int) {
        binding.ivActionStatusIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                icCircleAlert,
                null
            )
        )
    }

    /**
     * If isValidString rejects the text, the previous label stays in place.
     */
    fun setStatusLabel(strActionStatus: String?) {
        if (isValidString(strActionStatus)) {
            binding.txtActionStatus.text = strActionStatus
        }
    }

    /**
     * Resource id 0 removes the root layout's background entirely.
     */
    fun removeStatusBackground() {
        binding.clRootLayout.setBackgroundResource(0)
    }

    /**
     * iconColor is a colour resource id, not a colour value; it is resolved and applied with
     * SRC_IN, so the icon keeps its shape but takes that colour. Null leaves the current tint.
     */
    fun setStatusIconColor(iconColor: Int?) {
        iconColor?.let {
            binding.ivActionStatusIcon.setColorFilter(
                ContextCompat.getColor(context, it),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun setPolicyData() {

    }
}
