/*
 * A container view that, from each constructor, inflates the search-and-delete layout into itself
 * and adds no behaviour of its own.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.R

class SearchAndClearView : ConstraintLayout {
    /**
     * Since inflate is called with attachToRoot set to true, this holds the returned root, which
     * is this view itself rather than the layout's top element.
     */
    private var mView: View? = null

    //region==================== Constructor ===========================================================================
    constructor(cContext: Context) : super(cContext) {
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }
    //endregion==================== Constructor ===========================================================================

    private fun init(cAttrs: AttributeSet?, cDefStyleAttr: Int?) {
        // The attribute set and style arguments are accepted but not used.
        mView = LayoutInflater.from(context).inflate(
            R.layout.item_search_and_delete_combine, this, true
        )
    }
}
