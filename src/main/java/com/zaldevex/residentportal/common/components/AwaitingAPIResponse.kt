/*
 * A RelativeLayout that shows a waiting state with an optional title while a request is pending.
 * Each constructor inflates the same layout into this view, after which the host toggles the
 * progress indicator and sets the title text.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zaldevex.residentportal.databinding.LayoutAwaitingApiResponseBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class AwaitingAPIResponse : RelativeLayout {

    private lateinit var binding: LayoutAwaitingApiResponseBinding

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(
        cContext, cAttrs
    ) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext, cAttrs, cDefStyleAttr
    ) {
        init()
    }

    private fun init() {
        // The parent is given for layout parameters but not attached, since addView below attaches
        // it with explicit sizes.
        binding = LayoutAwaitingApiResponseBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun showOrHideThreeDotsProgress(isNeedToVisibleProgress: Boolean) {
        if (isNeedToVisibleProgress) {
            binding.pbarWaitingForApi.visibility = VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden progress indicator takes no space in the
            // layout.
            binding.pbarWaitingForApi.visibility = GONE

        }
    }

    fun setTitle(strTitle: String?) {
        // A null or empty title leaves the existing text in place instead of clearing it.
        if (!CommonUtilityHelper.isStringNullOrEmpty(strTitle)) {
            binding.txtTitleWaitingForApi.text = strTitle
        }
    }
}
