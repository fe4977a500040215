package com.zaldevex.residentportal.common.components.baseedittext

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import java.lang.reflect.Field

/**
 * This class never registers itself as a focus listener, so its state changes only happen when an
 * EditText reports to it.
 */
abstract class BasePatternEditText : RelativeLayout, View.OnFocusChangeListener{

    var rlBaseEditText: RelativeLayout? = null
    var rlOptionView: RelativeLayout? = null
    var txtBaseHint: TextView? = null
    var txtBaseError: TextView? = null
    var mStrPattern: String? = null
    private var txtHiddenText: AppCompatTextView? = null
    var llBackgroundDisable: LinearLayout? = null
    var isEnteredFieldValid = false
    var shouldShowHiddenText: Boolean = false
    var strHiddentText: String = ""
    var mBoolShouldShowError: Boolean = false

    constructor(cContext: Context,attrs: AttributeSet,styleDef:Int) : super(cContext,attrs,styleDef) {
        initUIOfBaseEditText(attrs, styleDef)
    }

    constructor(cContext: Context,attrs: AttributeSet) : super(cContext,attrs) {
        initUIOfBaseEditText(attrs)
    }

    constructor(cContext: Context) : super(cContext) {
        initUIOfBaseEditText()
    }

    private fun initUIOfBaseEditText(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        // With a null root, the layout_* attributes of the inflated root are ignored, and addView
        // then applies default layout params.
        val baseEditTextView = LayoutInflater.from(context).inflate(R.layout.layout_base_edit_text,null)
        // attrs is null for the one-argument constructor, so every attribute falls back to its
        // default.
        val attributeProperties = context.obtainStyledAttributes(attrs,R.styleable.baseEditTextAttribute)
        initUI(attributeProperties,baseEditTextView)
        // The TypedArray must not be read after recycle, so all values are taken in initUI first.
        attributeProperties.recycle()
        addView(baseEditTextView)
    }

    private fun initUI(attributeProperties: TypedArray,baseEditTextView:View){
        llBackgroundDisable = baseEditTextView.findViewById(R.id.llBackgroundDisable)
        txtHiddenText = baseEditTextView.findViewById(R.id.txtHiddenText)
        txtBaseHint = baseEditTextView.findViewById(R.id.txtBaseHint)
        txtBaseError = baseEditTextView.findViewById(R.id.txtBaseError)
        rlBaseEditText = baseEditTextView.findViewById(R.id.rlBaseEditText)
        rlOptionView = baseEditTextView.findViewById(R.id.rlOptionView)

        rlOptionView!!.visibility = View.GONE

        // The one-argument setTextSize uses sp. A missing attribute gives 0f, and
        // setDefaultHintTextSize replaces this size at the end of initUI anyway.
        txtBaseHint!!.setTextSize(attributeProperties.getFloat(R.styleable.baseEditTextAttribute_textSize,0f))
        txtBaseHint!!.text = attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText)

        // INVISIBLE keeps the error line's space reserved, so showing it later does not shift the
        // layout.
        txtBaseError!!.visibility = View.INVISIBLE
        txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
        txtBaseError!!.setTextColor(ContextCompat.getColor(context,R.color.colorBaseEditTextError))
        try {
            val cursorDrawableResField: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorDrawableResField.isAccessible = true
        } catch (e: Exception) {
            printLoge(this@BasePatternEditText,e.message.toString())
        }
        // rlBaseEditText must already be assigned here, because setDefaultHintTextSize passes it
        // with !!.
        setDefaultState()
        setDefaultHintTextSize()
    }

    /**
     * Description -whenever focus changed this method called
     *
     * Compulsory Paramters :
     * @param v :- edittext refernce and
     * @param hasFocus -check for boolean value
     * Optional Parameters:
     * ---
     * Return Parameter:
     * --
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(hasFocus){
            true -> {
                setFocusViewState()
                if (shouldShowHiddenText)
                    // The listener must be attached to a non-null EditText, because the cast
                    // throws otherwise.
                    showHiddenTextView(true, v as EditText)
            } false -> {
                if (shouldShowHiddenText)
                    showHiddenTextView(false,v as EditText)
                setNormalState()
                if (TextUtils.isEmpty((v as? EditText)?.text)) {
                    val animation = ObjectAnimator.ofFloat(txtBaseHint,"translationY",CommonUtilityHelper.getFloatDimensionDisplayMatrix(context,0f))
                    animation.duration=100
                    animation.start()
                    setDefaultHintTextSize()
                }
                // Errors may be shown only after the field has lost focus once. This flag is never
                // cleared here.
                mBoolShouldShowError = true
            }
        }
    }

    /**
     * Description -whenever focus changed this method called
     *
     * Compulsory Paramters :
     * @param shouldShow and
     * @param edtBaseTxt
     * Optional Parameters:
     * ---
     * Return Parameter:
     * --
     */
    private fun showHiddenTextView(shouldShow: Boolean, edtBaseTxt: EditText){
        if (shouldShow){
            // The hidden text shows only while the field is empty. If the field already has text,
            // it stays hidden.
            if(TextUtils.isEmpty(edtBaseTxt.text)){
                // The 100 ms delay matches the hint animation started just before in
                // setFocusViewState, so the hidden text appears once the hint has moved up.
                Handler().postDelayed(Runnable {
                    if (edtBaseTxt.hasFocus()) {
                        txtHiddenText?.visibility = View.VISIBLE
                        txtHiddenText?.text = strHiddentText
                    }
                },100)
            } else {
                txtHiddenText?.visibility = View.GONE
            }
        } else {
            txtHiddenText?.visibility = View.GONE
        }
    }

    /**
     * Description -default state call
     *
     */
    private fun setDefaultState(){txtBaseHint!!.setTextColor(ContextCompat.getColor(context,R.color.colorBlueGeneric))}

    /**
     * Description -on normal state of view
     *
     */
    //region Start :- Code for set normal(Not focusable) State
    private fun setNormalState(){
        rlBaseEditText!!.background = ContextCompat.getDrawable(context,R.drawable.shape_base_edittext_state_normal)
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context,R.color.colorBaseEditTextFocusableState))
    }
    //endregion End :- Code for set normal(Not focusable) State

    /**
     * Description -on focus state of view
     *
     */
    //region Start :- Code for set Focusable State
    fun setFocusViewState(){
        setFocusableHintTextSize()
        rlBaseEditText!!.background = ContextCompat.getDrawable(context,R.drawable.shape_base_edittext_focusable)
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context,R.color.colorBaseEditTextFocusableState))
    }
    //endregion End :- Code for set Focusable State

    /**
     * Description -on error state of view
     *
     */
    //region Start :- Code for set Error State
    fun setErrorState(){
        rlBaseEditText!!.background = ContextCompat.getDrawable(context,R.drawable.shape_base_edittext_error)
        txtBaseError!!.visibility = View.VISIBLE

        // This animates the hint back to the offset for 0f, undoing the upward shift from
        // setFocusableHintTextSize.
        val animation = ObjectAnimator.ofFloat(txtBaseHint,"translationY",CommonUtilityHelper.getFloatDimensionDisplayMatrix(context,0f))

        animation.duration=100
        animation.start()
        // This runs after the 100 ms return animation, so the hint grows back to its rest size and
        // colour only once it has settled.
        Handler().postDelayed(Runnable {
            setDefaultHintTextSize()
            txtBaseHint!!.setTextColor(ContextCompat.getColor(context,R.color.colorBlueGeneric))
        },100)
    }
    //endregion End :- Code for set Error State

    /**
     * Description -not focusable state of edittext
     *
     */
    //region Start :- Set Default Hint TextSize
    open fun setDefaultHintTextSize(){
        // 720 = 10 inch tablet, 600 = 7 inch tablet, anything else = phone
        when(CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)){
            // On focus, a 7 inch tablet goes from 17sp here to 13sp in setFocusableHintTextSize.
            720 ->{
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            }
            600 -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            }
            else -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        }
    }
    //endregion End :- Set Default Hint TextSize

    /**
     * Description -focusable state of edittext, shrinks and moves the hint up
     *
     */
    //region Start :- Set Focusable Hint TextSize
    fun setFocusableHintTextSize(){
        // 720 = 10 inch tablet, 600 = 7 inch tablet, anything else = phone
        when(CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)){
            720 ->{
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // The upward shift scales with the screen class. The 10 inch tablet uses -27f, the
                // 7 inch tablet -21.5f and the phone -17f.
                val animation = ObjectAnimator.ofFloat(txtBaseHint,"translationY",CommonUtilityHelper.getFloatDimensionDisplayMatrix(context,-27f))
                animation.duration=100
                animation.start()
            }
            600 -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                val animation = ObjectAnimator.ofFloat(txtBaseHint,"translationY",CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -21.5f))
                animation.duration=100
                animation.start()
            }
            else -> {
                txtBaseHint!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                val animation = ObjectAnimator.ofFloat(txtBaseHint,"translationY",CommonUtilityHelper.getFloatDimensionDisplayMatrix(context,-17f))
                animation.duration=100
                animation.start()
            }
        }
    }
    //endregion End :- Set Focusable Hint TextSize

    /**
     * Description -sets the hint text of edittext
     *
     */
    //region Start :- setTextBaseHint
    fun setTextBaseHint(strHint:String){
        // Only the text changes. The size, colour and position stay as set by the current state.
        txtBaseHint!!.text = strHint
    }
    //endregion End :- setTextBaseHint

    fun getIsEnteredFieldValid(): Boolean {
        return isEnteredFieldValid
    }

    /**
     * This only stores the flag. Validation is decided by the caller.
     */
    fun setIsEnteredFieldValid(isValid: Boolean) {
        isEnteredFieldValid = isValid
    }

    /**
     * Description -enables or disables the hidden background text and sets its value
     *
     */
    //region Start :- to set Hidden Back Ground Text View
    fun setShouldShowHiddenBackgroundTextToTrue(shouldShow : Boolean, strHiddentText : String){
        // This takes effect at the next focus change. The current hidden-text visibility is not
        // updated.
        shouldShowHiddenText = shouldShow
        this.strHiddentText = strHiddentText
    }

    //endregion End :- to set Hidden Back Ground Text View

}
