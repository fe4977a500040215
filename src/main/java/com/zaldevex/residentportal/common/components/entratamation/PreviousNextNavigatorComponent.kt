package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zaldevex.residentportal.databinding.LayoutBottomPreNextComponentBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView

/**
 * Bottom bar whose previous and next buttons forward clicks to a single listener.
 */
class PreviousNextNavigatorComponent : LinearLayout {
    private var binding: LayoutBottomPreNextComponentBinding? = null
    private var mOnNavigationClickListener: OnNavigationClickListener? = null

    private var mContext: Context? = null

    /**
     * Constructor to inflate the layout by passing [Context]
     */
    constructor(context: Context) : super(context) {
        init(null, null)
    }


    /**
     * Constructor to inflate layout by passing [Context] and [AttributeSet]
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, null)
    }

    /**
     * Constructor to inflate layout by passing [Context], [AttributeSet] and default style attribute
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * Init this component when object is created
     * @param attrs [AttributeSet]
     * @param defStyleAttr [Int]
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        mContext = context
        // The layout is inflated without a parent and added with match-parent width and
        // wrap-content height, so those parameters govern its size.
        binding = LayoutBottomPreNextComponentBinding.inflate(context.getLayoutInflater(), null, false)
        addView(binding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setClickListener()
    }

    /**
     * Hide previous button
     */
    fun hidePrevButton() {
        binding?.let { obj ->
            obj.btnPrev?.let {
                it.hideView()
            }
        }
    }

    /**
     * Show previous button
     */
    fun showPreButton() {
        binding?.let { obj ->
            obj.btnPrev?.let {
                it.showView()
            }
        }
    }

    /**
     * set click listener to handle click event
     */
    private fun setClickListener() {
        binding?.let { obj ->
            obj.btnPrev?.let {
                it.setOnClickListener {
                    // The listener is read at click time, so it may be set after construction;
                    // clicks before that are ignored.
                    mOnNavigationClickListener?.onPreviousClickListener()
                }
            }
            obj.btnNext?.let {
                it.setOnClickListener {
                    mOnNavigationClickListener?.onNextClickListener()
                }
            }
        }
    }

    /**
     * set on navigation button click listener
     */
    fun setOnNavigationClickListener(mOnNavigationClickListener: OnNavigationClickListener) {
        // Setting a listener replaces the previous one.
        this.mOnNavigationClickListener = mOnNavigationClickListener
    }

    /**
     * onNavigation Click Listener to handle previous and next button press
     */
    interface OnNavigationClickListener {
        fun onNextClickListener()
        fun onPreviousClickListener()
    }

}
