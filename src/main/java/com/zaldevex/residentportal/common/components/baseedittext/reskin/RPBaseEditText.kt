/*
 * A framed text-input view that inflates its own layout, reads a title from XML attributes and
 * keeps a required-field error state in step with the text. The constructor inflates the binding,
 * applies attributes and attaches the root. It also styles the inner edit box and registers this
 * view as its focus listener and a text watcher. Every text edit, and every loss of focus, runs
 * the empty-value check. That check switches between the error border with its message and the
 * empty or not-empty border, and records the outcome in a validity flag that callers read. Public
 * methods let forms enable, disable, reset, mark optional or show errors directly.
 */
package com.zaldevex.residentportal.common.components.baseedittext.reskin

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.LayoutRpBaseEditTextBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 * Abstract, so it is only used through subclasses; the three-argument constructor lets XML
 * inflation pass attributes and a default style.
 */
abstract class RPBaseEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {
    /**
     * Stays null only until the constructor's init runs; the other members expect it to be set by
     * then.
     */
    private var viewBinding: LayoutRpBaseEditTextBinding? = null
    /**
     * True unless setIsFieldOptional(true) is called, so an empty field counts as an error by
     * default.
     */
    protected var isFieldRequired = true
    /**
     * Holds the outcome of the last validation and is changed only through setIsEnteredFieldValid.
     */
    private var isEnteredFieldValid = true
    /**
     * Receives the focus state on each focus change, boxed as Any.
     */
    private var genericCallback: ((Any) -> Unit)? = null

    init {
        initializeBaseLayout(attrs, defStyleAttr)
    }

    /**
     * ****************************************************************************************************************
     * Initialization helper methods
     * ****************************************************************************************************************
     */
    private fun initializeBaseLayout(attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflated without a parent, so the root must be attached with addView further down.
        viewBinding = LayoutRpBaseEditTextBinding.inflate(LayoutInflater.from(context))
        val attributeProperties: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.baseEditTextAttribute, defStyleAttr, 0
        )
        configureUIElementsFromAttributes(attributeProperties)
        // The TypedArray is recycled right after the attributes are read, so it must not be used
        // later.
        attributeProperties.recycle()
        addView(this.baseViewBinding.root)
    }

    private fun configureUIElementsFromAttributes(attributeProperties: TypedArray? = null) {
        attributeProperties?.let {
            val titleText =
                attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText) ?: ""

            // With no hintText attribute the title keeps the visibility it has in the layout XML.
            if (!isStringNullOrEmpty(titleText)) {
                baseViewBinding.txtTitle.apply {
                    text = titleText
                    visibility = View.VISIBLE
                }
            }
        }

        baseViewBinding.edtBase.apply {
            setSingleLine()
            setTextColor(context.getThemeColor(R.attr.colorTextPureBlack))
            ellipsize = TextUtils.TruncateAt.END
            // Swaps the cursor drawable through the hidden TextView field
            try {
                val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                field.isAccessible = true
                field.set(this, R.drawable.shape_cursor)
            } catch (e: Exception) {
                printLoge(this, e.message.toString())
            }
            // The outer view handles focus for the inner edit box, so focus changes reach
            // onFocusChange below.
            onFocusChangeListener = this@RPBaseEditText
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Revalidates after each edit, so emptying a required field shows the error at
                // once.
                override fun afterTextChanged(s: Editable?) {
                    validateFieldForEmptyValue()
                }
            })
        }
    }

    /**
     * ****************************************************************************************************************
     * Event Callbacks related methods
     * ****************************************************************************************************************
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Validation runs only when focus leaves the field, but the callback is told about both
        // gaining and losing focus.
        if (!hasFocus) validateFieldForEmptyValue()
        genericCallback?.invoke(hasFocus)
    }

    /**
     * ****************************************************************************************************************
     * Validation related methods
     * ****************************************************************************************************************
     */

    // Validates that the text of a mandatory/required field isn't empty
    private fun validateFieldForEmptyValue() {
        // The trimmed text is checked, so a field holding only spaces reaches the helper as an
        // empty string.
        if (getIsFieldRequired() && ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())) {
            showErrorMessage(resources.getString(R.string.baseEditTextError))
            setIsEnteredFieldValid(false)
        } else {
            hideErrorMessage()
            setIsEnteredFieldValid(true)
            updateEditBoxBackgroundForEmptyAndNotEmptyState()
        }
    }

    // Sets the text box border for the empty or not-empty state
    protected fun updateEditBoxBackgroundForEmptyAndNotEmptyState() {
        // Uses the untrimmed text, so "a" and "  " both get the not-empty border while "" gets the
        // empty one.
        baseViewBinding.frameContainer.background = ContextCompat.getDrawable(
            context,
            if (baseViewBinding.edtBase.text?.isNotEmpty() == true) R.drawable.reskin_base_edit_box_state_not_empty
            else R.drawable.reskin_base_edit_box_state_empty
        )
    }

    /**
     * ****************************************************************************************************************
     * Common getter and setter methods
     * ****************************************************************************************************************
     */
    fun getBaseViewBinding() = baseViewBinding

    /**
     * If viewBinding were null, this would inflate a new binding that is not attached to this
     * view; JvmName makes Java see baseViewBinding().
     */
    @get:JvmName("baseViewBinding")
    val baseViewBinding: LayoutRpBaseEditTextBinding
        get() = viewBinding ?: LayoutRpBaseEditTextBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    /**
     * Nullable, unlike baseViewBinding, because it reads viewBinding directly with no fallback.
     */
    @get:JvmName("edtBase")
    val edtBase: AppCompatEditText?
        get() = viewBinding?.edtBase
    fun getEdtBase() = edtBase

    /**
     * Restores the normal colours and full opacity, then picks the border from the current
     * content; any error text is left as it is.
     */
    fun enableField() {
        val textHintColor = context.getThemeColor(R.attr.colorTextPureBlack)
        val leftLabelColor = context.getThemeColor(R.attr.colorOptionalTextLightGray)
        baseViewBinding.edtBase.apply {
            isEnabled = true
            setTextColor(textHintColor)
        }
        baseViewBinding.txtTitle.apply {
            setTextColor(textHintColor)
            alpha = 1f
        }
        baseViewBinding.txtRightLabel.apply {
            setTextColor(leftLabelColor)
            alpha = 1f
        }
        baseViewBinding.imgCreditCard.apply {
            alpha = 1f
            isEnabled = true
        }
        baseViewBinding.imgLeftIcon.apply {
            alpha = 1f
            isEnabled = true
        }
        baseViewBinding.imgRightIcon.apply {
            alpha = 1f
            isEnabled = true
        }
        updateEditBoxBackgroundForEmptyAndNotEmptyState()
    }

    /**
     * Dims the title to 0.5 and the icons and right label to 0.3, and uses the disabled border in
     * place of any error or content border.
     */
    fun disableField() {
        val textHintColor = context.getThemeColor(R.attr.colorOptionalTextLightGray)
        val inputTextColor = context.getThemeColor(R.attr.colorBorderGreyEmpty)
        baseViewBinding.frameContainer.background = ContextCompat.getDrawable(
            context, R.drawable.reskin_base_edit_box_state_disabled
        )

        baseViewBinding.edtBase.apply {
            setTextColor(inputTextColor)
            isEnabled = false
        }
        baseViewBinding.txtTitle.apply {
            setTextColor(textHintColor)
            alpha = 0.5f
        }
        baseViewBinding.txtRightLabel.alpha = 0.3f
        baseViewBinding.imgCreditCard.apply {
            alpha = 0.3f
            isEnabled = false
        }
        baseViewBinding.imgLeftIcon.apply {
            alpha = 0.3f
            isEnabled = false
        }
        baseViewBinding.imgRightIcon.apply {
            alpha = 0.3f
            isEnabled = false
        }
    }

    /** The text as a property, as most forms read it. */
    @get:JvmName("textFromBaseEditText")
    val textFromBaseEditText: String get() = getTextFromBaseEditText()

    /**
     * Trims by default; pass false to get the raw text, for example to keep leading spaces.
     */
    fun getTextFromBaseEditText(isTrimmed: Boolean = true) =
        if (isTrimmed) baseViewBinding.edtBase.text?.toString()?.trim() ?: ""
        else baseViewBinding.edtBase.text?.toString() ?: ""

    /**
     * A null title leaves the current text unchanged, and the title's visibility is not changed.
     */
    fun setTitleText(titleText: String?) {
        titleText?.let {
            viewBinding?.txtTitle?.text = it
        }
    }

    /**
     * A null placeholder keeps the existing hint; only hidePlaceholderText clears it.
     */
    fun showPlaceholderText(formatPlaceholder: String?) {
        formatPlaceholder?.let {
            viewBinding?.edtBase?.hint = "$it"
        }
    }

    fun hidePlaceholderText() {
        viewBinding?.edtBase?.hint = ""
    }

    /**
     * A null or empty message returns without any change. Otherwise the base hint is hidden as
     * well, and hideErrorMessage does not bring it back.
     */
    fun showErrorMessage(errorMessage: String? = resources.getString(R.string.baseEditTextError)) {
        if (isStringNullOrEmpty(errorMessage)) return
        baseViewBinding.frameContainer.background = ContextCompat.getDrawable(
            context, R.drawable.reskin_base_edit_box_state_error
        )
        baseViewBinding.txtError.apply {
            text = errorMessage
            visibility = View.VISIBLE
        }
        hideBaseHint()
    }

    /**
     * Shows the error border alone and hides any message already visible.
     */
    fun showErrorStateWithoutErrorMessage() {
        baseViewBinding.txtError.visibility = View.GONE
        baseViewBinding.frameContainer.background = ContextCompat.getDrawable(
            context, R.drawable.reskin_base_edit_box_state_error
        )
    }

    /**
     * The border follows the content, so clearing an error on an empty field shows the empty-state
     * border.
     */
    fun hideErrorMessage() {
        updateEditBoxBackgroundForEmptyAndNotEmptyState()
        baseViewBinding.txtError.visibility = View.GONE
    }

    /**
     * Changes only the stored flag; the border and error text are not touched.
     */
    fun setIsEnteredFieldValid(isValid: Boolean) {
        isEnteredFieldValid = isValid
    }

    fun getIsEnteredFieldValid(): Boolean {
        return isEnteredFieldValid
    }

    /**
     * Changes the required flag and the title tag together, so the tag in the title always matches
     * the flag.
     */
    fun setIsFieldOptional(isOptional: Boolean) {
        isFieldRequired = !isOptional
        if (isOptional) CommonUtilityHelper.addOptionalTagInTheTextView(
            context, baseViewBinding.txtTitle
        ) else CommonUtilityHelper.removeOptionalTagFromTextView(
            context, baseViewBinding.txtTitle
        )
    }

    fun getIsFieldRequired(): Boolean = isFieldRequired

    fun hideBaseHint() {
        baseViewBinding.txtBaseHint.visibility = View.GONE
    }

    /**
     * When clearing fires the watcher, a required field is marked invalid. hideErrorMessage then
     * removes the message and the error border, but the validity flag stays false.
     */
    fun resetField() {
        baseViewBinding.edtBase.text?.clear()
        hideErrorMessage()
    }

    fun setGenericCallback(callback: (Any) -> Unit) {
        genericCallback = callback
    }

    /**
     * Marks the field optional and valid and clears the error in one call, for a field that has
     * just stopped being required.
     */
    fun setFieldOptionalWithHideError(){
        setIsFieldOptional(true)
        setIsEnteredFieldValid(true)
        hideErrorMessage()
    }
}
