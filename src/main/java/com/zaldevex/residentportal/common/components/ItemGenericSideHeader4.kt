/*
 * A list-row view that inflates a data-bound layout with four header texts and view, edit and
 * delete images, and exposes setters that callers use to fill it. Each constructor runs init,
 * which creates the binding that every other method relies on. Deleting takes two steps: tapping
 * the delete image reveals a confirmation panel, and that panel's confirm and cancel buttons run
 * the caller's callbacks. Most setters end with postInvalidate to request a redraw.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setTextOrInvisible
import com.zaldevex.residentportal.databinding.ItemGenericSideHeader4Binding

class ItemGenericSideHeader4 : RelativeLayout {
    /**
     * Assigned in init, which every constructor calls, so it is set before any public method can
     * run.
     */
    private lateinit var mBinder: ItemGenericSideHeader4Binding

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    /**
     * Used when the view is inflated from XML; the attributes are handed on to init.
     */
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

    /**
     * Inflates the layout with no parent and without attaching it, so the root takes no layout
     * params from its parent. addView then places it inside this RelativeLayout at full width and
     * wrapped height.
     */
    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr: Int? = null) {
        // init layout
        val layoutInflater = LayoutInflater.from(context)

        // obtain layout binding
        mBinder =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_generic_side_header4,
                null,
                false
            )

        val rootView = mBinder.root
        val layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        addView(rootView, layoutParams)
    }

    fun setHeader1(strHeader: String) {
        mBinder.txtHeader1.setText(strHeader)
        postInvalidate()
    }

    fun setHeader2(strHeader: String) {
        mBinder.txtHeader2.setText(strHeader)
        postInvalidate()
    }

    fun setHeader3(strHeader: String) {
        mBinder.txtHeader3.setText(strHeader)
        postInvalidate()
    }

    fun setHeader4(strHeader: String) {
        mBinder.txtHeader4.setText(strHeader)
        postInvalidate()
    }

    fun setHeader4TypeFace(typefaceType: Int) {
        // Typeface.NORMAL selects inter_medium. Any other style, such as Typeface.ITALIC, selects
        // inter_italic, and the style value is also passed to setTypeface.
        val fontFile =
            if (typefaceType == Typeface.NORMAL) R.font.inter_medium else R.font.inter_italic
        val typeface = ResourcesCompat.getFont(context, fontFile)

        mBinder.txtHeader4.setTypeface(
            typeface,
            typefaceType
        )
        postInvalidate()
    }

    fun hideViewImage() {
        mBinder.imgView.visibility = View.GONE
        postInvalidate()
    }

    fun hideEditImage() {
        mBinder.imgEdit.visibility = View.GONE
        postInvalidate()
    }

    fun hideDeleteImage() {
        mBinder.imgDelete.visibility = View.GONE
        postInvalidate()
    }

    fun setHeader4TextColor(colorId: Int) {
        mBinder.txtHeader4.setTextColor(
            ContextCompat.getColor(
                context,
                colorId
            )
        )
        postInvalidate()
    }

    fun hideHeader3() {
        // INVISIBLE keeps header 3's space in the layout, unlike hideHeader4, which uses GONE.
        mBinder.txtHeader3.visibility = View.INVISIBLE
        postInvalidate()
    }

    fun hideHeader4() {
        mBinder.txtHeader4.visibility = View.GONE
        postInvalidate()
    }

    fun setEditBtnClickListener(callback: () -> Unit) {
        mBinder.imgEdit.setOnClickListener {
            callback()
        }
    }

    fun setDeleteBtnClickListener(callback: () -> Unit) {
        // The first tap only shows the confirmation panel. The callback runs from the confirm
        // button, which leaves the panel visible.
        mBinder.imgDelete.setOnClickListener {
            setVisiblityForDeleteConfirmationView(View.VISIBLE)
        }

        mBinder.btnDeleteEcheck.setOnClickListener {
            callback()
        }
    }

    fun setCancelBtnClickListener(callback: () -> Unit) {
        mBinder.btnCancelDeleteEchcek.setOnClickListener {
            // The callback runs before the panel is hidden.
            callback()
            setVisiblityForDeleteConfirmationView(View.GONE)
        }
    }

    fun setVisiblityForDeleteConfirmationView(visibility: Int) {
        // Only VISIBLE and GONE change the panel; INVISIBLE or any other value leaves it
        // unchanged.
        when (visibility) {
            View.VISIBLE -> mBinder.llDeleteEcheckView.visibility = View.VISIBLE
            View.GONE -> mBinder.llDeleteEcheckView.visibility = View.GONE
        }
    }

    fun setConfirmDeleteViewTitle(title: String) {
        mBinder.txtDeleteEcheckLabel.text = title
    }

    fun setViewBtnClickListener(callback: () -> Unit) {
        mBinder.imgView.setOnClickListener {
            callback()
        }
    }

    fun setHeader1OrHide(strHeader: String?) {
        // Unlike setHeader1, this accepts null and delegates to the shared setTextOrHide
        // extension.
        mBinder.txtHeader1.setTextOrHide(strHeader)
        postInvalidate()
    }

    fun setHeader2OrHide(strHeader: String?) {
        mBinder.txtHeader2.setTextOrHide(strHeader)
        postInvalidate()
    }

    fun setHeader3OrHide(strHeader: String?) {
        mBinder.txtHeader3.setTextOrHide(strHeader)
        postInvalidate()
    }

    fun setHeader3OrInvisible(strHeader: String?) {
        // Uses the setTextOrInvisible extension rather than setTextOrHide, matching hideHeader3's
        // choice of INVISIBLE.
        mBinder.txtHeader3.setTextOrInvisible(strHeader)
        postInvalidate()
    }

    fun setHeader4OrHide(strHeader: String?) {
        mBinder.txtHeader4.setTextOrHide(strHeader)
        postInvalidate()
    }

    fun setViewDrawable(resId: Int) {
        mBinder.imgView.setImageResource(resId)
        postInvalidate()
    }

    /**
     * Returns the image view itself, not a drawable, so callers can change it directly.
     */
    fun getViewDrawable() : BaseImageView {
        return mBinder.imgView
    }
}
