/*
 * Shows the office and after-hours phone numbers in a list and opens the dialer when one is
 * tapped. The view is inflated once and cached, and each time the fragment becomes visible to the
 * user with a view present, the list is rebuilt and the numbers are fetched through the view
 * model's LiveData. While a fetch runs, a loader fills the child container and tab clicks on the
 * dashboard fragment found by tag are disabled; they are re-enabled once a result arrives. Setting
 * the companion flag makes the next onCreateView on the cached view animate it in and fetch again,
 * after which the flag is cleared.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMaintenancePhoneNumberBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.maintenance.phone.adapter.PhoneNumberListAdapter
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.MaintenanceDashboardViewModel
import com.zaldevex.residentportal.modules.officeinfo.model.OfficeInfoResponseModel
import com.zaldevex.residentportal.modules.officeinfo.model.PhoneNumber
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class PhoneNumberFragment : BaseFragment(), OnClickCommonListener {
    private var layoutManager: RecyclerView.LayoutManager? = null
    private lateinit var mBinding: FragmentMaintenancePhoneNumberBinding
    /**
     * Once non-null, onCreateView returns this view instead of inflating again, so the binding and
     * view model are created only on the first call.
     */
    private var mRootView: View? = null
    private lateinit var mViewModel: MaintenanceDashboardViewModel
    private lateinit var mPhoneNumberListAdapter: PhoneNumberListAdapter

    companion object {
        fun newInstance(): PhoneNumberFragment {
            return PhoneNumberFragment()
        }

        /**
         * Lives in the companion object, so it is shared by every instance; it is read and cleared
         * only in onCreateView when the cached view is reused.
         */
        var shouldRefreshView: Boolean = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (mRootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_phone_number, container, false)
            mBinding.mBinder = this
            mViewModel = ViewModelProviders.of(this).get(MaintenanceDashboardViewModel::class.java)
            mRootView = mBinding.root
        } else if (PhoneNumberFragment.shouldRefreshView) {
            // Refresh happens only when the flag is set; resetting it afterwards stops later
            // reuses of the view from fetching again.
            applyAnimationForBackPress()
            callGetPhoneNumberListAPI()
            PhoneNumberFragment.shouldRefreshView = false
        }
        return mRootView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before onCreateView is ignored, because mBinding would not be
        // initialized yet; every later switch to visible recreates the adapter and fetches again.
        if (isVisibleToUser && mRootView != null) {
            initUi()
            callGetPhoneNumberListAPI()
        }
    }

    private fun applyAnimationForBackPress() {
        AnimationManager.animateViewInFromLeft(requireActivity(), mBinding.clRootContainer, 300)
    }

    private fun initUi() {
        setUpRecyclerView()
    }

    private fun callGetPhoneNumberListAPI() {
        // The fragment must be attached, because context is asserted non-null; when offline, only
        // the banner path runs and neither the loader nor tab clicks are touched.
        if (ConnectivityManager.isNetworkAvailable(context!!)) {
            disableOrEnableClick(false)
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(
                    R.string.loadingProgressDialog
                ), mBinding.flLoaderContainerMaintenancePhoneNumber.id, null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction()
            )
            // The callback dismisses the loader first. An error result empties the list and an
            // office info result fills it; any other type leaves the list as it is, and tabs are
            // re-enabled in every case.
            mViewModel.getPhoneNumberListData().observe(
                this
            ) { processBaseResponse ->
                (requireActivity() as BaseActivity).dismissLoadingFragment()
                if (processBaseResponse is NetworkErrorModel) {
                    showErrorBanner(processBaseResponse.strMessage)
                    setEmptyDataToAdapterAndShowStatus()
                } else if (processBaseResponse is OfficeInfoResponseModel) {
                    processNewPhoneNumberList(processBaseResponse)
                }
                disableOrEnableClick(true)
            }
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun processNewPhoneNumberList(numberListResponseModel: OfficeInfoResponseModel) {
        // Null lists count as empty and null entries are dropped, so a response with only nulls
        // leads to the empty state.
        val phoneNumberList: List<PhoneNumber> =
            (numberListResponseModel.phoneNumbers ?: emptyList()).filterNotNull()
        val afterHourOfficeNumberList: List<PhoneNumber> =
            (numberListResponseModel.afterHoursPhoneNumbers ?: emptyList()).filterNotNull()

        if (phoneNumberList.isEmpty() && afterHourOfficeNumberList.isEmpty()) {
            setEmptyDataToAdapterAndShowStatus()
        } else {
            val newPhoneNumberList: ArrayList<PhoneNumber> =
                ArrayList(phoneNumberList.sortedBy { it.type })
            newPhoneNumberList.addAll(ArrayList(afterHourOfficeNumberList.sortedBy { it.type }))
            mBinding.rvPhoneNumberList.visibility = View.VISIBLE
            mBinding.txtEmptyResponse.visibility = View.GONE
            mPhoneNumberListAdapter.setNewContactsList(newPhoneNumberList)
        }
        // Custom text is applied whether or not the list was empty, but only on a successful
        // response, not on an error.
        if (LiveDataHolder.instance.mMaintenanceSettings != null){
            try {
                LiveDataHolder.instance.mMaintenanceSettings?.customText?.let {
                    setCustomText(it)
                }
            }catch (e:NullPointerException){
                // Custom text is optional; leave it hidden
            }
        }
    }

    private fun setEmptyDataToAdapterAndShowStatus() {
        mBinding.rvPhoneNumberList.visibility = View.GONE
        mBinding.txtEmptyResponse.visibility = View.VISIBLE
        // An empty list is passed so that rows from an earlier fetch do not stay in the adapter.
        mPhoneNumberListAdapter.setNewContactsList(ArrayList())
    }

    private fun setCustomText(strCustomText: String) {
        val strCustomTextAfterParsing = CommonUtilityHelper.getStringFromHtmlText(strCustomText)
        // When the parsed text is not valid, the view's visibility is left unchanged; this method
        // never hides it.
        if (strCustomTextAfterParsing.isValidString()) {
            mBinding.txtCustomText.setVisibility(true)
            mBinding.txtCustomText.text = strCustomTextAfterParsing
        }
    }

    private fun setUpRecyclerView() {
        mBinding.rvPhoneNumberList.apply {
            // The layout manager and divider are added only when no layout manager is set yet, so
            // repeated setup does not stack decorations, while the adapter is replaced on every
            // call.
            getLayoutManager() ?: run {
                setLayoutManager(LinearLayoutManager(requireContext()))
                setLinearSpaceItemDecoration(
                    R.drawable.shape_for_recyclerview_transparent_divider_for_vertical, 1
                )
            }
            // The fragment is passed as the listener, so taps on rows arrive in onItemClick.
            mPhoneNumberListAdapter = PhoneNumberListAdapter(requireContext(), this@PhoneNumberFragment)
            setAdapter(mPhoneNumberListAdapter)
        }
    }

    override fun onItemClick(obj: Any?) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; obj
        // must be a Uri, or the cast throws.
        if (callIntent.resolveActivity(requireActivity().packageManager) != null) {
            callIntent.data = obj as Uri
            startActivity(callIntent)
        } else
            context?.let { showErrorBanner(it.getString(R.string.internetConnectionNotAvailable)) }
    }

    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mBinding.clRootContainer
        )
    }

    /**
     * Does nothing unless the dashboard fragment is found by tag and has the expected type.
     */
    private fun disableOrEnableClick(isEnable: Boolean) {
        val fragment = getMaintenanceDashboardFragment()
        if (fragment is MaintenanceDashboardFragment) {
            fragment.disableOrEnableTabClick(isEnable)
        }
    }

    fun getMaintenanceDashboardFragment(): Fragment? {
        // The lookup uses the simple class name as the tag and gives null when the fragment is
        // detached or no such tag has been added.
        return activity?.supportFragmentManager?.findFragmentByTag(MaintenanceDashboardFragment()::class.java.simpleName)
    }

    private fun showErrorBanner(strMessage: String) {
    }

    /**
     * Of the listener's callbacks, only onItemClick acts here; this one and the ones below have
     * empty bodies.
     */
    override fun onCancelClick(obj: Any?) {

    }

    override fun onSaveClick(obj: Any?) {

    }

    override fun onDeleteClick(obj: Any?) {

    }

    override fun onClick(obj: Any?, strTag: String?) {

    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {

    }

    override fun onItemSelected(obj: Any?) {

    }
}
