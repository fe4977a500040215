/*
 * Shows a documents screen with two pages in a ViewPager2: needs-action at index 0 and archive at
 * index 1, switched through a TabLayout. When the view is created, init reads the arguments first
 * and only then sets up the action bar and the pager. This order lets the reference id reach the
 * first page and decides whether the pager opens on index 1. A tab click sets the pager item, and
 * each page change calls onViewPagerPageSelected on the child fragment at that position. The
 * companion flag is shared by all instances, so any caller can set it to move the next onResume to
 * the archive page.
 */
package com.zaldevex.residentportal.modules.documets.phone.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.findFragmentAtPosition
import com.zaldevex.residentportal.common.selectTabPage
import com.zaldevex.residentportal.common.setupWithViewPager
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.components.viewpager.CustomFragmentStateAdapter
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.documets.phone.viewmodel.DocumentsViewModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.utilities.accessibilityutility.setAccessibilityForTabView
import com.zaldevex.residentportal.databinding.FragmentDocumentsDashboardBinding

class DocumentsDashboardFragment(var tabPosition:Int = 0) :
    BaseBindingFragment<FragmentDocumentsDashboardBinding>() {

    companion object {
        /**
         * Only true triggers navigation in onResume; false and null both leave the current page as
         * it is.
         */
        var mShouldNavigateToArchiveTab: Boolean? = false
    }

    private var customTabLayout: CustomTabLayout? = null
    /**
     * Set from NAVIGATE_TO_SECOND_TAB in getArgs and read once while the pager is built, to open
     * on index 1.
     */
    private var mIsSecondTab = false
    var tabLayoutView: TabLayout? = null
    override fun getLayoutResource(): Int = R.layout.fragment_documents_dashboard

    private val mViewModel: DocumentsViewModel by viewModels()

    /**
     * Stays empty unless the arguments carry REFERENCE_ID; it is passed to the needs-action page
     * when that page is created.
     */
    private var mDocumentReferenceId: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // Must run before initTabLayoutAndViewPager, because the child page's reference id and the
        // starting page come from the values read here.
        getArgs()
        initActionBar()
        initTabLayoutAndViewPager()
        NeedsActionChildFragment.mShouldNavigateToDocumentModule = true
    }

    private fun initActionBar() {
        // getString needs an attached context, so setup is skipped when the fragment is detached.
        if (context == null) return
        binding.avDocuments.apply {
            setDataOnActionBarView(this, getString(R.string.documents))
            imgActionBack.setOnClickListener {
                onBackPress()
            }
        }
    }

    /**
     * This function is invoked when the back button of the action bar is clicked
     */

    fun onBackPress() {
        // Back-arrow visibility picks the action: when visible, it navigates back inside the
        // activity; when hidden, it closes the whole task with finishAffinity. Both casts assume a
        // specific host activity type.
        if (binding.avDocuments.isBackArrowVisible()) {
            if (arguments?.containsKey("navigated from checklist") == true && arguments?.getBoolean(
                    "navigated from checklist", false
                ) == true
            ) {
                // Records the return target before leaving, but only when the arguments flag a
                // visit from the checklist.
                MoveInMoveOutCheckListFragment.mNavigatedFrom =
                    AppConstants.ChecklistNavigationId.DOCUMENT_ARCHIVE_TAB
            }

            (activity as BaseActivity).navigateViewWithOutAnimation()
        } else {
            (activity as DashBoardActivity).finishAffinity()
        }
    }


    private fun getArgs() {
        // With no arguments the defaults stay in place: an empty id, a visible back arrow and the
        // first page.
        if (context == null || arguments == null) return
        mDocumentReferenceId =
            arguments?.getString(AppConstants.REFERENCE_ID, "") ?: ""
        if (arguments?.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON) == true && arguments?.getBoolean(
                AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON,
                false
            ) == true
        ) {
            // The 10 ms post runs after init has finished, so the arrow is hidden after
            // initActionBar has set up the action bar.
            binding.root.postDelayed({
                binding.avDocuments.hideBackArrow()
            }, 10)
        }

        // True only when the key is present and set to true; a missing key gives false.
        mIsSecondTab = if (arguments?.containsKey(AppConstants.NAVIGATE_TO_SECOND_TAB) == true &&
            arguments?.getBoolean(AppConstants.NAVIGATE_TO_SECOND_TAB, false) == true)
        { true } else { false }
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value)

        // Uses the shared flag up once: it switches to index 1 and then resets it, so later
        // resumes keep the user's page.
        if (mShouldNavigateToArchiveTab == true) {
            navigateToPage(1)
            mShouldNavigateToArchiveTab = false
        }
    }


    fun hideErrorBanner() {
        binding.viewError.setVisibility(View.GONE)
        // Clears the banner text as well as hiding its container.
        binding.errViewErrorBanner.showBanner("")
    }

    fun showErrorBanner(strErrorMessage: String?) {
        // A null or empty message leaves the banner as it is.
        if (strErrorMessage.isNullOrEmpty()) return
        // Posted to the UI thread, so callers on other threads can still show the error.
        requireActivity().runOnUiThread {
            binding.viewError.visibility = View.VISIBLE
            binding.errViewErrorBanner.showBanner(
                strErrorMessage
            )
        }

    }


    private fun initTabLayoutAndViewPager() {
        customTabLayout = binding.customTablayoutView
        tabLayoutView = customTabLayout?.customTabLayoutView
        customTabLayout?.setCustomTabLayoutView()
        val viewPagerAdapter = CustomFragmentStateAdapter(this)
        val listTabNames: ArrayList<String> = ArrayList()
        viewPagerAdapter.apply {
            // The order in which pages are added fixes their indexes, and the titles must be added
            // in the same order to match them; index 1 is the archive page used by navigateToPage.
            addFragment(NeedsActionChildFragment.newInstance(mDocumentReferenceId))
            listTabNames.add("" + getString(R.string.documentAction))
            addFragment(ArchiveChildFragment.newInstance())
            listTabNames.add("" + getString(R.string.otherDocument))
        }
        binding.vpDocumentDashboard.apply {
            adapter = viewPagerAdapter
            if(mIsSecondTab){
                navigateToPage(1)
            }
        }
        tabLayoutView?.apply {
            setupWithViewPager(binding.vpDocumentDashboard, listTabNames)
        }
        binding.vpDocumentDashboard.apply {
            // Swiping is off, so pages change only through tabs or navigateToPage.
            isUserInputEnabled = false
            isSaveEnabled = false
            // With only two pages, a limit of 1 keeps both pages alive at the same time.
            this.offscreenPageLimit = 1
        }
        tabLayoutView?.setAccessibilityForTabView()
        binding.vpDocumentDashboard.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Returns null if the page's fragment is not created yet; in that case the when
                // below does nothing.
                val fragment: Fragment? =
                    binding.vpDocumentDashboard.findFragmentAtPosition(childFragmentManager, position)
                when (fragment) {
                    is NeedsActionChildFragment -> fragment.onViewPagerPageSelected()
                    is ArchiveChildFragment -> fragment.onViewPagerPageSelected()
                }
            }
        })

        tabLayoutView?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
                binding.vpDocumentDashboard.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                customTabLayout?.unSelectedTabColorSet(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                customTabLayout?.selectedTabColorSet(tab)
            }

        })
        // Styles the tab that starts out selected, because the listener only reacts to later
        // changes.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tabLayoutView?.selectedTabPosition)
    }

    /**
     * Selects the tab at the given page index; does nothing
     * if the index is null
     */
    fun navigateToPage(pageIndex: Int?) {
        if (pageIndex == null) {
            return
        }
        // Does nothing if tabLayoutView has not been set up yet.
        tabLayoutView?.selectTabPage(pageIndex)
    }
}
