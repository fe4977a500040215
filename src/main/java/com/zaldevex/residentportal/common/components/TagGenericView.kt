/*
 * A tag view that inflates a layout holding a card and a description text, then colors the card
 * from XML attributes or at runtime. At construction the styleable TagTypes attributes choose
 * either the fixed color for the Success, Info, Warning or Error type or, for any other type
 * value, the tagBackgroundColor attribute. Callers then use setData to set the text and color.
 * Passing text also shows the tag. Spannable text also gets link handling so that its clickable
 * spans respond to taps.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutTagGenericViewBinding

class TagGenericView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    //region Global Variables

    private var viewBinding: LayoutTagGenericViewBinding? = null
    /**
     * Fallback card color, used only when setTagTypes gets a value that matches none of the four
     * known types; it is replaced by the attribute value at 49.
     */
    private var backgroundcolor: Int = ContextCompat.getColor(context, R.color.lightSystemRed)

    //endregion

    //region Initial

    init {
        initializeComponent(attrs, defStyleAttr)
    }

    private fun initializeComponent(attrs: AttributeSet?, defStyleAttr: Int) {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // Inflated without a parent, so the root is attached at 44 with the MATCH_PARENT by
        // WRAP_CONTENT params built at 34.
        viewBinding = LayoutTagGenericViewBinding.inflate(LayoutInflater.from(context))
        val attributeProperties = context.obtainStyledAttributes(attrs, R.styleable.TagTypes, defStyleAttr, 0)

        // Must run before recycle at 43, because a TypedArray cannot be read after it has been
        // recycled.
        configureUIElementsFromAttributes(attributeProperties)
        attributeProperties.recycle()
        addView(viewBinding?.root, params)
    }

    private fun configureUIElementsFromAttributes(attributeProperties: TypedArray? = null) {
        if (attributeProperties != null) {
            backgroundcolor = attributeProperties.getColor(
                R.styleable.TagTypes_tagBackgroundColor,
                ContextCompat.getColor(context, R.color.lightSystemRed)
            )
            // A missing tagTypes attribute defaults to Error, so a plain tag shows
            // errorTagBackgroundColor rather than the lightSystemRed fallback.
            setTagTypes(
                attributeProperties.getInt(
                    R.styleable.TagTypes_tagTypes,
                    AppConstants.TagTypes.Error.value
                )
            )
        }
    }

    /**
     * For example, a tagTypes value outside Success, Info, Warning and Error reaches the else
     * branch and uses backgroundcolor, which was read from tagBackgroundColor.
     */
    private fun setTagTypes(tagTypes: Int) {
        if (tagTypes == AppConstants.TagTypes.Success.value){
            setTagBackgroundColor(ContextCompat.getColor(context, R.color.successTagBackgroundColor))
        }
        else if (tagTypes == AppConstants.TagTypes.Info.value){
            setTagBackgroundColor(ContextCompat.getColor(context, R.color.infoTagBackgroundColor))
        }
        else if (tagTypes == AppConstants.TagTypes.Warning.value){
            setTagBackgroundColor(ContextCompat.getColor(context, R.color.warningTagBackgroundColor))
        }
        else if (tagTypes == AppConstants.TagTypes.Error.value){
            setTagBackgroundColor(ContextCompat.getColor(context, R.color.errorTagBackgroundColor))
        }
        else{
            setTagBackgroundColor(backgroundcolor)
        }
    }

    //endregion

    //region Methods
    fun setData(descriptionText: String? = null, backgroundColor: Int? = null) {
        // A null argument leaves the current text, visibility or card color as it is. This method
        // only ever shows the tag and never hides it.
        if (descriptionText != null) {
            setDescriptionText(descriptionText)
            showOrHideGenericTag(true)
        }
        if (backgroundColor != null) {
            setTagBackgroundColor(backgroundColor)
        }
    }

    fun setData(descriptionText: SpannableString? = null, backgroundColor: Int? = null) {
        if (descriptionText != null) {
            setDescriptionText(descriptionText)
            showOrHideGenericTag(true)
        }
        if (backgroundColor != null) {
            setTagBackgroundColor(backgroundColor)
        }
    }

    private fun setDescriptionText(descriptionText: SpannableString?) {
        if (descriptionText != null) {
            viewBinding?.txtDescription?.apply {
                text = descriptionText
                // LinkMovementMethod lets ClickableSpans in the text receive taps. The transparent
                // highlight removes the tint shown on a tapped span.
                movementMethod = LinkMovementMethod.getInstance()
                setHighlightColor(Color.TRANSPARENT)
            }
        }
    }

    private fun setDescriptionText(descriptionText: String?) {
        if (descriptionText != null) {
            viewBinding?.txtDescription?.text = descriptionText
        }
    }

    private fun setTagBackgroundColor(backgroundColor: Int) {
        viewBinding?.cvGenericTag?.setCardBackgroundColor(backgroundColor)
    }

    fun changeDescriptionTextColor(descriptionTextColor: Int) {
        viewBinding?.txtDescription?.changeTextviewColor(descriptionTextColor)
    }

    fun showOrHideGenericTag(visibility: Boolean) {
        // Calls the imported Boolean setVisibility extension, not View.setVisibility(Int). Passing
        // false is the only way this class hides the tag.
        setVisibility(visibility)
    }

    //endregion

}
