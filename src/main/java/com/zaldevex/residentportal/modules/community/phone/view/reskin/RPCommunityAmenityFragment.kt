package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpCommunityAmenityBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.RPCommunityAllAmenityAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.RPCommunityUpcomingAmenityAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnAmenityActionClickListener
import com.zaldevex.residentportal.modules.community.phone.view.reskin.decorator.MarginItemDecoration
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenitiesResponseModel
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.modules.reservableamenties.model.UpcomingReservationsResponse
import com.zaldevex.residentportal.modules.reservableamenties.view.AvailabilityListFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.AmenityUnAvailableDialogFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.NewAmenityReservationFragment
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import java.util.ArrayList

class RPCommunityAmenityFragment : BaseBindingFragment<FragmentRpCommunityAmenityBinding>(),
    OnAmenityActionClickListener {

    private var rpCommunityUpcomingAmenityAdapter: RPCommunityUpcomingAmenityAdapter? = null
    private var rpCommunityAllAmenityAdapter: RPCommunityAllAmenityAdapter? = null

    private val amenityViewModel: ReservableAmenitiesOperationsViewModel by viewModels()

    override fun getLayoutResource(): Int = R.layout.fragment_rp_community_amenity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Initialize the listeners and other elements
     */
    private fun init() {
        getArgs()
        val abViewAmenityDashboard = binding.abViewAmenityDashboard
        setDataOnActionBarView(abViewAmenityDashboard, getString(R.string.amenities))
        abViewAmenityDashboard.setBackArrowListener { onBackPress() }
        setUpHorizontalRecyclerView()
        setUpVerticalRecyclerView()
        onLoadAmenityData()

        // Runs after the list loads have started and independently of their results.
        callPaymentSettingsApiIfModelIsNullInLiveDataHolder()
    }

    /**
     * Sets up up the RecyclerView to ensure it's laid out correctly
     * based on the amenity item click listener
     * and applies a horizontal layout.
     */
    private fun setUpHorizontalRecyclerView() {
        binding.rvCommunityUpcomingAmenity.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rpCommunityUpcomingAmenityAdapter =
                RPCommunityUpcomingAmenityAdapter(upcomingAmenityItemOnClickListener)
            // The decoration is added to the RecyclerView of the current binding, so each newly
            // created view gets exactly one.
            addItemDecoration(
                MarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp16)
                )
            )
            adapter = rpCommunityUpcomingAmenityAdapter
        }
    }


    /**
     * Property initializers run when the fragment is constructed, before onViewCreated, so this
     * listener is already set when setUpHorizontalRecyclerView passes it to the adapter, even
     * though it is declared below that method.
     */
    private val upcomingAmenityItemOnClickListener =
        object : ItemOnClickListener<Reservation, Int> {
            override fun onItemClicked(item: Reservation, viewId: Int) {
                handleOnClickUpcomingReservationItem(item)
            }
        }

    private val allAmenityItemOnClickListener = object : ItemOnClickListener<Amenity, Int> {
        override fun onItemClicked(item: Amenity, viewId: Int) {
            handleOnClickAmenitytItem(item)
        }
    }

    /**
     * Sets up up the RecyclerView to ensure it's laid out correctly
     * based on the amenity item click listener
     * and applies a vertical layout.
     */
    private fun setUpVerticalRecyclerView() {
        binding.rvCommunityAllAmenity.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // A row click opens the detail screen, while this second callback goes straight to
            // slot selection; its second argument is ignored.
            rpCommunityAllAmenityAdapter = RPCommunityAllAmenityAdapter(
                allAmenityItemOnClickListener
            ) { amenityModelDate, _ ->
                navigateToSelectDataScreen(amenityModelDate)
            }

            adapter = rpCommunityAllAmenityAdapter
        }
    }

    /**
     * Hide or shows the horizontal recycler view of the upcoming reservations list
     */
    private fun hideOrShowHorizontalListAndLabel(shouldShow: Boolean = false) {
        // The list and its empty label always take opposite visibility; the default false shows
        // the empty label.
        binding.rvCommunityUpcomingAmenity.visibility =
            if (shouldShow) View.VISIBLE else View.GONE
        binding.reSkinEmptyListUpcomingAmenity.visibility =
            if (shouldShow) View.GONE else View.VISIBLE

    }

    /**
     * Hide or shows the vertical recycler view of the allAmaneties list
     */
    private fun hideOrShowVerticalListAndLabel(shouldShow: Boolean = false) {
        binding.rvCommunityAllAmenity.visibility =
            if (shouldShow) View.VISIBLE else View.GONE
        binding.reSkinEmptyListAllAmenity.visibility =
            if (shouldShow) View.GONE else View.VISIBLE
    }

    /**
     * Use this method to show the network error banner, sends a string message as an error via parameter.
     *
     * @param strError
     */
    fun showErrorBanner(strError: String?) {
        // Null or invalid text is ignored and the banner is left in whatever state it already has.
        if (!strError.isValidString()) {
            return
        }

        binding.incGenericBannerView.setData(strError)
    }

    /**
     * Hide error banner
     */
    fun hideErrorBanner() {
        binding.incGenericBannerView.showOrHideBanner(false)
    }

    /**
     * Manage the progress of the  Loader, as in the loader
     * should be shown or hidden, made different for error and Normal loader
     * hide the loader
     *
     * @param isErrorOccurred
     */
    private fun hideLoader(isErrorOccurred: Boolean, strDismissMessage: String? = null) {
        // An error uses the dedicated dismiss variant; otherwise a null message is passed on as an
        // empty string.
        if (isErrorOccurred) {
            (activity as BaseActivity?)!!.dismissLoadingFragmentWhenErrorOccured()
        } else {
            (activity as BaseActivity?)!!.dismissLoadingFragment(strDismissMessage ?: "")
        }
    }

    /**
     * Show the loading view
     *
     * @param strLabel Pass string label to be shown on the loading view
     */
    fun showLoader(
        strLabel: String?,
        listenerOnDismissLoadingDialogListener: OnDismissLoadingDialogListener? = null
    ) {
        // Any failure while showing the loader is caught and printed, so the screen keeps loading
        // data without it.
        try {
            // Returns quietly when the fragment is detached, because requireActivity would throw.
            if (activity == null) return
            if (context == null) return
            var label = strLabel
            // Falls back to the generic loading label when the caller passes null or invalid text.
            if (!label.isValidString()) label = getString(R.string.loading)
            (requireActivity() as BaseActivity?)!!.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                label ?: getString(R.string.loading),
                R.id.flReSkinCommunityAmenity,
                listenerOnDismissLoadingDialogListener,
                childFragmentManager.beginTransaction(),
                "", childFragmentManager.beginTransaction()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Handles the click event for an item in the upcoming reservation list.
     *
     * @param reservation The `Reservation` object that was clicked.
     */
    private fun handleOnClickUpcomingReservationItem(reservation: Reservation) {
        // Guard for a null item reaching the listener despite the non-null type.
        if (reservation.isNull()) return
        val fragment = RPCommunityAmenityDetailFragment.newInstance(reservation)
        // The detail screen reports actions back here; onDeleteAmenity does nothing.
        fragment.setOnAmenityActionListener(this@RPCommunityAmenityFragment)
        (activity as BaseActivity)
            .replaceFragment(R.id.flMainDashboard, fragment, true)
    }


    /**
     * Handles the click event for an amenity item.
     *
     * @param amenityModel The `Amenity` object that was clicked.
     */
    private fun handleOnClickAmenitytItem(amenityModel: Amenity) {
        if (amenityModel.isNull()) return
        val fragment = RPCommunityAmenityDetailFragment.newInstance(amenityModel)
        fragment.setOnAmenityActionListener(this@RPCommunityAmenityFragment)
        (activity as BaseActivity)
            .replaceFragment(R.id.flMainDashboard, fragment, true)
    }


    /**
     * Load the amenity data based on get amenities and get upcoming reservation APIs
     */
    private fun onLoadAmenityData() {
        // Each call first hides the error banner, so one offline banner from the first call is
        // hidden again and then re-shown by the second.
        callGetUpcomingReservationsAPI()
        callGetAllAmenitiesAPI()
    }

    /**
     * Loads all available amenities through the view model and shows them in the list.
     * If an error is received, a banner with the error message is shown (except for
     * error code 709) and an empty list is displayed.
     */
    private fun callGetAllAmenitiesAPI() {
        // Make sure to hide error banner if it is shown
        hideErrorBanner()
        // When offline, only the banner is shown: no loader, no observer, and the list views keep
        // their current state.
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            showLoader(getString(R.string.loadingProgressDialog))
            amenityViewModel.getAmenitiesWithSettingData()
                .observe(viewLifecycleOwner) { rpOperationModel: Any? ->
                    // Handle the error model when API called
                    if (rpOperationModel is NetworkErrorModel) {
                        //Hide loader
                        (activity as BaseActivity?)!!.dismissLoadingFragment()

                        val mNetworkErrorModel = rpOperationModel
                        // Error code 709 only suppresses the banner; the amenity list is still
                        // cleared and the empty state shown below.
                        if (mNetworkErrorModel.intErrorCode != 709) {
                            if (!TextUtils.isEmpty(mNetworkErrorModel.strFieldMessage)) {
                                showErrorBanner(mNetworkErrorModel.strFieldMessage)
                            } else if (!TextUtils.isEmpty(mNetworkErrorModel.strMessage)) {
                                showErrorBanner(mNetworkErrorModel.strMessage)
                            } else if (!TextUtils.isEmpty(mNetworkErrorModel.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(mNetworkErrorModel.strErrorMessageOtherThanApiError)
                            }
                        }
                        // The list is cleared even when no banner was shown.
                        processNewReservableAmenitiesList(arrayListOf())

                    } else if (rpOperationModel is AmenitiesResponseModel) {
                        val responseModel = rpOperationModel
                        // The settings are stored before the list is shown, and even when they are
                        // null, replacing any earlier value.
                        LiveDataHolder.getInstance()
                            .amenitiesResponseModel = responseModel.settings

                        // The card is only ever made visible here, never hidden, so a response
                        // without valid text leaves it as the layout or an earlier call set it.
                        setUpCustomText(responseModel.settings?.customText)
                        processNewReservableAmenitiesList(
                            responseModel.amenities.orEmpty().filterNotNull()
                        )
                    }
                }
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Shows the list of all amenities, or the empty state if there are none
     *
     * @param amenityList The list of all amenities
     */
    private fun processNewReservableAmenitiesList(
        amenityList: List<Amenity>,
    ) {
        (activity as BaseActivity?)!!.dismissLoadingFragment()

        // An empty list clears the adapter as well as showing the empty label, so rows from an
        // earlier load are removed.
        if (amenityList.isEmpty()) {
            //Set empty data
            setEmptyDataToAdapterAndShowStatus()
            return
        }

        //Set amenity data to adapter
        hideOrShowVerticalListAndLabel(shouldShow = true)
        rpCommunityAllAmenityAdapter?.updateAmenityItem(amenityList)
    }

    /**
     * Shows the empty list view and pushes the empty list to the adapter
     */
    private fun setEmptyDataToAdapterAndShowStatus() {
        hideOrShowVerticalListAndLabel(shouldShow = false)
        rpCommunityAllAmenityAdapter?.updateAmenityItem(arrayListOf())
    }

    /**
     * Set the custom text from the amenity get API response
     */
    fun setUpCustomText(customText: String?) {
        if (customText != null && customText.isValidString()) {
            binding.customTextCardLayout.apply {
                this.setText(customText)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Get upcoming reservations for current resident from the server.
     */
    private fun callGetUpcomingReservationsAPI() {
        //Hide error banner if it is shown
        hideErrorBanner()
        // The offline path matches callGetAllAmenitiesAPI: banner only, with no loader and no list
        // change.
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            showLoader(resources.getString(R.string.gettingAmenities))
            amenityViewModel.getUpcomingReservationsData()
                .observe(viewLifecycleOwner) { rpOperationModel: Any? ->
                    (activity as BaseActivity?)!!.dismissLoadingFragment()
                    if (rpOperationModel is NetworkErrorModel) {
                        val mNetworkErrorModel = rpOperationModel
                        // Code 709 shows no banner. Every error branch, 709 or not, ends with an
                        // empty upcoming list, so stale reservations never stay visible after a
                        // failed call.
                        if (mNetworkErrorModel.intErrorCode == 709) {
                            processReservationList(arrayListOf())
                        } else if (!TextUtils.isEmpty(mNetworkErrorModel.strFieldMessage)) {
                            showErrorBanner(mNetworkErrorModel.strFieldMessage)
                        } else if (!TextUtils.isEmpty(mNetworkErrorModel.strMessage)) {
                            showErrorBanner(mNetworkErrorModel.strMessage)
                        } else if (!TextUtils.isEmpty(mNetworkErrorModel.strErrorMessageOtherThanApiError)) {
                            showErrorBanner(mNetworkErrorModel.strErrorMessageOtherThanApiError)
                        }
                        this.printLoge("error model received" + mNetworkErrorModel.strMessage)
                        processReservationList(arrayListOf())
                    } else if (rpOperationModel is UpcomingReservationsResponse) {
                        processReservationList(
                            rpOperationModel.reservations.orEmpty().filterNotNull()
                        )

                    }
                }
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Gives list of upcomingReservationAmenities. A list containing all of the Upcoming reservations amenities
     *
     * @param reservationList Return the list of all upcoming Reservations
     */
    private fun processReservationList(
        reservationList: List<Reservation>,
    ) {
        // In both branches the adapter gets the given list, so an empty list also clears earlier
        // reservations.
        if (reservationList.isNotEmpty()) {
            // Set reservation data to adapter
            hideOrShowHorizontalListAndLabel(true)

            rpCommunityUpcomingAmenityAdapter?.updateAmenityItem(reservationList)
        } else {
            hideOrShowHorizontalListAndLabel(shouldShow = false)
            //Set empty data to the adapter
            rpCommunityUpcomingAmenityAdapter?.updateAmenityItem(reservationList)
        }
    }

    private fun getArgs() {
        if (arguments != null) {
            // The back arrow is hidden only when the key is present and its value is true; a
            // missing key or false keeps it.
            if (arguments != null && requireArguments().containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)) {
                if (arguments != null && requireArguments().getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)) {
                    binding.abViewAmenityDashboard.hideBackArrow()
                }
            }
        }
    }

    /**
     * No action is taken on amenity deletion from this screen.
     */
    override fun onDeleteAmenity() {

    }

    /**
     * Handle back press from the action bar back arrow
     */
    fun onBackPress() {
        // A hidden back arrow means this screen is the root, so finishAffinity closes every
        // activity below it in the task. Both branches require a DashBoardActivity host, or the
        // cast throws.
        if (binding.abViewAmenityDashboard.isBackArrowVisible()) {
            (activity as DashBoardActivity).run {
                // The navigation type is reset to NONE before the community feed replaces this
                // screen, so this branch runs once for each RESERVE_AMENITY entry.
                if (mCommunityNavigationType == AppConstants.COMMUNITY_NAVIGATION_TYPE.RESERVE_AMENITY.value) {
                    (activity as DashBoardActivity).mCommunityNavigationType =
                        AppConstants.COMMUNITY_NAVIGATION_TYPE.NONE.value

                    (activity as BaseActivity).replaceFragment(
                        R.id.flMainDashboard,
                        FeatureFlagHelper.getCommunityFeedDashboardFragment(),
                        true
                    )
                } else {
                    (activity as BaseActivity?)!!.navigateViewWithOutAnimation()
                }
            }
        } else {
            (activity as DashBoardActivity).finishAffinity()
        }
    }

    /**
     * This method only call Amenity payment settings API only if paymentSettings is not available already in
     * LiveDataHolder
     */
    private fun callPaymentSettingsApiIfModelIsNullInLiveDataHolder() {
        // Fetched only online and only when no payment settings are held yet, so re-entering the
        // screen does not repeat the call.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // Call when settings are not available in LiveDataHolder
            if (LiveDataHolder.getInstance().paymentSettings == null) {
                amenityViewModel.callPaymentSettingApiAndSaveModelInLiveDataHolder()
            }
        }
    }

    /**
     * Navigate to the appropriate screen for selecting availability based on the reservation type of the provided amenity.
     *
     * @param amenity The `Amenity` object containing details about the amenity, including its reservation type.
     */
    private fun navigateToSelectDataScreen(
        amenity: Amenity,
        drafExistingReservations: ArrayList<Reservation> = arrayListOf(),
    ) {
        // The unavailable dialog needs both conditions: an amount from getAmenityAmountAvailable
        // and a true result from the view model check. If either is false, the amenity's
        // reservation type picks the screen.
        val isResPayAmenityAmountAvailable =
            amenityViewModel.getAmenityAmountAvailable(amenity)?.isNotEmpty() == true

        val isResPayInActiveAndAmenityBypassActive =
            amenityViewModel.isResidentPayAndAmenityBypassWorkFlowBothDisable()

        if (isResPayAmenityAmountAvailable && isResPayInActiveAndAmenityBypassActive) {
            // Show Amenity UnAvailable Dialog Fragment
            navigateToAmenityUnavailableDialogFragment()
        } else if (amenity.reserveByDayValue) {
            navigateToSelectDateMultiDayFragment(amenity, drafExistingReservations)
        } else {
            navigatedToHourAndHalfHourAvailabilityFragment(amenity, drafExistingReservations)
        }
    }

    /**
     * Navigates to the `NewAmenityReservationFragment` for multiple days selection.
     *
     * This method is used when the reservation type is based on daily reservations. It navigates
     * to a fragment where users can select dates for multiple days based on the provided amenity.
     *
     * @param amenityModel The `Amenity` object containing details about the amenity, including its availability and reservation rules.
     */
    private fun navigateToSelectDateMultiDayFragment(
        amenityModel: Amenity,
        drafExistingReservations: ArrayList<Reservation> = arrayListOf(),
    ) {
        // The safe cast makes navigation a no-op when the host is not a BaseActivity, unlike the
        // detail navigation above, which throws.
        val fragment = NewAmenityReservationFragment
            .newInstance(amenityModel, drafExistingReservations)
        (activity as? BaseActivity)
            ?.replaceFragment(R.id.flMainDashboard, fragment, true)
    }

    /**
     * Navigate to the AmenityUnAvailableDialogFragment screen for the selected amenity.
     */
    private fun navigateToAmenityUnavailableDialogFragment() {
        val fragment = AmenityUnAvailableDialogFragment.newInstance()
        (activity as? BaseActivity)
            ?.replaceFragment(R.id.flMainDashboard, fragment, true)
    }

    /**
     * Navigates to the `AvailabilityListFragment` for hour and half-hour based reservations.
     *
     * This method is used to display an availability view for hour and half-hour based reservations.
     * It navigates to a fragment where users can choose a time slot for the amenity.
     *
     * @param amenityModel The `Amenity` object representing the amenity for which the availability view is needed.
     */
    private fun navigatedToHourAndHalfHourAvailabilityFragment(
        amenityModel: Amenity,
        drafExistingReservations: ArrayList<Reservation> = arrayListOf(),
    ) {
        val fragment =
            AvailabilityListFragment.newInstance(
                amenityModel,
                drafExistingReservations, true
            )
        (activity as? BaseActivity)
            ?.replaceFragment(R.id.flMainDashboard, fragment, true)
    }

}
