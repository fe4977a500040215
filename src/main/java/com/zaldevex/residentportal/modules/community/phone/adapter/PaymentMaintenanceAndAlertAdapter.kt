/*
 * Serves a caller-owned, mutable list of views to a ViewPager. Each view is itself the page key,
 * so pages can be inserted, or removed by position or by reference, while the pager is running.
 */
package com.zaldevex.residentportal.modules.community.phone.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class PaymentMaintenanceAndAlertAdapter constructor(val views: ArrayList<View>) : PagerAdapter() {
    /**
     * A view still in the list keeps its current index. Any other view returns POSITION_NONE, so
     * the pager destroys that page on the next data-set change.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = views.indexOf(`object`)
        return if (index == -1) POSITION_NONE else index
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view itself is returned as the page key, and isViewFromObject matches it by
        // identity.
        val v = views[position]
        container.addView(v)
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(views[position])
    }

    override fun getCount(): Int {
        return views.size
    }

    fun addView(v: View): Int {
        return addView(v, views.size)
    }

    /**
     * Inserts into the list only; the pager picks up the new page after a data-set change. A
     * position outside 0..size throws IndexOutOfBoundsException.
     */
    fun addView(v: View, position: Int): Int {
        views.add(position, v)
        return position
    }

    fun removeView(pager: ViewPager, v: View): Int {
        // If v is not in the list, indexOf yields -1 and removeAt throws.
        return removeView(pager, views.indexOf(v))
    }

    fun removeView(pager: ViewPager, position: Int): Int {
        // Detach the adapter so the pager drops its views, remove the view
        // from "views", then set the adapter to the pager again.
        pager.adapter = null
        views.removeAt(position)
        pager.adapter = this
        return position
    }

    fun getView(position: Int): View {
        return views[position]
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
