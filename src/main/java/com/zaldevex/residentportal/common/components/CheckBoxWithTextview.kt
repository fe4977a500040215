/*
 * A checkbox row view that inflates its layout into itself and exposes the label, checkbox, right
 * label, link and error text. Every constructor calls init, which reads hint text and font from
 * attributes, caches the views, sets the checkbox content description from the label, wires a
 * change listener and fills the error text. The setData overloads and setLeftLabel write the label
 * and then refresh that description. mIsRequired is read by validateComponent on each check change
 * to show or hide the error text.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutCheckboxWithTextviewBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class CheckBoxWithTextview : RelativeLayout {
    /**
     * Assigned once in init. Its nullable type is why every view access below uses safe calls.
     */
    private var binding: LayoutCheckboxWithTextviewBinding? = null
    /**
     * The JvmName annotations stop these property getters clashing on the JVM with the explicit
     * getTxtLabel and getChkID functions.
     */
    @get:JvmName("txtLabel") var txtLabel: TextView? = null
    @get:JvmName("chkID") var chkID: CheckBox? = null

    // Getter-call forms of the views above, as several device cards read them.
    fun getTxtLabel() = txtLabel
    fun getChkID() = chkID
    private var txtRightLabel: TextView? = null
    private var clDynamicText: ConstraintLayout? = null
    private var txtLabelWithDrawable: TextView? = null
    var txtLink: TextView? = null
    /**
     * Defaults to false, so validateComponent keeps the error hidden until setIsRequired(true) is
     * called.
     */
    private var mIsRequired: Boolean = false


    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr, null)
    }

    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        // Passing true attaches the inflated layout to this view. The layout params set next make
        // the root match the parent's width.
        binding = LayoutCheckboxWithTextviewBinding.inflate(
            context.getLayoutInflater(), this, true
        )
        binding?.root?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        // For a view built in code, attrs is null and the defaults apply: the inter_regular font
        // and a null label text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        val fontResId = typedArray.getResourceId(
            R.styleable.baseEditTextAttribute_font, R.font.inter_regular
        )
        txtLabel = binding?.txtLabel
        txtLabelWithDrawable = binding?.txtLabelWithDrawable
        txtRightLabel = binding?.txtRightLabel
        chkID = binding?.chkID
        txtLink = binding?.txtLink
        clDynamicText = binding?.clDynamicText
        txtLabel?.text = typedArray.getString(R.styleable.baseEditTextAttribute_hintText)
        txtLabel?.typeface = ResourcesCompat.getFont(context, fontResId)
        // This must run after the label text is set, because it copies that text into the checkbox
        // description.
        setAccessibilityText()
        typedArray.recycle()
        setListeners()
        // The error text is filled once here but stays hidden until validateComponent shows it.
        setError(context.getString(R.string.baseEditTextError))
    }

    val textView: TextView?
        get() = binding?.txtLabel

    fun setData(strLabelLeft: String, isChecked: Boolean, strLableRight: String = "") {
        binding?.txtLabel?.text = strLabelLeft
        binding?.chkID?.isChecked = isChecked
        binding?.txtRightLabel?.setTextOrHide(strLableRight)
        setAccessibilityText()
    }

    /**
     * Shows the drawable label group and hides txtLabel. For example, isChecked true with key
     * IS_BLOCK_EMAIL_INVOICE leaves the box unchecked.
     */
    fun setDataForNotificationModule(strLabelLeft: String, isChecked: Boolean, key: String) {
        binding?.txtLabelWithDrawable?.text = strLabelLeft
        binding?.clDynamicText?.visibility = View.VISIBLE
        binding?.txtLabel?.visibility = View.GONE
        // This setting is a block flag, so the box shows its inverse
        if (key == AppConstants.IS_BLOCK_EMAIL_INVOICE) binding?.chkID?.isChecked = !isChecked
        else binding?.chkID?.isChecked = isChecked
        // The description comes from the shown label, as txtLabel is hidden here.
        if (strLabelLeft.isNotBlank()) binding?.chkID?.setContentDescription(strLabelLeft)
    }

    private fun setAccessibilityText() {
        // A blank label leaves the previous content description in place.
        if (!"${binding?.txtLabel?.text}".isBlank()) {
            binding?.chkID?.setContentDescription("${binding?.txtLabel?.text}")
        }
    }

    /**
     * Later calls to setData, setLeftLabel or setDataForNotificationModule overwrite this whenever
     * the label they set is non-blank.
     */
    fun setAccessibilityTextPostUpdate(textLabel:String) {
        binding?.chkID?.setContentDescription(textLabel)
    }

    fun setLeftLabel(strLabelLeft: String) {
        binding?.txtLabel?.text = strLabelLeft
        setAccessibilityText()
    }

    fun getCheckBoxView(): CheckBox {
        // Relies on the binding set in init, and the !! throws if it is null.
        return binding?.chkID!!
    }

    fun isChecked(): Boolean {
        return binding?.chkID?.isChecked ?: false
    }

    // Property forms of the above, as most callers read them.
    @get:JvmName("checkBoxView")
    val checkBoxView: CheckBox get() = getCheckBoxView()
    /**
     * The JvmName annotations avoid clashing with isChecked(). Setting the value fires the change
     * listener, so validation runs again.
     */
    @get:JvmName("isCheckedValue") @set:JvmName("setCheckedValue")
    var isChecked: Boolean
        get() = isChecked()
        set(value) { binding?.chkID?.isChecked = value }

    fun showAndHideLink(isVisible: Boolean) {
        if (isVisible) binding?.txtLink?.visibility = View.VISIBLE
        else binding?.txtLink?.visibility = View.GONE
    }

    fun getTextViewWithRightDrawable(): TextView? {
        return binding?.txtLabelWithDrawable
    }


    /**
     * A null label keeps the current text. The right label is changed only when the string is
     * valid, otherwise the old one stays.
     */
    fun setData(
        strLabelLeft: SpannableString?,
        isChecked: Boolean,
        strLableRight: String? = "",
    ) {
        if (strLabelLeft != null) {
            binding?.txtLabel?.text = strLabelLeft
        }
        binding?.chkID?.isChecked = isChecked
        if (strLableRight != null && strLableRight.isValidString()) {
            binding?.txtRightLabel?.setTextOrHide(strLableRight)
        }
        setAccessibilityText()
        // Lets clickable spans in the label respond to taps, and the transparent highlight hides
        // the tap colour.
        binding?.txtLabel?.movementMethod = LinkMovementMethod.getInstance()
        binding?.txtLabel?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Invalid text leaves the link's visibility and text as they were.
     */
    fun setLinkText(strText: String?) {
        if (strText.isValidString()) {
            binding?.txtLink?.visibility = View.VISIBLE
            binding?.txtLink?.text = strText
        }
    }

    fun setIsRequired(required: Boolean?) {
        // Null counts as not required.
        mIsRequired = required == true
    }

    private fun setError(errorText: String) {
        binding?.txtCheckboxErrorText?.text = errorText
    }


    private fun setErrorVisibility(visibility: Boolean?) {
        binding?.txtCheckboxErrorText?.setVisibility(visibility == true)
    }

    private fun setListeners() {
        // Every change, whether from the user or from code, validates with error display on.
        binding?.chkID?.setOnCheckedChangeListener { _, _ ->
            validateComponent(true)
        }
    }

    /**
     * Required and unchecked shows the error only when shouldShowError is true. With false, an
     * error already visible stays visible. Any other state hides it.
     */
    fun validateComponent(shouldShowError: Boolean) {
        if (mIsRequired && binding?.chkID?.isChecked == false) {
            if (shouldShowError) {
                setErrorVisibility(true)
            }
        } else {
            setErrorVisibility(false)
        }
    }

    fun setLabelColor(colorResId: Int = R.color.hamburgerTextColor) {
        binding?.txtLabel?.setTextColor(ContextCompat.getColor(context, colorResId))
    }

    fun getTextViewLabel(): TextView? {
        return binding?.txtLabel
    }

    /**
     * The JvmName annotations keep these getters from clashing with getTextViewLabel and
     * getCheckBox.
     */
    @get:JvmName("textViewLabel") val textViewLabel: TextView? get() = getTextViewLabel()
    @get:JvmName("checkBox") val checkBox: CheckBox? get() = getCheckBox()

    fun getCheckBox(): CheckBox? {
        return binding?.chkID
    }
}
