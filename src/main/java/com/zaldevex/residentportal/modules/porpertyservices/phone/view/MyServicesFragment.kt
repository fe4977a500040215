/*
 * Shows the services the user has added as a list inside a view pager page. Each page selection
 * calls init, which first builds the seven localized day labels, sets up the list and adapter, and
 * copies the labels into the view model's mAllowedDaysList. It then loads the list from the view
 * model, with a loading fragment shown in flMyServices until data arrives. Tapping a row opens a
 * details screen whose callback reloads the list. onCreateView must have run before init, because
 * the binding and view model are created there.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMyServicesChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.porpertyservices.phone.adapter.MyServicesAdapter
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServicesMainModel
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel
import com.zaldevex.residentportal.utilities.ConnectivityManager

class MyServicesFragment : BaseFragment() {

    private var mBinding: FragmentMyServicesChildBinding? = null

    private var mViewModel: PropertyServicesViewModel? = null

    private var mMyServicesAdapter: MyServicesAdapter? = null

    var mAllowedAaysList: ArrayList<String> = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreations, so inflation and the view model lookup
        // happen only on the first call.
        if (mBinding == null) {
            mBinding = FragmentMyServicesChildBinding.inflate(inflater, container, false)
            mViewModel =
                ViewModelProviders.of(this).get(PropertyServicesViewModel::class.java)
        }
        return mBinding?.root
    }

    fun init() {
        initRecyclerview()
        getMyServicesList()
    }

    private fun initRecyclerview() {
        // Cleared first so repeated page selections don't pile up duplicate labels. Each label
        // falls back to the matching AppConstants value when the context is null, giving Sun to
        // Sat order.
        mAllowedAaysList.clear()
        mAllowedAaysList.add(context?.getString(R.string.lblSun) ?: AppConstants.SUN)
        mAllowedAaysList.add(context?.getString(R.string.lblMon) ?: AppConstants.MON)
        mAllowedAaysList.add(context?.getString(R.string.lblTue) ?: AppConstants.TUE)
        mAllowedAaysList.add(context?.getString(R.string.lblWed) ?: AppConstants.WED)
        mAllowedAaysList.add(context?.getString(R.string.lblThu) ?: AppConstants.THU)
        mAllowedAaysList.add(context?.getString(R.string.lblFri) ?: AppConstants.FRI)
        mAllowedAaysList.add(context?.getString(R.string.lblSat) ?: AppConstants.SAT)

        // If the binding is still null, no adapter is created here, and initHelpers below runs on
        // a null adapter and does nothing.
        mBinding?.rvMyServices?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setItemDecorationByDeviceType(DividerItemDecoration.VERTICAL)
            // A fresh adapter is built on every init, and its row-click lambda sends the tapped
            // item to the details screen.
            mMyServicesAdapter = MyServicesAdapter {
                navigateToServicesDetailsScreen(it)
            }
            adapter = mMyServicesAdapter
        }
        mMyServicesAdapter?.initHelpers(mViewModel)
        // The view model's list is replaced, not appended to, so it always ends up holding exactly
        // these seven labels.
        mViewModel?.mAllowedDaysList?.clear()
        mViewModel?.mAllowedDaysList?.addAll(mAllowedAaysList)
    }

    private fun navigateToServicesDetailsScreen(it: ServiceModel?) {
        // A null row item is ignored and no navigation happens.
        if (it == null) return
        // If the host activity isn't a DashBoardActivity, the cast throws; the catch swallows it
        // and the screen stays put.
        try {
            // The flag is set on the same model object handed to the details fragment.
            it.isServiceAddedByUser = true
            (activity as DashBoardActivity).redirectToParticularFragment(
                PropertyServicesSeeDetailsFragment.newInstance(it) {
                    // Runs when the details screen calls back, refreshing this list.
                    getMyServicesList()
                })
        } catch (_: Exception) {

        }
    }

    /**
     * [getMyServicesList] used to call available services listing API
     */
    private fun getMyServicesList() {
        // Check Internet Connection
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.lookingUpServices),
                R.id.flMyServices,
                null, childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )

            // The loading fragment is dismissed on every emission, whatever its type, before the
            // result is checked.
            mViewModel?.myServicesListAPI?.observe(this) {
                (requireActivity() as BaseActivity).dismissLoadingFragment()
                // Any emission that isn't a ServicesMainModel, and an empty service list, both
                // show the "no services" text.
                if (it is ServicesMainModel) {
                    if (it.serviceList.isNotEmpty()) {
                        showOrHideRecyclerviewAndTextview(true)
                        // Nulls returned by getFormattedList are dropped; if the whole formatted
                        // list is null, the adapter receives null.
                        mMyServicesAdapter?.updateMyServicesData(
                            mViewModel?.getFormattedList(
                                it.serviceList
                            )?.filterNotNull()?.toMutableList()
                        )
                    } else {
                        showOrHideRecyclerviewAndTextview(false)
                    }
                } else {
                    showOrHideRecyclerviewAndTextview(false)
                }
            }
        } else {
            (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
        }
    }

    /**
     * [showOrHideRecyclerviewAndTextview] used to show the services recyclerview
     * or the text that no services were found
     * @param isNeedToShowRecyclerview : used to check if need to show recyclerview or not
     */
    private fun showOrHideRecyclerviewAndTextview(isNeedToShowRecyclerview: Boolean) {
        // Exactly one of the list and the empty-state text is visible after each call.
        if (isNeedToShowRecyclerview) {
            mBinding?.rvMyServices?.visibility = View.VISIBLE
            mBinding?.txtNoServicesFound?.visibility = View.GONE
        } else {
            mBinding?.rvMyServices?.visibility = View.GONE
            mBinding?.txtNoServicesFound?.visibility = View.VISIBLE
        }
    }

    /**
     * The full init runs on every page selection, so each visit rebuilds the day labels and
     * reloads the services list.
     */
    fun onViewPagerPageSelected() {
        init()
    }
}
