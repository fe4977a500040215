/*
 * Shows one of three prebuilt toggle layouts (on, off and disabled) and switches between them only
 * by visibility. Each public state change leaves exactly one of the three layouts visible. The
 * getters expose these layouts so a wrapper can set content descriptions or read the current
 * state.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zaldevex.residentportal.databinding.LayoutRpOnOffSwitchBinding

class RPOnOffSwitch @JvmOverloads constructor(
    cContext: Context,
    cAttrs: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : RelativeLayout(cContext, cAttrs, cDefStyleAttr) {

    private val mContext: Context = cContext
    private lateinit var viewBinding: LayoutRpOnOffSwitchBinding

    init {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        viewBinding = LayoutRpOnOffSwitchBinding.inflate(LayoutInflater.from(context))
        // WRAP_CONTENT sizes the switch to its layout, since the root is inflated without a parent
        // and so carries no params of its own.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(viewBinding.root, params)
    }


    fun enableOrDisableSwitch(isEnable: Boolean) {

        if (isEnable) {
            getToggleOnView()?.visibility = View.VISIBLE
            getToggleOffView()?.visibility = View.GONE
            getToggleDisableView()?.visibility = View.GONE

        } else {
            getToggleOnView()?.visibility = View.GONE
            getToggleOffView()?.visibility = View.VISIBLE
            getToggleDisableView()?.visibility = View.GONE
        }
    }

    /**
     * enableOrDisableSwitch(false) shows the off layout, whereas this shows a separate disabled
     * layout. Clickability is left to callers.
     */
    fun disableSwitch() {
        getToggleOnView()?.visibility = View.GONE
        getToggleOffView()?.visibility = View.GONE
        getToggleDisableView()?.visibility = View.VISIBLE
    }

    fun getToggleOnView(): View? = viewBinding.clLayoutOnToggle

    fun getToggleOffView(): View? = viewBinding.clLayoutOffToggle

    fun getToggleDisableView(): View? = viewBinding.clLayoutDisableToggle
}
