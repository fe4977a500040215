/*
 * Builds a selectable row from an inflated layout holding a label, a check mark, a divider and a
 * PhoneNumberComponent, and moves it between a collapsed normal look and an expanded look where
 * the number can be typed. A tap on the root expands the row through setFocusableState and then
 * reports AppConstants.CLICKED to the lambda given to setCallback. The check mark's visibility is
 * the shared state: the state methods test it to decide whether to reveal views and animate, so a
 * row already marked is not expanded again. Callers read the entry back through getText,
 * getPhoneNumberType or getEdtTextView.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class OtherPhoneNumberEdittext : RelativeLayout {
    /**
     * Lateinit, so a tap on the root before setCallback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: ((String) -> Unit)

    private var mClOtherPhoneRoot: ConstraintLayout? = null
    private var mClOtherPhoneSelectionRoot: ConstraintLayout? = null
    private var mImgOtherPhoneCheckMark: ImageView? = null
    private var mTxtOtherPhone: TextView? = null
    /**
     * Public, so callers can reach the phone component directly. It stays null until
     * initOtherPhoneNumberEditText has bound it, and the many !! uses below rely on that.
     */
    var mEdtOtherPhone: PhoneNumberComponent? = null
    private var mViewOtherPhoneDivider: View? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attributeSet: AttributeSet) : super(cContext, attributeSet) {
        init(attributeSet)
    }

    constructor(cContext: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        cContext,
        attributeSet,
        defStyleAttr
    ) {
        init(attributeSet, defStyleAttr)
    }

    /**
     * Every constructor ends up here. The style attribute and style resource are accepted but only
     * the attribute set is passed on.
     */
    private fun init(
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        initOtherPhoneNumberEditText(attributeSet)
    }


    private fun initOtherPhoneNumberEditText(attributeSet: AttributeSet?) {
        // Inflated without a parent and attached later by addView, so layout_ attributes on the
        // layout's root are not applied from XML.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_other_phone, null)
        val array =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.baseEditTextAttribute
            )

        mClOtherPhoneRoot = view.findViewById(R.id.clOtherPhoneRoot)
        mClOtherPhoneSelectionRoot = view.findViewById(R.id.clOtherPhoneSelectionRoot)
        mImgOtherPhoneCheckMark = view.findViewById(R.id.imgOtherPhoneCheckMark)
        mTxtOtherPhone = view.findViewById(R.id.txtOtherPhone)
        mEdtOtherPhone = view.findViewById(R.id.edtOtherPhone)
        mViewOtherPhoneDivider = view.findViewById(R.id.viewOtherPhoneDivider)

        array.recycle()
        addView(view)

        // Marks the inner edit text as hosted by this row before any user interaction can happen.
        mEdtOtherPhone!!.phoneNumberEditText.isCameFromOtherEmailOrOtherPhoneComponent = true

        // Expanding runs before the callback, so the listener already sees the field shown and
        // focused.
        mClOtherPhoneRoot!!.setOnClickListener {
            setFocusableState()
            onClickListener(AppConstants.CLICKED)
        }
    }

    fun setLabel(strTotalAmountLagel: String) {
        mTxtOtherPhone!!.text = strTotalAmountLagel
    }

    /**
     * Collapses the row: the field and divider are hidden, the check mark animates away only if
     * shown, and any typed number is erased.
     */
    fun setNormalState() {
        mClOtherPhoneSelectionRoot!!.background =
            ContextCompat.getDrawable(context, R.drawable.shape_ledger_payment_tablet_rounded_corner)
        mEdtOtherPhone!!.setVisibility(View.GONE)
        mViewOtherPhoneDivider!!.setVisibility(View.GONE)
        mEdtOtherPhone!!.phoneNumberEditText!!.edtBase!!.requestFocus()
        // Only animate the check mark away when it is currently shown
        if (mImgOtherPhoneCheckMark!!.visibility == View.VISIBLE) {
            AnimationManager.animateScaleDownToViewInVisible(
                context,
                mImgOtherPhoneCheckMark!!
            )
        }
        clearOtherPhoneText()
    }


    /**
     * A GONE check mark means the row is collapsed. Only then are the field and divider revealed,
     * the soft keyboard requested and the mark animated in, so a second tap on an expanded row
     * does none of that. The inner background is made transparent on every call.
     */
    fun setFocusableState() {
        if (mImgOtherPhoneCheckMark!!.visibility == View.GONE) {
            mEdtOtherPhone!!.setVisibility(View.VISIBLE)
            mViewOtherPhoneDivider!!.setVisibility(View.VISIBLE)
            mEdtOtherPhone!!.phoneNumberEditText!!.edtBase!!.requestFocus()
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                mEdtOtherPhone!!.phoneNumberEditText!!.edtBase!!,
                InputMethodManager.SHOW_IMPLICIT
            )
            mImgOtherPhoneCheckMark!!.setVisibility(View.VISIBLE)
            AnimationManager.animateScaleMoveUp(context, mImgOtherPhoneCheckMark!!)

        }
        mEdtOtherPhone!!.phoneNumberEditText!!.rlBaseEditText!!.setBackgroundColor(
            Color.TRANSPARENT
        )
    }

    /**
     * Unlike setNormalState, this leaves the phone field's visibility and its text untouched.
     */
    fun setNormalStateMaxPayment() {
        mClOtherPhoneSelectionRoot!!.background =
            ContextCompat.getDrawable(context, R.drawable.shape_ledger_payment_tablet_rounded_corner)
        mViewOtherPhoneDivider!!.setVisibility(View.GONE)
        if (mImgOtherPhoneCheckMark!!.visibility == View.VISIBLE) {
            AnimationManager.animateScaleDownToViewInVisible(
                context,
                mImgOtherPhoneCheckMark!!
            )
        }
    }

    /**
     * Marks the row with the focused background, divider and check mark while keeping the phone
     * field hidden.
     */
    fun setFocusableStateMaxPayment(estimatedCharge: String?) {
        mClOtherPhoneSelectionRoot!!.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
        if (mImgOtherPhoneCheckMark!!.visibility == View.GONE) {
            mViewOtherPhoneDivider!!.setVisibility(View.VISIBLE)
            mEdtOtherPhone!!.setVisibility(View.GONE)
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            mImgOtherPhoneCheckMark!!.setVisibility(View.VISIBLE)
            AnimationManager.animateScaleMoveUp(context, mImgOtherPhoneCheckMark!!)
        }
    }

    fun showPaymentMaxAmount() {
        mEdtOtherPhone!!.setVisibility(View.GONE)
    }

    /**
     * Returns the raw field text with surrounding whitespace removed, unlike getText, which asks
     * the component for its cleaned number.
     */
    fun getEdtTextView(): String {
        return mEdtOtherPhone!!.phoneNumberEditText!!.edtBase!!.text.toString().trim()
    }

    fun clearOtherPhoneText() {
        mEdtOtherPhone!!.phoneNumberEditText!!.edtBase!!.setText("")
    }

    /**
     * Changes only the background and the check mark. The divider and phone field keep their
     * current visibility.
     */
    fun setFocusableStateMaxRequired(estimatedCharge: String? = null) {
        mClOtherPhoneSelectionRoot!!.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
        if (mImgOtherPhoneCheckMark!!.visibility == View.GONE) {

            mImgOtherPhoneCheckMark!!.setVisibility(View.VISIBLE)
            AnimationManager.animateScaleMoveUp(context, mImgOtherPhoneCheckMark!!)

        }
    }

    fun setCallback(clickListener: (String) -> Unit) {
        onClickListener = clickListener
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with the explicit getText() function
     * below.
     */
    @get:JvmName("text") val text get() = getText()

    fun getText(): String {
        return mEdtOtherPhone!!.getCleanedPhoneNumber()
    }

    fun getPhoneNumberType(): String {
        return mEdtOtherPhone!!.getPhoneNumberAddressLabel()
    }

}
