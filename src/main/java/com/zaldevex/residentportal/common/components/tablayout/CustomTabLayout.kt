/*
 * Wraps an inflated layout that contains two TabLayouts and a background container inside a
 * horizontal scroll view, and exposes them as public fields once construction ends. Callers style
 * tabs themselves: they pass tabs to selectedTabColorSet and unSelectedTabColorSet, which switch
 * each TextView in the tab's view between the bold and regular typefaces from FontUtils.
 * setCustomTabLayoutView swaps the first TabLayout out for the background and scroll views. The
 * badge, selection and dark-mode helpers act on customTabView or the background container. When a
 * caller sets changeTabLayoutBackgroundColorNight, unselecting a tab also applies the night
 * background.
 */
package com.zaldevex.residentportal.common.components.tablayout

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class CustomTabLayout : ConstraintLayout {

    constructor(cContext: Context) : super(cContext) {
        initUIOfBaseEditText(null)
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        initUIOfBaseEditText(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext, attrs,
        defStyleAttr
    ) {
        initUIOfBaseEditText(
            attrs,
            defStyleAttr
        )
    }

    /**
     * These fields are null until initUI fills them during construction, and every use is
     * safe-called.
     */
    var customTabLayout: TabLayout? = null
    var customTabView: TabLayout? = null
    var customViewPager: ConstraintLayout? = null
    var customTabBackgroundView: ConstraintLayout? = null
    var hsvTabBackgroundView: HorizontalScrollView? = null
    /**
     * Reset to false in initUI and read only by unSelectedTabColorSet.
     */
    var changeTabLayoutBackgroundColorNight = false


    /**
     * Called from every constructor. It inflates the layout without a parent, looks up the child
     * views, recycles the TypedArray, and then adds the inflated root at full width and wrapped
     * height.
     */
    private fun initUIOfBaseEditText(
        attrs: AttributeSet?, defStyleAttr: Int? = null, defStyleRes: Int? = null
    ) {

        val baseEditTextView =
            LayoutInflater.from(context).inflate(R.layout.custom_tab_layout_view, null)
        val attributeProperties =
            context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        initUI(attributeProperties, baseEditTextView)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The TypedArray must not be touched after recycle, so initUI has to run before this line.
        attributeProperties.recycle()
        addView(baseEditTextView, layoutParams)
    }

    private fun initUI(
        attributeProperties: TypedArray, baseEditTextView: View
    ) {

        changeTabLayoutBackgroundColorNight = false
        customTabLayout = baseEditTextView.findViewById(R.id.customTabLayout)

        customTabView = baseEditTextView.findViewById(R.id.customTabView)

        customTabBackgroundView = baseEditTextView.findViewById(R.id.customTabBackgroundView)

        hsvTabBackgroundView = baseEditTextView.findViewById(R.id.hsvTabBackgroundView)
    }

    fun getTablayoutView() = customTabLayout

    fun getCustomTabLayoutView() = customTabView
    /**
     * A property with this name would otherwise compile to a JVM getter named
     * getCustomTabLayoutView, which clashes with the function above. Renaming the getter keeps
     * both available, and both return customTabView.
     */
    @get:JvmName("customTabLayoutView") val customTabLayoutView get() = customTabView

    /**
     * Hides the first TabLayout and shows the background container and its scroll view, leaving
     * customTabView as the visible tab strip.
     */
    fun setCustomTabLayoutView() {

        customTabLayout?.visibility = GONE
        customTabBackgroundView?.visibility = VISIBLE
        hsvTabBackgroundView?.visibility = VISIBLE
    }

    fun selectedTabColorSet(tabView: TabLayout.Tab?) {
        try {
            tabView?.let {
                // Scans only the direct children of the tab's view; nested views and non-TextView
                // children are left unstyled.
                val currentTabView: ViewGroup = it.view as ViewGroup
                val tTabViewChildCount = currentTabView.childCount
                for (i in 0 until tTabViewChildCount) {
                    val tTabViewChild = currentTabView.getChildAt(i)
                    if (tTabViewChild is TextView) {


                        val typeface = context?.let { ctx ->
                            FontUtils.getInterBoldTypeFace(
                                ctx
                            )
                        }

                        tTabViewChild.setTypeface(typeface, Typeface.BOLD)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun unSelectedTabColorSet(tabView: TabLayout.Tab?) {

        try {
            tabView?.let {
                val currentTabView: ViewGroup = it.view as ViewGroup
                val tTabViewChildCount = currentTabView.childCount

                for (i in 0 until tTabViewChildCount) {
                    val tTabViewChild = currentTabView.getChildAt(i)
                    if (tTabViewChild is TextView) {

                        val typeface = context?.let { ctx ->
                            FontUtils.getInterRegularTypeFace(
                                ctx
                            )
                        }

                        tTabViewChild.setTypeface(typeface, Typeface.NORMAL)
                        // The night background is applied once for each TextView found, and only
                        // while the flag is set.
                        if (changeTabLayoutBackgroundColorNight) {
                            setTabLayoutColorInDarkMode()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun getHorizontalScrollView() = hsvTabBackgroundView

    /**
     * Scrolls by fixed pixel offsets depending on the tab count. With 4 tabs, any position above 0
     * scrolls to 500 and position 0 scrolls back to 0. With 5 tabs, positions 3 and 4 scroll to
     * 500, positions 0 and 1 scroll to 0, and position 2 leaves the scroll unchanged. Any other
     * tab count does nothing.
     */
    fun autoScrollTabLayoutWhenParticularItemSelected(tabPosition: Int, fragmentListSize: Int) {

        try {

            val currentPosition = tabPosition

            when (fragmentListSize) {
                4 -> {

                    if (currentPosition > 0) {
                        getHorizontalScrollView()?.scrollX = 500
                    } else if (currentPosition <= 1) {
                        getHorizontalScrollView()?.scrollX = 0
                    }
                }
                5 -> {

                    if (currentPosition > 2) {
                        getHorizontalScrollView()?.scrollX = 500
                    } else if (currentPosition < 2) {
                        getHorizontalScrollView()?.scrollX = 0
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun showOrHideBadge(isVisible: Boolean, index: Int = 2) {

        try {

            // A missing tab at index makes getTabAt return null, so nothing happens; the default
            // target is the third tab.
            getCustomTabLayoutView()?.getTabAt(index)?.let { tab ->
                tab.orCreateBadge
                tab.badge?.isVisible = isVisible
                tab.badge?.badgeGravity = BadgeDrawable.TOP_START

                // The vertical offset is the badge's intrinsic height plus 3, so a height of 16
                // gives 19. A height of 0 or less falls back to 25.
                val bandge = if (tab.badge != null && tab.badge!!.intrinsicHeight > 0) {
                    tab.badge!!.intrinsicHeight + 3
                } else {
                    25
                }

                tab.badge?.verticalOffset = bandge
                tab.badge?.horizontalOffset = -24
                tab
            }
        } catch (e: Exception) {
            // The stack trace goes to standard error, and the failure does not reach the caller.
            println(e.printStackTrace())
        }
    }

    fun setSelectedTabStyleAccordingToGivenPosition(position: Int?) {

        // A null position selects the first tab.
        val getPosition = position ?: 0

        getCustomTabLayoutView()?.getTabAt(getPosition)?.select()
    }

    /**
     * Only sets the night background; nothing in this class switches it back.
     */
    fun setTabLayoutColorInDarkMode() {
        customTabBackgroundView?.setBackgroundResource(R.drawable.shape_custom_tab_night_background)
    }


}
