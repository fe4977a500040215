/*
 * A RelativeLayout that inflates a selectable email row and switches it between a collapsed and an
 * expanded state. The row holds a label, an EmailEditText, a divider and a check mark. Tapping the
 * row expands it through setFocusableState and then passes AppConstants.CLICKED to the callback
 * from setCallback. The check mark's visibility acts as the selected flag: the focusable methods
 * act only while it is GONE, and the normal methods animate it away only while it is VISIBLE. Text
 * is read through the inner field's base edit text.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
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

class OtherEmailEdittext : RelativeLayout {

    private lateinit var mEdtOtherEmail: EmailEditText
    private lateinit var mClOtherEmailRoot: ConstraintLayout
    private lateinit var mClOtherEmailSelectionRoot: ConstraintLayout
    private lateinit var mTxtOtherEmail: TextView
    private lateinit var mViewOtherEmailDivider: View
    private lateinit var mImgOtherEmailCheckMark: ImageView
    /**
     * Set only by setCallback; if the row is tapped before that call, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: (String) -> Unit

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, attributeSet: AttributeSet) : super(cContext, attributeSet) {
        init(attributeSet)
    }

    constructor(cContext: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(cContext, attributeSet, defStyleAttr) {
        init(attributeSet, defStyleAttr)
    }

    /**
     * Only the attribute set is passed on; the style arguments from the other constructors are
     * dropped.
     */
    private fun init(attributeSet: AttributeSet? = null, mDefStyle: Int? = null, mDefStyleRes: Int? = null) {
        initUIOfOtherAmountEditText(attributeSet)
    }

    private fun initUIOfOtherAmountEditText(attributeSet: AttributeSet?) {
        // The layout is inflated with a null parent, so addView below attaches it with default
        // layout parameters rather than those of the layout's root.
        val mRootView: View = LayoutInflater.from(context).inflate(R.layout.layout_other_email, null)
        // The typed array is recycled without any attribute being read from it.
        val mTypedArray: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.baseEditTextAttribute)
        mClOtherEmailRoot = mRootView.findViewById(R.id.clOtherEmailRoot)
        mClOtherEmailSelectionRoot = mRootView.findViewById(R.id.clOtherEmailSelectionRoot)
        mImgOtherEmailCheckMark = mRootView.findViewById(R.id.imgOtherEmailCheckMark)
        mTxtOtherEmail = mRootView.findViewById(R.id.txtOtherEmail)
        mEdtOtherEmail = mRootView.findViewById(R.id.edtOtherEmail)
        mViewOtherEmailDivider = mRootView.findViewById(R.id.viewOtherEmailDivider)
        mTypedArray.recycle()
        addView(mRootView)
        mEdtOtherEmail.isCameFromOtherEmailOrOtherPhoneComponent = true
        // The row is expanded before the callback runs, so the listener already sees the field
        // shown.
        mClOtherEmailRoot.setOnClickListener {
            setFocusableState()
            onClickListener(AppConstants.CLICKED)
        }

    }

    fun setLabel(strTotalAmountLagel: String) {
        mTxtOtherEmail.text = strTotalAmountLagel
    }

    /**
     * Resets the row fully: it restores the rounded background, hides the field and divider, hides
     * the check mark and erases any typed text.
     */
    fun setNormalState() {
        mClOtherEmailSelectionRoot.background = ContextCompat.getDrawable(context, R.drawable.shape_ledger_payment_tablet_rounded_corner)
        mEdtOtherEmail.visibility = View.GONE
        mViewOtherEmailDivider.visibility = View.GONE
        mEdtOtherEmail.getEdtBase()!!.requestFocus()
        if (mImgOtherEmailCheckMark.visibility == View.VISIBLE)
            AnimationManager.animateScaleDownToViewInVisible(context, mImgOtherEmailCheckMark)
        clearOtherEmailText()
    }

    fun setFocusableState() {
        // This guard makes a repeated tap cheap: the keyboard is not shown again and the animation
        // is not replayed. Only the inner wrapper's background is cleared on every call.
        if (mImgOtherEmailCheckMark.visibility == View.GONE) {
            mEdtOtherEmail.visibility = View.VISIBLE
            mViewOtherEmailDivider.visibility = View.VISIBLE

            mEdtOtherEmail.getEdtBase()!!.requestFocus()
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mEdtOtherEmail.getEdtBase()!!, InputMethodManager.SHOW_IMPLICIT)
            // The check mark is made visible before it animates, which closes the guard above for
            // later calls.
            mImgOtherEmailCheckMark.visibility = View.VISIBLE
            AnimationManager.animateScaleMoveUp(context, mImgOtherEmailCheckMark)
        }
        mEdtOtherEmail.getRlBaseEditText()!!.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Unlike setNormalState, this leaves the typed text and the field's visibility as they are.
     */
    fun setNormalStateMaxPayment() {
        mClOtherEmailSelectionRoot.background = ContextCompat.getDrawable(context, R.drawable.shape_ledger_payment_tablet_rounded_corner)
        mViewOtherEmailDivider.visibility = View.GONE
        if (mImgOtherEmailCheckMark.visibility == View.VISIBLE)
            AnimationManager.animateScaleDownToViewInVisible(context, mImgOtherEmailCheckMark)
    }

    fun setFocusableStateMaxPayment(estimatedCharge: String?) {
        // The focused background is applied on every call, even when the row is already selected.
        // The divider shows while the field stays hidden.
        mClOtherEmailSelectionRoot.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
        if (mImgOtherEmailCheckMark.visibility == View.GONE) {
            mViewOtherEmailDivider.visibility = View.VISIBLE
            mEdtOtherEmail.visibility = View.GONE
            val imm: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            mImgOtherEmailCheckMark.visibility = View.VISIBLE
            AnimationManager.animateScaleMoveUp(context, mImgOtherEmailCheckMark)
        }
    }

    fun showPaymentMaxAmount() {
        mEdtOtherEmail.visibility = View.GONE
    }

    fun getEdtTextView(): String {
        return mEdtOtherEmail.getEdtBase()!!.text.toString().trim()
    }

    fun clearOtherEmailText() {
        mEdtOtherEmail.getEdtBase()!!.setText("")
    }

    /**
     * Only the background and the check mark change; the field and the divider keep their current
     * visibility.
     */
    fun setFocusableStateMaxRequired(estimatedCharge: String? = null) {
        mClOtherEmailSelectionRoot.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
        if (mImgOtherEmailCheckMark.visibility == View.GONE) {
            mImgOtherEmailCheckMark.visibility = View.VISIBLE
            AnimationManager.animateScaleMoveUp(context, mImgOtherEmailCheckMark)
        }
    }

    /**
     * The JVM name keeps this getter from clashing with getOtherAmountView below, which would
     * produce the same getter signature.
     */
    @get:JvmName("otherAmountView") val otherAmountView get() = getOtherAmountView()
    fun getOtherAmountView(): EmailEditText = mEdtOtherEmail

    fun setCallback(clickListener: (String) -> Unit) {
        this.onClickListener = clickListener
    }

    /**
     * The getter is renamed for the same reason, to avoid clashing with getText.
     */
    @get:JvmName("text") val text get() = getText()

    fun getText() : String = mEdtOtherEmail.getTextFromBaseEditText()
}
