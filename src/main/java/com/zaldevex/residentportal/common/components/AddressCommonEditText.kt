/*
 * Extends the shared base edit text with live required-field validation, optional first-letter
 * capitalisation, an optional label that can be shown or removed, and programmatic filling that
 * does not raise errors. A single TextWatcher drives validation: it reads the required flag that
 * showOptionalView and hideOptionalView set, and the mIsFromAddressInput flag that
 * setTextWithoutWatcher holds true only while its own setText runs. Focus loss and resetEditText
 * animate a label's translationY over 100 ms and restyle it when the animation ends.
 * Initialisation, text edits and optional-label changes each refresh accessibility through the
 * helper.
 */
package com.zaldevex.residentportal.common.components

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

class AddressCommonEditText : BaseEditText {
    /**
     * When true, afterTextChanged upper-cases the first character if it is a lower-case letter.
     */
    var mCapitalizedSentence = false
    /**
     * Set by showOptionalView; onFocusChange animates the optional label only while this is true.
     */
    private var mIsOptionalFieldVisible = false
    /**
     * One label per instance, created with this view's context and reused across showOptionalView
     * and removeOptionalView calls.
     */
    public var mTxtOptional: TextView = TextView(context)
    /**
     * True only while setTextWithoutWatcher is inside its setText call, so the watcher can tell
     * programmatic text from typing.
     */
    private var mIsFromAddressInput: Boolean = false

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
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
        defStyleRes: Int? = null,
    ) {
        // The text size is read from attributes before the watcher is attached, and accessibility
        // is refreshed once everything else is set up.
        getAttribute(attrs)
        onTextChangeListener()
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    private fun onTextChangeListener() {
        edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // TextWatcher callbacks run synchronously inside setText, so programmatic text
                // lands here: the error is cleared, the field is marked valid and the hint is
                // reset instead of validating.
                if (mIsFromAddressInput) {
                    txtBaseError?.visibility = View.GONE
                    setIsEnteredFieldValid(true)
                    resetEditText()
                } else {
                    // The error appears only for an empty required field; after showOptionalView
                    // clears the required flag, emptying the field marks it valid with no error.
                    if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText) && isFieldRequired()) {
                        txtBaseError?.visibility = View.VISIBLE
                        txtBaseError?.text =
                            resources.getString(R.string.baseEditTextError)
                        setIsEnteredFieldValid(false)
                    } else {
                        txtBaseError?.visibility = View.GONE
                        setIsEnteredFieldValid(true)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Replacing the text re-enters this watcher, but the second pass sees an
                // upper-case first letter and stops; for example, "main st" becomes "Main st".
                // Blank text and a leading digit are left unchanged.
                if (mCapitalizedSentence && !s.isBlank() && s.first().isLetter() && !s.first().isUpperCase()) {
                    s.replace(0, s.length, s.toString().capitalize())
                }
                AccessibilityHelper.setAccessibilityForCommonEditText(this@AddressCommonEditText)
            }
        })
    }

    /**
     * Unlike showErrorMessage, this also swaps the field's background to the error shape and
     * leaves the validity flag unchanged.
     */
    fun showErrorInsideView() {
        rlBaseEditText?.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_error
            )
        txtBaseError?.visibility = View.VISIBLE
        txtBaseError?.text = context.resources.getString(
            R.string.newPaymentMethodBankAccountPleaseEnterValidBankNumber
        )
    }


    private fun getAttribute(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.textFieldWithRightIconAttribute
        )
        // Falls back to 16 when the attribute is absent, including when attrs is null in the
        // one-argument constructor; EditText.textSize is applied in scaled pixels.
        val fontSize = typedArray.getFloat(R.styleable.textFieldWithRightIconAttribute_detailsTextSize, 16f)

        printLoge(this, "font in common edit text is  --> $fontSize")
        this.setFontSize(fontSize)
        typedArray.recycle()
    }


    private fun setFontSize(textSize: Float) {
        edtBase?.textSize = textSize
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        // Gaining focus hands the label to the base class's focused sizing; losing focus moves it
        // back only when the field is empty, so a filled field keeps its label raised.
        if (mIsOptionalFieldVisible) {
            if (hasFocus) {
                setFocusableHintTextSize(mTxtOptional)
            } else {
                if (textFromBaseEditText.isEmpty()) {
                    val animator = ObjectAnimator.ofFloat(
                        mTxtOptional, "translationY",
                        CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0F)
                    )
                    animator.apply {
                        duration = 100
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // Size and grey colour are restored only after the 100 ms move
                                // finishes, so the label does not change size mid-animation.
                                setDefaultHintTextSizeForOptional()
                                mTxtOptional.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.textHintColorGrey
                                    )
                                )
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        start()
                    }
                }
            }
        }
    }

    fun showOptionalView() {
        // Marking the field optional also turns off its required flag below, so the watcher stops
        // showing the empty-field error.
        mIsOptionalFieldVisible = true
        rlBaseEditText?.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_base_edittext_state_normal
            )
        txtBaseError?.visibility = View.GONE
        rlOptionView?.visibility = View.VISIBLE
        mTxtOptional.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.textHintColorGrey
            )
        )
        mTxtOptional.text = resources.getString(R.string.maintenanceEntryNoteOptionalLbl)
        mTxtOptional.typeface = FontUtils.getInterItalicTypeFace(context)
        // The same TextView is added on every call, so any earlier add is detached first.
        // removeOptionalView detaches it, and hideOptionalView does not.
        rlOptionView?.removeView(mTxtOptional)
        rlOptionView?.addView(
            mTxtOptional,
            LayoutParamsHelper.getPasswordLayoutParams(context, 0F, 0F, 0F, 0F)
        )
        setDefaultHintTextSizeForOptional()
        setIsFieldRequired(false)
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    /**
     * Only hides the container and restores the required flag; the label stays attached and
     * mIsOptionalFieldVisible stays as it was.
     */
    fun hideOptionalView() {
        rlOptionView?.visibility = View.GONE
        setIsFieldRequired(true)
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
    }

    /**
     * Both the default empty string and null fall back to the generic error text; either way the
     * field is marked invalid while its background stays unchanged.
     */
    fun showErrorMessage(strError: String? = "") {
        txtBaseError?.visibility = View.VISIBLE
        if (TextUtils.isEmpty(strError)) {
            txtBaseError?.text = resources.getString(R.string.baseEditTextError)
        }else {
            txtBaseError?.text = strError
        }
        setIsEnteredFieldValid(false)
    }

    fun setDefaultHintTextSizeForOptional() {
        // Tablets with 600 or 720 width get a larger optional hint
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText)) {
            // A return of 600 or 720 gives 15 sp, and any other value gives 13 sp.
            600 -> {
                mTxtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            }

            720 -> {
                mTxtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            }

            else -> {
                mTxtOptional.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            }
        }
    }

    /**
     * Detaches the label before hiding, so a later showOptionalView starts from a clean container.
     */
    fun removeOptionalView() {
        rlOptionView?.removeView(mTxtOptional)
        hideOptionalView()
    }

    /**
     * The superclass is skipped, so the default population of the event does not run here;
     * returning false reports population as not completed.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityForCommonEditText(this)
        return false
    }

    /**
     * The TextWatcher still runs during setText; the flag only steers it into the branch that
     * clears errors and resets the hint.
     */
    fun setTextWithoutWatcher(strText: String?, isFromAddressInput: Boolean = false) {
        mIsFromAddressInput = isFromAddressInput
        // Without the address flag, null or blank text is ignored and the field keeps its current
        // text; with the flag, even blank text is set.
        if (!isFromAddressInput && strText.isNullOrBlank())
            mIsFromAddressInput = false
        else {
            edtBase?.setText(strText)
            txtBaseHint?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textHintColorGrey
                )
            )
            mIsFromAddressInput = false
        }
    }

    /**
     * Moves the hint back to its rest position over 100 ms, then restores default size, normal
     * state and a hidden error.
     */
    override fun resetEditText() {
        val animator = ObjectAnimator.ofFloat(
            txtBaseHint, "translationY",
            CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0F)
        )

        animator.apply {
            duration = 100
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    setDefaultHintTextSize()
                    setNormalState()
                    txtBaseError?.visibility = View.GONE
                    // When isValidString accepts the current text the hint turns grey; otherwise
                    // it turns blue.
                    if (isValidString(edtBase?.text.toString())) {
                        txtBaseHint?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.textHintColorGrey
                            )
                        )
                    } else {
                        txtBaseHint?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlueGeneric
                            )
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }
}
