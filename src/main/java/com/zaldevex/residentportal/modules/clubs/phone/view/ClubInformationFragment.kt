/*
 * Shows one club's information as an action bar above a tab strip and a ViewPager2 that the user
 * cannot swipe. A details tab is always built, and a feed tab is added only when the view model
 * approves it, based on the club list with settings held in LiveDataHolder. newInstance stores the
 * club and a click callback in companion fields, and the tabs read them when they are built, so
 * newInstance must run before the view is created. Selecting a tab tints its icon, relabels the
 * back-with-text button and, when the page is the feed, notifies that fragment.
 */
package com.zaldevex.residentportal.modules.clubs.phone.view

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.findFragmentAtPosition
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.setupWithViewPagerForIcons
import com.zaldevex.residentportal.common.components.viewpager.CustomFragmentStateAdapter
import com.zaldevex.residentportal.databinding.FragmentClubInformationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.setAccessibilityForTabViewWithCustomText
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ClubInformationFragment : BaseFragment() {
    /**
     * Scoped to this fragment by viewModels; it is used only to decide whether the feed tab
     * exists.
     */
    private val mViewModel by viewModels<ClubsViewModel>()

    /**
     * Once set, this binding is kept, and every later onCreateView returns its existing root.
     */
    private var binding: FragmentClubInformationBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and tab setup run only on the first onCreateView, so the adapter and listeners
        // are never registered twice on the same views.
        if (binding == null) {
            binding = FragmentClubInformationBinding.inflate(inflater, container, false)
            initUi()
        }


        return binding?.root
    }

    private fun initUi() {
        initActionBar()
        initTabLayoutAndViewPager()
    }

    private fun initActionBar() {
        // Without a binding or an attached context there is no action bar to fill and getString
        // would fail.
        if (binding == null || context == null) {
            return
        }

        binding?.abClubInformation?.let {
            setDataOnActionBarView(it, getString(R.string.clubs))
            it.imgActionBack.setOnClickListener {
                onBackPress()
            }
        }
    }

    private fun initTabLayoutAndViewPager() {
        // Pages appear in the order of addFragment calls, and tabTitles is filled in that same
        // order so title i describes page i.
        val adapter = CustomFragmentStateAdapter(this)
        val tabTitles = ArrayList<String>()
        tabTitles.add(getString(R.string.clubDetails))
        // The wrapper turns a null type or id into an empty string before calling the stored
        // callback, so (null, "5") reaches it as ("", "5"); with no stored callback the details
        // fragment gets null.
        adapter.addFragment(ClubDetailsFragment.newInstance(mClubModel, mOnClick?.let { onClick -> { type, id -> onClick(type.orEmpty(), id.orEmpty()) } }))

        if (mViewModel.returnTrueIfNeedToAddFeedTab(LiveDataHolder.instance.mClubListWithSettings)) {
            tabTitles.add(getString(R.string.feed))
            adapter.addFragment(ClubCommentFeedFragment.newInstance(mClubModel))
        }

        // Icons are collected in tab order, first details and then ledger list; each is added only
        // when the context and drawable are non-null, so the list can be shorter.
        val drawableArray = ArrayList<Drawable>()
        context?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.vector_club_details)
            drawable?.let { it -> drawableArray.add(it) }
        }
        context?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.vector_ledger_list)
            drawable?.let { it -> drawableArray.add(it) }
        }

        // The adapter is attached before the tab strip is linked, so the strip can build its tabs
        // from the pages.
        binding?.vpClubInformation?.adapter = adapter
        binding?.let {
            binding?.tlClubInformation?.setupWithViewPagerForIcons(binding?.vpClubInformation, drawableArray)
        }
        // Pages change only through the tabs; one page on each side of the current one stays
        // alive.
        binding?.vpClubInformation?.isUserInputEnabled = false
        // ViewPager2 does not save and restore its own state.
        binding?.vpClubInformation?.isSaveEnabled = false
        binding?.vpClubInformation?.offscreenPageLimit = 1
        binding?.tlClubInformation?.setAccessibilityForTabViewWithCustomText(tabTitles)
        binding?.vpClubInformation?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Only a ClubCommentFeedFragment at the selected position is told it became visible;
            // the details page gets no call.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val fragment =
                    binding?.vpClubInformation?.findFragmentAtPosition(childFragmentManager,position)
                (fragment as? ClubCommentFeedFragment)?.onViewPagerPageSelected()
            }
        })

        binding?.tlClubInformation?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Reselecting applies the same icon tint and label as selecting.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                changeTabColorAndTextUponSelected(tab)
                changeTextUponSelection(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                changeTabColorAndTextUponUnSelected(tab)
            }

            // Any exception thrown while styling is caught and ignored, so tab selection itself
            // still proceeds.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                try {
                    changeTabColorAndTextUponSelected(tab)
                    changeTextUponSelection(tab)
                } catch (e: Exception) {
                }
            }
        })

        // Initial look before any selection event: tab 0 gets the blue tint and the rest the
        // unselected color, and each tab's content description comes from tabTitles at its index.
        for (index in 0 until (binding?.tlClubInformation?.tabCount ?: 0)) {
            binding?.tlClubInformation?.getTabAt(index)?.contentDescription = tabTitles[index]
            if (index == 0) {
                selectedTabColorSet(binding?.tlClubInformation?.getTabAt(index))
            } else {
                unSelectedTabColorSet(binding?.tlClubInformation?.getTabAt(index))
            }
        }
    }

    fun onViewPagerPageSelected() {

    }

    /**
     * Requires the hosting activity to be a BaseActivity; otherwise the cast throws.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    companion object {
        // Arguments handed over by newInstance and read when the tabs are built
        private var mOnClick: ((String, String) -> Unit)? = null
        private var mClubModel: Club? = null
        /**
         * The fields are shared by every instance, so a later call replaces the club and callback
         * for any instance that builds its tabs afterwards.
         */
        fun newInstance(club: Club?,onClick: (String, String) -> Unit): ClubInformationFragment {
            mClubModel = club
            mOnClick = onClick
            return ClubInformationFragment()
        }

    }

    /**
     * The club and the click callback are cleared here, except while the activity is being
     * recreated for a configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A null activity also fails the true check, so the fields are cleared then too.
        if (activity?.isChangingConfigurations != true) {
            mClubModel = null
            mOnClick = null
        }
    }

    private fun changeTabColorAndTextUponUnSelected(tab: TabLayout.Tab?) {

        context?.let {
            // The unselected tint comes from a theme attribute, while the selected tint uses a
            // fixed color resource.
            val darkGray = it.getThemeColor(R.attr.unselectedItemColor)
            tab?.icon?.setColorFilter(darkGray, PorterDuff.Mode.SRC_IN)
        }

    }

    private fun changeTabColorAndTextUponSelected(tab: TabLayout.Tab?) {

        context?.let {

            val blueGeneric = ContextCompat.getColor(it, R.color.colorBlueGeneric)

            tab?.icon?.setColorFilter(blueGeneric, PorterDuff.Mode.SRC_IN)
        }

    }

    /**
     * Position 0 shows the club information header; any other position, or a null tab, shows the
     * feed label.
     */
    fun changeTextUponSelection(tab: TabLayout.Tab?) {

        if (tab != null && tab.position == 0) {
            binding?.btnBackWithText?.setLabel(getString(R.string.clubInformationHeaderText))
        } else {
            binding?.btnBackWithText?.setLabel(getString(R.string.feed))
        }
    }

    /**
     * Same tint as the unselected listener, used for the initial styling inside a catch-all.
     */
    private fun unSelectedTabColorSet(tab: TabLayout.Tab?) {

        try {
            context?.let {

                val darkGray: Int = it.getThemeColor(R.attr.unselectedItemColor)

                tab?.icon?.setColorFilter(darkGray, PorterDuff.Mode.SRC_IN)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same blue tint as the selected listener, used for the initial styling of tab 0.
     */
    private fun selectedTabColorSet(tab: TabLayout.Tab?) {

        try {

            context?.let {
                val blueGeneric =
                    ContextCompat.getColor(it, R.color.colorBlueGeneric)

                tab?.icon?.setColorFilter(blueGeneric, PorterDuff.Mode.SRC_IN)
            }
        } catch (e: Exception) {
        }
    }

}
