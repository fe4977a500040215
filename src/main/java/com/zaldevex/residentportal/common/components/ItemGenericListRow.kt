/*
 * Wraps a single text row in a RelativeLayout. Its data-binding layout is inflated once during
 * construction and added as a full-width, content-height child. After that, setText is the only
 * way to change what the row shows.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemGenericListRowBinding

class ItemGenericListRow : RelativeLayout {
    private lateinit var itemGenericListRowBinding : ItemGenericListRowBinding
    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        val inflater = LayoutInflater.from(context)
        // With a null parent, the XML root's layout params are dropped, which is why addView is
        // given explicit params.
        itemGenericListRowBinding =  DataBindingUtil.inflate(inflater, R.layout.item_generic_list_row, null, false)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(itemGenericListRowBinding.root,params)
    }

    /**
     * Overwrites the label on each call and leaves all styling as it is.
     */
    fun setText(strLabel: String){
        itemGenericListRowBinding.txtLabel.text = strLabel
    }
}
