/*
 * Shows a resident's upcoming amenity reservations in a tab and lets them cancel one or download
 * its attachment. The list loads in two cases: when the view is first built while the shared
 * shouldRefreshView flag is set, or when the tab becomes visible after its view exists. Both paths
 * go through initUi, which builds the adapter before requesting data. Each network call, when a
 * connection is available, shows a loader in this fragment's own container, observes LiveData from
 * the view model, dismisses the loader, and then shows an error banner or updates the list. A
 * confirmed, successful cancellation reloads the list, and the adapter's single callback routes
 * trash and document taps by tag.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setItemDecorationByDeviceType
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentUpcomingReservationsListChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.request_app_feedback.view.RequestAppFeedbackFragment
import com.zaldevex.residentportal.modules.reservableamenties.adapter.UpcomingReservationsListAdapter
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.modules.reservableamenties.model.UpcomingReservationsResponse
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * Implementation of Upcoming reservations tab (Child tab). API present to get list of reservations.
 */
class UpcomingReservationsListChildFragment : BaseFragment(), OnClickCommonListener {
    lateinit var mBinding: FragmentUpcomingReservationsListChildBinding
    /**
     * Cached root view, non-null after the first onCreateView. It stops the layout from being
     * inflated again and tells setUserVisibleHint whether initUi can run yet.
     */
    private var mRootView: View? = null
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it lives as long as this
     * fragment and is not shared with the dashboard.
     */
    private lateinit var mViewModel: ReservableAmenitiesOperationsViewModel
    private lateinit var mUpcomingReservationsListAdapter: UpcomingReservationsListAdapter
    private var mUpcomingReservationsResponse: UpcomingReservationsResponse? = null

    companion object {
        /**
         * Tags the adapter's click callback passes; setUpRecyclerView matches them in its when
         * block to pick cancel or download.
         */
        const val TRASH_CLICK = "trash_click"
        const val DOCUMENT_CLICK = "document_click"
        /**
         * Held in the companion, so it is shared by every instance of this fragment. It is read
         * only in onCreateView and cleared when a list result arrives or in refreshView.
         */
        var shouldRefreshView = false

        /**
         * New instance method to get this class's instance.
         */
        fun newInstance(): UpcomingReservationsListChildFragment = UpcomingReservationsListChildFragment()
    }

    /**
     * A visibility hint that arrives before the view exists does nothing. The load then waits for
     * the next visible hint, or happens in onCreateView if shouldRefreshView is set.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && mRootView != null) {
            initUi()
        }
    }

    /**
     * Method to initialise the binding for the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding, view model and root are created once and the same root is returned on later
        // calls, so state held in the binding survives the tab being recreated.
        if (mRootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_reservations_list_child, container, false)
            mBinding.mBinder = this
            mViewModel = ViewModelProviders.of(this).get(ReservableAmenitiesOperationsViewModel::class.java)

            mRootView = mBinding.root

            // Without the flag, nothing is loaded here, and the list stays empty until a later
            // visible hint calls initUi.
            if (shouldRefreshView) {
                initUi()
                showRequestAppFeedbackDialog()
            }
        }
        return mRootView
    }

    /**
     * Shows the app feedback dialog after a short delay when enough time has passed since the last feedback interaction.
     */
    private fun showRequestAppFeedbackDialog() {
        // Returns early with no dialog when the feedback time check in CommonUtilityHelper fails.
        if(!CommonUtilityHelper.hasRequiredTimePassedSinceFeedbackInteraction(requireContext())) return

        // After 500 ms, the dialog is shown through this fragment's child manager and anchored to
        // the dashboard parent's container layout. An IllegalStateException raised while showing,
        // for example when the fragment is no longer attached after the delay, is caught, and the
        // dialog is skipped.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if(parentFragment != null){
                    val binding = (parentFragment as ReservableAmenitiesDashboardFragment).mBinding.clReservableAmenitiesDashboardFragment
                    RequestAppFeedbackFragment.newInstance(binding).show(childFragmentManager.beginTransaction())
                }
            }catch (e : IllegalStateException){}
        }, 500)
    }

    private fun applyAnimationForBackPress(){
        // Slides the root container in from the left over 300 ms.
        AnimationManager.animateViewInFromLeft(requireActivity(), mBinding.clRootContainer, 300)
    }

    /**
     * Method to initialize the UI elements here.
     */
    private fun initUi() {
        // Must come first: the list observer and the empty-state path both call into
        // mUpcomingReservationsListAdapter, a lateinit that this call assigns. Each call also
        // builds a new adapter, replacing the previous list.
        setUpRecyclerView()
        // Requested here, ahead of any attachment download that writes a file to the device.
        CommonUtilityHelper.requestPermissionForExternalStorage(requireActivity())

        // Fetch upcoming reservations on load of the page.
        callGetUpcomingReservationsListAPI()
        // The custom text comes from the amenities response in LiveDataHolder, so it is null and
        // hidden when that response has not been stored.
        setUpCustomText(LiveDataHolder.getInstance().amenitiesResponseModel?.customText)
    }

    private fun setUpCustomText(customText: String?) {
        val strCustomText = CommonUtilityHelper.getStringFromHtmlText(customText)

        // The divider and the text are always hidden or shown together, so no separator is left
        // above a missing message.
        if (isStringNullOrEmpty(strCustomText)) {
            setVisibility(mBinding.txtCustomText, false)
            setVisibility(mBinding.divider, false)
        } else {
            setVisibility(mBinding.divider, true)
            setVisibility(mBinding.txtCustomText, true)
            mBinding.txtCustomText.text = strCustomText
        }
    }

    /**
     * Method to call the get upcoming reservations API.
     */
    private fun callGetUpcomingReservationsListAPI() {
        // Cleared first, so an error from an earlier attempt does not remain over a successful
        // reload.
        hideErrorBanner()
        // If internet connection is available, then call the API
        // Else show error banner.
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            // Show loading fragment to show data loading.
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.gettingAmenities),
                    mBinding.flLoaderContainerUpcomingReservation.id,
                    null,
                    childFragmentManager.beginTransaction(),
                    null,
                    childFragmentManager.beginTransaction())

            // Call API.
            mViewModel.upcomingReservationsData.observe(this, { result ->
                shouldRefreshView = false
                (activity as BaseActivity).dismissLoadingFragment()

                // The error text shown comes from the first non-empty field in this order: field
                // message, then message, then the non-API error text. For example, if only
                // strMessage is "X", the banner shows "X". If all three are empty, no banner
                // appears and the list keeps its previous rows.
                if (result is NetworkErrorModel) {
                    // This code is handled as an empty result, so the no-reservations state is
                    // shown instead of a banner.
                    if (result.intErrorCode == 709) {
                        // empty response. Show user that no reservations found.
                        processReservationList(ArrayList())
                    } else {
                        if (!TextUtils.isEmpty(result.strFieldMessage))
                            showErrorBanner(result.strFieldMessage)
                        else if (!TextUtils.isEmpty(result.strMessage))
                            showErrorBanner(result.strMessage)
                        else if (!TextUtils.isEmpty(result.strErrorMessageOtherThanApiError))
                            showErrorBanner(result.strErrorMessageOtherThanApiError)
                    }
                    // Logged for every error model, including the empty-result code above.
                    printLoge(this@UpcomingReservationsListChildFragment, "error model received" + result.strMessage)
                } else
                    if (result is UpcomingReservationsResponse) {
                        mUpcomingReservationsResponse = UpcomingReservationsResponse()
                        mUpcomingReservationsResponse = result
                        // A null reservations list becomes an empty list and shows the
                        // no-reservations state. Null entries are dropped, so a response of [r1,
                        // null, r2] shows two rows.
                        val reservationList = result.reservations?.filterNotNull() ?: emptyList()

                        processReservationList(reservationList)
                    }
            })

            // Else show error message if internet connection not available.
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Method to process the response received for reservation list.
     */
    private fun processReservationList(reservationList: List<Reservation>) {
        // A non-empty list shows the RecyclerView and hides the no-data text. An empty list goes
        // through the same empty path that the empty-result error code uses.
        if (reservationList.isNotEmpty()) {
            mBinding.rvUpcomingReservationsList.visibility = View.VISIBLE
            mBinding.txtNoAmenities.visibility = View.GONE
            mUpcomingReservationsListAdapter.setReservationAndAmenityList(reservationList)
        } else {
            setEmptyDataToAdapterAndShowStatus()
        }
    }

    /**
     * Method to set empty data to adapter, display status of no reservations found.
     */
    private fun setEmptyDataToAdapterAndShowStatus() {
        mBinding.rvUpcomingReservationsList.visibility = View.GONE
        mBinding.txtNoAmenities.visibility = View.VISIBLE
        // The adapter gets an empty list as well, so rows from an earlier load do not stay bound
        // behind the hidden RecyclerView.
        mUpcomingReservationsListAdapter.setReservationAndAmenityList(ArrayList())
    }

    /**
     * Method to display error banner with message obtained.
     *
     * @param strMessage string message to be displayed.
     */
    private fun showErrorBanner(strMessage: String?) {
        // Passes the message straight to the banner view, including null when a caller's message
        // is null.
        mBinding.viewErrorBanner.showBanner(strMessage)
    }

    /**
     * Method to hide error banner.
     */
    private fun hideErrorBanner() {
        mBinding.viewErrorBanner.hideBanner()
    }

    /**
     * Method to setup RecyclerView for upcoming reservations list.
     */
    private fun setUpRecyclerView() {
        // Setting up the layout manager, decoration and adapter on every initUi is what lets the
        // list be rebuilt cleanly each time the tab becomes visible.
        mBinding.rvUpcomingReservationsList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvUpcomingReservationsList.setItemDecorationByDeviceType(1)
        // The callback gets a tag and an id string. For both tags the id must be numeric, because
        // Integer.parseInt throws NumberFormatException on anything else.
        mUpcomingReservationsListAdapter = UpcomingReservationsListAdapter(requireContext()) { tag, reservationOrAttachmentId ->
            when(tag){
                TRASH_CLICK -> {
                    // The dashboard is found by tag in the activity's fragment manager. Both a
                    // null result and a fragment of another type skip the dialog without any
                    // message.
                    val dashboardFragment = getReservableAmenitiesDashboardFragmentInstance()
                    if (dashboardFragment != null && dashboardFragment is ReservableAmenitiesDashboardFragment) {
                        val cancelReservationDialog = CancelReservationDialogFragment.getInstance(Integer.parseInt(reservationOrAttachmentId),
                            dashboardFragment.mBinding.clReservableAmenitiesDashboardFragment)!!
                        // The cancel API runs only from the dialog's confirm callback, using the
                        // same parsed id. Dismissing the dialog leaves the reservation untouched.
                        cancelReservationDialog.showCancelReservationDialog(fragmentManager!!.beginTransaction()) {
                            callCancelReservationApi(Integer.parseInt(reservationOrAttachmentId))
                        }
                    }
                }
                DOCUMENT_CLICK -> {
                    // Same loader, observe and banner pattern as the list load, but it does not
                    // hide an existing banner first.
                    if (ConnectivityManager.isNetworkAvailable(requireActivity())) {

                        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                            mBinding.rvUpcomingReservationsList.resources.getString(R.string.loadingProgressDialog),
                            mBinding.flLoaderContainerUpcomingReservation.id,
                            null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction())

                        // Call API to download the attachment.
                        mViewModel.requestDownLoadAmenitiesAttachmentAPICall(Integer.parseInt(reservationOrAttachmentId))
                            .observe(this, { result ->

                                (activity as BaseActivity).dismissLoadingFragment()

                                // Uses the same three-field error priority as the list load. An
                                // error here never changes the list.
                                if (result is NetworkErrorModel) {
                                    if (!TextUtils.isEmpty(result.strFieldMessage))
                                        showErrorBanner(result.strFieldMessage)
                                    else if (!TextUtils.isEmpty(result.strMessage))
                                        showErrorBanner(result.strMessage)
                                    else if (!TextUtils.isEmpty(result.strErrorMessageOtherThanApiError))
                                        showErrorBanner(result.strErrorMessageOtherThanApiError)
                                } else
                                    if (result is ByteArray) {
                                        // Non-empty bytes are saved with the name "attachment" and
                                        // the PDF MIME type. An empty array is ignored, with no
                                        // file and no message.
                                        if (result.isNotEmpty()) {
                                            CommonUtilityHelper.storeDocumentFileOnDevice(mBinding.rvUpcomingReservationsList.context, result, "attachment", "", "application/pdf", true)
                                        }
                                    }
                            })
                    } else {
                        showErrorBanner(mBinding.rvUpcomingReservationsList.resources.getString(R.string.internetConnectionNotAvailable))
                    }
                }
            }
        }
        mBinding.rvUpcomingReservationsList.adapter = mUpcomingReservationsListAdapter
    }

    /**
     * Method to reload the upcoming reservations list.
     */
    private fun refreshView() {
        // The list reload runs first, then the flag is cleared, so shouldRefreshView is false
        // right away and does not wait for the result to arrive.
        callGetUpcomingReservationsListAPI()
        shouldRefreshView = false
    }

    /**
     * Method to call cancel reservation API.
     */
    internal fun callCancelReservationApi(amenityId: Int) {
        // Receives the id parsed in the trash click handler. Without a connection, only the banner
        // is shown and no loader appears.
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            // Show loading fragment to show data loading.
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.cancellingReservation),
                    mBinding.flLoaderContainerUpcomingReservation.id,
                    null,
                    childFragmentManager.beginTransaction(),
                    null,
                    childFragmentManager.beginTransaction())

            // Call API.
            mViewModel.cancelReservation(amenityId).observe(this, { result ->
                (activity as BaseActivity).dismissLoadingFragment()

                // Errors use the same three-field message priority as the list load and leave the
                // list unchanged.
                if (result is NetworkErrorModel) {
                    if (!TextUtils.isEmpty(result.strFieldMessage))
                        showErrorBanner(result.strFieldMessage)
                    else if (!TextUtils.isEmpty(result.strMessage))
                        showErrorBanner(result.strMessage)
                    else if (!TextUtils.isEmpty(result.strErrorMessageOtherThanApiError))
                        showErrorBanner(result.strErrorMessageOtherThanApiError)
                }
                // Only in case of success refresh the view.
                else {
                    // Only a result equal to 200 reloads the list. Any other non-error result
                    // dismisses the loader and changes nothing else.
                    if (result == 200)
                        refreshView()
                }
            })
            // Else show error message if internet connection not available.
        } else {
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * onBack press method.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(requireContext(), mBinding.clRootContainer)
    }

    /**
     * The OnClickCommonListener methods are all left empty. List taps reach this fragment only
     * through the adapter lambda set up in setUpRecyclerView.
     */
    override fun onClickWithTag(strTag: String?, obj: Any?) {

    }

    /**
     * Returns null when the fragment has no activity or when no fragment with that tag is
     * registered. Unlike showRequestAppFeedbackDialog, which uses parentFragment, this looks up
     * the dashboard in the activity's manager.
     */
    fun getReservableAmenitiesDashboardFragmentInstance(): Fragment? = activity?.supportFragmentManager?.findFragmentByTag(
        "ReservableAmenitiesDashboardFragment")

    override fun onItemClick(obj: Any?) {}

    override fun onClick(obj: Any?, strTag: String?) {}

    override fun onDeleteClick(obj: Any?) {}

    override fun onCancelClick(obj: Any?) {}

    override fun onItemSelected(obj: Any?) {}

    override fun onSaveClick(obj: Any?) {}
}
