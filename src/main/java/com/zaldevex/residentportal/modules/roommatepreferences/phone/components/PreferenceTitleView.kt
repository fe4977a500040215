/*
 * Shows a category heading. setFieldData ignores a null category and otherwise shows its parsed
 * name with the first letter capitalized. A null name shows as an empty string.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.databinding.ViewPreferenceTitleBinding
import com.zaldevex.residentportal.modules.entratamation.util.layoutInflater
import com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response.Category

class PreferenceTitleView @JvmOverloads constructor(
    cContext: Context,
    cAttrs: AttributeSet? = null,
    cDefStyleAttr: Int = 0,
) : ConstraintLayout(cContext, cAttrs, cDefStyleAttr) {
    /**
     * Inflated into this view in init, so it is set before setFieldData can run.
     */
    private var binding: ViewPreferenceTitleBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding =
            ViewPreferenceTitleBinding.inflate(context.layoutInflater,
                this, true)
    }

    fun setFieldData(field: Category?) {
        field ?: return
        setTitle(field.parseName())
    }

    private fun setTitle(title: String?) {
        // Only the first character is changed, so "lifestyle" becomes "Lifestyle". A null name
        // clears any title shown before.
        binding?.txtPreferenceTitle?.text = title?.capitalize().orEmpty()
    }
}
