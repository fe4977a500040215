/*
 * Shows one charity's details and lets the user pick one of the donation's preset amounts and
 * confirm it. The charity, donation and result callback are handed over through companion-object
 * fields that newInstance sets, so newInstance must run before the fragment builds its views.
 * onViewCreated wires the back arrow and then fills the views. A tap on an amount segment stores
 * the raw amount and reveals the bottom bar. The save button then passes that amount and the
 * charity name to the callback and navigates back.
 */
package com.zaldevex.residentportal.modules.payments.donation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.SegmentComponent
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutDonationDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.donation.model.Charity
import com.zaldevex.residentportal.modules.payments.donation.model.Donations
import com.zaldevex.residentportal.modules.payments.donation.viewmodel.CharitableDonationViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

class CharityDetailsFragment : BaseFragment(), OnBaseListFragmentClickListener {

    private var binding: LayoutDonationDetailsBinding? = null
    private var mViewModel: CharitableDonationViewModel? = null
    private var mAmount: String? = null

    /**
     * These fields are shared by every instance, so a later newInstance call replaces the values
     * that an earlier fragment reads.
     */
    companion object {
        var mCharity: Charity? = null
        var mDonation: Donations? = null
        /**
         * Receives the raw amount string, not the formatted label, plus the charity name; any
         * return value is ignored.
         */
        var mCallback: ((amount: String?, name: String?) -> Any)? = null

        fun newInstance(
            charity: Charity?,
            donation: Donations?,
            callback: (amount: String?, name: String?) -> Any
        ): CharityDetailsFragment{
            mCharity = charity
            mDonation = donation
            mCallback = callback
            return CharityDetailsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once per fragment instance, so returning from the back
        // stack reuses the same view hierarchy, and the ViewModel lookup happens only on that
        // first pass.
        if (binding == null) {
            binding = LayoutDonationDetailsBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProvider(this).get(CharitableDonationViewModel::class.java)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleHeaderBackArrowClick()
        setDataOnViews()
    }

    private fun setDataOnViews() {
        try {
            // Without a charity nothing is filled in, and neither the website nor the save
            // listener is attached.
            if (mCharity == null) return
            setHeaderName()
            setCharityImage()
            setDescriptionData()
            setAmountData()
            // This fills the bottom summary with the charity name; the amount there is set later,
            // on a segment tap.
            showSelectedCharityAmount()
            navigateToBrowser()
            handleSaveDonationButtonClick()
        } catch (e: Exception) {

        }

    }

    private fun navigateToBrowser() {
        // Context is checked here at setup time, but the click handler reads it again when the tap
        // happens.
        if (context == null) return
        binding?.llViewWebsite?.setOnClickListener {
            if (mCharity?.websiteUrlStringValue.isValidString()) {
                CommonUtilityHelper.openUrlInBrowser(context, mCharity?.websiteUrlStringValue)
            }
        }
    }

    private fun setHeaderName() {
        if (mCharity?.nameStringValue.isValidString()) {
            binding?.viewHeader?.setLabel(mCharity?.nameStringValue)
        }
    }

    private fun setCharityImage() {
        if (mCharity?.imageUrlString.isValidString()) {
            // If the load fails or is cleared, the view keeps whatever it showed before.
            GlideImageLoader().loadAndFetchBitmapImage(context, mCharity?.imageUrlString, object : GlideImageCallbacks {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    binding?.imgCharity?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {}
            })
        } else {
            // With no usable image URL, the image view is hidden instead of left empty.
            binding?.imgCharity?.setVisibility(false)
        }
    }

    private fun setDescriptionData() {
        if (mCharity?.descriptionStringValue.isValidString()) {
            binding?.txtDetails?.setText(mCharity?.descriptionStringValue)
        }
    }

    private fun setAmountData() {
        // Labels are added in the same order as listOfAmount, so a segment's position doubles as
        // an index into that list, which OnBaseListFragmentClickListener relies on to recover the
        // raw value.
        val items = ArrayList<SegmentComponent.SegmentModel>()
        mDonation?.listOfAmount?.let { listOfAmount ->
            listOfAmount.forEach { amount ->
                val currencyAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(amount.parseStringValue())
                items.add(SegmentComponent.SegmentModel("$currencyAmount"))
            }
        }

        if (!items.isEmpty()) {
            // This only flags the first segment as selected; mAmount is assigned solely in
            // OnBaseListFragmentClickListener.
            items[0].isSelected = true
            binding?.viewSegment?.setSegment(items, this)
        }
    }

    private fun showSelectedCharityAmount() {
        if (mCharity?.nameStringValue.isValidString()) {
            binding?.txtCharityName?.setText(mCharity?.nameStringValue)
        }
    }

    private fun handleHeaderBackArrowClick() {
        binding?.viewHeader?.backButtonView?.setOnClickListener {
            onBackPress()
        }
    }

    private fun handleSaveDonationButtonClick() {
        binding?.btnSaveDonation?.setOnClickListener {
            // If no segment was tapped, mAmount is still null and the callback receives null for
            // the amount; navigation back happens either way.
            if (mCallback != null) {
                mCallback?.invoke(mAmount, mCharity?.nameStringValue)
            }
            onBackPress()
        }
    }

    /**
     * The cast requires the host activity to be a BaseActivity; any other host throws a
     * ClassCastException here.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    override fun OnBaseListFragmentClickListener(data: Any, position: Any) {
        try {
            binding?.clBottomView?.setVisibility(true)
            // The position indexes the raw amounts, while data is the already formatted label. For
            // example, position 1 with amounts [10, 25, 50] stores "25". A failed cast or an
            // out-of-range index is caught, leaving the previous values.
            mAmount = mDonation?.listOfAmount?.get((position as Int)).toString()
            binding?.txtAmount?.setText(data as String)
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The charity, the donation and the callback are cleared.
        mCharity = null
        mDonation = null
        mCallback = null
    }

    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {
    }

    override fun onDataSent(strTag: Any, data: Any) {
    }

}
