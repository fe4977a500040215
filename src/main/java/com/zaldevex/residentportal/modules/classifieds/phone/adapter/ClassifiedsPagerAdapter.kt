/*
 * Reports a fixed count of three pages. getItem creates a new child fragment per position and
 * getPageTitle maps the same positions to string resources, so both when blocks must stay in step
 * with getCount. Any position other than 0 or 1 falls to the favourites page.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed state.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.classifieds.phone.view.AllClassifiedsChildFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.FavoritedChildFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.MyAdsChildFragment

/**
 * The three tabs of the classifieds dashboard: all ads, the resident's ads and the favourites. The
 * first and third can be filtered by category.
 */
class ClassifiedsPagerAdapter(private val cContext: Context, cFragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(cFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> AllClassifiedsChildFragment()
        1 -> MyAdsChildFragment()
        else -> FavoritedChildFragment()
    }

    override fun getPageTitle(position: Int): CharSequence = cContext.getString(
        when (position) {
            0 -> R.string.allClassifieds
            1 -> R.string.myAds
            else -> R.string.lblFavorited
        }
    )
}
