/*
 * Builds a horizontal row of icon-and-label tabs from a list of CustomCarouselTab items and
 * animates switching between them. The clicked tab widens to show its label and tints its icon,
 * while the previously selected tab shrinks to 48 dp and hides its label. Colors start from
 * resource defaults and can be overridden by XML attributes, except the selected icon and text
 * colors, which come from the dark-theme flag or the branding primary color. Every change to the
 * tab list rebuilds all child views through init, which puts a spacer at each end and clicks the
 * first tab. A click runs collapseAnimation on the old tab and expandAnimation on the new one,
 * guarded by isAnimationRunning and tracked through selectedTabView and selectedIndex, and reports
 * reselect, unselect and select events to the OnTabSelectionListener.
 */
package com.zaldevex.residentportal.common.components.tablayout.reskin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.tablayout.reskin.callback.OnTabSelectionListener
import com.zaldevex.residentportal.common.components.tablayout.reskin.model.CustomCarouselTab
import com.zaldevex.residentportal.common.getColorResource
import com.zaldevex.residentportal.databinding.LayoutCustomTabViewBinding
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomTabLayoutWithAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attrs, defStyle) {

    companion object {

        /**
         * Default length in milliseconds of the color animations; the collapsing text color
         * animation passes 200 instead.
         */
        const val ANIM_DURATION: Long = 400

        /**
         * The resource id is later passed to ContextCompat.getDrawable in init, so it must name a
         * drawable.
         */
        fun getCustomTabWithAnimation(resourceId: Int, string: String): CustomCarouselTab {
            return CustomCarouselTab(resourceId, string)
        }

        /**
         * These are color resource ids, not color values; the init block resolves them with
         * getColorResource and also uses them as XML fallbacks.
         */
        private val DEFAULT_ICON_COLOR_UNSELECTED = R.color.colorJumbo
        private val DEFAULT_ICON_COLOR_SELECTED = R.color.portage

        private val DEFAULT_BACKGROUND_COLOR_UNSELECTED = R.color.colorTransparent

        private val DEFAULT_BACKGROUND_COLOR_SELECTED =
                R.color.colorMineShaft

        private val DEFAULT_DEFAULT_BACKGROUND_COLOR =
                R.color.colorTransparent

        private val DEFAULT_TEXTVIEW_COLOR_UNSELECTED = R.color.colorTransparent

        private val DEFAULT_TEXTVIEW_COLOR_SELECTED = android.R.color.white
    }

    /**
     * Child i + 1 of this layout is the view for element i, because child 0 is the leading spacer.
     */
    private val listCustomCarouselTab = ArrayList<CustomCarouselTab>()
    private var mOnTabSelectionListener: OnTabSelectionListener<View>? = null

    private var iconColorUnselected: Int = 0
    private var iconColorSelected: Int = 0
    private var backgroundColorUnselected: Int = 0
    private var backgroundColorSelected: Int = 0
    private var defaultBackgroundColor: Int = 0
    private var textviewColorUnselected: Int = 0
    private var textviewColorSelected: Int = 0

    /**
     * List position of the last clicked tab; it is updated on every click, even one ignored
     * because an animation is running, and select compares against it.
     */
    private var selectedIndex = 0

    /**
     * Root view of the currently expanded tab, or null until the first click; collapseAnimation
     * shrinks it before it is reassigned.
     */
    internal var selectedTabView: View? = null
    /**
     * True from the start of a tab switch until the expand AnimatorSet ends; while it is true,
     * clicks on other tabs only notify onTabReselected and update selectedIndex.
     */
    internal var isAnimationRunning = false


    /**
     * Every color is resolved from its default first, so a layout created from code without
     * attributes still has usable colors.
     */
    init {
        iconColorUnselected =
                getColorResource(context, DEFAULT_ICON_COLOR_UNSELECTED)
        iconColorSelected =
                getColorResource(context, DEFAULT_ICON_COLOR_SELECTED)
        backgroundColorUnselected =
                getColorResource(context, DEFAULT_BACKGROUND_COLOR_UNSELECTED)
        backgroundColorSelected =
                getColorResource(context, DEFAULT_BACKGROUND_COLOR_SELECTED)
        defaultBackgroundColor =
                getColorResource(context, DEFAULT_DEFAULT_BACKGROUND_COLOR)
        textviewColorUnselected =
                getColorResource(context, DEFAULT_TEXTVIEW_COLOR_UNSELECTED)
        textviewColorSelected =
                getColorResource(context, DEFAULT_TEXTVIEW_COLOR_SELECTED)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                    attrs, R.styleable.CustomTabLayoutWithAnimation
            )
            try {
                iconColorUnselected = typedArray.getColor(
                        R.styleable.CustomTabLayoutWithAnimation_iconColorUnselected,
                        getColorResource(context, DEFAULT_ICON_COLOR_UNSELECTED)
                )
                // The selected icon color ignores any XML attribute: white in dark theme,
                // otherwise the branding primary color string, which Color.parseColor rejects with
                // IllegalArgumentException if it is not a valid color.
                iconColorSelected = if (ThemeHelper.isDarkThemeEnabled())
                    getColorResource(context, R.color.white)
                else
                    Color.parseColor(PreferenceHelper.getBrandingThemeColorPrimary())

                backgroundColorUnselected = typedArray.getColor(
                        R.styleable.CustomTabLayoutWithAnimation_backgroundColorUnselected,
                        getColorResource(context, DEFAULT_BACKGROUND_COLOR_UNSELECTED)
                )
                backgroundColorSelected = typedArray.getColor(
                        R.styleable.CustomTabLayoutWithAnimation_backgroundColorSelected,
                        getColorResource(context, DEFAULT_BACKGROUND_COLOR_SELECTED)
                )

                defaultBackgroundColor = typedArray.getColor(
                        R.styleable.CustomTabLayoutWithAnimation_defaultBackgroundColor,
                        getColorResource(context, DEFAULT_DEFAULT_BACKGROUND_COLOR)
                )

                textviewColorUnselected = typedArray.getColor(
                        R.styleable.CustomTabLayoutWithAnimation_textviewColorUnselected,
                        getColorResource(context, DEFAULT_TEXTVIEW_COLOR_UNSELECTED)
                )
                // Same rule as the selected icon color, so the selected text and icon colors match
                // whenever attributes are given.
                textviewColorSelected = if (ThemeHelper.isDarkThemeEnabled())
                    getColorResource(context, R.color.white)
                else
                    Color.parseColor(PreferenceHelper.getBrandingThemeColorPrimary())


            } finally {
                // Recycling in finally releases the TypedArray even if getColor or parseColor
                // throws.
                typedArray.recycle()
            }
        }

        // The tab list is still empty here, so this call only adds the two spacers.
        init()

    }


    /**
     * Rebuilds the whole row from listCustomCarouselTab, discarding previous tab views and their
     * listeners, so it must run after every list change.
     */
    private fun init() {
        removeAllViews()
        orientation = HORIZONTAL
        setBackgroundResource(0)

        // The leading spacer is 30 raw pixels, not dp; with N tabs the row holds N + 2 children.
        addEmptyView(30)
        val total = listCustomCarouselTab.size
        for (i in 0 until total) {
            val layoutCustomTabView =
                    DataBindingUtil.inflate<LayoutCustomTabViewBinding>(
                            LayoutInflater.from(context),
                            R.layout.layout_custom_tab_view,
                            null,
                            false
                    )


            layoutCustomTabView.imageViewTabIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, listCustomCarouselTab[i].resourceId)
            )

            layoutCustomTabView.imageViewTabIcon.clearColorFilter()
            // Every tab starts with the unselected tint; expandAnimation later animates it to
            // iconColorSelected.
            layoutCustomTabView.imageViewTabIcon.setColorFilter(iconColorUnselected, PorterDuff.Mode.SRC_IN)

            layoutCustomTabView.txtViewTabText.text = listCustomCarouselTab[i].string
            layoutCustomTabView.txtViewTabText.setTextColor(textviewColorSelected)


            // The view id equals the tab's list position, so ids are unique within one build of
            // the row.
            layoutCustomTabView.root.id = i

            // UPDATE View.LayoutParams//
            updateLayoutProperties(layoutCustomTabView.root)

            val index = i

            layoutCustomTabView.root.setOnClickListener {
                // onTabReselected fires on every click, including the first click on a tab and
                // clicks ignored during an animation.
                mOnTabSelectionListener?.onTabReselected(it, index)
                selectedIndex = index
                if (it != selectedTabView && !isAnimationRunning) {

                    // The selected background is applied at once, before the delayed animations
                    // start.
                    it.setBackgroundResource(R.drawable.shape_tab_background)

                    // The 10 ms post defers the animations to a later UI-thread message, and the
                    // context check skips the work when the context is null.
                    layoutCustomTabView.txtViewTabText.postDelayed({
                        context ?: return@postDelayed
                        CoroutineScope(Dispatchers.Main).launch {
                            // The flag is set before collapsing so that clicks arriving meanwhile
                            // are ignored; selectedTabView must be read for the collapse before it
                            // is reassigned to the clicked view.
                            isAnimationRunning = true
                            collapseAnimation(selectedTabView, index)
                            selectedTabView = it
                            expandAnimation(it, index)
                        }
                    }, 10)

                }
            }
            addView(layoutCustomTabView.root)
        }
        // The trailing spacer uses the default width of 200 px.
        addEmptyView()

        // ANIMATE CURRENT VIEW//
        if (childCount > 2) {
            getChildAt(1).performClick()
            mOnTabSelectionListener?.onTabSelected(getChildAt(1), 0)
        }
        // ANIMATE CURRENT VIEW//


    }

    /**
     * Replaces the whole list and rebuilds the row, which resets the selection to the first tab.
     */
    private fun setCustomCarouselTabList(listCarouselTab: List<CustomCarouselTab>) {
        listCustomCarouselTab.clear()
        listCustomCarouselTab.addAll(listCarouselTab)
        init()
    }

    /**
     * A tab equal to an existing one is ignored; otherwise it is appended and the whole row is
     * rebuilt, which selects the first tab again and repeats its listener events.
     */
    fun addNewCustomTabItem(mCustomCarouselTab: CustomCarouselTab) {
        if (!listCustomCarouselTab.contains(mCustomCarouselTab)) {
            listCustomCarouselTab.add(mCustomCarouselTab)
            init()
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addOnTabSelectionListener(mOnTabSelectionListener: OnTabSelectionListener<View>) {
        this.mOnTabSelectionListener = mOnTabSelectionListener
    }

    /**
     * Grows the clicked tab from the value returned by measureViewWidthWithPaddingAndMargin for
     * the icon divided by 1.5 up to the view's current width, applying each value through
     * calculateBorders. For example, a 60 px icon and a 150 px tab animate from 40 px to 150 px
     * while the icon tint moves to the selected color.
     */
    internal fun expandAnimation(view: View, index: Int) {
        mOnTabSelectionListener?.onTabSelected(view, index)

        val txtViewTabText = view.findViewById<TextView>(R.id.txtViewTabText)
        val imgViewTabIcon = view.findViewById<AppCompatImageView>(R.id.imageViewTabIcon)

        // EXPAND ANIMATION//

        txtViewTabText.visibility = VISIBLE
        // The label is made visible before the 10 ms post, so view.width is read after that
        // change.
        txtViewTabText.postDelayed({
            AnimatorSet().apply {
                // An 8 dp left margin sets the expanded tab apart from its neighbour;
                // collapseAnimation sets it back to 0.
                updateViewLayoutMargins(view, 8)

                val imgViewTabIconWidth = measureViewWidthWithPaddingAndMargin(imgViewTabIcon)


                // Add the updates
                val valueAnimator =
                        view.createValueAnimation({ updatedView, valueAnim, duration ->
                            calculateBorders(
                                    updatedView, valueAnim
                            )
                        }).apply {
                            // createValueAnimation returns a nullable animator, so the range is
                            // set through a safe call.
                            this?.setFloatValues(
                                    imgViewTabIconWidth.toFloat().div(1.5f),
                                    view.width.toFloat()
                            )
                        }

                // Execute the list of actions
                playTogether(
                        valueAnimator,
                        getColorAnimation(imgViewTabIcon, iconColorUnselected, iconColorSelected)
                )
                // Now the set will execute and the view will be resized
                start()


                // Reset it when the animation finishes//
                addListener(onEnd = { isAnimationRunning = false })

            }

        }, 10)
        // EXPAND ANIMATION//


    }


    /**
     * Shrinks the previously selected tab and fades its colors back, and does nothing when no tab
     * has been selected yet. onTabUnselected receives the index argument, which the click handler
     * passes as the newly clicked tab's position.
     */
    internal fun collapseAnimation(existingSelectedView: View?, index: Int) {
        // COLLAPSE ANIMATION//
        existingSelectedView?.let { mOnTabSelectionListener?.onTabUnselected(it, index) }
        existingSelectedView?.apply {
            AnimatorSet().apply {
                val valueAnimator =
                        existingSelectedView.createValueAnimation({ updatedView, valueAnim, duration ->
                            calculateBorders(
                                    updatedView, valueAnim
                            )
                        })
                // Measure the view at its current width with unconstrained height
                existingSelectedView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                                existingSelectedView.width, View.MeasureSpec.EXACTLY
                        ), View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED
                )
                )


                val existingSelectedViewWidth = existingSelectedView.measuredWidth

                // Removes the left margin that expandAnimation added.
                updateViewLayoutMargins(existingSelectedView, 0)

                // Add the updates
                valueAnimator?.setFloatValues(
                        existingSelectedViewWidth.toFloat(),
                        dpToPx(48).toFloat()
                )
                // When the width animation ends, the label is hidden and, after 10 ms, the params
                // are replaced with WRAP_CONTENT so the fixed width set during the animation no
                // longer pins the view.
                valueAnimator?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        existingSelectedView.setBackgroundResource(0)
                        existingSelectedView.apply {
                            findViewById<TextView>(R.id.txtViewTabText)?.apply {
                                this.visibility = GONE
                            }
                            postDelayed({
                                updateLayoutProperties(existingSelectedView)
                                existingSelectedView.requestLayout()
                            }, 10)
                        }
                    }
                })
                val txtViewTabText = existingSelectedView.findViewById<View>(R.id.txtViewTabText)
                // The text color animates over 200 ms, shorter than the 400 ms default used for
                // the icon.
                val textColorAnimation = getColorAnimation(
                        txtViewTabText, textviewColorSelected, textviewColorUnselected, 200
                )

                val imgViewTabIcon = existingSelectedView.findViewById<View>(R.id.imageViewTabIcon)

                // Execute the list of actions
                playTogether(
                        valueAnimator,
                        textColorAnimation,
                        getColorAnimation(imgViewTabIcon, iconColorSelected, iconColorUnselected)
                )
                // Now the set will execute and the view will be resized
                start()
            }
        }
        // COLLAPSE ANIMATION//

    }


    /**
     * Sets the view's width to the animated value truncated to whole pixels (96.7 becomes 96),
     * then requests layout on both the tab and this row so the neighbouring tabs shift on each
     * frame. The cast holds because every tab gets LinearLayout.LayoutParams, which extend
     * MarginLayoutParams.
     */
    internal fun calculateBorders(view: View, value: Float) {

        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = value.toInt()
            view.layoutParams = this
            view.requestLayout()

        }
        requestLayout()

    }

    /**
     * A fresh WRAP_CONTENT LinearLayout.LayoutParams also drops any margin and animated width;
     * init uses it before adding each tab, so the MarginLayoutParams casts elsewhere hold.
     */
    internal fun updateLayoutProperties(view: View) {
        view.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        view.requestLayout()
        postInvalidate()
    }

    /**
     * Sets only the left margin: values of 0 or less give 0, and others are converted from dp, so
     * 8 at density 2.75 gives 22.5, which truncates to 22 px.
     */
    private fun updateViewLayoutMargins(parentView: View, ammountOfMargin: Int) {
        (parentView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val ammountOfPadding = if (ammountOfMargin > 0) dpToPx(ammountOfMargin) else 0
            setMargins(ammountOfPadding, 0, 0, 0)
            parentView.layoutParams = this
            parentView.requestLayout()
        }
    }


    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel; for example, 48 dp
     * at density 1.5 gives 72.5, which becomes 72.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp.toFloat() * density + 0.5f).toInt()
    }


    /**
     * Delegates to the View extension with ANIM_DURATION unless a time is given; the returned
     * animator is only started as part of the caller's AnimatorSet.
     */
    private fun getColorAnimation(
            view: View, from: Int, to: Int, animationTime: Long = ANIM_DURATION
    ): ValueAnimator {
        return view.getColorAnimation(from, to, animationTime)
    }


    /**
     * The width is in raw pixels and the height fills the row; spacers have no click listener and
     * shift every tab's child index by one.
     */
    private fun addEmptyView(width: Int = 200) {
        addView(View(context).apply {
            layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        })
    }

    /**
     * Returns the backing list itself rather than a copy, so it reflects later additions.
     */
    val allCustomTabs: List<CustomCarouselTab>
        get() = listCustomCarouselTab

    /**
     * Matches labels by exact string equality; the result may be empty or hold several tabs.
     */
    fun getTabByName(name: String): List<CustomCarouselTab> {
        return listCustomCarouselTab.filter { it.string == name }
    }

    /**
     * Positions at or past the list size return null.
     */
    fun getTabAt(position: Int): CustomCarouselTab? {
        return if (position >= listCustomCarouselTab.size) {
            null
        } else {
            listCustomCarouselTab[position]
        }
    }

    /**
     * The position is a child index, not a list index: 0 is the leading spacer and 1 to tabCount
     * are the tabs, while anything above tabCount returns null, so the trailing spacer is never
     * returned.
     */
    fun getTabAtView(position: Int): View? {
        return if (position > listCustomCarouselTab.size) {
            null
        } else {
            getChildAt(position)
        }
    }

    val tabCount: Int
        get() {
            return listCustomCarouselTab.size
        }

    /**
     * Finds the tab by equals and, if it is in the list and is not already selectedIndex, clicks
     * its view 10 ms later. The click takes the normal path, so it is ignored while an animation
     * is running.
     */
    fun select(mCustomCarouselTab: CustomCarouselTab) {
        val indexOfTab = listCustomCarouselTab.indexOf(mCustomCarouselTab)
        if (indexOfTab >= 0 && indexOfTab != selectedIndex) {
            postDelayed({
                context ?: return@postDelayed

                // Child 0 is the leading spacer view
                getChildAt(indexOfTab + 1)?.performClick()

            }, 10)
        }
    }

    /**
     * Uses the branding primary color when it parses; on any exception it falls back to the given
     * color resource.
     */
    private fun getDefaultColor(defaultColor: Int): Int {
        return try {
            Color.parseColor(PreferenceHelper.getBrandingThemeColorPrimary())
        } catch (e: Exception) {
            getColorResource(context, defaultColor)
        }
    }

}
