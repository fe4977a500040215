/*
 * A compound view of a label and an image, inflated through data binding and styled from optional
 * XML attributes. Small setters reach into the bound views, and the image and the label take
 * separate click listeners. initUI(attrs) inflates the layout and reads the attributes. It then
 * hands them to the TypedArray overload, recycles them and only after that adds the root view.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.LayoutImageWithTextviewBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class ReSkinTextWithImage : RelativeLayout {

    constructor(cContext: Context) : super(cContext) {
        initUI()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        initUI(attrs)
    }

    private var layoutImageWithTextView: LayoutImageWithTextviewBinding? = null

    private fun initUI(attrs: AttributeSet? = null) {

        // A null parent with attachToRoot false keeps the root detached until addView below. That
        // addView passes no LayoutParams, so the RelativeLayout's default params apply.
        layoutImageWithTextView = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_image_with_textview, null, false
        )

        val attributeProperties =
            context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        // This must run before recycle below, because the overload reads from the same TypedArray.
        initUI(attributeProperties)

        attributeProperties.recycle()
        addView(layoutImageWithTextView?.root)
    }

    private fun initUI(attributeProperties: TypedArray?) {

        // Each attribute is applied only when present. Any attribute left out keeps the layout's
        // own text size, font, colour and accessibility setting.
        with(attributeProperties) {

            try {
                if (this?.hasValue(R.styleable.baseEditTextAttribute_textSize) == true) {
                    // The attribute is read as a plain float and applied in sp by
                    // TextView.setTextSize, so a value of 14 gives 14 sp text.
                    layoutImageWithTextView?.txtLabel?.textSize = this.getFloat(
                        R.styleable.baseEditTextAttribute_textSize, 0f
                    )
                }

                if (this?.hasValue(R.styleable.baseEditTextAttribute_font) == true) {
                    val fontId = this.getResourceId(
                        R.styleable.baseEditTextAttribute_font, R.font.inter_regular
                    )
                    layoutImageWithTextView?.txtLabel?.typeface =
                        ResourcesCompat.getFont(context, fontId)
                }


                if (this?.hasValue(R.styleable.baseEditTextAttribute_textColor) == true) {
                    val colorResource = this.getColor(
                        R.styleable.baseEditTextAttribute_textColor,
                        context.getThemeColor(R.attr.textColorBlackPrimary)
                    )

                    layoutImageWithTextView?.apply {
                        txtLabel?.setTextColor(colorResource)
                    }

                }


                //Content description of button
                if (this?.hasValue(R.styleable.baseEditTextAttribute_announcementText) == true) {
                    // With announcement text, the image is exposed to accessibility services and
                    // given that text through the helper. Without it, the image is hidden from
                    // them.
                    layoutImageWithTextView?.imgEdit?.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    // If the string resolves to null the helper is skipped, though the image stays
                    // exposed to accessibility.
                    this.getString(R.styleable.baseEditTextAttribute_announcementText)?.let {
                        CommonAccessibilityHelper.setAccessibilityForTextviewButton(
                            layoutImageWithTextView?.imgEdit,
                            it
                        )
                    }
                } else {
                    layoutImageWithTextView?.imgEdit?.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }


            } catch (e: Exception) {
            }


        }

    }

    fun setLabel(strLabel: String) {
        layoutImageWithTextView?.txtLabel?.text = strLabel
    }

    fun setImage(imageId: Int) {
        layoutImageWithTextView?.imgEdit?.setImageResource(imageId)
    }

    fun showOrHideImage(isShow: Boolean) {
        layoutImageWithTextView?.imgEdit?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /*
    Get Image view from ReSkinTextWithImage this custom view
     */
    fun getImageView(): AppCompatImageView? {
        return layoutImageWithTextView?.imgEdit
    }

    /**
     * JvmName keeps this property's Java getter from clashing with getImageView above.
     */
    @get:JvmName("imageView") val imageView: AppCompatImageView? get() = getImageView()

    /*
     Sets the click listener on the image view
     Parameter
        onClickListener
     */
    fun setOnClickAlertImageView(onClickListener: OnClickListener){

        if(layoutImageWithTextView == null)
            return

        // The listener goes only on the image, so taps on the label or elsewhere in the row do not
        // reach it.
        getImageView()?.setOnClickListener(onClickListener)

    }
    
    fun setOnClickAlertText(onClickListener: OnClickListener){

        if(layoutImageWithTextView == null)
            return

        // This is the counterpart for the label alone, so the image and the label can carry
        // different listeners.
        layoutImageWithTextView?.txtLabel?.setOnClickListener(onClickListener)

    }

}
