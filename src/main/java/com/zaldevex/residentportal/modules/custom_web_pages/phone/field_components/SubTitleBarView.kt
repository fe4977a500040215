/*
 * Shows a form subtitle as a text line with an optional bottom border whose style follows the
 * field's rule type. Every constructor inflates the layout through initView, which then draws the
 * border once, so the view starts in the default UNKNOWN state with the border hidden. setField
 * copies the field's tag onto the view, assigns hrType, whose setter redraws the border, and then
 * sets the title text. A null field leaves the view unchanged.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FieldLayoutSubtitleBarViewBinding
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField

class SubTitleBarView : ConstraintLayout {

    private var binding: FieldLayoutSubtitleBarViewBinding? = null

    private var mField: FormField? = null

    /**
     * The initializer writes the backing field directly without calling drawHr. Every later
     * assignment goes through this setter and redraws the border at once.
     */
    var hrType: AppConstants.HrType = AppConstants.HrType.UNKNOWN
        set(value) {
            field = value
            drawHr()
        }
    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        binding = FieldLayoutSubtitleBarViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Applies the default UNKNOWN type right after inflation, so the border stays GONE until a
        // field supplies a type.
        drawHr()
    }

    fun setField(field: FormField?) {
        if (field == null) return
        this.mField = field
        tag = field.parseTag()

        // This goes through the setter, so the border is updated before the title text is set.
        hrType = field.hrTypeEnumValue

        setText(field.parseTitleText())
    }

    private fun drawHr() {
        // Any HrType value not matched here falls to the else branch and leaves the border's
        // visibility and background as they were.
        when (hrType) {
            AppConstants.HrType.SOLID  -> {
                binding?.viewBottomBorder?.apply {
                    visibility = View.VISIBLE
                    background = ContextCompat.getDrawable(context, R.drawable.shape_bg_solid_black)
                }
            }
            AppConstants.HrType.DASHED -> {
                binding?.viewBottomBorder?.apply {
                    visibility = View.VISIBLE
                    background =
                        ContextCompat.getDrawable(context, R.drawable.shape_bg_dashed_black)
                }
            }
            // Hides the border but keeps whatever background it had before.
            AppConstants.HrType.UNKNOWN -> {
                binding?.viewBottomBorder?.apply {
                    visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    private fun setText(titleText: String?) {
        binding?.txtTitle?.text = titleText
    }
}
