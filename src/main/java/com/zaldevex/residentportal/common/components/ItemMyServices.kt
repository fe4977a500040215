/*
 * Shows one property service as a custom RelativeLayout: the view binding is inflated once at
 * construction, and setMyServicesData then fills the image, title, rate list, frequency line and
 * scheduling notice from a ServiceModel. The view model passed in is kept in mViewModel and must
 * be stored before the rate, frequency and scheduling steps run, because each of them asks it for
 * display text or a visibility decision. Rates are listed in a nested RecyclerView whose
 * RateAdapter formats each RateModel through that same view model. The image loads through
 * GlideImageLoader callbacks, so it can finish after the other fields are already set.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ItemMyServicesBinding
import com.zaldevex.residentportal.databinding.ItemSingleTextviewBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.RateModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceModel
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.PropertyServicesAccessiblilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class ItemMyServices : RelativeLayout {
    /**
     * Null until init runs from a constructor, so every later access goes through safe calls.
     */
    private var binding: ItemMyServicesBinding? = null
    private var mContext: Context? = null
    /**
     * While null, the frequency line and scheduling notice are hidden, and rate rows get empty
     * text.
     */
    private var mViewModel: PropertyServicesViewModel? = null

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(
        cContext, cAttrs
    ) {
        mContext = cContext
        init(cAttrs, null)
    }

    constructor(
        cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int
    ) : super(cContext, cAttrs, cDefStyleAttr) {
        mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }


    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        // Passing this with attachToParent true places the layout's root under this
        // RelativeLayout. The attrs and defStyleAttr arguments are not used.
        binding = ItemMyServicesBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun setMyServicesData(
        serviceModel: ServiceModel?,
        viewModel: PropertyServicesViewModel?
    ) {
        // This must be assigned first, because the setters below read mViewModel rather than the
        // parameter.
        mViewModel = viewModel
        // The image's accessibility label uses the service name, while the visible title below
        // comes from the option's nameValue.
        setServiceImage(
            strImageUrl = serviceModel?.serviceOptionDetails?.imageUrlValue,
            strTitle = serviceModel?.serviceNameValue
        )
        setServiceTitle(strTitle = serviceModel?.serviceOptionDetails?.nameValue)
        setServiceRateWithFrequency(ratesList = serviceModel?.serviceOptionDetails?.ratesList)
        setServiceFrequency(serviceModel = serviceModel)
        setSchedulingRequired(serviceModel = serviceModel)
    }

    private fun setServiceImage(strImageUrl: String?, strTitle: String?) {
        // The placeholder is set before the load starts, so the view never keeps a previously set
        // image while the new URL loads.
        try {
            if (mContext != null) {
                (binding?.imgMyService as AppCompatImageView).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
                )
                try {
                    if (mContext != null) {
                        val glideImageLoader = GlideImageLoader()
                        glideImageLoader.loadAndFetchBitmapImage(context, strImageUrl,
                            object : GlideImageCallbacks {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // Success and failure set the same accessibility label, so the
                                    // image is described by strTitle either way.
                                    PropertyServicesAccessiblilityHelper.setAccessibilityToListItem(
                                        binding?.imgMyService,
                                        false,
                                        strTitle
                                    )
                                    binding?.imgMyService?.setVisibility(true)
                                    binding?.imgMyService?.setImageBitmap(resource)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    PropertyServicesAccessiblilityHelper.setAccessibilityToListItem(
                                        binding?.imgMyService,
                                        false,
                                        strTitle
                                    )
                                    // On failure the setVisibility extension gets false, where
                                    // success passes true.
                                    binding?.imgMyService?.setVisibility(false)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    // no-op
                                }
                            }
                            ,
                            R.drawable.ic_placeholder)
                    }
                } catch (ignored: Exception) {
                    printLoge(ignored.message.toString())
                }
            }
        } catch (exception: Exception) {
            // no-op
        }
    }

    private fun setServiceTitle(strTitle: String?) {
        // A null or empty title leaves whatever text the view already has, for example from the
        // layout or an earlier bind.
        if (!CommonUtilityHelper.isStringNullOrEmpty(strTitle)) {
            binding?.txtMyServiceName?.text = strTitle
        }
    }


    private fun setServiceRateWithFrequency(ratesList: List<RateModel>?) {
        // A new LinearLayoutManager and RateAdapter are built on every call. A null or empty list
        // hides the RecyclerView instead.
        if (ratesList != null && ratesList.isNotEmpty()) {
            binding?.rvMyServicesRateWithFrequency?.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = RateAdapter(ratesList, mViewModel)
            }
            binding?.rvMyServicesRateWithFrequency?.visibility = VISIBLE
        } else {
            binding?.rvMyServicesRateWithFrequency?.visibility = GONE
        }
    }

    private fun setServiceFrequency(serviceModel: ServiceModel?) {
        // A null view model and a null result both become "", which hides the frequency line.
        val strFrequency = mViewModel?.getFrequencyText(serviceModel) ?: ""
        if (strFrequency.isNotEmpty()) {
            binding?.txtMyServiceFrequency?.text = strFrequency
            binding?.txtMyServiceFrequency?.visibility = VISIBLE
        } else {
            binding?.txtMyServiceFrequency?.visibility = GONE
        }
    }

    private fun setSchedulingRequired(serviceModel: ServiceModel?) {
        // Comparing with true makes a null view model count as false, which hides the notice.
        if (mViewModel?.shouldShowSchedulingRequiredText(serviceModel) == true) {
            binding?.txtSchedulingRequiredServices?.visibility = VISIBLE
        } else {
            binding?.txtSchedulingRequiredServices?.visibility = GONE
        }
    }

    /**
     * Turns each RateModel into one single-TextView row whose text comes from the view model.
     */
    class RateAdapter(
        private val cRatesList: List<RateModel>?,
        private val viewModel: PropertyServicesViewModel?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        /**
         * Captured from the parent in every onCreateViewHolder call.
         */
        var mContext: Context? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            mContext = parent.context
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_single_textview, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // RecyclerView only binds positions below getItemCount. A null list gives a count of
            // 0, so get is not reached with a null list.
            val rateModel = cRatesList?.get(position)
            // Without a view model or a formatted value, the row shows an empty string.
            val strRateWithFrequency = viewModel?.getRateAndFrequency(rateModel) ?: ""
            (holder as ViewHolder).txtLabel.text = strRateWithFrequency

        }

        override fun getItemCount(): Int {
            return cRatesList?.size ?: 0
        }

        class ViewHolder(view: View) :
            BindingViewHolder<ItemSingleTextviewBinding>(view) {
            /**
             * Text size 13 (sp, through the float setter), the semi-bold font and the theme colour
             * are applied once when the holder is created, not on each bind.
             */
            val txtLabel: TextView = binding.txtItemSingleTextView.apply {
                textSize = 13F
                typeface = FontUtils.getInterSemiBoldTypeFace(view.context)
                setTextColor(
                    view.context.getThemeColor(
                        R.attr.textColorBlackPrimary
                    )
                )
            }

        }
    }
}
