package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionOnly

/**
 * Defining widget for green tick to denote checkbox and checked status with text denoting
 *
 */
class GreenGrayCheckWithTextView: ConstraintLayout {

    /**
     * Classe member variable to hold required view
     */
    private var mRootInflatedView: View? = null
    private var mClRootLayout: ConstraintLayout? = null
    private var mCheckImageView: ImageView? = null
    private var mCheckTextView: TextView? = null
    constructor(cContext: Context) : super(cContext) {
        init(null, null)

    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext,
        cAttrs) {
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext,
        cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {

        // With attachToRoot true, inflate returns this view, so the lookups below search this
        // view's own subtree.
        mRootInflatedView = LayoutInflater.from(context).inflate(R.layout.layout_green_gray_check_with_text, this, true)
        mClRootLayout = mRootInflatedView?.findViewById(R.id.clRootLayout)
        mCheckImageView = mRootInflatedView?.findViewById(R.id.imgCheck)
        mCheckTextView = mRootInflatedView?.findViewById(R.id.txtCheckText)

    }

    /**
     * Roomate preference set UI and click listener
     *
     * @param strRoommateCheckText Text to show next to the check
     * @param checkStatus Current status of check box for this particular view
     * @param listener Click listener to implement on top of these views
     */
    fun setDataWithListener(strRoommateCheckText: String, checkStatus: Boolean?, listener: ((View) -> Unit)?) {
        // If no click listener is provided - no need to show clickable button - defaults to false
        if(listener == null) {
            // A listener set by an earlier call is not removed. Only clickability is turned off.
            mClRootLayout?.isClickable = false
        } else {
            mClRootLayout?.isClickable = true
            // setOnClickListener would also make the layout clickable on its own.
            mClRootLayout?.setOnClickListener {
                listener(it)
            }
        }
        mCheckTextView?.text = strRoommateCheckText
        mCheckImageView?.let {
            // A null checkStatus is shown the same as unchecked, with gray tint and the unchecked
            // description.
            if (checkStatus == true) {
                ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.greenColor)))
                // The content description follows the tint so screen readers announce the same
                // state that is drawn.
                context?.getString(R.string.checkedLogoImage)?.let { cd ->
                    setContentDescriptionOnly(it, cd)
                }
            } else {
                ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorRadioUnselected)))
                context?.getString(R.string.lblUncheckedLogoImage)?.let { cd ->
                    setContentDescriptionOnly(it, cd)
                }
            }
            // This is reached only when the image view was found in the inflated layout.
            postInvalidate()
        }
    }
}
