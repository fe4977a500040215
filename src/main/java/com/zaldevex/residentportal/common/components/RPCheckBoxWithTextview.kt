/*
 * A checkbox with an error line below it, inflated into this layout and used as a consent or
 * settings row. The layout is built in init and the change listener is attached there. Callers
 * fill the label either as plain text or as text with one clickable link range through setData or
 * the setSpannableString variants, then mark the row required. Each change of the checked state
 * re-runs validateComponent, which shows the error only for a required, unchecked box.
 * isSpanClicked is shared between the underlined link span and the change listener, so a tap on
 * that link does not change the checkbox.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getColorRes
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutRpCheckboxWithTextviewBinding
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class RPCheckBoxWithTextview : RelativeLayout {
    /**
     * Assigned once in init. checkBoxView and checkBoxErrorTextView read through it and return
     * null while it is unset.
     */
    private var viewBinding: LayoutRpCheckboxWithTextviewBinding? = null
    private var mIsRequired: Boolean = false
    /**
     * Set only by the span built in setSpannableStringWithUnderline and cleared by the change
     * listener. The flag lasts for one state change.
     */
    private var isSpanClicked = false

    constructor(
        cContext: Context,
    ) : super(cContext) {
        init()
    }

    constructor(
        cContext: Context,
        attrs: AttributeSet,
    ) : super(cContext, attrs) {
        init(attrs)
    }

    constructor(
        cContext: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        // The binding must exist before configureUIElementsFromAttributes and setListeners run,
        // because both reach the checkbox through it. If it were null at that point, the hint text
        // and the listener would be dropped without any error.
        viewBinding = LayoutRpCheckboxWithTextviewBinding.inflate(LayoutInflater.from(context))
        val attributeProperties = context.obtainStyledAttributes(
            attrs,
            R.styleable.baseEditTextAttribute,
        )
        configureUIElementsFromAttributes(attributeProperties)
        attributeProperties.recycle()
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        addView(
            viewBinding?.root,
            params,
        )
        setListeners()
        // Loads a default error text so the error line has content even if setError is never
        // called. The line stays hidden until validation shows it.
        setError(context.getString(R.string.baseEditTextError))
    }


    private fun configureUIElementsFromAttributes(attributeProperties: TypedArray? = null) {
        attributeProperties?.apply {
            checkBoxView?.text = getString(R.styleable.baseEditTextAttribute_hintText)
        }
    }

    /**
     * The JVM name is changed so this getter does not clash with the explicit getCheckBoxView()
     * function.
     */
    @get:JvmName("checkBoxView")
    val checkBoxView: CheckBox?
        get() = viewBinding?.chkID as CheckBox?
    val checkBoxErrorTextView: TextView?
        get() = viewBinding?.txtCheckboxErrorText as TextView?
    fun getCheckBoxView() = checkBoxView
    fun isChecked() = checkBoxView?.isChecked() ?: false
    fun setChecked(bChecked: Boolean) { checkBoxView?.isChecked = bChecked }
    /**
     * These accessors are renamed for the JVM because the generated
     * isChecked()/setChecked(Boolean) would clash with the functions above. Both still delegate to
     * those functions, and a missing checkbox reads as false.
     */
    @get:JvmName("isCheckedValue") @set:JvmName("setCheckedValue")
    var isChecked: Boolean
        get() = isChecked()
        set(value) = setChecked(value)

    fun setData(
        strCheckBoxText: String?,
        strChecked: String?,
        isChecked: Boolean = false,
        isRequired: Boolean = false,
        isTransferLinkValidation: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        try {
            when {
                // A null label leaves the checkbox text and checked state untouched. The required
                // flag is still updated below.
                strCheckBoxText == null -> {}
                // A null or empty link text means there is no link, so the label is shown as plain
                // text.
                isStringNullOrEmpty(strChecked) -> {
                    checkBoxView?.text = strCheckBoxText
                    checkBoxView?.isChecked = isChecked
                }

                else -> {
                    strChecked?.let {
                        // With the transfer flag set, the link text must already be inside the
                        // label. Otherwise the link text is appended after a space.
                        val spannableString: SpannableString? = if (isTransferLinkValidation) {
                            getSpannableStringTransferMate(strCheckBoxText, it, callback)
                        } else {
                            getSpannableString(strCheckBoxText, it, callback)
                        }

                        if (spannableString != null) {
                            checkBoxView?.apply {
                                text = spannableString
                                this.isChecked = isChecked
                                // LinkMovementMethod is needed for the clickable span to receive
                                // taps. The transparent highlight stops the tapped range from
                                // being shaded.
                                movementMethod = LinkMovementMethod.getInstance()
                                highlightColor = Color.TRANSPARENT
                            }
                        }
                    }
                }
            }
            // Any exception thrown above jumps to the catch block, which skips this call and
            // leaves the previous required flag in place.
            setIsRequired(isRequired)
        } catch (e: Exception) {
        }
    }

    /**
     * Appends the link text to the terms text and makes the link text clickable.
     */
    private fun getSpannableString(strCheckBoxText: String, strChecked: String, callback: (() -> Unit)?): SpannableString? {
        val strCheckBoxTextChecked = "$strCheckBoxText $strChecked"
        var spannableString = FontUtils.setCustomFontTypeSpan(
            context = context,
            sourceString = strCheckBoxTextChecked,
            startIndex = strCheckBoxTextChecked.lastIndexOf(strChecked),
            endIndex = strCheckBoxTextChecked.lastIndexOf(strChecked) + strChecked.length,
            fontId = R.font.inter_regular
        )

        // The clickable span covers the same range as the font span just applied. A tap runs the
        // caller's callback, if any.
        spannableString = FontUtils.setCustomClickableSpan(
            context = context,
            stringToMakeClickable = spannableString,
            startIndex = strCheckBoxTextChecked.lastIndexOf(strChecked),
            endIndex = strCheckBoxTextChecked.lastIndexOf(strChecked) + strChecked.length,
            textColorRes = R.color.systemBlue,
            onClickCallback = {
                callback?.invoke()
            }
        )
        return spannableString
    }

    /**
     * Makes the link text, already contained in the terms text, clickable.
     */
    private fun getSpannableStringTransferMate(strCheckBoxText: String, strChecked: String, callback: (() -> Unit)?): SpannableString? {
        // Both spans cover the last occurrence of the link text inside the label. Nothing is
        // appended here.
        var spannableString = FontUtils.setCustomFontTypeSpan(
            context = context,
            sourceString = strCheckBoxText,
            startIndex = strCheckBoxText.lastIndexOf(strChecked),
            endIndex = strCheckBoxText.lastIndexOf(strChecked) + strChecked.length,
            fontId = R.font.inter_regular
        )

        spannableString = FontUtils.setCustomClickableSpan(
            context = context,
            stringToMakeClickable = spannableString,
            startIndex = strCheckBoxText.lastIndexOf(strChecked),
            endIndex = strCheckBoxText.lastIndexOf(strChecked) + strChecked.length,
            textColorRes = R.color.systemBlue,
            onClickCallback = {
                callback?.invoke()
            }
        )
        return spannableString
    }

    fun setIsRequired(isRequired: Boolean?) {
        // Null counts as not required.
        mIsRequired = isRequired == true
    }

    fun setError(strErrorMessage: String?) {
        // An invalid message is ignored, so the error line keeps its previous text.
        if (isValidString(strErrorMessage)) {
            checkBoxErrorTextView?.text = strErrorMessage
        }
    }

    private fun setErrorVisibility(bShowError: Boolean?) {
        // A null argument hides the error line.
        checkBoxErrorTextView?.setVisibility(bShowError == true)
    }

    private fun setListeners() {
        checkBoxView?.setOnCheckedChangeListener { _, isChecked ->
            // a click on the span also toggles the box, so undo that toggle
            if (isSpanClicked){
                isSpanClicked = false
                // Restoring the previous state fires this listener a second time. By then the flag
                // is cleared, so that second call runs validateComponent against the restored
                // state.
                checkBoxView?.isChecked = !isChecked
            } else{
                validateComponent()
            }
        }
    }

    fun validateComponent() {
        // The error shows only when the row is required and the box is unchecked. If there is no
        // checkbox, the comparison is false and no error shows.
        val bError = (mIsRequired && checkBoxView?.isChecked() == false)
        setErrorVisibility(bError)
    }

    /**
     * To Set data for notification module
     */
    fun setDataForNotificationModule(strLabel: String, isChecked: Boolean, key: String, isRequired: Boolean = false) {
        // The checkbox is reached through baseViewBinding, which falls back to a fresh binding
        // that is not added to this layout if viewBinding is null. The info icon sits to the right
        // of the label, padded by 16 pixels.
        baseViewBinding.chkID.apply {
            text = strLabel
            setCompoundDrawablesWithIntrinsicBounds(
                /* left = */ 0,
                /* top = */ 0,
                /* right = */ R.drawable.vector_circle_info_new,
                /* bottom = */ 0
            )
            compoundDrawablePadding = 16
        }

        // For this key the stored value means the opposite of the checkbox, so true shows an
        // unchecked box.
        if (key == AppConstants.IS_BLOCK_EMAIL_INVOICE) {
            setChecked(!isChecked)
        } else {
            setChecked(isChecked)
        }
        // This runs after setChecked, so any validation fired by the change listener still uses
        // the previous required flag.
        setIsRequired(isRequired)
    }

    /**
     * this method will use in case you want to update UI component of CheckBox with Text view.
     */
    val baseViewBinding: LayoutRpCheckboxWithTextviewBinding
        get() = viewBinding ?: LayoutRpCheckboxWithTextviewBinding.inflate(LayoutInflater.from(context))

    /**
     * This method will use to display simple text.
     */
    fun setCheckBoxText(text:String){
        checkBoxView?.text = text
    }

    /**
     * This method will make the text clickable and only clickable text would be changed its color.
     */
    fun setSpannableString(string: String, callback: (() -> Unit)? = null) {
        // Spans are applied to the label already set. The method returns early when there is no
        // checkbox or no text.
        checkBoxView?.text?: return
        // toString drops any spans already on the label, so earlier link styling is replaced, not
        // combined.
        val fullStr=checkBoxView?.text.toString()
        // The first match is found ignoring case. Example: label "Accept Terms" with "terms" gives
        // start 7 and end 12, and the label's own casing is kept.
        val start = fullStr.indexOf(string, startIndex = 0, ignoreCase = true)
        if (start == -1) return
        val spannableString = SpannableString(fullStr).apply {
            val end = start + string.length
            setSpan(
                ForegroundColorSpan(context.getColorRes(R.color.cornflower_Blue)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )//highlight the clickable part

            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    callback?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link range is coloured by the span above but drawn without an underline.
                    // This span does not set isSpanClicked.
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//make sub string clickable
        }

        checkBoxView?.apply {
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()//To enable clickable span
        }
    }

    fun setSpannableStringWithUnderline(string: String, callback: (() -> Unit)? = null) {
        checkBoxView?.text ?: return

        val fullStr = checkBoxView?.text.toString()
        val start = fullStr.indexOf(string, startIndex = 0, ignoreCase = true)

        if (start == -1) return

        val spannableString = SpannableString(fullStr).apply {
            val end = start + string.length

            // change text color
            setSpan(
                ForegroundColorSpan(context.getColorRes(R.color.colorBlack)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // setup clickable span with underline
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Setting the flag here lets the change listener undo the toggle the checkbox
                    // makes for the same tap.
                    isSpanClicked = true
                    callback?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true    // underline the clickable text
                    // The colour is forced to black because the default link drawing would repaint
                    // the range in the link colour.
                    ds.color = context.getColorRes(R.color.colorBlack) // keep black color
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        checkBoxView?.apply {
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
