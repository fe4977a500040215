/*
 * Shows one alert as a row whose text and button label come from an AlertsModel, with fallbacks
 * when the model leaves them out. Each constructor stores the context and calls init, which builds
 * the layout before setData can fill it. setData sets visibility, picks the message through a
 * fallback chain, picks the button label the same way, and then binds the click. Both text setters
 * ignore null or empty strings, so in that case the label keeps whatever text it already had.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.LayoutItemAlertViewBinding
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionToView

class ItemAlertView : RelativeLayout {
    private lateinit var mContext: Context
    private var binding: LayoutItemAlertViewBinding? = null

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Inflating with attachToRoot false and then calling addView lets this view set the
        // child's width to MATCH_PARENT and its height to WRAP_CONTENT; without the addView,
        // nothing would be shown.
        binding = LayoutItemAlertViewBinding.inflate(LayoutInflater.from(mContext), this, false)
        addView(binding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(alertModel: AlertsModel?, onButtonClick: (AlertsModel?) -> Unit) {
        // A null model only hides the container; the steps below still run, passing a null
        // alertTypeId to the default lookups.
        if (alertModel == null) binding?.clAlertView?.visibility = View.GONE
        else binding?.clAlertView?.visibility = View.VISIBLE

        // The message falls back in three steps: the model's description (converted from HTML),
        // then the default description for the alert type, then the default title for that type;
        // if none is valid, the label keeps its earlier text.
        if (alertModel?.description.isValidString()) {
            setDescription(CommonUtilityHelper.getStringFromHtmlText(alertModel?.description))
        } else {
            val defaultDescription =
                CommonUtilityHelper.getDefaultAlertDescription(context, alertModel?.alertTypeId)
            if (defaultDescription.isValidString()) {
                setDescription(defaultDescription)
            } else {
                val defaultTitle =
                    CommonUtilityHelper.getDefaultAlertTitle(context, alertModel?.alertTypeId)
                if (defaultTitle.isValidString()) {
                    setDescription(defaultTitle)
                }
            }
        }

        // The button label falls back from the model's actionTitle to the default label for the
        // alert type; if neither is valid, the button text is not changed.
        if (alertModel?.actionTitle.isValidString()) {
            setAlertViewButton(alertModel?.actionTitle)
        } else {
            val actionTitle =
                CommonUtilityHelper.getDefaultAlertActionTitleButton(context, alertModel?.alertTypeId)
            if (actionTitle.isValidString()) {
                setAlertViewButton(actionTitle)
            }
        }

        // Each call replaces the previous listener, and the click passes the model given to this
        // call, which can be null.
        binding?.txtAlertViewButton?.setOnClickListener {
            onButtonClick(alertModel)
        }
    }

    /**
     * The same text is used as both the visible label and its content description, so screen
     * readers read exactly what is shown.
     */
    private fun setDescription(strDesc: String?) {
        if (!CommonUtilityHelper.isStringNullOrEmpty(strDesc)) {
            binding?.txtMsgLabel?.text = strDesc
            binding?.txtMsgLabel?.setContentDescriptionToView(strDesc.toString())
        }
    }

    private fun setAlertViewButton(strAlertButton: String?) {
        if (!CommonUtilityHelper.isStringNullOrEmpty(strAlertButton)) {
            binding?.txtAlertViewButton?.text = strAlertButton
            // The spoken label is the button text, a space, and the R.string.button string, so an
            // action titled "Pay" is read as "Pay" followed by that word.
            CommonAccessibilityHelper.setAccessibilityForTextviewButton(
                binding?.txtAlertViewButton,
                strAlertButton + " " + context.getString(R.string.button)
            )
        }
    }
}
