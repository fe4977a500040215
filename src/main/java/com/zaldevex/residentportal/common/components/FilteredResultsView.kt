package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutFilteredResultsBinding

/**
 * Defining banner component of constraint layout within this file
 */
class FilteredResultsView : ConstraintLayout {
    /**
     * This is null only until init runs. Every constructor calls init, so it is set once
     * construction finishes.
     */
    private var binding: LayoutFilteredResultsBinding?= null
    constructor(cContext: Context) : super(cContext) {
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext,
        cAttrs) {
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext,
        cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * Init method for setting data binding with view
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        // attachToParent is true, so the inflated layout becomes a child of this view. The attrs
        // and defStyleAttr arguments are not used here.
        binding = LayoutFilteredResultsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Show banner with this method
     */
    fun showBanner() {
        // This toggles the whole component. hideView and showView only change the inner root
        // layout, which leaves this container itself visible.
        setVisibility(true)
    }

    /**
     * Hide banner with this method
     */
    fun hideBanner() {
        setVisibility(false)
    }

    /**
     * Show any text after first show - to be used as secondary text
     *
     * @param extraText The text to be shown as secondary text
     */
    fun showSecondaryText(extraText: String?){
        // The secondary text becomes visible even when extraText is null.
        binding?.txtSecondaryText?.setVisibility(true)
        binding?.txtSecondaryText?.text = extraText
    }

    /**
     * Hide secondary text
     *
     */
    fun hideSecondaryText() {
        binding?.txtSecondaryText?.setVisibility(false)
    }

    /**
     * set secondary click listener
     */
    fun setOnSecondaryTextClickListener(input: View.OnClickListener?) {
        binding?.txtSecondaryText?.setOnClickListener(input)
    }

    /**
     * Accessing rootlayout of filtered result layout
     *
     */
    fun getRootLayoutView(): ConstraintLayout?{
        return binding?.clRootFilteredResult
    }

    /**
     * Hide root filtered results view
     */
    fun hideView() {
        getRootLayoutView()?.setVisibility(View.GONE)
    }

    /**
     * Show fitered results view
     */
    fun showView(){
        getRootLayoutView()?.setVisibility(View.VISIBLE)
    }

}
