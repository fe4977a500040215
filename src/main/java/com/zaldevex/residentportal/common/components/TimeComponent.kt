/*
 * A RelativeLayout that turns typed digits into an hh:mm string, pairs it with a tappable AM/PM
 * label and reports the value as a 24-hour HH:mm:ss string. Construction runs
 * initUIOfBaseEditText, which wires the views, installs the focus listener and the meridian
 * toggle, and sets the hint's starting look. While the user types, mTextWatcher rewrites the text
 * after each edit; beforeTextChanged saves the old text in mResult for onTextChanged to build on.
 * On blur the focus listener checks the value through isValid, which relies on getTimeString, and
 * then applies the normal or the error look. The watcher is detached whenever code writes the text
 * itself, so those writes are not reformatted.
 */
package com.zaldevex.residentportal.common.components

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.LayoutTimeComponentBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only the textSize and hintText entries of the baseEditTextAttribute styleable are read, and
 * setDefaultHintTextSize later replaces that textSize.
 */
class TimeComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutTimeComponentBinding

    private var mHasShownError: Boolean = false
    var mRlOptionView: RelativeLayout? = null
    var mLlBackgroundDisable: LinearLayout? = null
    var mEdtBase: AppCompatEditText? = null
    /**
     * Placeholder shown in mTxtHiddenText while the field is focused and empty; it is stored
     * together with mShouldShowHiddenText by setShouldShowHiddenBackgroundTextToTrue.
     */
    private var mStrHiddenText: String = ""
    var mTxtHiddenText: AppCompatTextView? = null
    var mTxtBaseHint: TextView? = null
    var mTxtBaseError: TextView? = null
    var mRlBaseEditText: RelativeLayout? = null
    private var mShouldShowHiddenText: Boolean = false
    /**
     * When false, an empty field passes isValid, and losing focus with no text shows no
     * empty-field error.
     */
    private var mIsFieldRequired: Boolean = true // default is required
    private var mIsCameFromOtherEmailOrOtherPhoneComponent: Boolean = false
    var mBoolShouldShowError: Boolean = false
    /**
     * Read and written only through getIsEnteredFieldValid and setIsEnteredFieldValid; isValid
     * neither reads nor updates it.
     */
    private var mIsEnteredFieldValid: Boolean = false
    /**
     * Working copy for mTextWatcher: beforeTextChanged stores the text as it was before each edit,
     * and onTextChanged rebuilds it and writes it back.
     */
    var mResult = ""

    init {
        initUIOfBaseEditText(attrs)
    }

    private fun initUIOfBaseEditText(attrs: AttributeSet?) {
        // Inflated with attachToRoot false; addView attaches it below, after initUI has configured
        // the views.
        binding = LayoutTimeComponentBinding.inflate(LayoutInflater.from(context),  this, false)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        initUI(typedArray)
        // Recycled only after initUI has read every attribute it needs, so the array must not be
        // used afterwards.
        typedArray.recycle()
        addView(binding.root)
    }

    @SuppressLint("PrivateResource", "ClickableViewAccessibility")
    private fun initUI(ta: TypedArray) {
        mLlBackgroundDisable = binding.llBackgroundDisable
        mEdtBase = binding.edtBase
        mTxtHiddenText = binding.txtHiddenText as AppCompatTextView
        mTxtBaseHint = binding.txtBaseHint
        mTxtBaseError = binding.txtBaseError
        mRlBaseEditText = binding.rlBaseEditText
        mRlOptionView = binding.rlOptionView

        // The number class only selects a numeric keyboard; the colon is inserted by mTextWatcher,
        // not typed.
        mEdtBase?.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        mEdtBase?.setSingleLine()
        mEdtBase?.ellipsize = TextUtils.TruncateAt.END
        mEdtBase?.setBackgroundColor(Color.TRANSPARENT)
        // Falls back to 0 when the attribute is absent; in either case setDefaultHintTextSize at
        // the end of initUI overrides it with 15sp.
        mTxtBaseHint?.textSize = ta.getFloat(R.styleable.baseEditTextAttribute_textSize, 0F)
        mTxtBaseHint?.text =
            ta.getString(R.styleable.baseEditTextAttribute_hintText)
        mTxtBaseError?.visibility = INVISIBLE
        // The empty-field message is the default; setInvalidTimeMessage and setEmptyFieldError
        // swap between the two messages before an error is shown.
        mTxtBaseError?.text = resources.getString(R.string.baseEditTextError)
        mTxtBaseError?.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorBaseEditTextError
            )
        )

        // setting up of the cursor's drawable at the baseEditText
        try {
            // Sets the cursor drawable by reflection on a private TextView field; if the field
            // cannot be found or set, the exception is logged and the default cursor stays.
            val f: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            f.isAccessible = true
            f.set(mEdtBase, R.drawable.shape_cursor)
        } catch (ignored: Exception) {
            printLoge(this, ignored.message ?: "")
        }

        //on Focus change of the baseEditText
        mEdtBase?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            mEdtBase?.removeTextChangedListener(mTextWatcher)
            // The watcher is detached above so that nothing this handler does triggers
            // reformatting; it is attached again at the end of the handler.
            if (hasFocus) {
                // setting up of hidden textView in case the baseEditText has no text
                setFocusViewState()
                if (mShouldShowHiddenText) {
                    showHiddenTextView(true)
                }
            } else {
                // Hides the placeholder at once; a delayed show that is still pending sees the
                // lost focus and does nothing.
                showHiddenTextView(false)

                CommonUtilityHelper.hideKeyboard(context, mEdtBase!!)

                // An empty required field gets the empty-field message. An empty optional field is
                // accepted; anything else must pass validateTimeString or gets the invalid-time message.
                if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && mIsFieldRequired) {
                    setEmptyFieldError()
                    setErrorState()
                } else {
                    // With AM showing, '07:3' fails because validateTimeString needs exactly five
                    // characters, while '07:30' passes because getTimeString yields '07:30:00'.
                    if (!isValid()) {
                        setInvalidTimeMessage()
                        setErrorState()
                    } else {
                        setNormalState()
                    }
                }
            }
            mEdtBase?.addTextChangedListener(mTextWatcher)
        }

        // Change am/pm on toggle
        binding.txtMeridianIndicator.setOnClickListener {
            // Matches the AM label ignoring case; any other text, including an empty label,
            // switches to AM, so the first tap on an unset label gives AM.
            if(binding.txtMeridianIndicator.text.toString().equals((resources.getString(R.string.lblAm)),true)){
                setPmMeridian()
            } else{
                setAmMeridian()
            }
        }

        //setup function in baseEditText constructor
        setDefaultState()
        //setup 15sp as default in baseEditText constructor
        setDefaultHintTextSize()
    }

    /**
     * Only replaces the message text; setErrorState must follow to make it visible.
     */
    private fun setInvalidTimeMessage() {
        mTxtBaseError?.setText(R.string.strInvalidTime)
    }

    private fun setEmptyFieldError() {
        mTxtBaseError?.text = resources.getString(R.string.baseEditTextError)
    }

    fun setAmMeridian(){
        binding.txtMeridianIndicator.text = resources.getString(R.string.lblAm)
    }

    fun setPmMeridian(){
        binding.txtMeridianIndicator.text = resources.getString(R.string.lblPm)
    }

    /**
     * Empty input is ignored and leaves the current text and state as they are. The watcher is
     * detached during the write, so preset text such as '0730' is stored unformatted. The focused
     * look is applied even when the field lacks focus.
     */
    fun setText(text: String) {
        if (text.isNotEmpty()) {
            mEdtBase?.removeTextChangedListener(mTextWatcher)
            mEdtBase?.setText(text)
            mEdtBase?.addTextChangedListener(mTextWatcher)
            setFocusViewState()
            if (mShouldShowHiddenText) {
                showHiddenTextView(true)
            }
        }
    }


    //method to adjust hint position if baseEditText is empty
    private fun adjustHintPosition() {
        // Runs only for an empty field. The hint slides back to its resting position over 100 ms,
        // and after the same delay its resting size and blue color are restored.
        if (getTextFromBaseEditText().isEmpty()) {
            val animator = ObjectAnimator.ofFloat(
                mTxtBaseHint, "translationY",
                CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0F)
            )
            animator.duration = 100
            animator.start()
            Handler().postDelayed({
                setDefaultHintTextSize()
                mTxtBaseHint?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))

            }, 100)
        }
    }

    /**
     * JvmName keeps this getter's JVM name from clashing with the getTimeString function below.
     */
    @get:JvmName("timeString") val timeString get() = getTimeString()
    fun getTimeString(): String {
        // Maps the label to 'AM' or 'PM' by comparing it, ignoring case, with the localized
        // labels, so the US-locale parser always receives English markers; any other label gives
        // an empty marker.
        val amPm = if (binding.txtMeridianIndicator.text.toString().equals((resources.getString(R.string.lblAm)),true)) {
            "AM"
        } else if(binding.txtMeridianIndicator.text.toString().equals((resources.getString(R.string.lblPm)),true)) {
            "PM"
        } else{
            ""
        }
        // Example: '07:30' with PM becomes '07:30 PM', which is parsed with hh:mm a and formatted
        // as '19:30:00'; '12:05 AM' gives '00:05:00'.
        var dateInString = "${mEdtBase?.text} $amPm"
        try {
            var sdf = SimpleDateFormat("hh:mm a", Locale.US)
            var sdfs = SimpleDateFormat("HH:mm:ss", Locale.US)
            dateInString = sdfs.format(sdf.parse(dateInString))
        } catch (e: Exception) {
            e.printStackTrace()
            dateInString = ""
        }
        return dateInString
    }

    /**
     * The argument is checked only for length; its content is checked through getTimeString, which
     * reads mEdtBase and the meridian label directly.
     */
    private fun validateTimeString(time: String): Boolean {
        if (time.isNotEmpty() && time.length == 5) {
            if (getTimeString().isNotEmpty()) {
                return true
            }
        }
        return false
    }

    private fun showHiddenTextView(shouldShow: Boolean) {
        if (shouldShow) {
            if (TextUtils.isEmpty(mEdtBase?.text)) {
                // Delayed to match the 100 ms hint animation. Emptiness is checked when posting;
                // focus is checked again when the callback runs, so a blur within the delay wins.
                Handler().postDelayed({
                    if (mEdtBase?.hasFocus() == true) {
                        mTxtHiddenText?.visibility = VISIBLE
                        mTxtHiddenText?.text = mStrHiddenText
                    }
                }, 100)
            } else {
                mTxtHiddenText?.visibility = GONE
            }
        } else {
            mTxtHiddenText?.visibility = GONE
        }
    }

    private fun setDefaultState() {
        mTxtBaseHint?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
    }

    /**
     * Normal border and grey hint; mTxtBaseError is not hidden here, which is done by
     * resetEditText or by the next edit.
     */
    fun setNormalState() {
        mRlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        mTxtBaseHint?.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
    }

    /**
     * Shrinks the hint and lifts it through setFocusableHintTextSize, then applies the focused
     * border, or a transparent background when mIsCameFromOtherEmailOrOtherPhoneComponent is set.
     */
    fun setFocusViewState() {
        if (mTxtBaseHint != null) {
            setFocusableHintTextSize(mTxtBaseHint!!)
        }

        if (!mIsCameFromOtherEmailOrOtherPhoneComponent) {
            mRlBaseEditText?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
        } else if (mIsCameFromOtherEmailOrOtherPhoneComponent) {
            mRlBaseEditText?.setBackgroundColor(Color.TRANSPARENT)
        }
        mTxtBaseHint?.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
    }

    /**
     * Shows whichever message mTxtBaseError currently holds; adjustHintPosition moves the hint
     * back down only when the field is empty.
     */
    fun setErrorState() {
        mHasShownError = true
        mRlBaseEditText?.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        mTxtBaseError?.visibility = VISIBLE
        adjustHintPosition()
    }

    /**
     * Used for emptiness checks, whereas isValid passes untrimmed text to validateTimeString,
     * where surrounding spaces count toward the five-character length.
     */
    fun getTextFromBaseEditText(): String {
        return mEdtBase?.text.toString().trim()
    }

    fun getUntrimmedTextFromBaseEditText(): String {
        return mEdtBase?.text.toString()
    }

    fun setDefaultHintTextSize() {
        // Every branch sets 15sp, so the resting size is the same whatever
        // checkIs7InchOr10InchTablet returns.
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, mRlBaseEditText)) {
            600 -> {
                mTxtBaseHint?.setTextSize(COMPLEX_UNIT_SP, 15F)
            }

            720 -> {
                mTxtBaseHint?.setTextSize(COMPLEX_UNIT_SP, 15F)
            }

            else -> {
                mTxtBaseHint?.setTextSize(COMPLEX_UNIT_SP, 15F)
            }
        }
    }

    fun setFocusableHintTextSize(textView: TextView? = mTxtBaseHint) {
        // A return of 600 or 720 gives a 13sp hint with a larger upward shift; any other value
        // gives 10sp and a -17 offset. Offsets pass through getFloatDimensionDisplayMatrix before
        // translationY animates over 100 ms.
        when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, mRlBaseEditText)) {
            600 -> {
                textView?.setTextSize(COMPLEX_UNIT_SP, 13F)
                val animator = ObjectAnimator.ofFloat(
                    textView, "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -21.5F)
                )
                animator.duration = 100
                animator.start()
            }

            720 -> {
                textView?.setTextSize(COMPLEX_UNIT_SP, 13F)
                val animator = ObjectAnimator.ofFloat(
                    textView, "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -24F)
                )
                animator.duration = 100
                animator.start()
            }

            else -> {
                textView?.setTextSize(COMPLEX_UNIT_SP, 10F)
                val animator = ObjectAnimator.ofFloat(
                    textView, "translationY",
                    CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -17F)
                )
                animator.duration = 100
                animator.start()
            }
        }
    }

    // to change the initial hint of baseEditText
    fun setTextBaseHint(strHint: String) {
        mTxtBaseHint?.text = strHint
    }

    fun getIsEnteredFieldValid(): Boolean {
        return mIsEnteredFieldValid
    }

    fun setIsEnteredFieldValid(isValid: Boolean) {
        mIsEnteredFieldValid = isValid
    }

    // need to called before calling the @method setText()!
    fun setShouldShowHiddenBackgroundTextToTrue(shouldShow: Boolean, strHiddenText: String) {
        // Must be set before setText or a focus gain, since both read mShouldShowHiddenText at
        // that moment to decide whether to show the placeholder.
        mShouldShowHiddenText = shouldShow
        mStrHiddenText = strHiddenText
    }

    fun setIsFieldRequired(isFieldRequired: Boolean) {
        mIsFieldRequired = isFieldRequired
    }

    fun setOptionalViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            mRlOptionView?.visibility = View.VISIBLE
        } else
            mRlOptionView?.visibility = View.GONE
    }

    /**
     * Clears the error look. For optional fields the hint is also returned to its resting
     * position, size and color after 100 ms, even if text remains.
     */
    fun resetEditText() {
        // in case the baseEditText is optional and is filled before, in case there is an error on it
        if (!mIsFieldRequired) {
            val animator = ObjectAnimator.ofFloat(
                mTxtBaseHint, "translationY",
                CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0F)
            )
            animator.duration = 100
            animator.start()
            Handler().postDelayed({
                setDefaultHintTextSize()
                mTxtBaseHint?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
            }, 100)
        }
        setNormalState()
        mTxtBaseError?.visibility = View.GONE
    }

    //This function is to set the limit of the character to be filled in baseEdittext
    fun setEnteredTextLimit(limit: Int) {
        // Replaces any existing input filters with this single length filter.
        mEdtBase?.filters = arrayOf(InputFilter.LengthFilter(limit))
    }

    /**
     * Passes the child views to setAccessibilityForAccessTimeComponent, then returns false,
     * meaning the event was not fully populated here.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        CommonAccessibilityHelper.setAccessibilityForAccessTimeComponent(
            mEdtBase,
            mRlBaseEditText,
            mTxtHiddenText,
            mRlOptionView,
            mTxtBaseHint,
            mTxtBaseError
        )
        return false
    }

    // formats the typed digits as hh:mm while the user types
    private val mTextWatcher = object : TextWatcher {
        // onTextChanged compares lengths against this saved text to tell a deletion from an
        // insertion.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            mResult = mEdtBase?.text.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Detached while rewriting so that the setText below does not re-enter this method;
            // any edit also hides the error message.
            mEdtBase?.removeTextChangedListener(this)
            mTxtBaseError?.visibility = View.INVISIBLE
            if (s != null) {
                when{
                    // A shorter text counts as a deletion and is kept as typed, so backspacing
                    // '12:' leaves '12' with no colon added back.
                    s.length < mResult.length->{
                        // applying backSpace key code
                        mResult = s.toString()
                    }
                    else ->{
                        // Lengths above 5 match no branch, so mResult keeps the old text and the
                        // extra character is removed.
                        when(s.length){
                            // A first digit from 2 to 9 cannot start a two-digit hour, so '5'
                            // becomes '05:'; 0 and 1 wait for a second digit. A non-digit leaves
                            // the old text, dropping the keystroke.
                            1->{
                                if(TextUtils.isDigitsOnly(s)){
                                    if(s.toString().toInt() > 1){
                                        mResult = "0${s}" +":"
                                    } else{
                                        mResult = s.toString()
                                    }
                                }
                            }
                            // Two digits forming 1 to 12 get a colon, so '12' becomes '12:';
                            // otherwise the earlier single digit is kept, so typing '3' after '1'
                            // is undone.
                            2->{
                                if(TextUtils.isDigitsOnly(s) && Integer.parseInt(s.toString())in 1..12){
                                    mResult = "${s}:"
                                }
                            }
                            // Reached when three characters have no colon, for example typing
                            // after deleting back to '12'. The colon is inserted, giving '12:3',
                            // and a digit of 6 or more is padded, so '127' becomes '12:07'.
                            3->{
                                val newString = s.toString().substring((s.length - 1))
                                if(TextUtils.isDigitsOnly(newString)){
                                    mResult = if(Integer.parseInt(newString) < 6 ){
                                        "$mResult:$newString"
                                    } else{
                                        "$mResult:0$newString"
                                    }
                                }
                            }
                            // A minute digit from 0 to 5 is kept, giving '12:3'. A digit from 6 to
                            // 9 cannot start a minute and is padded onto the saved text, so '12:'
                            // plus '7' becomes '12:07'.
                            4->{
                                val newString = s.toString().substring((s.length - 1))
                                if(TextUtils.isDigitsOnly(newString)){
                                    if(Integer.parseInt(newString) < 6){
                                        mResult = "$s"
                                    } else{
                                        mResult = "$mResult" + "0" + newString
                                    }
                                }
                            }
                            // The last two characters must form a number under 60; its last digit
                            // is appended to the saved text, so '12:3' plus '4' gives '12:34'.
                            5->{
                                val newString = s.toString().substring(s.length - 2)
                                if(TextUtils.isDigitsOnly(newString)){
                                    if(Integer.parseInt(newString) < 60){
                                        mResult = mResult+Integer.parseInt(newString)%10
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Writes back even when nothing changed, which is how rejected keystrokes vanish, then
            // moves the cursor to the end.
            mEdtBase?.setText(mResult)
            mEdtBase?.setSelection(mEdtBase?.text.toString().length)
            mEdtBase?.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * JvmName keeps this getter's JVM name from clashing with the isValid function below.
     */
    @get:JvmName("isValidValue") val isValid get() = isValid()
    fun isValid():Boolean{
        // An empty optional field is valid; otherwise the untrimmed text must be exactly five
        // characters and must parse together with the current meridian.
        if (!mIsFieldRequired && ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())) {
            return true
        }
        return validateTimeString(mEdtBase?.text.toString())
    }

}
