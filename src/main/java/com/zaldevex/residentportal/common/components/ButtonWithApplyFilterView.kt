/*
 * Inflates its layout straight into this FrameLayout and exposes the primary and secondary texts
 * only through show, hide and click methods. showPrimaryText sets the text before making it
 * visible; hidePrimaryText uses GONE, so the hidden button takes no room. Each listener setter
 * replaces any listener set before.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zaldevex.residentportal.databinding.LayoutButtonWithFilterViewBinding

/** Row with an optional primary button (e.g. "Create new ad") and the secondary "Filter" text. */
class ButtonWithApplyFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToParent true the layout's views become children of this view.
     */
    private val binding = LayoutButtonWithFilterViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun showPrimaryText(text: String) {
        binding.txtPrimaryText.text = text
        binding.txtPrimaryText.visibility = View.VISIBLE
    }

    fun hidePrimaryText() {
        binding.txtPrimaryText.visibility = View.GONE
    }

    fun setOnPrimaryTextClickListener(listener: () -> Unit) {
        binding.txtPrimaryText.setOnClickListener { listener() }
    }

    fun setOnSecondaryTextClickListener(listener: () -> Unit) {
        binding.txtSecondaryText.setOnClickListener { listener() }
    }
}
