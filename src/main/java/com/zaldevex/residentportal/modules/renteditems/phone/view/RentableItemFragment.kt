/*
 * Loads the rentable items from the server and shows them in a list, or a "no items" message when
 * there are none. onCreateView inflates the binding and gets the view model once, and
 * onActivityCreated builds the RecyclerView and adapter before any load. A load starts either from
 * onActivityCreated, when a fragment tagged "RentableItemsDashboardFragment" is found, or from
 * setUserVisibleHint when the page becomes visible. A successful load fills the adapter and stores
 * the categories and property map in companion fields. Tapping a row passes the stored property
 * map to the detail screen.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.ConditionalItemDecoration
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.RentableItemsFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.renteditems.phone.adapter.RentableItemListAdapter
import com.zaldevex.residentportal.modules.renteditems.phone.model.Category
import com.zaldevex.residentportal.modules.renteditems.phone.model.PropertyMap
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItem
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItemModel
import com.zaldevex.residentportal.modules.renteditems.phone.viewmodel.RentableItemsModel
import com.zaldevex.residentportal.modules.reservableamenties.view.ReservableAmenitiesListChildFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class RentableItemFragment : BaseFragment() {
    private var mViewModel: RentableItemsModel? = null
    private var mBinding: RentableItemsFragmentBinding? = null

    private lateinit var mRentedItemListAdapter: RentableItemListAdapter

    companion object {
        fun newInstance() = RentableItemFragment()

        var shouldRefreshView: Boolean = false

        // Settings variable after getting response from server
        var rentableItemsSettings: List<Category>? = null

        //Property Map variable after getting response from server
        var PropertyMap :PropertyMap? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is cleared only in onDestroy, so a re-created view reuses the same binding
        // and root, and the view model is fetched only on the first inflate.
        if (mBinding == null) {
            mBinding = RentableItemsFragmentBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(RentableItemsModel::class.java);
        }
        return mBinding?.getRoot()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The visibility hint can arrive before onCreateView, while the binding is still null; the
        // load is then skipped.
        if (mBinding != null && isVisibleToUser) {
            callRentableItemListWithSettingsAPI()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
        var mRentableItemDashboardFragment = getRentableItemDashboardFragment()

        // Without the dashboard fragment no load starts here, and the list stays empty until the
        // visibility hint triggers one.
        if (mBinding != null && mRentableItemDashboardFragment != null) {
            callRentableItemListWithSettingsAPI()
        }
    }

    private fun init() {

        setUpRecyclerView()
    }

    private fun processRentedItemsList(rented_item: List<RentableItem>?) {
        mViewModel?.let {
            // The view model decides emptiness, so a null list takes this branch; the !! in the
            // else branch relies on that.
            if (it.returnTrueIfRentableItemIsNullOrEmpty(rented_item)) {
                setEmptyDataToAdapterAndShowStatus()
            } else {
                mBinding?.rvRentedItemsList?.visibility = View.VISIBLE

                mBinding?.txtNoRentedItems?.visibility = View.GONE

                mRentedItemListAdapter.setRentableItemList(rented_item!!)
            }
        }
    }

    private fun setEmptyDataToAdapterAndShowStatus() {
        mBinding?.rvRentedItemsList?.visibility = View.GONE

        mBinding?.txtNoRentedItems?.visibility = View.VISIBLE

        // The message text comes from a helper-supplied string resource id rather than a fixed
        // string.
        mBinding?.txtNoRentedItems?.text = resources.getString(ReplaceLeaseAndRentHelper.getNoItemsAvailableTextStringResourceId())

        // Clearing the adapter keeps rows from an earlier successful load out of view.
        mRentedItemListAdapter.setRentableItemList(ArrayList())


    }

    private fun callRentableItemListWithSettingsAPI() {
        // With no network nothing happens: no loader is shown and the list keeps its current
        // contents.
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {

            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(ReplaceLeaseAndRentHelper.getFindingItemsStringResourceId()),
                mBinding?.flLoaderContainerRentableItems?.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )


            // The result is matched by type, and the loader is dismissed before either kind of
            // result is handled.
            mViewModel!!.callRentableListWithSettingsAPI().observe(this, Observer { result ->

                (activity as BaseActivity).dismissLoadingFragment()
                if (result is NetworkErrorModel) {

                    // None of these branches act, so every error result falls through to the empty
                    // state below.
                    when {
                        result.intErrorCode == 709 -> {

                        }
                        !TextUtils.isEmpty(result.strFieldMessage) -> {

                        }
                        !TextUtils.isEmpty(result.strMessage) -> {

                        }
                        !TextUtils.isEmpty(result.strErrorMessageOtherThanApiError) -> {

                        }
                    }


                    // An error shows the same empty-list message as a successful load with no
                    // items.
                    processRentedItemsList(ArrayList())



                } else if (result is RentableItemModel) {
                    printLogd(this@RentableItemFragment, "API RESPONSE FINAL -> " + result)
                    processRentedItemsList(result.rentableItems)

                    // A missing settings block gives an empty category list rather than null.
                    rentableItemsSettings = result.settings?.categories ?: emptyList()

                    // The companion field is shared by all instances and stays null if the
                    // response has no property map.
                    PropertyMap = result.settings?.propertyMap

                }

            })
        }
    }

    private fun setUpRecyclerView() {
        mBinding?.rvRentedItemsList?.let {
            it.layoutManager = LinearLayoutManager(activity!!)
            // Because the RecyclerView can be reused with a kept binding, the decoration is added
            // only when none exists, which prevents duplicate spacing.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(ConditionalItemDecoration(1))
            }

            // A new adapter is built on each init, and its click callback hands the tapped item to
            // the detail navigation.
            mRentedItemListAdapter = RentableItemListAdapter(activity!!,{
                rentableItem ->
                navigateToRentableItemDetailScreen(rentableItem)
            })
            it.adapter = mRentedItemListAdapter
        }
    }

    /**
     * This needs a DashBoardActivity host, and it passes the current PropertyMap, which is null
     * until a load succeeds.
     */
    private fun navigateToRentableItemDetailScreen(rentableItem: RentableItem) {
        (requireContext() as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            RentableItemsDetailFragment.newInstance(rentableItem, PropertyMap),
            true,
            true
        )
    }

    // Method for getting the RentableItemsDashboardFragment
    fun getRentableItemDashboardFragment() =
        activity?.supportFragmentManager?.findFragmentByTag("RentableItemsDashboardFragment")
                as RentableItemsDashboardFragment?

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here means the next onCreateView inflates a fresh layout and
        // fetches the view model again.
        mBinding = null
    }

}
