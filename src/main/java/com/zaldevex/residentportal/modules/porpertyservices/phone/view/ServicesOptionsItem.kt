/*
 * A RelativeLayout inflates its service-option layout into itself and keeps the binding for later
 * updates. setData fills the name, description and recurring-service label from a PropertyService,
 * hiding each text view that has nothing to show. It then sets which child views accessibility
 * services read, passing the image part to PropertyServicesAccessibilityHelper.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemServicesOptionsBinding
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyService
import com.zaldevex.residentportal.utilities.accessibilityutility.PropertyServicesAccessibilityHelper

class ServicesOptionsItem : RelativeLayout {
    private var mBinding: ItemServicesOptionsBinding? = null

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
        // Passing true attaches the inflated views to this layout, so every constructor ends with
        // the child views in place and mBinding non-null.
        mBinding =
            ItemServicesOptionsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * JvmName makes this getter compile as binding(), which keeps it from clashing with the
     * explicit getBinding() below; both return the same field.
     */
    @get:JvmName("binding") val binding: ItemServicesOptionsBinding? get() = getBinding()
    fun getBinding(): ItemServicesOptionsBinding? {
        return mBinding;
    }


    fun setData(propertyService: PropertyService?, context: Context?) {
        // With a null context nothing is changed, because the recurring label needs a context to
        // read its string.
        if (context == null)
            return

        propertyService?.let {
            // The rate text is hidden for every non-null service, and nothing here fills it in.
            mBinding?.txtRate?.visibility = View.GONE
            if (!propertyService.parseName().isNullOrBlank())
                mBinding?.txtName?.text = propertyService.parseName()
            else
                mBinding?.txtName?.visibility = View.GONE

            if (!propertyService.parseDescription().isNullOrBlank())
                mBinding?.txtDescription?.text = propertyService.parseDescription()
            else
                mBinding?.txtDescription?.visibility = View.GONE

            if (propertyService.parseIsRecurringServices() == true)
                mBinding?.txtRecurringService?.text = context.getString(R.string.recurringService)
            else
                mBinding?.txtRecurringService?.visibility = View.GONE
                // Without braces this call is not part of the else, so it runs for each non-null
                // service, with true as the image-load flag.
                setAccessibilityToItem(true, propertyService.parseName())
        }
    }

    fun setAccessibilityToItem(imageLoadSuccess: Boolean, optionName: String){
        // Excluding the container while including each text view lets accessibility services read
        // the fields one by one instead of as one block.
        mBinding?.clServiceOptionItem?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinding?.txtName?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding?.txtDescription?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding?.txtRate?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        PropertyServicesAccessibilityHelper.setAccessibilityToImageView(mBinding?.imgServiceOption, imageLoadSuccess, optionName)

    }


    fun setAccessibilityToImage(imageLoadSuccess: Boolean, optionName: String){
        // Only the image's accessibility changes here; the text views keep whatever settings they
        // already have.
        PropertyServicesAccessibilityHelper.setAccessibilityToImageView(mBinding?.imgServiceOption, imageLoadSuccess, optionName)
    }
}
