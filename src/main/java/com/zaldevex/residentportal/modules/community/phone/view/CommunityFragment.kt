/*
 * Shows the community menu. The secondary menu held by the hosting DashBoardActivity supplies both
 * the action bar title and the child entries listed in the recycler view. A tapped entry comes
 * back through onItemSelected and is handed to the activity's navigation. Both initUi and onResume
 * mark the community tab as selected in the bottom navigation.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommunityBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.CommunityListAdapter
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu

class CommunityFragment : BaseFragment(), CommunityListAdapter.ItemClickHandler {
    private var mCommunityViewModel: CommunityViewModel? = null
    private var mRootView: View? = null
    private var mBinder: FragmentCommunityBinding? = null
    var mSecondaryMenu: SecondaryMenu? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false)
        mCommunityViewModel = ViewModelProviders.of(this).get(CommunityViewModel::class.java)
        mRootView = mBinder?.root
        // Must be read before initUi, which uses it for the title and the list; a null menu gives
        // a null title and a null list for the adapter.
        mSecondaryMenu = (activity as DashBoardActivity).mCommunitySecondaryMenu
        initUi()
        return mRootView
    }

    private fun initUi() {
        mBinder?.run {
            actionBarView?.run {
                setDataOnActionBarView(this, mSecondaryMenu?.getTitleValue(this@CommunityFragment.context))
            }
        }
        mBinder?.actionBarView?.hideBackArrow()
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
            AppConstants.BottomNavigationTabsID.MENU_COMMUNITY.value
        )
        // Exposes the view model to the layout's binding variable.
        mBinder?.mCommunityViewModel = mCommunityViewModel
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        mBinder?.run {
            rvCommunityMenu.layoutManager = LinearLayoutManager(rvCommunityMenu.context)
            // The fragment itself is the click handler, so selections arrive in onItemSelected.
            rvCommunityMenu.adapter = CommunityListAdapter(
                rvCommunityMenu.context,
                mSecondaryMenu?.childrenList,
                this@CommunityFragment
            )
        }
    }

    /**
     * The chosen menu, which may be null, is passed on unchanged, and the activity decides the
     * destination screen.
     */
    override fun onItemSelected(secondaryMenuBase: SecondaryMenu?) {
        (activity as DashBoardActivity).navigateToParticularScreenViaHamburger(
            secondaryMenuBase
        )
    }

    /**
     * Selection is set again on every resume, so the tab is highlighted after returning from
     * another screen and not only when the view is first created.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
            AppConstants.BottomNavigationTabsID.MENU_COMMUNITY.value
        )
    }
}
