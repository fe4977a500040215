/*
 * Shows the user's past rented items in a list, loading them through two chained network calls and
 * opening a details screen when a row is tapped. Loading starts in onActivityCreated, and again
 * whenever the fragment becomes visible. It first fetches rentable item settings and, only if that
 * returns a RentableItemModel, fetches the rented items. Both results are cached on the shared
 * RentableItemsModel, grouped by it and pushed to the adapter. A missing connection or an error
 * response shows a banner that hides itself after five seconds.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.PastRentedItemsFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.renteditems.phone.adapter.PastRentedItemsListAdapter
import com.zaldevex.residentportal.modules.renteditems.phone.model.MyRentedItemsResponse
import com.zaldevex.residentportal.modules.renteditems.phone.model.PastRentedItemsModel
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItemModel
import com.zaldevex.residentportal.modules.renteditems.phone.viewmodel.RentableItemsModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class PastRentedItemsFragment : BaseFragment() {

    companion object {
        fun newInstance() =
            PastRentedItemsFragment()
    }

    /**
     * Created in setUpRecyclerView; until then updateList calls on it are skipped by the safe
     * call.
     */
    private var mAdapter: PastRentedItemsListAdapter? = null
    /**
     * Kept across view recreation and released only in onDestroy, so onCreateView can hand back
     * the same root view.
     */
    private var mBinding: PastRentedItemsFragmentBinding? = null
    private var mViewModel: RentableItemsModel? = null

    private fun showDetailsScreen(
        pastRentedItemsModel: PastRentedItemsModel?
    ) {
        // A detached fragment has no activity to host the details screen, so the tap is ignored.
        activity ?: return

        (activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            PastRentedItemsDetailsScreen.newInstance(pastRentedItemsModel), true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and view model lookup happen only on the first call, so the view model is
        // non-null whenever the binding is.
        if (mBinding == null) {
            mBinding = PastRentedItemsFragmentBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(RentableItemsModel::class.java)
        }

        return mBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    /**
     * The adapter must exist before initUi starts the network calls, because their results are
     * delivered through mAdapter.
     */
    private fun init() {
        setUpRecyclerView()
        initUi()
    }


    /**
     * This can run before onCreateView; the binding check skips loading then, and after that each
     * time the fragment becomes visible the loader is shown and both calls run again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (mBinding != null) {
            if (isVisibleToUser) {
                initUi()
            }
        }
    }


    private fun initUi() {
        showLoadingView()
        callRentableItemListWithSettingsAPI()
    }

    private fun processPastRentedItemsList(
        responseOrErrorMode: Any?,
        myRentedItemlistWithSettingsResponse: Any?
    ) {
        // A null response returns without touching the list; the observer still hides the loader
        // afterwards.
        if (responseOrErrorMode == null) {
            return
        }

        if (myRentedItemlistWithSettingsResponse == null) {
            return
        }

        // Any other response types, such as an error model in either slot, leave the list as it is
        // and show no banner.
        if (myRentedItemlistWithSettingsResponse is RentableItemModel && mViewModel != null &&
            responseOrErrorMode is MyRentedItemsResponse
        ) {

            // Groups the rented items against the rentable item settings
            val pastRentedItemsList = mViewModel?.clubAndGetSamePastRentedItems(
                responseOrErrorMode.rentedItems.orEmpty().filterNotNull(),
                myRentedItemlistWithSettingsResponse
            ).orEmpty()

            // The list is made visible first; an empty grouping then switches back to the
            // empty-state text.
            mBinding?.rvPastRentedItemsList?.visibility = View.VISIBLE
            mBinding?.txtNoMyRentedItems?.visibility = View.GONE

            if (pastRentedItemsList.isNotEmpty()) {
                mAdapter?.updateList(pastRentedItemsList as ArrayList<PastRentedItemsModel>)
            } else {
                setEmptyDataToAdapterAndShowStatus()
            }
        }
    }


    private fun setEmptyDataToAdapterAndShowStatus() {
        mBinding?.rvPastRentedItemsList?.visibility = View.GONE
        mBinding?.txtNoMyRentedItems?.visibility = View.VISIBLE
    }

    private fun callMyRentedItemsListWithSettingsAPI() {
        when {
            ConnectivityManager.isNetworkAvailable(
                requireActivity()
            ) -> {
                // The observer stores the rented-items response on the view model, then pairs it
                // with the settings response cached by the earlier settings call.
                mViewModel?.callMyRentedItemsListAPI()
                    ?.observe(this, Observer { myRentedItemslistResponse ->
                        mViewModel?.myRentedListResponse = myRentedItemslistResponse
                        // The settings response comes from the view model, so this only produces a
                        // list after callRentableItemListWithSettingsAPI has stored a
                        // RentableItemModel.
                        processPastRentedItemsList(
                            myRentedItemslistResponse,
                            mViewModel?.myRentedItemlistWithSettingsResponse
                        )
                        hideLoadingView()

                    })
            }
            else -> {
                // Offline: the banner is shown and the loader is hidden, because no observer will
                // run to hide it.
                val internetConnectionNotAvailable =
                    resources.getString(R.string.internetConnectionNotAvailable)
                showErrorBanner(internetConnectionNotAvailable)
                hideLoadingView()
            }
        }
    }

    /**
     * Each call posts its own hide after 5000 ms on the banner view.
     */
    private fun showErrorBanner(errString: String) {
        mBinding?.viewErrorBanner?.showBanner(errString)
        mBinding?.viewErrorBanner?.postDelayed({
            hideErrorBanner()
        }, 5000)
    }

    private fun hideErrorBanner() {
        mBinding?.viewErrorBanner?.hideBanner()
    }

    private fun setUpRecyclerView() {
        // The adapter starts with an empty list; rows are filled later by updateList from
        // processPastRentedItemsList.
        mAdapter = PastRentedItemsListAdapter(requireActivity(),
            mViewModel, ArrayList(),
            { model ->
                showDetailsScreen(model)
            })

        mBinding?.rvPastRentedItemsList?.let { rvPastRentedItemsList ->
            rvPastRentedItemsList.layoutManager =
                LinearLayoutManager(requireActivity())
            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
            )
            decoration.setDrawable(drawable!!)
            // Checking the count keeps repeated setup on a reused view from stacking a second
            // divider.
            if (rvPastRentedItemsList.itemDecorationCount == 0) {
                rvPastRentedItemsList.addItemDecoration(decoration)
            }
            rvPastRentedItemsList.adapter = mAdapter
        }
    }

    private fun callRentableItemListWithSettingsAPI() {
        when {
            // Comparing with true sends any result other than true to the offline branch.
            ConnectivityManager.isNetworkAvailable(
                activity
            ) == true -> {
                mViewModel?.callRentableListWithSettingsAPI()
                    ?.observe(this, Observer { rentableItemModelWithSettingsResponse ->
                        mViewModel?.myRentedItemlistWithSettingsResponse = (
                            rentableItemModelWithSettingsResponse
                        )
                        when (rentableItemModelWithSettingsResponse) {
                            is NetworkErrorModel -> {
                                hideLoadingView()
                                // Messages are tried in order: field message, then general
                                // message, then the non-API error; if all are blank, the loader
                                // hides and no banner appears.
                                when {
                                    rentableItemModelWithSettingsResponse.strFieldMessage.isNotBlank() -> {
                                        showErrorBanner(rentableItemModelWithSettingsResponse.strFieldMessage)
                                    }

                                    rentableItemModelWithSettingsResponse.strMessage.isNotBlank() -> {
                                        showErrorBanner(rentableItemModelWithSettingsResponse.strMessage)
                                    }

                                    rentableItemModelWithSettingsResponse.strErrorMessageOtherThanApiError.isNotBlank() -> {
                                        showErrorBanner(rentableItemModelWithSettingsResponse.strErrorMessageOtherThanApiError)
                                    }
                                }
                            }

                            is RentableItemModel -> {
                                // The loader stays up across both calls and is hidden by the
                                // rented-items observer or its offline branch.
                                callMyRentedItemsListWithSettingsAPI()
                            }
                        }
                    })
            }
            else -> {
                val internetConnectionNotAvailable =
                    resources.getString(R.string.internetConnectionNotAvailable)
                showErrorBanner(internetConnectionNotAvailable)
                hideLoadingView()
            }
        }
    }


    /**
     * The loader is placed inside this fragment's own container through the child fragment
     * manager.
     */
    private fun showLoadingView() {
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(ReplaceLeaseAndRentHelper.findingYourItemsStringResourceId),
            mBinding?.flLoaderContainerMyRentableItems?.id,
            null,
            childFragmentManager.beginTransaction())
    }

    private fun hideLoadingView() {
        (requireActivity() as BaseActivity).dismissLoadingFragment()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here means any later onCreateView inflates a new view and fetches
        // the view model again.
        mBinding = null
    }
}
