package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper

class RegeneratePinComponent : BaseEditText {

    private lateinit var txtBaseOption: TextView

    /**
     * Constructor to inflate the layout by passing [Context]
     */
    constructor(cContext: Context) : super(cContext) {
        init(null, null, null)
    }

    /**
     * Constructor to inflate layout by passing [Context] and [AttributeSet]
     */
    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs, null, null)
    }

    /**
     * Constructor to inflate layout by passing [Context], [AttributeSet] and default style attribute
     */
    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, null)
    }

    /**
     * init BaseEditText and that all will be seen when object for BaseEditText is created
     * @param attrs [AttributeSet]
     * @param defStyleAttr Resources id for resource reference to look for the default values
     * @param defStyleRes Resources id for resource reference when there's no style in the theme
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int?, defStyleRes: Int?) {
        //Setting accessibility for edittext
        AccessibilityHelper.setAccessibilityForPasswordEditText(context, rlBaseEditText!!,
            txtBaseHint!!, txtBaseError!!, edtBase!!)
        // Replaces the base field background for this component.
        rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_corner_radius_rect_without_border_for_device_card)
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the layout's root parameters are not applied; the parameters
        // come from getPasswordLayoutParams instead.
        txtBaseOption = inflater.inflate(R.layout.community_edit_pin_textview_layout, null) as TextView
        rlOptionView!!.visibility = View.VISIBLE
        rlOptionView!!.addView(
            txtBaseOption,
            LayoutParamsHelper.getPasswordLayoutParams(context, 0f, 0f, 0f, 0f)
        )
        // A touch does not give the field focus, so the pin is shown rather than typed into by
        // tapping.
        edtBase?.isFocusableInTouchMode = false
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
    }

    /**
     * overridden :- dispatch PopulateAccessibilityEvent in RegeneratePinComponent
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        // The accessibility setup is reapplied on every event, and super is not called, so no
        // child adds its text. Returning false tells the framework that population is not
        // complete.
        AccessibilityHelper.setAccessibilityForPasswordEditText(context, rlBaseEditText!!,
            txtBaseHint!!, txtBaseError!!, edtBase!!)
        return false
    }

    /**
     * Set text in base textview option
     * @param text [String]
     */
    fun setBaseViewText(text: String) {
        txtBaseOption.text = text
    }

    /**
     * get text view for base option in regenerate pin
     * @return [TextView]
     */
    @get:JvmName("baseOptionView") val baseOptionView get() = getBaseOptionView()
    fun getBaseOptionView() : TextView {
        // txtBaseOption is lateinit but assigned in init, which every constructor runs, so it is
        // always set after construction.
        return txtBaseOption
    }
}
