/*
 * Shows a form row whose detail line holds either a hint or a chosen value, with a title above it,
 * a right arrow icon or right-side text, an optional-field label and a small line below for a
 * convenience fee or an error message. The hint read from XML attributes is kept in mStrHint and
 * reused by resetView. The title starts hidden and is revealed only when setData writes a value.
 * Hint and value share one TextView and differ only in text colour, so getData returns the hint
 * text when no value has been set. State methods such as setNormalState, setErrorState and
 * setDefaultState each rewrite several child views, so the last one called decides what is shown.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.LayoutEmTextfieldWithRightIconTextBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class EmTextFieldWithRightIconAndText @JvmOverloads constructor(
    private val cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    /**
     * Holds the textFieldHintText attribute, or an empty string when it is absent; resetView
     * restores the detail line from it.
     */
    private var mStrHint: String? = ""
    /**
     * Set false by showOptionalText and true by hideOptionalText; nothing in this class reads it.
     */
    var mIsFieldRequired: Boolean = true
    var mIsCapitalizedSentence: Boolean = false

    /**
     * The binding is inflated with attachToParent true, so its views become children of this
     * layout; it is declared before the init block so that getAttribute can already use it.
     */
    private val binding =
        LayoutEmTextfieldWithRightIconTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init()
        getAttribute(cAttributeSet)
    }

    private fun init() {
        // Default params make the row fill its parent's width and wrap its height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun getAttribute(attr: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.textFieldWithRightIconAttribute)

        mStrHint = typedArray.getString(R.styleable.textFieldWithRightIconAttribute_textFieldHintText) ?: ""
        val fontSize = typedArray.getFloat(R.styleable.textFieldWithRightIconAttribute_detailsTextSize, 16f)
        printLoge(this, "font is ")
        printLoge(this, "font is --> $fontSize")

        setFontSize(fontSize)
        // Hint and title get the same text, but the title is hidden just after, so at first only
        // the hint shows in the detail line.
        if (mStrHint.isNullOrEmpty().not()) {
            setHint(mStrHint.toString())
            setTitle(mStrHint.toString())
        }

        hideTitle()

        typedArray.recycle()
    }

    // The requested size is ignored; the detail text always uses 15sp.
    private fun setFontSize(fontSize: Float) {
        binding.txtDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
    }

    fun setTitle(strTitle: String) {
        binding.txtTitle.setText(strTitle)
    }

    fun setHint(strHint: String) {
        // The blue colour marks the detail line as a hint; setData switches it to the heading
        // colour.
        binding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        binding.txtDetail.setText(strHint)
    }

    fun setData(strDetail: String) {
        showTitle()
        binding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.colorHeadingText))
        // With mIsCapitalizedSentence set, takeIf keeps the string and capitalize upper-cases only
        // its first character, so "rent due" becomes "Rent due"; otherwise takeIf yields null and
        // the text is used unchanged.
        binding.txtDetail.setText(strDetail.takeIf { mIsCapitalizedSentence }?.capitalize() ?: strDetail)
        // A value is shown at 14sp, against the 15sp set by setFontSize; setHint does not change
        // the size back.
        binding.txtDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
    }

    fun setConvenienceFeeData(strConvenienceFee: String) {
        // Clearing first drops any earlier fee text; an empty amount then makes the line GONE, so
        // it also gives up the space that INVISIBLE would keep.
        hideConvenienceFeeView()
        if (!TextUtils.isEmpty(strConvenienceFee)) {
            binding.txtCalConv.visibility = View.VISIBLE
            // The text is the fee verbiage followed by the amount formatted for the currency.
            binding.txtCalConv.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context,
                context.getString(R.string.estimatedConvenienceFee)
            ).plus(
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    strConvenienceFee,
                    context
                )
            )
        } else {
            binding.txtCalConv.visibility = View.GONE
        }
    }

    fun hideTitle() {
        // INVISIBLE keeps the title's space, so showing it later does not change the row's height.
        binding.txtTitle.visibility = View.INVISIBLE

    }

    fun showTitle() {
        binding.txtTitle.visibility = View.VISIBLE
    }

    fun setRightIcon(resId: Int) {
        binding.imgRightArrow.setImageResource(resId)
    }

    /**
     * JvmName gives this getter a JVM name other than getData, which would clash with the explicit
     * method below; both return the detail text, hint included.
     */
    @get:JvmName("data") val data get() = getData()
    fun getData(): String {
        return binding.txtDetail.text.toString()
    }

    fun setNormalState(strLable: String) {
        setHint(strLable)
        hideTitle()
        setRightIcon(R.drawable.vector_arrow_right)
        // The fee line is hidden, but its text is left as it is.
        binding.txtCalConv.visibility = View.INVISIBLE

    }

    fun setDisabledState() {
        // Turns off clicks on the row container and swaps its border; disableField only swaps the
        // background.
        binding.clTextFieldWithRightIcon.isClickable = false
        binding.clTextFieldWithRightIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_all_cornor_border_color_normal)
    }

    fun setConvenienceFeeDataWithText(strConvenienceFee: String) {
        binding.txtCalConv.visibility = View.VISIBLE
        binding.txtCalConv.text = strConvenienceFee
    }

    fun hideConvenienceFeeView() {
        binding.txtCalConv.visibility = View.INVISIBLE
        binding.txtCalConv.text = ""
    }

    fun resetView() {
        hideTitle()
        hideConvenienceFeeView()
        // After getAttribute mStrHint is never null, so this gives the XML hint or an empty
        // string.
        setHint(mStrHint.toString())
        setRightIcon(R.drawable.vector_arrow_right)
    }

    fun showOptionalText(strLabel: String) {
        binding.txtOptional.visibility = View.VISIBLE
        binding.txtOptional.text = strLabel
        mIsFieldRequired = false

    }

    fun hideOptionalText() {
        binding.txtOptional.visibility = View.GONE
        mIsFieldRequired = true

    }

    fun getDetailsEditText(): TextView {
        return binding.txtDetail
    }

    fun setHintAndTitle(mStrHint: String) {
        if (TextUtils.isEmpty(mStrHint).not()) {
            setHint(mStrHint)
            setTitle(mStrHint)
        }
    }

    fun clearData() {
        hideTitle()
        // The title holds the last text passed to setTitle, so the hint comes from it rather than
        // from mStrHint, and it replaces any shown value.
        setHint(binding.txtTitle.text.toString())
    }

    fun setErrorState() {
        binding.clTextFieldWithRightIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        // The error message reuses the fee line below the field.
        setConvenienceFeeDataWithText(resources.getString(R.string.baseEditTextError))
        // The textSize property is in sp.
        binding.txtCalConv.textSize = 10f
        binding.txtCalConv.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))
    }


    fun setDefaultState(strLabel: String) {
        // Does what setNormalState does, then also restores the normal border.
        setNormalState(strLabel)
        binding.clTextFieldWithRightIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
    }

    fun clearImageColor() {
        // Multiplying by white leaves every pixel's colour unchanged, so the icon shows its
        // drawable colours while any earlier colour filter is replaced.
        binding.imgRightArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
    }

    fun showRightText(strLabel: String) {
        binding.txtRight.visibility = View.VISIBLE
        binding.txtRight.text = strLabel
        // The arrow becomes INVISIBLE and keeps its space.
        binding.imgRightArrow.visibility = View.INVISIBLE
    }

    fun setSingleLineDetail() {
        with(binding.txtDetail) {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun truncateEndOfTextDetails() {
        with(binding.txtDetail) {
            // The detail may wrap to two lines before ending with an ellipsis.
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun disableField() {
        binding.clTextFieldWithRightIcon.setBackgroundResource(R.drawable.shape_round_corner_disabled)
    }

    fun enableField() {
        binding.clTextFieldWithRightIcon.setBackgroundResource(R.drawable.shape_base_edittext_state_normal)
    }

    /**
     * Returns the txtRight text set by showRightText.
     */
    @get:JvmName("rightFieldDate") val rightFieldDate get() = getRightFieldDate()
    fun getRightFieldDate(): String {
        return binding.txtRight.text.toString()
    }
}
