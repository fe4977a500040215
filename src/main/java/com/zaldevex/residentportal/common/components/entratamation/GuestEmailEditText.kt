/*
 * Email input built on BaseEditText that checks the entered address while the user types and when
 * focus leaves. It can also become an optional field with a floating label. Construction attaches
 * a text watcher, an emoji input filter and the shared accessibility setup. Validation messages
 * only start to appear once mBoolShouldShowError is set, which this class does on the first loss
 * of focus. After showOptionalView runs, focus changes also resize, recolor and slide the optional
 * label.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.entratamation.common.EmojiFilter
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class GuestEmailEditText : BaseEditText {
    /**
     * Label that showOptionalView places in rlOptionView; it is created eagerly with the view's
     * context, so it exists even when the field is never made optional.
     */
    var txtOptional: TextView = TextView(context)
    /**
     * Gates animateOptionalField; it stays false until showOptionalView runs, so focus changes
     * leave txtOptional untouched before then.
     */
    private var isOptionalFieldVisible = false

    /**
     * The one-argument form passes no attributes; all three constructors end in the same init
     * setup.
     */
    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        init(attrs, null)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null,
    ) {
        // The watcher reads textFromBaseEditText rather than its CharSequence argument, so each
        // check looks at the field's whole current content.
        onTextChangeListener()
        // Assigning the array replaces any filters already on the inner field with the emoji
        // filter.
        edtBase?.filters = EmojiFilter.getFilter()
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Base handling runs first, so the email check below has the last word on the background
        // and the error text.
        super.onFocusChange(v, hasFocus)
        when (hasFocus) {
            false -> {
                // From the first blur on, the text watcher shows validation messages as the user
                // edits.
                mBoolShouldShowError = true
                // On blur only a non-empty invalid address is flagged: "abc" gets the error
                // background and the login email message, while an empty field is left as it is;
                // gaining focus changes nothing here.
                if (!ValidationHelper.isEmailAddressValid(textFromBaseEditText)) {
                    if (!ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText)) {
                        rlBaseEditText!!.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_base_edittext_error
                        )
                        txtBaseError!!.visibility = View.VISIBLE
                        txtBaseError!!.text = resources.getString(R.string.loginEmailError)
                    }
                }
            }
            else -> {}
        }
        // Runs on both gaining and losing focus, but does nothing unless the optional label is in
        // use.
        animateOptionalField(hasFocus)
    }

    private fun onTextChangeListener() {
        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Until the first blur the watcher only hides the error text, so typing into a
                // fresh field shows no message.
                when (mBoolShouldShowError) {
                    true -> {
                        if (ValidationHelper.isEmailAddressValid(textFromBaseEditText)) {
                            txtBaseError!!.visibility = View.INVISIBLE
                            setIsEnteredFieldValid(true)
                        } else {
                            txtBaseError!!.visibility = View.VISIBLE
                            txtBaseError!!.text = resources.getString(R.string.loginEmailError)
                            setIsEnteredFieldValid(false)
                        }

                        // This check runs after the email check and overrides it: for empty text
                        // the outcome depends only on isFieldRequired, so an empty field that is
                        // not required ends hidden and valid whatever the email check decided.
                        if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText)) {
                            when(isFieldRequired){
                                true -> {
                                    txtBaseError!!.visibility = View.VISIBLE
                                    txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
                                    setIsEnteredFieldValid(false)
                                }
                                else -> {
                                    txtBaseError!!.visibility = View.INVISIBLE
                                    setIsEnteredFieldValid(true)
                                }
                            }
                        }
                    }
                    else -> {
                        txtBaseError!!.visibility = View.INVISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    fun showOptionalView() {
        // Set first so that later focus changes animate the label.
        isOptionalFieldVisible = true
        rlBaseEditText!!.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_base_edittext_state_normal
        )
        // GONE rather than INVISIBLE, so the error text takes no layout space while the optional
        // label is shown.
        txtBaseError?.visibility = View.GONE
        rlOptionView!!.visibility = View.VISIBLE
        txtOptional.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorBaseEditTextFocusableState
            )
        )
        txtOptional.text =
            resources.getString(R.string.maintenanceEntryNoteOptionalLbl)
        txtOptional.typeface = FontUtils.getInterItalicTypeFace(context)
        // Attaches the label with zero margins on every side, using the params from the layout
        // helper.
        rlOptionView!!.addView(txtOptional, LayoutParamsHelper.getPasswordLayoutParams(context, 0f, 0f, 0f, 0f))
        setDefaultHintTextSizeForOptional()
        // Passes false to setIsFieldRequired; the watcher's empty-text branch reads
        // isFieldRequired to decide whether empty input is an error.
        setIsFieldRequired(false)
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    private fun setDefaultHintTextSizeForOptional() {
        // 600 and 720 identify 7" and 10" tablets
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(
            context,
            rlBaseEditText!!
        )) {
            // Picks the label size from the helper's result: 15sp for either of these two values,
            // and 13sp for any other result.
            600,
            720 -> {
                txtOptional.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    15f
                )
            }
            else -> {
                txtOptional.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    13f
                )
            }
        }
    }

    private fun animateOptionalField(hasFocus: Boolean) {
        if (isOptionalFieldVisible) {
            if (hasFocus) {
                // On focus, the base class's focused hint size is applied to the label.
                setFocusableHintTextSize(txtOptional)
            } else if (textFromBaseEditText.isNullOrEmpty()) {
                // Animates translationY over 100 ms toward the value the display helper derives
                // from 0f.
                val objectAnimator = ObjectAnimator.ofFloat(
                    txtOptional,
                    "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(
                        context,
                        0f
                    )
                ).setDuration(100)
                objectAnimator.start()
                // The 100 ms delay matches the animation's duration, so the size and color reset
                // after the slide ends; the no-argument Handler posts to the current thread's
                // Looper.
                Handler().postDelayed({
                    setDefaultHintTextSizeForOptional()
                    txtOptional.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBaseEditTextFocusableState
                        )
                    )
                }, 100)
            }
            // Applied on every focus change while the optional label is shown, regardless of which
            // branch above ran.
            txtOptional.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBaseEditTextFocusableState
                )
            )
        }
    }

    /**
     * Reapplies the common accessibility setup each time an accessibility event is populated, and
     * returns false so the event is reported as not fully populated by this view.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
        return false
    }
}
