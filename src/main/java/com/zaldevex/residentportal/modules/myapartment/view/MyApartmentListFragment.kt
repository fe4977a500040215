/*
 * Builds the My Apartment screen. It reads the secondary menu from the host DashBoardActivity,
 * copies the menu's children, appends the view model's lease entry and shows the result through
 * MyApartmentListAdapter. Row taps and back handling are passed on to the activity. onCreateView
 * has to set the binding, the view model and mSecondaryMenu before initUi runs, because
 * setUpRecyclerView reads all three. Each cast to DashBoardActivity or BaseActivity throws
 * ClassCastException if the fragment is hosted elsewhere.
 */
package com.zaldevex.residentportal.modules.myapartment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.databinding.FragmentMyApartmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.modules.myapartment.adapter.MyApartmentListAdapter
import com.zaldevex.residentportal.modules.myapartment.viewmodel.MyApartmentListViewModel

class MyApartmentListFragment : BaseFragment(), MyApartmentListAdapter.ItemClickHandler {

    private lateinit var mMyApartmentListFragmentBinding: FragmentMyApartmentBinding
    private var mRootView: View? = null
    private lateinit var mMyApartmentListViewModel: MyApartmentListViewModel
    /**
     * Filled from the activity in onCreateView. It supplies the child entries listed on this
     * screen.
     */
    var mSecondaryMenu: SecondaryMenu? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mMyApartmentListFragmentBinding = DataBindingUtil.inflate(

            inflater,
            R.layout.fragment_my_apartment,
            container,
            false
        )
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the fragment's view.
        mMyApartmentListViewModel = ViewModelProviders.of(this).get(MyApartmentListViewModel::class.java)
        mRootView = mMyApartmentListFragmentBinding.root
        mSecondaryMenu = (activity as DashBoardActivity).mMyApartmentSecondaryMenu
        initUi()
        return mRootView
    }


    private fun initUi() {
        setDataOnActionBarView(
            mMyApartmentListFragmentBinding.actionBarView,
            ProductPermissionSetting.getInstance().getMyApartmentTitleName(context),
            true
        )
        // Hands the view model to the layout's data-binding variable so layout expressions can
        // read it.
        mMyApartmentListFragmentBinding.mMyApartmentViewModel = this.mMyApartmentListViewModel
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        val myApartmentListRecyclerView = mMyApartmentListFragmentBinding.rvSettingsMenu
        try {
            myApartmentListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            myApartmentListRecyclerView.setItemDecorationByDeviceType(RecyclerView.VERTICAL)
            // Copying into a new ArrayList lets the lease entry be appended without changing the
            // menu's own children list. If the menu or its children are null, the !! throws, the
            // catch below absorbs it, and the list is left without an adapter.
            val calendarListItems = ArrayList(mSecondaryMenu?.childrenList!!)
            // The lease entry goes last when present. For example, 3 children plus lease details
            // give 4 rows, with the lease row at the bottom.
            mMyApartmentListViewModel.leaseDetailsModel?.let {
                calendarListItems.add(it)
            }
            // No adapter is attached when there is nothing to show, so the RecyclerView stays
            // empty.
            if (  calendarListItems.isNotEmpty()) {
                myApartmentListRecyclerView.adapter = MyApartmentListAdapter(
                    requireContext(),
                    calendarListItems,
                    this
                )
            }
        } catch (exception: Exception) {

        }
    }

    /**
     * Null entries come from the adapter's nullable lookup and are ignored. Any other entry is
     * routed through the activity's hamburger navigation.
     */
    override fun onItemSelected(secondaryMenuBase: SecondaryMenu?) {
        if(secondaryMenuBase==null)
        {
            return
        }
        (activity as DashBoardActivity).navigateToParticularScreenViaHamburger(secondaryMenuBase)
    }


    /**
     * Runs the activity's exit animation on this screen's root layout.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mMyApartmentListFragmentBinding.clRootSettingsList
        )
    }

    /**
     * On phones only fragmentPhone is needed, and by default the transaction is added to the back
     * stack.
     */
    fun redirectToParticularFragment(fragmentPhone:BaseFragment, fragmentTablet:BaseFragment? = null,  addToBackStack:Boolean=true) {
        (activity as DashBoardActivity).redirectToParticularFragment(fragmentPhone, fragmentTablet,addToBackStack)
    }

    /**
     * Runs on every resume, so no bottom navigation item stays checked while this screen is shown.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardActivity).unCheckAllBottomNavigationItem()
    }
}
