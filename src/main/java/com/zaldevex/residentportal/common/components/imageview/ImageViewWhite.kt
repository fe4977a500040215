/*
 * Image view that tints its drawable with the theme's textColorWhitePrimary attribute through a
 * color filter, applied once at construction; the overloaded constructors let XML inflation create
 * it.
 */
package com.zaldevex.residentportal.common.components.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor

class ImageViewWhite @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        setColorFilter(getThemeColor(context, R.attr.textColorWhitePrimary))
    }

}
