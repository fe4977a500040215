/*
 * A RelativeLayout that inflates a label-plus-image layout into itself and styles the label from
 * the baseEditTextAttribute styleable. Only attributes present in XML are applied, so anything
 * absent keeps the inflated layout's value. The image is exposed to accessibility only when an
 * announcement text is given. After construction, callers set the label text, the image resource
 * and its visibility through the public methods, or take the ImageView itself.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.LayoutTextviewWithImageBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class TextWithImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutTextviewWithImageBinding
    init {
        // attachToParent is true, so the inflated views become children of this layout, and
        // binding holds them for every later call.
        binding = LayoutTextviewWithImageBinding.inflate(LayoutInflater.from(context), this, true)
        // Skipped when the view is created from code with no attrs, which leaves the inflated
        // defaults. The TypedArray is recycled right after reading and must not be kept.
        attrs?.run {
            val attribute = context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
            initAttributes(attribute)
            attribute.recycle()
        }
    }

    private fun initAttributes(attributeProperties: TypedArray){
        if(attributeProperties.hasValue(R.styleable.baseEditTextAttribute_textSize))
            // The value is read as a raw float and applied through TextView.textSize, which treats
            // it as sp. The 0f fallback is never used because hasValue was checked first.
            binding.txtLabel.textSize = attributeProperties.getFloat(R.styleable.baseEditTextAttribute_textSize, 0f)

        if(attributeProperties.hasValue(R.styleable.baseEditTextAttribute_font)){
            val font = ResourcesCompat.getFont(context, attributeProperties.getResourceId(R.styleable.baseEditTextAttribute_font, R.font.inter_regular))
            binding.txtLabel.typeface =  font
        }

        if(attributeProperties.hasValue(R.styleable.baseEditTextAttribute_textColor)){
            val color = attributeProperties.getColor(R.styleable.baseEditTextAttribute_textColor, context.getThemeColor(R.attr.textColorBlackPrimary))
            binding.txtLabel.setTextColor(color)
        }
        // With an announcement text, the image joins the accessibility tree and gets its
        // description through CommonAccessibilityHelper. That call is skipped if the string
        // resolves to null.
        if (attributeProperties.hasValue(R.styleable.baseEditTextAttribute_announcementText)){
            binding.imgEdit.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            val description = attributeProperties.getString(R.styleable.baseEditTextAttribute_announcementText)
            if (description != null) {
                CommonAccessibilityHelper.setAccessibilityForTextviewButton(binding.imgEdit, description)
            }

        }else {
            // intentionally setting to no
            binding.imgEdit.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun setLabel(text: String){
        binding.txtLabel.text = text
    }

    fun setImage(imageId: Int){
        binding.imgEdit.setImageResource(imageId)
    }
    
    fun showOrHideImage(show: Boolean){
        // GONE also removes the image's space from the layout, so the label can take it.
        binding.imgEdit.visibility = if(show) View.VISIBLE else View.GONE
    }

    fun getImageView(): ImageView{
        return binding.imgEdit
    }

    /**
     * This property getter and the function above would both compile to getImageView() on the JVM.
     * Renaming the getter avoids that clash, so Java sees both imageView() and getImageView().
     */
    @get:JvmName("imageView") val imageView: ImageView get() = getImageView()
}
