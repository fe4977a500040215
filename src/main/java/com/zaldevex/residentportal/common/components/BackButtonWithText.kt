/*
 * A custom RelativeLayout that inflates a data-bound header holding a back arrow, two single-line
 * titles, a multi-line title and an info icon, and exposes methods to fill and toggle them. Each
 * constructor stores the context and calls init, which reads the XML attributes, attaches the
 * inflated layout and applies the label and arrow visibility. Every other method works through the
 * binding, so it can only be called after construction. Title changes also re-run the
 * accessibility helper so it pairs the arrow with whichever title view is in use.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutBackButtonWithTextBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

class BackButtonWithText : RelativeLayout {
    private var mContext : Context? = null
    /**
     * Assigned only inside init, which every constructor calls. Any accessor used before that
     * would throw.
     */
    private lateinit var layoutBackButtonWithTextBinding : LayoutBackButtonWithTextBinding
    constructor(cContext: Context) : super(cContext){
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs){
        mContext = cContext
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr){
        mContext = cContext
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // The one-argument constructor passes a null attrs, so the defaults apply: no label and a
        // visible back arrow.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackButtonWithTextView)
        val labelText = typedArray.getString(R.styleable.BackButtonWithTextView_textBackButton)
        typedArray.getDimensionPixelSize(R.styleable.BackButtonWithTextView_textLabelSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics).toInt())
        val isBackButtonVisible = typedArray.getBoolean(R.styleable.BackButtonWithTextView_isBackButtonVisible, true)

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, then added explicitly with match-parent width and
        // wrap-content height.
        layoutBackButtonWithTextBinding = DataBindingUtil.inflate(inflater, R.layout.layout_back_button_with_text, null, false)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(layoutBackButtonWithTextBinding.root, params)

        // A missing or empty label skips setLabel, so the accessibility setup done there does not
        // run during construction.
        if(!TextUtils.isEmpty(labelText)){
            setLabel(labelText)
        }
        hideAndShowBackButton(isBackButtonVisible)
        // The arrow is tinted with the colour that getThemeColor resolves from the iconColorBlack
        // theme attribute.
        layoutBackButtonWithTextBinding.imgBackArrow.setColorFilter(getThemeColor(context, R.attr.iconColorBlack))
        typedArray.recycle()
    }



    /**
     * Writes the same text to txtTitle and txtTitle2, so either one can be shown later. Null or
     * empty input clears both to "". The accessibility helper is always given txtTitle, even when
     * txtTitle2 is the one showing.
     */
    fun setLabel(strLabel: String?) {
        if(!TextUtils.isEmpty(strLabel)){
            layoutBackButtonWithTextBinding.txtTitle.text = strLabel
            layoutBackButtonWithTextBinding.txtTitle2.text = strLabel
        }
        else{
            layoutBackButtonWithTextBinding.txtTitle.text = ""
            layoutBackButtonWithTextBinding.txtTitle2.text = ""
        }

        AccessibilityHelper.setAccessibilityForBackButtonWithText(context, layoutBackButtonWithTextBinding.imgBackArrow, layoutBackButtonWithTextBinding.txtTitle)
    }

    fun getBackButtonView(): View {
        return layoutBackButtonWithTextBinding.imgBackArrow
    }
    @get:JvmName("backButtonView") val backButtonView get() = getBackButtonView()

    fun getBackBaseImageView(): BaseImageView{
        return layoutBackButtonWithTextBinding.imgBackCustom
    }

    /**
     * GONE rather than INVISIBLE, so a hidden arrow takes up no layout space.
     */
    fun hideAndShowBackButton(isNeedToShowBackButton: Boolean){
        if(isNeedToShowBackButton){
            layoutBackButtonWithTextBinding.imgBackArrow.setVisibility(View.VISIBLE)
        }else{
            layoutBackButtonWithTextBinding.imgBackArrow.setVisibility(View.GONE)
        }
    }

    fun showOrHideInfoIcon(isVisible: Boolean) {
        if(isVisible){
            layoutBackButtonWithTextBinding.imgInfoBackButton.setVisibility(View.VISIBLE)
        }else{
            layoutBackButtonWithTextBinding.imgInfoBackButton.setVisibility(View.GONE)
        }
    }
    @get:JvmName("imgInfoView") val imgInfoView get() = getImgInfoView()
    fun getImgInfoView(): ImageView {
        return layoutBackButtonWithTextBinding.imgInfoBackButton
    }

    /**
     * The default label comes from mContext, which every constructor sets. A null or empty label
     * leaves the existing contentDescription unchanged.
     */
    fun setAccessibilityForImage(strLabel: String? = mContext?.getString(R.string.paymentDashboardViewDetails)) {
        if (!strLabel.isNullOrEmpty()) {
            layoutBackButtonWithTextBinding.imgInfoBackButton.contentDescription = strLabel
        }
    }

    /**
     * Passes false for txtTitle and true for txtTitle2 to the imported setVisibility helper. The
     * text itself is already shared by setLabel.
     */
    fun showTruncatedTitleView(){
        setVisibility(layoutBackButtonWithTextBinding.txtTitle, false)
        setVisibility(layoutBackButtonWithTextBinding.txtTitle2, true)
    }

    fun getTextTitleMultiLineView(): TitleTextview {
        return layoutBackButtonWithTextBinding.txtTitleMultiLine
    }

    /**
     * Shows the multi-line view and hides txtTitle and the hsvTextTitle2 container. Accessibility
     * is then pointed at the multi-line view. Neither setLabel nor showTruncatedTitleView restores
     * these visibilities.
     */
    fun setTextToMultilineTextView(strLabel: String) {
        getTextTitleMultiLineView().visibility=View.VISIBLE
        layoutBackButtonWithTextBinding.txtTitle.visibility=View.GONE
        layoutBackButtonWithTextBinding.hsvTextTitle2.visibility=View.GONE
        getTextTitleMultiLineView().text = strLabel

        AccessibilityHelper.setAccessibilityForBackButtonWithText(context, layoutBackButtonWithTextBinding.imgBackArrow, getTextTitleMultiLineView())
    }


}
