/*
 * A RelativeLayout that inflates an ad card layout into itself and fills its title, body and link
 * views from plain strings, with colors given as strings and parsed by Color.parseColor. Both
 * constructors store the context and call init, which creates the binding. Every getter and setter
 * goes through the nullable binding and does nothing while it is null. The title and body
 * background setters draw rounded, black-outlined shapes: the title rounds its top corners and the
 * body its bottom corners, so the two sections read as one card.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.ItemCustomAdsViewBinding

class CustomAdsView : RelativeLayout {

    /**
     * Assigned once in init during construction; the private setter keeps callers from replacing
     * it.
     */
    var binding: ItemCustomAdsViewBinding? = null
        private set
    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        mContext = context
        init(null, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        init(attrs, null)
    }

    /**
     * attrs and defStyleAttr are not read; the layout is inflated with this view as parent and
     * attachToRoot true, so it becomes this view's child.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        binding = ItemCustomAdsViewBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true)
    }

    /**
     * Each getter returns the matching inner view from the binding, or null if the binding is
     * null.
     */
    val viewTitle: ConstraintLayout?
        get() = binding?.addViewWithTitleAndDescription
    val addTextTitleView: AppCompatTextView?
        get() = binding?.txtCustomAddViewTitle
    val addDividerView: AppCompatTextView?
        get() = binding?.txtCustomAddViewDevider
    val addDescriptionView: ConstraintLayout?
        get() = binding?.addViewWithImage
    val descriptionTextView: AppCompatTextView?
        get() = binding?.txtCustomAddViewDescription
    val customLinkTextView: AppCompatTextView?
        get() = binding?.txtCustomAddViewLinkText
    val customAddImageView: AppCompatImageView?
        get() = binding?.imgLinkTextWithImageView

    fun setTitle(strTitle: String?) {
        // A string that fails isValidString is ignored, so the previous title stays.
        if (isValidString(strTitle)) {
            binding?.txtCustomAddViewTitle?.text = strTitle
            binding?.txtCustomAddViewTitle?.text = strTitle
        }
    }
    fun setTitleTextColor(strTitleColor: String?) {
        if (isValidString(strTitleColor)) {
            binding?.txtCustomAddViewTitle?.setTextColor(Color.parseColor(strTitleColor))
        }
    }
    fun setTitleBackgroundColor(strTitleBackgroundColor: String?) {
        try {
            if (isValidString(strTitleBackgroundColor)) {
                binding?.viewCustomAddTitle?.setBackgroundColor(Color.parseColor(strTitleBackgroundColor))
            }
            // The shape is built even when the check above fails; parseColor then throws on that
            // string and the catch leaves whatever background was set before.
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setColor(Color.parseColor(strTitleBackgroundColor))
            // cornerRadii holds x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, in pixels: here the two top corners get 24 and the bottom corners stay
            // square.
            val hsv = floatArrayOf(24F, 24F, 24F, 24F, 0F, 0F, 0F, 0F)
            shape.cornerRadii = hsv
            // The outline is 1 pixel wide and black.
            shape.setStroke(1, Color.BLACK)
            // Replaces the plain color set above, so the final background is the rounded shape.
            binding?.viewCustomAddTitle?.background = shape
        } catch (ex: Exception) {

        }
    }
    fun setBodyTitle(strBodyTitle: String?) {
        if (isValidString(strBodyTitle)) {
            binding?.txtCustomAddViewDescription?.text = strBodyTitle
        }
    }
    fun setBodyTitleTextColor(strBodyTitleColor: String?) {
        if (isValidString(strBodyTitleColor)){
            binding?.txtCustomAddViewDescription?.setTextColor(Color.parseColor(strBodyTitleColor))
        }
    }
    fun setBodyTitleBackgroundColor(strBodyTitleBackgroundColor: String?) {
        try {
            if (isValidString(strBodyTitleBackgroundColor)) {
                binding?.viewCustomAddDescription?.setBackgroundColor(
                    Color.parseColor(
                        strBodyTitleBackgroundColor
                    )
                )
            }
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setColor(Color.parseColor(strBodyTitleBackgroundColor))
            // Mirror of the title shape: top corners square, bottom corners rounded by 24, so the
            // body joins the title's lower edge.
            val hsv = floatArrayOf(0F, 0F, 0F, 0F, 24F, 24F, 24F, 24F)
            shape.cornerRadii = hsv
            shape.setStroke(1, Color.BLACK)
            binding?.viewCustomAddDescription?.background = shape
        } catch (ex: Exception) {

        }
    }
    /**
     * Plain text is set first and then replaced by a colored, underlined span. If setLinkTextColor
     * cannot be parsed, the exception is caught after the plain text is already set, so the link
     * shows unstyled.
     */
    fun setLinkText(strLinkText: String?, setLinkTextColor: String?) {
        try {
            if (isValidString(strLinkText)){
                binding?.txtCustomAddViewLinkText?.text = strLinkText
                val spannableString = SpannableString(strLinkText)
                if (strLinkText != null) {
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor(setLinkTextColor)),
                        0,
                        strLinkText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The underline covers the whole string; flag 0 sets no span flags.
                spannableString.setSpan(UnderlineSpan(),0, spannableString.length,0)
                binding?.txtCustomAddViewLinkText?.text = spannableString
            }
        }catch (ex:Exception){

        }
    }

    /**
     * Applies to the whole view, but a ForegroundColorSpan set by setLinkText still wins over the
     * range it covers.
     */
    fun setLinkTextColor(setLinkTextColor: String?) {
        if (isValidString(setLinkTextColor)) {
            binding?.txtCustomAddViewLinkText?.setTextColor(Color.parseColor(setLinkTextColor))
        }
    }


}
