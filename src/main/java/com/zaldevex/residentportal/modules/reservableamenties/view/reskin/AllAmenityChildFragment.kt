/*
 * Shows the resident's reservable amenities and sends a tap on one to the matching booking screen.
 * initUi runs from onViewCreated and again each time the fragment becomes visible. It sets up the
 * list, then requests amenities with settings; a successful response is kept in
 * mNewReservableAmenities and starts the upcoming-reservations request. That second callback hands
 * both lists to the adapter through processNewReservableAmenitiesList. The loader shown before the
 * first request stays up through both requests and is dismissed in whichever callback ends the
 * chain.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.components.ConditionalItemDecoration
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAllAmenityChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.reservableamenties.adapter.AllAmenityListAdapter
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenitiesResponseModel
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.modules.reservableamenties.model.UpcomingReservationsResponse
import com.zaldevex.residentportal.modules.reservableamenties.view.AvailabilityListFragment
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class AllAmenityChildFragment : BaseFragment() {

    /**
     * Rebuilt by every setUpRecyclerView call; until then every mAdapter?. update is a no-op.
     */
    private var mAdapter: AllAmenityListAdapter? = null
    /**
     * Kept after the view is destroyed, so onCreateView hands back the same root instead of
     * inflating again.
     */
    private var mBinding: FragmentAllAmenityChildBinding? = null
    /**
     * Filled only by a successful amenities response and read later when reservations arrive; an
     * amenities error does not clear it, so the last loaded list stays.
     */
    private var mNewReservableAmenities: ArrayList<Amenity> = ArrayList()
    private val amenityViewModel: ReservableAmenitiesOperationsViewModel by viewModels()

    /**
     * Skipped while the view does not exist yet, because onViewCreated makes the first initUi
     * call; after that, every switch to visible reloads the data.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && mBinding?.root != null && view != null) {
            initUi()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, so the fragment host attaches the returned
        // root.
        if (mBinding?.root == null) {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_all_amenity_child,
                null,
                false
            )
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * The recycler view is set up first so mAdapter exists before any network callback pushes data
     * into it.
     */
    private fun initUi() {
        setUpRecyclerView()
        callGetReservableAmenitiesListAPI()
        callPaymentSettingsApiIfModelIsNullInLiveDataHolder()
    }

    private fun setUpCustomText(customText: String?) {
        mBinding?.txtCustomTextAllAmenityChild?.setTextOrHide(
            CommonUtilityHelper.getStringFromHtmlText(
                customText
            )
        )
    }

    private fun callGetReservableAmenitiesListAPI() {
        // Clears any earlier banner so a stale error does not outlive a new attempt.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loadingProgressDialog),
                mBinding?.flLoaderAllAmenityChild?.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )

            // On success the loader is left running and is dismissed only when the reservations
            // callback fires.
            amenityViewModel.getAmenitiesWithSettingData()
                .observe(viewLifecycleOwner, Observer { amenityNetworkModel: Any? ->
                    if (amenityNetworkModel is NetworkErrorModel) {
                        (activity as BaseActivity).dismissLoadingFragment()
                        val errorModel = amenityNetworkModel as NetworkErrorModel?
                        // No banner is shown for error code 709
                        if (709 != errorModel!!.intErrorCode) {
                            // The first non-empty message wins: field message, then server
                            // message, then local text; if all are empty, no banner appears.
                            if (!TextUtils.isEmpty(errorModel.strFieldMessage)) {
                                showErrorBanner(errorModel.strFieldMessage)
                            } else if (!TextUtils.isEmpty(errorModel.strMessage)) {
                                showErrorBanner(errorModel.strMessage)
                            } else if (!TextUtils.isEmpty(errorModel.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
                            }
                        }
                        // Shows the amenities left from an earlier success with no reservations,
                        // or the empty state if none were ever loaded.
                        processNewReservableAmenitiesList(ArrayList())
                    } else {
                        if (amenityNetworkModel is AmenitiesResponseModel) {
                            mNewReservableAmenities.clear()
                            // Null amenities or null entries become an empty list or are dropped,
                            // so the adapter never receives nulls.
                            mNewReservableAmenities.addAll(amenityNetworkModel.amenities?.filterNotNull().orEmpty())
                            // Settings are stored in the shared holder, where other screens can
                            // read them.
                            LiveDataHolder.getInstance()
                                .amenitiesResponseModel = amenityNetworkModel.settings
                            // The custom text is passed along and applied only after the
                            // reservations call returns.
                            callGetUpcomingReservationsListAPI(amenityNetworkModel.settings?.customText)
                        }
                    }
                })
        } else {
            val strErrorMessageOtherThanApiError =
                resources.getString(R.string.internetConnectionNotAvailable)
            showErrorBanner(strErrorMessageOtherThanApiError)
        }
    }

    /**
     * An empty amenity list shows the "no amenity" text; otherwise the list is shown with the
     * given reservations.
     */
    private fun processNewReservableAmenitiesList(reservations: List<Reservation>) {
        (activity as BaseActivity).dismissLoadingFragment()
        if (mNewReservableAmenities.isEmpty()) {
            setEmptyDataToAdapterAndShowStatus()
        } else {
            mBinding?.rvAllAmenityChild?.visibility = View.VISIBLE
            mBinding?.txtNoAmenityAllAmenityChild?.visibility = View.GONE
            mAdapter?.setNewAmenitiesList(mNewReservableAmenities, reservations)
        }
    }

    private fun setEmptyDataToAdapterAndShowStatus() {
        mBinding?.rvAllAmenityChild?.visibility = View.GONE
        mBinding?.txtNoAmenityAllAmenityChild?.visibility = View.VISIBLE
        // Clears the adapter too, so old rows do not reappear if the list is shown again.
        mAdapter?.setNewAmenitiesList(ArrayList(), ArrayList())
    }

    private fun callGetUpcomingReservationsListAPI(customText: String?) {
        hideErrorBanner()
        // Whatever the outcome, the loader is dismissed and the custom text is applied at the end
        // of the callback.
        amenityViewModel.getUpcomingReservationsData()
            .observe(viewLifecycleOwner, Observer { o: Any ->
                (activity as BaseActivity).dismissLoadingFragment()
                if (o is NetworkErrorModel) {
                    val errorModel = o
                    if (!TextUtils.isEmpty(errorModel.strFieldMessage)) {
                        showErrorBanner(errorModel.strFieldMessage)
                    } else if (!TextUtils.isEmpty(errorModel.strMessage)) {
                        showErrorBanner(errorModel.strMessage)
                    } else if (!TextUtils.isEmpty(errorModel.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(errorModel.strErrorMessageOtherThanApiError)
                    }
                    // A reservations failure still shows the loaded amenities, only with no
                    // reservations attached.
                    processNewReservableAmenitiesList(emptyList<Reservation>())
                    printLoge("error model received" + errorModel.strMessage)
                } else if (o is UpcomingReservationsResponse) {
                    (activity as BaseActivity).dismissLoadingFragment()
                    val upcomingReservationsResponse = o
                    val reservations =
                        upcomingReservationsResponse.reservations?.filterNotNull().orEmpty()
                    processNewReservableAmenitiesList(reservations)
                }
                setUpCustomText(customText)
            })
    }

    private fun showErrorBanner(strErrorMessageOtherThanApiError: String?) {
        mBinding?.errorBannerAllAmenityChild?.showBanner(strErrorMessageOtherThanApiError)
    }

    private fun hideErrorBanner() {
        mBinding?.errorBannerAllAmenityChild?.hideBanner()
    }

    private fun setUpRecyclerView() {
        mBinding?.rvAllAmenityChild?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // initUi runs on the same recycler view many times, so this check stops decorations
            // from piling up.
            if (itemDecorationCount == 0) addItemDecoration(ConditionalItemDecoration(1))
            // The click callback receives the tapped amenity and its reservation list and passes
            // them on to navigateToSelectDataScreen.
            mAdapter = AllAmenityListAdapter { amenity, reservationList ->
                navigateToSelectDataScreen(amenity, reservationList)
            }
            adapter = mAdapter
        }
    }

    private fun navigateToSelectDataScreen(
        amenity: Amenity,
        reservationList: ArrayList<Reservation>
    ) {
        // True only when the view model returns a non-empty amount for the amenity. For example,
        // an amount of "25" while resident pay and the bypass workflow are both disabled leads to
        // the unavailable dialog. A null or empty amount always goes on to booking.
        val isAmenityAvailable = amenityViewModel.getAmenityAmountAvailable(amenity)?.isNotEmpty() == true
        val isResidentPayAndAmenityBypassWorkFlowBothDisable =
            amenityViewModel.isResidentPayAndAmenityBypassWorkFlowBothDisable()
        if (isAmenityAvailable && isResidentPayAndAmenityBypassWorkFlowBothDisable) {
            navigateToAmenityUnavailableDialogFragment()
        } else {
            // Day-based amenities open the multi-day date screen; all others open the hourly and
            // half-hour availability list.
            if (amenity.reserveByDayValue) {
                navigateToSelectDateMultiDayFragment(amenity, reservationList)
            } else {
                navigatedToHourAndHalfHourAvailabilityFragment(amenity, reservationList)
            }
        }
    }

    /**
     * The safe cast means nothing happens if the host activity is not a BaseActivity, unlike the
     * hard casts used in the network callbacks.
     */
    private fun navigateToSelectDateMultiDayFragment(
        amenity: Amenity,
        reservationList: ArrayList<Reservation>
    ) {
        (activity as? BaseActivity)?.replaceFragment(
            R.id.flMainDashboard,
            NewAmenityReservationFragment.newInstance(amenity, reservationList), true
        )
    }

    private fun navigateToAmenityUnavailableDialogFragment() {
        (activity as? BaseActivity)?.replaceFragment(
            R.id.flMainDashboard,
            AmenityUnAvailableDialogFragment.newInstance(), true
        )
    }

    private fun navigatedToHourAndHalfHourAvailabilityFragment(
        amenity: Amenity,
        reservationList: ArrayList<Reservation>
    ) {
        (activity as? BaseActivity)?.replaceFragment(
            R.id.flMainDashboard,
            AvailabilityListFragment.newInstance(amenity, reservationList, true), true
        )
    }

    /**
     * Runs only when the device is online and no payment settings are held yet, so repeated initUi
     * calls skip the request once paymentSettings is non-null.
     */
    private fun callPaymentSettingsApiIfModelIsNullInLiveDataHolder() {
        if (ConnectivityManager.isNetworkAvailable(requireContext()) && LiveDataHolder.getInstance().paymentSettings == null) {
            amenityViewModel.callPaymentSettingApiAndSaveModelInLiveDataHolder()
        }
    }
}
