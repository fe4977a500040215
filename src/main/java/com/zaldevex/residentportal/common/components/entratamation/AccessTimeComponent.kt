/*
 * Provides a single time-of-day input field on a 12-hour clock. Typed digits are reshaped into
 * "hh:mm" as the user types, a tappable indicator holds AM or PM, and the two are combined into a
 * 24-hour "HH:mm:ss" string. Construction inflates the layout, binds the child views into the
 * public fields, applies styled hint text and installs the focus and meridian listeners. Gaining
 * focus lifts and shrinks the floating hint; losing focus validates the entry against
 * mIsFieldRequired and switches between error, normal and reset-hint states. The formatting
 * watcher is removed around every programmatic setText and added back afterwards, so its own
 * writes are never reformatted.
 */
package com.zaldevex.residentportal.common.components.entratamation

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
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.AccessTimeComponentBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

import java.text.SimpleDateFormat
import java.util.Locale

class AccessTimeComponent @JvmOverloads constructor(cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0) :
  RelativeLayout(cContext, cAttributeSet, cDefStyleAttr) {
  private lateinit var binding: AccessTimeComponentBinding
  var rlOptionView: RelativeLayout? = null
  var edtBase: AppCompatEditText? = null
  var txtHiddenText: AppCompatTextView? = null
  var txtBaseHint: TextView? = null
  var txtBaseError: TextView? = null
  var rlBaseEditText: RelativeLayout? = null
  var llBackgroundDisable: LinearLayout? = null
  var mBoolShouldShowError = false
  // Determines if the component is displayed for email or phone field
  var mIsCameFromOtherEmailOrOtherPhoneComponent = false
  var mShouldShowHiddenText = false
  /**
   * Explanation text shown while the field is focused and empty; it is set together with
   * mShouldShowHiddenText by setShouldShowHiddenBackgroundTextToTrue.
   */
  var strHiddentText = ""
  /**
   * Set to true by setErrorState; nothing in this class resets it.
   */
  var mHasShownError = false
  /**
   * Only stored and returned through its setter and getter; the class's own validation goes
   * through isValid instead.
   */
  var mIsEnteredFieldValid = false
  /**
   * When false, an empty field passes isValid, and losing focus drops the hint back instead of
   * showing the empty-field error.
   */
  var mIsFieldRequired = true

  init {
    initUIOfBaseEditText(cAttributeSet, cDefStyleAttr)
  }

  /**
   * Order matters: the binding must be inflated before initUI reads its views, and setDefaultState
   * runs last because it dereferences edtBase and txtHiddenText with !!. The TypedArray is
   * recycled once initUI has read the hint attributes.
   */
  private fun initUIOfBaseEditText(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
    binding = AccessTimeComponentBinding.inflate(LayoutInflater.from(context), this, true)
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
    initUI(attributes)
    attributes.recycle()
    setDefaultState()
  }

  /**
   * Shared error label: this method and setEmptyFieldError only swap its text, and setErrorState
   * makes it visible.
   */
  fun setInvalidTimeMessage() {
    txtBaseError?.setText(R.string.strInvalidTime)
  }

  private fun setEmptyFieldError() {
    txtBaseError?.text = resources.getString(R.string.baseEditTextError)
  }

  /**
   * Text the watcher writes back into edtBase. beforeTextChanged seeds it with the text from
   * before the edit, so any branch that leaves it untouched reverts the keystroke.
   */
  var mResult: String = ""
  /**
   * Reshapes input into "hh:mm" based on the length of the new text. It detaches itself before
   * calling setText so its own write doesn't fire it again, then puts the cursor at the end.
   */
  val mTextWatcher: TextWatcher = object : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      edtBase?.removeTextChangedListener(this)
      txtBaseError?.visibility = INVISIBLE

      // A shorter text means a deletion and is accepted as is, so "12:" can become "12"; the colon
      // is not restored until the next digit is typed.
      if (s!!.length < mResult.length) {
        mResult = s.toString()
        // handle deleting if needed
      } else {
        when(s.length) {
          // First digit: 2–9 cannot start a two-digit hour, so "5" becomes "05:", while 0 and 1
          // stay alone waiting for a second digit. A non-digit leaves mResult at the previous
          // text.
          1 -> {
            if (TextUtils.isDigitsOnly(s)) {
              if (s.toString().toInt() > 1) {
                mResult = "0" + s.toString() + ":"
              } else {
                mResult = s.toString()
              }
            }
          }
          // Two digits are accepted only as an hour from 1 to 12, e.g. "11" becomes "11:"; "13" or
          // "00" keeps the previous single digit.
          2 -> {
            if (TextUtils.isDigitsOnly(s)) {
              if (s.toString().toInt() in 1..12) {
                mResult = s.toString() + ":"
              }
            }
          }
          // Reached when the colon was deleted and a digit typed: "123" becomes "12:3", while a
          // minute tens digit of 6 or more is padded, so "127" becomes "12:07".
          3 -> {
            val newDigit = s.toString().substring(s.length - 1)
            if (TextUtils.isDigitsOnly(newDigit)) {
              mResult += if (newDigit.toInt() < 6) ":$newDigit" else ":0$newDigit"
            }
          }
          // First minute digit after the colon: "12:3" is kept, but "12:8" becomes "12:08" because
          // no minute starts with 8.
          4 -> {
            val newDigit = s.toString().substring(s.length - 1)
            if (TextUtils.isDigitsOnly(newDigit)) {
              if (newDigit.toInt() < 6) {
                mResult = s.toString()
              } else {
                mResult += "0$newDigit"
              }
            }
          }
          // The last two characters are checked as the full minute; if under 60, e.g. "12:34",
          // only the ones digit is appended to "12:3". Text longer than 5 characters, as from a
          // paste, falls to else and is reverted.
          5 -> {
            val newDigit = s.toString().substring(s.length - 2)
            if (TextUtils.isDigitsOnly(newDigit)) {
              if (newDigit.toInt() < 60) mResult += (newDigit.toInt() % 10).toString()
            }
          }
          else -> {
            // if use paste then input data to field can be bigger than 5 characters
          }
        }
      }

      // Writing mResult replaces whatever the edit produced, so every rejecting branch above
      // restores the earlier text.
      edtBase?.setText(mResult)
      edtBase?.setSelection(edtBase?.text.toString().length)
      edtBase?.addTextChangedListener(this)
    }

    // Runs before each edit, so onTextChanged can compare the new length against the old text.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      mResult = edtBase?.text.toString()
    }

    override fun afterTextChanged(s: Editable?) {}
  }

  private fun initUI(attributeProperties: TypedArray) {

    llBackgroundDisable = binding.llBackgroundDisable

    edtBase = binding.edtBase.apply {
      // Requests a numeric keyboard; the colon comes from the watcher, not from the keyboard.
      setRawInputType(InputType.TYPE_CLASS_NUMBER)
      visibility = VISIBLE
    }

    txtHiddenText = binding.txtHiddenText
    txtBaseHint = binding.txtBaseHint
    txtBaseError = binding.txtBaseError
    rlBaseEditText = binding.rlBaseEditText
    rlOptionView = binding.rlOptionView
    rlOptionView?.visibility = GONE

    // size and hint.
    txtBaseHint?.textSize = attributeProperties.getFloat(R.styleable.baseEditTextAttribute_textSize, 0.0f)
    // The hint may be null if the attribute is absent. The size read just above is replaced by
    // setDefaultHintTextSize at the end of initUI.
    txtBaseHint?.text = attributeProperties.getString(R.styleable.baseEditTextAttribute_hintText)

    // Set common attributes to hint and text in editText
    edtBase?.apply {
      setSingleLine()
      ellipsize = TextUtils.TruncateAt.END
      setBackgroundColor(Color.TRANSPARENT)
    }

    // Hidden with INVISIBLE, not GONE, so the error label keeps its space and the layout does not
    // shift when it appears.
    txtBaseError?.visibility = INVISIBLE
    txtBaseError?.text = resources.getString(R.string.baseEditTextError)

    txtBaseError?.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))

    // Set cursor to editText field
    try {
      // Sets TextView's private cursor-drawable field by reflection; if the field is missing or
      // inaccessible, the exception is printed and the default cursor remains.
      val declaredField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
      declaredField.isAccessible = true
      declaredField.set(edtBase, R.drawable.shape_cursor)
    } catch (exception: Exception) {
      exception.printStackTrace()
    }

    // Component listeners
    edtBase?.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
      edtBase?.removeTextChangedListener(mTextWatcher)
      // The watcher is detached for the whole handler, so the text is not reformatted during focus
      // changes. It is attached again at the end, which is also where it is first attached after
      // construction.
      if (hasFocus) {
        setFocusViewState()
        if (mShouldShowHiddenText) {
          showHiddenTextView(true)
        }
      } else {
        // Hide the explanation when focus leaves the field

        if (mShouldShowHiddenText) {
          showHiddenTextView(false)
        }

        mBoolShouldShowError = true
        if(edtBase != null) CommonUtilityHelper.hideKeyboard(context, edtBase!!)
        mBoolShouldShowError = true

        // Validation order: a required, empty field shows the empty-field message; any non-empty
        // text that isn't a parsable 5-character time shows the invalid-time message; anything
        // else goes to normal state.
        if (ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText()) && mIsFieldRequired) {
          setEmptyFieldError()
          setErrorState()
        } else if (getTextFromBaseEditText().isNotEmpty() && !validateTimeString(edtBase?.text.toString())) {
          setInvalidTimeMessage()
          setErrorState()
        } else {
          if (!mIsFieldRequired) {
            // Optional and empty: the hint slides back to its resting place over 100 ms, and its
            // size and colour are reset only once that animation has finished.
            if (getTextFromBaseEditText().isNullOrEmpty()) {
              val edit = ObjectAnimator.ofFloat(
                txtBaseHint, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
              )

              edit.duration = 100
              edit.start()
              Handler().postDelayed({
                setDefaultHintTextSize()
                txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
              }, 100)
            }
          }

          setNormalState()
        }
      }

      edtBase?.addTextChangedListener(mTextWatcher)
    }

    binding.txtMeridianIndicator.setOnClickListener {
      when {
        // Tapping toggles between AM and PM, compared case-insensitively; text matching neither
        // string is left unchanged.
        binding.txtMeridianIndicator.text.toString().equals(resources.getString(R.string.am), true) -> {
          setPmMeridian()
        }
        binding.txtMeridianIndicator.text.toString().equals(resources.getString(R.string.pm), true) -> {
          setAmMeridian()
        }
      }
    }

    setDefaultHintTextSize()
  }

  fun setAmMeridian() {
    binding.txtMeridianIndicator.text = resources.getString(R.string.am)
  }

  fun setPmMeridian() {
    binding.txtMeridianIndicator.text = resources.getString(R.string.pm)
  }

  //Set text in EditText
  fun setText(text: String) {
    // An empty string is ignored, so this cannot clear the field. The watcher is removed first so
    // preset values like "08:30" are stored exactly, and the hint is then lifted as if the field
    // had focus.
    if (!text.isEmpty()) {
      edtBase?.removeTextChangedListener(mTextWatcher)
      edtBase?.setText(text)
      edtBase?.addTextChangedListener(mTextWatcher)
      setFocusViewState()
      if (mShouldShowHiddenText) {
        showHiddenTextView(true)
      }
    }
  }

  /**
   * Adjust hint position if input text is empty in edtBase
   */
  fun adjustHintPosition() {
    // Drops the hint back to translationY 0 only when the field is empty; the size and colour
    // reset is posted after the same 100 ms as the animation.
    if (getTextFromBaseEditText().isNullOrEmpty()) {
      val edit = ObjectAnimator.ofFloat(
        txtBaseHint, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
      )

      edit.duration = 100
      edit.start()
      Handler().postDelayed({
        setDefaultHintTextSize()
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
      }, 100)
    }
  }

  /**
   * Provide time based on AM/PM meridian and in format "HH:mm:ss"
   */
  @get:JvmName("timeString") val timeString get() = getTimeString()
  /**
   * Joins the field text and the indicator, e.g. "08:23" and "PM" into "08:23 PM", parses it in
   * the US locale and re-formats it as "20:23:00"; "12:05 AM" gives "00:05:00". Any parse failure
   * is printed and yields an empty string, which validateTimeString treats as invalid.
   */
  fun getTimeString(): String {
    val dateStringFullFormat = "${edtBase?.text} ${binding.txtMeridianIndicator.text}"
    @SuppressLint("SimpleDateFormat")
    val amPMFormatter = SimpleDateFormat("hh:mm a", Locale.US) // 08:23 PM
    @SuppressLint("SimpleDateFormat")
    val twentyHoursFormatter = SimpleDateFormat("HH:mm:ss", Locale.US) // 20:23:00
    return try {
      val timeObject = amPMFormatter.parse(dateStringFullFormat)
      twentyHoursFormatter.format(timeObject)
    } catch (exception: Exception) {
      exception.printStackTrace()
      ""
    }
  }

  private fun validateTimeString(timeString: String): Boolean {
    // Requires exactly five characters and a successful parse through getTimeString, so a partial
    // entry such as "09:3" fails.
    return timeString.isNotEmpty() && timeString.length == 5 && getTimeString().isNotEmpty()
  }

  /**
   * Show hidden TextView when shouldShow is true and the field is empty
   */
  private fun showHiddenTextView(shouldShow: Boolean) {
    // Hidden text stays visible only while the field is empty; once there is text, or focus is
    // lost, it is removed with GONE.
    if (shouldShow) {
      if (TextUtils.isEmpty(edtBase!!.text)) {
        // Shown after the same 100 ms delay as the hint animation, only if the field still has
        // focus then.
        Handler().postDelayed({
          if (edtBase?.hasFocus() == true) {
            txtHiddenText?.visibility = VISIBLE
            txtHiddenText?.text = strHiddentText
          }
        }, 100)
      } else {
        txtHiddenText?.visibility = GONE
      }
    } else {
      txtHiddenText?.visibility = GONE
    }
  }

  private fun setDefaultState() {
    // Sets the initial colours from the theme. The hint starts in blue and is switched to grey by
    // setNormalState or setFocusViewState.
    binding.txtMeridianIndicator.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))

    edtBase!!.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))

    txtHiddenText!!.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))

    txtBaseHint?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
  }

  /**
   * This method is used to set the view's normal state.
   */
  fun setNormalState() {
    rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
    txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
  }

  /**
   * This method is used to set the view's focused state.
   */
  fun setFocusViewState() {
    setFocusableHintTextSize(txtBaseHint!!)
    // Fields used inside email or phone components get a transparent background instead of the
    // focused drawable.
    if (!mIsCameFromOtherEmailOrOtherPhoneComponent) {
      rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_focusable)
    } else if (mIsCameFromOtherEmailOrOtherPhoneComponent) {
      rlBaseEditText!!.setBackgroundColor(Color.TRANSPARENT)
    }
    txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.textHintColorGrey))
  }

  /**
   * This method is used to set the view's error state.
   */
  fun setErrorState() {
    // adjustHintPosition only moves the hint when the field is empty, so an invalid non-empty time
    // keeps the raised hint.
    mHasShownError = true
    rlBaseEditText!!.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
    txtBaseError!!.visibility = VISIBLE
    adjustHintPosition()
  }

  /**
   * This method returns the text entered by user in edittext..
   *
   * @return text entered in edittext
   */
  fun getTextFromBaseEditText(): String {
    // Trimmed, so text made only of spaces counts as empty in the focus validation and in isValid.
    return edtBase?.text.toString().trim()
  }

  /**
   * This method returns the text entered by user in edittext..
   *
   * @return text entered in edittext
   */
  fun getUntrimmedTextFromBaseEditText(): String {
    return edtBase?.text.toString()
  }

  /**
   * This method sets the hint text size for the unfocused state
   */
  fun setDefaultHintTextSize() {
    // All three branches set 15sp, so the result does not depend on the value returned for the
    // screen.
    when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {
      600 -> {
        txtBaseHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
      }
      720 -> {
        txtBaseHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
      }
      else -> {
        txtBaseHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
      }
    }
  }

  /**
   * This method is used to set the view's focused state position for hint txt
   */
  @SuppressLint("ObjectAnimatorBinding")
  fun setFocusableHintTextSize(textView: TextView = txtBaseHint!!) {
    // Each screen bucket gets its own smaller text size and upward offset, converted by
    // getFloatDimensionDisplayMatrix, e.g. -17 with 10sp in the else branch. The move runs over
    // 100 ms, like the downward animations.
    when (CommonUtilityHelper.checkIs7InchOr10InchTablet(context, rlBaseEditText!!)) {

      600 -> {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val edit = ObjectAnimator.ofFloat(
          textView, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -21.5f)
        )
        edit.duration = 100
        edit.start()
      }

      720 -> {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val edit = ObjectAnimator.ofFloat(
          textView, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -24f)
        )
        edit.duration = 100
        edit.start()
      }

      else -> {
        // phone screen
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val edit = ObjectAnimator.ofFloat(
          textView, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, -17f)
        )
        edit.duration = 100
        edit.start()
      }
    }
  }

  fun setTextBaseHint(strHint: String) {
    txtBaseHint!!.text = strHint
  }

  fun getIsEnteredFieldValid(): Boolean {
    return mIsEnteredFieldValid
  }

  fun setIsEnteredFieldValid(isValid: Boolean) {
    mIsEnteredFieldValid = isValid
  }

  /**
   * Enables the hidden explanation text shown while the field is focused and empty.
   *
   * @param shouldShow      boolean to decide whether to show hidden text explanation or not.
   * @param strHiddentText  hidden text explanation
   */
  fun setShouldShowHiddenBackgroundTextToTrue(shouldShow: Boolean, strHiddentText: String) {
    // Only stores the values; they take effect on the next focus change or setText.
    mShouldShowHiddenText = shouldShow
    this.strHiddentText = strHiddentText
  }

  fun setIsFieldRequired(isFieldRequired: Boolean) {
    mIsFieldRequired = isFieldRequired
  }

  fun setOptionalViewVisibility(isVisible: Boolean) {
    if (isVisible) {
      rlOptionView?.visibility = VISIBLE
    } else {
      rlOptionView?.visibility = GONE
    }
  }

  /**
   * Does not clear the text. Optional fields drop the hint whatever their content; every field
   * returns to normal state, and the error label is removed with GONE, unlike the INVISIBLE used
   * elsewhere.
   */
  fun resetEditText() {
    // Adjust title position for non required fields
    if (!mIsFieldRequired) {
      val edit = ObjectAnimator.ofFloat(
        txtBaseHint, "translationY", CommonUtilityHelper.getFloatDimensionDisplayMatrix(context, 0f)
      )

      edit.duration = 100
      edit.start()
      Handler().postDelayed({
        setDefaultHintTextSize()
        txtBaseHint!!.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
      }, 100)
    }

    setNormalState()
    txtBaseError?.visibility = View.GONE
  }

  /**
   * Replaces every existing filter with one length filter. validateTimeString needs exactly five
   * characters, so a limit under 5 makes any non-empty entry invalid.
   */
  fun setEnteredTextLimit(limit: Int) {
    val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
    edtBase?.filters = filterArray
  }

  /**
   * JvmName gives the getter a distinct JVM name so it doesn't clash with the isValid() function
   * below.
   */
  @get:JvmName("isValidValue") val isValid get() = isValid()
  /**
   * An empty optional field is valid; otherwise the text must pass validateTimeString. This check
   * neither shows nor hides any error state.
   */
  fun isValid(): Boolean = (!mIsFieldRequired && getTextFromBaseEditText().isEmpty()) || validateTimeString(edtBase?.text.toString())
}
