/*
 * Shows the user's rented items in a RecyclerView and joins them with category data kept in
 * RentableItemFragment.rentableItemsSettings. onCreateView inflates the binding and gets the view
 * model, and onActivityCreated then sets up the list. Items load when the fragment becomes
 * visible. When the dashboard reports a return from the see-details screen, items load after a
 * fresh fetch of the category settings. Every fetch result ends in processMyRentedItemsList, which
 * switches between the list and an empty-state text and removes the loader shown before the
 * request. Network problems show a banner that hides itself after five seconds.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.MyRentedItemsFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.common.SimpleTitleTextCloseDialogFragment
import com.zaldevex.residentportal.modules.renteditems.phone.adapter.MyRentedItemsListAdapter
import com.zaldevex.residentportal.modules.renteditems.phone.model.Category
import com.zaldevex.residentportal.modules.renteditems.phone.model.MyRentedItemsResponse
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItemModel
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentedItem
import com.zaldevex.residentportal.modules.renteditems.phone.viewmodel.RentableItemsModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class MyRentedItemsFragment : BaseFragment() {
    private var _binding: MyRentedItemsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding, so delayed
     * callbacks use _binding with safe calls instead.
     */
    private val binding: MyRentedItemsFragmentBinding get() = _binding!!
    private var mMyRentedItemsListAdapter: MyRentedItemsListAdapter? = null
    private lateinit var mViewModel: RentableItemsModel

    /**
     * Runs as the adapter's click callback for one row. It returns at once when the fragment is
     * detached, and any exception raised while building or showing the dialog is caught, so
     * nothing is shown in that case.
     */
    private fun showHelpDialog(it: RentedItem) {
        activity?: return
        try {
            activity?.supportFragmentManager?.run {
                // Inside run the receiver is the activity's FragmentManager, so show(this, ...)
                // attaches the dialog there under this fragment's class name as the tag.
                SimpleTitleTextCloseDialogFragment.getInstance(
                    activity?.findViewById(R.id.clRootLayout),
                    getString(ReplaceLeaseAndRentHelper.itemsHelpStringResourceId),
                    getString(ReplaceLeaseAndRentHelper.myItemsHelpStringResourceId)
                )?.show(this, this@MyRentedItemsFragment.javaClass.simpleName)
            }
        }catch (e:Exception){

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation and view model lookup happen together only while no binding exists; after
        // onDestroyView nulls it, the next onCreateView inflates a fresh layout.
        if (_binding == null) {
            _binding = MyRentedItemsFragmentBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(RentableItemsModel::class.java)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    /**
     * Called by the host when visibility changes. A load starts only when the view exists and the
     * fragment is now visible, so each time it becomes visible it sends a new request.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (_binding == null || !isVisibleToUser)
            return

        initUI()
    }

    //region Init UI with Settings Api
    fun initUI() {
        //Requesting for My Items
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(ReplaceLeaseAndRentHelper.findingYourItemsStringResourceId),
            binding.flLoaderContainerMyRentableItems.id,
            null,
            childFragmentManager.beginTransaction())
        callMyRentedItemsListWithSettingsAPI()
    }
    //endregion

    private fun init() {
        setUpRecyclerView()
        val rentableItemsDashboardFragment = getRentableItemDashboardFragment()
        // The flag is reset before loading so the settings reload runs once per return from the
        // details screen, not on every view creation.
        if (rentableItemsDashboardFragment?.isNavigatedFromRentableSeeDetails == true) {
            rentableItemsDashboardFragment.isNavigatedFromRentableSeeDetails = false
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(ReplaceLeaseAndRentHelper.findingYourItemsStringResourceId),
                binding.flLoaderContainerMyRentableItems.id,
                null,
                childFragmentManager.beginTransaction())
            // On success this fetch stores the categories and then calls
            // callMyRentedItemsListWithSettingsAPI, so the rented items are joined with fresh
            // settings.
            callRentableItemListWithSettingsAPI()
        }
    }

    //region Process MyItems list
    //Show My list on the UI.
    private fun processMyRentedItemsList(myRentedItems: List<RentedItem>?) {
        // The view model decides whether the list counts as empty; only a non-empty result takes
        // the display branch.
        if (!mViewModel.returnTrueIfRentedItemIsNullOrEmpty(myRentedItems)) {
            //Show the Data
            binding.rvMyRentedItemsList.visibility = View.VISIBLE
            binding.txtNoMyRentedItems.visibility = View.GONE

            //Setting the data
            val filteredItemWithCategoryName = myRentedItems?.let {
                mViewModel.applyMyRentedItemsWithCategoryName(
                    ArrayList(it),
                    RentableItemFragment.rentableItemsSettings ?: emptyList<Category>()
                )
            }!!
            // The view model's result is cast to ArrayList, so it must return that type for the
            // assignment to succeed.
            mMyRentedItemsListAdapter?.myRentedItems = (
                mViewModel.getCurrentRentableItemList(
                    filteredItemWithCategoryName
                ) as ArrayList<RentedItem>
            )
        } else
            setEmptyDataToAdapterAndShowStatus()

        // Runs after both branches, so the loader is removed whether or not items were found.
        hideLoadingView()
    }

    private fun setEmptyDataToAdapterAndShowStatus() {
        binding.rvMyRentedItemsList.visibility = View.GONE
        binding.txtNoMyRentedItems.visibility = View.VISIBLE
        binding.txtNoMyRentedItems.text =
            resources.getString(ReplaceLeaseAndRentHelper.noItemsAvailableStringResourceId)
        // Clearing the adapter keeps rows from an earlier load from staying in the hidden list.
        mMyRentedItemsListAdapter?.myRentedItems = ArrayList()
    }
    //endregion

    //region Call MyItems list API
    //Call MyItems List API to join the items
    // with metadata got from Setting Api
    private fun callMyRentedItemsListWithSettingsAPI() {
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            mViewModel.callMyRentedItemsListAPI()
                .observe(this) { o: Any? ->
                    when (o) {
                        is NetworkErrorModel -> {
                            // An error response is shown as an empty list, giving the no-items
                            // text, while the rentable-list path below shows a banner instead.
                            processMyRentedItemsList(ArrayList<RentedItem>())
                        }
                        is MyRentedItemsResponse -> {
                            // Null entries are dropped. A null rentedItems gives null, which goes
                            // to the same emptiness check.
                            processMyRentedItemsList(o.rentedItems?.asSequence()?.filterNotNull()?.toList())
                        }
                    }
                }
        } else {
            // Without a network connection no request is made: the loader is removed, the banner
            // appears and the current list content stays.
            hideLoadingView()
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun showErrorBanner(errString: String) {
        binding.viewErrorBanner.showBanner(errString)
        // The hide is posted on the banner view, so it runs 5000 ms later only while that view is
        // attached.
        binding.viewErrorBanner.postDelayed({ hideErrorBanner() }, 5000)
    }

    // The view may already be destroyed when the delayed call runs
    private fun hideErrorBanner() {
        _binding?.viewErrorBanner?.hideBanner()
    }
    //endregion

    private fun applyAnimationForBackPress() {
        AnimationManager.animateViewInFromLeft(
            requireActivity(),
            binding.clRootContainer,
            300
        )
    }

    //Initialize all the objects needed for My Items Recyclerview
    private fun setUpRecyclerView() {
        // The adapter gets the view model and a lambda that opens the help dialog for the tapped
        // item.
        mMyRentedItemsListAdapter =
            MyRentedItemsListAdapter(requireActivity(), mViewModel) { showHelpDialog(it) }
        binding.rvMyRentedItemsList.layoutManager = LinearLayoutManager(requireActivity())
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable resource cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
            )!!
        )
        binding.rvMyRentedItemsList.addItemDecoration(dividerItemDecoration)
        binding.rvMyRentedItemsList.adapter = mMyRentedItemsListAdapter
    }

    //region Call Rentable List API
    //Call API to get Rentable list items
    // with metadata got from Setting Api
    private fun callRentableItemListWithSettingsAPI() {
        // activity!! throws if the fragment is detached at this point.
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            mViewModel.callRentableListWithSettingsAPI()
                .observe(this) { o: Any? ->
                    when (o) {
                        is NetworkErrorModel -> {
                            hideLoadingView()
                            // Picks the first non-blank message in the order field message,
                            // general message, other error. If all three are blank, only the
                            // loader is removed and no banner appears.
                            when {
                                o.strFieldMessage.isNotBlank() -> {
                                    showErrorBanner(o.strFieldMessage)
                                }
                                o.strMessage.isNotBlank() -> {
                                    showErrorBanner(o.strMessage)
                                }
                                o.strErrorMessageOtherThanApiError.isNotBlank() -> {
                                    showErrorBanner(o.strErrorMessageOtherThanApiError)
                                }
                            }
                        }
                        is RentableItemModel -> {
                            printLogd("API RESPONSE FINAL -> $o")

                            // Written to a companion field on RentableItemFragment, which
                            // processMyRentedItemsList reads when naming categories.
                            RentableItemFragment.rentableItemsSettings =
                                o.settings?.categories ?: emptyList()

                            // Chaining here means the rented-items request starts only after the
                            // settings have been stored.
                            callMyRentedItemsListWithSettingsAPI()
                        }
                    }
                }
        } else {
            hideLoadingView()
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }
    //endregion

    fun getRentableItemDashboardFragment(): RentableItemsDashboardFragment? {
        // Finds the dashboard by tag in the activity's fragment manager. The result is null if no
        // fragment has that tag or the fragment is detached.
        return activity?.supportFragmentManager?.findFragmentByTag("RentableItemsDashboardFragment") as RentableItemsDashboardFragment?
    }

    fun hideLoadingView() {
        // Handler() binds to the calling thread's looper. The 200 ms delay and the _binding safe
        // call make the removal do nothing if the view was destroyed in between.
        Handler().postDelayed({
            _binding?.flLoaderContainerMyRentableItems?.removeAllViews()
        }, 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once the view is gone, while the
        // fragment instance may live on.
        _binding = null
    }


    companion object {
        var shouldRefreshView = false
        fun newInstance(): MyRentedItemsFragment {
            return MyRentedItemsFragment()
        }
    }
}
