/*
 * Card view that shows an empty-list message: it inflates its own layout, adds it as a full-width
 * child, then fills the title and description from XML attributes, which the two setters can later
 * replace.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.card.MaterialCardView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutReskinEmptyCardListBinding

class ReSkinEmptyListCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with no parent and not attached, so init adds the root itself; it is declared
     * before init so it is ready when init runs.
     */
    private val layoutBinding: LayoutReskinEmptyCardListBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_reskin_empty_card_list, null, false)

    init {
        layoutBinding?.let {
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            addView(it.root, params)
        }

        //Get Attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReSkinEmptyListCardView)

        val title = typedArray.getString(R.styleable.ReSkinEmptyListCardView_titleHeaderText)
        val description = typedArray.getString(R.styleable.ReSkinEmptyListCardView_descriptionText)
        // Recycled only after both strings are read, and the read strings stay usable afterwards.
        typedArray.recycle()

        // A missing attribute leaves the layout's own default text in place.
        title?.let { setTitleText(text = it) }
        description?.let { setDescriptionText(text = it) }

    }


    fun setTitleText(text: String) {
        layoutBinding?.txtTitle?.text = text
    }

    fun setDescriptionText(text: String) {
        layoutBinding?.txtDescription?.text = text
    }
}
