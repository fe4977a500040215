package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/*
 * [Class] : [CreditCardEditText] edit text for card numbers with a card image.
*/

class CreditCardEditText : BaseEditText {

    /* VIEWS */

    lateinit var imgCreditCard: ImageView

    /* CONSTRUCTORS */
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
        init(attrs, defStyleAttr)
    }

    /* PRIVATE METHOD */

    /**
     * [init] method help to initialisation of view variables of CustomEditText
     * Some Custom properties of EditText.
     */
    private fun init(attrs: AttributeSet?=null, defStyleAttr: Int?=null, defStyleRes: Int?=null) {
        // rlOptionView holds the card image; it is made visible so the image shows beside the
        // input.
        rlOptionView?.visibility = View.VISIBLE
        imgCreditCard = ImageView(context)
        // The image box is 60 wide by 40 high, a 3:2 ratio, with each value passed through
        // LayoutParamsHelper.
        val imageParams = LinearLayout.LayoutParams(
            LayoutParamsHelper.getDimensionDisplayMatrix(context,60f),
            LayoutParamsHelper.getDimensionDisplayMatrix(context,40f))
        imgCreditCard.layoutParams = imageParams
        rlOptionView?.addView(imgCreditCard)
        // Lets the card image take focus on its own, apart from the text field.
        imgCreditCard.isFocusable = true
        imgCreditCard.isFocusableInTouchMode = true
        onTextChangeListener()
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(this)
    }

    /**
     * [onTextChangeListener] perform the operation on text change in the edit text
     */
    private fun onTextChangeListener() {
        // Needs BaseEditText to have built edtBase and txtBaseError before init runs; the !!
        // throws otherwise.
        edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every edit that leaves the field empty shows the generic required error. Any
                // input hides it with GONE, which also frees its space.
                if (ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText)) {
                    txtBaseError!!.visibility = View.VISIBLE
                    txtBaseError!!.text = resources
                        .getString(R.string.baseEditTextError)
                } else {
                    txtBaseError!!.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable) {
                // Reapplied once the text has settled, so the accessibility setup covers the new
                // text and error state.
                AccessibilityHelper.setAccessibilityForCustomErrorEditText(this@CreditCardEditText)
            }
        })
    }

    /**
     * [showErrorInsideCreditCardView] perform the operation of showing error if entered card number is not valid
     */
    fun showErrorInsideCreditCardView(strError: String = "") {
        // An empty strError falls back to the default invalid card message.
        rlBaseEditText?.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_base_edittext_error)
        txtBaseError?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(strError)) txtBaseError?.text = strError else
            txtBaseError?.text = context
                .resources
                .getString(R.string.pleaseEnterAValidCardNumber)
    }

    /**
     * [makeViewStateNormal] perform the operation of resetting the view to its original state from error state
     */
    fun makeViewStateNormal() {
        rlBaseEditText?.background = ContextCompat.getDrawable(
            context, R.drawable.shape_base_edittext_state_normal)
        // INVISIBLE keeps the error line's space, unlike the GONE in the text watcher. The old
        // error text is left in place.
        txtBaseError?.visibility = View.INVISIBLE
    }

    /**
     * This method is used is define what to convey to the user for accessibility purpose.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        // Reapplies accessibility setup on each event and returns false without calling super.
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(this)
        return false
    }
}
