/*
 * Clickable row that pairs an icon with a text label; the property initializer inflates the
 * binding and attaches it to this view at construction. setImageAndText fills both only when an
 * image id is given and the text passes isValidString. Otherwise the view is left unchanged and no
 * click listener is set. Clicks are taken on the root ConstraintLayout through
 * setSingleClickListener and forwarded to the caller's lambda. The child views are reachable
 * through both properties and getter functions.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setSingleClickListener
import com.zaldevex.residentportal.databinding.ItemLinkTextWithImageViewBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class LinkTextWithImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    RelativeLayout(context, attrs, defStyle) {

    private val binding = ItemLinkTextWithImageViewBinding.inflate(context.getLayoutInflater(), this, true)
    /**
     * The JvmName avoids a JVM signature clash: a property named imageView would otherwise compile
     * to getImageView, the same name as the function below.
     */
    @get:JvmName("imageView") val imageView get() = getImageView()
    fun getImageView(): AppCompatImageView = binding.imgLinkTextWithImageView
    /**
     * Renamed for the same reason as imageView, to avoid clashing with getTextView.
     */
    @get:JvmName("textView") val textView get() = getTextView()
    fun getTextView(): AppCompatTextView = binding.txtLabelLinkTextWithImageView
    /**
     * Returns the root layout, which is the view setImageAndText attaches its click listener to.
     */
    fun getViewForClick(): ConstraintLayout = binding.clRootLinkTextWithImageView

    fun setImageAndText(@DrawableRes imgId: Int?, strText: String?, onClick: () -> Unit) {
        if (imgId == null || !strText.isValidString()) return

        setImage(imgId)
        setText(strText)

        binding.clRootLinkTextWithImageView.setSingleClickListener {
            onClick()
        }
    }

    /**
     * Null-safe on its own, though its only caller has already rejected a null id.
     */
    private fun setImage(imgId: Int?) {
        imgId?.let {
            binding.imgLinkTextWithImageView.setImageResource(it)
        }
    }

    private fun setText(strText: String?) {
        if (!strText.isValidString()) return

        binding.txtLabelLinkTextWithImageView.text = strText
    }
}
