/*
 * A payment-amount selector that inflates layout_auto_payments_other_amount into itself and keeps
 * references to its child views. Callers switch it between a collapsed state and an expanded
 * state. Expanding shows either the other-amount field or the max-payment field, gives that field
 * focus, asks for the soft keyboard, animates in a check mark and pre-fills the field with
 * AppConstants.OTHER_AMOUNT_MAX_AMOUNT. The check mark's visibility is the shared state: each
 * expanding method does its work only while the check mark is GONE, and each collapsing method
 * animates it out only while it is VISIBLE.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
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

class TotalAmountSelection: RelativeLayout, View.OnFocusChangeListener
{
	//region Variables representing UI elements
	var clOtherAmountRoot: ConstraintLayout? = null
	var clTotalBalanceSelectionRoot: ConstraintLayout? = null
	var imgOtherAmountCheckMark: ImageView? = null
	var txtPaymentSelection: TextView? = null
	// The JvmName getter names keep the property getters from clashing on the JVM with the
	// explicit getEdtOtherAmount and getEdtMaxPaymentAmount functions declared just below.
	@get:JvmName("edtOtherAmount") var edtOtherAmount: MultiCurrencyFormatEditText? = null
	@get:JvmName("edtMaxPaymentAmount") var edtMaxPaymentAmount: MaxPaymentOptionalWithoutBorder? = null
	fun getEdtOtherAmount() = edtOtherAmount
	fun getEdtMaxPaymentAmount() = edtMaxPaymentAmount
	var viewOtherAmountDevider: View? = null
	//endregion
	
	
	constructor(cContext: Context) : super(cContext)
	{
		init(null, null, null)
	}
	
	constructor(cContext: Context, attributeSet: AttributeSet) : super(cContext, attributeSet)
	{
		init(attributeSet, null, null)
	}
	
	constructor(cContext: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(cContext, attributeSet, defStyleAttr)
	{
		init(attributeSet, defStyleAttr, null)
	}
	
	private fun init(attrs: AttributeSet?, defStyle: Int?, defStyleRes: Int?)
	{
		initUIOfOtherAmountEditText(attrs)
	}
	
	private fun initUIOfOtherAmountEditText(attrs: AttributeSet?)
	{
		// The layout is inflated without a parent and then attached with addView. Every field is
		// bound from this view, so each public method depends on this step having run first.
		val view = LayoutInflater.from(context).inflate(R.layout.layout_auto_payments_other_amount, null)
		
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
		clOtherAmountRoot = view.findViewById(R.id.clOtherAmountRoot) as ConstraintLayout?
		clTotalBalanceSelectionRoot = view.findViewById(R.id.clTotalBalanceSelectionRoot) as ConstraintLayout?
		imgOtherAmountCheckMark = view.findViewById(R.id.imgOtherAmountCheckMark) as ImageView?
		txtPaymentSelection = view.findViewById(R.id.txtPaymentSelection) as TextView?
		edtOtherAmount = view.findViewById(R.id.edtOtherAmount) as MultiCurrencyFormatEditText?
		edtMaxPaymentAmount = view.findViewById(R.id.edtMaxPaymentAmount) as MaxPaymentOptionalWithoutBorder?
		viewOtherAmountDevider = view.findViewById(R.id.viewOtherAmountDevider) as View?
		typedArray.recycle()
		addView(view)
		
		// This runs after binding. If the layout has no edtMaxPaymentAmount view, the !! throws
		// during construction.
		edtMaxPaymentAmount!!.resetLocale()
		
	}
	
	/**
	 * Sets label of Total Amount
	 */
	fun setLabel(strTotalAmountLagel: String)
	{
		txtPaymentSelection!!.text = strTotalAmountLagel
	}
	
	/**
	 * Sets Normal state
	 */
	fun setNormalState()
	{
		clTotalBalanceSelectionRoot!!.background = ContextCompat.getDrawable(context, R.drawable.shape_ledger_payment_tablet_rounded_corner)
		edtOtherAmount!!.visibility = GONE
		viewOtherAmountDevider!!.visibility = GONE
		edtOtherAmount!!.edtBase!!.requestFocus()
		// The check mark is animated out only if it is showing. This keeps the collapse from
		// replaying the animation on a view that is already hidden.
		if (imgOtherAmountCheckMark!!.visibility == VISIBLE)
		{
			AnimationManager.animateScaleDownToViewInVisible(context, imgOtherAmountCheckMark!!)
		}
		// Clearing the text means a value typed before the collapse does not carry over into the
		// next expand.
		clearOtherAmountText()
		
	}
	
	/**
	 * Sets Focused state
	 */
	fun setFocusableState()
	{
		
		// The max-payment field is hidden before the other-amount field is shown, so only one
		// entry field is visible.
		edtMaxPaymentAmount!!.visibility = GONE
		
		clTotalBalanceSelectionRoot!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
		
		// The field is shown, focused, filled and the check mark animated only while the check
		// mark is GONE. A repeated call while it is expanded changes only the background and keeps
		// what the user has typed.
		if (imgOtherAmountCheckMark!!.visibility == View.GONE)
		{
			edtOtherAmount!!.visibility = VISIBLE
			viewOtherAmountDevider!!.visibility = VISIBLE
			edtOtherAmount!!.edtBase!!.requestFocus()
			// Focus is requested before showSoftInput because the input method shows the keyboard
			// for the view that has focus. SHOW_IMPLICIT marks this as a request the system may
			// decline.
			val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.showSoftInput(edtOtherAmount!!.edtBase!!, InputMethodManager.SHOW_IMPLICIT)
			imgOtherAmountCheckMark!!.visibility = VISIBLE
			AnimationManager.animateScaleMoveUp(context, imgOtherAmountCheckMark!!)
			
			edtOtherAmount!!.edtBase!!.setText(AppConstants.OTHER_AMOUNT_MAX_AMOUNT)
			
		}
		
	}
	
	/**
	 * Sets Normal state when the resident address payment details have max payment amount
	 */
	fun setNormalStateMaxPayment()
	{
		clTotalBalanceSelectionRoot!!.background = ContextCompat.getDrawable(context, R.drawable.shape_ledger_payment_tablet_rounded_corner)
		edtMaxPaymentAmount!!.visibility = GONE
		viewOtherAmountDevider!!.visibility = GONE
		edtMaxPaymentAmount!!.edtBase!!.requestFocus()
		if (imgOtherAmountCheckMark!!.visibility == VISIBLE)
		{
			AnimationManager.animateScaleDownToViewInVisible(context, imgOtherAmountCheckMark!!)
		}
		
	}
	
	/**
	 * Sets Focused state when resident address payment details have max payment amount
	 */
	fun setFocusableStateMaxPayment(estimatedCharge: String?)
	{
		
		clTotalBalanceSelectionRoot!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
		
		if (imgOtherAmountCheckMark!!.visibility == View.GONE)
		{
			edtMaxPaymentAmount!!.visibility = VISIBLE
			viewOtherAmountDevider!!.visibility = VISIBLE
			// This mirrors setFocusableState but swaps the two fields, so the other-amount field
			// is hidden and the max-payment field is the one that gets focus and the pre-filled
			// value.
			edtOtherAmount!!.visibility = GONE
			edtMaxPaymentAmount!!.edtBase!!.requestFocus()
			val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.showSoftInput(edtMaxPaymentAmount!!.edtBase!!, InputMethodManager.SHOW_IMPLICIT)
			imgOtherAmountCheckMark!!.visibility = VISIBLE
			AnimationManager.animateScaleMoveUp(context, imgOtherAmountCheckMark!!)
			edtMaxPaymentAmount!!.edtBase!!.setText(AppConstants.OTHER_AMOUNT_MAX_AMOUNT)
		}
		
	}
	
	
	// Only the two fields' visibility changes here. The background, the check mark and the text
	// stay as they are.
	fun showPaymentMaxAmount()
	{
		edtOtherAmount!!.visibility = GONE
		edtMaxPaymentAmount!!.visibility = VISIBLE
	}
	
	/**
	 * @return trimmed text of the other amount field
	 */
	fun getEdtTextView(): String?
	{
		// Every dereference uses !!, so this returns a trimmed string or throws. It never returns
		// null, even though the type is nullable. For example, " 25.00 " is returned as "25.00".
		return edtOtherAmount!!.edtBase!!.text.toString().trim()
	}
	
	/**
	 * Setting empty text field for Max Payment Field
	 */
	fun clearMaxPaymentAmountText()
	{
		edtMaxPaymentAmount!!.edtBase!!.setText("")
	}
	
	/**
	 * Setting empty text field for Other Amount Field
	 */
	fun clearOtherAmountText()
	{
		edtOtherAmount!!.edtBase!!.setText("")
	}
	
	/**
	 * Sets Focused state when resident  payment details have max required field
	 */
	fun setFocusableStateMaxRequired(estimatedCharge: String? = null)
	{
		// Only the highlight and the check mark change here. Neither entry field is shown, focused
		// or filled.
		clTotalBalanceSelectionRoot!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
		if (imgOtherAmountCheckMark!!.visibility == View.GONE)
		{
			imgOtherAmountCheckMark!!.visibility = VISIBLE
			AnimationManager.animateScaleMoveUp(context, imgOtherAmountCheckMark!!)
		}
	}
	
	/**
	 * @return other amount edittext multicurrency formate.
	 */
	@get:JvmName("otherAmountView") val otherAmountView get() = getOtherAmountView()
	// The !! throws if the field was not bound from the inflated layout. The otherAmountView
	// property above returns the same result.
	fun getOtherAmountView(): MultiCurrencyFormatEditText
	{
		return edtOtherAmount!!
	}
	
	override fun onFocusChange(v: View?, hasFocus: Boolean)
	{
	
	}
	
}
