/*
 * Shows one occupant of an insurance policy as a custom RelativeLayout: the binding is inflated at
 * construction, and setData fills it from a PolicyOccupantsCustomerDetailsModel. setData shows the
 * txtUserPolicy label only when the occupant's id equals the customer id held by PreferenceHelper.
 * It then sets the name and carrier text, and finally picks a coverage icon and tint from the
 * insured, verified and document-uploaded flags.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.ItemOccupantsListItemsBinding
import com.zaldevex.residentportal.modules.insurance.phone.model.PolicyOccupantsCustomerDetailsModel
import com.zaldevex.residentportal.utilities.PreferenceHelper

class ItemOccupants : RelativeLayout {
    private var binding: ItemOccupantsListItemsBinding? = null

    constructor(cContext: Context) : super(cContext) {
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(
        cContext, cAttrs
    ) {
        init(cAttrs, null)
    }

    constructor(
        cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int
    ) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }


    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        // The attrs and defStyleAttr arguments are not used.
        binding = ItemOccupantsListItemsBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun setData(
        occupantModel: PolicyOccupantsCustomerDetailsModel?
    ) {
        // A null model returns early and leaves every field as it was.
        occupantModel ?: return

        if (occupantModel.customerIdValue == PreferenceHelper.getCustomerId()) {
            binding?.txtUserPolicy?.visibility = VISIBLE
        } else {
            binding?.txtUserPolicy?.visibility = GONE
        }

        setOccupantName(txtString = occupantModel.namValue)
        setCarrierText(txtString = occupantModel.insuranceCarrierNameValue)
        setCoveredStatus(occupantModel)
    }

    private fun setOccupantName(txtString: String?) {
        // An invalid string keeps the previous text rather than clearing it.
        if (txtString.isValidString()
        ) {
            binding?.txtFirstNameItemRenterInsurance?.text = txtString
        }
    }

    private fun setCarrierText(txtString: String?) {
        if (txtString.isValidString()
        ) {
            binding?.txtCarrierItemRenterInsurance?.text = txtString
        }
    }

    /**
     * This is public and can be called on its own. If insured and verified, it shows a green
     * check. If insured but not verified, or not insured with onlyDocumentUploaded_2 set, it shows
     * a yellow triangle. In every other case it shows a red triangle.
     */
    fun setCoveredStatus(model: PolicyOccupantsCustomerDetailsModel) {
        // Returns quietly if the binding has not been inflated.
        val context = binding?.root?.context ?: return
        val img = binding?.imgCoverageItemRenterInsurance ?: return

        if (model.insuredValue) {
            if (model.isVerifiedValue) {
                img.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_circle_check)
                )
                // MULTIPLY blends the given colour with the drawable's own pixels instead of
                // replacing them.
                img.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.systemGreen
                    ), PorterDuff.Mode.MULTIPLY
                )
            } else {
                img.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.vector_alert_triangle_yellow)
                )
                img.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorYellow
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        } else {
            // This branch gives the same yellow warning as insured-but-unverified, so the two
            // states look alike.
            if (model.onlyDocumentUploaded_2) {
                img.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.vector_alert_triangle_yellow)
                )
                img.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorYellow
                    ), PorterDuff.Mode.MULTIPLY
                )
            } else {
                img.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.vector_alert_triangle_red)
                )
                img.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.systemRed
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }
}
