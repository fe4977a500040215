/*
 * Loads a list of property services and shows it in a RecyclerView, or shows a no-data text
 * instead. Loading starts when the host calls onViewPagerPageSelected, which checks the network,
 * shows a loading fragment and observes the view model's result. A list result goes to
 * setUpRecyclerView, which keeps the first element as the response model and fills the adapter
 * with the view model's settings list. Tapping a row uses that stored model to build the options
 * passed to ServiceOptionsDetailsFragment. The request is only made once onCreateView has set the
 * view model.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAvailableServicesBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.porpertyservices.phone.adapter.AvailableServicesAdapter
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyServicesResponseListModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.Setting
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

class AvailableServicesFragment : BaseFragment() {

    /**
     * Kept across view recreation, so onCreateView returns the same inflated hierarchy instead of
     * inflating again.
     */
    private var mBinding: FragmentAvailableServicesBinding? = null
    private var mViewModel: PropertyServicesViewModel? = null
    private var mAdapter: AvailableServicesAdapter? = null
    /**
     * First element of the last loaded list, or null; navigateToSeeDetails reads it to build the
     * options for a tapped setting.
     */
    private var mPropertyServicesResponseModel: PropertyServicesResponseListModel? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates the layout and gets the view model; later calls skip
        // straight to returning the cached root.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_available_services, container, false)
            mViewModel =
                ViewModelProviders.of(this).get(PropertyServicesViewModel::class.java)
        }
        return mBinding?.root
    }
    override fun onPause() {
        super.onPause()
        // Any banner shown by showErrorBanner is cleared whenever the fragment pauses.
        hideErrorBanner()
    }
    private fun init() {
        callGetServicesListWithSettingsAPI()
    }

    /** Call Get Property Services List With Settings API **/
    private fun callGetServicesListWithSettingsAPI() {
        // Without a network, only an alert is shown, and the current list and visibility are left
        // unchanged.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            // Showing Progress Fragment
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.lookingUpServices),
                R.id.flAvailableServicesLoader, null, childFragmentManager.beginTransaction())
            // The observer is tied to this fragment's lifecycle and runs for each emitted value,
            // dismissing the loader before deciding what to show.
            mViewModel?.let { mViewModel ->
                mViewModel.requestPropertyServicesListWithSettingsAPI()
                    ?.observe(this) {
                        // Dismissing Loading Fragment
                        (activity as BaseActivity).dismissLoadingFragment()
                        // Any ArrayList counts as data, even an empty one; a null or any other
                        // type hides the list and shows the no-data text.
                        if (it is ArrayList<*>) {
                            mBinding?.rvPropertyServicesList?.visibility = View.VISIBLE
                            mBinding?.txtNoDataFound?.visibility = View.GONE
                            setUpRecyclerView(it)
                        } else {
                            mBinding?.rvPropertyServicesList?.visibility = View.GONE
                            mBinding?.txtNoDataFound?.visibility = View.VISIBLE
                        }

                    }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    fun showErrorBanner(strError: String) {
        // Does nothing if no view has been inflated yet, since the binding is still null.
        mBinding?.incErrorBanner?.let {
            it.showBanner(strError)
        }
    }

    private fun hideErrorBanner() = mBinding?.incErrorBanner?.hideBanner()

    /**
     * Each call builds a new layout manager and adapter, so the list is redone from scratch on
     * every load.
     */
    private fun setUpRecyclerView(propertyServicesData: ArrayList<*>?) {
        propertyServicesData?.let { mArrayOfPropertyServicesData ->
            mBinding?.rvPropertyServicesList?.let { mRvPropertyServicesList ->
                val mLayoutManager = LinearLayoutManager(mRvPropertyServicesList.context)
                mRvPropertyServicesList.layoutManager = mLayoutManager
                mRvPropertyServicesList.setLinearSpaceItemDecoration(
                    R.drawable.shape_for_recyclerview_transparent_divider_for_vertical,
                    LinearLayout.VERTICAL
                )
                mAdapter = AvailableServicesAdapter(
                    mRvPropertyServicesList.context,
                    this,
                    mViewModel,
                    { propertyServicesModel: Setting, s: String -> navigateToSeeDetails(propertyServicesModel) }
                )
                mRvPropertyServicesList.adapter = mAdapter
                // Only the first element is checked. If the list is empty or starts with another
                // type, the model stays null, the adapter update is skipped and the no-data text
                // is shown.
                val mFirstItem = mArrayOfPropertyServicesData.getOrNull(0)
                mPropertyServicesResponseModel = if (mFirstItem is PropertyServicesResponseListModel) {
                    mFirstItem
                } else {
                    mBinding?.rvPropertyServicesList?.visibility = View.GONE
                    mBinding?.txtNoDataFound?.visibility = View.VISIBLE
                    null
                }
                mPropertyServicesResponseModel?.let {
                    // The whole list, not just the first element, is passed to the view model to
                    // get the settings.
                    val mListOfAvailableServicesData = mViewModel?.getPropertySettingsList(propertyServicesData)
                    if (mViewModel?.getIsPropertyServicesSettingsNotNull(mListOfAvailableServicesData) == true) {
                        // Null entries are dropped before the adapter sees the list.
                        mAdapter?.updatePropertyServicesData(mListOfAvailableServicesData?.filterNotNull())
                    } else {
                        mBinding?.rvPropertyServicesList?.visibility = View.GONE
                        mBinding?.txtNoDataFound?.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    private fun navigateToSeeDetails(propertyServicesModel: Setting?) {
        // A null setting is ignored. Otherwise its options come from the view model, combining it
        // with the stored response model, which may be null if no valid list was loaded.
        propertyServicesModel?.let {
            val mListPropertyServicesOption=mViewModel?.getListOfPropertyServicesOptions(it,mPropertyServicesResponseModel)
            val mObject: ServiceOptionsDetailsFragment =
                ServiceOptionsDetailsFragment.newInstance(mListPropertyServicesOption?.toMutableList(),  propertyServicesModel)
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                mObject, true
            )
        }
    }

    /**
     * Every page selection reloads the services, so switching back to this page fetches them
     * again.
     */
    fun onViewPagerPageSelected() {
        init()

    }

    companion object {
        fun newInstance(): AvailableServicesFragment {
            // The argument bundle is empty. It is set so that arguments is never null for this
            // fragment.
            val mArgument = Bundle()
            val mServicesFragment = AvailableServicesFragment()
            mServicesFragment.arguments = mArgument
            return mServicesFragment
        }
    }
}
