package com.zaldevex.residentportal.modules.reservableamenties.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.components.ConditionalItemDecoration
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentReservableAmenitiesListChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.reservableamenties.adapter.ReservableAmenitiesListAdapter
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenitiesResponseModel
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.modules.reservableamenties.model.UpcomingReservationsResponse
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/** define class type and name */
class ReservableAmenitiesListChildFragment : BaseFragment(), OnClickCommonListener {

    /** define object for ReservableAmenitiesListChildFragment Binding */
    private lateinit var mBinding: FragmentReservableAmenitiesListChildBinding

    /** root view for the fragment */
    private var mRootView: View? = null

    /** define reservable amenities list */
    private val mNewReservableAmenities: ArrayList<Amenity> = ArrayList()

    /** define view model for reservable amenities operations */
    private lateinit var mReservableAmenitiesOperationsViewModel: ReservableAmenitiesOperationsViewModel

    /** should Refresh View flag */
    companion object {

        /** flag to know whether to refresh the view or not in case of reservation to any of amenities done */
        var shouldRefreshView: Boolean = false

        /** method to get instance of ReservableAmenitiesListChildFragment */
        fun newInstance() = ReservableAmenitiesListChildFragment()
    }

    /** define reservable amenities list adapter */
    private lateinit var mReservableAmenitiesListAdapter: ReservableAmenitiesListAdapter

    /** define on create view method */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built once and kept in mRootView, so binding, view model and root survive
        // when the fragment's view is recreated; a later call only reloads the list, and only when
        // shouldRefreshView is set.
        if (mRootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservable_amenities_list_child, container, false)
            mBinding.mBinder = this
            mReservableAmenitiesOperationsViewModel = ViewModelProviders.of(this).get(ReservableAmenitiesOperationsViewModel::class.java)
            mRootView = mBinding.root
            /** checking if UpcomingReservationsListChildFragment should be referesh or not. If it is not refresh then we will
             * be initializing the views of that ReservableAmenitiesListChildFragment fragment
             */
            if (!UpcomingReservationsListChildFragment.shouldRefreshView)
                // The first load is skipped while
                // UpcomingReservationsListChildFragment.shouldRefreshView is true;
                // setUserVisibleHint uses the same check.
                initUi()
        } else {
            // The flag lives in the companion object, so it is shared by every instance; resetting
            // it here makes one reservation trigger a single reload.
            if (shouldRefreshView) {
                callGetReservableAmenitiesListAPI()
                shouldRefreshView = false
            }
        }
        return mRootView
    }

    /** define set user vissible hint method */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Each time the page becomes visible the recycler view is set up again and both lists are
        // reloaded, provided the view already exists.
        if (isVisibleToUser && mRootView != null && !UpcomingReservationsListChildFragment.shouldRefreshView)
            initUi()
        else if (!isVisibleToUser && mRootView != null)
            // While hidden, the custom text is reset with null; it is set again only when a
            // reservations result arrives.
            setUpCustomText(null)
    }

    /** define method to init ui components */
    private fun initUi() {
        // The adapter must exist before any API result reaches processNewReservableAmenitiesList,
        // so the recycler view is set up first.
        setUpRecyclerView()
        callGetReservableAmenitiesListAPI()
        callPaymentSettingsApiIfModelIsNullInLiveDataHolder()
    }


    /** initialized custom text in ui */
    private fun setUpCustomText(customText: String?) {
        mBinding.txtCustomText.setTextOrHide(CommonUtilityHelper.getStringFromHtmlText(customText))
    }


    /** calling get reservable amenities list API */
    private fun callGetReservableAmenitiesListAPI() {
        // Clears any earlier banner so a stale error does not stay visible over a new load.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {

            /** show loader on child container for amenities */
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loadingProgressDialog),
                mBinding.flLoaderContainerReservableAmenities.id,
                null,
                this.childFragmentManager.beginTransaction(),
                childFragmentTransaction = this.childFragmentManager.beginTransaction()
            )

            /** calling get reservable amenities update listener from view model to update the amenities list */
            mReservableAmenitiesOperationsViewModel.amenitiesWithSettingData.observe(this) {
                // The loader is closed only on error here; on success it stays until the
                // reservations response arrives.
                if (it is NetworkErrorModel) {
                    (activity as BaseActivity).dismissLoadingFragment()
                    // Error code 709 is shown as no data rather than as a banner. Amenities kept
                    // from an earlier load are shown without reservations; if there are none, the
                    // empty state appears.
                    if (it.intErrorCode == 709) {
                        processNewReservableAmenitiesList(ArrayList())
                    } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                        showErrorBanner(it.strFieldMessage)
                    } else if (!TextUtils.isEmpty(it.strMessage)) {
                        showErrorBanner(it.strMessage)
                    } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    }
                } else if (it is AmenitiesResponseModel) {
                    // Clearing first makes each emission replace the list instead of appending to
                    // it; null entries are dropped.
                    mNewReservableAmenities.clear()
                    mNewReservableAmenities.addAll(it.amenities?.filterNotNull() ?: emptyList())
                    /** store amenities settings in live data holder */
                    LiveDataHolder.instance.amenitiesResponseModel = it.settings
                    // Reservations are requested only after amenities load, and the custom text is
                    // passed along so it appears together with the final list.
                    callGetUpcomingReservationsListAPI(it.settings?.customText)
                }
            }
        } else {
            // Offline, only the banner is shown; no loader is started and the list keeps its
            // current contents.
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /** processing new reservable amenities list */
    private fun processNewReservableAmenitiesList(reservations: List<Reservation>) {
        // With no amenities, the empty-state text is shown whatever reservations were passed.
        if (mNewReservableAmenities.isNotEmpty()) {
            mBinding.rvReservableAmenitiesList.visibility = View.VISIBLE
            mBinding.txtNoAmenities.visibility = View.GONE
            mReservableAmenitiesListAdapter.setNewAmenitiesList(mNewReservableAmenities, reservations)
        } else {
            setEmptyDataToAdapterAndShowStatus()
        }
    }

    /** method to set Empty data to adapter and show txt no amenities */
    private fun setEmptyDataToAdapterAndShowStatus() {
        mBinding.rvReservableAmenitiesList.visibility = View.GONE
        mBinding.txtNoAmenities.visibility = View.VISIBLE
        // Passing empty lists clears rows from any earlier load.
        mReservableAmenitiesListAdapter.setNewAmenitiesList(ArrayList(), ArrayList())
    }

    /** calling get upcoming amenities reservation list API */
    private fun callGetUpcomingReservationsListAPI(customText: String?) {
        hideErrorBanner()
        /** calling get upcoming reservations listener from view model to update the amenities list */
        mReservableAmenitiesOperationsViewModel.upcomingReservationsData.observe(this) {
            (activity as BaseActivity).dismissLoadingFragment()
            if (it is NetworkErrorModel) {
                if (!TextUtils.isEmpty(it.strFieldMessage)) {
                    showErrorBanner(it.strFieldMessage)
                } else if (!TextUtils.isEmpty(it.strMessage))
                    showErrorBanner(it.strMessage)
                else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                    showErrorBanner(it.strErrorMessageOtherThanApiError)
                }
                // A reservations error still shows the amenities, just without reservation data.
                processNewReservableAmenitiesList(emptyList())
                printLoge("error model received" + it.strMessage)
            } else if (it is UpcomingReservationsResponse) {
                processNewReservableAmenitiesList(it.reservations?.filterNotNull() ?: emptyList())
            }
            // Runs for both error and success, so the custom text appears after every reservations
            // response.
            setUpCustomText(customText)
        }
    }

    /** show Error Banner on amenities list when any error occurred */
    private fun showErrorBanner(strMessage: String?) {
        mBinding.viewErrorBanner.showBanner(strMessage)
    }

    /** hide Error Banner on amenities list when any error occurred */
    private fun hideErrorBanner() {
        mBinding.viewErrorBanner.hideBanner()
    }


    /** method to setup RecyclerView for reservable amenities list*/
    private fun setUpRecyclerView() {

        /** setting up the linear layout manager and the adapter to the recycler view for reservable amenities list.*/
        mBinding.rvReservableAmenitiesList.layoutManager = LinearLayoutManager(requireContext())

        /** add divider */
        if (mBinding.rvReservableAmenitiesList.itemDecorationCount == 0)
            mBinding.rvReservableAmenitiesList.addItemDecoration(
                ConditionalItemDecoration(1)
            )
        mReservableAmenitiesListAdapter =
            ReservableAmenitiesListAdapter(requireContext(), this, mReservableAmenitiesOperationsViewModel)
        mBinding.rvReservableAmenitiesList.adapter = mReservableAmenitiesListAdapter
    }

    /** on back press method */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mBinding.clRootContainer
        )
    }

    /** on simple click listener */
    override fun onClick(obj: Any?, strTag: String?) {

    }

    /** on simple click listener with string tag if required */
    override fun onClickWithTag(strTag: String?, obj: Any?) {

    }

    /** on item click listener */
    override fun onItemClick(obj: Any?) {

    }

    /** on save click listener */
    override fun onSaveClick(obj: Any?) {

    }

    /** on item selected listener */
    override fun onItemSelected(obj: Any?) {


    }

    /** on cancel click listener */
    override fun onCancelClick(obj: Any?) {

    }

    /** on delete click listener */
    override fun onDeleteClick(obj: Any?) {

    }

    /** process payment settings api call from view model */
    private fun callPaymentSettingsApiIfModelIsNullInLiveDataHolder() {
        // Payment settings are requested only when none are cached and a network is present;
        // otherwise the call is silently skipped.
        if (ConnectivityManager.isNetworkAvailable(requireContext()) && LiveDataHolder.instance.paymentSettings == null)
            mReservableAmenitiesOperationsViewModel.callPaymentSettingApiAndSaveModelInLiveDataHolder()

    }

}
