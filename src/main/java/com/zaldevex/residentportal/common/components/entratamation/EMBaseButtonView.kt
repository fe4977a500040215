/*
 * Button view that draws an icon bitmap to the left of its centred text. init reads the icon, tint
 * colour, padding and size attributes into fields. onDraw then shifts the whole canvas right by
 * half of icon size plus padding, so icon and text stay centred together, and paints the bitmap
 * beside the text. drawableToBitmap converts the icon drawable and tints it only when the button
 * background matches the transparent background drawable.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseButtonView

class EMBaseButtonView : BaseButtonView {

    private var mSrcRect : Rect? = null
    /**
     * Icon size and padding are in pixels and stay 0 when their attributes are not set.
     */
    private var mIconSize : Int = 0
    private var mIconPadding : Int = 0
    private var mPaint : Paint? = null

    private var mIcon: Bitmap? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    override fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        super.init(attrs, defStyleAttr)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonView)
        val count = typedArray.indexCount
        var attr: Int

        // Iterates only over attributes actually present, so absent ones keep their defaults.
        for (i in 0 until count) {
            attr = typedArray.getIndex(i)
            if (attr == R.styleable.ButtonView_buttonIconSrc) {
                val drawable = typedArray.getDrawable(attr)
                // Read by its fixed index, so the result does not depend on attribute order. It
                // falls back to colorBlueGeneric.
                val cColor = typedArray.getColor(
                    R.styleable.ButtonView_buttonIconColor,
                    ContextCompat.getColor(context, R.color.colorBlueGeneric)
                )
                mIcon = drawableToBitmap(drawable, cColor)
            } else if (attr == R.styleable.ButtonView_buttonIconPadding) {
                mIconPadding = typedArray.getDimensionPixelSize(attr, 0)
            } else if (attr == R.styleable.ButtonView_buttonIconSize) {
                mIconSize = typedArray.getDimensionPixelSize(attr, 0)
            }
        }
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        try {
            // Integer division, for example size 24 and padding 8 give a shift of 16.
            val halfTotalOffset = (mIconSize + mIconPadding) / 2
            canvas.apply {
                save()
                translate(halfTotalOffset.toFloat(), 0f)
                super.onDraw(this)
                if (mIcon != null) {
                    val textWidth = paint.measureText(text.toString())
                    // Example: width 200, text width 80, size 24, padding 8 gives 100 - 40 - 24 -
                    // 8 = 28. After the 16 px shift the icon spans 44 to 68 and the text 76 to
                    // 156, centred on 100.
                    val left =
                        (this@EMBaseButtonView.width / 2f - textWidth / 2f - mIconSize - mIconPadding).toInt()
                    // Centres the icon vertically.
                    val top = this@EMBaseButtonView.height / 2 - mIconSize / 2
                    val dstRect =
                        Rect(left, top, left + mIconSize, top + mIconSize)
                    drawBitmap(mIcon!!, mSrcRect, dstRect, mPaint)
                }
                // Undoes the translation so later drawing is unshifted.
                restore()
            }
        } catch (e: Exception) {
            // Exceptions are caught and discarded.
            e.localizedMessage
        }
    }

    fun drawableToBitmap(
        drawable: Drawable?,
        cColor: Int = R.color.colorBlueGeneric
    ): Bitmap? {
        try {
            // A BitmapDrawable's own bitmap is returned as is, without tint.
            if (drawable is BitmapDrawable) {
                val bitmapDrawable = drawable
                return bitmapDrawable.bitmap
            }
            // Sized to the drawable's intrinsic size. A null drawable or a failing createBitmap
            // ends in the catch and returns null.
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            if (drawable != null) {
                drawable.setBounds(0, 0, canvas.width, canvas.height)
            }
            // change color only ikon Generic button background
            val transparentDrawable =
                ContextCompat.getDrawable(context, R.drawable.background_transparent)
            // Comparing constant states tells whether the background was loaded from the
            // transparent drawable resource.
            val isEqual =
                background.constantState == transparentDrawable?.constantState
            if (isEqual) {
                if (drawable != null) {
                    // SRC_ATOP paints the colour only over the icon's existing pixels, keeping its
                    // transparency.
                    drawable.colorFilter = PorterDuffColorFilter(cColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
            drawable.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.localizedMessage
        }
        return null
    }
}
