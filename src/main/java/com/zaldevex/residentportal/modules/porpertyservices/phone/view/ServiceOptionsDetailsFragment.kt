/*
 * Shows a list of property service options and opens the details screen for the one the user taps.
 * newInstance stores the options and a Setting in companion fields, and the fragment reads them
 * when its view is first built, so newInstance must run before that. Startup fetches the user's
 * current services through PropertyServicesViewModel, and the list is built only after that fetch
 * emits. A tap requests that service's details and may merge them with a matching entry in the
 * user's current services. The result is handed to the dashboard, which opens
 * PropertyServicesSeeDetailsFragment.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPropertyServiceOptionsDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyService
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyServiceOptionResponseModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServicesMainModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.Setting
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

/**
 * Fragment for Service Options
 */
class ServiceOptionsDetailsFragment : BaseFragment() {

    /**
     * Created once in onCreateView and kept for the fragment's lifetime; the null check there
     * relies on it staying non-null after the first inflate.
     */
    private var mBinding: FragmentPropertyServiceOptionsDetailsBinding? = null
    private var mViewModel: PropertyServicesViewModel? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mAdapter: ServiceOptionsAdapter? = null

    /**
     * Filled only when myServicesListAPI emits a ServicesMainModel; otherwise it stays null and is
     * passed as null to getServiceModelIfServiceAlreadyAdded.
     */
    private var mMyServicesList: MutableList<ServiceModel>? = null

    //region ---------------------LifeCycle--------------------------//

    companion object {
        /**
         * These companion fields are shared by every instance, and each newInstance call
         * overwrites both of them.
         */
        private var mlistOfServiceOptions: MutableList<PropertyService>? = null
        private var mSettingModel: Setting? = null
        /**
         * Stores both arguments in the companion before constructing the fragment, so a later call
         * replaces what an earlier instance will read.
         */
        fun newInstance(
            listOfPropertyServicesOptions: MutableList<PropertyService>?,
            settingModel: Setting?
        ): ServiceOptionsDetailsFragment {
            mlistOfServiceOptions = listOfPropertyServicesOptions
            mSettingModel = settingModel
            return ServiceOptionsDetailsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // When the view is created again, the existing binding root is returned and init is
        // skipped, so the services request and its observer are not set up a second time.
        if (null == mBinding) {
            mBinding = FragmentPropertyServiceOptionsDetailsBinding.inflate(inflater, container, false)
            // The ViewModel is scoped to this fragment, so its LiveData lives as long as the
            // fragment does.
            mViewModel = ViewModelProviders.of(this).get(PropertyServicesViewModel::class.java)
            init()
        }
        return mBinding?.root
    }

    /**
     * Sets the title, then starts the services fetch whose observer builds the list, then sets an
     * info text whose string resource id comes from ReplaceLeaseAndRentHelper.
     */
    private fun init() {
        setActionbarData()
        getMyServicesList()
        mBinding?.txtInfo?.text =
            resources.getString(ReplaceLeaseAndRentHelper.getServiceOptionsChargesInfoHousingFeeStringResourceId())
    }

    //endregion

    //region---------------------Method_to_build_UI_of_screen--------------------//

    private fun setActionbarData() {
        mBinding?.abPropertyServiceOptionsDetails?.apply {
            // The title is mSettingModel's parseName, or null when no Setting was passed.
            setDataOnActionBarView(this, mSettingModel?.parseName())
        }
        mBinding?.abPropertyServiceOptionsDetails?.apply {
            this.imgActionBack?.setOnClickListener {
                onBackPress()
            }
        }
    }

    private fun setDataOnRecyclerView() {
        try {
            // A null or empty options list sets no adapter and only reveals the "no service
            // options" label.
            if (!mlistOfServiceOptions.isNullOrEmpty()) {
                /**
                 * Creating new object of Adapter class passing model
                 * it will invokes its constructor
                 */
                mlistOfServiceOptions?.let {
                    // Each tapped row's PropertyService is passed to callListWithServiceDetails.
                    mAdapter = ServiceOptionsAdapter(context, it) { service ->
                        callListWithServiceDetails(service)
                    }
                }

                /** initialise layout */
                if (mLayoutManager == null) mLayoutManager = LinearLayoutManager(context)
                mBinding?.rvServiceOptions?.setItemDecorationByDeviceType(LinearLayoutManager.VERTICAL)
                mBinding?.rvServiceOptions?.layoutManager = mLayoutManager

                /**
                 * setting adapter to the recycler view
                 */
                mBinding?.rvServiceOptions?.adapter = mAdapter
            } else {
                showNoServiceOptionsFound()
            }
        } catch (e: Exception) {
        }
    }

    private fun showNoServiceOptionsFound() {
        mBinding?.txtNoServiceOptionsFound?.visibility = View.VISIBLE
    }

    //endregion

    //region -------------------Methods_For_Network_Observers-------------------//

    fun onBackPress() {
        activity?.run {
            (this as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Shows a loader in flPropertyServicesOptions, requests the service's details, and on a
     * response dismisses the loader and either opens the details screen or picks an error message.
     */
    private fun callListWithServiceDetails(propertyService: PropertyService?) {
        context?.let {
            // A null service returns here, before any loader or request.
            propertyService ?: return
            if (ConnectivityManager.isNetworkAvailable(activity)) {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.lookingUpServiceDetails),
                    containerId = R.id.flPropertyServicesOptions)
                // Each tap requests its own LiveData and observes it against this fragment's
                // lifecycle.
                mViewModel?.requestPropertyServicesDetailsAPI(propertyService.parseId())?.let { data ->
                    data.observe(this) { responseObject ->
                        (activity as BaseActivity).dismissLoadingFragmentWithTransaction(childFragmentManager.beginTransaction())
                        if (responseObject is PropertyServiceOptionResponseModel) {
                            try {
                                mViewModel?.let { viewModel ->
                                    var serviceModel: ServiceModel? = viewModel.getServiceModel(responseObject, propertyService)
                                    // Merging with an existing service happens only when
                                    // getIsOneTimePropertyService returns false; if it returns
                                    // true or null, the freshly built model is passed on
                                    // unchanged.
                                    if (mViewModel?.getIsOneTimePropertyService(serviceModel) == false) {
                                        val serviceModelIfServiceAlreadyAdded =
                                            mViewModel?.getServiceModelIfServiceAlreadyAdded(serviceModel, mMyServicesList)
                                        // If mMyServicesList already holds a matching service, the
                                        // model opened is the ViewModel's combination of that
                                        // entry and the new details.
                                        if (serviceModelIfServiceAlreadyAdded != null) {
                                            serviceModel = mViewModel?.updateServiceModelIfServiceAlreadyAdded(
                                                serviceModelIfServiceAlreadyAdded, serviceModel
                                            )
                                        }
                                    }
                                    (activity as DashBoardActivity).redirectToParticularFragment(
                                        PropertyServicesSeeDetailsFragment.newInstance(serviceModel) {
                                            println(viewModel)
                                        }
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else if (responseObject is NetworkErrorModel) {
                            // Error code 709 uses the local unableToConnectToServer string. Any
                            // other code takes the first non-empty of strFieldMessage, strMessage
                            // and strErrorMessageOtherThanApiError. For example, an empty field
                            // message and a non-empty strMessage selects strMessage; if all three
                            // are empty, nothing is passed on.
                            when (responseObject.intErrorCode) {
                                709 -> {
                                    showErrorBanner(getString(R.string.unableToConnectToServer))
                                }
                                else -> {
                                    when {
                                        !TextUtils.isEmpty(responseObject.strFieldMessage) -> {
                                            showErrorBanner(responseObject.strFieldMessage)
                                        }
                                        !TextUtils.isEmpty(responseObject.strMessage) -> {
                                            showErrorBanner(responseObject.strMessage)
                                        }
                                        else -> {
                                            when {
                                                !TextUtils.isEmpty(responseObject.strErrorMessageOtherThanApiError) -> {
                                                    showErrorBanner(responseObject.strErrorMessageOtherThanApiError)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } else {
                // When offline, no request is made and no loader is shown.
                showErrorBanner(getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    /**
     * Shows a loader and observes the services list. Each emission dismisses the loader and
     * rebuilds the options list.
     */
    private fun getMyServicesList() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.lookingUpServices),
                containerId = R.id.flPropertyServicesOptions)
            mViewModel?.myServicesListAPI?.observe(this) {
                requireActivity().run {
                    this as BaseActivity
                    dismissLoadingFragment()
                }
                if (it is ServicesMainModel) {
                    // The service list is copied into a new mutable list, so later changes here do
                    // not alter the response object.
                    mMyServicesList = it.serviceList.toMutableList()
                }
                // This runs whatever the emitted type is, so the options appear even when the
                // services response was not a ServicesMainModel.
                setDataOnRecyclerView()
            }
        } else {
            // When offline, only the loader dismissal runs; the recycler view gets no adapter, and
            // the no-options label stays in its layout state.
            requireActivity().run {
                this as BaseActivity
                dismissLoadingFragmentWhenErrorOccured()
            }
        }
    }

    //endregion

    //region -------------------------View------------------------------

    private fun showLoadingView() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(
                R.string.loading
            ),
            containerId = R.id.flPropertyServicesOptions)
    }

    /**
     * Uses the same dismissal call as the offline branch of getMyServicesList.
     */
    private fun hideLoadingView() {
        (activity as BaseActivity).run { dismissLoadingFragmentWhenErrorOccured()  }
    }

    //endregion

    private fun hideErrorBanner() {
    }

    private fun showErrorBanner(strMessage: String?) {
        if (strMessage.isNullOrBlank().not()) {
        }
    }
}
