package com.zaldevex.residentportal.modules.vehicles.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentVehiclesDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.vehicles.adapter.VehiclesListAdapter
import com.zaldevex.residentportal.modules.vehicles.model.Settings
import com.zaldevex.residentportal.modules.vehicles.model.VehicleRequestAndResponseModel
import com.zaldevex.residentportal.modules.vehicles.model.VehiclesListWithSettingsResponse
import com.zaldevex.residentportal.modules.vehicles.viewmodel.VehiclesListOperationsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * [VehicleDashboardFragment]: VehicleDashboardFragment used to show list of vehicles api item
 */
class VehicleDashboardFragment : BaseFragment(), OnDismissLoadingDialogListener {

    /** Instance of data binding class*/
    private var binding:FragmentVehiclesDashboardBinding ?= null

    /** to hold [VehiclesListOperationsViewModel] instance*/
    private var mViewModel: VehiclesListOperationsViewModel ?= null

    /** to hold [VehiclesListAdapter] instance*/
    private var mVehiclesListAdapter : VehiclesListAdapter ?= null

    /** to hold [Settings] instance*/
    private var mVehicleSettings : Settings ?= null

    companion object {

        /**
         * [newInstance] creates an instance of [VehicleDashboardFragment]
         *
         * @return [VehicleDashboardFragment] instance
         */
        fun newInstance() = VehicleDashboardFragment()

        /**
         * [shouldRefreshView] used to reload the vehicle list when the
         * existing view of VehicleDashboardFragment is shown again
         **/
        var shouldRefreshView: Boolean = false
    }

    /**
     * [onCreateView] used to inflate layout of VehicleDashboardFragment
     *
     * @param inflater a layoutInflater to inflate xml file
     * @param container viewgroup container
     * @param savedInstanceState instance of Bundle
     *
     * @return view of fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-null binding means the existing view is being shown again, so the view model,
        // adapter and first list request are set up only on first inflation.
        if (binding == null) {
            binding = FragmentVehiclesDashboardBinding.inflate(inflater, container, false)
            mViewModel =
                ViewModelProviders.of(this).get(VehiclesListOperationsViewModel::class.java)
            initUi()
        } else if(shouldRefreshView) {
            applyAnimationForBackPress()
            callGetVehicleListAPI()
            // The flag lives in the companion object and is shared by every instance; it is
            // cleared after one reload so later returns don't fetch again until it is set to true
            // again.
            shouldRefreshView = false
        } else {
            applyAnimationForBackPress()
        }
        return binding?.root
    }

    /**
     * [onDestroyView] used to dereference the views
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Every later binding access uses safe calls, so a callback that arrives after the view is
        // destroyed does nothing.
        binding = null
    }

    /**
     * [applyAnimationForBackPress] used to handle animation for back press
     */
    private fun applyAnimationForBackPress() {
        binding?.clRootVehiclesContainer?.let {
            // Slides the reused root container in from the left over 300 ms.
            AnimationManager.animateViewInFromLeft(requireActivity() as Context, it, 300)
        }
    }

    /**
     * [initUi] used to initialize various UI component
     */
    private fun initUi() {
        BackgroundHelper.drawWhitishBackground(binding?.viewVehiclesDashboard)
        binding?.actionBarVehiclesDashboardFragment?.let {
            setDataOnActionBarView(it, getString(R.string.vehicles))
        }
        binding?.actionBarVehiclesDashboardFragment?.setBackArrowListener {
            onBackPress()
        }
        setUpRecyclerView()
        callGetVehicleListAPI()
        // Arguments are read after the list request starts; they affect only the back arrow.
        getArgs()
        binding?.btnAddVehicle?.setOnClickListener {
            (requireActivity() as BaseActivity).replaceFragment(
                R.id.flMainDashboard, AddEditVehiclesFragment.newInstance(null, false), true
            )
        }
    }

    /**
     * [callGetVehicleListAPI] used to get vehicle list from server
     */
    private fun callGetVehicleListAPI() {
        // hiding error banner
        hideErrorBanner()
        // When offline, only an alert is shown; the list from the last load stays on screen.
        if (ConnectivityManager.isNetworkAvailable(requireActivity() as Context)) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.lblCheckingForVehicles),
                R.id.flLoaderContainer,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // The loader is dismissed before the result type is checked, so a result that is
            // neither an error nor a list still closes it.
            mViewModel?.callGetVehiclesListApi()?.observe(this@VehicleDashboardFragment) {
                (requireActivity() as BaseActivity).dismissLoadingFragment()
                when (it) {
                    is NetworkErrorModel -> {
                        // The adapter is emptied so entries from an earlier load don't stay
                        // visible behind the no-data view.
                        processNewVehicleErrorResponse()
                    }

                    is VehiclesListWithSettingsResponse -> {
                        processNewVehicleListResponse(it)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(activity, getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * [processNewVehicleErrorResponse] shows the no data view and clears the list
     */
    private fun processNewVehicleErrorResponse() {
        binding?.tvNoData?.setVisibility(true)
        binding?.rvVehiclesList?.setVisibility(false)
        mVehiclesListAdapter?.setNewVehicleList(arrayListOf())
    }

    /**
     * [processNewVehicleListResponse] applies the settings and shows the received vehicles
     *
     * @param response vehicle list with settings
     */
    private fun processNewVehicleListResponse(response: VehiclesListWithSettingsResponse?) {

        // Settings are applied before the list so the custom text and the add button follow the
        // response even when the list is empty. A null response hides both.
        processNewVehicleSettingsResponse(response?.settings)

        // If we have a vehicle list, show it
        val listOfVehicles = response?.prepareListWithAttributes() ?: listOf()
        if(listOfVehicles.isNotEmpty()) {
            binding?.tvNoData?.setVisibility(false)
            binding?.rvVehiclesList?.setVisibility(true)
            // The entries are copied into a new ArrayList because setNewVehicleList takes an
            // ArrayList, not a read-only List.
            mVehiclesListAdapter?.setNewVehicleList(arrayListOf<VehicleRequestAndResponseModel>().apply { addAll(listOfVehicles) })
        } else {

            // Else, show the no data and set list to empty so we don't have previous data anymore
            binding?.tvNoData?.setVisibility(true)
            binding?.rvVehiclesList?.setVisibility(false)
            mVehiclesListAdapter?.setNewVehicleList(arrayListOf())
        }
    }

    /**
     * [showErrorBanner] method used to display given error message
     *
     * @param errorMessage error string to be displayed
     */
    private fun showErrorBanner(errorMessage: String?) {
        binding?.viewErrorBanner?.showBanner(errorMessage)
    }

    /**
     * [hideErrorBanner] method used to hide error banner
     */
    private fun hideErrorBanner(){
        binding?.viewErrorBanner?.hideBanner()
    }

    /**
     * [processNewVehicleSettingsResponse] shows the custom text and the add button based on settings
     *
     * @param settings vehicle settings, if any
     */
    private fun processNewVehicleSettingsResponse(settings: Settings?) {
        if (settings == null) {
            binding?.txtCustomText?.setVisibility(false)
            binding?.btnAddVehicle?.setVisibility(false)
            mVehicleSettings = null
        } else {
            binding?.txtCustomText?.text = settings.customText
            // A missing editAllowed value hides the add button.
            binding?.btnAddVehicle?.setVisibility(settings.editAllowed ?: false)
            mVehicleSettings = settings
        }
    }

    /**
     * [callDeleteVehicleAPI] method for api call for deleting vehicles on the basis
     * of given vehicle id
     *
     * @param vehicleId id of vehicle to deleted
     */
    private fun callDeleteVehicleAPI(vehicleId: String?) {
        // When offline, no loader or request starts and only an alert is shown, so the current
        // list stays as it is.
        if (ConnectivityManager.isNetworkAvailable(requireActivity() as Context)) {
            //hide the error banner if visible
            hideErrorBanner()
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                getString(R.string.lblDeletingVehicles),
                R.id.flLoaderContainer, this,
                childFragmentManager.beginTransaction(), "tag.vehicle.deleted",
                childFragmentManager.beginTransaction()
            )
            // The delete loader is registered with this fragment as its dismiss listener under
            // "tag.vehicle.deleted"; onDismissLoadingDialog reloads the list for that tag once the
            // loader closes.
            mViewModel?.callDeleteVehicleApi(vehicleId)
                ?.observe(this@VehicleDashboardFragment
                ) {
                    // show error banner
                    when (it) {
                        is NetworkErrorModel -> {
                            // The banner text is the field message, then the server message, then
                            // the non-API error text. If all three are empty, no banner is shown,
                            // but the loader is still dismissed.
                            if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                showErrorBanner(it.strFieldMessage)
                            } else if (!TextUtils.isEmpty(it.strMessage)) {
                                showErrorBanner(it.strMessage)
                            } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            }
                            (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                        }
                        else -> {
                            // dismiss loading dialog with the vehicle deleted message
                            (requireActivity() as BaseActivity).dismissLoadingFragment(
                                getString(
                                    R.string.lblVehicleDeleted
                                )
                            )

                        }
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(activity, getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * [setUpRecyclerView] method used to display list of vehicles using recycler view
     */
    private fun setUpRecyclerView() {
        val rvVehiclesList = binding?.rvVehiclesList

        // if device is phone, it shows List view. Tablet this shows Grid View.
        if (CommonUtilityHelper.isDevicePhone()) {
            rvVehiclesList?.layoutManager = LinearLayoutManager(requireContext())
            rvVehiclesList?.setLinearSpaceItemDecoration(
                R.drawable.shape_for_recyclerview_transparent_divider_for_vertical,
                LinearLayoutManager.VERTICAL
            )
        } else {
            // Tablets show two columns. Phones get a vertical list with a transparent divider
            // instead.
            rvVehiclesList?.layoutManager = GridLayoutManager(requireContext(), 2)
            rvVehiclesList?.addItemDecoration(CommonUtilityHelper.getGridItemDecoration())
        }

        // populate data via recycler view adapter
        mVehiclesListAdapter = VehiclesListAdapter(
            requireContext(),
            cOnEditClick = {
                navigateToEditScreen(it)
            },
            cOnDeleteClick = {
                callDeleteVehicleAPI(it.id)
            }
        )
        rvVehiclesList?.adapter = mVehiclesListAdapter
    }

    /**
     * [onDismissLoadingDialog] reloads the vehicle list once the delete loader is dismissed
     */
    override fun onDismissLoadingDialog(
        strTag: String,
        transaction: FragmentTransaction?
    ) {
        // Only the tag passed when the delete loader was shown triggers a reload; the two strings
        // must match exactly, and any other tag is ignored.
        when(strTag) {
            "tag.vehicle.deleted" -> {
                callGetVehicleListAPI()
            }
        }
    }

    /**
     * [navigateToEditScreen] opens the edit screen for the given vehicle
     */
    private fun navigateToEditScreen(onEditClick: VehicleRequestAndResponseModel) {
        (requireActivity() as BaseActivity).replaceFragment(
            R.id.flMainDashboard, AddEditVehiclesFragment.newInstance(onEditClick, false), true
        )
    }

    /**
     * [onBackPress] method to handle back navigation
     */
    fun onBackPress() {
        val isBackArrowVisible = (binding?.actionBarVehiclesDashboardFragment?.isBackArrowVisible()) ?: false
        // A hidden back arrow means this screen is the entry point, so back closes every activity
        // in the task instead of returning to a previous view. A null binding counts as hidden.
        if(isBackArrowVisible) {
            (activity as? BaseActivity)?.navigateViewWithOutAnimation()
        } else {
            (activity as? BaseActivity)?.finishAffinity()
        }
    }

    /**
     * [getArgs] method to read the fragment arguments
     */
    private fun getArgs() {
        // If the key is absent, or present but false, the back arrow stays visible.
        if (arguments?.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON) == true) {
            if (requireArguments().getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)) {
                binding?.actionBarVehiclesDashboardFragment?.hideBackArrow()
            }
        }
    }
}
