/*
 * A MaterialCardView that inflates layout_reskin_basic_card_view in its initializer and adds it as
 * a full-width, wrap-height child. It exposes only `setText` for the inner text view.
 * `@JvmOverloads` produces the constructor with context and attributes that XML inflation calls.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.zaldevex.residentportal.R

class ReSkinCustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private var layoutBinding: com.zaldevex.residentportal.databinding.LayoutReskinBasicCardViewBinding?=null

    init {
        // Inflated with no parent and no attach, so the root is added explicitly on the next line.
        layoutBinding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_reskin_basic_card_view,null,false)
        addView(layoutBinding?.root,RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Does nothing if the binding is null.
     */
    fun setText(text:String){
        layoutBinding?.txtCustom?.text=text
    }
}
