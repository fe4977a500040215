/*
 * Builds a wallet dashboard whose tabs depend on a refund-account fetch. onCreateView inflates the
 * binding once and calls initUi, which sets up the action bar and then starts fetchRefundAccounts.
 * Every outcome of that fetch ends in initTabLayoutAndViewPager: a response model, an error model,
 * any other result, or no network. The tabs are therefore built only once the response, or its
 * absence, is known. The stored mRefundAccountResponseModel decides whether a second refund tab
 * exists and whether it opens on launch, while the loading helpers swap the loader container and
 * the tab strip around the request.
 */
package com.zaldevex.residentportal.modules.wallet.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.findFragmentAtPosition
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.selectTabPage
import com.zaldevex.residentportal.common.setupWithViewPager
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.components.viewpager.CustomFragmentStateAdapter
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentWalletDashboardMainBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccountResponseModel
import com.zaldevex.residentportal.modules.wallet.view.RefundChildFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.setAccessibilityForTabView
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
* Wallet dashboard for phone layouts
*@param showRefundAccountOnLaunch: show Refund Accounts screen on dashboard launch
*/
class WalletDashboardMainFragment(val showRefundAccountOnLaunch: Boolean = false) :
    BaseFragment() {
    /**
     * Kept across onCreateView calls, so once it is set a later call returns the same root without
     * running initUi or the fetch again.
     */
    private var _binding: FragmentWalletDashboardMainBinding? = null
    private val binding get() = _binding!!

    private var customTabLayout: CustomTabLayout? = null
    /**
     * Set only when the fetch returns a RefundAccountResponseModel; on error, any other result or
     * no network it stays null, and no refund tab is added.
     */
    private var mRefundAccountResponseModel: RefundAccountResponseModel? = null

    private val mViewModel: WalletDashboardViewModel by viewModels()

    /**
     * Filled from customTabLayout in initTabLayoutAndViewPager, so it is still null when
     * showLoadingView runs before the first build.
     */
    private var tabLayoutView: TabLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (_binding == null && activity != null) {
            _binding = FragmentWalletDashboardMainBinding.inflate(
                inflater,
                container,
                false
            )
            initUi()
        }
        return binding.root
    }


    /**
     * customTabLayout is looked up before the fetch starts because the tab-building callback reads
     * it.
     */
    private fun initUi() {
        customTabLayout =
            binding.root.findViewById(R.id.customTablayoutView) as CustomTabLayout

        //Init action bar
        initActionBar()

        fetchRefundAccounts()

    }


    /**
     * Initialization of the action bar for the dashboard
     */
    private fun initActionBar() {
        // When detached this returns before the back listener is attached.
        if (context == null) return

        val actionBarView: ActionBarView = binding.actionBarWalletDashboard

        setDataOnActionBarView(actionBarView = actionBarView, getString(R.string.walletLabel))

        // back click
        actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }

    }

    /**
     * Pages and tab names are added in the same order, so name i labels page i. Page 0 is always
     * the wallet view, and page 1 is the refund view only when the eligibility check passes.
     */
    private fun initTabLayoutAndViewPager() {


        /* On below line we are initializing our view pager adapter and passing data to it. */
        val adapter = CustomFragmentStateAdapter(this@WalletDashboardMainFragment)
        val fragmentTabName = arrayListOf<String>()

        tabLayoutView = customTabLayout?.customTabLayoutView

        //Set up subtabs
        customTabLayout?.setCustomTabLayoutView()

        //Add main Wallet dashboard view
        adapter.addFragment(WalletDashboardFragment())
        fragmentTabName.add(getString(R.string.savedPaymentMethods))


        // add refund account tab, user should get this tab based on response
        if ((mViewModel.returnTrueIfNeedToAddRefundSubTab(
                mRefundAccountResponseModel?.settings?.allowAchPreferredRefundAccount_2,
                mRefundAccountResponseModel?.settings?.allowDebitPreferredRefundAccount_2
            ) && mRefundAccountResponseModel?.settings?.isEligibleForRefundAccount==true)
        ) {
            // RefundChildFragment is created without arguments, so the response is handed over
            // through the shared holder before the page is added.
            LiveDataHolder.getInstance().mRefundAccountResponseModel = mRefundAccountResponseModel
            adapter.addFragment(RefundChildFragment())
            fragmentTabName.add(getString(R.string.refundPaymentAccounts))
        }

        binding.vpWalletDashboard.adapter = adapter

        // Passing the names list gives each tab the label of the page at the same index.
        tabLayoutView?.setupWithViewPager(binding.vpWalletDashboard, fragmentTabName)

        customTabLayout?.visibility = View.VISIBLE
        tabLayoutView?.visibility = View.VISIBLE

        // Warning: Doing this will disable swipe gesture feature in view pager
        binding.vpWalletDashboard.isUserInputEnabled = false

        // disable save instance state
        binding.vpWalletDashboard.isSaveEnabled = false

        //To retain view in cached memory
        binding.vpWalletDashboard.offscreenPageLimit = 1

        // Runs after the tabs exist, since it works on the tabs just created by setup.
        tabLayoutView?.setAccessibilityForTabView()


        // Swipe input is turned off above, so in this class pages change through tab selection or
        // selectTabPage.
        tabLayoutView?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                customTabLayout?.selectedTabColorSet(tab)

                //Select the same tab in pager also
                binding.vpWalletDashboard.setCurrentItem(tab?.position?:0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                customTabLayout?.unSelectedTabColorSet(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                customTabLayout?.selectedTabColorSet(tab)
            }

        })

        // On each page change, the fragment at that position is looked up in childFragmentManager
        // and notified. If no fragment of either known type is found there, nothing is called.
        binding.vpWalletDashboard.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val mFragment =
                    binding.vpWalletDashboard.findFragmentAtPosition(childFragmentManager, position)
                if (mFragment is WalletDashboardFragment) {
                    // pager selected listener
                    mFragment.onViewPagerPageSelected()
                }
                else if(mFragment is RefundChildFragment){
                    mFragment.onViewPagerPageSelected()
                }
            }
        })

        // The listener was added after setup, so the tab already selected gets its selected style
        // here.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tabLayoutView?.selectedTabPosition)


        //Show refund account screen on launch
        if(mRefundAccountResponseModel?.settings?.isEligibleForRefundAccount==true && showRefundAccountOnLaunch && fragmentTabName.size > 1){
            // Index 1 is the refund tab. For example, eligible is true, the launch flag is true
            // and two names were added, so the second tab opens.
            tabLayoutView?.selectTabPage(1)
        }
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    private fun fetchRefundAccounts() {
        // When offline the fetch is skipped and the tabs are built with a null model, giving only
        // the wallet tab.
        if (ConnectivityManager.isNetworkAvailable(context)) {
            showLoadingView()
            // The observer is tied to the fragment's lifecycle. Each emission hides the loader and
            // then rebuilds the tabs through initTabLayoutAndViewPager.
            mViewModel.fetchRefundAccounts().observe(this@WalletDashboardMainFragment
            ) {
                hideLoadingView()
                when (it) {
                    is RefundAccountResponseModel -> {
                        printLoge(this, it.toString())

                        // Stored before building so the refund-tab check sees the new response.
                        mRefundAccountResponseModel = it
                        initTabLayoutAndViewPager()
                    }
                    is NetworkErrorModel -> {
                        //Received Error
                        initTabLayoutAndViewPager()
                    }
                    else -> {
                        //Handle exception
                        initTabLayoutAndViewPager()
                    }
                }

            }

        } else {
            initTabLayoutAndViewPager()
        }
    }

    /**
     * The loader fragment goes into flLoaderWalletDashboard through the child fragment manager,
     * using the determinant progress type and the loading text.
     */
    private fun showLoadingView() {
        binding.flLoaderWalletDashboard.visibility = View.VISIBLE
        tabLayoutView?.visibility = View.GONE

        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading),
            R.id.flLoaderWalletDashboard,
            null,
            fragmentTransaction = childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )

    }

    /**
     * Restores the tab strip. The activity check avoids the cast when the fragment is detached by
     * the time the result arrives.
     */
    private fun hideLoadingView() {
        binding.flLoaderWalletDashboard.visibility = View.GONE
        tabLayoutView?.visibility = View.VISIBLE

        if (activity != null) {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }
}
