/*
 * Shows the detail screen for one property service and lets the resident add, schedule or update
 * it. onCreateView inflates the binding once per view lifetime and calls init, which reads the
 * ServiceModel from the arguments and hands it to setDataToViews. That method fills in the image,
 * name, rates, description and frequency through PropertyServicesViewModel, chooses which action
 * buttons are visible, and attaches their click handlers. The add and update handlers show a
 * loading overlay in flPropertyServicesSeeDetails, observe a LiveData call on the view model, then
 * either navigate through DashBoardActivity or show an error banner.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPropertyServicesSeeDetailsBinding
import com.zaldevex.residentportal.databinding.ItemSingleTextviewBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.AddOrUpdatePropertyServicesRequestResponseModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.PropertyServiceOptionResponseModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.RateModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceModel
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.PropertyServicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

/**
 * Fragment to show see details of the particular service
 */
class PropertyServicesSeeDetailsFragment : BaseFragment() {

    /**
     * Binding for the current view; it is non-null only between onCreateView and onDestroyView, so
     * every access goes through a safe call.
     */
    private var mBinding: FragmentPropertyServicesSeeDetailsBinding? = null
    /**
     * Scoped to this fragment through ViewModelProviders, so it lives as long as the fragment and
     * not only its view.
     */
    private var mViewModel: PropertyServicesViewModel? = null

    /**
     * Filled from the arguments in init and left null if the arguments hold no model.
     */
    var mServiceModel: ServiceModel? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and setup run only when no binding exists, which is the first call and each
        // call after onDestroyView has cleared it, so views are rebuilt and repopulated each time.
        if (mBinding == null) {
            mBinding = FragmentPropertyServicesSeeDetailsBinding.inflate(
                inflater,
                container,
                false
            )
            // Must be obtained before init, because every setter reads mViewModel and does nothing
            // when it is null.
            mViewModel = ViewModelProviders.of(this).get(PropertyServicesViewModel::class.java)

            init()
        }

        // Returns null only if inflation threw, since the binding is assigned just above.
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // stays alive, and makes the next onCreateView inflate again.
        this.mBinding = null
    }

    companion object {
        /**
         * Held in the companion, so there is one value shared by every instance, and each
         * newInstance call replaces it.
         */
        private var backPressCallback: ((ServiceModel) -> Unit)? = null
        /**
         * Both parameters may be null; a null model still yields a fragment, which then shows only
         * the action bar.
         */
        fun newInstance(serviceModelObject: ServiceModel?, backPressCallback: ((ServiceModel) -> Unit)? = null): PropertyServicesSeeDetailsFragment {
            this.backPressCallback = backPressCallback
            val pSSeeDetailsFragment = PropertyServicesSeeDetailsFragment()
            // The model is kept in the arguments, so init() reads it back also after the system
            // recreates the fragment.
            pSSeeDetailsFragment.arguments = Bundle().apply { putSerializable(AppConstants.SERVICE_MODEL, serviceModelObject) }
            return pSSeeDetailsFragment
        }
    }

    private fun init() {
        try {
            // The action bar is set up before the arguments are read, so the title and back arrow
            // still work if reading the model throws.
            initActionBar()
            if (arguments != null) {
                // When arguments exist but hold no model under this key, the non-null cast throws
                // and the catch below skips every view setup step.
                mServiceModel = arguments?.getSerializable(AppConstants.SERVICE_MODEL) as ServiceModel
            }

            // Views are populated only when a model was found; with no model the layout keeps its
            // default content.
            mServiceModel?.let {
                setDataToViews(it)
            }
        } catch (exception: Exception) {
        }

    }

    /**
     * The order matters only for the button handlers, which capture the same model the views were
     * filled from; each setter checks for null on its own.
     */
    private fun setDataToViews(mServiceModel: ServiceModel?) {
        setImageData(mServiceModel)
        setServiceName(mServiceModel)
        setServiceRate(mServiceModel?.serviceOptionDetails?.ratesList)
        setServiceDescription(mServiceModel)
        setPropertyServicesButton(mServiceModel)
        setPropertyServicesFrequency(mServiceModel)
        setUpdateServiceClickListener(mServiceModel)
        setScheduleServiceClickListener(mServiceModel)

    }

    /**
     * Shows the frequency text from the view model, or hides the frequency view when that text is
     * null or blank. Exceptions from the view model are caught, so the view keeps its layout
     * state.
     */
    private fun setPropertyServicesFrequency(mServiceModel: ServiceModel?) {
        if (mServiceModel == null) return
        mViewModel?.let { propertyServicesViewModel ->
            try {
                val strFrequency = propertyServicesViewModel.getFrequencyTextForSeeDetails(mServiceModel)

                if (!strFrequency.isNullOrBlank()) {
                    mBinding?.txtServiceFrequency.let {
                        it?.text = strFrequency
                    }
                } else {
                    mBinding?.txtServiceFrequency.let {
                        it?.visibility = View.GONE
                    }
                }

            } catch (exception : java.lang.Exception) {
            }
        }

    }

    /**
     * The add listener is attached before the null check, so the button always has a handler, and
     * that handler returns at once for a null model.
     */
    private fun setPropertyServicesButton(mServiceModel: ServiceModel?) {
        /**Set Click Listener**/
        mBinding?.btnAddService.let {
            it?.setOnClickListener {
                callAddPropertyServicesApi(mServiceModel)
            }
        }

        if (mServiceModel == null) return

        mViewModel?.let { propertyServicesViewModel ->
            try {
                // A null from either getter makes the matching !! throw; the catch below then
                // leaves every button at its layout visibility.
                val isServiceDaily = propertyServicesViewModel.getIsServiceDaily(mServiceModel)
                val isAllowedScheduling = propertyServicesViewModel.getIsAllowedScheduling(mServiceModel)
                val isServiceAddedByUser = mServiceModel.isServiceAddedByUser

                // Worked cases: a service the user already added that is daily, or that cannot be
                // scheduled, has all three buttons hidden; one that can be scheduled only has
                // update made visible. For a service not yet added, a daily one shows add and
                // hides schedule, a schedulable one shows schedule, and any other shows add and
                // hides schedule. Buttons not named in a branch keep their layout visibility.
                if (isServiceAddedByUser == true) {
                    if (isServiceDaily!!) {
                        mBinding?.btnAddService?.visibility = View.GONE
                        mBinding?.btnScheduledService?.visibility = View.GONE
                        mBinding?.btnUpdateService?.visibility = View.GONE
                    } else if (isAllowedScheduling!!) {
                        mBinding?.btnUpdateService?.visibility = View.VISIBLE
                    } else {
                        mBinding?.btnAddService?.visibility = View.GONE
                        mBinding?.btnScheduledService?.visibility = View.GONE
                        mBinding?.btnUpdateService?.visibility = View.GONE
                    }
                } else {
                    if (isServiceDaily!!) {
                        mBinding?.btnScheduledService?.visibility = View.GONE
                        mBinding?.btnAddService?.visibility = View.VISIBLE

                    } else if (isAllowedScheduling!!) {
                        mBinding?.btnScheduledService?.visibility = View.VISIBLE
                    } else {
                        mBinding?.btnScheduledService?.visibility = View.GONE
                        mBinding?.btnAddService?.visibility = View.VISIBLE
                    }
                }
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * Method to add the service and go back to the property services dashboard
     * @param mServiceModel : service model
     */
    private fun callAddPropertyServicesApi(mServiceModel: ServiceModel?) {
        // Returns quietly when there is no model or the view model gives no request model, so no
        // overlay or network call starts.
        if (mServiceModel == null) return
        val addPropertyServiceRequestModel =
            mViewModel?.getAddServiceRequestModel(mServiceModel) ?: return

        context?.let {
            // When offline, no request is made and only the no-connection banner is shown.
            if (ConnectivityManager.isNetworkAvailable(it)) {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.addingServices),
                    R.id.flPropertyServicesSeeDetails,
                    null, fragmentTransaction = childFragmentManager.beginTransaction()
                )

                // The fragment is the lifecycle owner, so the observer is removed when the
                // fragment is destroyed. The overlay is dismissed on every emission before the
                // result type is checked.
                mViewModel?.addPropertyServiceAPI(addPropertyServiceRequestModel)?.observe(
                    this
                ) {
                    (activity as BaseActivity).dismissLoadingFragmentWithTransaction(childFragmentManager.beginTransaction())
                    // A success response moves to a new PropertyServicesDashboardFragment built
                    // with 1. Any other response type matches no branch and is ignored after the
                    // overlay closes.
                    when (it) {
                        is AddOrUpdatePropertyServicesRequestResponseModel -> {
                            (activity as DashBoardActivity).redirectToParticularFragment(
                                PropertyServicesDashboardFragment(1)
                            )
                        }

                        is NetworkErrorModel -> {
                            // Error code 709 always shows the fixed unable-to-connect text.
                            // Otherwise the first non-empty of the field message, the message and
                            // the non-API error message is shown; if all are empty no banner
                            // appears.
                            if (it.intErrorCode == 709) {
                                showErrorBanner(getString(R.string.unableToConnectToServer))
                            } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                showErrorBanner(
                                    it.strFieldMessage
                                )
                            } else if (!TextUtils.isEmpty(it.strMessage)) {
                                showErrorBanner(
                                    it.strMessage
                                )
                            } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(
                                    it.strErrorMessageOtherThanApiError
                                )
                            }
                        }
                    }
                }
            } else {
                showErrorBanner(getString(R.string.internetConnectionNotAvailable))
            }
        }



    }

    /**
     * Same pattern as the frequency: the description text is set when present and the view is
     * hidden when it is null or blank.
     */
    private fun setServiceDescription(mServiceModel: ServiceModel?) {
        if (mServiceModel == null) return
        try {
            mViewModel?.let { propertyServicesViewModel ->
                val strServiceDescription = propertyServicesViewModel.getServiceDescription(mServiceModel)

                if (!strServiceDescription.isNullOrBlank()) {
                    mBinding?.txtServiceDescription.let {
                        it?.text = strServiceDescription
                    }
                } else {
                    mBinding?.txtServiceDescription.let {
                        it?.visibility = View.GONE
                    }
                }
            }
        } catch (exception: java.lang.Exception) {
        }
    }

    /**
     * Takes the rates list directly and not the model, so a model with no option details reaches
     * the else branch as a null list.
     */
    private fun setServiceRate(ratesList: List<RateModel>?) {
        try {
            if (!ratesList.isNullOrEmpty()) {
                // With no view model the method returns before any rate view changes, so the
                // layout defaults stay.
                val viewModel = mViewModel ?: return

                if (ratesList.isNotEmpty()) {
                    mBinding?.rvPropertySeeDetailsRates?.let { rvPropertyServics ->
                        rvPropertyServics.layoutManager = LinearLayoutManager(rvPropertyServics.context)
                        // Each rate becomes one row whose text comes from getRateAndFrequency.
                        val rateAdapter = RateAdapter(ratesList, viewModel)
                        rvPropertyServics.adapter = rateAdapter
                    }
                    mBinding?.rvPropertySeeDetailsRates.let {
                        it?.visibility = View.VISIBLE
                    }
                } else {
                    mBinding?.rvPropertySeeDetailsRates.let {
                        it?.visibility = View.GONE
                    }
                }
            } else {
                // For a null or empty list, the list is set INVISIBLE rather than GONE so it keeps
                // its space, the reservation note is hidden, and the rate label shows the free
                // text at 16sp.
                mBinding?.rvPropertySeeDetailsRates?.visibility = View.INVISIBLE
                mBinding?.txtReservationNote?.visibility = View.GONE
                mBinding?.txtReservationRate?.visibility = View.VISIBLE
                mBinding?.txtReservationRate?.textSize = 16f
                mBinding?.txtReservationRate?.text = getString(R.string.free)
            }
        } catch (exception: java.lang.Exception) {
        }
    }

    private fun setServiceName(mServiceModel: ServiceModel?) {
        if (mServiceModel == null) return
        try {
            mViewModel?.let { propertyServicesViewModel ->
                mBinding?.txtServiceName.let {
                    // The size is set before the name is checked, so it applies even when the view
                    // is hidden next.
                    it?.textSize = 16f
                }
                val strServiceName = propertyServicesViewModel.getServiceName(mServiceModel)

                if (!strServiceName.isNullOrBlank()) {
                    mBinding?.txtServiceName.let {
                        it?.text = strServiceName
                    }
                } else {
                    mBinding?.txtServiceName.let {
                        it?.visibility = View.GONE
                    }
                }
            }
        } catch (exception: java.lang.Exception) {
        }
    }

    /**
     * A non-blank URL starts an asynchronous load, and a null or blank one hides the image view.
     * View model exceptions are caught and leave the view unchanged.
     */
    private fun setImageData(mServiceModel: ServiceModel?) {
        if (mServiceModel == null) return
        mViewModel?.let {
            try {
                val strImageUrl = it.getImageURL(mServiceModel)
                if (!strImageUrl.isNullOrBlank()) {
                    setImageDataToView(strImageUrl)
                } else {
                    mBinding?.imgDetailsScreen.let { imgProfile ->
                        if (imgProfile != null) {
                            imgProfile.visibility = View.GONE
                        }
                    }
                }
            } catch (exception: java.lang.Exception) {
            }
        }
        // Runs outside the null check on mViewModel and after the try, so the accessibility helper
        // is always called, with a null name when there is no view model.
        PropertyServicesAccessibilityHelper.setAccessibilityToPropertyServiceItem(mViewModel?.getServiceName(mServiceModel), mBinding?.imgDetailsScreen)
    }



    /**
     * Sets the services title, shows the back arrow and sends its taps to onBackPress; each step
     * does nothing while the binding is null.
     */
    private fun initActionBar() {
        val strTitle = getString(R.string.services)
        strTitle.let {
            mBinding?.actionbar.let {
                it?.setTitle(strTitle)
            }
        }
        mBinding?.actionbar.let {
            it?.showBackArrow()
        }
        mBinding?.actionbar.let {
            it?.setBackArrowListener {
                onBackPress()
            }
        }
    }

    /**
     * Method to when the user press on back arrow button
     */
    fun onBackPress() {
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    /**
     * Method to show error banner in the screen
     * @param strErrorMessage: Error Message to be shown in error banner
     */
    fun showErrorBanner(strErrorMessage: String?) {
        // Null and empty messages are dropped, so callers can pass nullable error fields directly.
        if (TextUtils.isEmpty(strErrorMessage)) return
        // Posting to the UI thread makes the banner safe to call from any thread; requireActivity
        // throws when the fragment is not attached.
        requireActivity().runOnUiThread {
            mBinding?.incErrorBanner.let {
                it?.visibility = View.VISIBLE
            }
            mBinding?.incErrorBanner.let {
                it?.showBanner(strErrorMessage)
            }
        }
    }


    /**
     * Method to set image data to view
     * @param url
     */
    private fun setImageDataToView(url: String) {
        // Returns without loading when the fragment has no context, and any exception while
        // starting the load is only logged.
        try {
            if (context != null) {
                GlideImageLoader().loadAndFetchBitmapImage(context, url, object :
                    GlideImageCallbacks {
                    // The view is made visible only when a bitmap arrives, so it can be shown
                    // again after an earlier call hid it.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        mBinding?.imgDetailsScreen.let { imgProfile ->
                            if (imgProfile != null) {
                                imgProfile.setVisibility(true)
                            }
                        }
                        mBinding?.imgDetailsScreen.let {
                            it?.setImageBitmap(resource)
                        }
                    }

                    // Failure and clear callbacks do nothing, so the view keeps whatever the
                    // loader last put in it, such as the placeholder passed below.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                }, R.drawable.ic_placeholder)
            }
        } catch (exception: Exception) {
            printLoge(this, exception.message.toString())
        }
    }

    /**
     * Method to set the click listener that navigates to the update service screen
     * @param mServiceModel: Service Model
     */
    private fun setUpdateServiceClickListener(mServiceModel: ServiceModel?) {
        // Tapping update first fetches fresh option details and only then navigates, as done in
        // callListWithServiceDetails.
        mBinding?.btnUpdateService.let {
            it?.setOnClickListener {
                callListWithServiceDetails(mServiceModel)
            }
        }
    }

    private fun setScheduleServiceClickListener(mServiceModel: ServiceModel?) {
        mBinding?.btnScheduledService.let {
            // Scheduling navigates at once with the current model, with no network call and no
            // overlay.
            it?.setOnClickListener {
                (activity as DashBoardActivity).redirectToParticularFragment(
                    AddEditPropertyServiceFragment.newInstance(mServiceModel)
                )
            }
        }
    }

    private fun callListWithServiceDetails(mServiceModel: ServiceModel?) {
       context?.let {
            // This return leaves the whole method and not just the let block, because the let
            // lambda is inlined.
            if (mServiceModel == null) return
            if (ConnectivityManager.isNetworkAvailable(activity)) {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.lookingUpServices),
                    R.id.flPropertyServicesSeeDetails, null, fragmentTransaction = childFragmentManager.beginTransaction()
                )
                // The request uses the option id from the model, which is null when the model has
                // no option details.
                mViewModel?.requestPropertyServicesDetailsAPI(mServiceModel.serviceOptionDetails?.idValue)
                    ?.observe(
                        this
                    ) { responseObj ->
                        (activity as BaseActivity).dismissLoadingFragmentWithTransaction(childFragmentManager.beginTransaction())
                        when (responseObj) {
                            is PropertyServiceOptionResponseModel -> {
                                // A success response is merged with the current model by
                                // getUpdateServiceModel, and the result opens the edit screen in
                                // update mode. An exception there is printed and the user stays on
                                // this screen.
                                try {
                                    mViewModel?.let { propertyServicesViewModel ->
                                        navigateToAddEditPropertyService(propertyServicesViewModel.getUpdateServiceModel(responseObj, mServiceModel))
                                    }
                                } catch (serviceRequestPropertyServicesDetailsException: Exception) {
                                    serviceRequestPropertyServicesDetailsException.printStackTrace()
                                }
                            }
                            is NetworkErrorModel -> {
                                // Uses the same error priority as the add flow: code 709 first,
                                // then the field message, the message and the non-API message.
                                if (responseObj.intErrorCode == 709) {
                                    showErrorBanner(getString(R.string.unableToConnectToServer))
                                } else if (!TextUtils.isEmpty(responseObj.strFieldMessage)) {
                                    showErrorBanner(
                                        responseObj.strFieldMessage
                                    )
                                } else if (!TextUtils.isEmpty(responseObj.strMessage)) {
                                    showErrorBanner(
                                        responseObj.strMessage
                                    )
                                } else if (!TextUtils.isEmpty(responseObj.strErrorMessageOtherThanApiError)) {
                                    showErrorBanner(
                                        responseObj.strErrorMessageOtherThanApiError
                                    )
                                }
                            }
                        }
                    }
            } else {
                showErrorBanner(getString(R.string.internetConnectionNotAvailable))
            }
        }

    }

    /**
     * Passing true to newInstance is the only difference from the schedule button's navigation.
     */
    private fun navigateToAddEditPropertyService(serviceModel: ServiceModel?) {
        (activity as DashBoardActivity).redirectToParticularFragment(
            AddEditPropertyServiceFragment.newInstance(serviceModel, true)
        )
    }


    /**
     * RateAdapter to bind the data populated from the server
     * @param cRatesList: List of rates
     * @param viewModel: ViewModel
     */
    class RateAdapter(
        private val cRatesList: List<RateModel>?,
        private val viewModel: PropertyServicesViewModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Set from the parent of each new holder; the shown adapter code only writes it.
         */
        var mContext: Context? = null
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Holders are created only by the RecyclerView, so at least one row exists before this
            // is set.
            mContext = parent.context
            val binding = ItemSingleTextviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Uses the bound position to pick the rate; a null view model or a null result shows
            // an empty row instead of failing.
            val rateAndFrequency = viewModel?.getRateAndFrequency(cRatesList?.get(position))
            (holder as ViewHolder).binding.txtItemSingleTextView.text =
                rateAndFrequency ?: ""
        }

        override fun getItemCount(): Int {
            // A null list gives zero rows, so the adapter can be built with no rates.
            return cRatesList?.size ?: 0
        }

        /**
         * Styling is applied once when a holder is created, so recycled holders keep it and
         * binding only changes the text.
         */
        class ViewHolder(val binding: ItemSingleTextviewBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.txtItemSingleTextView.textSize = 16f
                binding.txtItemSingleTextView.typeface = FontUtils.getInterSemiBoldTypeFace(binding.root.context)
                // Right gravity aligns each rate line to the end of its row.
                binding.txtItemSingleTextView.gravity = Gravity.RIGHT
                binding.txtItemSingleTextView.setTextColor(binding.root.context.getThemeColor(R.attr.textColorBlackPrimary))
            }
        }
    }

}
