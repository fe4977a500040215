/*
 * Pairs a label with an RPOnOffSwitch and keeps their accessibility text in step. The label is
 * described as a heading. The toggle layout made visible is described with the on or off string
 * plus the label. Callers pass that label again on every call, apart from setLabel.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutRpTextviewWithSwitchBinding

class RPTextWithSwitch @JvmOverloads constructor(
    cContext: Context,
    cAttrs: AttributeSet? = null
) : RelativeLayout(cContext, cAttrs){

    private val mContext: Context = cContext
    private lateinit var viewBinding: LayoutRpTextviewWithSwitchBinding

    init {
        init(cAttrs, null)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        viewBinding = LayoutRpTextviewWithSwitchBinding.inflate(LayoutInflater.from(context))
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(viewBinding.root, params)
    }

    fun setLabel(strLabel: String) {
        viewBinding.txtLabelTextWithSwitch.text = strLabel
        viewBinding.txtLabelTextWithSwitch?.contentDescription =
            "$strLabel ${mContext.getString(R.string.heading)}"
    }

    fun enableOrDisableSwitch(
        isEnable: Boolean,
        strLabel: String
    ) {
        getSwitchView().enableOrDisableSwitch(isEnable)

        // Only the layout made visible gets a description, and the hidden one keeps its old one.
        // For example, true with label Alerts gives the on layout the onLblCapital string, a
        // space, then Alerts.
        if (isEnable){
            getSwitchView()
                .getToggleOnView()?.contentDescription =
                "${mContext.getString(R.string.onLblCapital)} $strLabel"
        } else {
            getSwitchView()
                .getToggleOffView()?.contentDescription =
                "${mContext.getString(R.string.txtOffCamelCase)} $strLabel"

        }

    }

    fun getSwitchView() = viewBinding.switchTextWithSwitch

    /**
     * Returns false in both the off and the disabled state, because only the on layout is checked.
     */
    fun isOnSwitchViewVisible() = getSwitchView().getToggleOnView()?.visibility == View.VISIBLE

    fun disableSwitch(){
        getSwitchView().disableSwitch()
        getSwitchView().isClickable = false
        viewBinding.txtLabelTextWithSwitch.changeTextviewColor()
    }
}
