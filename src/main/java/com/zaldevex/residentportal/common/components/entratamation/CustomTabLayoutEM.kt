/*
 * A composite ConstraintLayout inflates custom_em_tab_layout_view and adds it to itself at full
 * width and wrapped height, keeping references to two TabLayouts and a background container found
 * in that layout. Every constructor goes through initUIOfBaseEditText, which inflates the layout,
 * obtains styled attributes, binds the views through initUI, recycles the TypedArray and then adds
 * the view. Callers then switch which tab strip is visible with setCustomTabLayoutView, swap text
 * typefaces as tabs are selected or unselected, and toggle a badge on one tab of customTabView.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class CustomTabLayoutEM : ConstraintLayout {

    /**
     * These stay null until initUI looks them up, and remain null if the inflated layout has no
     * view with the matching id.
     */
    var customTabLayout: TabLayout? = null
    var customTabView: TabLayout? = null
    var customViewPager: ConstraintLayout? = null
    var customTabBackgroundView: ConstraintLayout? = null

    constructor(cContext: Context) : super(cContext) {
        initUIOfBaseEditText()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(
        cContext, attrs
    ) {
        initUIOfBaseEditText(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext,
        attrs,
        defStyleAttr
    ) {
        initUIOfBaseEditText(attrs, defStyleAttr, null)
    }

    private fun initUIOfBaseEditText(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {

        // Inflated with no parent, so the layout's own root params are dropped; the params built
        // below are applied when it is added.
        val constrainLayout =
            LayoutInflater.from(context).inflate(R.layout.custom_em_tab_layout_view, null)
        val attributeProperties: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)

        initUI(attributeProperties, constrainLayout)

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The TypedArray is recycled here and must not be read after this point.
        attributeProperties.recycle()


        addView(constrainLayout, params)
    }

    private fun initUI(attributeProperties: TypedArray, view: View) {
        customTabLayout = view.findViewById(R.id.customTabLayout)
        customTabView = view.findViewById(R.id.customTabView)
        customTabBackgroundView = view.findViewById(R.id.customTabBackgroundView)

        // The same color is used for the normal and selected states, so selecting a tab in
        // customTabView does not change its text color; the typeface swap below marks the
        // selection instead.
        val colorId = ContextCompat.getColor(context, R.color.tabTextColor)
        customTabView?.setTabTextColors(colorId, colorId)

    }

    fun getTablayoutView(): TabLayout? = customTabLayout

    fun getCustomTabLayoutView(): TabLayout? = customTabView
    /**
     * The explicit JvmName keeps this getter from clashing on the JVM with the
     * getCustomTabLayoutView() function above, which returns the same view.
     */
    @get:JvmName("customTabLayoutView") val customTabLayoutView: TabLayout? get() = customTabView

    /**
     * This only changes visibility; tabs, selection and listeners on either strip are left as they
     * are.
     */
    fun setCustomTabLayoutView() {
        customTabLayout?.visibility = View.GONE
        customTabBackgroundView?.visibility = View.VISIBLE
    }

    /**
     * Only the direct children of the tab's view are visited, and each TextView among them gets
     * the bold Inter typeface. A null tab does nothing, and an exception raised while walking is
     * caught and ignored.
     */
    fun selectedTabColorSet(tab: TabLayout.Tab?) {
        try {
            if (tab != null) {
                val vg = tab.view as ViewGroup
                val tabChildsCount = vg.childCount
                for (i in 0 until tabChildsCount) {
                    val tabViewChild = vg.getChildAt(i)
                    if (tabViewChild != null) {
                        if (tabViewChild is TextView) {
                            tabViewChild.typeface = context?.let { FontUtils.getInterBoldTypeFace(it) }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * This mirrors selectedTabColorSet and sets the regular Inter typeface, so calling it on the
     * previous tab undoes the bold style.
     */
    fun unSelectedTabColorSet(tab: TabLayout.Tab?) {
        try {
            if (tab != null) {
                val vg = tab.view as ViewGroup
                val tabChildsCount = vg.childCount
                for (i in 0 until tabChildsCount) {
                    val tabViewChild = vg.getChildAt(i)
                    if (tabViewChild != null) {
                        if (tabViewChild is TextView) {
                            tabViewChild.typeface = context?.let { FontUtils.getInterRegularTypeFace(it) }
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The default index 2 targets the third tab. If customTabView is null or has fewer tabs than
     * that, getTabAt returns null and nothing happens.
     */
    fun showOrHideBadge(isVisible: Boolean, index: Int = 2) {
        val customTabLayoutView: TabLayout? = getCustomTabLayoutView()
        if (customTabLayoutView != null) {
            val tab: TabLayout.Tab? = customTabLayoutView.getTabAt(index)
            if (tab != null) {
                // The badge is created if it is missing, so even a call that hides it leaves a
                // badge attached to the tab.
                tab.orCreateBadge
                val badge: BadgeDrawable? = tab.badge
                if (badge != null) {
                    badge.isVisible = isVisible
                }
                tab.badge?.badgeGravity = BadgeDrawable.TOP_START
                // The vertical offset equals the badge's intrinsic height, or 22 if that is
                // unavailable; an intrinsic height of 16 gives an offset of 16. The horizontal
                // offset of -15 shifts the badge toward the start.
                tab.badge?.verticalOffset = (tab.badge?.intrinsicHeight ?: 22) + 0
                tab.badge?.horizontalOffset = -15
            }
        }
    }
}
