/*
 * Serves ViewPager pages from two parallel lists filled by add, where the same index links a
 * fragment to its tab title. add does not call notifyDataSetChanged.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class LedgerViewPagerAdapter(cFragmentManager: FragmentManager) :
  FragmentPagerAdapter(cFragmentManager) {
  private val tabNames = ArrayList<String>()
  private val fragments = ArrayList<Fragment>()
  /**
   * Title and fragment are appended together so both lists keep the same length and order.
   */
  fun add(fragment: Fragment, title: String) {
    tabNames.add(title)
    fragments.add(fragment)
  }

  override fun getCount(): Int {
    return fragments.size
  }

  override fun getItem(position: Int): Fragment {
    return fragments[position]
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return tabNames[position]
  }
}
